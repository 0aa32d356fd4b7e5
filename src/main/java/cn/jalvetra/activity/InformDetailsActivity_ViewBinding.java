/*
 * Looks up the four notice views by id, casts each to its field type and stores it on the
 * activity. findRequiredViewAsType raises an error naming the field when an id is missing or its
 * view has a different class. unbind nulls all four fields and the stored target, so a second
 * unbind throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class InformDetailsActivity_ViewBinding<T extends InformDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InformDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.inform_title = Utils.findRequiredViewAsType(source, R.id.inform_title, "field 'inform_title'", TextView.class);
    target.inform_notifications = Utils.findRequiredViewAsType(source, R.id.inform_notifications, "field 'inform_notifications'", TextView.class);
    target.inform_date = Utils.findRequiredViewAsType(source, R.id.inform_date, "field 'inform_date'", TextView.class);
    // This is android.webkit.WebView, matching the activity's import, not the X5 WebView used by
    // IMChatActivity.
    target.inform_webview = Utils.findRequiredViewAsType(source, R.id.inform_webview, "field 'inform_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inform_title = null;
    target.inform_notifications = null;
    target.inform_date = null;
    target.inform_webview = null;

    this.target = null;
  }
}
