/*
 * Extends BaseValetOrderActivity_ViewBinding to also bind ReturnsShoppingCartActivity's
 * buyer_test_gogo settle button. The constructor runs the base bindings first, and unbind clears
 * this extra field after the base unbind.
 */
package cn.jalvetra.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ReturnsShoppingCartActivity_ViewBinding<T extends ReturnsShoppingCartActivity> extends BaseValetOrderActivity_ViewBinding<T> {


    @UiThread
    public ReturnsShoppingCartActivity_ViewBinding(T target, View source) {
        super(target, source);
        //结算
        target.buyer_test_gogo = Utils.findRequiredViewAsType(source, R.id.buyer_test_gogo, "field 'buyer_test_gogo'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind runs, so the button field can still be
        // cleared afterwards.
        T target = this.target;

        super.unbind();
        target.buyer_test_gogo = null;
    }
}
