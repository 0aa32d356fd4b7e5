/*
 * Binds the three labels of BuyerOrderCommodityListActivity by view id. findRequiredViewAsType
 * fails if a view is missing or of the wrong type. unbind() clears those fields and the target, so
 * each binding can be released only once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class BuyerOrderCommodityListActivity_ViewBinding<T extends BuyerOrderCommodityListActivity> implements Unbinder {
	protected T target;

	@UiThread
	public BuyerOrderCommodityListActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.buyer_order_commedity_list_good_count = Utils.findRequiredViewAsType(source, R.id.buyer_order_commedity_list_good_count, "field 'buyer_order_commedity_list_good_count'", TextView.class);
		target.buyer_order_commedity_list_total_price = Utils.findRequiredViewAsType(source, R.id.buyer_order_commedity_list_total_price, "field 'buyer_order_commedity_list_total_price'", TextView.class);
		target.buyer_order_commedity_list_sure_btn = Utils.findRequiredViewAsType(source, R.id.buyer_order_commedity_list_sure_btn, "field 'buyer_order_commedity_list_sure_btn'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind() finds target already nulled and throws rather than clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.buyer_order_commedity_list_good_count = null;
		target.buyer_order_commedity_list_total_price = null;
		target.buyer_order_commedity_list_sure_btn = null;

		this.target = null;
	}
}
