/*
 * Fills a SecKillAdapter.ViewHolder's eight views from a row view by resource id, including the
 * TimeTextView countdown and the purchase Button, and clears them on unbind. unbind may run only
 * once.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.TimeTextView;

public class SecKillAdapter$ViewHolder_ViewBinding<T extends SecKillAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SecKillAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, and names the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_promotion_name, "field 'tvName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'price'", TextView.class);
    target.promotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_surplus, "field 'promotionPrice'", TextView.class);
    target.promotionSurplus = Utils.findRequiredViewAsType(source, R.id.tv_promotion_promotion_price, "field 'promotionSurplus'", TextView.class);
    target.goodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_promotion_goods_specification, "field 'goodsSpecification'", TextView.class);
    // The layout must hold a TimeTextView here, because the adapter calls its countdown methods on
    // this field.
    target.times = Utils.findRequiredViewAsType(source, R.id.tv_promotion_time, "field 'times'", TimeTextView.class);
    target.purchase = Utils.findRequiredViewAsType(source, R.id.bt_promotion_purchase, "field 'purchase'", Button.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_promotion_icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.price = null;
    target.promotionPrice = null;
    target.promotionSurplus = null;
    target.goodsSpecification = null;
    target.times = null;
    target.purchase = null;
    target.icon = null;

    // Releases the holder and marks the binding as cleared.
    this.target = null;
  }
}
