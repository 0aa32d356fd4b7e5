/*
 * Binds the login screen's views and tap handlers to a LoginActivity. The constructor finds each
 * required view in the given source view, stores it in the activity's fields, and attaches
 * listeners that call the activity's methods. Every view that gets a listener is also kept in a
 * private field so unbind can remove that listener later. unbind is meant to run once after the
 * constructor, because it clears target at the end and throws if target is already null.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * 登录
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity that receives the views. It is set to null at the end of unbind, and unbind
   * checks it to refuse a second call.
   */
  protected T target;

  /**
   * Each of these six fields keeps one view that was given a listener, so unbind can detach it
   * without looking the view up again.
   */
  private View view2131558684;

  private View view2131558680;

  private View view2131558681;

  private View view2131559469;

  private View view2131558679;

  private View view2131558686;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that failure's message.
    view = Utils.findRequiredView(source, R.id.activity_login_iv_eye, "field 'mIvEye' and method 'showPassword'");
    target.mIvEye = Utils.castView(view, R.id.activity_login_iv_eye, "field 'mIvEye'", ImageView.class);
    view2131558684 = view;
    // Butter Knife's debouncing listener drops a tap that arrives before the previous one has been
    // handled, so showPassword is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    // These views only fill fields and get no listener, so none of them is remembered for unbind.
    target.login_command_id = Utils.findRequiredViewAsType(source, R.id.login_command_id, "field 'login_command_id'", TextView.class);
    target.login_command_zhanghao = Utils.findRequiredViewAsType(source, R.id.activity_login_ed_account, "field 'login_command_zhanghao'", EditText.class);
    target.mEdPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_ed_password, "field 'mEdPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_login_btn_register, "field 'text_zc' and method 'register'");
    target.text_zc = Utils.castView(view, R.id.activity_login_btn_register, "field 'text_zc'", TextView.class);
    view2131558680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_tv_forget_password, "field 'forgetPassword' and method 'forgetPassword'");
    target.forgetPassword = Utils.castView(view, R.id.activity_login_tv_forget_password, "field 'forgetPassword'", TextView.class);
    view2131558681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "field 'weChatLogin' and method 'weChatLogin'");
    target.weChatLogin = Utils.castView(view, R.id.tv_wx_login, "field 'weChatLogin'", TextView.class);
    view2131559469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weChatLogin();
      }
    });
    target.layoutOtherLogin = Utils.findRequiredViewAsType(source, R.id.layout_other_login, "field 'layoutOtherLogin'", LinearLayout.class);
    // The login button is bound only for its click method, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.activity_login_btn_login, "method 'login'");
    view2131558679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_logo, "method 'openSuperAdmin'");
    view2131558686 = view;
    // The long press uses a plain listener without debouncing. The boolean from openSuperAdmin
    // tells Android whether the long press was consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.openSuperAdmin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvEye = null;
    target.login_command_id = null;
    target.login_command_zhanghao = null;
    target.mEdPassword = null;
    target.text_zc = null;
    target.forgetPassword = null;
    target.weChatLogin = null;
    target.layoutOtherLogin = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture the activity.
    view2131558684.setOnClickListener(null);
    view2131558684 = null;
    view2131558680.setOnClickListener(null);
    view2131558680 = null;
    view2131558681.setOnClickListener(null);
    view2131558681 = null;
    view2131559469.setOnClickListener(null);
    view2131559469 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;
    view2131558686.setOnLongClickListener(null);
    view2131558686 = null;

    // Clearing target last makes any later unbind call throw IllegalStateException.
    this.target = null;
  }
}
