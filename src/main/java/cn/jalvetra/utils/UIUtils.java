/*
 * Static shortcuts to resources through MyApplication's application context, so none of them works
 * before that context is set.
 */
package cn.jalvetra.utils;

import android.content.Context;
import android.content.res.Resources;

import cn.jalvetra.base.MyApplication;

/**
 * 通过应用上下文取资源（MyApplication 创建之后才能用）
 */
public class UIUtils {

    private static Context getContext() {
        return MyApplication.getmApplicationContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    /** dp 转 px，四舍五入 */
    public static int dp2px(float dp) {
        // Adding 0.5 rounds on truncation: 3 dp at density 2.25 is 6.75, and plus 0.5 it becomes 7
        // after the cast.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
