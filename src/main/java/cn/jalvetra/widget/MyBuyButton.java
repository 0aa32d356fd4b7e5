/*
 * Changes AnimShopButton's add and remove behaviour: the first add jumps to a default count,
 * removing down to a minimum brings back the hint state, and setCount reports to a listener. In
 * hint mode a tap anywhere adds. Otherwise the touch position picks add, remove or a number-click
 * callback, and in replenish mode touches go to the base class. addListeners chains the inherited
 * animators: the delete animation ends by starting the expand-hint animation, and the reduce-hint
 * animation leaves hint mode and then starts the add animation. Both the default count and the
 * minimum start at zero until their setters are called.
 */
package cn.jalvetra.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import cn.jalvetra.utils.LogUtils;

public class MyBuyButton extends AnimShopButton{

    /**
     * The count that an add jumps to from below. At 0, an add simply increments.
     */
    private int mDefaultCount;// 默认选择数量
    /**
     * The count at or below which removing brings back the hint animations.
     */
    private int mMin;// 最小数量

    public MyBuyButton(Context context){
        this(context, null);
    }

    public MyBuyButton(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public MyBuyButton(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addListeners(){
        // When the delete animation finishes, startExpand runs the expand-hint animation if the
        // count is still at or below the minimum.
        mAniDel.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation){
                startExpand();
            }
        });

        // The reduce-hint animation drives the same fraction the expand-hint animation uses, so
        // the hint shrinks from wherever that value stands.
        mAnimReduceHint.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation){
                        mAnimExpandHintFraction = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });

        mAnimExpandHint.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation){
                // Hint mode turns on when the expansion starts, and the hint text appears only
                // when it ends. Both depend on the count still being at or below the minimum.
                if (mCount <= mMin) {
                    isHintMode = true;
                }
            }


            @Override
            public void onAnimationEnd(Animator animation){
                if (mCount <= mMin) isShowHintText = true;
            }
        });

        mAnimReduceHint.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation){
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation){
                // Once the count is back at 1 or more, hint mode ends and the add animation
                // starts, unless it is already running. A cancel (setCount) shows the count at once.
                if (canceled) return;
                if (mCount >= 1) isHintMode = false;

                if (mCount >= 1) {
                    Log.d(TAG, "现在还是》=1 开始收缩动画");
                    if (mAnimAdd != null) {
                        if(!mAnimAdd.isRunning()) {
                            mAnimAdd.start();
                        }
                    }
                }

            }


            @Override
            public void onAnimationStart(Animator animation){
                canceled = false;
                // At a count of 1 the hint text is hidden as soon as the shrink begins.
                if (mCount == 1) isShowHintText = false;
            }
        });
    }

    public void startExpand(){
        // Leaves a running expansion alone instead of restarting it.
        if (mCount <= mMin) {
            if (mAnimExpandHint != null) {
                if (!mAnimExpandHint.isRunning()) {
                    mAnimExpandHint.start();
                }
            }
        }
    }

    public void setDefaultCount(int count){
        mDefaultCount = count;
    }

    public void setMinimumCount(int min){
        mMin = min;
    }

    @Override
    protected void onDelClick(){
        // Decrements while the count is at least mMin. With min 1 and count 1 the count drops to
        // 0, which starts the delete-then-expand chain; a later tap then reports a COUNT_MIN
        // failure.
        if (mCount >= mMin){
            mCount -- ;
            onCountDelSuccess();
            if (mOnAddDelListener != null) {
                mOnAddDelListener.onDelSuccess(mCount);
            }
        } else {
            if (mOnAddDelListener != null)
                mOnAddDelListener.onDelFailed(mCount,IOnAddDelListener.FailType.COUNT_MIN);
        }
    }

    @Override
    public void onCountDelSuccess() {
        // At or below the minimum, all animations are cancelled and the delete animation runs.
        // Otherwise mAnimFraction is reset and the view redraws.
        if (mCount <= mMin) {
            cancelAllAnim();
            mAniDel.start();
        } else {
            mAnimFraction = 0;
            invalidate();
        }
    }

    @Override
    public AnimShopButton setCount(int count){
        // The change listener is notified only here, not for tap-driven changes made in onAddClick
        // or onDelClick.
        super.setCount(count);
        if (mCountChangeListener != null){
            mCountChangeListener.countChanged(count);
        }
        invalidate();
        return this;
    }

    public interface OnCountChangeListener{
        void countChanged(int count);
    }

    private OnCountChangeListener mCountChangeListener;

    public void setCountChangeListener(OnCountChangeListener listener){
        mCountChangeListener = listener;
    }

    @Override
    protected void onAddClick() {
        // With a default of 3, a count of 0 jumps to 3 and starts the reduce-hint animation. A
        // count of 3 then goes to 4 and only redraws.
        if (mCount < mDefaultCount){
            mCount = mDefaultCount;
        } else {
            mCount ++ ;
        }
        onCountAddSuccess();
        if (mOnAddDelListener != null) {
            mOnAddDelListener.onAddSuccess(mCount);
        }
    }

    @Override
    public void onCountAddSuccess() {
        // Landing exactly on the default count is the case that leaves hint mode through the
        // reduce-hint animation.
        if (mCount == mDefaultCount)  {
            cancelAllAnim();
            mAnimReduceHint.start();
        } else {
            mAnimFraction = 0;
            invalidate();
        }
    }

    @Override
    public void setAddForegroundColor(){
        // Always uses the enabled foreground colour, whatever the count.
        mAddPaint.setColor(mAddEnableFgColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getAction();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                // While replenishing, this branch breaks out so the base class handles the touch.
                if (!isReplenish) {
                    // In hint mode the whole button acts as the add button.
                    if (isHintMode) {
                        onAddClick();
                    } else {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        if (mAddRegion.contains(x, y)) {
                            onAddClick();
                        } else if (mDelRegion.contains(x, y)) {
                            onDelClick();
                        } else {
                            if (mOnNumberClickListener != null){
                                mOnNumberClickListener.onNumberClick(mCount);
                            }
                        }
                    }
                    // Returning true for ACTION_DOWN keeps the rest of the gesture on this view.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.e("ActionUp");
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface OnNumberClickListener {
        void  onNumberClick(int count);
    }

    private OnNumberClickListener mOnNumberClickListener;

    public void setOnNumberClickListener(OnNumberClickListener listener){
        mOnNumberClickListener = listener;
    }

    @Override
    public void setAddBtnColor(){
        // Always uses the enabled background colour for the add button.
        mAddPaint.setColor(mAddEnableBgColor);
    }
}
