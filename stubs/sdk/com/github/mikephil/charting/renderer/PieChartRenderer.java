/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which Maven Central does not
 * serve: a plain renderer. Holds the paint the pie chart writes slice labels with.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;

public class PieChartRenderer {

    private final Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer() {
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(30f);
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }
}
