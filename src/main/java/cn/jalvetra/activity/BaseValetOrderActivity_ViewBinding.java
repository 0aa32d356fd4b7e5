/*
 * Binds the activity's view fields after the superclass binds its own. Each field is looked up by
 * id in the source view and cast to the field's type. unbind calls the superclass first, then
 * clears the same fields to null so the activity no longer holds those views.
 */
package cn.jalvetra.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshListView;

public class BaseValetOrderActivity_ViewBinding<T extends BaseValetOrderActivity> extends SearchBarActivity_ViewBinding<T> {
    @UiThread
    public BaseValetOrderActivity_ViewBinding(T target, View source) {
        super(target, source);

        // The description string names the field in the error Butter Knife raises when the id is
        // missing or the view has a different type.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.good_opera_tlv, "field 'mListView'", RefreshListView.class);
        target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
        target.buyer_test_sl = Utils.findRequiredViewAsType(source, R.id.buyer_test_sl, "field 'buyer_test_sl'", TextView.class);
        target.buyer_test_je = Utils.findRequiredViewAsType(source, R.id.buyer_test_je, "field 'buyer_test_je'", TextView.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.buyer_test_gogo, "field 'submitButton'", TextView.class);
    }

    /**
     * Reads target before super.unbind(), so the fields can still be cleared after the superclass
     * releases its own bindings.
     */
    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.mListView = null;
        target.message_id = null;
        target.bottom_layout = null;
        target.buyer_test_sl = null;
        target.buyer_test_je = null;
        target.submitButton = null;
    }
}
