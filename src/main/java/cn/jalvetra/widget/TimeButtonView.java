package cn.jalvetra.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * Count-down button, e.g. for "get verification code". A click runs the caller's click listener
 * and starts the count-down: the button is disabled and shows the seconds left followed by the
 * after-text, once a second. When the time is up, or setTimeEnd() is called, it shows the
 * before-text again, is enabled, and OnSetEndTime is told.
 */
public class TimeButtonView extends Button implements View.OnClickListener {

    private static final long TICK = 1000;

    private long mLength = 60 * 1000;// 倒计时总长(毫秒)
    private String mTextBefore = "获取验证码";
    private String mTextAfter = "s后重新获取";
    private long mRemaining;
    private boolean mCounting;
    private OnClickListener mOnClickListener;
    private OnSetEndTime mOnSetEndTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mRemaining -= TICK;
            if (mRemaining <= 0) {
                setTimeEnd();
            } else {
                setText(mRemaining / TICK + mTextAfter);
                mHandler.postDelayed(this, TICK);
            }
        }
    };

    public TimeButtonView(Context context) {
        this(context, null);
    }

    public TimeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(this);
    }

    /**
     * The caller's listener runs first on every click; the count-down starts after it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }

    @Override
    public void onClick(View v) {
        if (mCounting) return;
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
        start();
    }

    private void start() {
        mCounting = true;
        mRemaining = mLength;
        setEnabled(false);
        setText(mRemaining / TICK + mTextAfter);
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, TICK);
    }

    /**
     * Ends the count-down now: the before-text is shown and the button is enabled again.
     */
    public void setTimeEnd() {
        mHandler.removeCallbacks(mTick);
        mCounting = false;
        mRemaining = 0;
        setText(mTextBefore);
        setEnabled(true);
        if (mOnSetEndTime != null) {
            mOnSetEndTime.endTime(this);
        }
    }

    /**
     * Text after the seconds while counting, e.g. "s后重新获取" gives "59s后重新获取".
     */
    public TimeButtonView setTextAfter(String textAfter) {
        mTextAfter = textAfter;
        return this;
    }

    /**
     * Text shown before the first click and after the count-down; it is shown at once.
     */
    public TimeButtonView setTextBefore(String textBefore) {
        mTextBefore = textBefore;
        if (!mCounting) setText(textBefore);
        return this;
    }

    /**
     * Length of the count-down in milliseconds.
     */
    public TimeButtonView setLenght(long length) {
        mLength = length;
        return this;
    }

    public void setEndTime(OnSetEndTime onSetEndTime) {
        mOnSetEndTime = onSetEndTime;
    }

    /**
     * Stops the count-down without telling anyone; call from the activity's onDestroy.
     */
    public void onDestroy() {
        mHandler.removeCallbacks(mTick);
        mCounting = false;
    }

    public interface OnSetEndTime {
        void endTime(TimeButtonView timeButtonView);
    }
}
