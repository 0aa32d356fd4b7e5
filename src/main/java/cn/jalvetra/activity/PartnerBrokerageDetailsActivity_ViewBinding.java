/*
 * Binds the two date fields, the query button, the list and the search box of the
 * brokerage-details screen to PartnerBrokerageDetailsActivity fields, and clears them on unbind. A
 * lookup throws if its id is missing or the view has the wrong class. A second unbind throws
 * IllegalStateException because target is already null.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PartnerBrokerageDetailsActivity_ViewBinding<T extends PartnerBrokerageDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PartnerBrokerageDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.startDate = Utils.findRequiredViewAsType(source, R.id.tv_brokerage_details_start_date, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.tv_brokerage_details_end_date, "field 'endDate'", TextView.class);
    target.query = Utils.findRequiredViewAsType(source, R.id.tv_brokerage_details_query, "field 'query'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.lv_brokerage_details, "field 'list'", ListView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.et_brokerage_details_search, "field 'search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.startDate = null;
    target.endDate = null;
    target.query = null;
    target.list = null;
    target.search = null;

    // Dropping the target ends this binding's reference to the activity.
    this.target = null;
  }
}
