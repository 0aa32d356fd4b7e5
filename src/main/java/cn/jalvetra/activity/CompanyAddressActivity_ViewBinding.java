/*
 * Finds CompanyAddressActivity's location text and city list in the inflated layout and assigns
 * them to its fields; unbind() nulls both fields and then the held activity.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Binds the views of CompanyAddressActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class CompanyAddressActivity_ViewBinding<T extends CompanyAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // The field is filled from the selectCityList id even though the field is named mListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.selectCityList, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the null check and the field clearing use one value; null
    // means unbind already ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_location = null;
    target.mListView = null;

    this.target = null;
  }
}
