/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which Maven Central does not
 * serve: a plain renderer. A y axis.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    protected boolean mDrawZeroLine = false;

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
