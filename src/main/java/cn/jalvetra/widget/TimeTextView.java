package cn.jalvetra.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows the time left until an end time, updated every second ("剩余 1天02:03:04"). When the
 * end is reached it shows "已结束" and disables the correlated button (the flash-sale buy button).
 */
public class TimeTextView extends TextView {

    private static final long SECOND = 1000;

    private long mEndTime = -1;
    private Button mCorrelationView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (showTimeLeft()) {
                mHandler.postDelayed(this, SECOND);
            }
        }
    };

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param pattern SimpleDateFormat pattern of endTime, e.g. "yyyy-MM-dd HH:mm:ss"
     * @param endTime the end time, in the server's zone (East 8, as TimeUtil gives it); one that
     *                does not parse shows as already ended
     */
    public void setEndTime(String pattern, String endTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            mEndTime = format.parse(endTime).getTime();
        } catch (ParseException | NullPointerException e) {
            mEndTime = -1;
        }
    }

    /**
     * The button that is usable only until the end time.
     */
    public void setCorrelationView(Button correlationView) {
        mCorrelationView = correlationView;
    }

    /**
     * Starts counting down to the end time set before.
     */
    public void startTimeDifference() {
        mHandler.removeCallbacks(mTick);
        if (showTimeLeft()) {
            mHandler.postDelayed(mTick, SECOND);
        }
    }

    /**
     * Stops counting, e.g. before the row is bound to other goods.
     */
    public void endTimeDifference() {
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Shows the time left; returns false once the end has passed.
     */
    private boolean showTimeLeft() {
        long left = mEndTime - System.currentTimeMillis();
        if (left <= 0) {
            setText("已结束");
            if (mCorrelationView != null) mCorrelationView.setEnabled(false);
            return false;
        }
        long seconds = left / SECOND;
        long days = seconds / (24 * 3600);
        long hours = seconds % (24 * 3600) / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String text = days > 0
                ? String.format(Locale.CHINA, "剩余 %d天%02d:%02d:%02d", days, hours, minutes, secs)
                : String.format(Locale.CHINA, "剩余 %02d:%02d:%02d", hours, minutes, secs);
        setText(text);
        if (mCorrelationView != null) mCorrelationView.setEnabled(true);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mEndTime > 0) startTimeDifference();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mTick);
    }
}
