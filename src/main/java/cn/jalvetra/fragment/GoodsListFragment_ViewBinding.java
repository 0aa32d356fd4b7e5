/*
 * Binds GoodsListFragment's list after the base bindings: the constructor stores the
 * LoadMoreListView under activity_goods_list_lv in mListView, and unbind clears it.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LoadMoreListView;

public class GoodsListFragment_ViewBinding<T extends GoodsListFragment> extends BaseBuyerGoodsFragment_ViewBinding<T> {
  @UiThread
  public GoodsListFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Binding fails at once if that view is missing or is not a LoadMoreListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_goods_list_lv, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its field can still be cleared after the base bindings are
    // released.
    T target = this.target;

    super.unbind();

    target.mListView = null;
  }
}
