/*
 * Butter Knife binding for OrderQueryActivity. The constructor looks up three TextViews and four
 * clickable views in the source view. It writes the TextViews into the activity's package-private
 * fields and gives each clickable view a debouncing listener that calls the matching handler.
 * unbind() reverses every step and can run only once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class OrderQueryActivity_ViewBinding<T extends OrderQueryActivity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept only so that unbind() can detach their listeners.
   */
  private View startTimeLyView;
  private View endTimeLyView;
  private View queryBtnView;
  private View supplierGoView;

  @UiThread
  public OrderQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has a
    // different type.
    target.orderQueryStartTimeTv = Utils.findRequiredViewAsType(source, R.id.order_query_start_time_tv, "field 'orderQueryStartTimeTv'", TextView.class);
    target.orderQueryEndTimeTv = Utils.findRequiredViewAsType(source, R.id.order_query_end_time_tv, "field 'orderQueryEndTimeTv'", TextView.class);
    target.mTvSupplierName = Utils.findRequiredViewAsType(source, R.id.activity_order_query_tv_supplier_name, "field 'mTvSupplierName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.order_query_start_time_ly, "method 'selectStartTime'");
    startTimeLyView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not open two pickers or two result screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_query_end_time_ly, "method 'selectEndTime'");
    endTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_query_btn, "method 'query'");
    queryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_query_go, "method 'showDialogSupplier'");
    supplierGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogSupplier();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that are already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderQueryStartTimeTv = null;
    target.orderQueryEndTimeTv = null;
    target.mTvSupplierName = null;

    // The anonymous listeners capture target. Clearing them lets the views stop holding the
    // activity.
    startTimeLyView.setOnClickListener(null);
    startTimeLyView = null;
    endTimeLyView.setOnClickListener(null);
    endTimeLyView = null;
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    supplierGoView.setOnClickListener(null);
    supplierGoView = null;

    this.target = null;
  }
}
