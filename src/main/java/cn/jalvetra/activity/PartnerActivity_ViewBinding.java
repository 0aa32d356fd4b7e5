/*
 * Binds the five partner-screen text views to PartnerActivity fields and releases them. The
 * constructor has to fill these fields before initViews attaches listeners to them. Each lookup
 * throws if its id is missing or if the view is not a TextView. unbind nulls all five fields and
 * the target, so a further unbind throws IllegalStateException.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PartnerActivity_ViewBinding<T extends PartnerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PartnerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPartnerBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_partner_brokerage, "field 'tvPartnerBrokerage'", TextView.class);
    target.tvPartnerBalance = Utils.findRequiredViewAsType(source, R.id.tv_partner_balance, "field 'tvPartnerBalance'", TextView.class);
    target.tvPartnerList = Utils.findRequiredViewAsType(source, R.id.tv_partner_list, "field 'tvPartnerList'", TextView.class);
    target.tvPartnerSendOut = Utils.findRequiredViewAsType(source, R.id.tv_partner_send_out, "field 'tvPartnerSendOut'", TextView.class);
    target.tvPartnerReplenishment = Utils.findRequiredViewAsType(source, R.id.tv_partner_replenishment, "field 'tvPartnerReplenishment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPartnerBrokerage = null;
    target.tvPartnerBalance = null;
    target.tvPartnerList = null;
    target.tvPartnerSendOut = null;
    target.tvPartnerReplenishment = null;

    // Clearing target marks this binding as used up for the null check above.
    this.target = null;
  }
}
