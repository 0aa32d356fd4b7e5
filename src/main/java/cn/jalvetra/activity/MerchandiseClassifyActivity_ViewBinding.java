/*
 * Binds the category screen's breadcrumb row, list and two labels to a
 * MerchandiseClassifyActivity. Each label's tap is wired to showAll or showALlGoods. The two
 * clickable views are kept so that unbind, which is meant to run once, can detach their listeners
 * before clearing the activity's fields and target.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.RefreshListView;

/**
 * 商品分类
 */
public class MerchandiseClassifyActivity_ViewBinding<T extends MerchandiseClassifyActivity> implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind, and unbind checks it to
   * refuse a second call.
   */
  protected T target;

  /**
   * The two views that carry listeners, kept only so unbind can remove them.
   */
  private View view2131559497;

  private View view2131559499;

  @UiThread
  public MerchandiseClassifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The breadcrumb container and the list only fill fields, so they are not remembered for
    // unbind.
    target.classify_linear = Utils.findRequiredViewAsType(source, R.id.classify_linear, "field 'classify_linear'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.classify_tlv, "field 'mListView'", RefreshListView.class);
    view = Utils.findRequiredView(source, R.id.lassify_text_all, "field 'lassify_text_all' and method 'showAll'");
    target.lassify_text_all = Utils.castView(view, R.id.lassify_text_all, "field 'lassify_text_all'", TextView.class);
    view2131559497 = view;
    // A debounced listener, so a quick double tap does not call showAll, and with it the category
    // reload, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_all, "field 'classify_all' and method 'showALlGoods'");
    target.classify_all = Utils.castView(view, R.id.classify_all, "field 'classify_all'", TextView.class);
    view2131559499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showALlGoods();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.classify_linear = null;
    target.mListView = null;
    target.lassify_text_all = null;
    target.classify_all = null;

    // Listeners are removed before the references are dropped, so the labels stop holding
    // listeners that capture the activity.
    view2131559497.setOnClickListener(null);
    view2131559497 = null;
    view2131559499.setOnClickListener(null);
    view2131559499 = null;

    // Clearing target last makes a second unbind throw IllegalStateException.
    this.target = null;
  }
}
