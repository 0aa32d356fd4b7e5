/*
 * Binds GoodsGridFragment's grid after the base bindings: the constructor stores the
 * LoadMoreGridView under activity_goods_list_gv in mGridView, and unbind clears it.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LoadMoreGridView;

public class GoodsGridFragment_ViewBinding<T extends GoodsGridFragment> extends BaseBuyerGoodsFragment_ViewBinding<T> {
  @UiThread
  public GoodsGridFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Binding fails at once if that view is missing or is not a LoadMoreGridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.activity_goods_list_gv, "field 'mGridView'", LoadMoreGridView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its field can still be cleared after the base bindings are
    // released.
    T target = this.target;

    super.unbind();

    target.mGridView = null;
  }
}
