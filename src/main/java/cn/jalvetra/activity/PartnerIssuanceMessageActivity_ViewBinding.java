/*
 * Binds PartnerIssuanceMessageActivity to its layout with ButterKnife: the constructor finds the
 * three form fields and stores them in the activity, then attaches debounced click listeners that
 * call onCreateDialog, setCompanyCode, openScanner and showExpressCompany. Each clickable view is
 * kept in a field so unbind can remove its listener. unbind clears the activity's fields and this
 * binder's references, and it may run only once.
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

public class PartnerIssuanceMessageActivity_ViewBinding<T extends PartnerIssuanceMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds a clicked view only so unbind can detach its listener; the numeric suffix is used as it
   * stands.
   */
  private View view2131559465;

  private View view2131558800;

  private View view2131559464;

  private View view2131559462;

  @UiThread
  public PartnerIssuanceMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout and these fields must stay in step.
    target.issuance_message_date_f = Utils.findRequiredViewAsType(source, R.id.issuance_message_date_f, "field 'issuance_message_date_f'", TextView.class);
    target.issuance_message_wuliu_g = Utils.findRequiredViewAsType(source, R.id.issuance_message_wuliu_g, "field 'issuance_message_wuliu_g'", EditText.class);
    target.issuance_message_wuliu_d = Utils.findRequiredViewAsType(source, R.id.issuance_message_wuliu_d, "field 'issuance_message_wuliu_d'", EditText.class);
    view = Utils.findRequiredView(source, R.id.issuance_message_date_button, "method 'onCreateDialog'");
    view2131559465 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, which limits double submits and double dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.issuance_message_button, "method 'setCompanyCode'");
    view2131558800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCompanyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_issuance_message_scan, "method 'openScanner'");
    view2131559464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScanner();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_issuance_message_selector, "method 'showExpressCompany'");
    view2131559462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showExpressCompany();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.issuance_message_date_f = null;
    target.issuance_message_wuliu_g = null;
    target.issuance_message_wuliu_d = null;

    view2131559465.setOnClickListener(null);
    view2131559465 = null;
    view2131558800.setOnClickListener(null);
    view2131558800 = null;
    view2131559464.setOnClickListener(null);
    view2131559464 = null;
    view2131559462.setOnClickListener(null);
    view2131559462 = null;

    // Clearing target last both releases the activity and marks the binding as already cleared.
    this.target = null;
  }
}
