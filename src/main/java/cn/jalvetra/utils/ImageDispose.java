/*
 * Bitmap helpers for loading at a reduced size, compressing to a JPEG byte limit, writing bytes to
 * a temp file and centre-cropping.
 */
package cn.jalvetra.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理：按尺寸读取、压缩、裁剪
 */
public class ImageDispose {

    /**
     * 读取图片，按 2 的幂缩小到不超过 width × height（0 或负数表示该边不限制）。
     * 读不出时返回 null。
     */
    public static Bitmap acquireBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until both sides fit. A 4000×3000 image with width 1000 tries 4000,
        // 2000 and 1000, ending at sample 4 and about 1000×750. An unreadable file leaves outWidth
        // at -1, so the loop stays at 1 and the second decode returns null.
        while ((width > 0 && options.outWidth / sample > width)
                || (height > 0 && options.outHeight / sample > height)) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 压成 JPEG，质量从 100 起每次降 10，直到不大于 maxSize 字节（最低质量 10）。
     */
    public static byte[] compressBmpFromBmp(Bitmap bitmap, long maxSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // At most ten encodes are tried, quality 100 down to 10. If even quality 10 is over
        // maxSize, that larger result is returned. reset discards the previous attempt so the
        // bytes do not pile up.
        while (out.size() > maxSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * 把字节写到临时目录下与 path 同名的文件（原图不动），返回该文件。
     */
    public static File acquireByteFile(byte[] bytes, String path) throws IOException {
        File dir = new File(System.getProperty("java.io.tmpdir"), "upload");
        dir.mkdirs();
        // Only the file name of path is kept, so two paths with the same name write the same temp
        // file, and the later write replaces the earlier one.
        File file = new File(dir, new File(path).getName());
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        return file;
    }

    /** 居中裁剪并缩放成 width × height */
    public static Bitmap cutterBitmap(Bitmap bitmap, int width, int height) {
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }
}
