/*
 * Wraps RefreshListView, forwarding its refresh callback to an IXListViewListener and adding a
 * text footer for loading more. startLoadMore is reached from a footer tap or from a scroll that
 * stops with the last row in view; it sets mPullLoading, shows the loading text and calls
 * onLoadMore. The listener must call stopLoadMore when its page arrives, or later loads are
 * ignored, and stopRefresh to close the header.
 */
package cn.jalvetra.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.jalvetra.widget.RefreshListView;

/**
 * The old screens' pull-down refresh and pull-up load list, built on RefreshListView: the
 * refresh header comes from there, and setPullLoadEnable(true) adds a footer that loads more when
 * tapped or when scrolling stops on it.
 */
public class XListView extends RefreshListView {

    private IXListViewListener mListener;
    private final TextView mFooter;
    /**
     * True from startLoadMore until stopLoadMore; while it is set, taps and scrolls do not call
     * onLoadMore again.
     */
    private boolean mPullLoading;
    private boolean mFooterAdded;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooter = new TextView(context);
        // Converts 12 dp to pixels: at density 2.0 this gives 24 px on every side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mFooter.setPadding(pad, pad, pad, pad);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setText("查看更多");
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) mListener.onRefresh();
            }
        });
        setOnScrollSlide(new OnScrollSlide() {
            @Override
            public void onScrollSlide(AbsListView view, int scrollState) {
                // getCount includes the footer, so with the footer added the last position is the
                // footer itself; without the footer, scrolling never loads.
                if (scrollState == SCROLL_STATE_IDLE && mFooterAdded
                        && getLastVisiblePosition() == getCount() - 1) {
                    startLoadMore();
                }
            }
        });
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /**
     * Adds (true) or removes (false) the load-more footer.
     */
    public void setPullLoadEnable(boolean enable) {
        if (enable && !mFooterAdded) {
            // Added with no data object and as not selectable.
            addFooterView(mFooter, null, false);
            mFooterAdded = true;
        } else if (!enable && mFooterAdded) {
            removeFooterView(mFooter);
            mFooterAdded = false;
        }
    }

    private void startLoadMore() {
        if (mPullLoading) return;
        mPullLoading = true;
        mFooter.setText("正在加载...");
        if (mListener != null) mListener.onLoadMore();
    }

    public void stopRefresh() {
        onRefreshComplete();
    }

    public void stopLoadMore() {
        mPullLoading = false;
        mFooter.setText("查看更多");
    }

    @Override
    public void setRefreshTime(String time) {
        super.setRefreshTime(time);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
