/*
 * Connects the three PhotoAlbumDialog buttons to its openCamera, showAlbum and cancel methods
 * through debouncing click listeners, and keeps each view so unbind can detach its listener.
 * unbind is one-shot: it clears the views and the target, and a second call throws.
 */
package cn.jalvetra.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PhotoAlbumDialog_ViewBinding<T extends PhotoAlbumDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131559247;

  private View view2131559248;

  private View view2131559249;

  @UiThread
  public PhotoAlbumDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view; the description string
    // names the missing binding in that error.
    view = Utils.findRequiredView(source, R.id.bt_camer, "method 'openCamera'");
    view2131559247 = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not launch two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_image, "method 'showAlbum'");
    view2131559248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'cancel'");
    view2131559249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131559247.setOnClickListener(null);
    view2131559247 = null;
    view2131559248.setOnClickListener(null);
    view2131559248 = null;
    view2131559249.setOnClickListener(null);
    view2131559249 = null;

    this.target = null;
  }
}
