/*
 * Draws a 3x3 grid of dots and records the order in which a finger passes over them. onTouchEvent
 * turns each point, including the batched historical ones, into a dot through the hit bands of
 * getRowHit and getColumnHit. detectAndAddHit appends that dot, together with any dot skipped
 * halfway, to mPattern and marks it in mDrawn, and the listener hears of each step. onDraw reads
 * the same two structures plus the last finger position to draw the joining line and the dots in
 * the colour of mDisplayMode. Hit testing and drawing both depend on the cell sizes that
 * onSizeChanged sets.
 */
package cn.jalvetra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 gesture pattern. A finger joins dots; each dot is used once, and a straight stroke
 * over a dot (for example from the top-left to the top-right corner) takes the dot it passes.
 * When the finger lifts, OnPatternListener.onPatternDetected receives the dots in order; the
 * caller then shows the pattern as Correct or Wrong and clears it.
 */
public class LockPatternView extends View {

    /**
     * Grid side; it sizes mDrawn, the shared Cell table and every loop over rows and columns.
     */
    private static final int SIZE = 3;
    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_CORRECT = Color.parseColor("#2C9CF0");
    private static final int COLOR_WRONG = Color.parseColor("#F04A4A");

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    /**
     * mPattern keeps the order of the dots and mDrawn answers whether a dot is taken;
     * addCellToPattern sets both and resetPattern clears both, so they always agree.
     */
    private final ArrayList<Cell> mPattern = new ArrayList<>(SIZE * SIZE);
    private final boolean[][] mDrawn = new boolean[SIZE][SIZE];
    private OnPatternListener mOnPatternListener;
    private DisplayMode mDisplayMode = DisplayMode.Correct;
    private boolean mPatternInProgress;
    private boolean mTactileFeedbackEnabled;
    /**
     * Last finger position for the loose end of the line; onDraw skips that end while mInProgressX
     * is negative, as it is before the first touch.
     */
    private float mInProgressX = -1;
    private float mInProgressY = -1;
    /**
     * Size of one grid cell, zero until onSizeChanged runs.
     */
    private float mCellWidth;
    private float mCellHeight;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // Round joins and caps soften the corners where the line turns at a dot and its end under
        // the finger.
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * May be null; every callback is guarded by a null check.
     */
    public void setOnPatternListener(OnPatternListener onPatternListener) {
        mOnPatternListener = onPatternListener;
    }

