/*
 * Drives a two-level list for a returns cart in which each group is a supplier and each child is
 * one cart line, built from a list of ShoppingCartSupplier. Group rows and the pinned header show
 * the supplier name and the totals that setNumberAndMoney computes from the children through
 * salesPromotion. Child rows let the user change a quantity with plus and minus buttons or a
 * dialog, which calls changeQuantity, or delete a line, which calls delete. Both of those post to
 * the returns cart service and refresh the list on success. The group's button passes the
 * supplier's children to the return order screen.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.GoodsDetailsActivity;
import cn.jalvetra.activity.ReturnsCartActivity;
import cn.jalvetra.activity.WriteReturnOrderActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.SalesPromotionBean;
import cn.jalvetra.bean.ShoppingCartGoods;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ExpandableListViewGo;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class ReturnsCartAdapter extends BaseShoppingCartAdapter {

    /**
     * Holds a click status per group position for the pinned header; getGroupClickStatus returns 0
     * for any position never stored.
     */
    @SuppressLint("UseSparseArrays")
    private SparseArray<Integer> groupStatusMap = new SparseArray<>();
    private List<ShoppingCartSupplier> groupData;
    /**
     * Kept as the concrete activity type because the adapter calls its IsShowPic, getAccountEntity
     * and startActivityForResult; the constructor also assigns the base class's context field.
     */
    private ReturnsCartActivity context;
    private ExpandableListViewGo listView;
    /**
     * Quantity shared by all rows: the plus and minus handler and the dialog write it just before
     * changeQuantity. That method then sends it and reads it again in its reply callback, so each
     * change depends on this field not being overwritten before the reply.
     */
    private double httpDou;
    private final long buyerId;

    /**
     * groupData may be null, in which case getGroupCount reports no groups; buyerId is sent with
     * order, detail and delete requests.
     */
    public ReturnsCartAdapter(List<ShoppingCartSupplier> groupData,
                              ReturnsCartActivity context, ExpandableListViewGo listView, long buyerId) {
        this.groupData = groupData;
        this.context = context;
        super.context = context;
        this.listView = listView;
        this.buyerId = buyerId;
    }

    public List<ShoppingCartSupplier> getData() {
        return groupData;
    }

    public void setData(List<ShoppingCartSupplier> groupData) {
        this.groupData = groupData;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, so the list shows nothing instead of failing.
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

    /**
     * Binds a supplier row and reuses the holder stored in the view's tag when a recycled view is
     * given.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final ShoppingCartSupplier groupName = groupData.get(groupPosition);
        // Expands the group on each bind, so suppliers stay open and the group indicator arrow is
        // hidden on the next line.
        listView.expandGroup(groupPosition);
        listView.setGroupIndicator(null);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context,
                    R.layout.item_list_returns_cart_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Recomputes the totals on every bind; this also writes each child's current price as a
        // side effect.
        setNumberAndMoney(groupPosition, holder.tv_customer_item_number,
                holder.tv_customer_item_money);
        if (groupName != null)
            holder.tv_customer_item_order
                    .setText(groupName.getCompanyname());
        // The listener is replaced on each bind so that a recycled row opens the order screen for
        // the supplier it now shows.
        holder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWriteOrderActivity(groupName);
            }
        });
        return convertView;
    }

    /**
     * 店铺合计之后的操作,到
     * 退货下单Body参数
     */
    @Override
    void startWriteOrderActivity(final ShoppingCartSupplier groupName) {
        // Builds and starts the return order screen from a new thread, passing the converted lines
        // as a Serializable list, the buyer id and the supplier id.
        new Thread(new Runnable() {
            @Override
            public void run() {
                long id_gys = groupName.getId();
                ProgressDialogUtil.close();
                Intent intent = new Intent(context,
                        WriteReturnOrderActivity.class);//退货
                intent.putExtra("goodsList", (Serializable) getOrderBody(groupName));
                intent.putExtra("buyerID", buyerId);
                intent.putExtra("suppliersID", id_gys);
                context.startActivity(intent);
            }
        }).start();
    }

    /**
     * shoppingcartsupplier 转换为WriteOrderSubclassList
     */
    private List<WriteOrderSubclassList> getOrderBody(ShoppingCartSupplier groupName) {
        // Copies each child line into a WriteOrderSubclassList, one entry per child and in the
        // same order.
        List<WriteOrderSubclassList> orderBody = new ArrayList<>();
        for (MessageBeanDelete data : groupName.getChildData()) {
            WriteOrderSubclassList bean = new WriteOrderSubclassList();
            bean.setId_sku(data.getId_sku());
            bean.setId_sp(data.getId_sp());
            bean.setBm(data.getBm_Interface());
            bean.setGoodsName(data.getMc());
            bean.setDj(data.getDj());
            // Both Dj_hs and Dj_bhs take the value of getDj_base, and Bm and GoodsBm both take
            // getBm_Interface.
            bean.setDj_hs(data.getDj_base());
            bean.setDj_bhs(data.getDj_base());
            bean.setSl(data.getSl());
            bean.setPhoto(data.getPhoto());
            bean.setGoodsBm(data.getBm_Interface());
            bean.setUnit(data.getUnit());
            orderBody.add(bean);
        }
        return orderBody;
    }

    /**
     * Sums sl over the group's children for the count, and sums each child's price for the money,
     * writing that price back with setCurrentPrice.
     */
    public void setNumberAndMoney(int groupPosition, TextView number, TextView money) {
        List<MessageBeanDelete> childData = groupData.get(groupPosition).getChildData();
        double sumNumber = 0;
        double sumMoney = 0;
        for (MessageBeanDelete data : childData) {
            sumNumber += data.getSl();
            // Passing a null holder makes salesPromotion only compute a price and leave every view
            // alone.
            double currentPrice = salesPromotion(data.promote_sp_query_list, null, data.getSl());
            // A zero result falls back to sl times dj; for example, sl 3 with dj 2.5 and no
            // promotions adds 7.5 to the group's money.
            if (currentPrice == 0)
                currentPrice = data.getSl() * data.getDj();
            sumMoney += currentPrice;
            data.setCurrentPrice(currentPrice);
        }
        number.setText(FormatString.formatDouble(sumNumber));
        money.setText(FormatString.formatDouble(sumMoney));
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Logs on every call; the list calls this often while laying out rows.
        LogUtils.d("groupPosition : " + groupPosition);
        List<MessageBeanDelete> childData = groupData.get(groupPosition).getChildData();
        return childData == null ? 0 : childData.size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupData.get(groupPosition).getChildData().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Binds one cart line and reuses the recycled holder. The plain amount written here is sl
     * times dj, and salesPromotion may overwrite it when the line has promotions.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, final ViewGroup parent) {
        final MessageBeanDelete bean = groupData.get(groupPosition).getChildData().get(childPosition);
        LogUtils.d("购物车列表 ：" + bean.toString());
        ChildHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context,
                    R.layout.item_list_shopping_cart_child, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.dhy_relative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsDetails(bean);
            }
        });
        // When bm is present the name label shows it in brackets before mc, and a null mc becomes
        // an empty string; the gg label is hidden when gg is null or empty.
        holder.tvName.setText(bean.getBm_Interface());
        String mc;
        if (bean.getMc() == null) {
            mc = "";
        } else {
            mc = bean.mc;
        }
        if (bean.getBm_Interface() != null) {
            holder.shopcar_unit_name.setText("【" + bean.getBm_Interface() + "】 " + mc);
        } else {
            holder.shopcar_unit_name.setText(mc);
        }
        if (bean.getGg() != null && !bean.getGg().equals("")) {
            holder.shopcar_good_wrap_type.setVisibility(View.VISIBLE);
            holder.shopcar_good_wrap_type.setText(bean.getGg());
        } else {
            holder.shopcar_good_wrap_type.setVisibility(View.GONE);
        }
        holder.shopcar_unit_price.setText("单价 ： "
                + FormatString.formatDouble(bean.getDj()));
        holder.shopcar_one_good_price.setText("金额 ： "
                + FormatString.formatDouble(bean.getSl()
                * bean.getDj()));
        holder.delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog(bean, groupPosition, childPosition);
            }
        });
        // Only the last child of a group shows the bottom bar, labelled with the number of lines
        // in that group.
        List<MessageBeanDelete> listSc = groupData.get(groupPosition).getChildData();
        int size = listSc.size();
        if ((size - 1) == childPosition) {
            holder.buyer_shopcar_bottombar.setVisibility(View.VISIBLE);
            holder.shopcar_total_price_label.setText("总数量:(" + size + ")");
        } else {// 当商家所有商品不为空并且,不是最后一商家所有数据显示,隐藏底部计算页面
            holder.buyer_shopcar_bottombar.setVisibility(View.GONE);
        }
        // The handler is not stored here; it stays reachable through the click listeners it sets
        // on the quantity views in its constructor. Passing bean here and to deleteDialog requires
        // MessageBeanDelete to be a ShoppingCartGoods.
        new AddAndMinusOnCli(holder.shopcar_goods_number, bean, holder.shopcar_one_good_price);
        String photo_min = bean.getPhoto();
        LogUtils.d("图片路径>>>>" + photo_min);
        if (!"".equals(photo_min) && photo_min != null) {
            // The photo is loaded through Picasso only when the URL is non-empty and the activity
            // allows pictures; otherwise the default image is shown.
            if (context.IsShowPic()) {
                Picasso.with(convertView.getContext())
                        .load(photo_min)
                        .into(holder.ivPhoto);
            } else {
                holder.ivPhoto.setImageResource(R.drawable.default_image);
            }
        } else {
            holder.ivPhoto.setImageResource(R.drawable.default_image);
        }
        // With promotions, salesPromotion sets the promotion label, gift list and amount on this
        // holder. Without them both promotion views are hidden.
        if (bean.promote_sp_query_list != null && bean.promote_sp_query_list.size() > 0) {
            salesPromotion(bean.getPromote_sp_query_list(), holder, bean.getSl());
        } else {
            holder.shoppingPrivilege.setVisibility(View.GONE);
            holder.giftLayout.setVisibility(View.GONE);
            // setFlags replaces all paint flags with anti-aliasing alone, which clears any
            // strike-through left on a recycled price label.
            holder.shopcar_unit_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        }
        return convertView;
    }

    private void showGoodsDetails(final MessageBeanDelete me) {
        GoodsDetailRequestEntity entity = new GoodsDetailRequestEntity();
        entity.setId(me.getId_sp());
        entity.setId_cgs(buyerId);
        entity.setId_gys(me.getId_gys());
        LogUtils.d("购物车 To 商品详细 GoodsDetailRequestEntity ：" + me.toString());
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsEntity", entity);
        intent.putExtra("sku", me.getId_sku());
        intent.putExtra("gys", me.getId_gys());
        context.startActivityForResult(intent, 1);
    }

    /**
     * Returns the promoted money for a quantity, or 0 when the list is null or empty or the first
     * entry's flag is not zs, zk or zj. When a holder is given it also updates that row's
     * promotion views.
     */
    public double salesPromotion(List<ShoppingCartGoods.PromoteSpQueryListBean> list, ChildHolder holder, double number) {
        double sumMoney = 0;
        if (list != null && list.size() > 0) {
            // Sorting in place reorders the caller's list by the bean's own comparison, and the
            // first entry then picks which promotion handler runs for the whole list.
            Collections.sort(list);
            if (list.get(0).getFlag_preferential().equals("zs")) {
                sumMoney = setSalesPromotion(list, holder, number);
            } else if (list.get(0).getFlag_preferential().equals("zk")) {
                sumMoney = setDiscount(list, holder, number);
            } else if (list.get(0).getFlag_preferential().equals("zj")) {
                sumMoney = setMarkDown(list, holder, number);
            } else {
                sumMoney = 0;
                if (holder != null) {
                    holder.shoppingPrivilege.setVisibility(View.GONE);
                    holder.shopcar_unit_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                    holder.giftLayout.setVisibility(View.GONE);
                }
            }
        }
        return sumMoney;
    }

    /**
     * Walks the sorted tiers and applies the first whose condition the quantity meets, as result
     * percent of dj per unit. For example, condition 10, result 90, dj 5 and quantity 12 give 90 ×
     * 12 × 5 / 100 = 54.
     */
    private double setDiscount(List<ShoppingCartGoods.PromoteSpQueryListBean> list, ChildHolder holder, double number) {
        double sumMoney = 0;
        boolean isDiscount = false;
        for (ShoppingCartGoods.PromoteSpQueryListBean bean : list) {
            LogUtils.d("购物车数据 ： " + bean.toString());
            // The first tier that qualifies ends the loop; if none qualifies, the money is dj
            // times the quantity for the last tier examined.
            if (number >= bean.getCondition()) {
                sumMoney = bean.getResult() * number * bean.getDj() / 100;
                if (holder != null) {
                    holder.shoppingPrivilege.setText("优惠价： " + FormatString.formatDouble(FormatString.Digit.T, (bean.getResult() * bean.getDj() / 100)));
                    holder.shopcar_one_good_price.setText("金额 ： "
                            + FormatString.formatDouble(FormatString.Digit.T, sumMoney));
                    isDiscount = true;
                }
                break;
            }
            sumMoney = bean.getDj() * number;
        }
        // isDiscount is set only when a holder exists, so this branch shows the offer label just
        // for a row that got a qualifying tier.
        if (holder != null) {
            if (isDiscount) {
                holder.shoppingPrivilege.setVisibility(View.VISIBLE);
                holder.giftLayout.setVisibility(View.GONE);
            } else {
                holder.shoppingPrivilege.setVisibility(View.GONE);
                holder.giftLayout.setVisibility(View.GONE);
            }
        }
        return sumMoney;
    }

    /**
     * Like setDiscount, but a qualifying tier's result is a fixed unit price. For example,
     * quantity 12 with result 4 gives 48, and no qualifying tier leaves dj times the quantity.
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
                    met.shopcar_one_good_price.setText("金额 ： "
                            + FormatString.formatDouble(FormatString.Digit.T, sumMoney));
                    isDiscount = true;
                }
                break;
            }
            sumMoney = bean.getDj() * number;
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
     * Turns the quantity into gift counts per gift name, one tier after another, carrying the
     * remainder into the next tier. The money it returns is zero for a non-empty list, so
     * setNumberAndMoney then uses sl times dj.
     */
    private double setSalesPromotion(List<ShoppingCartGoods.PromoteSpQueryListBean> list, ChildHolder met, double number) {
        double sumMoney = 1 * number;
        HashMap<String, SalesPromotionBean> map = new HashMap<>();
        for (ShoppingCartGoods.PromoteSpQueryListBean bean : list) {
            LogUtils.d("购物车数据 ： " + bean.toString());
            // The count is the whole number of times the condition fits, times result, truncated.
            // For example, quantity 25 with condition 10 and result 2 gives 2 × 2 = 4 gifts and
            // leaves 5 for the next tier.
            int num = (int) (number / bean.getCondition());
            num = (int) (num * (bean.getResult()));
            if (num != 0) {
                int oldNum = 0;
                // Tiers that give the same gift name add their counts to one entry instead of
                // replacing it.
                if (map.containsKey(bean.getName_sp())) {
                    oldNum = map.get(bean.getName_sp()).getNumber();
                }
                SalesPromotionBean promotionBean = new SalesPromotionBean();
                promotionBean.setName(bean.getName_sp());
                promotionBean.setNumber(oldNum + num);
                map.put(bean.getName_sp(), promotionBean);
            }
            // Only the remainder passes on. In the example above, 25 % 10 = 5, so a next tier with
            // condition 3 and result 1 adds one gift and leaves 2.
            number = number % bean.getCondition();
            sumMoney = 0 * bean.getDj();
        }
        LogUtils.d("购物车数据 hashMap： " + map.toString());
        // The map of gift names and counts feeds the gift list, which is shown and the offer label
        // hidden when a holder is given.
        SalesPromotionAdapter salesPromotionAdapter = new SalesPromotionAdapter(context, map);
        if (met != null) {
            met.shoppingPrivilege.setVisibility(View.GONE);
            met.giftLayout.setVisibility(View.VISIBLE);
            met.shopcar_unit_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            met.giftDetail.setAdapter(salesPromotionAdapter);
        }
        return sumMoney;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // 数量加减一样
    class AddAndMinusOnCli implements android.view.View.OnClickListener {

        /**
         * Each instance serves one child row: the plus, minus and count views found inside the
         * view passed to the constructor, plus that row's amount label and cart line.
         */
        private View addText;
        private View minusText;
        private EditText addAndMinus;
        /**
         * Minimum order quantity taken from getSl_dh_min; the minus button does not go below it.
         */
        private double minSl;
        private int sl;
        private TextView shopcar_one_good_price;
        private double dj;
        private ShoppingCartGoods scg;

        /**
         * Registers itself as the click listener on the three views and fills the count box with
         * the larger of sl and the minimum, truncated to an int.
         */
        public AddAndMinusOnCli(View view, ShoppingCartGoods scg,
                                TextView shopcar_one_good_price) {
            addText = view.findViewById(R.id.good_number_up);
            addText.setOnClickListener(this);
            minusText = view.findViewById(R.id.good_number_down);
            minusText.setOnClickListener(this);
            addAndMinus = (EditText) view.findViewById(R.id.good_count);
            addAndMinus.setOnClickListener(this);
            minSl = scg.getSl_dh_min();
            LogUtils.d("AddAndMinusOnCli" + minSl);
            sl = (int) (scg.getSl() < minSl ? minSl : scg.getSl());
            addAndMinus.setText(sl + "");
            this.shopcar_one_good_price = shopcar_one_good_price;
            dj = scg.getDj();
            this.scg = scg;
            // The count box cannot take focus, so a tap on it opens the quantity dialog instead of
            // the keyboard.
            addAndMinus.setFocusable(false);
        }

        @Override
        public void onClick(View v) {
            // The current amount is read back from the label text after the "金额 ： " prefix, so the
            // label must keep exactly that prefix. Every writer of the label in this adapter uses
            // it.
            String why = shopcar_one_good_price.getText().toString().trim();
            double moneyG = FormatString.getThousandToDouble(why.split("金额 ： ")[1].toString());
            switch (v.getId()) {
                case R.id.good_number_up:// 增加
                    String twoPan = addAndMinus.getText().toString().trim();
                    // Plus adds one dj to the shown amount and raises the count by one; an empty
                    // box starts at 1 with an amount of one dj.
                    if (!"".equals(twoPan) && twoPan != null) {
                        int doubleTwo = Integer.valueOf(twoPan);
                        moneyG += dj;
                        shopcar_one_good_price.setText("金额 ： " + Validation.JeShow(moneyG, 2));
                        twoPan = (doubleTwo + 1) + "";
                    } else {
                        shopcar_one_good_price.setText("金额 ： " + Validation.JeShow(dj * 1.0, 2));
                        twoPan = "1";
                    }
                    // Stores the new count in the shared field before changeQuantity, which sends
                    // it.
                    httpDou = Double.valueOf(twoPan);
                    addAndMinus.setText(twoPan);
                    addAndMinus.setSelection(twoPan.length());
                    changeQuantity(scg, addAndMinus, shopcar_one_good_price);
                    break;
                case R.id.good_number_down:// 减少
                    String onePan = addAndMinus.getText().toString().trim();
                    // Minus checks the minimum first and then 1. For example, with a minimum of 5
                    // and a count of 5, the result 4 is below the minimum, so the box shows 5
                    // again with a notice and the amount is unchanged.
                    if (!"".equals(onePan) && onePan != null) {
                        int doubleOne = Integer.valueOf(onePan);
                        doubleOne -= 1;
                        int doubleGo = doubleOne;
                        if (doubleGo < minSl) {
                            onePan = (int) minSl + "";
                            Toast.makeText(context, "亲,订购数量不能小于起订量!",
                                    Toast.LENGTH_SHORT).show();
                        } else if (doubleGo < 1) {
                            onePan = "1";
                            Toast.makeText(context, "亲,订购数量不能小于1!",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            moneyG -= dj;
                            shopcar_one_good_price.setText("金额 ： " + Validation.JeShow(moneyG, 2));
                            onePan = doubleGo + "";
                        }
                    } else {
                        shopcar_one_good_price.setText("金额 ： " + Validation.JeShow(dj / 1.0, 2));
                        onePan = "1";
                    }
                    // The request is sent even when the count was clamped and did not change.
                    httpDou = Double.valueOf(onePan);
                    addAndMinus.setText(onePan);
                    addAndMinus.setSelection(onePan.length());
                    changeQuantity(scg, addAndMinus, shopcar_one_good_price);
                    break;
                case R.id.good_count:// 输入框
                    Dialog dialog = addDialogMessage(scg, addAndMinus, shopcar_one_good_price);
                    dialog.show();
                    break;
            }
        }
    }

    // 更换数量
    private void changeQuantity(final ShoppingCartGoods scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        // Shows a progress dialog, then posts the account entity and a content entity whose JSON
        // carries id_gys, id_sp, id_sku and the shared quantity to the returns cart Save service.
        // The reply callback closes the dialog.
        ProgressDialogUtil.show(context, "正在添加中....");
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(context.getAccountEntity());
        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id_gys", scg.getId_gys());
        hash.put("id_sp", scg.getId_sp());
        hash.put("id_sku", scg.getId_sku());
        hash.put("sl", httpDou);
        String gsonHash = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        // An empty reply is treated as a network failure; otherwise the JSON is read into
        // AdapterRelevance and only its success flag is used.
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceSaleReturnCart" + "/Save", data) {
            @Override
            public void result(String result) {
                String tishi;
                Log.e("添加数量", result);
                if (!"".equals(result)) {
                    AdapterRelevance suppliersEachRequestResult = JsonUtils.fromJson(result, AdapterRelevance.class);
                    if (suppliersEachRequestResult.isSuccess()) {
                        LogUtils.d("取到的数量+" + httpDou);
                        tishi = "数量修改成功!";
                        // On success the line's sl takes the sent quantity, and
                        // notifyDataSetChanged rebinds rows so the group totals and header are
                        // recomputed.
                        scg.setSl(httpDou);
                        notifyDataSetChanged();
                    } else {
                        tishi = "数量修改失败,请重试!";
                        // On failure the box and amount go back to the stored sl, undoing the
                        // optimistic change the plus or minus button made.
                        addAndMinus.setText(((int) scg.getSl()) + "");
                        shopcar_one_good_price.setText("金额 ： "
                                + Validation.JeShow(
                                scg.getSl() * scg.getDj(), 2));
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                    addAndMinus.setText(((int) scg.getSl()) + "");
                    shopcar_one_good_price.setText("金额 ： "
                            + Validation.JeShow(
                            scg.getSl() * scg.getDj(), 2));
                }
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    ToastUtils.show(context, tishi);
                }
            }
        }.execute();
    }

    // 改变数量Dialog
    private Dialog addDialogMessage(final ShoppingCartGoods scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        // Builds a dialog that is not dismissed by outside touches, with a numeric input prefilled
        // from the count box and the cursor placed at its end.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.add_dialog_message);
        dialog.setCanceledOnTouchOutside(false);
        final EditText diaglog_edit = (EditText) dialog
                .findViewById(R.id.diaglog_edit_dialog);
        diaglog_edit.setHint("请输入商品数量");
        diaglog_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        diaglog_edit.setText(addAndMinus.getText().toString().trim());
        diaglog_edit.setSelection(addAndMinus.getText().toString().trim()
                .length());
        TextView dhy_dialog_title_tv = (TextView) dialog
                .findViewById(R.id.dhy_dialog_title_tv);
        dhy_dialog_title_tv.setText("添加数量");
        TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
        dialog_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
        dialog_ok.setText("确定");
        dialog_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = diaglog_edit.getText().toString().trim();
                if (!"".equals(name) && name != null) {
                    int whyItem;
                    try {
                        // Input that does not parse as an int, for example one too large for an
                        // int, shows a notice and leaves the dialog open.
                        whyItem = Integer.valueOf(name);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(context, "请输入正确的数量");
                        return;
                    }
                    // A value at or above the minimum order quantity is stored in the shared field
                    // and sent; a lower value keeps the dialog open with a notice, and empty input
                    // only closes it.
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
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
            }
        });
        return dialog;
    }

    // 商品删除提示
    private void deleteDialog(final ShoppingCartGoods scg, final int itemOne,
                              final int itemTwo) {
        // Asks for confirmation; the confirm button deletes the line by its supplier id and sku id
        // and closes the dialog.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog
                .findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText("是否删除?");
        // 点击取消
        TextView system_data = (TextView) dialog
                .findViewById(R.id.system_data);
        system_data.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 点击确定并实现删除商品接口
        TextView sytem_password = (TextView) dialog
                .findViewById(R.id.sytem_password);
        sytem_password.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(scg.getId_gys(), itemOne, itemTwo, scg.getId_sku() + "");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // 删除购物车商品
    private void delete(long scg, final int itemOne,
                         final int itemTwo, String dataSign) {
        // Posts the account entity and a content entity with the supplier id, buyer id and sku to
        // the returns cart Delete service, using the Url_2 base rather than BASE_URL.
        ProgressDialogUtil.show(context, "正在删除中....");
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id_gys", scg);
        hash.put("id_buyer", buyerId);//当前买家ID
        hash.put("skuList", dataSign);// 店铺sku
        String gsonHash = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2
                + "ServiceSaleReturnCart" + "/Delete", data) {
            @Override
            public void result(String result) {
                String tishi;
                Log.e("删除商品", result);
                if (!"".equals(result)) {
                    AdapterRelevance suppliersEachRequestResult = JsonUtils
                            .fromJson(result, AdapterRelevance.class);
                    if (suppliersEachRequestResult.isSuccess()) {
                        tishi = "商品删除成功";
                        // Removes by the positions captured when the row was bound, so they must
                        // still point to the same line when the reply arrives.
                        groupData.get(itemOne).getChildData().remove(itemTwo);
                        notifyDataSetChanged();
                    } else {
                        tishi = "Sorry!删除失败,请重试";
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                ProgressDialogUtil.close();
                if (!"".equals(tishi)) {
                    Toast.makeText(context, tishi, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }.execute();
    }

    /**
     * Delegates to the activity, which supplies the signed account entry that leads each request
     * list.
     */
    private RequestSignEntity getAccountEntity() {
        return context.getAccountEntity();
    }

    /**
     * Target type for reading a service reply; only the success flag is read from it.
     */
    class AdapterRelevance {
        private boolean success;

        public AdapterRelevance() {
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    // 0: header hidden, 1: header visible, 2: header pushed up
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // Position -1 means no group, so no header. The last child of a group reports the
        // pushed-up state so the next group's header can move this one off screen.
        if (groupPosition == -1) {
            return 0;
        }
        // A group row, childPosition -1, hides the header only when its group is collapsed;
        // getGroupView expands each group it binds.
        final int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Fills the pinned header with the group's supplier name and the totals from
     * setNumberAndMoney, which also refreshes each child's current price.
     */
    @Override
    public void configureHeader(View header, int groupPosition,
                                int childPosition, int alpha) {
        ShoppingCartSupplier groupData = (ShoppingCartSupplier) getGroup(groupPosition);
        ((TextView) header.findViewById(R.id.tv_customer_item_order))
                .setText(groupData.getCompanyname());
        setNumberAndMoney(groupPosition, (TextView) header.
                        findViewById(R.id.tv_customer_item_number),
                (TextView) header.findViewById(R.id.tv_customer_item_money));
    }

    /**
     * Stores the status by group position, replacing any earlier value for that group.
     */
    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        groupStatusMap.put(groupPosition, status);
    }

    /**
     * Groups with no stored status report 0.
     */
    @Override
    public int getGroupClickStatus(int groupPosition) {
        if (groupStatusMap.indexOfKey(groupPosition) >= 0) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }
}
