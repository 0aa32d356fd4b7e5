/*
 * Fills BluetoothPrintActivity's device list and progress bar from the inflated layout and makes
 * the progress bar itself the trigger for search(); unbind() reverses both steps and may run only
 * once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views and click handlers of BluetoothPrintActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class BluetoothPrintActivity_ViewBinding<T extends BluetoothPrintActivity> implements Unbinder {
  /**
   * The activity whose fields were filled; it is null after unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Holds the progress bar view so unbind can detach its click listener after the activity's own
   * field is nulled.
   */
  private View view2131558573;

  @UiThread
  public BluetoothPrintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.lv, "field 'deviceList'", ListView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to ProgressBar.
    view = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar' and method 'search'");
    target.progressBar = Utils.castView(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view2131558573 = view;
    // The debouncing listener filters rapid repeat taps before search() is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deviceList = null;
    target.progressBar = null;

    view2131558573.setOnClickListener(null);
    view2131558573 = null;

    this.target = null;
  }
}
