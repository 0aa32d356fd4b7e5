/*
 * Butter Knife binding for SupplierPopFragment. The constructor first lets the ToolbarFragment
 * chain bind the toolbar views, then looks up the swipe layout and wires toolbar_iv_2 to
 * onBtnSupplierClicked through a debouncing listener. unbind reverses this after the superclass
 * has cleared its own fields.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class SupplierPopFragment_ViewBinding<T extends cn.jalvetra.fragment.SupplierPopFragment>
        extends SearchBarFragment_ViewBinding<T> {
    /**
     * Kept so that unbind can detach the click listener.
     */
    private View mSupplierButton;

    @UiThread
    public SupplierPopFragment_ViewBinding(final T target, View source) {
        super(target, source);

        target.mSwipe = 
                Utils.findRequiredViewAsType(source, R.id.fragment_order_swipe, "field 'mSwipe'",
                SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_iv_2, "method " +
                "'onBtnSupplierClicked'");
        mSupplierButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onBtnSupplierClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is captured first because super.unbind sets this.target to null.
        super.unbind();
        target.mSwipe = null;

        mSupplierButton.setOnClickListener(null);
        mSupplierButton = null;
    }
}
