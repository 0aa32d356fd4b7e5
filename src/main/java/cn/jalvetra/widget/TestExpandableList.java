package cn.jalvetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView nested in an issuance-record row: it shows every group and child at full
 * height, so the outer list row grows with it.
 */
public class TestExpandableList extends ExpandableListView {

    public TestExpandableList(Context context) {
        super(context);
    }

    public TestExpandableList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestExpandableList(Context context, AttributeSet attrs, int defStyleAttr) {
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
