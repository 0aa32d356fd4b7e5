/*
 * Binds the order list holder's views by resource id and releases them again. The constructor
 * fills ten TextView fields plus the queryChildOrder view from the row's source view. unbind nulls
 * the same eleven fields and the target, after which any further call throws.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class BaseOrderAdapter$ViewHolder_ViewBinding<T extends BaseOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string names its field, so a missing view reported by the lookup can be
    // traced back to that field.
    target.TvOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'TvOrderNumber'", TextView.class);
    target.TvSupplierName = Utils.findRequiredViewAsType(source, R.id.order_supplier_name, "field 'TvSupplierName'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_order_fragment_list_item_post_money, "field 'tvPay'", TextView.class);
    target.TvReceived = Utils.findRequiredViewAsType(source, R.id.tv_order_fragment_received, "field 'TvReceived'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_order_fragment_residual, "field 'tvBalance'", TextView.class);
    target.IconType = Utils.findRequiredViewAsType(source, R.id.order_type_icon_tv, "field 'IconType'", TextView.class);
    target.TvState = Utils.findRequiredViewAsType(source, R.id.order_state_go, "field 'TvState'", TextView.class);
    target.TvSubmitTime = Utils.findRequiredViewAsType(source, R.id.order_submit_time, "field 'TvSubmitTime'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.order_good_money, "field 'tvGoodsMoney'", TextView.class);
    target.TvToLogistics = Utils.findRequiredViewAsType(source, R.id.tv_order_to_logistics, "field 'TvToLogistics'", TextView.class);
    // queryChildOrder is looked up without a type argument, so any view class is accepted for its
    // plain View field.
    target.queryChildOrder = Utils.findRequiredView(source, R.id.tv_order_list_query_child_order, "field 'queryChildOrder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.TvOrderNumber = null;
    target.TvSupplierName = null;
    target.tvPay = null;
    target.TvReceived = null;
    target.tvBalance = null;
    target.IconType = null;
    target.TvState = null;
    target.TvSubmitTime = null;
    target.tvGoodsMoney = null;
    target.TvToLogistics = null;
    target.queryChildOrder = null;

    this.target = null;
  }
}
