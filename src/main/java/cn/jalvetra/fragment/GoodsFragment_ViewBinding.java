/*
 * Binds GoodsFragment's list and message views and routes list item clicks to showDetails. The
 * constructor assigns both fields on target and keeps the list view so that unbind can remove its
 * item listener. unbind nulls both fields and the stored view after the base unbind.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshListView;

public class GoodsFragment_ViewBinding<T extends GoodsFragment> extends SearchBarFragment_ViewBinding<T> {
  private View view2131559176;

  @UiThread
  public GoodsFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // One lookup serves as both the mListView field and the click source, and the description
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.merchandise_tlv, "field 'mListView' and method 'showDetails'");
    // castView checks that the view is a RefreshListView before it is assigned.
    target.mListView = Utils.castView(view, R.id.merchandise_tlv, "field 'mListView'", RefreshListView.class);
    view2131559176 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the parent and position are forwarded; the clicked row view and row id are dropped.
        target.showDetails(p0, p2);
      }
    });
    target.message_id_four = Utils.findRequiredViewAsType(source, R.id.message_id_four, "field 'message_id_four'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  public void unbind() {
    // target is copied first because the base unbind releases its own reference to it.
    T target = this.target;
    super.unbind();

    // Nulling the fields keeps the fragment from holding views after unbind.
    target.mListView = null;
    target.message_id_four = null;

    ((AdapterView<?>) view2131559176).setOnItemClickListener(null);
    view2131559176 = null;
  }
}
