/*
 * ButterKnife view binding for StatusLayout: the constructor looks up five views by id in source
 * and assigns them to the target's package-visible fields, and unbind sets them to null. Calling
 * unbind a second time throws IllegalStateException, because the first call clears target.
 */
package cn.jalvetra.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class StatusLayout_ViewBinding<T extends StatusLayout> implements Unbinder {
  protected T target;

  @UiThread
  public StatusLayout_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.status_layout_progress, "field 'mProgress'", ProgressBar.class);
    target.mIvError = Utils.findRequiredViewAsType(source, R.id.status_layout_iv_error, "field 'mIvError'", ImageView.class);
    target.mBtnOperation = Utils.findRequiredViewAsType(source, R.id.status_layout_btn_operation, "field 'mBtnOperation'", Button.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.status_layout_tv_error, "field 'mTvError'", TextView.class);
    // mErrorParent only has to exist; it is typed as a plain View.
    target.mErrorParent = Utils.findRequiredView(source, R.id.status_layout_tv_error_parent, "field 'mErrorParent'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, which is the cause of this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgress = null;
    target.mIvError = null;
    target.mBtnOperation = null;
    target.mTvError = null;
    target.mErrorParent = null;

    this.target = null;
  }
}
