/*
 * Butter Knife binding for StatusChangeActivity: the constructor finds the two buttons and the
 * WebView in source by id, checking their type and failing if any is missing. unbind() nulls those
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class StatusChangeActivity_ViewBinding<T extends StatusChangeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StatusChangeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btnChangeToSupplier = Utils.findRequiredViewAsType(source, R.id.btn_status_change_supplier, "field 'btnChangeToSupplier'", Button.class);
    target.btnChangeToBuyer = Utils.findRequiredViewAsType(source, R.id.btn_status_change_buyer, "field 'btnChangeToBuyer'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_status_change, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnChangeToSupplier = null;
    target.btnChangeToBuyer = null;
    target.webView = null;

    this.target = null;
  }
}
