package cn.jalvetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that shows all its cells at full height, for grids nested in a list header or row
 * (the hot-city grid, the third-level categories).
 */
public class FullScreenGridView extends GridView {

    public FullScreenGridView(Context context) {
        super(context);
    }

    public FullScreenGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures with an unbounded height so every row is laid out and the view is as tall as all
     * of them; the scrolling parent does the scrolling.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
