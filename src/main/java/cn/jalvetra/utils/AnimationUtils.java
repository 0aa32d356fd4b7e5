/*
 * Static helpers that start view animations: background-color tweens through ValueAnimator and
 * ArgbEvaluator, which can also tint the status bar; fades through AlphaAnimation; circular
 * reveals on Lollipop and later; and vertical slides. The short overloads fill in defaults and
 * pass them down to one full-argument method for each animation kind. For example, colours(view)
 * resolves two color resources and ends in the array-based colours with repeat set to false.
 * Nothing is kept between calls, and each call builds and starts its own animation.
 */
package cn.jalvetra.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.jalvetra.R;

public class AnimationUtils {

    /**
     * Fade length in milliseconds, used by the alpha overloads that take no duration.
     */
    private static final long DEFAULT_DURATION_ALPHA = 300;

    /**
     * 动画显示时间
     */
    public static final long DURATION_ANIMATION_REVEAL = 500;

    /**
     * 表示BOOL值false
     */
    public static final boolean HIDE = !true;

    /**
     * 表示BOOL值true
     */
    public static final boolean SHOW = !false;

    /**
     * 改变View的背景色
     *
     * @param view           需要改变的View
     * @param duration       动画时间, 毫秒单位
     * @param startColor     开始颜色
     * @param endColor       结束颜色
     * @param includeStatusBar 是否修改状态栏的颜色
     */
    public static void colours(final View view, final int duration, @ColorRes final int startColor, @ColorRes final int endColor,
                               final boolean includeStatusBar) {
        // Wraps the single view in an array and never repeats, so the color runs one way only,
        // from start to end.
        colours(new View[]{view}, duration, startColor, endColor, false, includeStatusBar);
    }

    public static void colours(final View view) {
        // Uses a fixed 500 ms tween from white to the possible_result_points color.
        AnimationUtils.colours(view.getContext(), view, 500);
    }

    public static void colours(final Context context, final View view, final int duration) {
        // Resolves both color resources to color ints here, because the animator interpolates
        // these values directly.
        final int startColor = context.getResources().getColor(android.R.color.white);
        final int endColor = context.getResources().getColor(R.color.possible_result_points);
        AnimationUtils.colours(view, duration, startColor, endColor);

    }

    public static void colours(final View view, final int duration, final int startColor, final int endColor) {
        AnimationUtils.colours(view, duration, startColor, endColor, false);
    }

    public static void colours(final View[] views, final int duration, @ColorRes final int startColor, @ColorRes final int endColor,
                               final boolean repeat, final boolean includeStatusBar) {
        // A null or empty array returns before any animator is built, which matters because the
        // update listener reads views[0].
        if(views == null || views.length == 0) {
            return;
        }

        final ValueAnimator animator;
        if (repeat) {
            // With repeat there are three keyframes, start, end, start, so the color reaches
            // endColor at the midpoint and returns to startColor within the same duration.
            animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor,
                    endColor, startColor);
        } else {
            animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        }
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ArgbEvaluator produces a boxed Integer, which is unboxed by this cast.
                int value = (int) animation.getAnimatedValue();
                for (View view : views) {
                    view.setBackgroundColor(value);
                }

                // Only the first view's context decides the status bar tint, so that context must
                // be an Activity and the API level must be 21 or higher.
                boolean isActivity = views[0].getContext() instanceof Activity;
                if (includeStatusBar && isActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Activity activity = (Activity) views[0].getContext();
                    StatusBarUtils.setColor(activity, value);
                }
            }
        });
        animator.start();
    }

    public static void alpha(View view) {
        alpha(view, SHOW);
    }

    public static void alpha(View view, boolean show) {
        AnimationUtils.alpha(view, show, DEFAULT_DURATION_ALPHA);
    }

    /**
     * This overload always fades in, whatever duration is given.
     */
    public static void alpha(View view, long duration) {
        alpha(view, true, duration);
    }

    public static void alpha(View view, boolean show, long duration) {
        AnimationUtils.alpha(view, show, duration, true);
    }

    /**
     * When showing, the view is set VISIBLE before the fade starts so it can be drawn. When
     * hiding, visibility is left alone, so the view keeps its layout space. With fillAfter it
     * stays at alpha 0. Without fillAfter it snaps back to full opacity once the fade ends.
     */
    public static void alpha(View view, boolean show, long duration, boolean fillAfter) {
        final AlphaAnimation alphaAnimation;

        if (show) {
            alphaAnimation = new AlphaAnimation(0f, 1f);
            view.setVisibility(View.VISIBLE);
        } else {
            alphaAnimation = new AlphaAnimation(1f, 0f);
        }

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(fillAfter);

        view.startAnimation(alphaAnimation);
    }

    /**
     * Takes clickedItem's left edge and bottom edge, which are in its parent's coordinates, as the
     * reveal center; createCircularReveal reads that center in target's own coordinates. The
     * listener is attached before start, so it receives the start callback too.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Animator reveal(View clickedItem, View target, AnimatorListenerAdapter listener) {
        // make the view visible and start the animation
        target.setVisibility(View.VISIBLE);
        // bringToFront makes the growing circle draw above target's siblings.
        target.bringToFront();
        int x = clickedItem.getLeft();
        int y = clickedItem.getBottom();

        // The end radius is the larger side, so a 400 x 300 target grows to a radius of 400.
        float hypotenuse = (float) Math.max(target.getWidth(), target.getHeight());

        Animator animator = ViewAnimationUtils
                .createCircularReveal(target, x, y, 0, hypotenuse)
                .setDuration(AnimationUtils.DURATION_ANIMATION_REVEAL);
        animator.addListener(listener);
        animator.start();
        // The Animator is returned already started, so the caller can only cancel it or add
        // listeners to it.
        return animator;
    }

    /**
     * Same as the listener variant, but the center is target's own left and bottom values.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Animator reveal(View target) {
        // make the view visible and start the animation
        target.setVisibility(View.VISIBLE);
        target.bringToFront();
        int x = target.getLeft();
        int y = target.getBottom();

        float hypotenuse = (float) Math.max(target.getWidth(), target.getHeight());

        Animator animator = ViewAnimationUtils
                .createCircularReveal(target, x, y, 0, hypotenuse)
                .setDuration(AnimationUtils.DURATION_ANIMATION_REVEAL);
        animator.start();
        return animator;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Animator reveal(View from, View target) {
        // make the view visible and start the animation
        target.setVisibility(View.VISIBLE);
        target.bringToFront();
        int x;
        int y;
        // If from is null, the reveal grows from target's right and top values.
        if (from == null) {
            x = target.getRight();
            y = target.getTop();
        } else {
            x = from.getLeft();
            y = from.getBottom();
        }

        float hypotenuse = (float) Math.max(target.getWidth(), target.getHeight());

        Animator animator = ViewAnimationUtils
                .createCircularReveal(target, x, y, 0, hypotenuse)
                .setDuration(AnimationUtils.DURATION_ANIMATION_REVEAL);
        animator.start();
        return animator;
    }

    /**
     * Slides the view up from one full height below its place to its place. fillAfter is not set,
     * so the animation keeps only its final frame.
     */
    public static void up(View view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(AnimationUtils.DURATION_ANIMATION_REVEAL);
        view.startAnimation(animation);
    }

    /**
     * Slides the view from its place down by one full height. fillAfter is not set, so the view
     * jumps back to its laid-out position afterwards unless the caller hides it.
     */
    public static void down(View view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(AnimationUtils.DURATION_ANIMATION_REVEAL);
        view.startAnimation(animation);
    }

}
