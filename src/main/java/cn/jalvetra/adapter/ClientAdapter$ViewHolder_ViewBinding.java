/*
 * Generated-style ButterKnife binding for ClientAdapter's row holder. The constructor looks up six
 * TextViews in an inflated row by resource id and stores them in the holder's fields. unbind()
 * clears those same fields and drops the target, so a holder can be unbound only once.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ClientAdapter$ViewHolder_ViewBinding<T extends ClientAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClientAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or is not a TextView, the Utils call fails,
    // and the quoted field name is used in its message.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.item_list_client_tv_company, "field 'tvCompanyName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_list_client_tv_name, "field 'tvName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.item_client_tv_address, "field 'address'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.clientele_item_state, "field 'state'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.item_list_client_tv_phone, "field 'tvPhone'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_client_tv_date, "field 'date'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already nulled and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCompanyName = null;
    target.tvName = null;
    target.address = null;
    target.state = null;
    target.tvPhone = null;
    target.date = null;

    this.target = null;
  }
}
