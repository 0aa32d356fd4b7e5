/*
 * Turns a Uri from a picker into a readable local file path. getPath returns file Uris directly.
 * It resolves document Uris per provider through getDocumentPath and other content Uris through
 * getDataColumn. When those give no readable path, it copies the content into the app cache with
 * copyToCache, the last fallback.
 */
package cn.jalvetra.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 相册、文件选择返回的 Uri 转成本地文件路径
 */
public class GalleryAddressTool {

    /**
     * file:// 取其路径；content:// 先查媒体库的文件路径，查不到时把内容复制到缓存目录并返回
     * 该副本的路径。都不行时返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // DocumentsContract exists only from KitKat on, so older devices go straight to the
        // content query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(context, uri)) {
            path = getDocumentPath(context, uri);
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(context, uri, null, null);
        }
        // A path from the media database can exist but be unreadable by this app, so that case
        // also falls back to copying the content.
        if (path == null || !new File(path).canRead()) {
            path = copyToCache(context, uri);
        }
        return path;
    }

    private static String getDocumentPath(Context context, Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        // Document ids have the form "type:rest", so "image:42" splits into "image" and "42". An
        // id with no colon yields a single element.
        String[] split = docId.split(":");
        switch (uri.getAuthority()) {
            case "com.android.externalstorage.documents":
                // Only the primary volume maps to a path; ids on other volumes return null and end
                // up copied to the cache.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            case "com.android.providers.downloads.documents":
                // A "raw:" id already carries a file path after its four-character prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Other download ids are numeric row ids. A non-numeric id throws
                    // NumberFormatException and gives null, which leads to the copy.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            case "com.android.providers.media.documents":
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // split[1] is the row id within the chosen media table and is matched against _id.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            default:
                return null;
        }
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
            // Only the first row is read. A missing DATA column gives index -1 and so null, and
            // query errors are logged and also give null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            String name = uri.getLastPathSegment();
            // A segment containing / or : would not be a plain file name inside the gallery
            // folder, so the current time in milliseconds is used instead. A repeated name
            // overwrites the earlier copy.
            if (name == null || name.contains("/") || name.contains(":")) {
                name = String.valueOf(System.currentTimeMillis());
            }
            File dir = new File(context.getCacheDir(), "gallery");
            dir.mkdirs();
            File file = new File(dir, name);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        } finally {
            IOUtils.close(in);
            IOUtils.close(out);
        }
    }
}
