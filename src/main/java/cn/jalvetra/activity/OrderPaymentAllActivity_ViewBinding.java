/*
 * Connects an OrderPaymentAllActivity to the views of its layout, and releases them again. The
 * constructor finds each required view under source by resource id and assigns it to the matching
 * target field. Row containers are bound as LinearLayout, labels and buttons as TextView, the
 * amount and remark inputs as EditText, and one image as ImageView. Two ids are bound as plain
 * View with no type check. No click handlers are attached, so unbind only clears target and nulls
 * each field.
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
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Non-null from construction until unbind; a null value is what lets unbind detect a repeated
 * call.
 */
public class OrderPaymentAllActivity_ViewBinding<T extends OrderPaymentAllActivity> implements Unbinder {
  protected T target;

  /**
   * Call this on the UI thread once source contains the inflated layout. Each typed lookup throws
   * if the id is missing or the view has another class. The quoted text is the field name used in
   * that error, so for tvAccountContent and iv it differs from the resource id.
   */
  @UiThread
  public OrderPaymentAllActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.payment_watercourse_linear = Utils.findRequiredViewAsType(source, R.id.payment_watercourse_linear, "field 'payment_watercourse_linear'", LinearLayout.class);
    target.payment_date_linear = Utils.findRequiredViewAsType(source, R.id.payment_date_linear, "field 'payment_date_linear'", LinearLayout.class);
    target.payment_payment_linear = Utils.findRequiredViewAsType(source, R.id.payment_payment_linear, "field 'payment_payment_linear'", LinearLayout.class);
    target.payment_paymentmoney_linear = Utils.findRequiredViewAsType(source, R.id.payment_paymentmoney_linear, "field 'payment_paymentmoney_linear'", LinearLayout.class);
    target.payment_account_linear = Utils.findRequiredViewAsType(source, R.id.payment_account_linear, "field 'payment_account_linear'", LinearLayout.class);
    target.payment_remark_linear = Utils.findRequiredViewAsType(source, R.id.payment_remark_linear, "field 'payment_remark_linear'", LinearLayout.class);
    target.payment_accessory_linear = Utils.findRequiredViewAsType(source, R.id.payment_accessory_linear, "field 'payment_accessory_linear'", LinearLayout.class);
    target.payment_remark_linear_two = Utils.findRequiredViewAsType(source, R.id.payment_remark_linear_two, "field 'payment_remark_linear_two'", LinearLayout.class);
    target.payment_watercourse = Utils.findRequiredViewAsType(source, R.id.payment_watercourse, "field 'payment_watercourse'", TextView.class);
    target.payment_ok_and_no = Utils.findRequiredViewAsType(source, R.id.payment_ok_and_no, "field 'payment_ok_and_no'", TextView.class);
    target.payment_date = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'payment_date'", TextView.class);
    target.payment_payment = Utils.findRequiredViewAsType(source, R.id.payment_payment, "field 'payment_payment'", TextView.class);
    target.payment_account_qiehuan = Utils.findRequiredViewAsType(source, R.id.payment_account_qiehuan, "field 'payment_account_qiehuan'", TextView.class);
    target.tvAccountContent = Utils.findRequiredViewAsType(source, R.id.payment_account_content, "field 'tvAccountContent'", TextView.class);
    target.payment_remark_content = Utils.findRequiredViewAsType(source, R.id.payment_remark_content, "field 'payment_remark_content'", TextView.class);
    target.payment_accessory_qiehuan = Utils.findRequiredViewAsType(source, R.id.payment_accessory_qiehuan, "field 'payment_accessory_qiehuan'", TextView.class);
    target.payment_button = Utils.findRequiredViewAsType(source, R.id.payment_button, "field 'payment_button'", TextView.class);
    target.payment_accessory_content = Utils.findRequiredViewAsType(source, R.id.payment_accessory_content, "field 'payment_accessory_content'", TextView.class);
    target.payment_paymentmoney = Utils.findRequiredViewAsType(source, R.id.payment_paymentmoney, "field 'payment_paymentmoney'", EditText.class);
    target.payment_remark_edit = Utils.findRequiredViewAsType(source, R.id.payment_remark_edit, "field 'payment_remark_edit'", EditText.class);
    target.payment_why = Utils.findRequiredViewAsType(source, R.id.payment_why, "field 'payment_why'", TextView.class);
    target.payment_button_shanchu = Utils.findRequiredViewAsType(source, R.id.payment_button_shanchu, "field 'payment_button_shanchu'", TextView.class);
    // These two use findRequiredView, so they must exist in the layout but may be any View type.
    target.view_id_01 = Utils.findRequiredView(source, R.id.view_id_01, "field 'view_id_01'");
    target.view_id_02 = Utils.findRequiredView(source, R.id.view_id_02, "field 'view_id_02'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_payment_accessory, "field 'iv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every field set in the constructor is null, so activity code that reads one
    // after unbind gets a NullPointerException rather than a detached view.
    target.payment_watercourse_linear = null;
    target.payment_date_linear = null;
    target.payment_payment_linear = null;
    target.payment_paymentmoney_linear = null;
    target.payment_account_linear = null;
    target.payment_remark_linear = null;
    target.payment_accessory_linear = null;
    target.payment_remark_linear_two = null;
    target.payment_watercourse = null;
    target.payment_ok_and_no = null;
    target.payment_date = null;
    target.payment_payment = null;
    target.payment_account_qiehuan = null;
    target.tvAccountContent = null;
    target.payment_remark_content = null;
    target.payment_accessory_qiehuan = null;
    target.payment_button = null;
    target.payment_accessory_content = null;
    target.payment_paymentmoney = null;
    target.payment_remark_edit = null;
    target.payment_why = null;
    target.payment_button_shanchu = null;
    target.view_id_01 = null;
    target.view_id_02 = null;
    target.iv = null;
  }
}
