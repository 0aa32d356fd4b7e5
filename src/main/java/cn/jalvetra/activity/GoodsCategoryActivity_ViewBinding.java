/*
 * Binds the four annotated view fields of GoodsCategoryActivity to views found by id in the given
 * root view, and sets them back to null on unbind.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class GoodsCategoryActivity_ViewBinding<T extends GoodsCategoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsCategoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type; the quoted field
    // name is used in that error message.
    target.new_edition_all = Utils.findRequiredViewAsType(source, R.id.new_edition_all, "field 'new_edition_all'", LinearLayout.class);
    target.new_edition_text_all = Utils.findRequiredViewAsType(source, R.id.new_edition_text_all, "field 'new_edition_text_all'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.new_edition_listview, "field 'mListView'", ListView.class);
    target.mViewPrompt = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'mViewPrompt'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once: the target is dropped at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.new_edition_all = null;
    target.new_edition_text_all = null;
    target.mListView = null;
    target.mViewPrompt = null;

    this.target = null;
  }
}
