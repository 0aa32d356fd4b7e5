/*
 * Binds RecordsActivity's four annotated view fields from its layout and clears them again on
 * unbind. The constructor looks each view up by id, and unbind may run only once per binding.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class RecordsActivity_ViewBinding<T extends RecordsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RecordsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view is not of the declared class, naming
        // the field in the error.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.time_tlv, "field 'mListView'", LoadMoreListView.class);
        target.mViewPrompt = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'mViewPrompt'", MessageMistakeFriendlyPromptUi.class);
        target.time_date = Utils.findRequiredViewAsType(source, R.id.time_date, "field 'time_date'", TextView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_records_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mListView = null;
        target.mViewPrompt = null;
        target.time_date = null;
        target.mRefresh = null;

        // Dropping the reference marks this binding as cleared.
        this.target = null;
    }
}
