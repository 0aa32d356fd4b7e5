/*
 * Fills ImageViewPicActivity's image and check fields from the view tree and clears them on
 * unbind. findRequiredViewAsType throws, naming the field, if a view is missing or has another
 * class.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ImageViewPicActivity_ViewBinding<T extends ImageViewPicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImageViewPicActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.img, "field 'image'", ImageView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Binding can be released only once; a second call throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.check = null;

    this.target = null;
  }
}
