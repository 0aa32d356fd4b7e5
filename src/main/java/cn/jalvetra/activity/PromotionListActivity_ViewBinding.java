/*
 * Butter Knife binding for PromotionListActivity. The constructor fills the seven annotated fields
 * from the source view, and unbind nulls them and drops the target, after which a second unbind
 * throws.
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
import cn.jalvetra.widget.RefreshLayout;
import cn.jalvetra.widget.StatusLayout;

public class PromotionListActivity_ViewBinding<T extends PromotionListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_promotion_list, "field 'mListView'", ListView.class);
    // refresh and mStatus are cast to the app's own RefreshLayout and StatusLayout widgets, so the
    // layout must use those classes for these ids.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.ref_promotion_refresh, "field 'refresh'", RefreshLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.rg_promotion_group, "field 'group'", RadioGroup.class);
    target.promotion = Utils.findRequiredViewAsType(source, R.id.rb_promotion_promotion, "field 'promotion'", RadioButton.class);
    target.secKill = Utils.findRequiredViewAsType(source, R.id.rb_promotion_sec_kill, "field 'secKill'", RadioButton.class);
    // line is looked up without a type cast because its field is a plain View.
    target.line = Utils.findRequiredView(source, R.id.v_promotion_line, "field 'line'");
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.activity_promotion_status, "field 'mStatus'", StatusLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target reference is cleared only after all fields, and that null target is what makes a
    // repeated unbind throw.
    target.mListView = null;
    target.refresh = null;
    target.group = null;
    target.promotion = null;
    target.secKill = null;
    target.line = null;
    target.mStatus = null;

    this.target = null;
  }
}
