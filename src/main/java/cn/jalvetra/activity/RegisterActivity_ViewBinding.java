/*
 * Connects RegisterActivity's annotated fields and handlers to its layout. The constructor looks
 * up each required view by id, casts it into the matching target field, and attaches debounced
 * click listeners for next, check and showPassword. It also adds a text watcher that forwards
 * every change in the code field to onVerificationCodeAdded. The views it listens to and the
 * watcher are kept in fields so that unbind can detach them and clear every reference to the
 * target.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * These view fields are kept only so that unbind can remove the listeners attached to these
   * views.
   */
  private View btnRegisterView;

  private View verifyCodeView;

  private TextWatcher verifyCodeWatcher;

  private View tvVerifyCodeView;

  private View ivEyeView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source or the view has another type, findRequiredViewAsType throws
    // with the quoted field description.
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_ed_password_parent, "field 'mInputPhone'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_register_btn_register, "field 'mBtnRegister' and method 'next'");
    target.mBtnRegister = Utils.castView(view, R.id.activity_register_btn_register, "field 'mBtnRegister'", TextView.class);
    btnRegisterView = view;
    // DebouncingOnClickListener collapses quick repeated taps before next runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.activity_register_ed_phone, "field 'mEdPhone'", EditText.class);
    target.mEdPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_ed_password, "field 'mEdPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_register_ed_verify_code, "field 'mEdVerificationCode' and method 'onVerificationCodeAdded'");
    target.mEdVerificationCode = Utils.castView(view, R.id.activity_register_ed_verify_code, "field 'mEdVerificationCode'", EditText.class);
    verifyCodeView = view;
    verifyCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards; the CharSequence is cast to the Editable parameter that
        // onVerificationCodeAdded declares.
        target.onVerificationCodeAdded(Utils.castParam(p0, "onTextChanged", 0, "onVerificationCodeAdded", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(verifyCodeWatcher);
    view = Utils.findRequiredView(source, R.id.activity_register_tv_verify_code, "field 'mTvGetVerificationCode' and method 'check'");
    target.mTvGetVerificationCode = Utils.castView(view, R.id.activity_register_tv_verify_code, "field 'mTvGetVerificationCode'", TextView.class);
    tvVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_register_iv_eye, "field 'mIvEye' and method 'showPassword'");
    target.mIvEye = Utils.castView(view, R.id.activity_register_iv_eye, "field 'mIvEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInputPhone = null;
    target.mBtnRegister = null;
    target.mEdPhone = null;
    target.mEdPassword = null;
    target.mEdVerificationCode = null;
    target.mTvGetVerificationCode = null;
    target.mIvEye = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // into the target.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ((TextView) verifyCodeView).removeTextChangedListener(verifyCodeWatcher);
    verifyCodeWatcher = null;
    verifyCodeView = null;
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;

    this.target = null;
  }
}
