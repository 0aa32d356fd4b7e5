/*
 * Finds the six search-bar views of a ChangeColorOnScrollListener by id inside a source view and
 * assigns them to its fields. ButterKnife.bind in the listener's constructor reaches this class.
 * unbind nulls the same fields again.
 */
package cn.jalvetra.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ChangeColorOnScrollListener_ViewBinding<T extends ChangeColorOnScrollListener> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeColorOnScrollListener_ViewBinding(T target, View source) {
    this.target = target;

    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.search_bar_ed, "field 'mEdSearch'", EditText.class);
    target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.search_bar_iv_search, "field 'mBtnSearch'", ImageView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.search_bar_iv_scan, "field 'mBtnScan'", ImageView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.search_bar_line_1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.search_bar_line_2, "field 'mLine2'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.search_bar_bottom_line, "field 'mBottomLine'");
  }

  /**
   * Works only once: target is nulled at the end, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdSearch = null;
    target.mBtnSearch = null;
    target.mBtnScan = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mBottomLine = null;

    this.target = null;
  }
}
