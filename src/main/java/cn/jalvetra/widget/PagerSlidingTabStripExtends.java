/*
 * Keeps a row of text tabs in step with a ViewPager. setViewPager registers a page-change listener
 * and builds one equal-width TextView per adapter page inside a single horizontal LinearLayout. As
 * the pager scrolls, the listener stores the page position and offset, scrolls the strip and
 * redraws, and onDraw uses those two values to place the indicator between two tabs. Selecting a
 * page recolours the tab texts, and tapping a tab sets the pager's item. The pager needs its
 * adapter before setViewPager is called.
 */
package cn.jalvetra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one tab per page, titled with the adapter's page title. The
 * indicator under the tabs follows the pager as it scrolls, a tap on a tab shows its page, and
 * the strip scrolls to keep the current tab in view. The tabs share the strip's width.
 */
public class PagerSlidingTabStripExtends extends HorizontalScrollView {

    /**
     * Text colour of tabs that are not selected; the selected one takes the indicator colour.
     */
    private static final int COLOR_TEXT = Color.parseColor("#666666");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mUnderlineHeight;
    private final int mTabPadding;
    private final int mIndicatorColor;
    private ViewPager mPager;
    /**
     * Written by onPageScrolled and read by onDraw to place the indicator.
     */
    private int mCurrentPosition;
    private float mCurrentPositionOffset;

    public PagerSlidingTabStripExtends(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStripExtends(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab container to the strip's width so the weighted tabs can
        // share it, and drawing is turned on so onDraw runs for this ViewGroup.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        // Sizes in pixels from density: at density 3 the indicator is 6 px, the underline 1 px and
        // the tab padding 48 px; at density 1.5 the underline's 0 is raised to 1.
        mIndicatorHeight = (int) (2 * density);
        mUnderlineHeight = Math.max(1, (int) (density / 2));
        mTabPadding = (int) (16 * density);
        TypedValue value = new TypedValue();
        // The theme's colorPrimary colours the indicator and the selected text; a fixed colour is
        // used if the theme does not define it.
        mIndicatorColor = context.getTheme().resolveAttribute(cn.jalvetra.R.attr.colorPrimary, value, true)
                ? value.data : Color.parseColor("#3F51B5");
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the tabs from pager's adapter, which must be set first.
     */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // Throws when the pager has no adapter, since the tabs come from it.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left and positionOffset the fraction, from 0 to 1,
                // scrolled toward the next one.
                mCurrentPosition = position;
                mCurrentPositionOffset = positionOffset;
                scrollToChild(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch, one per adapter page.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Copied into a final local so each click listener keeps its own page.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 splits the container's width equally between the tabs.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        // Starts in step with the pager's current page.
        mCurrentPosition = mPager.getCurrentItem();
        updateTabStyles(mCurrentPosition);
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == selected ? mIndicatorColor : COLOR_TEXT);
        }
    }

    private void scrollToChild(int position, float offset) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) return;
        // Tab left plus the scrolled part of its width, less half the spare room: a tab at 200,
        // 100 wide and half scrolled, in a 400 strip, gives 250 - 150 = 100; negative results for
        // the first tabs are clamped to 0.
        int scrollX = tab.getLeft() + (int) (offset * tab.getWidth());
        // Keeps the current tab roughly in the middle.
        scrollX -= (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(scrollX, 0), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        if (isInEditMode() || count == 0) return;
        int height = getHeight();
        // A faint line across the full container width under all tabs.
        mIndicatorPaint.setColor(Color.parseColor("#1A000000"));
        canvas.drawRect(0, height - mUnderlineHeight, mTabsContainer.getWidth(), height, mIndicatorPaint);

        View current = mTabsContainer.getChildAt(mCurrentPosition);
        // No tab exists at the stored position, so no indicator is drawn.
        if (current == null) return;
        float left = current.getLeft();
        float right = current.getRight();
        // Between two pages the indicator slides from the current tab to the next one.
        if (mCurrentPositionOffset > 0f && mCurrentPosition < count - 1) {
            View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
            // Linear blend by the offset: current tab 0 to 100, next 100 to 200 and offset 0.25
            // give an indicator from 25 to 125.
            left = mCurrentPositionOffset * next.getLeft() + (1f - mCurrentPositionOffset) * left;
            right = mCurrentPositionOffset * next.getRight() + (1f - mCurrentPositionOffset) * right;
        }
        mIndicatorPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
    }
}
