/*
 * Adds the page's ListView to the toolbar bindings made by the base class. unbind() copies the
 * target first so the list field can still be cleared after super.unbind().
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> extends ToolbarFragment_ViewBinding<T> {
    @UiThread
    public PersonalFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_personal_rv, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mListView = null;
    }
}
