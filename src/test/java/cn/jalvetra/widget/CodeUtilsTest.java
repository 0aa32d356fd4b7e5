/*
 * Encodes text to a 300x300 QR matrix with zxing, paints it into a black-and-white bitmap, and
 * saves it as a PNG in the cache directory. It then has CodeUtils.analyzeBitmap read the file back
 * through a callback. A blank white PNG must end in the failure callback. Both checks run right
 * after the calls, so the test relies on analyzeBitmap calling back before it returns.
 */
package cn.jalvetra.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import cn.jalvetra.widget.scan.activity.CodeUtils;

/**
 * A QR picture made with zxing and saved as a PNG file reads back as its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeUtilsTest {

    /**
     * This field is set only by the success callback, and stays null if decoding fails.
     */
    private String text;
    /**
     * This flag is set only by onAnalyzeFailed. If the first decode had failed, the assertion on
     * text would stop the test first, so by the last check the flag comes from the blank picture.
     */
    private boolean failed;

    @Test
    public void qrPictureDecodesToItsText() throws Exception {
        String content = "6901234567892-扫一扫";
        // The UTF-8 hint lets the Chinese part of the text survive encoding.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int[] pixels = new int[300 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // The matrix is read as (x, y) and stored row by row; for example, pixel (10, 2)
                // goes to index 2 * 300 + 10 = 610.
                pixels[y * 300 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false if the PNG could not be written.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }

        CodeUtils.analyzeBitmap(file.getPath(), new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                text = result;
            }

            @Override
            public void onAnalyzeFailed() {
                failed = true;
            }
        });
        // A null here means either the failure callback ran or no callback came before this line.
        assertEquals(content, text);

        // A blank picture reads as nothing.
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // A new bitmap starts transparent; erasing it to white gives a page with no code on it.
        blank.eraseColor(Color.WHITE);
        File blankFile = new File(file.getParent(), "blank.png");
        try (FileOutputStream out = new FileOutputStream(blankFile)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CodeUtils.analyzeBitmap(blankFile.getPath(), new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            }

            @Override
            public void onAnalyzeFailed() {
                failed = true;
            }
        });
        assertTrue(failed);
    }
}
