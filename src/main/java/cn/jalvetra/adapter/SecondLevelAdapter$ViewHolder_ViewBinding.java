/*
 * Looks up the title text view and the third-level grid in the row view by id, and stores them
 * into the given ViewHolder's fields. It also puts a debouncing click listener on the "more" view
 * that calls the holder's onMoreClicked. unbind undoes this by clearing those fields and the
 * listener, so it can succeed only once per binding.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.FullScreenGridView;

public class SecondLevelAdapter$ViewHolder_ViewBinding<T extends SecondLevelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View viewMore;

  @UiThread
  public SecondLevelAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_list_second_level_tv_title, "field 'tvTitle'", TextView.class);
    target.gvThird = Utils.findRequiredViewAsType(source, R.id.item_list_second_level_rv_third, "field 'gvThird'", FullScreenGridView.class);
    view = Utils.findRequiredView(source, R.id.item_list_second_level_tv_more, "method 'onMoreClicked'");
    // The "more" view is kept here only so unbind can detach its click listener, because the
    // holder has no field for it.
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.gvThird = null;

    viewMore.setOnClickListener(null);
    viewMore = null;

    this.target = null;
  }
}
