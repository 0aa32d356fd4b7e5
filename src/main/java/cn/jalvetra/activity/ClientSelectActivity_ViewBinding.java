/*
 * Binds ClientSelectActivity's two annotated views after the parent binding has bound the
 * search-bar views, and clears them on unbind. Each lookup is required, so a layout missing either
 * id fails when the activity binds.
 */
package cn.jalvetra.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class ClientSelectActivity_ViewBinding<T extends ClientSelectActivity> extends SearchBarActivity_ViewBinding<T> {
    @UiThread
    public ClientSelectActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.messageHint = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'messageHint'", MessageMistakeFriendlyPromptUi.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.good_opera_tlv, "field 'mListView'", LoadMoreListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The parent unbinds first, and then this class's two fields are set to null.
        super.unbind();

        target.messageHint = null;
        target.mListView = null;
    }
}
