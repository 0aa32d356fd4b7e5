/*
 * Binds and releases the list field of a PersonalAdapter.ViewHolder. The constructor looks the
 * ShowAllDataListView up by id in the row's root view and stores it on the holder. unbind nulls
 * that field and drops the held target, and throws if it is called a second time.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.ShowAllDataListView;

public class PersonalAdapter$ViewHolder_ViewBinding<T extends PersonalAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.slvContentList = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_content_show_all_list, "field 'slvContentList'", ShowAllDataListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slvContentList = null;

    this.target = null;
  }
}
