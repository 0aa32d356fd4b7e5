/*
 * Connects each view field of a shopping cart ChildHolder to a view found by id under a row's root
 * view, and later empties those fields again. The constructor does every lookup through
 * ButterKnife's Utils, which throws when a required id is missing or the view has another type, so
 * a layout lacking any of these sixteen ids fails at bind time. unbind may run once per binding;
 * afterwards target is null and a second call throws.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.ShowAllDataListView;

public class BaseShoppingCartAdapter$ChildHolder_ViewBinding<T extends BaseShoppingCartAdapter.ChildHolder> implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public BaseShoppingCartAdapter$ChildHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message when a lookup fails, so it
    // should match the holder field it fills.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.shopcar_good_name, "field 'tvName'", TextView.class);
    target.shopcar_unit_name = Utils.findRequiredViewAsType(source, R.id.shopcar_unit_name, "field 'shopcar_unit_name'", TextView.class);
    target.shopcar_good_wrap_type = Utils.findRequiredViewAsType(source, R.id.shopcar_good_wrap_type, "field 'shopcar_good_wrap_type'", TextView.class);
    target.shopcar_unit_price = Utils.findRequiredViewAsType(source, R.id.shopcar_unit_price, "field 'shopcar_unit_price'", TextView.class);
    target.shopcar_one_good_price = Utils.findRequiredViewAsType(source, R.id.shopcar_one_good_price, "field 'shopcar_one_good_price'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.shopcar_short_img, "field 'ivPhoto'", ImageView.class);
    // This field is declared as a plain View, so it is looked up without a type check or cast.
    target.shopcar_goods_number = Utils.findRequiredView(source, R.id.shopcar_goods_number, "field 'shopcar_goods_number'");
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageButton.class);
    target.dhy_relative = Utils.findRequiredViewAsType(source, R.id.dhy_relative, "field 'dhy_relative'", RelativeLayout.class);
    target.buyer_shopcar_bottombar = Utils.findRequiredViewAsType(source, R.id.buyer_shopcar_bottombar, "field 'buyer_shopcar_bottombar'", RelativeLayout.class);
    target.shopcar_total_price_label = Utils.findRequiredViewAsType(source, R.id.shopcar_total_price_label, "field 'shopcar_total_price_label'", TextView.class);
    target.shopcar_total_price = Utils.findRequiredViewAsType(source, R.id.shopcar_total_price, "field 'shopcar_total_price'", TextView.class);
    target.shopcar_go_account = Utils.findRequiredViewAsType(source, R.id.shopcar_go_account, "field 'shopcar_go_account'", TextView.class);
    target.shoppingPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_shopping_car_privilege, "field 'shoppingPrivilege'", TextView.class);
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.ll_shopping_car_gift, "field 'giftLayout'", LinearLayout.class);
    target.giftDetail = Utils.findRequiredViewAsType(source, R.id.lv_shopping_car_gift, "field 'giftDetail'", ShowAllDataListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice or after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.shopcar_unit_name = null;
    target.shopcar_good_wrap_type = null;
    target.shopcar_unit_price = null;
    target.shopcar_one_good_price = null;
    target.ivPhoto = null;
    target.shopcar_goods_number = null;
    target.delete = null;
    target.dhy_relative = null;
    target.buyer_shopcar_bottombar = null;
    target.shopcar_total_price_label = null;
    target.shopcar_total_price = null;
    target.shopcar_go_account = null;
    target.shoppingPrivilege = null;
    target.giftLayout = null;
    target.giftDetail = null;

    // Dropping the holder reference last both releases it and arms the null check above.
    this.target = null;
  }
}
