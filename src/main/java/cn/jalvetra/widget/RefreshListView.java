package cn.jalvetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.jalvetra.bean.MessageBeanDelete;

/**
 * ListView with pull-down refresh. The refresh header is list row 0, so item positions in click
 * callbacks are one higher than the adapter's own index. Every scroll-state change is passed to
 * OnScrollSlide, where callers decide whether to load the next page.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    private final PullRefreshHeader mHeader;
    private OnRefreshListener mOnRefreshListener;
    private OnScrollSlide mOnScrollSlide;
    private OnScrollListener mOnScrollListener;
    private OnItemSelect mOnItemSelect;
    /**
     * 0: plain rows; 1: shopping-cart rows, whose click also reports the row's goods to
     * OnItemSelect.
     */
    private int mSign;

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeader = new PullRefreshHeader(context);
        mHeader.setOnRefresh(new Runnable() {
            @Override
            public void run() {
                if (mOnRefreshListener != null) mOnRefreshListener.onRefresh();
            }
        });
        addHeaderView(mHeader.getView(), null, false);
        super.setOnScrollListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mHeader.onTouchEvent(ev, getFirstVisiblePosition() == 0)) {
            if ((ev.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_MOVE) {
                // Lets the list drop its pressed state and long-press timer.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Ends the refresh started by a pull and hides the header.
     */
    public void onRefreshComplete() {
        mHeader.complete();
    }

    /**
     * Shows when the list was last refreshed, under the header's hint (used by XListView).
     */
    protected void setRefreshTime(String time) {
        mHeader.setTime(time);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * The old TelListView name of setOnRefreshListener.
     */
    public void setonRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void setOnScrollSlide(OnScrollSlide onScrollSlide) {
        mOnScrollSlide = onScrollSlide;
    }

    public void setSign(int sign) {
        mSign = sign;
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        mOnItemSelect = onItemSelect;
    }

    /**
     * The list keeps listening itself; a caller's listener is called after it.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        if (mSign == 1 && mOnItemSelect != null) {
            Object item = getItemAtPosition(position);
            if (item instanceof MessageBeanDelete) {
                mOnItemSelect.onItemSelect((MessageBeanDelete) item);
            }
        }
        return super.performItemClick(view, position, id);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) mOnScrollListener.onScrollStateChanged(view, scrollState);
        if (mOnScrollSlide != null) mOnScrollSlide.onScrollSlide(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Receives every scroll-state change of the list.
     */
    public interface OnScrollSlide {
        void onScrollSlide(AbsListView view, int scrollState);
    }

    public interface OnItemSelect {
        void onItemSelect(MessageBeanDelete mbd);
    }
}
