package cn.jalvetra.widget.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Red number badge drawn over the top-right corner of a target view (the cart tab). It lives in
 * the overlay of the target (or of its parent when the target is not a ViewGroup), so the
 * target's own layout is left as it is. Numbers over 99 show as "99+".
 */
public class QBadgeView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mPadding;
    private View mTarget;
    private String mText = "";

    public QBadgeView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mPadding = 4 * density;
        mBackgroundPaint.setColor(Color.parseColor("#E84E40"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Puts the badge over target, and keeps it on its corner when target is laid out again.
     */
    public QBadgeView bindTarget(View target) {
        mTarget = target;
        final ViewGroup host = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
        host.getOverlay().add(this);
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                place();
            }
        });
        place();
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        mText = number <= 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        place();
        invalidate();
        return this;
    }

    /**
     * Sizes the badge to its text and lays it out at the target's top-right corner.
     */
    private void place() {
        if (mTarget == null) return;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int height = (int) (fm.descent - fm.ascent + mPadding);
        int width = Math.max(height, (int) (mTextPaint.measureText(mText) + 2 * mPadding));
        int right;
        int top;
        if (mTarget instanceof ViewGroup) {
            right = mTarget.getWidth();
            top = 0;
        } else {
            right = mTarget.getRight();
            top = mTarget.getTop();
        }
        // The badge's centre sits a quarter of its size inside the corner.
        int left = right - width - width / 4;
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(Math.max(left, 0), top, Math.max(left, 0) + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText.isEmpty()) return;
        mRect.set(0, 0, getWidth(), getHeight());
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(mText, getWidth() / 2f, baseline, mTextPaint);
    }
}
