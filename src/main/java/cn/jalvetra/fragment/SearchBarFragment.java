/*
 * Base class for toolbar fragments that carry a search bar. It routes an Enter key or a
 * search-icon tap to the subclass's search(keyword). It launches a scanner activity and accepts
 * only the EventBus scan result tagged with this fragment's own class name. It also offers styling
 * helpers for the bar's colours and depth, which differ before and after Lollipop.
 */
package cn.jalvetra.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.activity.ScannerActivity;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 带搜索栏的Fragment抽象类
 */
public abstract class SearchBarFragment extends ToolbarFragment {
    @BindView(R.id.search_bar_ed)
    EditText mEdSearch;
    @BindView(R.id.search_bar_iv_search)
    ImageView mBtnSearch;
    @BindView(R.id.search_bar_iv_scan)
    ImageView mBtnScan;
    @BindView(R.id.search_bar_root)
    View mSearchBar;
    /**
     * Optional child of mSearchBar, looked up in initBottomLine. It stays null when the bar or the
     * line view is absent, and showElevation checks for that.
     */
    View mBottomLine;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bottom line is looked up only after super.onCreateView returns, so mSearchBar must
        // be bound by then; otherwise the line stays unset.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initBottomLine();
        return view;
    }

    private void initBottomLine() {
        if (mSearchBar != null) {
            mBottomLine = mSearchBar.findViewById(R.id.search_bar_bottom_line);
            if (mBottomLine != null) {
                // Before Lollipop, the line is shown in place of elevation. From Lollipop on, it
                // is hidden and showElevation sets a real elevation instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    mBottomLine.setVisibility(View.VISIBLE);
                else
                    mBottomLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on each onStart, so scan results are only received once the fragment has
        // started.
        MyEventBus.register(this);
        initEdSearch();
    }

    private void initEdSearch() {
        mEdSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searches only on the ACTION_DOWN of Enter, so the matching ACTION_UP does not
                // run a second search. Returning false passes the key on to other handlers.
                boolean consumeEvent = keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
                if (consumeEvent) {
                    search();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.search_bar_iv_search)
    protected void search() {
        search(getKeyword());
    }

    @OnClick(R.id.search_bar_iv_scan)
    protected void scan() {
        Intent intent = new Intent(getActivity(), ScannerActivity.class);
        // The simple class name tags the request, so the result event can be matched back to the
        // fragment that started it.
        intent.putExtra("ClassName", getClass().getSimpleName());
        // Started from the activity with request code 0, so any result callback goes to the
        // activity.
        getActivity().startActivityForResult(intent, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanningResult(ScannerActivity.ScanningResultEvent event) {
        LogUtils.d("onScanner keyword " + event.result);
        LogUtils.d("onScanner event.simpleClassName " + event.simpleClassName);
        LogUtils.d("onScanner class.simpleClassName " + getClass().getSimpleName());
        // Every registered SearchBarFragment gets the event; only the one whose class name matches
        // acts on it. Two live fragments of the same class would both handle it.
        if (getClass().getSimpleName().equals(event.simpleClassName)) {
            onScanningResult(event.result);
        }
    }

    protected abstract void onScanningResult(String keyword);

    protected abstract void search(String keyword);

    public void transparentToGray() {
        View parentView = (View) mEdSearch.getParent();
        parentView.setBackgroundColor(Color.WHITE);
        View line1 = mSearchBar.findViewById(R.id.search_bar_line_1);
        View line2 = mSearchBar.findViewById(R.id.search_bar_line_2);
        int color = Color.GRAY;
        if (line1 != null) line1.setBackgroundColor(color);
        if (line2 != null) line2.setBackgroundColor(color);
        // SRC_IN replaces each icon's colours with gray while keeping its transparency.
        mBtnScan.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mBtnSearch.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mEdSearch.setHintTextColor(color);
    }

    public void hideSearchBar() {
        mSearchBar.setVisibility(View.GONE);
    }

    public String getKeyword() {
        return mEdSearch.getText().toString();
    }

    /**
     * Replaces the scan icon and its click handler, so that button no longer calls scan().
     */
    public void resetLeftButton(@DrawableRes int iconRes, View.OnClickListener listener) {
        mBtnScan.setImageResource(iconRes);
        mBtnScan.setOnClickListener(listener);
    }

    /**
     * Before Lollipop this shows the optional bottom line view, if it is present.
     */
    public void showElevation() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (mBottomLine != null) mBottomLine.setVisibility(View.VISIBLE);
        } else {
            // Needs Lollipop or later; the BOUNDS outline casts the shadow from the bar's
            // rectangle.
            mSearchBar.setElevation(getResources().getDimension(R.dimen.elevation_search_bar));
            mSearchBar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }
}
