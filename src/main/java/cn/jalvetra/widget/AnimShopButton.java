/*
 * Draws a counter with a - circle, the count and a + circle straight onto a Canvas, with no child
 * views. init reads defaults and XML attributes, builds four ValueAnimators and chains them
 * through listeners. Their update listeners store a fraction and invalidate, and onDraw turns the
 * fractions into position, alpha and rotation. onDraw also records the circles' hit regions, which
 * onTouchEvent reads to call onAddClick or onDelClick. Those change mCount, start the matching
 * animation and then notify IOnAddDelListener, while setCount cancels any animation and jumps
 * straight to the state for the new count.
 */
package cn.jalvetra.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.jalvetra.R;

/**
 * Add-to-cart count button: "(-) count (+)". At 0 it collapses into a hint button ("加入购物车")
 * that grows out of the + circle; a tap on the hint adds one, which shrinks the hint back and
 * slides the - circle and the count out again. Reaching 0 by - slides them back under the +
 * circle and shows the hint. Every change is reported to IOnAddDelListener.
 *
 * mAnimFraction: 0 shows - and the count in place, 1 hides them under the + circle.
 * mAnimExpandHintFraction: 0 the hint is as small as the + circle, 1 it fills the button.
 */
public class AnimShopButton extends View {

    protected static final String TAG = "AnimShopButton";

    /**
     * Current quantity. Taps keep it within 0..mMaxCount, but setCount and the count attribute
     * store any value as given.
     */
    protected int mCount;
    /**
     * Upper bound for +. It defaults to Integer.MAX_VALUE, and mCount only increments while below
     * it, so taps cannot overflow the count.
     */
    protected int mMaxCount;
    protected IOnAddDelListener mOnAddDelListener;

    protected Paint mAddPaint;
    protected int mAddEnableBgColor;
    protected int mAddEnableFgColor;
    protected int mAddDisableBgColor;
    protected int mAddDisableFgColor;
    protected Paint mDelPaint;
    protected int mDelEnableBgColor;
    protected int mDelEnableFgColor;
    protected int mDelDisableBgColor;
    protected int mDelDisableFgColor;
    protected Paint mTextPaint;
    protected Paint mHintPaint;
    protected int mHintBgColor;
    protected int mHintFgColor;
    protected String mHintText;
    protected int mHintTextSize;
    /**
     * Corner radius of the hint background, capped at the drawn circle radius in onDraw.
     */
    protected int mHintBgRoundValue;
    protected String mReplenishText;
    protected int mReplenishTextColor;
    protected int mReplenishTextSize;

    protected int mRadius;
    /**
     * Stroke width of the - circle outline; onDraw shrinks that circle by half of it so the stroke
     * stays inside the radius.
     */
    protected int mCircleWidth;
    protected float mLineWidth;
    protected int mGapBetweenCircle;
    protected int mTextSize;
    /**
     * Duration in milliseconds of each animator, read once when the animators are built.
     */
    protected int mPerAnimDuration;

    /**
     * Hit areas recorded by the last onDraw and tested by onTouchEvent. mDelRegion is emptied
     * while the hint is shown.
     */
    protected Region mAddRegion = new Region();
    protected Region mDelRegion = new Region();

    protected ValueAnimator mAnimAdd;
    protected ValueAnimator mAniDel;
    protected ValueAnimator mAnimExpandHint;
    protected ValueAnimator mAnimReduceHint;
    protected float mAnimFraction;
    protected float mAnimExpandHintFraction;

    /**
     * isHintMode draws the hint background instead of the buttons; isShowHintText adds its text,
     * which is set only once growth has ended.
     */
    protected boolean isHintMode;
    protected boolean isShowHintText;
    /**
     * 补货中: shows the replenish text instead of the buttons and takes no touches.
     */
    protected boolean isReplenish;

    public AnimShopButton(Context context) {
        this(context, null);
    }

