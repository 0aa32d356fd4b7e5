/*
 * Helpers for app file paths and for saving a stream to a file. getPath hands Uri resolution to
 * GalleryAddressTool, getDir picks and creates a storage directory, and writeFile copies a stream
 * into a file.
 */
package cn.jalvetra.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import cn.jalvetra.base.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件读写
 */
public class FileUtils {

    /** 选择文件返回的 Uri 转成本地路径 */
    public static String getPath(Context context, Uri uri) {
        return GalleryAddressTool.getPath(context, uri);
    }

    /**
     * 应用目录下名为 name 的子目录（name 为 "" 时即应用目录），不存在时创建；返回的路径以 "/" 结尾。
     * 应用目录是应用的外部文件目录，不可用时为内部文件目录。
     */
    public static String getDir(String name) {
        Context context = MyApplication.getmApplicationContext();
        File base = context.getExternalFilesDir(null);
        // Falls back to internal storage both when getExternalFilesDir returns null and when
        // external storage is not mounted.
        if (base == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getFilesDir();
        }
        File dir = name.length() == 0 ? base : new File(base, name);
        dir.mkdirs();
        // The trailing separator lets callers append a name directly, as in getDir("img") +
        // "a.jpg".
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 把流写进文件（写完关闭流）。overwrite 为 true 时替换已有内容，否则接在后面。
     *
     * @return 是否写成功
     */
    public static boolean writeFile(InputStream stream, String filePath, boolean overwrite) {
        OutputStream out = null;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // The second argument is append mode, so overwrite true truncates the file and false
            // writes after the bytes already there.
            out = new FileOutputStream(file, !overwrite);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = stream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        } finally {
            // Both streams are closed even on failure, so the caller's input stream is used up
            // either way.
            IOUtils.close(out);
            IOUtils.close(stream);
        }
    }
}
