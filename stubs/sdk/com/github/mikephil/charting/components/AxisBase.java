/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which Maven Central does not
 * serve: a plain renderer. An axis: its label formatter, label count and grid lines.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected IAxisValueFormatter mAxisValueFormatter;
    protected boolean mDrawGridLines = true;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** The label for value: the formatter's text, or the value itself without one. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter == null) {
            return String.valueOf(value);
        }
        return mAxisValueFormatter.getFormattedValue(value, this);
    }
}
