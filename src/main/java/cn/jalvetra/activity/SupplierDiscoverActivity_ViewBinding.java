/*
 * Binds the four view fields of SupplierDiscoverActivity from a source view by id and clears them
 * again on unbind. The constructor uses Butter Knife's Utils.findRequiredViewAsType, which fails
 * when a view is missing or of the wrong type, so layout ids and field types must match.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshListView;

public class SupplierDiscoverActivity_ViewBinding<T extends SupplierDiscoverActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SupplierDiscoverActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.discover_inquier_name = Utils.findRequiredViewAsType(source, R.id.discover_inquier_name, "field 'discover_inquier_name'", EditText.class);
    target.discover_item_ok = Utils.findRequiredViewAsType(source, R.id.discover_item_ok, "field 'discover_item_ok'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.discover_tlv_audit, "field 'mListView'", RefreshListView.class);
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so a second unbind call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.discover_inquier_name = null;
    target.discover_item_ok = null;
    target.mListView = null;
    target.message_id = null;

    this.target = null;
  }
}
