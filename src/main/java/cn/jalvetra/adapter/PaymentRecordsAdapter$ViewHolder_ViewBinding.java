/*
 * Finds each required view of a payment record row by ID in the source view and assigns it to the
 * matching holder field; unbind nulls those fields and then its own reference. One instance binds
 * one holder, and a second unbind throws because the target is already gone.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PaymentRecordsAdapter$ViewHolder_ViewBinding<T extends PaymentRecordsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentRecordsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes this lookup fail, so the row layout must hold
    // all six views with these types.
    target.paymentRecordsId = Utils.findRequiredViewAsType(source, R.id.payment_records_item_id, "field 'paymentRecordsId'", TextView.class);
    target.paymentRecordsStatus = Utils.findRequiredViewAsType(source, R.id.payment_records_item_status, "field 'paymentRecordsStatus'", TextView.class);
    target.paymentRecordsDate = Utils.findRequiredViewAsType(source, R.id.payment_records_item_date, "field 'paymentRecordsDate'", TextView.class);
    target.paymentRecordsMoney = Utils.findRequiredViewAsType(source, R.id.payment_records_item_money, "field 'paymentRecordsMoney'", TextView.class);
    target.paymentRecordsMode = Utils.findRequiredViewAsType(source, R.id.tv_payment_records_mode_of_payment, "field 'paymentRecordsMode'", TextView.class);
    target.payImage = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'payImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check is what turns a repeated unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.paymentRecordsId = null;
    target.paymentRecordsStatus = null;
    target.paymentRecordsDate = null;
    target.paymentRecordsMoney = null;
    target.paymentRecordsMode = null;
    target.payImage = null;

    // Clearing the target lets the holder and its views be collected.
    this.target = null;
  }
}
