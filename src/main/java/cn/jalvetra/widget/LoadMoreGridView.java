/*
 * Records the latest scroll window in onScroll and checks it in onScrollStateChanged when
 * scrolling goes idle. The loading flag stays set from the callback until complete(), so repeated
 * stops at the bottom start no second load.
 */
package cn.jalvetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

/**
 * The grid twin of LoadMoreListView: calls OnLoadMoreListener once when scrolling stops with the
 * last cell on screen. The caller must call complete() before another load can start.
 */
public class LoadMoreGridView extends GridView implements AbsListView.OnScrollListener {

    /**
     * 表示是否正在加载数据
     */
    private boolean loading;
    /**
     * Latest values from onScroll; all three are 0 until the first scroll callback.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private OnLoadMoreListener loadMoreListener;

    public LoadMoreGridView(Context context) {
        this(context, null);
    }

    public LoadMoreGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public LoadMoreGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            // A total of 0 never triggers a load.
            boolean loadMore = firstVisibleItem + visibleItemCount == totalItemCount
                    && totalItemCount != 0;
            // Example: first 12, 8 visible and 20 in total give 12 + 8 == 20, so a load starts;
            // with first 10 it would not.
            if (loadMore && !loading && loadMoreListener != null) {
                // Set before the callback so that a complete() made inside onLoadMore is not
                // overwritten.
                loading = true;
                loadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    /**
     * Must follow every load, failed ones included, or no further load starts.
     */
    public void complete() {
        loading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
