/*
 * Lays out a LockPatternView at exactly 300x300 so that each of its 3x3 cells is 100 pixels wide.
 * It replays strokes as synthetic touch events and keeps the list handed to onPatternDetected. The
 * stroke is then saved and checked with LockPatternUtils. Measuring and laying out before any
 * touch is needed so touch coordinates map to cells.
 */
package cn.jalvetra.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.jalvetra.utils.LockPatternUtils;

/**
 * A pattern drawn on the 3x3 grid is reported dot by dot and matches the saved one; another is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockPatternViewTest {

    private static final int SIDE = 300;// each cell is 100 x 100, dot centres at 50, 150, 250

    private LockPatternView view;
    private List<LockPatternView.Cell> detected;

    @Before
    public void setUp() {
        // A fresh view is made before each test, so strokes from one test never carry into
        // another.
        view = new LockPatternView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(SIDE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIDE, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, SIDE, SIDE);
        // Only the detected pattern is recorded; the other callbacks are left empty.
        view.setOnPatternListener(new LockPatternView.OnPatternListener() {
            public void onPatternStart() {
            }

            public void onPatternCleared() {
            }

            public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
            }

            public void onPatternDetected(List<LockPatternView.Cell> pattern) {
                detected = pattern;
            }
        });
    }

    /** Touches the dots given as {row, column} pairs in one stroke. */
    private List<LockPatternView.Cell> draw(int[]... dots) {
        // Reset so that a stroke that reports nothing returns null instead of an earlier pattern.
        detected = null;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // The column maps to x and the row to y; for example, {2, 1} touches x = 150, y = 250.
            float x = dots[i][1] * 100 + 50;
            float y = dots[i][0] * 100 + 50;
            // The first dot opens the stroke and the rest continue it.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Every event shares the down time t, with event times 10 ms apart in order.
            view.onTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, y, 0));
        }
        int[] last = dots[dots.length - 1];
        // Lifting at the last dot ends the stroke, which is what fires onPatternDetected.
        view.onTouchEvent(MotionEvent.obtain(t, t + dots.length * 10, MotionEvent.ACTION_UP,
                last[1] * 100 + 50, last[0] * 100 + 50, 0));
        return detected;
    }

    @Test
    public void drawnPatternMatchesSavedOneAndWrongOneIsRefused() {
        LockPatternUtils utils = new LockPatternUtils(RuntimeEnvironment.getApplication());
        // An L: down the left column, then along the bottom row.
        List<LockPatternView.Cell> pattern = draw(new int[]{0, 0}, new int[]{1, 0}, new int[]{2, 0}, new int[]{2, 1});
        // All four dots are reported, in the order drawn.
        assertEquals(4, pattern.size());
        assertEquals(LockPatternView.Cell.of(2, 1), pattern.get(3));
        utils.saveLockPattern(pattern);

        // The same dots in the same order match the saved pattern.
        assertTrue(utils.checkPattern(draw(new int[]{0, 0}, new int[]{1, 0}, new int[]{2, 0}, new int[]{2, 1})));
        // Same dots in another order.
        assertFalse(utils.checkPattern(draw(new int[]{2, 1}, new int[]{2, 0}, new int[]{1, 0}, new int[]{0, 0})));
    }

    @Test
    public void strokeOverADotTakesIt() {
        // A straight stroke from (0,0) to (0,2) passes the centre of (0,1) at x 150, y 50.
        List<LockPatternView.Cell> pattern = draw(new int[]{0, 0}, new int[]{0, 2});
        // The middle dot is taken too, giving three dots, with (0,1) second.
        assertEquals(3, pattern.size());
        assertEquals(LockPatternView.Cell.of(0, 1), pattern.get(1));
    }
}