    public AnimShopButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimShopButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Starts from dp/sp defaults, lets XML attributes override them, then builds paints and
     * animators and shows the initial count without animation. Order matters: the hint colours
     * take the + colours as defaults before attributes are read, and mReplenishTextSize defaults
     * to the default hint size, not to an attributed hingTextSize.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mRadius = dp(12);
        mCircleWidth = dp(1);
        mLineWidth = dp(2);
        mGapBetweenCircle = dp(34);
        mTextSize = sp(14);
        mHintTextSize = sp(12);
        mHintBgRoundValue = dp(5);
        mPerAnimDuration = 400;
        mMaxCount = Integer.MAX_VALUE;
        mAddEnableBgColor = Color.parseColor("#FFDC5B");
        mAddEnableFgColor = Color.BLACK;
        mAddDisableBgColor = Color.parseColor("#979797");
        mAddDisableFgColor = Color.BLACK;
        mDelEnableBgColor = Color.parseColor("#979797");
        mDelEnableFgColor = Color.parseColor("#979797");
        mDelDisableBgColor = Color.parseColor("#E0E0E0");
        mDelDisableFgColor = Color.parseColor("#E0E0E0");
        mHintBgColor = mAddEnableBgColor;
        mHintFgColor = mAddEnableFgColor;
        mHintText = "加入购物车";
        mReplenishText = "补货中";
        mReplenishTextColor = Color.parseColor("#D70909");
        mReplenishTextSize = mHintTextSize;

        // Attributes from the layout or defStyleAttr replace the defaults above; for each missing
        // attribute the default passed in is kept.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AnimShopButton, defStyleAttr, 0);
        mCount = ta.getInteger(R.styleable.AnimShopButton_count, 0);
        mMaxCount = ta.getInteger(R.styleable.AnimShopButton_maxCount, mMaxCount);
        mRadius = ta.getDimensionPixelSize(R.styleable.AnimShopButton_radius, mRadius);
        mCircleWidth = ta.getDimensionPixelSize(R.styleable.AnimShopButton_circleStrokeWidth, mCircleWidth);
        mGapBetweenCircle = ta.getDimensionPixelSize(R.styleable.AnimShopButton_gapBetweenCircle, mGapBetweenCircle);
        mTextSize = ta.getDimensionPixelSize(R.styleable.AnimShopButton_numTextSize, mTextSize);
        mDelEnableBgColor = ta.getColor(R.styleable.AnimShopButton_delEnableBgColor, mDelEnableBgColor);
        mDelEnableFgColor = ta.getColor(R.styleable.AnimShopButton_delEnableFgColor, mDelEnableFgColor);
        mDelDisableBgColor = ta.getColor(R.styleable.AnimShopButton_delDisableBgColor, mDelDisableBgColor);
        mDelDisableFgColor = ta.getColor(R.styleable.AnimShopButton_delDisableFgColor, mDelDisableFgColor);
        mHintBgColor = ta.getColor(R.styleable.AnimShopButton_hintBgColor, mHintBgColor);
        mHintFgColor = ta.getColor(R.styleable.AnimShopButton_hintFgColor, mHintFgColor);
        String hint = ta.getString(R.styleable.AnimShopButton_hintText);
        if (hint != null) mHintText = hint;
        mHintTextSize = ta.getDimensionPixelSize(R.styleable.AnimShopButton_hingTextSize, mHintTextSize);
        mHintBgRoundValue = ta.getDimensionPixelSize(R.styleable.AnimShopButton_hintBgRoundValue, mHintBgRoundValue);
        mPerAnimDuration = ta.getInteger(R.styleable.AnimShopButton_perAnimDuration, mPerAnimDuration);
        String replenish = ta.getString(R.styleable.AnimShopButton_replenishText);
        if (replenish != null) mReplenishText = replenish;
        mReplenishTextColor = ta.getColor(R.styleable.AnimShopButton_replenishTextColor, mReplenishTextColor);
        mReplenishTextSize = ta.getDimensionPixelSize(R.styleable.AnimShopButton_replenishTextSize, mReplenishTextSize);
        // All values are copied out before the TypedArray is recycled; it must not be read after
        // this.
        ta.recycle();

        mAddPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAddPaint.setStyle(Paint.Style.FILL);
        mDelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHintPaint.setTextAlign(Paint.Align.CENTER);

