/*
 * Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which Maven Central does not
 * serve: a plain renderer. A line chart: each line as straight segments through its points,
 * the area below filled with the line's fill drawable, the x labels below and the left axis
 * labels beside.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Paint mLinePaint;
    protected Paint mAxisTextPaint;
    protected Paint mBorderPaint;

    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisTextPaint.setColor(Color.BLACK);
        mAxisTextPaint.setTextSize(dp(10f));
        mBorderPaint = new Paint();
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(dp(1f));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(dp(width));
    }

    private float left() {
        return mAxisLeft.isEnabled() ? dp(48f) : dp(8f);
    }

    /**
     * This only reserves room for the right axis; its line and labels are never drawn, unlike the
     * library.
     */
    private float right() {
        return getWidth() - (mAxisRight.isEnabled() ? dp(48f) : dp(8f));
    }

    private float top() {
        return mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? dp(20f) : dp(8f);
    }

    private float bottom() {
        return getHeight() - (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? dp(20f) : dp(8f));
    }

    private float px(float x) {
        return left() + (x - mXMin) / (mXMax - mXMin) * (right() - left());
    }

    private float py(float y) {
        return bottom() - (y - mYMin) / (mYMax - mYMin) * (bottom() - top());
    }

    /** Sets the value ranges from the data; false when there is no entry. */
    private boolean computeRanges() {
        boolean any = false;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        // Both y bounds start at 0, so zero is always in the range: values 5 to 9 span 0 to 9,
        // where the library fits its axis to the data.
        mYMin = 0f;
        mYMax = 0f;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
                any = true;
            }
        }
        if (mXMax <= mXMin) {
            mXMin -= 1f;
            mXMax += 1f;
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
        return any;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (!computeRanges() || right() <= left() || bottom() <= top()) {
            return;
        }
        canvas.drawLine(left(), bottom(), right(), bottom(), mBorderPaint);
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(left(), top(), left(), bottom(), mBorderPaint);
            mAxisTextPaint.setTextAlign(Paint.Align.RIGHT);
            // This always draws five labels and ignores the axis label count; no grid lines are
            // drawn either.
            for (int i = 0; i <= 4; i++) {
                float v = mYMin + (mYMax - mYMin) * i / 4f;
                canvas.drawText(mAxisLeft.getFormattedLabel(v), left() - dp(4f), py(v), mAxisTextPaint);
            }
            if (mAxisLeft.isDrawZeroLineEnabled()) {
                canvas.drawLine(left(), py(0f), right(), py(0f), mBorderPaint);
            }
        }
        if (mXAxis.isEnabled() && !mData.getDataSets().isEmpty()) {
            mAxisTextPaint.setTextAlign(Paint.Align.CENTER);
            float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? top() - dp(6f) : bottom() + dp(14f);
            ILineDataSet first = mData.getDataSets().get(0);
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = first.getEntryForIndex(i).getX();
                canvas.drawText(mXAxis.getFormattedLabel(x), px(x), labelY, mAxisTextPaint);
            }
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            // Segments are straight whatever the data set's mode, so HORIZONTAL_BEZIER draws as
            // LINEAR.
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(px(e.getX()), py(e.getY()));
                } else {
                    line.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                area.lineTo(px(set.getEntryForIndex(set.getEntryCount() - 1).getX()), bottom());
                area.lineTo(px(set.getEntryForIndex(0).getX()), bottom());
                area.close();
                canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) left(), (int) top(), (int) right(), (int) bottom());
                fill.draw(canvas);
                canvas.restore();
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor(0));
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mLinePaint);
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(set.getCircleColor());
            mValuePaint.setColor(mData.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(4f), mLinePaint);
                // Writes the raw float and ignores any value formatter set on the data.
                canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - dp(6f), mValuePaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!computeRanges()) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    // The highlight holds the entry's index, not its x value as in the library;
                    // ChartData.getEntryForHighlight reads it back as that index.
                    best = new Highlight(i, e.getY(), s);
                }
            }
        }
        return best;
    }
}
