/*
 * Binds BuyerOrderStateActivity's list and two labels by view id. findRequiredViewAsType fails if
 * any view is missing or has the wrong type. unbind() nulls those fields and the target, so a
 * second call throws.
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

public class BuyerOrderStateActivity_ViewBinding<T extends BuyerOrderStateActivity> implements Unbinder {
	protected T target;

	@UiThread
	public BuyerOrderStateActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.mListView = Utils.findRequiredViewAsType(source, R.id.order_state_list_view, "field 'mListView'", ListView.class);
		target.order_state_number = Utils.findRequiredViewAsType(source, R.id.order_state_number, "field 'order_state_number'", TextView.class);
		target.order_state_submit_time = Utils.findRequiredViewAsType(source, R.id.order_state_submit_time, "field 'order_state_submit_time'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target is nulled at the end of unbind(), so a repeated call is rejected here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mListView = null;
		target.order_state_number = null;
		target.order_state_submit_time = null;

		this.target = null;
	}
}
