/*
 * The constructor builds the icon and title in code, resolves the selected colour once from the
 * theme and starts in the unselected look. setSelected and setIcon both go through showSelected,
 * so the icon tint and the title colour follow the view's selected state.
 */
package cn.jalvetra.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;

/**
 * One tab of the bottom bar: an icon over a title. The selected tab shows its icon as drawn and
 * its title in the theme's primary colour; the others show both in grey.
 */
public class TabItem extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final ImageView mIcon;
    private final TextView mTitle;
    private final int mSelectedColor;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // 24 dp turned into pixels; at a density of 2.0 the icon is a 48-pixel square.
        int iconSize = (int) (24 * density);
        mIcon = new ImageView(context);
        mIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mIcon, new LayoutParams(iconSize, iconSize));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(0, (int) (2 * density), 0, 0);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedValue value = new TypedValue();
        // colorPrimary comes from the current theme; when the theme does not resolve it, the fixed
        // fallback colour is used.
        mSelectedColor = context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true)
                ? value.data : Color.parseColor("#3F51B5");
        showSelected(false);
    }

    public void setIcon(int resId) {
        mIcon.setImageResource(resId);
        // Re-applies the look of the current selected state after the image changes.
        showSelected(isSelected());
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showSelected(selected);
    }

    private void showSelected(boolean selected) {
        // mIcon is still null while the superclass constructor runs.
        if (mIcon == null) return;
        if (selected) {
            mIcon.clearColorFilter();
            mTitle.setTextColor(mSelectedColor);
        } else {
            // SRC_IN paints only the icon's opaque pixels grey and keeps its transparent ones, so
            // the shape stays and only the colour changes.
            mIcon.setColorFilter(COLOR_NORMAL, PorterDuff.Mode.SRC_IN);
            mTitle.setTextColor(COLOR_NORMAL);
        }
    }
}
