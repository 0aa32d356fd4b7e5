/*
 * Connects CommodityDialog to its inflated layout. The constructor finds each required view, casts
 * and assigns the four TextView fields, and attaches debouncing click listeners that call
 * onStartClicked, onEndClicked, selectType, query and close. The five clicked views are kept so
 * unbind can detach their listeners. unbind clears the fields and drops the target, and a second
 * call throws.
 */
package cn.jalvetra.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class CommodityDialog_ViewBinding<T extends CommodityDialog> implements Unbinder {
  protected T target;

  private View view2131559108;

  private View view2131559109;

  private View view2131559107;

  private View view2131559110;

  private View view2131559105;

  @UiThread
  public CommodityDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.commodity_date01, "field 'commodity_date01' and method 'onStartClicked'");
    target.commodity_date01 = Utils.castView(view, R.id.commodity_date01, "field 'commodity_date01'", TextView.class);
    view2131559108 = view;
    // The debouncing listener drops rapid repeat taps, so one tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_date02, "field 'commodity_date02' and method 'onEndClicked'");
    target.commodity_date02 = Utils.castView(view, R.id.commodity_date02, "field 'commodity_date02'", TextView.class);
    view2131559109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClicked();
      }
    });
    // commodity_leibie has no click handler, so its view is not kept for unbind.
    target.commodity_leibie = Utils.findRequiredViewAsType(source, R.id.commodity_leibie, "field 'commodity_leibie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commodity_spinner, "field 'commodity_spinner' and method 'selectType'");
    target.commodity_spinner = Utils.castView(view, R.id.commodity_spinner, "field 'commodity_spinner'", TextView.class);
    view2131559107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    // The search and close views have no field on the target; only the stored view is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.dialog_kanban_btn_search, "method 'query'");
    view2131559110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_update_iv_close, "method 'close'");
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
    // A null target means unbind already ran, so a second call fails here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commodity_date01 = null;
    target.commodity_date02 = null;
    target.commodity_leibie = null;
    target.commodity_spinner = null;

    // Each listener is detached before its reference is dropped.
    view2131559108.setOnClickListener(null);
    view2131559108 = null;
    view2131559109.setOnClickListener(null);
    view2131559109 = null;
    view2131559107.setOnClickListener(null);
    view2131559107 = null;
    view2131559110.setOnClickListener(null);
    view2131559110 = null;
    view2131559105.setOnClickListener(null);
    view2131559105 = null;

    this.target = null;
  }
}
