/*
 * Looks up each of the seven row views of a ValetOrderAdapter.ViewHolder by id in the inflated row
 * and assigns it to the matching holder field, and unbind later clears those fields. The
 * constructor must run before unbind, and unbind works only once because it also clears its own
 * target reference.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ValetOrderAdapter$ViewHolder_ViewBinding<T extends ValetOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ValetOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type, so the row layout must contain all seven ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_valet_order_item, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_valet_order_item_title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_valet_order_item_number, "field 'number'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.item_list_goods_grid_card, "field 'card'", CardView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_sales_promotion, "field 'sales'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_discount, "field 'type'", TextView.class);
    target.saleMsg = Utils.findRequiredViewAsType(source, R.id.tv_valet_order_sale_msg, "field 'saleMsg'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.title = null;
    target.number = null;
    target.card = null;
    target.sales = null;
    target.type = null;
    target.saleMsg = null;

    this.target = null;
  }
}
