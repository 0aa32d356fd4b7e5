/*
 * Connects an OrderDetailsActivity to the views of its order details layout and sends clicks on
 * seven of those views to the activity's methods. The constructor looks up each view by id in
 * source and assigns it to a target field, typed as a TextView or LinearLayout. For every
 * clickable view it also keeps the View in a private field, so that unbind can detach the listener
 * later. Clicks pass through DebouncingOnClickListener, which drops repeated taps that arrive in
 * quick succession. unbind is meant to be called once: it nulls every field, and a second call
 * throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Each View field below holds a clicked view only so unbind can remove its listener;
   * orderStateGgView holds R.id.order_state_gg.
   */
  private View orderStateGgView;

  private View orderStateBtnView;

  private View orderRemarkView;

  /**
   * Holds the R.id.chuku_fahuo_go0 view, not R.id.order_record.
   */
  private View orderRecordView;

  /**
   * Holds the R.id.fukuan_jilu_go0 view, not R.id.order_money_f.
   */
  private View orderMoneyFView;

  /**
   * Holds the R.id.types_commodity_go_to view.
   */
  private View orderInventoryView;

  /**
   * Holds the R.id.operation_log_go view.
   */
  private View orderOperationView;

  /**
   * Must run on the UI thread after the layout is inflated into source; a missing id or a wrong
   * widget type fails here, and the description string names the field or method involved.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.order_state = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'order_state'", TextView.class);
    target.order_money_d = Utils.findRequiredViewAsType(source, R.id.order_money_d, "field 'order_money_d'", TextView.class);
    target.order_money_y = Utils.findRequiredViewAsType(source, R.id.order_money_y, "field 'order_money_y'", TextView.class);
    target.order_delivery = Utils.findRequiredViewAsType(source, R.id.order_delivery, "field 'order_delivery'", TextView.class);
    target.order_receiving_name = Utils.findRequiredViewAsType(source, R.id.order_receiving_name, "field 'order_receiving_name'", TextView.class);
    target.order_receiving_number = Utils.findRequiredViewAsType(source, R.id.order_receiving_number, "field 'order_receiving_number'", TextView.class);
    target.order_invoice = Utils.findRequiredViewAsType(source, R.id.order_invoice, "field 'order_invoice'", TextView.class);
    // One local is reused for each clickable view: it is looked up untyped, then cast for the
    // field and also used to attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.order_state_gg, "field 'order_state_gg' and method 'startIssuanceRecordsActivityByState'");
    target.order_state_gg = Utils.castView(view, R.id.order_state_gg, "field 'order_state_gg'", TextView.class);
    orderStateGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the listener can call back into the activity that was bound.
        target.startIssuanceRecordsActivityByState();
      }
    });
    target.order_receiving_location = Utils.findRequiredViewAsType(source, R.id.order_receiving_location, "field 'order_receiving_location'", TextView.class);
    target.fukuan_jilu_go = Utils.findRequiredViewAsType(source, R.id.fukuan_jilu_go, "field 'fukuan_jilu_go'", TextView.class);
    target.chuku_fahuo_go = Utils.findRequiredViewAsType(source, R.id.chuku_fahuo_go, "field 'chuku_fahuo_go'", TextView.class);
    target.sp_sl_go = Utils.findRequiredViewAsType(source, R.id.sp_sl_go, "field 'sp_sl_go'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_state_btn, "field 'order_state_btn' and method 'cancel'");
    target.order_state_btn = Utils.castView(view, R.id.order_state_btn, "field 'order_state_btn'", TextView.class);
    orderStateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_remark, "field 'order_remark' and method 'showRemark'");
    target.order_remark = Utils.castView(view, R.id.order_remark, "field 'order_remark'", LinearLayout.class);
    orderRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemark();
      }
    });
    target.order_record = Utils.findRequiredViewAsType(source, R.id.order_record, "field 'order_record'", LinearLayout.class);
    // This view is only a click target and gets no activity field; the private field is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.chuku_fahuo_go0, "method 'openIssuanceRecordsActivity'");
    orderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openIssuanceRecordsActivity();
      }
    });
    target.order_money_f = Utils.findRequiredViewAsType(source, R.id.order_money_f, "field 'order_money_f'", LinearLayout.class);
    // Tapping the payment-records entry calls pay on the activity.
    view = Utils.findRequiredView(source, R.id.fukuan_jilu_go0, "method 'pay'");
    orderMoneyFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.order_state_test = Utils.findRequiredViewAsType(source, R.id.order_state_test, "field 'order_state_test'", LinearLayout.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.tv_detail_remarks, "field 'remarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.types_commodity_go_to, "method 'openOrderCommodityList'");
    orderInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrderCommodityList();
      }
    });
    // No activity field is set here; only the listener is attached.
    view = Utils.findRequiredView(source, R.id.operation_log_go, "method 'startOperationLogActivity'");
    orderOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startOperationLogActivity();
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the View fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderName = null;
    target.order_number = null;
    target.order_state = null;
    target.order_money_d = null;
    target.order_money_y = null;
    target.order_delivery = null;
    target.order_receiving_name = null;
    target.order_receiving_number = null;
    target.order_invoice = null;
    target.order_state_gg = null;
    target.order_receiving_location = null;
    target.fukuan_jilu_go = null;
    target.chuku_fahuo_go = null;
    target.sp_sl_go = null;
    target.order_state_btn = null;
    target.order_remark = null;
    target.order_record = null;
    target.order_money_f = null;
    target.order_state_test = null;
    target.remarks = null;

    // Listeners are removed before the references are dropped, so a view that lives on cannot call
    // back into a finished activity.
    orderStateGgView.setOnClickListener(null);
    orderStateGgView = null;
    orderStateBtnView.setOnClickListener(null);
    orderStateBtnView = null;
    orderRemarkView.setOnClickListener(null);
    orderRemarkView = null;
    orderRecordView.setOnClickListener(null);
    orderRecordView = null;
    orderMoneyFView.setOnClickListener(null);
    orderMoneyFView = null;
    orderInventoryView.setOnClickListener(null);
    orderInventoryView = null;
    orderOperationView.setOnClickListener(null);
    orderOperationView = null;

    // Cleared last; this marks the binding as released for the guard above.
    this.target = null;
  }
}
