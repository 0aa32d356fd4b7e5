/*
 * Extends the SupplierPopFragment bindings with the list view and the prompt view of a
 * BuyerHomeFragment, and clears them on unbind.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class BuyerHomeFragment_ViewBinding<T extends BuyerHomeFragment> extends SupplierPopFragment_ViewBinding<T> {
  @UiThread
  public BuyerHomeFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if either id is missing or its view is not of the expected
    // class.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_buyer_main_lv, "field 'mListView'", LoadMoreListView.class);
    target.mViewPrompt = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'mViewPrompt'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind, so the fields below are still reachable afterwards.
    T target = this.target;

    super.unbind();

    target.mListView = null;
    target.mViewPrompt = null;
  }
}
