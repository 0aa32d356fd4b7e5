/*
 * Connects a replenishment row's ViewHolder to its layout. The constructor looks up six views by
 * id through ButterKnife's Utils.findRequiredViewAsType and assigns each to the matching holder
 * field. unbind clears those fields and the stored target, after which the binding cannot be used.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PartnerReplenishmentAdapter$ViewHolder_ViewBinding<T extends PartnerReplenishmentAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses that to detect a repeated call.
     */
    protected T target;

    @UiThread
    public PartnerReplenishmentAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each string names the field in the error ButterKnife throws when the id is missing from
        // source or the view has another type.
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_name, "field 'name'",
                TextView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_num, "field 'orderNum'",
                TextView.class);
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_time, "field 'orderTime'",
                TextView.class);
        target.logistics = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_logistics, "field 'logistics'",
                TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_state, "field 'state'",
                TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.iv_replenishment_delete, "field 'delete'",
                ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.name = null;
        target.orderNum = null;
        target.orderTime = null;
        target.logistics = null;
        target.state = null;
        target.delete = null;

        this.target = null;
    }
}
