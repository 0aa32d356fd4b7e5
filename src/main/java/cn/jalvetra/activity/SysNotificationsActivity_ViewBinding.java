/*
 * Assigns SysNotificationsActivity's view and mListView fields from the source view by id; a
 * missing required view makes Butter Knife throw. unbind nulls both fields and drops the target,
 * so a second unbind call throws IllegalStateException.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.RefreshListView;

public class SysNotificationsActivity_ViewBinding<T extends SysNotificationsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SysNotificationsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.sys_view, "field 'view'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.sys_listview, "field 'mListView'", RefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.mListView = null;

    this.target = null;
  }
}
