/*
 * Connects a MyAccountActivity to its layout: it stores nine views in the activity's fields and
 * attaches debounced click listeners that call twelve of the activity's methods. Every click-bound
 * view is also kept in a field of this binding, because unbind must reach each one to remove its
 * listener before it drops the activity. After unbind, clicks no longer reach the activity, and a
 * second unbind throws IllegalStateException.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Twelve views with click listeners, each assigned once in the constructor and both detached and
   * nulled in unbind.
   */
  private View pictureView;
  private View headTvView;
  private View nameView;
  private View zhiweiView;
  private View phoneView;
  private View passwordView;
  private View exitView;
  private View mailboxView;
  private View qqView;
  private View tukeView;
  private View qiandaoView;
  private View codeView;

  @UiThread
  public MyAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted text appears only in the exception message thrown when the id is absent or the
    // view is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.my_sccount_name, "field 'mTvName'", TextView.class);
    target.my_sccount_position = Utils.findRequiredViewAsType(source, R.id.my_sccount_position, "field 'my_sccount_position'", TextView.class);
    target.my_sccount_cellphone = Utils.findRequiredViewAsType(source, R.id.my_sccount_cellphone, "field 'my_sccount_cellphone'", TextView.class);
    target.my_sccount_mailbox = Utils.findRequiredViewAsType(source, R.id.my_sccount_mailbox, "field 'my_sccount_mailbox'", TextView.class);
    target.my_sccount_qq = Utils.findRequiredViewAsType(source, R.id.my_sccount_qq, "field 'my_sccount_qq'", TextView.class);
    target.my_account__number = Utils.findRequiredViewAsType(source, R.id.my_account__number, "field 'my_account__number'", TextView.class);
    View view;
    // head_img is only a field; selectImage is on my_sccount_picture, as the class's annotations say.
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", RelativeLayout.class);
    // Looked up only for its listener, without a field on the activity, so pictureView is the only
    // reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.my_sccount_picture, "method 'selectImage'");
    pictureView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // one has been handled, so a quick double tap calls selectImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    // head_tv serves twice: it is cast into mIvHeader, and castView throws if it is not an
    // ImageView, and it also calls uploadHeader on click.
    view = Utils.findRequiredView(source, R.id.head_tv, "field 'mIvHeader' and method 'uploadHeader'");
    target.mIvHeader = Utils.castView(view, R.id.head_tv, "field 'mIvHeader'", ImageView.class);
    headTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadHeader();
      }
    });
    target.qr = Utils.findRequiredViewAsType(source, R.id.qr, "field 'qr'", ImageView.class);
    // name, zhiwei, phone and the rows that follow: their views are kept solely so unbind can clear
    // their listeners (name, zhiwei, phone, mailbox and qq are also the views of the fields above).
    view = Utils.findRequiredView(source, R.id.my_sccount_name, "method 'changeName'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeName();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sccount_position, "method 'changePosition'");
    zhiweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sccount_cellphone, "method 'changePhoneNumber'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_change_password, "method 'changePassword'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_data, "method 'logout'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sccount_mailbox, "method 'changeEmail'");
    mailboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sccount_qq, "method 'changeQQ'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_my_account_photo, "method 'showPhotos'");
    tukeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhotos();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_my_account_tour, "method 'signIn'");
    qiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sccount_nipple, "method 'showQrCode'");
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQrCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.my_sccount_position = null;
    target.my_sccount_cellphone = null;
    target.my_sccount_mailbox = null;
    target.my_sccount_qq = null;
    target.my_account__number = null;
    target.head_img = null;
    target.mIvHeader = null;
    target.qr = null;

    // Each listener is cleared before its field is nulled; once the fields are null, unbind could
    // no longer reach the views.
    pictureView.setOnClickListener(null);
    pictureView = null;
    headTvView.setOnClickListener(null);
    headTvView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    zhiweiView.setOnClickListener(null);
    zhiweiView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    mailboxView.setOnClickListener(null);
    mailboxView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    tukeView.setOnClickListener(null);
    tukeView = null;
    qiandaoView.setOnClickListener(null);
    qiandaoView = null;
    codeView.setOnClickListener(null);
    codeView = null;

    // A second unbind therefore fails at the null check above instead of calling
    // setOnClickListener on null fields.
    this.target = null;
  }
}
