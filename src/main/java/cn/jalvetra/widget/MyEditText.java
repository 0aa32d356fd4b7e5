/*
 * An EditText that paints an optional icon at its left edge and an optional eye bitmap at its
 * right edge, over its normal content, and widens its left and right padding so the typed text
 * stays clear of both. The three-argument constructor reads the hint, icon and show-eye attributes
 * and decodes the eye bitmap. setPadding sizes both gaps from the bitmap widths plus a fifth of
 * the view height, and it runs again on every size change. onDraw paints both bitmaps after the
 * regular text drawing.
 */
package cn.jalvetra.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.jalvetra.R;

public class MyEditText extends EditText {

    /**
     * Always decoded from ic_eye_opened in the three-argument constructor; its width sets the
     * right padding and its position when mShowEye is true.
     */
    private Bitmap mEye;
    private BitmapDrawable mIcon;
    private boolean mShowEye;
    private boolean mOpenEye;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyEditText);
        if (array != null) {
            // styleable indices: 0 = icon, 1 = hint, 2 = show eye
            String hint = array.getString(R.styleable.MyEditText_hint);
            if (hint != null) {
                setHint(hint);
            }

            mShowEye = array.getBoolean(R.styleable.MyEditText_showEye, false);
            // The icon attribute must resolve to a BitmapDrawable, because any other drawable type
            // fails this cast; with no icon set, mIcon stays null and no left gap or icon is
            // drawn.
            mIcon = (BitmapDrawable) array.getDrawable(R.styleable.MyEditText_icon);
            mEye = BitmapFactory.decodeResource(getResources(), R.drawable.ic_eye_opened);

            // Padding is computed only after mIcon, mShowEye and mEye are read, since it needs
            // their widths; at this point getHeight() is still 0, so the extra gap is 0 until
            // onSizeChanged recomputes it.
            init();
            array.recycle();
            setPadding();
        }
    }

    private void init() {
    }

    /**
     * Reads no custom attributes, so mIcon, mEye and mShowEye keep their defaults and no padding
     * is set here.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The parent draws the text first, so the icon and the eye are painted on top of it.
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        drawIcon(canvas, paint);

        drawEye(canvas, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gap beside each bitmap is a fraction of the height, so it has to be recomputed
        // whenever the height changes.
        setPadding();
    }

    /**
     * The left gap is the icon width plus height/5, and the right gap is the eye width plus
     * height/5; for example, a height of 100 and an icon 48 wide give a left padding of 48 + 20 =
     * 68.
     */
    private void setPadding() {
        int height = getHeight();
        int defaultBitmapPadding = height / 5;
        int left = 0;
        int right = 0;
        if (mIcon != null) {
            left = mIcon.getBitmap().getWidth() + defaultBitmapPadding;
        }
        if (mShowEye) {
            right = mEye.getWidth() + defaultBitmapPadding;
        }
        // The top and bottom padding are forced to 0, which replaces any vertical padding from the
        // layout or style.
        setPadding(left, 0, right, 0);
    }

    private void drawEye(Canvas canvas, Paint paint) {
        if (mShowEye) {
            // Puts the eye's right edge flush with the view's right edge, at the top.
            int left = getWidth() - mEye.getWidth();
            int top = 0;
            canvas.drawBitmap(mEye, left, top, paint);
        }
    }

    private void drawIcon(Canvas canvas, Paint paint) {
        if (mIcon != null) {
            Bitmap bitmap = mIcon.getBitmap();
            float left = 0;
            float top = 0;
            canvas.drawBitmap(bitmap, left, top, paint);
        }
    }

    /**
     * Only sets the flag. The right padding picks it up the next time setPadding runs, and the eye
     * is drawn on the next onDraw.
     */
    public void showEye() {
        this.mShowEye = true;
    }

    public void openEye() {
        this.mOpenEye = true;
    }

    public void closeEye() {
        this.mOpenEye = false;
    }
}
