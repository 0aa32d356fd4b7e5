/*
 * Connects ForgetPasswordActivity to its layout through ButterKnife. The constructor looks up the
 * phone field, the code field, both password fields and the countdown button in the source view,
 * stores them in the target's fields, and routes clicks on the confirm button to setNewPassword.
 * unbind clears all of this and may run only once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.TimeButtonView;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button so that unbind can detach its click listener.
     */
    private View view2131558625;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or of another type, and the quoted text names the
        // field in that error.
        target.phone = Utils.findRequiredViewAsType(source, R.id.activity_forget_password_ed_phone, "field 'phone'", EditText.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.activity_forget_password_ed_code, "field 'code'", EditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.activity_forget_password_ed_password, "field 'newPassword'", EditText.class);
        target.queryPassword = Utils.findRequiredViewAsType(source, R.id.activity_forget_password_ed_again, "field 'queryPassword'", EditText.class);
        target.sendCode = Utils.findRequiredViewAsType(source, R.id.activity_forget_password_btn_code, "field 'sendCode'", TimeButtonView.class);
        view = Utils.findRequiredView(source, R.id.activity_forget_password_btn_confirm, "method 'setNewPassword'");
        view2131558625 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts only
        // one reset request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setNewPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.phone = null;
        target.code = null;
        target.newPassword = null;
        target.queryPassword = null;
        target.sendCode = null;

        view2131558625.setOnClickListener(null);
        view2131558625 = null;

        this.target = null;
    }
}