        initAnimators();
        addListeners();
        showCountState();
    }

    /**
     * Builds the four animators with one shared duration. The update listeners store the value in
     * a fraction field and call invalidate so onDraw redraws each frame. mAnimReduceHint gets its
     * update listener in addListeners, so an override that skips super leaves it without redraws.
     */
    private void initAnimators() {
        // + pressed from the hint: - and the count slide out from under the + circle.
        mAnimAdd = ValueAnimator.ofFloat(1, 0);
        mAnimAdd.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimAdd.setDuration(mPerAnimDuration);

        // Down to the last one: - and the count slide back under the + circle.
        mAniDel = ValueAnimator.ofFloat(0, 1);
        mAniDel.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAniDel.setDuration(mPerAnimDuration);

        // The hint grows out of the + circle...
        mAnimExpandHint = ValueAnimator.ofFloat(0, 1);
        mAnimExpandHint.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimExpandHintFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimExpandHint.setDuration(mPerAnimDuration);

        // ...and shrinks back into it.
        mAnimReduceHint = ValueAnimator.ofFloat(1, 0);
        mAnimReduceHint.setDuration(mPerAnimDuration);
    }

    /**
     * Chains the animations: after the - slides in the hint grows, after the hint shrinks the -
     * slides out. Subclasses may chain them their own way.
     */
    protected void addListeners() {
        // This runs on a normal end and also after a cancel. Checking mCount == 0 keeps the hint
        // from growing when a + tap during the slide has already raised the count.
        mAniDel.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCount == 0) mAnimExpandHint.start();
            }
        });
        mAnimReduceHint.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimExpandHintFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimExpandHint.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The hint background is drawn from the first frame of growth, but only if the
                // count is still 0. Its text waits for the end so it appears over the full-size
                // background.
                if (mCount == 0) isHintMode = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCount == 0) isShowHintText = true;
            }
        });
        mAnimReduceHint.addListener(new AnimatorListenerAdapter() {
            // Set by cancel, which ValueAnimator follows with onAnimationEnd. Without it, setCount
            // or cancelAllAnim stopping the shrink would still leave hint mode and start mAnimAdd.
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                canceled = false;
                // At count 1 (the first add) the text is removed before the background shrinks.
                if (mCount == 1) isShowHintText = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a shrink that ran to its end switches to the buttons and slides - and the
                // count out from under +.
                if (mCount >= 1 && !canceled) {
                    isHintMode = false;
                    mAnimAdd.start();
                }
            }
        });
    }

    /**
     * Shows the count at once, without animation: the hint at 0, the buttons otherwise.
     */
    private void showCountState() {
        // Count 0 gives the full-size hint with - tucked under + (fraction 1); any other count
        // gives the buttons in place (fractions 0).
        if (mCount == 0) {
            isHintMode = true;
            isShowHintText = true;
            mAnimFraction = 1;
            mAnimExpandHintFraction = 1;
        } else {
            isHintMode = false;
            isShowHintText = false;
            mAnimFraction = 0;
            mAnimExpandHintFraction = 0;
        }
    }

    /**
     * Cancels first so that no running chain's end listener overrides the jumped-to state. The
     * listener is not notified. Returns this for chaining.
     */
    public AnimShopButton setCount(int count) {
        cancelAllAnim();
        mCount = count;
        showCountState();
        invalidate();
        return this;
    }

    public void setHintText(String hintText) {
        mHintText = hintText;
        invalidate();
    }

    public void setOnAddDelListener(IOnAddDelListener onAddDelListener) {
        mOnAddDelListener = onAddDelListener;
    }

    /**
     * Cancels only running animators. Cancel also fires their end listeners, which test mCount and
     * so see its value at the time of the call.
     */
    public void cancelAllAnim() {
        if (mAnimAdd != null && mAnimAdd.isRunning()) mAnimAdd.cancel();
        if (mAniDel != null && mAniDel.isRunning()) mAniDel.cancel();
        if (mAnimExpandHint != null && mAnimExpandHint.isRunning()) mAnimExpandHint.cancel();
        if (mAnimReduceHint != null && mAnimReduceHint.isRunning()) mAnimReduceHint.cancel();
    }

    /**
     * Increments while below mMaxCount, starts the animation, then reports the new count. At the
     * maximum the count stays unchanged and onAddFailed gets COUNT_MAX.
     */
    protected void onAddClick() {
        if (mCount < mMaxCount) {
            mCount++;
            onCountAddSuccess();
            if (mOnAddDelListener != null) mOnAddDelListener.onAddSuccess(mCount);
        } else if (mOnAddDelListener != null) {
            mOnAddDelListener.onAddFailed(mCount, IOnAddDelListener.FailType.COUNT_MAX);
        }
    }

    /**
     * Mirror of onAddClick with 0 as the floor. At 0, for instance on a tap on - while it slides
     * back, onDelFailed gets COUNT_MIN.
     */
    protected void onDelClick() {
        if (mCount > 0) {
            mCount--;
            onCountDelSuccess();
            if (mOnAddDelListener != null) mOnAddDelListener.onDelSuccess(mCount);
        } else if (mOnAddDelListener != null) {
            mOnAddDelListener.onDelFailed(mCount, IOnAddDelListener.FailType.COUNT_MIN);
        }
    }

    /**
     * Count 1 here means the previous count was 0, so running animations stop and the hint
     * shrinks, after which its end listener slides the buttons out. Any larger count only resets
     * mAnimFraction and redraws.
     */
    public void onCountAddSuccess() {
        if (mCount == 1) {
            cancelAllAnim();
            mAnimReduceHint.start();
        } else {
            mAnimFraction = 0;
            invalidate();
        }
    }

    /**
     * Reaching 0 stops the rest and slides - and the count under +, whose end listener then grows
     * the hint. Other counts just redraw in place.
     */
    public void onCountDelSuccess() {
        if (mCount == 0) {
            cancelAllAnim();
            mAniDel.start();
        } else {
            mAnimFraction = 0;
            invalidate();
        }
    }

    /**
     * Colour of the + circle; grey at the maximum.
     */
    public void setAddBtnColor() {
        // Example: with mMaxCount 5, counts 0 to 4 use the enabled colour and 5 uses the disabled
        // one.
        mAddPaint.setColor(mCount < mMaxCount ? mAddEnableBgColor : mAddDisableBgColor);
    }

    /**
     * Colour of the + sign; grey at the maximum.
     */
    public void setAddForegroundColor() {
        mAddPaint.setColor(mCount < mMaxCount ? mAddEnableFgColor : mAddDisableFgColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is two circle diameters plus the gap wide and one diameter high, plus
        // padding. Example: radius 24 px and gap 68 px give 164 by 48 px, which resolveSize then
        // fits to the parent's spec.
        int width = getPaddingLeft() + mRadius * 4 + mGapBetweenCircle + getPaddingRight();
        int height = getPaddingTop() + mRadius * 2 + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float cy = (top + bottom) / 2f;
        // A view shorter than two radii shrinks the circles to its height rather than clipping
        // them.
        float radius = Math.min(mRadius, (bottom - top) / 2f);
        // The + circle is pinned to the right edge; - starts one radius in from the left.
        float addX = right - radius;
        float delStartX = left + radius;

        // In replenish mode only the text is drawn and the regions keep their last values;
        // onTouchEvent ignores touches in this mode.
        if (isReplenish) {
            mHintPaint.setColor(mReplenishTextColor);
            mHintPaint.setTextSize(mReplenishTextSize);
            drawCentered(canvas, mReplenishText, (left + right) / 2f, cy, mHintPaint);
            return;
        }

        mAddRegion.set((int) (addX - radius), (int) (cy - radius), (int) (addX + radius), (int) (cy + radius));

        // Example: with left 0, right 164 and radius 24, hintLeft is 116 (the + circle's left
        // edge) at fraction 0, 58 at 0.5 and 0 at 1.
        if (isHintMode) {
            // The hint's left edge moves from the + circle to the left of the button.
            float hintLeft = (right - 2 * radius) - (right - 2 * radius - left) * mAnimExpandHintFraction;
            mHintPaint.setColor(mHintBgColor);
            mHintPaint.setStyle(Paint.Style.FILL);
            float round = Math.min(mHintBgRoundValue, radius);
            canvas.drawRoundRect(hintLeft, top, right, bottom, round, round, mHintPaint);
            if (isShowHintText && !TextUtils.isEmpty(mHintText)) {
                mHintPaint.setColor(mHintFgColor);
                mHintPaint.setTextSize(mHintTextSize);
                drawCentered(canvas, mHintText, (left + right) / 2f, cy, mHintPaint);
            }
            // There is no - circle in hint mode, so its region is cleared. The + region set above
            // stays, but onTouchEvent treats any tap as + here.
            mDelRegion.setEmpty();
            return;
        }

        // - circle and count, sliding towards the + circle as mAnimFraction grows.
        float delX = delStartX + (addX - delStartX) * mAnimFraction;
        // Example: with delStartX 24, addX 140 and fraction 0.5, the - circle sits at 82, half
        // transparent (alpha 127) and turned 180 degrees.
        int alpha = (int) (255 * (1 - mAnimFraction));
        // The - circle greys out at 0, which shows while it slides back after the last removal.
        boolean delEnabled = mCount > 0;
        mDelPaint.setStyle(Paint.Style.STROKE);
        mDelPaint.setStrokeWidth(mCircleWidth);
        mDelPaint.setColor(delEnabled ? mDelEnableBgColor : mDelDisableBgColor);
        // setColor replaces the alpha with the colour's own, so alpha is applied again after each
        // setColor.
        mDelPaint.setAlpha(alpha);
        canvas.save();
        // Rotating about the circle's centre spins only the - circle and its bar; restore keeps
        // the count and + unrotated.
        canvas.rotate(360 * mAnimFraction, delX, cy);
        canvas.drawCircle(delX, cy, radius - mCircleWidth / 2f, mDelPaint);
        mDelPaint.setColor(delEnabled ? mDelEnableFgColor : mDelDisableFgColor);
        mDelPaint.setAlpha(alpha);
        mDelPaint.setStrokeWidth(mLineWidth);
        canvas.drawLine(delX - radius / 2, cy, delX + radius / 2, cy, mDelPaint);
        canvas.restore();
        // Recorded at the moving position, so during a slide a tap follows the - circle.
        mDelRegion.set((int) (delX - radius), (int) (cy - radius), (int) (delX + radius), (int) (cy + radius));

        // The count sits midway between the circles and converges on + as they meet.
        float countX = (delX + addX) / 2f;
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setAlpha(alpha);
        drawCentered(canvas, String.valueOf(mCount), countX, cy, mTextPaint);

        // + circle.
        setAddBtnColor();
        canvas.drawCircle(addX, cy, radius, mAddPaint);
        // The circle and the sign share mAddPaint, so the sign colour must be set after the circle
        // is drawn.
        setAddForegroundColor();
        mAddPaint.setStrokeWidth(mLineWidth);
        canvas.drawLine(addX - radius / 2, cy, addX + radius / 2, cy, mAddPaint);
        canvas.drawLine(addX, cy - radius / 2, addX, cy + radius / 2, mAddPaint);
    }

    /**
     * Centres text vertically: ascent is negative, so the baseline lands below cy. Example: ascent
     * -28 and descent 7 give a baseline at cy + 10.5.
     */
    private static void drawCentered(Canvas canvas, String text, float x, float cy, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, x, cy - (fm.ascent + fm.descent) / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts on ACTION_DOWN alone and consumes it; other actions, and every event in replenish
        // mode, go to View.onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN && !isReplenish) {
            // In hint mode a tap anywhere on the view adds one. Taps during the shrink also add,
            // since hint mode lasts until the shrink ends.
            if (isHintMode) {
                onAddClick();
            } else if (mAddRegion.contains((int) event.getX(), (int) event.getY())) {
                onAddClick();
            } else if (mDelRegion.contains((int) event.getX(), (int) event.getY())) {
                onDelClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Converts dp to pixels, truncating: 1 dp at density 2.75 is 2 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int sp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
