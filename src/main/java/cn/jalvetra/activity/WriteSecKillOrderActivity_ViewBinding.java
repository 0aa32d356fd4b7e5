/*
 * Connects a WriteSecKillOrderActivity to its layout. Twenty required views are looked up by id,
 * and each is stored in the matching field of the target. unbind clears those same twenty fields
 * and then the target reference. No click listeners are attached here; the activity registers its
 * own in initEvent.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class WriteSecKillOrderActivity_ViewBinding<T extends WriteSecKillOrderActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings have already
     * been released.
     */
    protected T target;

    @UiThread
    public WriteSecKillOrderActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_address_msg, "field 'addressLayout'", LinearLayout.class);
        target.orderShSubmitDateTv = Utils.findRequiredViewAsType(source, R.id.tv_write_order_date, "field 'orderShSubmitDateTv'", TextView.class);
        target.goodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'goodsDetail'", LinearLayout.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'goodsList'", RecyclerView.class);
        target.goodsDetailsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_details, "field 'goodsDetailsIcon'", ImageView.class);
        target.goodsDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_name, "field 'goodsDetailsName'", TextView.class);
        target.goodsDetailsSku = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_sku, "field 'goodsDetailsSku'", TextView.class);
        target.goodsDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_money, "field 'goodsDetailsMoney'", TextView.class);
        target.goodsDetailsNumber = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_number, "field 'goodsDetailsNumber'", TextView.class);
        target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'goodsNumber'", TextView.class);
        target.goodsNumberLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_sum_number, "field 'goodsNumberLayout'", RelativeLayout.class);
        // salePrice and orderShDateLy are bound even though nothing reads their content, because
        // initViews sets their visibility.
        target.salePrice = Utils.findRequiredViewAsType(source, R.id.rl_write_order_sale_price, "field 'salePrice'", RelativeLayout.class);
        target.orderShDateLy = Utils.findRequiredViewAsType(source, R.id.rl_write_order_date, "field 'orderShDateLy'", RelativeLayout.class);
        target.invoiceLayout = Utils.findRequiredViewAsType(source, R.id.ll_write_order_invoice, "field 'invoiceLayout'", LinearLayout.class);
        target.orderRemarksLy = Utils.findRequiredViewAsType(source, R.id.tv_write_order_remarks, "field 'orderRemarksLy'", EditText.class);
        target.sumMoney = Utils.findRequiredViewAsType(source, R.id.tv_write_order_sum_money, "field 'sumMoney'", TextView.class);
        target.submitOrderBtn = Utils.findRequiredViewAsType(source, R.id.bt_write_order_submit_order, "field 'submitOrderBtn'", TextView.class);
        // name, phone and address use the same et_write_return_* ids that
        // WriteReturnOrderActivity_ViewBinding binds for the return-order form.
        target.name = Utils.findRequiredViewAsType(source, R.id.et_write_return_receiving_name, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.et_write_return_phone, "field 'phone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.et_write_return_address, "field 'address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, because this.target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the views. No listeners need
        // removing, since none were attached in the constructor.
        target.addressLayout = null;
        target.orderShSubmitDateTv = null;
        target.goodsDetail = null;
        target.goodsList = null;
        target.goodsDetailsIcon = null;
        target.goodsDetailsName = null;
        target.goodsDetailsSku = null;
        target.goodsDetailsMoney = null;
        target.goodsDetailsNumber = null;
        target.goodsNumber = null;
        target.goodsNumberLayout = null;
        target.salePrice = null;
        target.orderShDateLy = null;
        target.invoiceLayout = null;
        target.orderRemarksLy = null;
        target.sumMoney = null;
        target.submitOrderBtn = null;
        target.name = null;
        target.phone = null;
        target.address = null;

        this.target = null;
    }
}
