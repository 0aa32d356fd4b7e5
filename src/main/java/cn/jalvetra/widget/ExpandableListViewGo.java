package cn.jalvetra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView with pull-down refresh and a pinned group header. The refresh header is
 * list row 0, so getCount() - 1 is the group count while every group is collapsed. The pinned
 * header (setHeaderView) shows the group of the top row as the adapter's HeaderFromAdapter
 * describes it, and a tap on it expands or collapses that group.
 */
public class ExpandableListViewGo extends ExpandableListView implements AbsListView.OnScrollListener {

    private static final int PINNED_HEADER_GONE = 0;
    private static final int PINNED_HEADER_VISIBLE = 1;
    private static final int PINNED_HEADER_PUSHED_UP = 2;

    private final PullRefreshHeader mRefreshHeader;
    private OnRefreshListener mOnRefreshListener;

    private View mHeaderView;
    private boolean mHeaderVisible;
    private int mHeaderWidth;
    private int mHeaderHeight;
    private boolean mHeaderTouched;

    public ExpandableListViewGo(Context context) {
        this(context, null);
    }

    public ExpandableListViewGo(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.expandableListViewStyle);
    }

    public ExpandableListViewGo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRefreshHeader = new PullRefreshHeader(context);
        mRefreshHeader.setOnRefresh(new Runnable() {
            @Override
            public void run() {
                if (mOnRefreshListener != null) mOnRefreshListener.onRefresh();
            }
        });
        addHeaderView(mRefreshHeader.getView(), null, false);
        setOnScrollListener(this);
    }

    public void setonRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void onRefreshComplete() {
        mRefreshHeader.complete();
    }

    /**
     * The view drawn pinned over the top of the list, usually inflated from the group row layout.
     */
    public void setHeaderView(View view) {
        mHeaderView = view;
        if (view != null && view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderWidth = mHeaderView.getMeasuredWidth();
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderVisible) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /**
     * Places the pinned header for the row now at the top: state 0 hides it, 1 shows it at the
     * top, 2 pushes it up by the next group's row.
     */
    private void configureHeaderView(int firstVisiblePosition) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (mHeaderView == null || !(adapter instanceof HeaderFromAdapter)) {
            return;
        }
        HeaderFromAdapter headerAdapter = (HeaderFromAdapter) adapter;
        long packed = getExpandableListPosition(firstVisiblePosition);
        int groupPosition = packed == PACKED_POSITION_VALUE_NULL ? -1 : getPackedPositionGroup(packed);
        int childPosition = packed == PACKED_POSITION_VALUE_NULL ? -1 : getPackedPositionChild(packed);
        int state = headerAdapter.getHeaderState(groupPosition, childPosition);
        switch (state) {
            case PINNED_HEADER_GONE:
                mHeaderVisible = false;
                break;
            case PINNED_HEADER_VISIBLE:
                headerAdapter.configureHeader(mHeaderView, groupPosition, childPosition, 255);
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
                }
                mHeaderVisible = true;
                break;
            case PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                int bottom = firstView == null ? mHeaderHeight : firstView.getBottom();
                int y;
                int alpha;
                if (bottom < mHeaderHeight) {
                    y = bottom - mHeaderHeight;
                    alpha = 255 * (mHeaderHeight + y) / Math.max(mHeaderHeight, 1);
                } else {
                    y = 0;
                    alpha = 255;
                }
                headerAdapter.configureHeader(mHeaderView, groupPosition, childPosition, alpha);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderWidth, mHeaderHeight + y);
                }
                mHeaderVisible = true;
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        if (mHeaderVisible && mHeaderView != null) {
            boolean inHeader = ev.getX() <= mHeaderWidth && ev.getY() <= mHeaderView.getBottom();
            if (action == MotionEvent.ACTION_DOWN && inHeader) {
                mHeaderTouched = true;
                return true;
            }
            if (mHeaderTouched) {
                if (action == MotionEvent.ACTION_UP) {
                    mHeaderTouched = false;
                    if (inHeader) headerClicked();
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    mHeaderTouched = false;
                }
                return true;
            }
        }
        if (mRefreshHeader.onTouchEvent(ev, getFirstVisiblePosition() == 0)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A tap on the pinned header collapses its group when it is open and opens it otherwise; the
     * adapter's group click status records the choice (1 open, 0 closed).
     */
    private void headerClicked() {
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        if (packed == PACKED_POSITION_VALUE_NULL) return;
        int groupPosition = getPackedPositionGroup(packed);
        HeaderFromAdapter headerAdapter = (HeaderFromAdapter) getExpandableListAdapter();
        if (isGroupExpanded(groupPosition)) {
            headerAdapter.setGroupClickStatus(groupPosition, 0);
            collapseGroup(groupPosition);
        } else {
            headerAdapter.setGroupClickStatus(groupPosition, 1);
            expandGroup(groupPosition);
        }
        setSelectedGroup(groupPosition);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeaderView(firstVisibleItem);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * What an adapter tells the list about the pinned header.
     */
    public interface HeaderFromAdapter {
        /**
         * @param groupPosition the group of the top row, -1 for none
         * @param childPosition the child of the top row, -1 when the row is the group itself
         * @return 0 hidden, 1 shown, 2 pushed up by the next group
         */
        int getHeaderState(int groupPosition, int childPosition);

        void configureHeader(View header, int groupPosition, int childPosition, int alpha);

        void setGroupClickStatus(int groupPosition, int status);

        int getGroupClickStatus(int groupPosition);
    }
}
