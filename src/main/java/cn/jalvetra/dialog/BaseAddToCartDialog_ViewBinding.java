/*
 * Binds the add-to-cart dialog's views and clicks. The constructor looks up each required view by
 * id in source and stores it on the target dialog. It also wires four views to the dialog's
 * addToCart, setNumberDown, setNumberUp and collect through debounced listeners. unbind reverses
 * this by nulling the target's fields and removing those listeners, and it may run only once.
 */
package cn.jalvetra.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.ParticularsMListView;

public class BaseAddToCartDialog_ViewBinding<T extends cn.jalvetra.dialog.BaseAddToCartDialog> implements Unbinder {
  /**
   * Cleared to null by unbind, so a second unbind finds null and throws.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View addToShopCarBtnView;

  private View goodNumReduceTvView;

  private View goodNumAddTvView;

  private View goodDetailAddtoLoveLinearView;

  @UiThread
  public BaseAddToCartDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if source lacks
    // the id. So every layout a subclass returns must contain each id bound here.
    view = Utils.findRequiredView(source, R.id.dialog_add_to_cart_tv_add, "field 'addToShopCarBtn' and method 'addToCart'");
    target.addToShopCarBtn = Utils.castView(view, R.id.dialog_add_to_cart_tv_add, "field 'addToShopCarBtn'", TextView.class);
    addToShopCarBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // fast double tap calls addToCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument addToCart, which the dialogs in this package override to check the
        // typed quantity before their addToCart(double).
        target.addToCart();
      }
    });
    // findRequiredViewAsType also checks the view's class and throws if it differs, for example an
    // ImageView id bound as a TextView.
    target.good_small_img = Utils.findRequiredViewAsType(source, R.id.good_small_img_go, "field 'good_small_img'", ImageView.class);
    target.good_number = Utils.findRequiredViewAsType(source, R.id.good_number, "field 'good_number'", TextView.class);
    target.good_name = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'good_name'", TextView.class);
    target.good_shichang = Utils.findRequiredViewAsType(source, R.id.good_shichang, "field 'good_shichang'", TextView.class);
    target.good_single_price = Utils.findRequiredViewAsType(source, R.id.good_single_price, "field 'good_single_price'", TextView.class);
    target.good_order_count_label = Utils.findRequiredViewAsType(source, R.id.good_order_count_label, "field 'good_order_count_label'", TextView.class);
    target.ku_text = Utils.findRequiredViewAsType(source, R.id.ku_text, "field 'ku_text'", TextView.class);
    target.good_addto_favourite_label = Utils.findRequiredViewAsType(source, R.id.good_addto_favourite_label, "field 'good_addto_favourite_label'", ImageView.class);
    target.goods_list_standard = Utils.findRequiredViewAsType(source, R.id.goods_list_standard, "field 'goods_list_standard'", ParticularsMListView.class);
    view = Utils.findRequiredView(source, R.id.good_number_down, "field 'goodNumReduceTv' and method 'setNumberDown'");
    // Stored as a plain View, so the target field only needs the View type here, not a specific
    // widget.
    target.goodNumReduceTv = view;
    goodNumReduceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNumberDown();
      }
    });
    target.goodNumEd = Utils.findRequiredViewAsType(source, R.id.good_count, "field 'goodNumEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.good_number_up, "field 'goodNumAddTv' and method 'setNumberUp'");
    target.goodNumAddTv = view;
    goodNumAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNumberUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_detail_add_collect, "field 'good_detail_addto_love_linear' and method 'collect'");
    target.good_detail_addto_love_linear = Utils.castView(view, R.id.ll_goods_detail_add_collect, "field 'good_detail_addto_love_linear'", LinearLayout.class);
    goodDetailAddtoLoveLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addToShopCarBtn = null;
    target.good_small_img = null;
    target.good_number = null;
    target.good_name = null;
    target.good_shichang = null;
    target.good_single_price = null;
    target.good_order_count_label = null;
    target.ku_text = null;
    target.good_addto_favourite_label = null;
    target.goods_list_standard = null;
    target.goodNumReduceTv = null;
    target.goodNumEd = null;
    target.goodNumAddTv = null;
    target.good_detail_addto_love_linear = null;

    // Detaching the listeners stops the views from holding the dialog. The saved copies are used
    // because the target's fields were nulled above.
    addToShopCarBtnView.setOnClickListener(null);
    addToShopCarBtnView = null;
    goodNumReduceTvView.setOnClickListener(null);
    goodNumReduceTvView = null;
    goodNumAddTvView.setOnClickListener(null);
    goodNumAddTvView = null;
    goodDetailAddtoLoveLinearView.setOnClickListener(null);
    goodDetailAddtoLoveLinearView = null;

    this.target = null;
  }
}
