/*
 * Fills the activity's three view fields from the inflated layout by id, failing if any is missing
 * or of the wrong type, and nulls them again on unbind.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class WarehouseOutInspectionActivity_ViewBinding<T extends WarehouseOutInspectionActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WarehouseOutInspectionActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ex_text_qx = Utils.findRequiredViewAsType(source, R.id.ex_text_qx, "field 'ex_text_qx'", TextView.class);
        target.ex_text_ck = Utils.findRequiredViewAsType(source, R.id.ex_text_ck, "field 'ex_text_ck'", TextView.class);
        target.ex_list = Utils.findRequiredViewAsType(source, R.id.ex_list, "field 'ex_list'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ex_text_qx = null;
        target.ex_text_ck = null;
        target.ex_list = null;

        this.target = null;
    }
}
