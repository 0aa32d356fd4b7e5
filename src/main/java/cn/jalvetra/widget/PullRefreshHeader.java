package cn.jalvetra.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-down header shared by RefreshListView and ExpandableListViewGo. It sits hidden above
 * the first row (negative top padding); dragging down at the top of the list reveals it, and
 * releasing once it is fully shown starts a refresh that lasts until complete() is called.
 */
class PullRefreshHeader {

    static final int DONE = 0;// 隐藏
    static final int PULL = 1;// 下拉刷新
    static final int RELEASE = 2;// 松开刷新
    static final int REFRESHING = 3;// 正在刷新

    /** The header moves by half the finger's travel. */
    private static final int RATIO = 2;

    private final LinearLayout mView;
    private final ProgressBar mProgress;
    private final TextView mHint;
    private final TextView mTime;
    private int mHeight;
    private int mState = DONE;
    private boolean mTracking;
    private float mStartY;
    private Runnable mOnRefresh;

    PullRefreshHeader(Context context) {
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(View.GONE);
        mView.addView(mProgress);
        mHint = new TextView(context);
        mHint.setPadding(pad, pad, 0, pad);
        mTime = new TextView(context);
        mTime.setPadding(pad, 0, 0, pad);
        mTime.setVisibility(View.GONE);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        texts.addView(mHint);
        texts.addView(mTime);
        mView.addView(texts);
        measureHeight();
        setState(DONE);
    }

    private void measureHeight() {
        int top = mView.getPaddingTop();
        mView.setPadding(0, 0, 0, 0);
        mView.measure(0, 0);
        mHeight = Math.max(mView.getMeasuredHeight(), 1);
        mView.setPadding(0, top, 0, 0);
    }

    View getView() {
        return mView;
    }

    void setOnRefresh(Runnable onRefresh) {
        mOnRefresh = onRefresh;
    }

    /**
     * Follows one touch event. atTop tells whether the header row is the first one on screen.
     * Returns true while a pull is in progress, so the list does not scroll at the same time.
     */
    boolean onTouchEvent(MotionEvent ev, boolean atTop) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mTracking = atTop;
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mTracking && atTop) {
                    mTracking = true;
                    mStartY = ev.getY();
                }
                if (mTracking && mState != REFRESHING) {
                    int distance = (int) ((ev.getY() - mStartY) / RATIO);
                    if (distance > 0) {
                        setState(distance >= mHeight ? RELEASE : PULL);
                        mView.setPadding(0, distance - mHeight, 0, 0);
                        return true;
                    } else if (mState != DONE) {
                        setState(DONE);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulled = mState == PULL || mState == RELEASE;
                if (mState == RELEASE) {
                    setState(REFRESHING);
                    if (mOnRefresh != null) mOnRefresh.run();
                } else if (mState == PULL) {
                    setState(DONE);
                }
                mTracking = false;
                return pulled;
        }
        return false;
    }

    /** Shows the time of the last refresh under the hint. */
    void setTime(String time) {
        mTime.setText("最近更新:" + time);
        mTime.setVisibility(View.VISIBLE);
        measureHeight();
        setState(mState);
    }

    /** Hides the header again after a refresh, or a pull that was let go too early. */
    void complete() {
        mTracking = false;
        setState(DONE);
    }

    private void setState(int state) {
        mState = state;
        int top = mView.getPaddingTop();
        switch (state) {
            case DONE:
                mProgress.setVisibility(View.GONE);
                mHint.setText("下拉刷新");
                top = -mHeight;
                break;
            case PULL:
                mProgress.setVisibility(View.GONE);
                mHint.setText("下拉刷新");
                break;
            case RELEASE:
                mProgress.setVisibility(View.GONE);
                mHint.setText("松开刷新");
                break;
            case REFRESHING:
                mProgress.setVisibility(View.VISIBLE);
                mHint.setText("正在刷新...");
                top = 0;
                break;
        }
        mView.setPadding(0, top, 0, 0);
    }
}
