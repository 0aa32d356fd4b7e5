/*
 * Draws the 27 labels in LETTERS in equal slots down the padded height, and maps a touch's y back
 * to a slot. Entering a new slot stores it in mChoose, which onDraw paints highlighted and bold.
 * It also calls the listener once and shows the letter in the dialog TextView. Lifting or
 * cancelling resets mChoose to -1 and hides the dialog. Both the listener and the dialog are
 * optional, since each use checks for null.
 */
package cn.jalvetra.widget.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z letter index beside the city list. Touching or sliding over a letter reports it to
 * OnTouchingLetterChangedListener and shows it large in the given TextView until the finger
 * lifts.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z", "#"};
    private static final int COLOR_TEXT = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#3399FF");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * Index into LETTERS of the touched slot, or -1 while nothing is touched; dispatchTouchEvent
     * writes it and onDraw reads it.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * The view that shows the touched letter large, hidden while nothing is touched.
     */
    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float singleHeight = height / (float) LETTERS.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? COLOR_SELECTED : COLOR_TEXT);
            mPaint.setFakeBoldText(i == mChoose);
            // Centres the glyphs in slot i: ascent is negative, so subtracting half of ascent plus
            // descent lowers the baseline by half the text height below the slot's middle.
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Scales the y inside the padding to a slot. With a height of 540, each of the 27 slots is
        // 20 px, and a touch 250 px below the padding gives 250 / 540 * 27 = 12.5, which truncates
        // to 12, "M". A zero height gives -1, which the range check below rejects.
        int index = height <= 0 ? -1
                : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Handled before the index test, so a finger lifted outside the view still clears the
        // selection.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextDialog != null) mTextDialog.setVisibility(View.INVISIBLE);
            invalidate();
            return true;
        }
        // Only a change of slot notifies, so sliding within one letter fires the listener once;
        // slots outside 0..26 are ignored but the event is still consumed.
        if (index != mChoose && index >= 0 && index < LETTERS.length) {
            mChoose = index;
            if (mListener != null) mListener.onTouchingLetterChanged(LETTERS[index]);
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Consuming every event, the down included, keeps the move and up events of the gesture
        // coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
