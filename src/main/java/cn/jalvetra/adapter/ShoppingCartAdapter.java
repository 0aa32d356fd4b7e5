/*
 * Shows a shopping cart grouped by supplier in an ExpandableListViewGo and keeps its quantities in
 * step with the server. Each group row shows a supplier with its quantity and amount totals and an
 * order button. Each child row shows one cart line with its name, spec, price, photo, promotion
 * views and quantity controls. setNumberAndMoney builds the totals by asking salesPromotion for
 * each line's amount; the same promotion methods also paint a row's discount or gift views when
 * they are given a ChildHolder. Quantity edits put the new value in the shared field httpDou
 * before changeQuantity posts it. Deletion goes from deleteDialog to delete, and the local list
 * changes only after the server reports success.
 */
package cn.jalvetra.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.InputType;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.GoodsDetailsActivity;
import cn.jalvetra.activity.WriteOrderActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.SalesPromotionBean;
import cn.jalvetra.bean.ShoppingCartGoods;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.fragment.ShoppingCartFragment;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ExpandableListViewGo;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class ShoppingCartAdapter extends BaseShoppingCartAdapter {
    /**
     * 购物车 集合
     */
    private List<ShoppingCartSupplier> groupData;
    /**
     * Supplies the account entity sent first in every request and the pictureYesNo switch for
     * photo loading, and starts the details screen so it receives the result.
     */
    private ShoppingCartFragment mFragment;
    /**
     * Pending quantity shared by all rows. AddAndMinusOnCli and the input dialog write it just
     * before calling changeQuantity, which reads it when it builds the request and again in its
     * callback.
     */
    private double httpDou;
    /**
     * Needed so each group view can expand its own group and so getHeaderState can ask whether a
     * group is expanded.
     */
    private ExpandableListViewGo listView;
    /**
     * Sent as id_cgs when opening goods details and as id_buyer when deleting a line.
     */
    private final long buyerId;

    public ShoppingCartAdapter(List<ShoppingCartSupplier> groupData, Context context,ShoppingCartFragment scf, ExpandableListViewGo listView, long buyerId) {
        this.groupData = groupData;
        // context is not declared in this class, so it comes from BaseShoppingCartAdapter; it
        // inflates rows, builds dialogs and toasts, and starts activities.
        this.context = context;
        this.context = context;
        mFragment = scf;
        this.listView = listView;
        this.buyerId = buyerId;
    }

    public List<ShoppingCartSupplier> getData() {
        return groupData;
    }
    /**
     * Only swaps the reference; the list redraws after the caller calls notifyDataSetChanged.
     */
    public void setData(List<ShoppingCartSupplier> groupData) {
        this.groupData = groupData;
    }
    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, but getGroup and the view methods index groupData
        // directly.
        return groupData == null ? 0 : groupData.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ShoppingCartSupplier groupName = groupData.get(groupPosition);
        // Every group is expanded as it is drawn and the default arrow is removed, so suppliers
        // never appear collapsed through this path.
        listView.expandGroup(groupPosition);
        listView.setGroupIndicator(null);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_list_shopping_cart_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Totals are recomputed on every bind, and this call also stores each line's amount in
        // currentPrice.
        setNumberAndMoney(groupPosition, holder.tv_customer_item_number, holder.tv_customer_item_money);
        if (groupName != null) {
            holder.tv_customer_item_order.setText(groupName.getCompanyname());
        }
        // The listener is set again on each bind because convertView may be recycled from another
        // supplier; it captures this position's supplier.
        holder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWriteOrderActivity(groupName);
            }
        });
        return convertView;
    }

    /**
     * 集合设置数量和金额
     */
    public void setNumberAndMoney(int groupPosition, TextView number, TextView money) {
        // Unlike getChildrenCount, this loop does not guard against a null child list.
        List<MessageBeanDelete> childData = groupData.get(groupPosition).getChildData();
        double sumNumber = 0;
        double sumMoney = 0;
        for (MessageBeanDelete data : childData) {
            sumNumber += data.getSl();
            // Example: 10 units at 5.0 with no promotion list makes salesPromotion return 0, so
            // currentPrice becomes 10 × 5.0 = 50. A promotion that truly computes 0 takes the same
            // fallback.
            double currentPrice = salesPromotion(data.getPromote_sp_query_list(), null, data.getSl());
            if (0 == currentPrice) {
                currentPrice = data.getSl() * data.getDj();
            }
            sumMoney += currentPrice;
            // currentPrice gets this line's own amount.
            data.setCurrentPrice(currentPrice);
        }
        number.setText(FormatString.formatDouble(FormatString.Digit.T, sumNumber));
        money.setText(FormatString.formatDouble(FormatString.Digit.T, sumMoney));
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        LogUtils.d("groupPosition : " + groupPosition);
        List<MessageBeanDelete> childData = groupData.get(groupPosition).getChildData();
        return childData == null ? 0 : childData.size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupData.get(groupPosition).getChildData().get(childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MessageBeanDelete goods = groupData.get(groupPosition).getChildData().get(childPosition);
        ChildHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_list_shopping_cart_child, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        //商品整个条目
        holder.dhy_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开商品详情页面
                showDetails(goods);
            }
        });
        //商品名称
        holder.tvName.setText(goods.getBm_Interface());
        String mc = goods.getMc();//商品名称
        if (mc == null) {
            mc = "";
        }
        // Example: Bm_Interface "A1" and name "Tea" give "【A1】 Tea". A null name has already been
        // turned into "" above.
        if (goods.getBm_Interface() != null) {
            holder.shopcar_unit_name.setText("【" + goods.getBm_Interface() + "】 " + mc);
        } else {
            holder.shopcar_unit_name.setText(mc);
        }
        //包装规格
        if (goods.getGg() != null && !goods.getGg().equals("")) {
            holder.shopcar_good_wrap_type.setVisibility(View.VISIBLE);
            holder.shopcar_good_wrap_type.setText(goods.getGg());
        } else {
            holder.shopcar_good_wrap_type.setVisibility(View.GONE);
        }
        //单价
        holder.shopcar_unit_price.setText("单价 ： " + FormatString.formatDouble(FormatString.Digit.T, goods.getDj()));
        //金额
        holder.shopcar_one_good_price.setText("金额 ： " + FormatString.formatDouble(FormatString.Digit.T, goods.getSl() * goods.getDj()));
        //删除 指定具体商品
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog(goods, groupPosition, childPosition);
            }
        });
        // The footer bar appears only under the last child of a group and shows the number of
        // lines, not units. Example: 3 lines put it under childPosition 2 with "总数量:(3)".
        List<MessageBeanDelete> listSc = groupData.get(groupPosition).getChildData();
        int size = listSc.size();
        if ((size - 1) == childPosition) {
            holder.buyer_shopcar_bottombar.setVisibility(View.VISIBLE);
            holder.shopcar_total_price_label.setText("总数量:("+size+")");


        } else {
            // Hidden explicitly because a recycled view may have been a last child before.
            holder.buyer_shopcar_bottombar.setVisibility(View.GONE);
        }
        // The constructor attaches +, − and count listeners to this row's quantity widget and
        // writes the displayed quantity. The object lives on through those listeners, not through
        // this variable.
        AddAndMinusOnCli addAndMinusOnCli = new AddAndMinusOnCli(holder.shopcar_goods_number, goods, holder.shopcar_one_good_price);
        String photo_min = goods.getPhoto();
        LogUtils.d("图片路径>>>>"+photo_min);
        //商品图片
        if(!(("").equals(photo_min))&&photo_min!=null){
            if(mFragment.pictureYesNo){
                Picasso.with(convertView.getContext())
                        .load(photo_min)
                        .into(holder.ivPhoto);
            }else {
                holder.ivPhoto.setImageResource(R.drawable.default_image);
            }
        }else {
            holder.ivPhoto.setImageResource(R.drawable.default_image);
        }
        // Rows without promotions reset everything a recycled promotion row may have set: setFlags
        // replaces all paint flags, which removes the strike-through.
        if (goods.promote_sp_query_list != null && goods.promote_sp_query_list.size() > 0) {
            salesPromotion(goods.getPromote_sp_query_list(), holder, goods.getSl());
        } else {
            holder.shoppingPrivilege.setVisibility(View.GONE);
            holder.giftLayout.setVisibility(View.GONE);
            holder.shopcar_unit_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }

        return convertView;
    }

    /**
     * Opens goods details for this line. The product, buyer and supplier ids go in the entity, and
     * sku and supplier also go as separate extras. It starts through the fragment with request
     * code 1, so the fragment gets the result.
     */
    private void showDetails(MessageBeanDelete m) {
        GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
        //购买者id   buyerId
        //供应源  id_gys
        gdre.setId(m.getId_sp());//spId
        gdre.setId_cgs(buyerId);
        gdre.setId_gys(m.getId_gys());
        LogUtils.d("购物车 To 商品详细 GoodsDetailRequestEntity ：" + m.toString());
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsEntity", gdre);//需要的实体
        intent.putExtra("sku", m.getId_sku());//sku
        intent.putExtra("gys", m.getId_gys());//供应源Id
        mFragment.startActivityForResult(intent, 1);
    }

    /**
     * 促销
     *
     * @param list 需要判断的数组
     * @param met  页面需要展现的 Holder
     * @return 返回一个计算好的总算
     */
    public double salesPromotion(List<ShoppingCartGoods.PromoteSpQueryListBean> list, ChildHolder met, double number) {
        double sumMoney = 0;
        if (list != null && list.size() > 0) {
            // The sorted order decides which tier the discount and markdown loops reach first.
            Collections.sort(list);
            if (list.get(0).getFlag_preferential().equals("zs")) {
                sumMoney = setSalesPromotion(list, met, number);
            } else if (list.get(0).getFlag_preferential().equals("zk")) {
                sumMoney = setDiscount(list, met, number);
            } else if (list.get(0).getFlag_preferential().equals("zj")) {
                sumMoney = setMarkDown(list, met, number);
            } else {
                sumMoney = 0;
                if (met != null) {
                    met.shoppingPrivilege.setVisibility(View.GONE);
                    met.shopcar_unit_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                    met.giftLayout.setVisibility(View.GONE);
                }
            }
        }
        return sumMoney;
    }

    /**
     * 折扣促销
     *
     * @param list   数据集
     * @param met    holder 如果为空便不设置优惠
     * @param number 数量
     * @return 返回计算好的金额
     */
    private double setDiscount(List<ShoppingCartGoods.PromoteSpQueryListBean> list, ChildHolder met, double number) {
        boolean isDiscount = false;
        double sumMoney = 0;
        for (ShoppingCartGoods.PromoteSpQueryListBean bean : list) {
            LogUtils.d("购物车数据 ： " + bean.toString());
            if (number >= bean.getCondition()) {
                sumMoney = number * bean.getResult() * bean.getDj() / 100;
                if (met != null) {
                    met.shoppingPrivilege.setText("优惠价： " + FormatString.formatDouble(FormatString.Digit.T, (bean.getResult() * bean.getDj() / 100)));
                    met.shopcar_unit_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    met.shopcar_one_good_price.setText("金额 ： " + FormatString.formatDouble(FormatString.Digit.T, sumMoney));
                    isDiscount = true;
                    break;
                }
                break;
            } else {
                // For a tier that is not met, the amount is the tier's dj × number. The next tier
                // overwrites it, so if no tier is met, the last tier's value is returned.
                sumMoney = bean.getDj() * number;
            }
        }
        // The gift list is hidden in both cases, and the discount label shows only when a tier
        // matched with a holder.
        if (met != null) {
            if (isDiscount) {
                met.shoppingPrivilege.setVisibility(View.VISIBLE);
                met.giftLayout.setVisibility(View.GONE);
            } else {
                met.shoppingPrivilege.setVisibility(View.GONE);
                met.giftLayout.setVisibility(View.GONE);
            }
        }
        return sumMoney;
    }

    /**
     * 直降促销
     *
     * @param list   促销数据集
     * @param met    持有的控件对象可能为空
     * @param number 数量
     * @return 算好价钱
     */
    private double setMarkDown(List<ShoppingCartGoods.PromoteSpQueryListBean> list, ChildHolder met, double number) {
        boolean isDiscount = false;
        double sumMoney = 0;
        for (ShoppingCartGoods.PromoteSpQueryListBean bean : list) {
            LogUtils.d("购物车数据 ： " + bean.toString());
            if (number >= bean.getCondition()) {
                sumMoney = number * bean.getResult();
                if (met != null) {
                    met.shoppingPrivilege.setText("优惠价： " + FormatString.formatDouble(FormatString.Digit.T, bean.getResult()));
                    met.shopcar_unit_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    met.shopcar_one_good_price.setText("金额 ： " + FormatString.formatDouble(FormatString.Digit.T, sumMoney));
                    isDiscount = true;
                    break;
                }
                break;
            } else {
                sumMoney = bean.getDj() * number;
            }
        }
        if (met != null) {
            if (isDiscount) {
                met.shoppingPrivilege.setVisibility(View.VISIBLE);
                met.giftLayout.setVisibility(View.GONE);
            } else {
                met.shoppingPrivilege.setVisibility(View.GONE);
                met.giftLayout.setVisibility(View.GONE);
            }

        }
        return sumMoney;
    }

    /**
     * 赠送促销
     *
     * @param list          促销数据集
     * @param met           持有的控件对象可能为空
     * @param number        数量
     * @return 返回计算好的总价
     */
    private double setSalesPromotion(List<ShoppingCartGoods.PromoteSpQueryListBean> list, ChildHolder met, double number) {
        double sumMoney = number * 1;
        int num;
        double orderNumber = 0;
        HashMap<String, SalesPromotionBean> hashMap = new HashMap<>();
        for (ShoppingCartGoods.PromoteSpQueryListBean bean : list) {
            LogUtils.d("购物车数据 ： " + bean.toString());
            num = (int) (number / bean.getCondition());
            //赠送数量=(（int)（订货数量 ÷ condition ） ）*result 向下取整
            num = (int) (num * bean.getResult());
            if (num != 0) {
                int oldNum = 0;
                // Tiers that give the same product name add their counts into one map entry
                // instead of replacing it.
                if (hashMap.containsKey(bean.getName_sp())) {
                    //判断是否包含相同的  如果包含  先取出来再做加法
                    oldNum = hashMap.get(bean.getName_sp()).getNumber();
                }
                SalesPromotionBean promotionBean = new SalesPromotionBean();
                promotionBean.setName(bean.getName_sp());
                promotionBean.setNumber(oldNum + num);
                hashMap.put(bean.getName_sp(), promotionBean);
            }
            number = number % bean.getCondition();
            sumMoney = orderNumber * bean.getDj();
        }

        LogUtils.d("购物车数据 hashMap： " + hashMap.toString());
        // The gift list adapter is built in every case but is attached only when a holder is
        // given.
        BaseAdapter salesPromotionAdapter = new SalesPromotionAdapter(context, hashMap);
        if (met != null) {
            met.shoppingPrivilege.setVisibility(View.GONE);
            met.giftLayout.setVisibility(View.VISIBLE);
            // Gift promotions leave the unit price unchanged, so any strike-through from a
            // recycled row is cleared.
            met.shopcar_unit_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            met.giftDetail.setAdapter(salesPromotionAdapter);
        }
        return sumMoney;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list does not keep
        // identity across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
    /**************************************
     * 浮动控件
     **********************************************/
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // 0 隐藏, 1 显示, 2 被推上去
        if (groupPosition == -1) {
            return 0;
        }
        final int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        // The local variable hides the groupData field. The header gets the same supplier name and
        // totals as the group row.
        ShoppingCartSupplier groupData = (ShoppingCartSupplier) getGroup(groupPosition);
        ((TextView) header.findViewById(R.id.tv_customer_item_order)).setText(groupData.getCompanyname());
        TextView number = (TextView) header.findViewById(R.id.tv_customer_item_number);
        TextView money = (TextView) header.findViewById(R.id.tv_customer_item_money);
        setNumberAndMoney(groupPosition, number, money);

    }

    @SuppressLint("UseSparseArrays")
    private SparseArray<Integer> groupStatusMap = new SparseArray<>();

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        groupStatusMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        if (groupStatusMap.indexOfKey(groupPosition) >= 0) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }

    /**
     * 网络改变 数量
     */
    private void changeQuantity(final ShoppingCartGoods scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        ProgressDialogUtil.show(context, "正在添加中....");
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(mFragment.getAccountEntity());
        final Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id_gys", scg.getId_gys());
        hash.put("id_sp", scg.getId_sp());
        hash.put("id_sku", scg.getId_sku());
        // httpDou is read at call time, so the caller must set it first.
        hash.put("sl", httpDou);
        final String gsonHash = JSON.toJSONString(hash);
        final RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        AbstractAsyncWeb abstractAsyncWeb = new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceGoodsCart/Save", data) {
            @Override
            public void result(String result) {
                String tishi;
                Log.e("添加数量", result);
                // An empty response is treated as a network failure, not parsed.
                if (!"".equals(result)) {
                    AdapterRelevance suppliersEachRequestResult = JsonUtils.fromJson(result, AdapterRelevance.class);
                    // The stored quantity only changes after the server confirms it.
                    // notifyDataSetChanged then rebinds the rows and recomputes the group totals
                    // from the new value; onUpData reloads the cart and its bottom totals.
                    if (suppliersEachRequestResult.isSuccess()) {
                        LogUtils.d("取到的数量+" + httpDou);
                        tishi = "数量修改成功!";
                        scg.setSl(httpDou);
                        notifyDataSetChanged();
                        // setUpDataListener must have been called before any change succeeds,
                        // because the callback is called without a null check.
                        onUpDataListener.onUpData();
                    } else {
                        tishi = "数量修改失败,请重试!";
                        // Example: stored sl 4.0 and dj 2.5 restore the text "4" and an amount of
                        // JeShow(10.0, 2).
                        addAndMinus.setText((int) scg.getSl() + "");
                        shopcar_one_good_price.setText("金额 ： " + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                    addAndMinus.setText((int) scg.getSl() + "");
                    shopcar_one_good_price.setText("金额 ： " + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                }
                ProgressDialogUtil.close();
                // Every branch above assigns a non-empty message, so a toast is shown each time.
                if (!"".equals(tishi))
                    ToastUtils.show(context, tishi);
            }
        };
        abstractAsyncWeb.execute();
    }

    private OnUpDataListener onUpDataListener;

    public interface OnUpDataListener {
        void onUpData();
    }

    public void setUpDataListener(OnUpDataListener onUpDataListener) {
        this.onUpDataListener = onUpDataListener;
    }

    /**
     * 输入框弹框
     */
    private Dialog addDialogMessage(final ShoppingCartGoods scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.add_dialog_message);
        // The dialog closes only through its buttons.
        dialog.setCanceledOnTouchOutside(false);
        final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.diaglog_edit_dialog);
        diaglog_edit.setHint("请输入商品数量");
        // The number keyboard limits what can be typed, but the text is still parsed, and a value
        // too large for an int fails parsing and takes the toast path.
        diaglog_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        diaglog_edit.setText(addAndMinus.getText().toString().trim());
        diaglog_edit.setSelection(addAndMinus.getText().toString().trim().length());
        final TextView diaglogTitle_et = (TextView) dialog.findViewById(R.id.dhy_dialog_title_tv);
        diaglogTitle_et.setText("添加数量");
        TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setText("确定");
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = diaglog_edit.getText().toString().trim();
                // The check against "" comes first, and getText().toString() does not return null
                // here.
                if (!"".equals(name) && name != null) {
                    int whyItem;
                    try {
                        whyItem = Integer.valueOf(name);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(context, "请输入正确的数量");
                        return;
                    }
                    // Example: with a minimum of 6, entering 5 shows a toast and keeps the dialog
                    // open; entering 6 sends the request and closes it.
                    if (whyItem >= scg.getSl_dh_min()) {
                        httpDou = whyItem;
                        changeQuantity(scg, addAndMinus, shopcar_one_good_price);
                        dialog.dismiss();
                    } else {
                        ToastUtils.show(context, "Sorry!数量不能【小于<" + scg.getSl_dh_min() + "】.");
                    }
                } else {
                    dialog.dismiss();
                }
                // The keyboard is hidden after the OK, empty and below-minimum paths; the
                // parse-failure path returns before this point.
                InputMethodManager imm = (InputMethodManager)
                        context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
            }
        });
        return dialog;
    }

    /**
     * Asks for confirmation. system_data only dismisses, while sytem_password calls delete with
     * the positions captured when the row was bound.
     */
    private void deleteDialog(final ShoppingCartGoods goods, final int groupPosition, final int childPosition) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);

        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText("是否删除?");
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        system_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delete(goods, groupPosition, childPosition);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * 按钮的加减事 件
     */
    class AddAndMinusOnCli implements View.OnClickListener {
        private View addText;
        private View minusText;
        private EditText addAndMinus;
        private TextView shopcar_one_good_price;
        private double minSl;
        private int sl;
        private double dj;
        private ShoppingCartGoods scg;

        public AddAndMinusOnCli(View view, ShoppingCartGoods scg, TextView shopcar_one_good_price) {
            // 1.拿到控件
            addText = view.findViewById(R.id.good_number_up);// 如何自定义的控件已经include进来了，只能这样从它的父级拿到View，然后根据id找控件
            addText.setOnClickListener(this);
            minusText = view.findViewById(R.id.good_number_down);
            minusText.setOnClickListener(this);
            addAndMinus = (EditText) view.findViewById(R.id.good_count);
            addAndMinus.setOnClickListener(this);
            minSl = scg.getSl_dh_min();
            LogUtils.d("AddAndMinusOnCli" + minSl);
            // Example: stored sl 2 with a minimum of 5 displays 5. Only the text changes; scg
            // keeps 2.
            sl = (int) (scg.getSl() < minSl ? minSl : scg.getSl());
            addAndMinus.setText(sl + "");

            this.shopcar_one_good_price = shopcar_one_good_price;
            dj = scg.getDj();
            this.scg = scg;
            // The count field cannot take focus, so tapping it runs onClick and opens the input
            // dialog instead of the keyboard.
            addAndMinus.setFocusable(false);
        }

        @Override
        public void onClick(View v) {

            String onePan, twoPan;
            // Reads the amount back from the row text after the "金额 ： " prefix. Every writer of
            // shopcar_one_good_price in this adapter uses that exact prefix, and the split relies
            // on it.
            double moneyG = FormatString.getThousandToDouble(((shopcar_one_good_price.getText().toString().trim().split("金额 ： ")))[1].toString());
            switch (v.getId()) {
                // + raises the count by one and adds one unit price to the shown amount before the
                // server answers. Example: count 3, amount 7.50, dj 2.5 become 4 and 10.00. An
                // empty count becomes 1 with an amount of dj.
                case R.id.good_number_up://+
                    twoPan = addAndMinus.getText().toString().trim();
                    if (!"".equals(twoPan) && twoPan != null) {
                        int doubleTwo = Integer.valueOf(twoPan);
                        twoPan = (doubleTwo + 1) + "";
                        FormatString.setText(dj + moneyG, shopcar_one_good_price, "金额 ： ");
                    } else {
                        twoPan = "1";
                        FormatString.setText(1 * dj, shopcar_one_good_price, "金额 ： ");
                    }
                    httpDou = Double.valueOf(twoPan);
                    addAndMinus.setText(twoPan + "");
                    addAndMinus.setSelection((twoPan + "").length());
                    changeQuantity(scg, addAndMinus, shopcar_one_good_price);
                    break;
                // − lowers the count by one. A result below the minimum order quantity snaps back
                // to the minimum, and a result below 1 snaps back to 1, each with a toast.
                // Otherwise dj is subtracted from the amount. Example: minimum 2 and count 2 give
                // 1, which snaps back to 2, and that value is still sent.
                case R.id.good_number_down://-
                    onePan = addAndMinus.getText().toString().trim();
                    if (!"".equals(onePan) && onePan != null) {
                        int doubleOne = Integer.valueOf(onePan);
                        int doubleGo = --doubleOne;
                        if (doubleGo < minSl) {
                            onePan = (int) minSl + "";
                            Toast.makeText(context, "亲,订购数量不能小于起订量!", Toast.LENGTH_SHORT).show();
                        } else if (doubleGo < 1) {
                            onePan = "1";
                            Toast.makeText(context, "亲,订购数量不能小于1!", Toast.LENGTH_SHORT).show();
                        } else {
                            shopcar_one_good_price.setText("金额 ： " + Validation.JeShow(moneyG - dj, 2));
                            onePan = doubleGo + "";
                        }
                    } else {
                        shopcar_one_good_price.setText("金额 ： " + Validation.JeShow(dj / 1, 2));
                        onePan = "1";
                    }
                    httpDou = Double.valueOf(onePan);
                    addAndMinus.setText(onePan + "");
                    addAndMinus.setSelection((onePan + "").length());
                    changeQuantity(scg, addAndMinus, shopcar_one_good_price);
                    break;

                case R.id.good_count://编辑

                    // Tapping the count opens the input dialog, which sends the change itself.
                    addDialogMessage(scg, addAndMinus, shopcar_one_good_price).show();
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    void startWriteOrderActivity(ShoppingCartSupplier groupName) {
        long id_gys = groupName.getId();
        Intent intent = new Intent(context, WriteOrderActivity.class);
        intent.putExtra("id_gys", id_gys);
        context.startActivity(intent);
    }

    /**
     * 在线改变数量后台的返回值 Json
     */
    public class AdapterRelevance {
        private boolean success;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * Deletes one line on the server. The request holds the account entity plus JSON with
     * supplier, buyer and the sku as skuList. Its base URL is StataicHttpEntiy.Url_2, while Save
     * uses Constants.Url.BASE_URL.
     */
    private void delete(final ShoppingCartGoods goods, final int groupPosition, final int childPosition) {
        ProgressDialogUtil.show(context, "正在删除中....");

        List<RequestSignEntity> data = new ArrayList<>();

        data.add(mFragment.getAccountEntity());
        final Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id_gys", goods.getId_gys());
        hash.put("id_buyer", buyerId);
        hash.put("skuList", goods.getId_sku());
        final String gsonHash = JSON.toJSONString(hash);
        final RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        //从购物车删除
        AbstractAsyncWeb abstractAsyncWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsCart/Delete", data) {
            @Override
            public void result(String result) {
                String info;
                Log.e("删除商品", result);
                if (!"".equals(result)) {
                    AdapterRelevance suppliersEachRequestResult = JsonUtils.fromJson(result, AdapterRelevance.class);
                    if (suppliersEachRequestResult.isSuccess()) {
                        info = "商品删除成功";
                        // The line is removed by the positions captured at bind time, and only
                        // after success, so a failed call leaves the local cart as it was.
                        groupData.get(groupPosition).getChildData().remove(childPosition);
                        // Posts a GoodsListAdapter.AddToCartEvent carrying -1 on MyEventBus for
                        // subscribers outside this adapter.
                        MyEventBus.post(new GoodsListAdapter.AddToCartEvent(-1));
                        //更新数据必须用notifyDataSetChanged
                        notifyDataSetChanged();
                        // This needs the listener set as well, because it is called without a null
                        // check.
                        onUpDataListener.onUpData();
                    } else {
                        info = "Sorry!删除失败,请重试";
                    }
                } else {
                    info = "访问网络出现问题,请重试!";
                }
                ProgressDialogUtil.close();
                // info is non-empty in every branch, so the toast is always shown.
                if (!"".equals(info)) {
                    Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
                }
            }
        };
        abstractAsyncWeb.execute();
    }
}
