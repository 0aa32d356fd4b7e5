/*
 * Connects ReturnsCartActivity's @BindView fields to views. The constructor looks up each required
 * id in the source view and assigns the view, cast to the field's type, onto the target. unbind
 * sets those fields and its own target reference back to null. A second unbind call throws,
 * because target is already cleared.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.ExpandableListViewGo;
import cn.jalvetra.widget.StatusLayout;

public class ReturnsCartActivity_ViewBinding<T extends ReturnsCartActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ReturnsCartActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the source or the view has a
        // different type, so the layout must contain all four ids.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_shopping_cart_lv, "field 'mListView'", ExpandableListViewGo.class);

        target.buyer_test_sl = Utils.findRequiredViewAsType(source, R.id.buyer_test_sl, "field 'buyer_test_sl'", TextView.class);
        target.buyer_test_je = Utils.findRequiredViewAsType(source, R.id.buyer_test_je, "field 'buyer_test_je'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatus'", StatusLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against double unbinding: the first call nulls this.target, so every later call
        // lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;

        target.buyer_test_sl = null;
        target.buyer_test_je = null;

        target.mStatus = null;

        this.target = null;
    }
}
