/*
 * Toggles a toolbar search bar held by a ToolbarFragment between shown and hidden. It animates the
 * bar and swaps the title, the action button and the keyboard around it. showSearchBar picks a
 * circular reveal on Lollipop and later, or an alpha cross-fade driven by a ValueAnimator on older
 * releases. Each path reads a current visibility to decide whether to open or close, so repeated
 * calls alternate. Every step reaches straight into the fragment's view fields, which must already
 * be bound. Closing on Lollipop posts a SearchEvent with the typed text before the field is
 * cleared.
 */
package cn.jalvetra.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import cn.jalvetra.R;
import cn.jalvetra.fragment.ToolbarFragment;
import cn.jalvetra.utils.KeyboardUtils;
import cn.jalvetra.utils.MyEventBus;

public class SearchBarAnimator {
    /**
     * Duration in milliseconds, shared by both animation paths.
     */
    private static final int DURATION_ANIMATION_SEARCH_BAR = 300;

    private final ToolbarFragment fragment;

    public SearchBarAnimator(ToolbarFragment fragment) {
        this.fragment = fragment;
    }

    public void showSearchBar() {
        // ViewAnimationUtils.createCircularReveal needs API 21, so older devices get the fade path
        // instead.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            showSearchBarForKitkat();
        } else {
            showSearchBarForLollipop();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showSearchBarForLollipop() {
        final int elevation = (int) fragment.getResources().getDimension(R.dimen.elevation_search_bar);

        final int cx = fragment.mLayoutSearch.getRight();
        final int cy = fragment.mLayoutSearch.getBottom();

        // The layout's own visibility is the toggle state: anything but VISIBLE means open it,
        // VISIBLE means close it.
        boolean mIsShow = fragment.mLayoutSearch.getVisibility() == View.VISIBLE ? true : false;

        if (!mIsShow) {
            // The layout is made visible and raised before the reveal starts, so the growing
            // circle is drawn over the toolbar's other children.
            fragment.mLayoutSearch.setVisibility(View.VISIBLE);
            fragment.mLayoutSearch.bringToFront();
            fragment.mEdSearch.requestFocus();
            int color = ChangeColorOnScrollListener.getArgb(255, 225, 69, 70);
            fragment.mBtnSearch.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // The reveal grows from the bottom-right corner (cx, cy) out to the longer side; for
            // example, a 1080x144 layout gives a radius of 1080.
            final float radius = Math.max(fragment.mLayoutSearch.getWidth(), fragment.mLayoutSearch.getHeight());

            Animator animator = ViewAnimationUtils.createCircularReveal(fragment.mLayoutSearch,
                    cx, cy, 0, radius).setDuration(DURATION_ANIMATION_SEARCH_BAR);

            // The title hides as soon as the reveal begins, while the action button and keyboard
            // wait for the end, so the keyboard opens on a fully shown field.
            AnimatorListenerAdapter adapter = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    fragment.mTvTitle.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // 隐藏ActionBar右侧按钮
                    fragment.mIvAction1.setVisibility(View.GONE);
                    KeyboardUtils.show(fragment.mEdSearch);
                }
            };
            animator.addListener(adapter);
            animator.start();
        } else {
            // Closing shrinks the circle from this radius to 0 around the same corner; getHeight()
            // / 2 is integer division, so a 1080x144 layout gives hypot(1080, 72) ≈ 1082.4.
            final float radius = (float) Math.hypot(fragment.mLayoutSearch.getWidth(), fragment.mLayoutSearch.getHeight() / 2);
            Animator animator = ViewAnimationUtils.createCircularReveal(fragment.mLayoutSearch,
                    cx, cy, radius, 0).setDuration(DURATION_ANIMATION_SEARCH_BAR);
            AnimatorListenerAdapter adapter = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The event is built here, so its keyword holds the typed text before
                    // onAnimationEnd clears the field.
                    MyEventBus.post(new SearchEvent());
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The layout is hidden and the title and button restored only at the end, so
                    // the shrinking circle stays on screen for the whole duration.
                    fragment.mLayoutSearch.setVisibility(View.GONE);
                    // 显示ActionBar右侧按钮
                    fragment.mIvAction1.setVisibility(View.VISIBLE);
                    fragment.mTvTitle.setVisibility(View.VISIBLE);
                    fragment.mEdSearch.setText("");
                }
            };
            animator.addListener(adapter);
            animator.start();
        }
    }

    private void showSearchBarForKitkat() {
        // On this path the toggle state is the edit field's visibility: GONE means open.
        boolean isShow = fragment.mEdSearch.getVisibility() == View.GONE ? true : false;

        ValueAnimator animator;

        if (isShow) {
            // 显示搜索框
            fragment.mEdSearch.setVisibility(View.VISIBLE);
            // The animation runs 0→1 when opening and 1→0 when closing; each frame sets the
            // field's alpha to value and the title's to 1 - value, so the two cross-fade.
            animator = ValueAnimator.ofFloat(0, 1);
        } else {
            // 隐藏搜索框
            animator = ValueAnimator.ofFloat(1, 0);
        }

        animator.setDuration(DURATION_ANIMATION_SEARCH_BAR);
        // Effectively final copy of the direction, for the anonymous listener.
        final boolean opening = isShow;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                fragment.mEdSearch.setAlpha(value);
                float alpha = 1 - value;
                fragment.mTvTitle.setAlpha(alpha);
                int color;
                // The action icon's tint alpha follows the field when opening and the title when
                // closing; for example, opening at value 0.5 gives alpha 127 on the fixed color,
                // and closing at value 0.25 gives (1 - 0.25) * 255 = 191 on RGB 255,255,255.
                if (opening) {
                    alpha = value * 255;
                    color = ChangeColorOnScrollListener.getArgb((int) alpha, 225, 69, 70);
                } else {
                    alpha = alpha * 255;
                    color = ChangeColorOnScrollListener.getArgb((int) alpha, 255, 255, 255);
                }
                fragment.mIvAction1.setColorFilter(color, PorterDuff.Mode.SRC_IN);

                // Holds only on the frame where the opening animation reaches its end value 1.
                if (opening && value == 1) {
                    // 显示键盘
                    KeyboardUtils.show(fragment.mEdSearch);
                }

                if (!opening && value == 0) {
                    // 隐藏输入框
                    fragment.mEdSearch.setText("");
                    fragment.mEdSearch.setVisibility(View.GONE);
                }
            }
        });

        animator.start();
    }

    /**
     * An inner class, so creating one needs the animator instance; keyword is read from the edit
     * field once, when the event is constructed.
     */
    public class SearchEvent {
        public String keyword = fragment.mEdSearch.getText().toString();
    }
}
