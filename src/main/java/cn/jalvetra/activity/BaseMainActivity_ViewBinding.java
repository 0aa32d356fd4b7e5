/*
 * Binds the main screen's pager and tab list into mPager and mTabs, and nulls both in unbind.
 * findRequiredViewAsType makes construction fail if the layout lacks either id or holds a view of
 * another type.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of BaseMainActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class BaseMainActivity_ViewBinding<T extends BaseMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.activity_main_vp, "field 'mPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.activity_main_tab, "field 'mTabs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run once, and the exception keeps a second call
    // from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;
    target.mTabs = null;

    this.target = null;
  }
}
