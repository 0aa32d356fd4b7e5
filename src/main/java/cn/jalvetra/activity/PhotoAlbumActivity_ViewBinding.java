/*
 * Binds the eight view fields of PhotoAlbumActivity from a layout source and clears them again on
 * unbind. The constructor looks up each view by id and expected type. unbind nulls the same fields
 * and then drops target, so a second unbind throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PhotoAlbumActivity_ViewBinding<T extends PhotoAlbumActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoAlbumActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error if it does not.
    target.photo_bottom = Utils.findRequiredViewAsType(source, R.id.photo_bottom, "field 'photo_bottom'", LinearLayout.class);
    target.photo_gv = Utils.findRequiredViewAsType(source, R.id.photo_gv, "field 'photo_gv'", GridView.class);
    target.photo_image_all = Utils.findRequiredViewAsType(source, R.id.photo_image_all, "field 'photo_image_all'", RelativeLayout.class);
    target.photo_image = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photo_image'", ImageView.class);
    target.photo_image_no = Utils.findRequiredViewAsType(source, R.id.photo_image_no, "field 'photo_image_no'", LinearLayout.class);
    target.photo_image_yes = Utils.findRequiredViewAsType(source, R.id.photo_image_yes, "field 'photo_image_yes'", LinearLayout.class);
    target.photo_bottom_all = Utils.findRequiredViewAsType(source, R.id.photo_bottom_all, "field 'photo_bottom_all'", TextView.class);
    target.photo_bottom_dele = Utils.findRequiredViewAsType(source, R.id.photo_bottom_dele, "field 'photo_bottom_dele'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this is what a repeated call hits.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photo_bottom = null;
    target.photo_gv = null;
    target.photo_image_all = null;
    target.photo_image = null;
    target.photo_image_no = null;
    target.photo_image_yes = null;
    target.photo_bottom_all = null;
    target.photo_bottom_dele = null;

    // Dropping target releases the activity reference once its fields are cleared.
    this.target = null;
  }
}
