/*
 * Connects UpdateDialog's annotated fields and click methods to the inflated dialog layout. The
 * constructor looks up each view, assigns it into the target and attaches click listeners that
 * call upgrade or close. unbind undoes all of it once.
 */
package cn.jalvetra.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class UpdateDialog_ViewBinding<T extends UpdateDialog> implements Unbinder {
	protected T target;
	
	/**
	 * Kept so unbind can detach the listener from the upgrade button.
	 */
	private View view2131559128;
	
	/**
	 * Kept so unbind can detach the listener from the close icon.
	 */
	private View view2131559105;
	
	@UiThread
	public UpdateDialog_ViewBinding(final T target, View source) {
		this.target = target;
		
		// findRequired* throws if the layout lacks the id or the view has the wrong type.
		target.update_tv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'update_tv'", TextView.class);
		target.title_upgrade = Utils.findRequiredViewAsType(source, R.id.title_upgrade, "field 'title_upgrade'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'btn_upgrade' and method 'upgrade'");
		target.btn_upgrade = Utils.castView(view, R.id.btn_upgrade, "field 'btn_upgrade'", TextView.class);
		view2131559128 = view;
		// ButterKnife's debouncing listener drops rapid repeat clicks, so one tap starts at most
		// one download.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.upgrade();
			}
		});
		view = Utils.findRequiredView(source, R.id.dialog_update_iv_close, "field 'mIvClose' and method 'close'");
		target.mIvClose = view;
		view2131559105 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.close();
			}
		});
	}
	
	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind is an error, since target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		
		target.update_tv = null;
		target.title_upgrade = null;
		target.btn_upgrade = null;
		target.mIvClose = null;
		
		view2131559128.setOnClickListener(null);
		view2131559128 = null;
		view2131559105.setOnClickListener(null);
		view2131559105 = null;
		
		this.target = null;
	}
}
