/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which Maven Central does not
 * serve: a plain renderer. A pie chart: one slice per entry in the data set's colours, each
 * with its value (as a share of the total with setUsePercentValues) and label, a hole with the
 * centre text.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;

public class PieChart extends Chart<PieData> {

    private PieChartRenderer mRenderer;
    private boolean mUsePercentValues;
    private CharSequence mCenterText;
    private Paint mSlicePaint;
    private Paint mCenterTextPaint;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer();
        mCenterText = "";
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(dp(12f));
    }

    public PieChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.65f;
    }

    private float total(IPieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float total = total(set);
        float radius = radius();
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        IValueFormatter formatter = mData.getValueFormatter();
        mValuePaint.setColor(mData.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize());
        Paint labelPaint = mRenderer.getPaintEntryLabels();
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            mSlicePaint.setColor(set.getColor(i));
            // Slice space is subtracted as degrees of sweep, where the library treats it as a gap
            // in dp.
            canvas.drawArc(box, angle, Math.max(0f, sweep - set.getSliceSpace()), true, mSlicePaint);
            double middle = Math.toRadians(angle + sweep / 2f);
            float value = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
            String text = formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value, e, 0);
            canvas.drawText(text, cx + (float) Math.cos(middle) * radius * 0.75f,
                    cy + (float) Math.sin(middle) * radius * 0.75f, mValuePaint);
            if (e.getLabel() != null) {
                // Labels always sit outside the slice at 1.25 radii, whatever value position the
                // data set asks for.
                canvas.drawText(e.getLabel(), cx + (float) Math.cos(middle) * radius * 1.25f,
                        cy + (float) Math.sin(middle) * radius * 1.25f, labelPaint);
            }
            angle += sweep;
        }
        mSlicePaint.setColor(Color.WHITE);
        // Only a white hole is drawn; the library's translucent ring around the hole is absent.
        canvas.drawCircle(cx, cy, radius * 0.5f, mSlicePaint);
        canvas.drawText(mCenterText.toString(), cx, cy, mCenterTextPaint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        float total = total(set);
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        if (total <= 0f || Math.sqrt(dx * dx + dy * dy) > radius()) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromTop = ((touchAngle - 270f) % 360f + 360f) % 360f;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            angle += Math.abs(e.getValue()) / total * 360f;
            if (fromTop < angle) {
                return new Highlight(i, e.getValue(), 0);
            }
        }
        return null;
    }
}