    /**
     * Vibrates briefly as each dot is taken.
     */
    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        mTactileFeedbackEnabled = tactileFeedbackEnabled;
    }

    /**
     * How the drawn pattern is shown: Correct (blue) or Wrong (red).
     */
    public void setDisplayMode(DisplayMode displayMode) {
        mDisplayMode = displayMode;
        invalidate();
    }

    /**
     * Removes the drawn pattern and shows an empty grid.
     */
    public void clearPattern() {
        // Unlike a new touch, this does not call onPatternCleared.
        resetPattern();
    }

    private void resetPattern() {
        mPattern.clear();
        for (int i = 0; i < SIZE; i++) {
            for (int j = 0; j < SIZE; j++) {
                mDrawn[i][j] = false;
            }
        }
        // A new pattern starts out Correct, and clearing mPatternInProgress drops the line to the
        // finger.
        mDisplayMode = DisplayMode.Correct;
        mPatternInProgress = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square: the shorter side decides.
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // When one side measures zero the other is used, so a width of 600 with a height of 0
        // gives a 600 by 600 view rather than nothing.
        if (side == 0) side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each cell gets a third of the inner size: w = 600 with 30 padding on each side gives
        // (600 - 60) / 3 = 180.
        mCellWidth = (w - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
        mCellHeight = (h - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float getCenterXForColumn(int column) {
        // With 30 left padding and 180-wide cells, column 1 is centred at 30 + 180 + 90 = 300.
        return getPaddingLeft() + column * mCellWidth + mCellWidth / 2f;
    }

    private float getCenterYForRow(int row) {
        return getPaddingTop() + row * mCellHeight + mCellHeight / 2f;
    }

    /**
     * The dot under (x, y), or null. Only the inner 70% of a cell counts, so a diagonal stroke
     * between two dots does not catch a neighbour by its corner.
     */
    private Cell checkForNewHit(float x, float y) {
        int row = getRowHit(y);
        int column = getColumnHit(x);
        // Row and column are tested on their own, so a point counts only inside both bands, and a
        // dot already taken yields null.
        if (row < 0 || column < 0 || mDrawn[row][column]) {
            return null;
        }
        return Cell.of(row, column);
    }

    private int getRowHit(float y) {
        // The band is centred in its cell: with a cell height of 180 it is 126 tall and starts 27
        // below the cell's top, leaving 54 between neighbouring bands where -1 is returned.
        float hitSize = mCellHeight * 0.7f;
        float offset = getPaddingTop() + (mCellHeight - hitSize) / 2f;
        for (int i = 0; i < SIZE; i++) {
            float hitTop = offset + mCellHeight * i;
            if (y >= hitTop && y <= hitTop + hitSize) return i;
        }
        return -1;
    }

    private int getColumnHit(float x) {
        float hitSize = mCellWidth * 0.7f;
        float offset = getPaddingLeft() + (mCellWidth - hitSize) / 2f;
        for (int i = 0; i < SIZE; i++) {
            float hitLeft = offset + mCellWidth * i;
            if (x >= hitLeft && x <= hitLeft + hitSize) return i;
        }
        return -1;
    }

    /**
     * Adds the dot under (x, y), first taking a dot that lies halfway on the straight stroke from
     * the last one.
     */
    private void detectAndAddHit(float x, float y) {
        Cell cell = checkForNewHit(x, y);
        if (cell == null) return;
        // A skipped dot is only possible when neither the row nor the column moves by exactly one.
        if (!mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            if (Math.abs(dRow) != 1 && Math.abs(dColumn) != 1) {
                int middleRow = last.row + dRow / 2;
                int middleColumn = last.column + dColumn / 2;
                // Both differences must be even for a dot to sit exactly halfway: (0,0) to (0,2)
                // gives differences 0 and 2 and takes (0,1), while (0,0) to (2,1) has a column
                // difference of 1 and takes nothing. A middle dot already taken is not added
                // again.
                if ((dRow % 2 == 0) && (dColumn % 2 == 0) && !mDrawn[middleRow][middleColumn]) {
                    addCellToPattern(Cell.of(middleRow, middleColumn));
                }
            }
        }
        addCellToPattern(cell);
    }

    private void addCellToPattern(Cell cell) {
        // Marking first lets checkForNewHit reject this dot for the rest of the gesture.
        mDrawn[cell.row][cell.column] = true;
        mPattern.add(cell);
        if (mTactileFeedbackEnabled) {
            // The flags make it vibrate whatever the view's and the system's haptic settings are.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                            | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        if (mOnPatternListener != null) {
            // The listener gets a copy, so later touches do not change the list it holds.
            mOnPatternListener.onPatternCellAdded(new ArrayList<>(mPattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view lets the touch go by returning false.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch wipes the previous pattern, including one shown as Wrong. The
                // pattern only starts here if the touch lands on a dot; otherwise moveTo starts it
                // on the first dot reached.
                resetPattern();
                if (mOnPatternListener != null) mOnPatternListener.onPatternCleared();
                if (checkForNewHit(x, y) != null) {
                    startPattern();
                    detectAndAddHit(x, y);
                }
                mInProgressX = x;
                mInProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Points batched since the last move are checked in order, so a fast stroke does
                // not jump over dots between events.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    moveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                moveTo(x, y);
                mInProgressX = x;
                mInProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A touch that took no dot reports nothing. A finished pattern stays on screen
                // until clearPattern or the next touch.
                if (!mPattern.isEmpty()) {
                    mPatternInProgress = false;
                    if (mOnPatternListener != null) {
                        mOnPatternListener.onPatternDetected(new ArrayList<>(mPattern));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Only a pattern still being drawn is dropped; a finished one stays.
                if (mPatternInProgress) {
                    resetPattern();
                    if (mOnPatternListener != null) mOnPatternListener.onPatternCleared();
                }
                return true;
        }
        return false;
    }

    private void moveTo(float x, float y) {
        // onPatternStart fires once per pattern, on its first dot.
        if (checkForNewHit(x, y) != null) {
            if (!mPatternInProgress) startPattern();
            detectAndAddHit(x, y);
        }
    }

    private void startPattern() {
        mPatternInProgress = true;
        mDisplayMode = DisplayMode.Correct;
        if (mOnPatternListener != null) mOnPatternListener.onPatternStart();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(mCellWidth, mCellHeight) * 0.3f;
        float stroke = Math.max(radius / 10f, 2f);
        int activeColor = mDisplayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;

        // The joining line first, so the dots are drawn over it.
        if (!mPattern.isEmpty()) {
            // rewind empties the reused path before it is traced again through the dot centres in
            // order.
            mPath.rewind();
            for (int i = 0; i < mPattern.size(); i++) {
                Cell cell = mPattern.get(i);
                float cx = getCenterXForColumn(cell.column);
                float cy = getCenterYForRow(cell.row);
                if (i == 0) mPath.moveTo(cx, cy);
                else mPath.lineTo(cx, cy);
            }
            // The loose end to the finger is drawn only while the pattern is in progress.
            if (mPatternInProgress && mInProgressX >= 0) {
                mPath.lineTo(mInProgressX, mInProgressY);
            }
            mLinePaint.setColor(activeColor);
            mLinePaint.setStrokeWidth(stroke * 2);
            canvas.drawPath(mPath, mLinePaint);
        }

        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                float cx = getCenterXForColumn(column);
                float cy = getCenterYForRow(row);
                boolean drawn = mDrawn[row][column];
                mCirclePaint.setColor(drawn ? activeColor : COLOR_NORMAL);
                mCirclePaint.setStrokeWidth(stroke);
                // The paint is shared with the fill below, so its style is set back to STROKE for
                // each ring.
                mCirclePaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius, mCirclePaint);
                if (drawn) {
                    mCirclePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cx, cy, radius / 3f, mCirclePaint);
                }
            }
        }
    }

    /**
     * One dot of the grid, row and column from 0 to 2. Cells are shared, so == compares them.
     */
    public static class Cell {
        /**
         * Built once in the static block; of() hands out these instances, which is why == can
         * compare cells.
         */
        private static final Cell[][] sCells = new Cell[SIZE][SIZE];

        static {
            for (int i = 0; i < SIZE; i++) {
                for (int j = 0; j < SIZE; j++) {
                    sCells[i][j] = new Cell(i, j);
                }
            }
        }

        final int row;
        final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        public static Cell of(int row, int column) {
            // Out-of-range coordinates throw; a middle dot from detectAndAddHit lies between two
            // valid dots and stays in range.
            if (row < 0 || row >= SIZE || column < 0 || column >= SIZE) {
                throw new IllegalArgumentException("row and column must be in range 0-" + (SIZE - 1));
            }
            return sCells[row][column];
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    public enum DisplayMode {
        /** The pattern drawn is right, or still being drawn. */
        Correct,
        /** The pattern drawn is wrong. */
        Wrong
    }

    /**
     * onPatternStart comes with the first dot, onPatternCellAdded after each dot,
     * onPatternDetected when the finger lifts, and onPatternCleared when a touch begins and when a
     * pattern in progress is cancelled. Each list passed in is a copy.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }
}
