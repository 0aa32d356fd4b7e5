/*
 * Extends the parent fragment's binding with the two category ListViews: the parent constructor
 * binds the inherited views first, then both lists are looked up by id and must exist.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import cn.jalvetra.R;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> extends SupplierPopFragment_ViewBinding<T> {
  @UiThread
  public CategoryFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mRvFirst = Utils.findRequiredViewAsType(source, R.id.fragment_goods_type_rv_first, "field 'mRvFirst'", ListView.class);
    target.mRvSecond = Utils.findRequiredViewAsType(source, R.id.fragment_goods_type_rv_second, "field 'mRvSecond'", ListView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so the two list fields can still be
    // cleared after the parent binding has released its own reference.
    T target = this.target;

    super.unbind();

    target.mRvFirst = null;
    target.mRvSecond = null;
  }
}
