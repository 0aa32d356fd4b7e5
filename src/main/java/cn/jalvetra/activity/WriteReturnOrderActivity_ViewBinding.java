/*
 * Connects a WriteReturnOrderActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in a field of the target. For three of those views it also
 * attaches click listeners that call back into the target. unbind undoes this by clearing every
 * field and detaching each listener. It may run only once per instance, since a second call
 * throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class WriteReturnOrderActivity_ViewBinding<T extends WriteReturnOrderActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and nulled at the end of
     * unbind, which is how unbind detects that it has already run.
     */
    protected T target;

    /**
     * Holds the ll_order_address_msg view so unbind can remove its click listener; the same view
     * is also stored in target.orderAddressMessage.
     */
    private View view2131559456;

    /**
     * The tv_apply view, kept only so unbind can detach its listener; the target has no field for
     * this view.
     */
    private View submitView;

    /**
     * The tv_write_return_goods_list view, kept only so unbind can detach the listener that calls
     * target.goodsList().
     */
    private View view2131689733;

    @UiThread
    public WriteReturnOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.address = Utils.findRequiredViewAsType(source, R.id.et_write_return_address, "field 'address'", TextView.class);
        target.bankAccount = Utils.findRequiredViewAsType(source, R.id.et_write_return_bank_account, "field 'bankAccount'", EditText.class);
        target.depositBank = Utils.findRequiredViewAsType(source, R.id.et_write_return_deposit_bank, "field 'depositBank'", EditText.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.et_write_return_money, "field 'money'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.et_write_return_phone, "field 'phone'", TextView.class);
        target.receivingName = Utils.findRequiredViewAsType(source, R.id.et_write_return_receiving_name, "field 'receivingName'", TextView.class);
        target.sumMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_order_sum_money, "field 'sumMoneyText'", TextView.class);
        // This view is both a field and a click target, so it is found once untyped and then cast;
        // the untyped reference is what receives the listener.
        view = Utils.findRequiredView(source, R.id.ll_order_address_msg, "field 'orderAddressMessage' and method 'getAddressMessage'");
        target.orderAddressMessage = Utils.castView(view, R.id.ll_order_address_msg, "field 'orderAddressMessage'", LinearLayout.class);
        view2131559456 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the
        // address row calls getAddressMessage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getAddressMessage();
            }
        });
        target.goodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'goodsDetail'", LinearLayout.class);
        // target.goodsList is a RecyclerView field, while target.goodsList() in the third listener
        // below is a method of the same name on the activity.
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'goodsList'", RecyclerView.class);
        target.goodsDetailsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_details, "field 'goodsDetailsIcon'", ImageView.class);
        target.goodsDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_name, "field 'goodsDetailsName'", TextView.class);
        target.goodsDetailsSku = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_sku, "field 'goodsDetailsSku'", TextView.class);
        target.goodsDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_money, "field 'goodsDetailsMoney'", TextView.class);
        target.goodsDetailsNumber = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_number, "field 'goodsDetailsNumber'", TextView.class);
        target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'goodsNumber'", TextView.class);
        target.goodsNumberLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_sum_number, "field 'goodsNumberLayout'", RelativeLayout.class);
        // tv_apply is bound only for its click handler; no field of the target receives this view.
        view = Utils.findRequiredView(source, R.id.tv_apply, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_write_return_goods_list, "method 'goodsList'");
        view2131689733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goodsList();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws rather than doing nothing, because this.target is nulled at the end
        // of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.address = null;
        target.bankAccount = null;
        target.depositBank = null;
        target.money = null;
        target.phone = null;
        target.receivingName = null;
        target.sumMoneyText = null;
        target.orderAddressMessage = null;
        target.goodsDetail = null;
        target.goodsList = null;
        target.goodsDetailsIcon = null;
        target.goodsDetailsName = null;
        target.goodsDetailsSku = null;
        target.goodsDetailsMoney = null;
        target.goodsDetailsNumber = null;
        target.goodsNumber = null;
        target.goodsNumberLayout = null;

        // The anonymous listeners capture target, so they are detached before the references are
        // dropped; otherwise the views would keep reaching the activity.
        view2131559456.setOnClickListener(null);
        view2131559456 = null;
        submitView.setOnClickListener(null);
        submitView = null;
        view2131689733.setOnClickListener(null);
        view2131689733 = null;

        this.target = null;
    }
}
