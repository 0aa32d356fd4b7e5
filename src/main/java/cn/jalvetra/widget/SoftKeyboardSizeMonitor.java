package cn.jalvetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root layout that reports its size changes. With SOFT_INPUT_ADJUST_RESIZE the window shrinks
 * when the soft keyboard opens and grows back when it closes, so a larger new height means the
 * keyboard went away.
 */
public class SoftKeyboardSizeMonitor extends LinearLayout {

    private OnResizeListener mListener;

    public SoftKeyboardSizeMonitor(Context context) {
        super(context);
    }

    public SoftKeyboardSizeMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyboardSizeMonitor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null) {
            mListener.OnResize(w, h, oldw, oldh);
        }
    }

    public interface OnResizeListener {
        void OnResize(int w, int h, int oldw, int oldh);
    }
}
