/*
 * Puts the announcement screen's refresh list into mListView when constructed and clears it in
 * unbind. The binding holds on to the activity until unbind, and a second unbind throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.RefreshListView;

/**
 * Binds the views of AnnouncementListActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class AnnouncementListActivity_ViewBinding<T extends AnnouncementListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AnnouncementListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.tlv_notice_list, "field 'mListView'", RefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;

    this.target = null;
  }
}
