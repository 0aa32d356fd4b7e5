/*
 * Connects the activity's nine annotated view fields to the views with the matching ids under the
 * source view, and clears them again on unbind.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class IssuanceMessageEditActivity_ViewBinding<T extends IssuanceMessageEditActivity> implements Unbinder {
    protected T target;

    @UiThread
    public IssuanceMessageEditActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.issuance_message_date_f = Utils.findRequiredViewAsType(source, R.id.issuance_message_date_f, "field 'issuance_message_date_f'", TextView.class);
        target.issuance_message_button = Utils.findRequiredViewAsType(source, R.id.issuance_message_button, "field 'issuance_message_button'", TextView.class);
        target.issuance_message_wuliu_g = Utils.findRequiredViewAsType(source, R.id.issuance_message_wuliu_g, "field 'issuance_message_wuliu_g'", EditText.class);
        target.issuance_message_wuliu_d = Utils.findRequiredViewAsType(source, R.id.issuance_message_wuliu_d, "field 'issuance_message_wuliu_d'", EditText.class);
        target.issuance_message_date_button = Utils.findRequiredViewAsType(source, R.id.issuance_message_date_button, "field 'issuance_message_date_button'", LinearLayout.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_issuance_message_scan, "field 'ivScan'", ImageView.class);
        target.ivSelsctor = Utils.findRequiredViewAsType(source, R.id.iv_issuance_message_selector, "field 'ivSelsctor'", ImageView.class);
        target.upLodeVoucher = Utils.findRequiredViewAsType(source, R.id.tv_issuance_message_up_lode_voucher, "field 'upLodeVoucher'", TextView.class);
        target.freight = Utils.findRequiredViewAsType(source, R.id.et_issuance_message_freight, "field 'freight'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of this method, so a second unbind throws instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.issuance_message_date_f = null;
        target.issuance_message_button = null;
        target.issuance_message_wuliu_g = null;
        target.issuance_message_wuliu_d = null;
        target.issuance_message_date_button = null;
        target.ivScan = null;
        target.ivSelsctor = null;
        target.upLodeVoucher = null;
        target.freight = null;


        this.target = null;
    }
}
