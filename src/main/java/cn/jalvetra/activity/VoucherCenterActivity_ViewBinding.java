/*
 * Binds the input field and query button of the voucher layout to VoucherCenterActivity fields and
 * sends debounced clicks on the button to showSelector. The binding keeps the target so unbind can
 * clear those fields, and unbind works only once because it ends by setting target to null.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class VoucherCenterActivity_ViewBinding<T extends VoucherCenterActivity> implements Unbinder {
    protected T target;

    private View view2131558883;

    @UiThread
    public VoucherCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.inputMoney = Utils.findRequiredViewAsType(source, R.id.et_voucher_center_input, "field 'inputMoney'", EditText.class);
        // One lookup serves both the field and the click handler; the message names both so a
        // missing view is easy to trace.
        view = Utils.findRequiredView(source, R.id.bt_voucher_center_query, "field 'query' and method 'showSelector'");
        // castView also checks that the found view is a Button before it is assigned.
        target.query = Utils.castView(view, R.id.bt_voucher_center_query, "field 'query'", Button.class);
        view2131558883 = view;
        // The debouncing listener drops clicks that come too quickly after one another, so a
        // double tap does not start the selector screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSelector();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; a second call fails here instead of clearing
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.inputMoney = null;
        target.query = null;

        // Removing the listener stops later clicks from reaching an activity that is no longer
        // bound.
        view2131558883.setOnClickListener(null);
        view2131558883 = null;

        // Setting target to null marks the bindings as cleared, which is what the check at the
        // start of unbind tests.
        this.target = null;
    }
}
