/*
 * Connects the buyer_test_gogo view to ValetReturnActivity.postClick through a debouncing click
 * listener, on top of the bindings its base binding class sets up. unbind first runs the base
 * unbind, then detaches that listener and drops the stored view reference.
 */
package cn.jalvetra.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ValetReturnActivity_ViewBinding<T extends ValetReturnActivity> extends BaseValetOrderActivity_ViewBinding<T> {
    private View view2131558881;

    @UiThread
    public ValetReturnActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;
        // findRequiredView fails with a message naming postClick if the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.buyer_test_gogo, "method 'postClick'");
        view2131558881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.postClick();
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        // The view is kept in a field only so the listener can be removed here.
        view2131558881.setOnClickListener(null);
        view2131558881 = null;
    }
}
