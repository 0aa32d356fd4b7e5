/*
 * Backs the shopping cart's expandable list: each group is a ShoppingCartSubclass whose getCart()
 * list supplies that group's child rows. Each child row shows one cart line with name, spec, unit
 * price, line total, quantity controls, delete and checkout, and the last row of a group also
 * shows that group's line count. A plus or minus tap updates the displayed line total and the
 * activity's sizeMoney at once. It then stores the new quantity in httpDou and the money change in
 * httpDelta, and calls asyncLoadingList, which copies both before its Save request and reverts the
 * row and sizeMoney if the save fails. Deletes go through a confirm dialog to asyncDeleteList,
 * which removes the line from the group only after the server reports success.
 */
package cn.jalvetra.supplier.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.goods.GoodDetailActivity;
import cn.jalvetra.buyer.home.goods.GoodsDetailRequestEntity;
import cn.jalvetra.buyer.order.WriteOrderActivity;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.ShoppingCartGoods;
import cn.jalvetra.supplier.entity.ShoppingCartSubclass;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 购物车界面的适配器,继承BaseExpandableListAdapter
 */
public class ShoppingCartExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Group list read by every getter; asyncDeleteList removes children from the lists inside it
     * in place, and setData swaps the whole reference.
     */
    private List<ShoppingCartSubclass> beData;
    /**
     * Held as the concrete activity because the adapter reads its fields (buyerId, width,
     * pictureYesNo, mImageFetcher, spf, aat, gson, handler) and adjusts its sizeMoney directly.
     */
    private BuyerShopCarActivity context;
    /**
     * Quantity the next save request will send; click handlers and the manual-entry dialog set it
     * just before calling asyncLoadingList.
     */
    private double httpDou;
    /** Amount added to the activity's sizeMoney for the save in flight, taken back if it fails. */
    private double httpDelta;

    public ShoppingCartExpandableAdapter(List<ShoppingCartSubclass> beData, Context context) {
        this.beData = beData;
        // Any Context that is not a BuyerShopCarActivity makes this cast throw ClassCastException,
        // so the adapter can only be built from that screen.
        this.context = (BuyerShopCarActivity) context;
        // beData is dereferenced here, so a null list fails at construction rather than at first
        // layout.
        Log.e("二级目录", beData.toString());
    }

    /**
     * 获取组的个数
     */
    @Override
    public int getGroupCount() {
        return beData.size();
    }

    /**
     * 获取组中对应的数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return beData.get(groupPosition);
    }

    /**
     * 仍然是获取组的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return groupPosition;
    }


    /**
     * 指定第一级某一项的显示数据
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MessageExpandableOne meo;
        final ShoppingCartSubclass groupName = beData.get(groupPosition); // 获得一级条目的对象
        // Standard holder reuse: a fresh row is inflated once and its views cached under the
        // R.id.message_item_order tag key; recycled rows fetch the holder from that key instead of
        // searching again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.customer_item_one, null);
            meo = new MessageExpandableOne();
            meo.customer_item_order = (TextView) convertView.findViewById(R.id.customer_item_order);
            meo.customer_item_tupian = (TextView) convertView.findViewById(R.id.customer_item_tupian);
            convertView.setTag(R.id.message_item_order, meo);
        } else {
            meo = (MessageExpandableOne) convertView.getTag(R.id.message_item_order);
        }

        meo.customer_item_order.setText(groupName.getName());
        // The arrow drawable is chosen on every bind, since a recycled view may come from a group
        // in the other expansion state.
        if (isExpanded) {
            meo.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_shang);
        } else {
            meo.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_xia);
        }

        return convertView; // 返回对应的view对象 组
    }


    /**
     * 返回子类的个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes each group's getCart() is non-null; an empty list yields a group with no
        // children.
        return beData.get(groupPosition).getCart().size();
    }

    /**
     * 返回子类中的某一个具体数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return beData.get(groupPosition).getCart().get(childPosition);
    }

    /**
     * 也是获取子类位置ID，相同地方用组位置替换，就OK
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is returned, so child 0 of every group shares id 0; this is
        // acceptable only because ids are declared unstable.
        return childPosition;
    }

    /**
     * 如果子项具体数据，随着组ID或者子ID改变而改变 数据可能不一样，就返回false
     * */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 具体指定子类显示 组ID和子类的ID都有
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final MessageExpandableTwo met;
        final ShoppingCartGoods me = beData.get(groupPosition).getCart().get(childPosition);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.dhy_buyer_shopcar_item_layout, null);
            met = new MessageExpandableTwo();
            met.shopcar_good_name = (TextView) convertView.findViewById(R.id.shopcar_good_name);
            met.shopcar_unit_name = (TextView) convertView.findViewById(R.id.shopcar_unit_name);
            met.shopcar_good_wrap_type = (TextView) convertView.findViewById(R.id.shopcar_good_wrap_type);
            met.shopcar_unit_price = (TextView) convertView.findViewById(R.id.shopcar_unit_price);
            met.shopcar_one_good_price = (TextView) convertView.findViewById(R.id.shopcar_one_good_price);
            met.shopcar_total_price_label = (TextView) convertView.findViewById(R.id.shopcar_total_price_label);
            met.shopcar_total_price = (TextView) convertView.findViewById(R.id.shopcar_total_price);
            met.shopcar_go_account = (TextView) convertView.findViewById(R.id.shopcar_go_account);
            met.shopcar_short_img = (ImageView) convertView.findViewById(R.id.shopcar_short_img);
            met.shopcar_goods_number = convertView.findViewById(R.id.shopcar_goods_number);
            met.dhy_relative = (RelativeLayout) convertView.findViewById(R.id.dhy_relative);
            met.delete = (TextView) convertView.findViewById(R.id.delete);
            met.dhy_htc_sb = (HorizontalScrollView) convertView.findViewById(R.id.dhy_htc_sb);
            met.buyer_shopcar_bottombar = (RelativeLayout) convertView.findViewById(R.id.buyer_shopcar_bottombar);
            // Child holders use a different tag key from group holders, so each holder type is
            // cached under its own key.
            convertView.setTag(R.id.action_context_bar, met);
        } else {
            met = (MessageExpandableTwo) convertView.getTag(R.id.action_context_bar);
        }
        // Listeners are set again on every bind because rows are recycled; each closure captures
        // this row's item, and a listener left from an earlier bind would open the wrong product.
        met.dhy_relative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击商品跳轉至商品詳情
                 */
                GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
                // The detail screen receives the product id, the buyer id from the activity and
                // the supplier id, with sku and supplier also passed as separate extras.
                gdre.setId(me.getId_sp());
                gdre.setId_cgs(context.buyerId);
                gdre.setId_gys(me.getId_gys());
                Intent intent = new Intent(context, GoodDetailActivity.class);
                intent.putExtra("onClickGoodItem", gdre);
                intent.putExtra("sku", me.getId_sku());
                intent.putExtra("gys", me.getId_gys());
                context.startActivity(intent);
            }
        });
        // A recycled row may have been scrolled horizontally; resetting to the origin makes every
        // bound row start at its left edge.
        met.dhy_htc_sb.scrollTo(0, 0);
        met.shopcar_good_name.setText(me.getBm_Interface());
        /**商品品名和规格*/
        String mc = me.getMc();
        if (mc == null) {
            mc = "";
        }
        // A null mc becomes empty so the label does not begin with "null"; the spec from getGg()
        // is wrapped in brackets after it.
        met.shopcar_unit_name.setText(mc + "[" + me.getGg() + "]");
        met.shopcar_unit_price.setText("单价:" + Validation.JeShow(me.getDj(), 2));
        // Line total is quantity times unit price, for example sl 3 and dj 2.5 give 7.5, formatted
        // by JeShow with 2. The leading "￥" matters: AddAndMinusOnCli.onClick splits this text on
        // that sign to read the number back.
        met.shopcar_one_good_price.setText("￥" + Validation.JeShow(me.getSl() * me.getDj(), 2));
        // Forces the content area to the activity's width, measured elsewhere, so the content area
        // fills that width inside the horizontal scroller.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(context.width, LinearLayout.LayoutParams.WRAP_CONTENT);
        met.dhy_relative.setLayoutParams(lp);
        met.delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog("是否删除?", me, groupPosition, childPosition);
            }
        });
        List<ShoppingCartGoods> listSc = beData.get(groupPosition).getCart();
        int size = listSc.size();
        // The bottom bar appears only under a group's last child, and the count shown is the
        // number of lines in that group, not the sum of their quantities; a group of 3 lines shows
        // "(3)" under child index 2 and hides the bar on indices 0 and 1.
        if ((size - 1) == childPosition) {
            met.buyer_shopcar_bottombar.setVisibility(LinearLayout.VISIBLE);
            met.shopcar_total_price_label.setText("总数量:(" + size + ")");
        } else {
            met.buyer_shopcar_bottombar.setVisibility(LinearLayout.GONE);
        }
        // Built on every bind and kept only through the listeners its constructor attaches, which
        // replace those from the row's previous binding.
        new AddAndMinusOnCli(met.shopcar_goods_number, me, met.shopcar_one_good_price);
        met.shopcar_go_account.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                /**跳转至订单页面*/
                long id_gys = me.getId_gys();
                // Checkout opens the order page for this line's supplier only, passing the
                // supplier id as a long extra.
                context.startActivity(new Intent(context, WriteOrderActivity.class).putExtra("id_gys", id_gys));
            }
        });
        /**
         * 是否联网异步加载图片
         */
        String photo_min = me.getPhoto();
        System.out.println("图片路径>>>>" + photo_min);
        // Null or empty paths fall back to the placeholder image; the empty check comes first and
        // is itself safe against null.
        if ("".equals(photo_min) || photo_min == null) {
            met.shopcar_short_img.setImageResource(R.drawable.the_picture);
        } else {
            // Remote images are fetched only when the activity's pictureYesNo flag is on;
            // otherwise the placeholder is shown even when a path exists.
            if (context.pictureYesNo) {
                context.mImageFetcher.loadImage(photo_min, met.shopcar_short_img);
            } else {
                met.shopcar_short_img.setImageResource(R.drawable.the_picture);
            }
        }

        return convertView; // 返回的对象
    }

    /**
     * 指定位置上的子元素是否可选，无所谓肯定可选
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 更改数据时,对原数据进行重新赋值
     *
     * @param beData
     */
    public void setData(List<ShoppingCartSubclass> beData) {
        // Only swaps the reference; the caller must call notifyDataSetChanged for the list to
        // redraw.
        this.beData = beData;
    }

    /**
     * Holder for a group row's name and arrow views.
     */
    class MessageExpandableOne {
        TextView customer_item_order;
        TextView customer_item_tupian;
    }

    /**
     * Holder for a child row's views, created once per inflated row.
     */
    class MessageExpandableTwo {
        TextView shopcar_good_name;            // 商品名
        TextView shopcar_unit_name;            // 商品品牌
        TextView shopcar_good_wrap_type;       // 包装类型
        TextView shopcar_unit_price;           // 单价
        TextView shopcar_one_good_price;       // 单个商品总价
        TextView shopcar_total_price_label;    // 商品总数文本显示
        TextView shopcar_total_price;           // 所有商品总价
        TextView shopcar_go_account;           // 结算
        TextView delete;                        // 刪除
        ImageView shopcar_short_img;           // 图片
        View shopcar_goods_number;             // 商品数量
        HorizontalScrollView dhy_htc_sb;
        RelativeLayout buyer_shopcar_bottombar;
        RelativeLayout dhy_relative;
    }

    /**
     * Click handler for the quantity widget of one row: plus, minus and a tap on the count field,
     * which opens the manual-entry dialog.
     */
    class AddAndMinusOnCli implements OnClickListener {
        private TextView addText;
        private TextView minusText;
        private EditText addAndMinus;
        private TextView shopcar_one_good_price;
        private ShoppingCartGoods scg;
        private double dj;

        /**
         * Finds the three controls inside the quantity view and makes this object their click
         * listener. The count shows the quantity cast to int, so 2.0 displays as "2". The field is
         * made non-focusable at the end so a tap raises a click and opens the dialog instead of
         * the keyboard.
         */
        public AddAndMinusOnCli(View view, ShoppingCartGoods scg, TextView shopcar_one_good_price) {
            addText = (TextView) view.findViewById(R.id.good_number_up);
            addText.setOnClickListener(this);//添加数量
            minusText = (TextView) view.findViewById(R.id.good_number_down);
            minusText.setOnClickListener(this);//减少数量
            addAndMinus = (EditText) view.findViewById(R.id.good_count);
            addAndMinus.setOnClickListener(this);//手动输入商品数量
            addAndMinus.setText((int) scg.getSl() + "");
            this.shopcar_one_good_price = shopcar_one_good_price;
            // Unit price is captured at bind time; later increments and decrements step the line
            // total by exactly this amount.
            this.dj = scg.getDj();
            this.scg = scg;
            /**设置不可编辑*/
            addAndMinus.setFocusable(false);
        }

        @Override
        public void onClick(View v) {
            // Reads the current line total back from the label: "￥7.50" splits into "" and "7.50",
            // giving 7.5. Text without the sign throws ArrayIndexOutOfBoundsException before any
            // branch runs.
            double moneyG = Double.valueOf(shopcar_one_good_price.getText().toString().trim().split("￥")[1].toString());
            // Cleared first so every branch that leaves sizeMoney alone records a zero change for
            // the revert path.
            httpDelta = 0;
            switch (v.getId()) {
                case R.id.good_number_up:  //数量增加
                    String twoPan = addAndMinus.getText().toString().trim();
                    // An empty count resets to 1 with a line total of one unit price, and
                    // sizeMoney is not adjusted on that branch.
                    if (!"".equals(twoPan) && twoPan != null) {
                        int doubleTwo = Integer.valueOf(twoPan);
                        twoPan = (doubleTwo + 1) + "";
                        // With 7.50 shown and dj 2.5, the label becomes 10.00.
                        shopcar_one_good_price.setText("￥" + Validation.JeShow(dj + moneyG, 2));
                        // sizeMoney is changed before the server answers; httpDelta records the
                        // same amount so a failed save can subtract it back.
                        context.sizeMoney += dj;
                        httpDelta = dj;
                    } else {
                        twoPan = "1";
                        shopcar_one_good_price.setText("￥" + Validation.JeShow(1 * dj, 2));
                    }

                    // httpDou is one field on the adapter, not per row. asyncLoadingList reads it
                    // once, when it builds the request, and its callback uses that value.
                    httpDou = Double.valueOf(twoPan);
                    // The count field is updated optimistically; the model's sl stays unchanged
                    // until the save succeeds.
                    addAndMinus.setText(twoPan);
                    /**EditText设置光标所在的位置*/
                    addAndMinus.setSelection(twoPan.length());
                    /** 同步*/
                    asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);  // 异步添加
                    break;
                case R.id.good_number_down:
                    String onePan = addAndMinus.getText().toString().trim();
                    if (!"".equals(onePan) && onePan != null) {
                        int doubleOne = Integer.valueOf(onePan);
                        int doubleGo = doubleOne - 1;
                        // Going below 1 is refused: the count stays at 1 with a toast and no money
                        // change, but the code still falls through to send a save with quantity 1.
                        if (doubleGo < 1) {
                            onePan = "1";
                            Toast.makeText(context, "亲,订购数量不能小于1!", Toast.LENGTH_SHORT).show();
                        } else {
                            // With 10.00 shown and dj 2.5, the label drops to 7.50 and sizeMoney
                            // falls by 2.5.
                            shopcar_one_good_price.setText("￥" + Validation.JeShow((moneyG - dj), 2));
                            context.sizeMoney -= dj;
                            httpDelta = -dj;
                            onePan = doubleGo + "";
                        }
                    } else {
                        // An empty count on minus also resets to 1 and shows one unit price,
                        // without touching sizeMoney.
                        shopcar_one_good_price.setText("￥" + Validation.JeShow(dj / 1.0, 2));
                        onePan = "1";
                    }

                    httpDou = Double.valueOf(onePan);
                    addAndMinus.setText(onePan);
                    /**EditText设置光标所在的位置*/
                    addAndMinus.setSelection(onePan.length());
                    /** 同步*/
                    asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
                    break;
                case R.id.good_count:  //手动输入--弹出Dialog界面
                    // No request is sent here; the dialog's OK button sets httpDou and starts the
                    // save itself.
                    Dialog dialog = addDialogMessage(scg, addAndMinus, shopcar_one_good_price);
                    dialog.show();
                    break;
            }
            // Sent after every branch, including the one that only opens the dialog.
            context.handler.sendEmptyMessage(2);
        }

    }

    /**
     * 异步请求数量的添加
     */
    private void asyncLoadingList(final ShoppingCartGoods scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        // The loading dialog is closed in the callback on every result path.
        ProgressDialogUtil.showLoadingDialog(context, "正在添加中....");
        // Both shared fields are copied at request-build time, so a later tap that overwrites them
        // cannot change what this callback commits or reverts.
        final double requestSl = httpDou;
        final double requestDelta = httpDelta;
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        // First list entry is the signed request built from the stored account, password and
        // session values.
        RequestSignEntity request = NetWorkUtil.getRequest(context.spf.getString(context.aat.getEncryptAccount(), ""), context.spf.getString(context.aat.getEncryptPassword(), ""), context.spf.getString("sessionid", ""), context);
        data.add(request);
        // 请求参数列表
        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("id_gys", scg.getId_gys());
        hash.put("id_sp", scg.getId_sp());
        hash.put("id_sku", scg.getId_sku());
        // Quantity goes out as a double, for example 4.0 after a plus from 3.
        hash.put("sl", requestSl);
        String gsonHash = context.gson.toJson(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        // The request list is posted to the cart Save endpoint, and result receives the response
        // text.
        new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceGoodsCart/Save", data) {
            @Override
            public void result(String result) {
                Log.e("添加数量", result);
                String tishi;
                // An empty response is treated as a network failure.
                if (!"".equals(result)) {
                    // Only the success flag of the response is read.
                    AdapterRelevance suppliersEachRequestResult = context.gson.fromJson(result, AdapterRelevance.class);
                    if (suppliersEachRequestResult.isSuccess()) {
                        System.out.println("取到的数量+" + requestSl);
                        tishi = "数量增加成功!";
                        // On success the model takes the new quantity and a full rebind redraws
                        // line totals from sl times dj.
                        scg.setSl(requestSl);
                        notifyDataSetChanged();
                    } else {
                        tishi = "数量增加失败,请重试!";
                        // Failure reverts to the model's unchanged quantity: after a plus from 3
                        // at dj 2.5, the count returns to 3, the total to 7.50, and sizeMoney
                        // loses the 2.5 added earlier. A dialog save has a delta of 0, so
                        // sizeMoney is untouched.
                        addAndMinus.setText((int) scg.getSl() + "");
                        shopcar_one_good_price.setText("￥" + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                        context.sizeMoney -= requestDelta;
                        context.handler.sendEmptyMessage(2);
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                    addAndMinus.setText((int) scg.getSl() + "");
                    shopcar_one_good_price.setText("￥" + Validation.JeShow(scg.getSl() * scg.getDj(), 2));
                    context.sizeMoney -= requestDelta;
                    context.handler.sendEmptyMessage(2);
                }
                ProgressDialogUtil.closeLoadingDialog();
                if (!"".equals(tishi)) {
                    Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * 手动输入数量
     */
    private Dialog addDialogMessage(final ShoppingCartGoods scg, final EditText addAndMinus, final TextView shopcar_one_good_price) {
        // Built fresh per tap, so no state carries over between openings.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.add_dialog_message);
        dialog.setCanceledOnTouchOutside(false);
        final EditText diaglog_edit = (EditText) dialog.findViewById(R.id.diaglog_edit_dialog);
        diaglog_edit.setHint("请输入商品数量");
        // Number input type keeps non-digits out of this field.
        diaglog_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Prefilled with the current count and the cursor placed at its end.
        diaglog_edit.setText(addAndMinus.getText().toString().trim());
        diaglog_edit.setSelection(addAndMinus.getText().toString().trim().length());
        TextView dhy_dialog_title_tv = (TextView) dialog.findViewById(R.id.dhy_dialog_title_tv);
        dhy_dialog_title_tv.setText("添加数量");
        TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
        dialog_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before dismissing so it does not stay open over the list.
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
                // Empty input closes the dialog and sends nothing. A value below 1 keeps it open
                // with a toast. The field accepts digits only; a number above Integer.MAX_VALUE
                // is refused with a toast.
                if (!"".equals(name) && name != null) {
                    int whyItem;
                    try {
                        whyItem = Integer.valueOf(name);
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "请输入正确的数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (whyItem >= 1) {
                        // The typed value is sent with a zero delta, so neither the label nor
                        // sizeMoney moves before the reply; success redraws from the new sl, and
                        // failure has nothing to subtract.
                        httpDou = whyItem;
                        httpDelta = 0;
                        //同步
                        asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, "Sorry!数量不能【小于<1】.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dialog.dismiss();
                }
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
            }
        });
        return dialog;
    }

    /**
     * 刪除商品dialog
     */
    private void deleteDialog(String number, final ShoppingCartGoods scg, final int itemOne, final int itemTwo) {
        // Confirmation dialog shown before any delete request is sent.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
        dialog.setContentView(R.layout.sytem_dialog_ui);
        dialog.setCanceledOnTouchOutside(false);
        TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
        sysytem_dialog_number.setText(number);
        TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
        // This button only closes the dialog; nothing is sent.
        system_data.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
        // This button sends the delete for the captured row and then closes the dialog.
        sytem_password.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //同步
                asyncDeleteList(scg.getId_gys(), itemOne, itemTwo, scg.getId_sku() + "");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 异步请求删除商品
     */
    private void asyncDeleteList(long scg, final int itemOne, final int itemTwo, String dataSign) {
        ProgressDialogUtil.showLoadingDialog(context, "正在删除中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        RequestSignEntity request = NetWorkUtil.getRequest(context.spf.getString(context.aat.getEncryptAccount(), ""), context.spf.getString(context.aat.getEncryptPassword(), ""), context.spf.getString("sessionid", ""), context);
        data.add(request);
        // 请求参数列表
        Hashtable<String, Object> hash = new Hashtable<String, Object>();
        hash.put("id_gys", scg);
        // The delete request carries the supplier id, the buyer id and the sku list.
        hash.put("id_buyer", context.buyerId);
        hash.put("skuList", dataSign);
        String gsonHash = context.gson.toJson(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);
        new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceGoodsCart/Delete", data) {
            @Override
            public void result(String result) {
                Log.e("删除商品", result);
                String tishi;
                // Every path ends by closing the loading dialog and showing a toast.
                if (!"".equals(result)) {
                    AdapterRelevance suppliersEachRequestResult = context.gson.fromJson(result, AdapterRelevance.class);
                    if (suppliersEachRequestResult.isSuccess()) {
                        tishi = "商品删除成功";
                        // Removal uses the group and child positions captured when the row's
                        // delete button was bound. A group whose last line is removed stays in the
                        // list with no children.
                        beData.get(itemOne).getCart().remove(itemTwo);
                        notifyDataSetChanged();
                    } else {
                        tishi = "Sorry!删除失败,请重试";
                    }
                } else {
                    tishi = "访问网络出现问题,请重试!";
                }
                ProgressDialogUtil.closeLoadingDialog();
                if (!"".equals(tishi)) {
                    Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * 添加数量的接口相关联
     */
    class AdapterRelevance {
        /**
         * Filled by Gson from the response's success field; a response without that field reads as
         * false, which the callers treat as failure.
         */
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
}
