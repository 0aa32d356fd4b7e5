package cn.jalvetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView for the goods-details screens: it sits inside a ScrollView and shows all its rows at
 * full height.
 */
public class ParticularsMListView extends ListView {

    public ParticularsMListView(Context context) {
        super(context);
    }

    public ParticularsMListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParticularsMListView(Context context, AttributeSet attrs, int defStyleAttr) {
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
