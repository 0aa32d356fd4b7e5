/*
 * Static helpers that read and write strings, booleans and ints in one private SharedPreferences
 * file. Each put saves through apply. getString and getBoolean fall back to the caller's default
 * when the key is missing.
 */
package cn.jalvetra.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单的偏好设置读写。It keeps its own "SPTool" file, apart from BaseSharePreference's
 * "EasyOrdering", because both store "id_user" with different types.
 */
public class SPTool {

    private static final String FILE_NAME = "SPTool";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a later get sees
        // the value even before the write ends.
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    /** 没有存过时为 0 */
    public static int getInt(Context context, String key) {
        return getSp(context).getInt(key, 0);
    }
}
