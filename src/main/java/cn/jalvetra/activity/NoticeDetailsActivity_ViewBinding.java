/*
 * Butter Knife binding for NoticeDetailsActivity. The constructor assigns the title and time
 * TextViews and the content WebView, each found by id and type in the source view. A missing or
 * wrongly typed view makes findRequiredViewAsType fail. unbind nulls all three fields and drops
 * the target.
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

public class NoticeDetailsActivity_ViewBinding<T extends NoticeDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_details_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_details_time, "field 'textTime'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.wv_notice_details_content, "field 'textContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Binding is single-use: after one unbind target is null and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.textTime = null;
    target.textContent = null;

    this.target = null;
  }
}
