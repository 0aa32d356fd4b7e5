/*
 * The adapter and the dot row both read mImageUris, which setImageUris refills before rebuilding
 * the dots and restarting play. Auto-turning is a main-looper runnable that reposts itself while
 * there are two or more pictures; startPlay removes any pending post before posting, so repeated
 * starts leave one pending turn. Dragging, detaching and attaching pause or resume it.
 */
package cn.jalvetra.widget.advertising;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import cn.jalvetra.widget.advertising.listener.FlashViewListener;

/**
 * Advertising banner: the pictures at the given addresses in a pager that turns to the next one
 * every few seconds, with a dot per picture at the bottom. A tap on a picture reports its index.
 */
public class FlashView extends FrameLayout {

    private static final long INTERVAL = 3000;
    private static final int COLOR_DOT = Color.parseColor("#80FFFFFF");
    private static final int COLOR_DOT_SELECTED = Color.WHITE;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final List<String> mImageUris = new ArrayList<>();
    private FlashViewListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Wraps from the last picture to the first: with 3 pictures, item 2 turns to (2 + 1) % 3 = 0.
     * With one picture or none it stops reposting.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            int count = mImageUris.size();
            if (count > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, INTERVAL);
            }
        }
    };

    public FlashView(Context context) {
        this(context, null);
    }

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        mDots.setPadding(pad, pad, pad, pad);
        addView(mDots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mPager.setAdapter(new ImageAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A finger on the pager holds the turning; it goes on when the finger lifts.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopPlay();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // IDLE also follows each automatic turn, so the 3-second wait restarts from
                    // the end of the scroll and replaces the runnable's own repost.
                    startPlay();
                }
            }
        });
    }

    /**
     * Shows these pictures (addresses Picasso can load) and starts turning them.
     */
    public void setImageUris(List<String> imageUris) {
        mImageUris.clear();
        if (imageUris != null) mImageUris.addAll(imageUris);
        // mImageUris must be filled before notifying; since getItemPosition answers POSITION_NONE,
        // the pager drops and rebuilds every existing page here.
        mPager.getAdapter().notifyDataSetChanged();
        mDots.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < mImageUris.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half the dot size on each side leaves one dot's width between neighbours, so 6 dp
            // dots sit 6 dp apart.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            mDots.addView(dot, params);
        }
        // A single picture never turns, so its lone dot is hidden.
        mDots.setVisibility(mImageUris.size() > 1 ? VISIBLE : GONE);
        mPager.setCurrentItem(0, false);
        // Called directly because the dots were just rebuilt without a colour, and onPageSelected
        // may not fire when the pager already shows item 0.
        selectDot(0);
        startPlay();
    }

    /**
     * How pages turn: 0 slide, 1 fade, 2 zoom out (the leaving page shrinks and fades).
     */
    public void setEffect(int effect) {
        switch (effect) {
            case 1:
                mPager.setPageTransformer(true, new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        // The page stays in place while it fades in or out.
                        page.setTranslationX(-position * page.getWidth());
                        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
                    }
                });
                break;
            case 2:
                mPager.setPageTransformer(true, new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        // Scale and alpha fall with distance from the centre but are floored: at
                        // position 0.1 both are 0.9; from 0.15 on the scale stays 0.85 while alpha
                        // keeps falling to 0.5.
                        float scale = Math.max(0.85f, 1f - Math.abs(position));
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                        page.setAlpha(Math.max(0.5f, 1f - Math.abs(position)));
                    }
                });
                break;
            default:
                // Null clears any earlier transformer, giving the plain slide.
                mPager.setPageTransformer(false, null);
                break;
        }
    }

    public void setOnPageClickListener(FlashViewListener listener) {
        mListener = listener;
    }

    private void selectDot(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            // The cast holds because setImageUris gives every dot a GradientDrawable; a position
            // past the dot count leaves all dots unselected.
            GradientDrawable circle = (GradientDrawable) mDots.getChildAt(i).getBackground();
            circle.setColor(i == position ? COLOR_DOT_SELECTED : COLOR_DOT);
        }
    }

    private void startPlay() {
        mHandler.removeCallbacks(mNext);
        if (mImageUris.size() > 1) mHandler.postDelayed(mNext, INTERVAL);
    }

    private void stopPlay() {
        mHandler.removeCallbacks(mNext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest: 6 dp at density 1.75 is 10.5, plus 0.5 is
     * 11.0, giving 11 instead of 10.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageUris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.with(container.getContext()).load(mImageUris.get(position)).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the page is made; as every page is rebuilt on a data
                    // change, it matches the current list.
                    if (mListener != null) mListener.onClick(position);
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
