/*
 * Connects SearchBarActivity's three view fields and its two click methods to views found under a
 * source view, and undoes this in unbind. The constructor looks up each id as a required view of
 * the expected type and attaches debounced listeners that call scan() and search() on the target.
 * The scan and search views are kept so unbind can detach their listeners, and a binding can be
 * unbound only once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class SearchBarActivity_ViewBinding<T extends SearchBarActivity> implements Unbinder {
  protected T target;

  private View scanView;
  private View searchView;

  @UiThread
  public SearchBarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws with the quoted field description when the id is absent
    // or the view has another type, so a layout without the search bar fails here and not later.
    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.search_bar_ed, "field 'mEdSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_bar_iv_scan, "field 'mBtnScan' and method 'scan'");
    target.mBtnScan = Utils.castView(view, R.id.search_bar_iv_scan, "field 'mBtnScan'", ImageView.class);
    scanView = view;
    // A DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // starts the scanner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bar_iv_search, "field 'mBtnSearch' and method 'search'");
    target.mBtnSearch = Utils.castView(view, R.id.search_bar_iv_search, "field 'mBtnSearch'", ImageView.class);
    searchView = view;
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
    // A null target marks a binding that is already unbound; checking it first makes a second
    // unbind fail with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdSearch = null;
    target.mBtnScan = null;
    target.mBtnSearch = null;

    // Detaching the listeners drops the anonymous listeners' references to the target activity.
    scanView.setOnClickListener(null);
    scanView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
