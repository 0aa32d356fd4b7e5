/*
 * Looks up the register WebView in the source view and stores it in the activity's webRegister
 * field. unbind later clears that field and this binding's own target reference.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of WebViewRegisterActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class WebViewRegisterActivity_ViewBinding<T extends WebViewRegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewRegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming "field 'webRegister'", if the source has no view with
    // this id or the view is not a WebView.
    target.webRegister = Utils.findRequiredViewAsType(source, R.id.activity_register_webview, "field 'webRegister'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webRegister = null;

    this.target = null;
  }
}
