/*
 * Binds InvoiceActivity's list view, radio group and three radio buttons by id, and nulls them all
 * on unbind. Each lookup fails with the field's name if the id is missing or the view has a
 * different class. Only references are set here; the activity registers its radio group listener
 * itself in initViews.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class InvoiceActivity_ViewBinding<T extends InvoiceActivity>
		implements
			Unbinder {
	protected T	target;

	@UiThread
	public InvoiceActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view_go, "field 'mListView'",
				ListView.class);
		target.mGroup = Utils.findRequiredViewAsType(source, R.id.order_fapiao_radiogroup, "field 'mGroup'",
				RadioGroup.class);
		target.fapiaoNo = Utils.findRequiredViewAsType(source, R.id.order_not_fapiao, "field 'fapiaoNo'",
				RadioButton.class);
		target.fapiaoPu = Utils.findRequiredViewAsType(source, R.id.order_common_fapiao, "field 'fapiaoPu'",
				RadioButton.class);
		// The VAT button is bound even when the activity later hides it, so fapiaoZeng is never
		// null while bound.
		target.fapiaoZeng = Utils.findRequiredViewAsType(source, R.id.order_value_tax_fapiao, "field 'fapiaoZeng'",
				RadioButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws here, because target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mListView = null;
		target.mGroup = null;
		target.fapiaoNo = null;
		target.fapiaoPu = null;
		target.fapiaoZeng = null;

		this.target = null;
	}
}
