/*
 * Connects IssuanceMessageActivity's views and click handlers. The constructor looks up five views
 * by id, assigns them to the activity's fields and attaches debouncing click listeners to five
 * clickable views, which call upLodeImage, setCompanyCode, openScanner, showExpressCompany and
 * onCreateDialog. The clickable views are kept in fields so that unbind can detach their
 * listeners, clear the activity's fields and mark the binding as finished.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class IssuanceMessageActivity_ViewBinding<T extends IssuanceMessageActivity> implements Unbinder
{
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  private View view2131559462;

  private View view2131559464;

  private View view2131559465;

  private View view2131558800;

  private View view2131559264;

  @UiThread
  public IssuanceMessageActivity_ViewBinding(final T target, View source)
  {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the layout lacks the id or the view has the wrong type, and
    // the quoted text names the field in that error.
    target.issuance_message_date_f = Utils.findRequiredViewAsType(source, R.id.issuance_message_date_f, "field 'issuance_message_date_f'", TextView.class);
    target.issuance_message_wuliu_g = Utils.findRequiredViewAsType(source, R.id.issuance_message_wuliu_g, "field 'issuance_message_wuliu_g'", EditText.class);
    target.issuance_message_wuliu_d = Utils.findRequiredViewAsType(source, R.id.issuance_message_wuliu_d, "field 'issuance_message_wuliu_d'", EditText.class);
    // This view is both a bound field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_issuance_message_up_lode_voucher, "field 'upLodeVoucher' and method 'upLodeImage'");
    target.upLodeVoucher = Utils.castView(view, R.id.tv_issuance_message_up_lode_voucher, "field 'upLodeVoucher'", TextView.class);
    view2131559264 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.upLodeImage();
      }
    });
    target.freight = Utils.findRequiredViewAsType(source, R.id.et_issuance_message_freight, "field 'freight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.issuance_message_button, "method 'setCompanyCode'");
    view2131558800 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.setCompanyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_issuance_message_scan, "method 'openScanner'");
    view2131559464 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.openScanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_issuance_message_selector, "method 'showExpressCompany'");
    view2131559462 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.showExpressCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.issuance_message_date_button, "method 'onCreateDialog'");
    view2131559465 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onCreateDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.issuance_message_date_f = null;
    target.issuance_message_wuliu_g = null;
    target.issuance_message_wuliu_d = null;
    target.upLodeVoucher = null;
    target.freight = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the activity.
    view2131559264.setOnClickListener(null);
    view2131559264 = null;
    view2131558800.setOnClickListener(null);
    view2131558800 = null;
    view2131559464.setOnClickListener(null);
    view2131559464 = null;
    view2131559462.setOnClickListener(null);
    view2131559462 = null;
    view2131559465.setOnClickListener(null);
    view2131559465 = null;

    this.target = null;
  }
}
