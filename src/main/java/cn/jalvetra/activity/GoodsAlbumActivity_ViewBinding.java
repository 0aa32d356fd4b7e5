/*
 * Finds GoodsAlbumActivity's photo grid by id and stores it in photo_gv; unbind() nulls it and the
 * held activity, and a repeated call throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of GoodsAlbumActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class GoodsAlbumActivity_ViewBinding<T extends GoodsAlbumActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsAlbumActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails naming photo_gv if the id is missing or the view is not a GridView.
    target.photo_gv = Utils.findRequiredViewAsType(source, R.id.photo_gv, "field 'photo_gv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target here means the bindings were already released.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photo_gv = null;

    this.target = null;
  }
}
