/*
 * Connects an AddClientActivity's layout to its fields and click handlers, and later undoes that.
 * The constructor looks up each view in source by resource id and stores eleven of them in the
 * activity's fields. It also attaches debounced listeners that call selectLevel and save. unbind
 * nulls those fields, detaches both listeners and drops the target, so it can succeed only once
 * per binding.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class AddClientActivity_ViewBinding<T extends AddClientActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach its click listener.
   */
  private View selectLevelView;

  private View saveView;

  /**
   * Each required lookup throws if source lacks the id. The typed lookups also throw if the view
   * is not of the given class, so a layout missing any of these views fails here rather than at
   * first use.
   */
  @UiThread
  public AddClientActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.add_query_rank_text = Utils.findRequiredViewAsType(source, R.id.add_query_rank_text, "field 'add_query_rank_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_client_query_rank, "method 'selectLevel'");
    selectLevelView = view;
    // The debounced listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls selectLevel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLevel();
      }
    });
    // Three field names differ from their ids: mTvAlias comes from add_data_edit, mTvName from
    // add_name_edit and mTvPhone from add_cellphone_edit.
    target.mTvAlias = Utils.findRequiredViewAsType(source, R.id.add_data_edit, "field 'mTvAlias'", EditText.class);
    target.add_coding_edit = Utils.findRequiredViewAsType(source, R.id.add_coding_edit, "field 'add_coding_edit'", EditText.class);
    target.add_phone_edit = Utils.findRequiredViewAsType(source, R.id.add_phone_edit, "field 'add_phone_edit'", EditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.add_name_edit, "field 'mTvName'", EditText.class);
    target.add_position_edit = Utils.findRequiredViewAsType(source, R.id.add_position_edit, "field 'add_position_edit'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.add_cellphone_edit, "field 'mTvPhone'", EditText.class);
    target.add_email_edit = Utils.findRequiredViewAsType(source, R.id.add_email_edit, "field 'add_email_edit'", EditText.class);
    target.add_qq_edit = Utils.findRequiredViewAsType(source, R.id.add_qq_edit, "field 'add_qq_edit'", EditText.class);
    target.add_zhanghao_edit = Utils.findRequiredViewAsType(source, R.id.add_zhanghao_edit, "field 'add_zhanghao_edit'", EditText.class);
    target.add_mima_edit = Utils.findRequiredViewAsType(source, R.id.add_mima_edit, "field 'add_mima_edit'", EditText.class);
    // The save button has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.add_save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.add_query_rank_text = null;
    target.mTvAlias = null;
    target.add_coding_edit = null;
    target.add_phone_edit = null;
    target.mTvName = null;
    target.add_position_edit = null;
    target.mTvPhone = null;
    target.add_email_edit = null;
    target.add_qq_edit = null;
    target.add_zhanghao_edit = null;
    target.add_mima_edit = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    selectLevelView.setOnClickListener(null);
    selectLevelView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
