/*
 * ButterKnife binding for the search bar: it binds the text field, both icons and the root view on
 * top of the base toolbar bindings. It routes taps on the two icons to search() and scan() through
 * debouncing listeners. unbind() clears the fields and detaches those listeners.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class SearchBarFragment_ViewBinding<T extends SearchBarFragment> extends ToolbarFragment_ViewBinding<T> {
    /**
     * Kept so unbind() can detach the click listener; the target's field is nulled before that
     * happens.
     */
    private View searchClickView;
    private View scanClickView;

    @UiThread
    public SearchBarFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.search_bar_ed, "field 'mEdSearch'", EditText.class);

        View view;
        // Looked up once as a plain View, then cast, so one lookup serves both the field and the
        // click binding.
        view = Utils.findRequiredView(source, R.id.search_bar_iv_search, "field 'mBtnSearch' and method 'search'");
        target.mBtnSearch = Utils.castView(view, R.id.search_bar_iv_search, "field 'mBtnSearch'", ImageView.class);
        searchClickView = view;
        // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one tap
        // runs a single search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });

        view = Utils.findRequiredView(source, R.id.search_bar_iv_scan, "field 'mBtnScan' and method 'scan'");
        target.mBtnScan = Utils.castView(view, R.id.search_bar_iv_scan, "field 'mBtnScan'", ImageView.class);
        scanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scan();
            }
        });

        // No cast is needed, since the field is a plain View.
        target.mSearchBar = Utils.findRequiredView(source, R.id.search_bar_root, "field 'mSearchBar'");
    }

    @Override
    public void unbind() {
        // Read before super.unbind(), so the fields below can be cleared whatever the base does to
        // this.target.
        T target = this.target;
        super.unbind();

        target.mEdSearch = null;
        target.mBtnSearch = null;
        target.mBtnScan = null;
        target.mSearchBar = null;

        // Detaching the listeners ends the views' references to the target, so taps after unbind()
        // do nothing.
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        scanClickView.setOnClickListener(null);
        scanClickView = null;
    }
}
