/*
 * Connects RegionDialog's two date TextViews, its spinner and its query button: it assigns the
 * target's fields and attaches debouncing click listeners that call onStartClicked, onEndClicked
 * and query. The clickable views are kept so unbind can remove their listeners. unbind also nulls
 * the target's view fields, and a second call throws.
 */
package cn.jalvetra.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class RegionDialog_ViewBinding<T extends RegionDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View view2131559729;

  private View view2131559730;

  private View view2131559731;

  @UiThread
  public RegionDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.region_date01, "field 'region_date01' and method 'onStartClicked'");
    // The same view serves as the bound field and as the click source; castView throws if it is
    // not a TextView.
    target.region_date01 = Utils.castView(view, R.id.region_date01, "field 'region_date01'", TextView.class);
    view2131559729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.region_date02, "field 'region_date02' and method 'onEndClicked'");
    target.region_date02 = Utils.castView(view, R.id.region_date02, "field 'region_date02'", TextView.class);
    view2131559730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClicked();
      }
    });
    // The spinner is only assigned to its field, so no listener needs removing for it later.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.region_spinner_sheng, "field 'mSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.region_button_q, "method 'query'");
    view2131559731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the target's view fields so the dialog no longer holds the inflated views.
    target.region_date01 = null;
    target.region_date02 = null;
    target.mSpinner = null;

    view2131559729.setOnClickListener(null);
    view2131559729 = null;
    view2131559730.setOnClickListener(null);
    view2131559730 = null;
    view2131559731.setOnClickListener(null);
    view2131559731 = null;

    this.target = null;
  }
}
