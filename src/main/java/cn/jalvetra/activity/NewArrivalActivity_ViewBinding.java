/*
 * Butter Knife binding for NewArrivalActivity: the constructor looks up the list and refresh
 * layout by id in the source view and assigns them to the activity's fields.
 * findRequiredViewAsType fails if a view is missing or of another type. unbind nulls both fields.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.RefreshLayout;

public class NewArrivalActivity_ViewBinding<T extends NewArrivalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewArrivalActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_arrival_list, "field 'mListView'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.ref_arrival_refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.refresh = null;

    this.target = null;
  }
}
