/*
 * Binds the search button, query field and company list of ExpressCompanyActivity from the given
 * root view, and sets those fields back to null on unbind.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ExpressCompanyActivity_ViewBinding<T extends ExpressCompanyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpressCompanyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // has another type.
    target.ivQuery = Utils.findRequiredViewAsType(source, R.id.bt_express_company_search, "field 'ivQuery'", ImageButton.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_express_input_search_query, "field 'edSearch'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.lv_express_company, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivQuery = null;
    target.edSearch = null;
    target.list = null;

    this.target = null;
  }
}
