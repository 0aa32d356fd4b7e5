/*
 * Adds load-more to SwipeRefreshLayout's pull-down refresh for the first ListView found in its
 * tree. The list is found on the first layout, after which this class is its scroll listener.
 * dispatchTouchEvent records where a touch began and where it last was, in raw screen coordinates,
 * and both a lift and any list scroll ask canLoad; loadData then sets the loading flag, adds a
 * footer and calls onLoad. The caller ends a load with setLoading(false), which removes the footer
 * and clears the recorded positions.
 */
package cn.jalvetra.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * SwipeRefreshLayout around a ListView that also loads more: pulling up with the last row on
 * screen calls OnLoadListener.onLoad() once and shows a loading footer until setLoading(false).
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    /**
     * Minimum upward travel, in pixels, before a touch counts as a pull-up.
     */
    private final int mTouchSlop;
    private ListView mListView;
    private View mFooter;
    /**
     * Tracks whether the footer is in the list, so it is added and removed only once each.
     */
    private boolean mFooterAdded;
    private OnLoadListener mOnLoadListener;
    private boolean isLoading;
    private float mDownY;
    private float mLastY;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search runs on every layout until a list is found, then stops; the list has a single
        // scroll listener, so this one takes the place of any set before.
        if (mListView == null) {
            mListView = findListView(this);
            if (mListView != null) {
                mListView.setOnScrollListener(this);
            }
        }
    }

    /**
     * Depth-first in child order: a nested list inside an earlier child wins over a later sibling.
     */
    private static ListView findListView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
            if (child instanceof ViewGroup) {
                ListView found = findListView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen positions are not shifted when the content scrolls under the finger.
                mDownY = event.getRawY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                mLastY = event.getRawY();
                if (canLoad()) {
                    loadData();
                }
                break;
        }
        // Events still pass on, so the pull-down refresh and list scrolling keep working.
        return super.dispatchTouchEvent(event);
    }

    /**
     * True when the last row is on screen, the finger moved up and no load is running.
     */
    private boolean canLoad() {
        return isBottom() && !isLoading && isPullUp() && mOnLoadListener != null;
    }

    private boolean isBottom() {
        return mListView != null && mListView.getAdapter() != null
                && mListView.getAdapter().getCount() > 0
                && mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 1;
    }

    private boolean isPullUp() {
        // Down at 800 and last at 760 with a slop of 24 gives 40, a pull-up.
        return mDownY - mLastY >= mTouchSlop;
    }

    private void loadData() {
        // The flag is set before onLoad, so a scroll while the callback runs cannot load again.
        setLoading(true);
        mOnLoadListener.onLoad();
    }

    /**
     * Shows or removes the loading footer. Loading again is possible only after false.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        // Before a list is found only the flag changes and no footer is shown.
        if (mListView == null) return;
        if (loading) {
            if (mFooter == null) mFooter = createFooter();
            if (!mFooterAdded) {
                // The footer is added as not selectable.
                mListView.addFooterView(mFooter, null, false);
                mFooterAdded = true;
            }
        } else {
            if (mFooterAdded) {
                mListView.removeFooterView(mFooter);
                mFooterAdded = false;
            }
            // Zeroed so isPullUp stays false, 0 - 0 being below a positive slop, until the next
            // touch records fresh positions.
            mDownY = 0;
            mLastY = 0;
        }
    }

    private View createFooter() {
        LinearLayout footer = new LinearLayout(getContext());
        footer.setOrientation(LinearLayout.HORIZONTAL);
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        footer.addView(new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall));
        TextView text = new TextView(getContext());
        text.setText("正在加载...");
        text.setPadding(pad, 0, 0, 0);
        footer.addView(text);
        return footer;
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        mOnLoadListener = loadListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scrolling on to the last row while pulling up loads, without waiting for the finger to
        // lift.
        if (canLoad()) {
            loadData();
        }
    }

    /**
     * onLoad runs once per load; setLoading(false) must follow before another can start.
     */
    public interface OnLoadListener {
        void onLoad();
    }
}
