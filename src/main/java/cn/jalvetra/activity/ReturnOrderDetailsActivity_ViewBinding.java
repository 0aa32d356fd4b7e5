/*
 * Connects ReturnOrderDetailsActivity's annotated fields and click handler to its layout, and
 * disconnects them again. The constructor looks up each view by id in the source view and assigns
 * it to the target's field. It also wires the goods-list view to goodsDetailsOnClick. unbind
 * reverses all of this and may be called only once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ReturnOrderDetailsActivity_ViewBinding<T extends ReturnOrderDetailsActivity> implements Unbinder {
  protected T target;

  private View goodsDetailsView;

  @UiThread
  public ReturnOrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.state = Utils.findRequiredViewAsType(source, R.id.tv_return_order_details_state, "field 'state'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_return_order_details_number, "field 'orderNumber'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_return_order_time, "field 'time'", TextView.class);
    target.sumMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_order_sum_money, "field 'sumMoney'", TextView.class);
    target.actualMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_order_actual_money, "field 'actualMoney'", TextView.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.tv_return_consignee, "field 'consignee'", TextView.class);
    target.contactInformation = Utils.findRequiredViewAsType(source, R.id.tv_return_contact_information, "field 'contactInformation'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_return_address, "field 'address'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.tv_return_order_deposit_bank, "field 'bankName'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.tv_return_order_bank_account, "field 'bankCard'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.tv_return_order_remarks, "field 'remarks'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.bt_return_order_submit, "field 'submit'", Button.class);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return_details_goods_list, "method 'goodsDetailsOnClick'");
    // Kept so that unbind can remove the listener later.
    goodsDetailsView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsDetailsOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.state = null;
    target.orderNumber = null;
    target.time = null;
    target.sumMoney = null;
    target.actualMoney = null;
    target.consignee = null;
    target.contactInformation = null;
    target.address = null;
    target.bankName = null;
    target.bankCard = null;
    target.remarks = null;
    target.submit = null;

    // Detaching the listener drops its reference to the target, so the view no longer holds the
    // activity.
    goodsDetailsView.setOnClickListener(null);
    goodsDetailsView = null;

    this.target = null;
  }
}
