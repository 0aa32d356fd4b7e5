/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which Maven Central does not
 * serve: a plain renderer. The data sets of a chart and how their values are written.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> mDataSets;
    private int mValueTextColor = 0xFF000000;
    private IValueFormatter mValueFormatter;

    public ChartData(List<T> sets) {
        mDataSets = sets == null ? new ArrayList<T>() : sets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueFormatter(IValueFormatter f) {
        mValueFormatter = f;
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** The entry a highlight points at: its data set, and there the entry at index getX(). */
    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() >= mDataSets.size()) {
            return null;
        }
        IDataSet<? extends Entry> set = mDataSets.get(h.getDataSetIndex());
        int index = (int) h.getX();
        if (index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        return set.getEntryForIndex(index);
    }
}
