/*
 * Binds views from a layout root onto the fields of a replenishment-details activity, wires two
 * click handlers, and undoes all of it in unbind. The constructor looks up each required view by
 * id, casts it to the declared widget type and assigns it to the target's field. It keeps the two
 * clickable views in its own fields so that unbind can detach their listeners. unbind works once
 * after construction; a second call throws because target is already null.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PartnerReplenishmentDetailsActivity_ViewBinding<T extends PartnerReplenishmentDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only here, since target has no field for this view, so unbind can still reach it to
   * remove the listener.
   */
  private View logisticsMessageView;

  private View addressMsgView;

  @UiThread
  public PartnerReplenishmentDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if source lacks the id, so a layout that
    // drops an id fails at bind time rather than at a later field access.
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_partner_replenishment_details_order_number, "field 'orderNumber'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_partner_replenishment_details_order_status, "field 'orderStatus'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_partner_replenishment, "field 'mListView'", ListView.class);
    target.replenishment = Utils.findRequiredViewAsType(source, R.id.bt_partner_replenishment, "field 'replenishment'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.et_write_return_receiving_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_write_return_phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.et_write_return_address, "field 'address'", TextView.class);
    target.trackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'trackingNumber'", TextView.class);
    target.logisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'logisticsCompany'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_logistics_msg, "method 'logisticsMessage'");
    logisticsMessageView = view;
    // The debouncing base class filters rapid repeat clicks before doClick, so a quick double tap
    // does not invoke logisticsMessage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logisticsMessage(p0);
      }
    });
    // The local variable is reused; the message names the handler method, so a missing id points
    // at addressMsg.
    view = Utils.findRequiredView(source, R.id.bt_write_return_address_msg, "method 'addressMsg'");
    addressMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressMsg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderNumber = null;
    target.orderStatus = null;
    target.mListView = null;
    target.replenishment = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.trackingNumber = null;
    target.logisticsCompany = null;

    // Listeners are cleared before the references are dropped, so the views stop holding anonymous
    // classes that capture target and the activity can be released.
    logisticsMessageView.setOnClickListener(null);
    logisticsMessageView = null;
    addressMsgView.setOnClickListener(null);
    addressMsgView = null;

    this.target = null;
  }
}
