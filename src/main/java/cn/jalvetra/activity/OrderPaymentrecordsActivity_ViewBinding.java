/*
 * Connects an OrderPaymentrecordsActivity to its list, its three amount labels and its add button,
 * and releases them in unbind. The button is looked up only for its click handler, which calls
 * showAll, so it is stored here rather than in a target field.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class OrderPaymentrecordsActivity_ViewBinding<T extends OrderPaymentrecordsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click handler, which captures target.
   */
  private View showAllButtonView;

  @UiThread
  public OrderPaymentrecordsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.paymentrecords_listview, "field 'mListView'", ListView.class);
    target.paymentrecords_money_ying = Utils.findRequiredViewAsType(source, R.id.paymentrecords_money_ying, "field 'paymentrecords_money_ying'", TextView.class);
    target.paymentrecords_money_yi = Utils.findRequiredViewAsType(source, R.id.paymentrecords_money_yi, "field 'paymentrecords_money_yi'", TextView.class);
    target.paymentrecords_money_dai = Utils.findRequiredViewAsType(source, R.id.paymentrecords_money_dai, "field 'paymentrecords_money_dai'", TextView.class);
    // The description names only the method because no field receives this view. A missing id
    // still throws here.
    View view = Utils.findRequiredView(source, R.id.paymentrecords_button, "method 'showAll'");
    showAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.paymentrecords_money_ying = null;
    target.paymentrecords_money_yi = null;
    target.paymentrecords_money_dai = null;

    // Removing the listener releases the anonymous class that holds the activity.
    showAllButtonView.setOnClickListener(null);
    showAllButtonView = null;
  }
}
