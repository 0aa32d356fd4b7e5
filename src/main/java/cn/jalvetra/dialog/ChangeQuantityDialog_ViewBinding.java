/*
 * Connects ChangeQuantityDialog to its inflated layout. The constructor looks up the four views by
 * id, stores them in the dialog's fields, and routes clicks on the minus and plus controls to
 * reduce and add. unbind clears those fields and listeners and may be called only once.
 */
package cn.jalvetra.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ChangeQuantityDialog_ViewBinding<T extends ChangeQuantityDialog> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listeners set here.
     */
    private View view2131559102;
    private View view2131559104;

    @UiThread
    public ChangeQuantityDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers fail at bind time, naming the quoted field, if an id is missing
        // or the view has the wrong type.
        target.diaglog_edit = Utils.findRequiredViewAsType(source, R.id.good_count_subtract, "field 'diaglog_edit'", EditText.class);
        target.dialog_no = Utils.findRequiredViewAsType(source, R.id.dialog_no, "field 'dialog_no'", TextView.class);
        target.dialog_ok = Utils.findRequiredViewAsType(source, R.id.dialog_ok, "field 'dialog_ok'", TextView.class);
        view = Utils.findRequiredView(source, R.id.good_number_down_subtract, "field 'good_number_down_subtract' and method 'reduce'");
        target.good_number_down_subtract = Utils.castView(view, R.id.good_number_down_subtract, "field 'good_number_down_subtract'", TextView.class);
        view2131559102 = view;
        // ButterKnife's debouncing listener ignores quick repeat clicks before forwarding to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reduce();
            }
        });
        // The plus control has no field in the dialog, only the add handler.
        view = Utils.findRequiredView(source, R.id.good_number_up_subtract, "method 'add'");
        view2131559104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.diaglog_edit = null;
        target.dialog_no = null;
        target.dialog_ok = null;
        target.good_number_down_subtract = null;

        view2131559102.setOnClickListener(null);
        view2131559102 = null;
        view2131559104.setOnClickListener(null);
        view2131559104 = null;

        this.target = null;
    }
}
