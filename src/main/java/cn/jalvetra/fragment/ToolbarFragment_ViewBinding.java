/*
 * Binds and releases ToolbarFragment's toolbar views. The constructor looks up each view by id in
 * the given root and assigns it to the target's fields, failing if a required view is missing.
 * unbind nulls the same fields and then the target. Subclass bindings call this constructor first
 * and call this unbind from their own.
 */
package cn.jalvetra.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ToolbarFragment_ViewBinding<T extends cn.jalvetra.fragment.ToolbarFragment>
        implements Unbinder {
    /**
     * Protected so that subclass bindings can read it; set to null once unbound.
     */
    protected T target;

    @UiThread
    public ToolbarFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type; the quoted text
        // names the field in that error.
        target.mTvTitle = Utils
                .findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'mTvTitle'",
                        TextView.class);
        target.mTvAction = Utils
                .findRequiredViewAsType(source, R.id.toolbar_tv_action, "field 'mTvAction'",
                        TextView.class);
        target.mEdSearch = Utils
                .findRequiredViewAsType(source, R.id.toolbar_ed_search, "field 'mEdSearch'",
                EditText.class);
        // mLayoutSearch and mToolbar are bound as plain View, so no type cast is checked for them.
        target.mLayoutSearch = Utils
                .findRequiredView(source, R.id.toolbar_ed_search_parent, "field " +
                        "'mLayoutSearch'");
        target.mToolbar = Utils
                .findRequiredView(source, R.id.toolbar_root, "field 'mToolbar'");
        target.mIvTitleIcon = Utils
                .findRequiredViewAsType(source, R.id.toolbar_iv_title_icon, "field 'mIvTitleIcon'",
                        ImageView.class);
        target.mIvAction1 = Utils
                .findRequiredViewAsType(source, R.id.toolbar_iv_1, "field 'mIvAction1'",
                        ImageView.class);
        target.mIvAction2 = Utils
                .findRequiredViewAsType(source, R.id.toolbar_iv_2, "field 'mIvAction2'",
                        ImageView.class);
        target.mBtnSearch = Utils
                .findRequiredViewAsType(source, R.id.toolbar_btn_search, "field 'mBtnSearch'",
                        ImageView.class);
    }

    /**
     * Subclass unbind methods must call this so the toolbar fields are cleared too.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call leaves target null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mTvAction = null;
        target.mEdSearch = null;
        target.mLayoutSearch = null;
        target.mToolbar = null;
        target.mIvTitleIcon = null;
        target.mIvAction1 = null;
        target.mIvAction2 = null;
        target.mBtnSearch = null;

        this.target = null;
    }
}
