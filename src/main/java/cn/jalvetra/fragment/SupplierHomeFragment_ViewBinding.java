/*
 * Binds SupplierHomeFragment's views and click handlers to a layout root, and undoes the binding
 * in unbind. The constructor looks up each required view by id and stores it in the fragment's
 * field. It then attaches debounced listeners to the three summary panels, which call the
 * fragment's today, yesterday and month handlers. Those three views are kept so that unbind can
 * detach the listeners before it clears the fields.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.HomepagerOneUi;

public class SupplierHomeFragment_ViewBinding<T extends SupplierHomeFragment> extends ToolbarFragment_ViewBinding<T> {
	/**
	 * Kept only so unbind can remove the listeners set in the constructor.
	 */
	private View todayClickView;
	private View yesterdayClickView;
	private View thisMonthClickView;

	@UiThread
	public SupplierHomeFragment_ViewBinding(T target, View source) {
		super(target, source);

		// findRequiredViewAsType fails when the id is missing from the layout or holds a view of
		// another type, and the quoted text names the field in that error.
		target.homepager_hou_yuedu = Utils.findRequiredViewAsType(source, R.id.homepager_hou_yuedu, "field 'homepager_hou_yuedu'", HomepagerOneUi.class);
		target.homepager_hou_shangping = Utils.findRequiredViewAsType(source, R.id.homepager_hou_shangping, "field 'homepager_hou_shangping'", HomepagerOneUi.class);
		target.homepager_hou_diqu = Utils.findRequiredViewAsType(source, R.id.homepager_hou_diqu, "field 'homepager_hou_diqu'", HomepagerOneUi.class);
		target.homepager_hou_kehu = Utils.findRequiredViewAsType(source, R.id.homepager_hou_kehu, "field 'homepager_hou_kehu'", HomepagerOneUi.class);
		target.homepager_jintian_jine = Utils.findRequiredViewAsType(source, R.id.homepager_jintian_jine, "field 'homepager_jintian_jine'", TextView.class);
		target.homepager_jintian_danshu = Utils.findRequiredViewAsType(source, R.id.homepager_jintian_danshu, "field 'homepager_jintian_danshu'", TextView.class);
		target.homepager_zuotian_jine = Utils.findRequiredViewAsType(source, R.id.homepager_zuotian_jine, "field 'homepager_zuotian_jine'", TextView.class);
		target.homepager_zuotian_danshu = Utils.findRequiredViewAsType(source, R.id.homepager_zuotian_danshu, "field 'homepager_zuotian_danshu'", TextView.class);
		target.homepager_benyue_jine = Utils.findRequiredViewAsType(source, R.id.homepager_benyue_jine, "field 'homepager_benyue_jine'", TextView.class);
		target.homepager_benyue_danshu = Utils.findRequiredViewAsType(source, R.id.homepager_benyue_danshu, "field 'homepager_benyue_danshu'", TextView.class);
		target.monthPayed = Utils.findRequiredViewAsType(source, R.id.tv_payed_order_month, "field 'monthPayed'", TextView.class);
		target.todayPayed = Utils.findRequiredViewAsType(source, R.id.tv_payed_order_today, "field 'todayPayed'", TextView.class);
		target.yesterdayPayed = Utils.findRequiredViewAsType(source, R.id.tv_payed_order_yesterday, "field 'yesterdayPayed'", TextView.class);

		View view;
		view = Utils.findRequiredView(source, R.id.homepager_relative_jinri, "method 'onTodayClicked'");
		todayClickView = view;
		// DebouncingOnClickListener ignores a second click that arrives right after the first, so
		// a quick double tap opens RecordsActivity once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onTodayClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.homepager_relative_zuotian, "method 'onYesterdayClicked'");
		yesterdayClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onYesterdayClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.homepager_relative_benyue, "method 'onThisMonthClicked'");
		thisMonthClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onThisMonthClicked();
			}
		});
	}

	@Override
	public void unbind() {
		// target is read into a local before super.unbind() and then used to clear the fragment's
		// view fields.
		T target = this.target;

		super.unbind();

		target.homepager_hou_yuedu = null;
		target.homepager_hou_shangping = null;
		target.homepager_hou_diqu = null;
		target.homepager_hou_kehu = null;
		target.homepager_jintian_jine = null;
		target.homepager_jintian_danshu = null;
		target.homepager_zuotian_jine = null;
		target.homepager_zuotian_danshu = null;
		target.homepager_benyue_jine = null;
		target.homepager_benyue_danshu = null;
		target.monthPayed = null;
		target.todayPayed = null;
		target.yesterdayPayed = null;

		// Listeners are removed before the views are dropped, so the panels no longer call into
		// the fragment after unbinding.
		todayClickView.setOnClickListener(null);
		todayClickView = null;
		yesterdayClickView.setOnClickListener(null);
		yesterdayClickView = null;
		thisMonthClickView.setOnClickListener(null);
		thisMonthClickView = null;
	}
}
