/*
 * Ties the look of a search bar to how far a banner has scrolled up in an AbsListView. Both scroll
 * callbacks first re-post their arguments on MyEventBus as the nested event types, then set y from
 * the banner's offset and recolor. The background turns from transparent to opaque white, the
 * icons and hint darken from white to gray, and the divider lines fade in as gray. All three use
 * the fraction y / height, where height is the banner height minus the search bar height.
 */
package cn.jalvetra.widget;

import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.UIUtils;

/**
 * 监听滚动事件
 */
public class ChangeColorOnScrollListener implements AbsListView.OnScrollListener {


    private final View parent;
    private final View banner;
    /**
     * y is the banner's upward offset in px and is never negative.
     */
    private float y;
    private int height;

    @BindView(R.id.search_bar_iv_search)
    ImageView mBtnSearch;
    @BindView(R.id.search_bar_iv_scan)
    ImageView mBtnScan;
    @BindView(R.id.search_bar_ed)
    EditText mEdSearch;

    @BindView(R.id.search_bar_line_1)
    View mLine1;
    @BindView(R.id.search_bar_line_2)
    View mLine2;
    @BindView(R.id.search_bar_bottom_line)
    View mBottomLine;


    /**
     * ButterKnife.bind fills the annotated search-bar fields from parent, so it must run before
     * any color step uses them. height is the divisor in every step; for example, dimensions of
     * 400 and 96 px give 304.
     */
    public ChangeColorOnScrollListener(View parent, View banner) {
        ButterKnife.bind(this, parent);
        this.parent = parent;
        this.banner = banner;

        //取轮播图高度 减去搜索条高度 得到变幻高度
        height = (int) (UIUtils.getResources().getDimension(R.dimen.height_fragment_order_flash)
                - UIUtils.getResources().getDimension(R.dimen.height_search_bar));

    }

    /**
     * During a fling y jumps straight to height, so the background turns fully opaque at once;
     * only the background is refreshed here, not the buttons or lines.
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        MyEventBus.post(new OnScrollStateChangedEvent(absListView, i));
        if (i == SCROLL_STATE_FLING) {//惯性滑动时按已完全滑过处理
            y = height;
        } else {
            y = Math.abs(banner.getY());
        }
        LogUtils.e("onScrollStateChanged---height:" + height);
        LogUtils.e("onScrollStateChanged---y:" + y);
        setParentBackground();

    }

    /**
     * Recolors only once a first child is laid out, reading the banner's current offset each time.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        MyEventBus.post(new OnScrollEvent(absListView, firstVisibleItem, visibleItemCount, totalItemCount));
        View c = absListView.getChildAt(0);
        if (c != null) {
            y = Math.abs(banner.getY());
            setParentBackground();
            setButtonsColor();
            setLinesColor();
        }
    }

    private void setLinesColor() {
        float fraction = y / height;
        LogUtils.e("setLinesColor---fraction:" + fraction);

        // Alpha follows y / height and is capped at 255; y at half of height gives 127, so the
        // lines become 0x7F7F7F7F.
        int a = (int) (fraction * 255);
        if (a > 255) a = 255;
        LogUtils.e("setLinesColor---a:" + a);

        int r, g, b;
        r = g = b = 0x7f;
        int color = getArgb(a, r, g, b);

        LogUtils.e("setLinesColor---color:" + color);

        mLine1.setBackgroundColor(color);
        mLine2.setBackgroundColor(color);
        // Below Lollipop the bottom line fades with the others; on newer versions its color is
        // left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mBottomLine.setBackgroundColor(color);
        }
    }

    /**
     * Packs four 0–255 channels into one ARGB int, and a value outside that range spills into the
     * next channel. For example, (255, 0x7f, 0x7f, 0x7f) gives 0xFF7F7F7F, which is a negative int
     * like every opaque Android color.
     */
    public static int getArgb(int alpha, int r, int g, int b) {
        return (alpha << 24) | (r << 16) | (g << 8) | b;
    }

    private void setButtonsColor() {

        int a = 0xFF;
        float alpha = 1 - (y / height);

        // The gray level falls from 255 at y 0 to a floor of 0x7f once y reaches about half of
        // height; y at a quarter of height gives 191. SRC_IN tints both icons with this color.
        int r = (int) (alpha * 255);
        if (r < 0x7f) r = 0x7f;
        int g = r;
        int b = r;

        int color = getArgb(a, r, g, b);

        mBtnSearch.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mBtnScan.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mEdSearch.setHintTextColor(color);

    }

    private void setParentBackground() {
        // The background is white, and its alpha grows from 0 at rest to 0xFF once y reaches
        // height. y at half of height gives 127, so the color is 0x7FFFFFFF.
        int a = (int) ((y / height) * (float) 0xFF);

        if (y >= height) a = 0xFF;

        LogUtils.e("setParentBackground---y:" + y);
        a <<= 24;
        int r = 0xFF, g = 0xFF, b = 0xFF;
        r <<= 16;
        g <<= 8;
        int color = a | r | g | b;

        LogUtils.e("onScroll---color:" + color);

        parent.setBackgroundColor(color);
    }


    /**
     * Carries the onScrollStateChanged arguments to MyEventBus subscribers.
     */
    public static class OnScrollStateChangedEvent {
        public AbsListView absListView;
        public int state;

        public OnScrollStateChangedEvent(AbsListView absListView, int state) {
            this.absListView = absListView;
            this.state = state;
        }
    }

    /**
     * Carries the onScroll arguments to MyEventBus subscribers.
     */
    public static class OnScrollEvent {
        public final AbsListView absListView;
        public final int firstVisibleItem;
        public final int visibleItemCount;
        public final int totalItemCount;

        public OnScrollEvent(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            this.absListView = view;
            this.firstVisibleItem = firstVisibleItem;
            this.visibleItemCount = visibleItemCount;
            this.totalItemCount = totalItemCount;
        }
    }
}
