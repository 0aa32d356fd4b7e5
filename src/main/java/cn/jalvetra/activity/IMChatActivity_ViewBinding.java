/*
 * Finds IMChatActivity's web view, of the com.tencent.smtt.sdk WebView class rather than the
 * android.webkit one, and assigns it to web; unbind() nulls it, once only.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

import com.tencent.smtt.sdk.WebView;

/**
 * Binds the views of IMChatActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class IMChatActivity_ViewBinding<T extends IMChatActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IMChatActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The type check is against that SDK class, so a platform WebView at this id fails the bind.
    target.web = Utils.findRequiredViewAsType(source, R.id.web_chat, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web = null;

    this.target = null;
  }
}
