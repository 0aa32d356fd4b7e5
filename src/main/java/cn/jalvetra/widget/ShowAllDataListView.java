package cn.jalvetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that shows all its rows at full height, for lists nested in a list row or a
 * ScrollView (the gift list of a cart row, the goods details list).
 */
public class ShowAllDataListView extends ListView {

    public ShowAllDataListView(Context context) {
        super(context);
    }

    public ShowAllDataListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAllDataListView(Context context, AttributeSet attrs, int defStyleAttr) {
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
