/*
 * Logging wrappers that write to android.util.Log only while the static isShow flag is true. Calls
 * without a tag use "jalvetra".
 */
package cn.jalvetra.utils;

import android.util.Log;

/**
 * 日志工具，由 Constants.isShowLogcat 开关（调试包输出，发布包不输出）
 */
public class LogUtils {

    private static final String TAG = "jalvetra";

    /** Set by Constants.isShowLogcat when the application starts. */
    public static boolean isShow = true;

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (isShow) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isShow) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (isShow) Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (isShow) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (isShow) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (isShow) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isShow) Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        // Passing the throwable as the third argument makes Log print its stack trace after the
        // message.
        if (isShow) Log.e(TAG, String.valueOf(e), e);
    }
}
