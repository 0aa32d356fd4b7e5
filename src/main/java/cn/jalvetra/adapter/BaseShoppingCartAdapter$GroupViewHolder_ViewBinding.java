/*
 * Binds the four views of a shopping cart group row into a GroupViewHolder and clears them on
 * unbind, using the same required-lookup pattern as the child binding: a missing id or wrong view
 * type throws while binding, and a second unbind throws.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class BaseShoppingCartAdapter$GroupViewHolder_ViewBinding<T extends BaseShoppingCartAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseShoppingCartAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_customer_item_order = Utils.findRequiredViewAsType(source, R.id.tv_customer_item_order, "field 'tv_customer_item_order'", TextView.class);
    target.tv_customer_item_number = Utils.findRequiredViewAsType(source, R.id.tv_customer_item_number, "field 'tv_customer_item_number'", TextView.class);
    target.tv_customer_item_money = Utils.findRequiredViewAsType(source, R.id.tv_customer_item_money, "field 'tv_customer_item_money'", TextView.class);
    // The button's id, btn_customer_item_one_buy, differs from its field name btnBuy; the
    // description string names the field, not the id.
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_customer_item_one_buy, "field 'btnBuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_customer_item_order = null;
    target.tv_customer_item_number = null;
    target.tv_customer_item_money = null;
    target.btnBuy = null;

    // Cleared last so a repeated unbind hits the null check.
    this.target = null;
  }
}
