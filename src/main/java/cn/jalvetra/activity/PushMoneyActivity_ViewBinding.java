/*
 * Binds the views of a PushMoneyActivity instance to its fields by looking each one up by resource
 * id under a root view, and clears those fields again on unbind. The constructor fills every field
 * once, and unbind releases them; a second unbind throws because the target reference is already
 * null by then.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PushMoneyActivity_ViewBinding<T extends PushMoneyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PushMoneyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is not found under source
    // or the view has another type, and the quoted field name is used in that error text.
    target.ibLeft = Utils.findRequiredViewAsType(source, R.id.ib_item_royalty_left, "field 'ibLeft'", ImageButton.class);
    target.ibRight = Utils.findRequiredViewAsType(source, R.id.ib_item_royalty_right, "field 'ibRight'", ImageButton.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_royalty_date, "field 'tvDate'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.tv_royalty_month, "field 'month'", TextView.class);
    // month_line is looked up as a plain View, so no type is checked for it.
    target.month_line = Utils.findRequiredView(source, R.id.v_month_line, "field 'month_line'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_royalty, "field 'listView'", ListView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_royalty, "field 'radioGroup'", RadioGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first call nulls the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibLeft = null;
    target.ibRight = null;
    target.tvDate = null;
    target.month = null;
    target.month_line = null;
    target.listView = null;
    target.radioGroup = null;

    // The reference is dropped last, after all fields are cleared, so any later unbind reaches the
    // guard above.
    this.target = null;
  }
}
