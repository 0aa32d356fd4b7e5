/*
 * Binds the goods-details picture carousel into mPictures and clears it in unbind. Subclass
 * bindings call this constructor first, so this.target is already set when their own unbind runs.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.advertising.FlashView;

/**
 * Binds the views of BaseGoodsDetailsActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class BaseGoodsDetailsActivity_ViewBinding<T extends BaseGoodsDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseGoodsDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPictures = Utils.findRequiredViewAsType(source, R.id.goods_details_pictures, "field 'mPictures'", FlashView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Subclass unbind methods reach this check through super, so a repeated unbind fails here for
    // them too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPictures = null;

    this.target = null;
  }
}
