/*
 * Converts between dp, sp and pixels using the display's density or scaled density. Adding 0.5
 * before the int cast rounds positive results to the nearest whole number. The dp methods accept a
 * null context and then return the value only truncated, while the sp methods need a context.
 */
package cn.jalvetra.utils;

import android.content.Context;

/**
 * 单位转换工具类
 *
 */

public class FDUnitUtil {
    public static int dp2px(Context context, float dipValue) {
        int fd;
        if (context != null) {
            // -1 and -2 stand for MATCH_PARENT and WRAP_CONTENT and pass through unchanged
            if (-1.0f == dipValue) {
                fd = -1;
            } else if (-2.0f == dipValue) {
                fd = -2;
            } else {
                final float scale = context.getResources().getDisplayMetrics().density;
                // For example, density 3.0 and 10.3 dp give 30.9 + 0.5 = 31.4, which becomes 31
                // px.
                fd = (int) (dipValue * scale + 0.5f);
            }
        } else {
            // With no context there is no scaling, so 12.7 becomes 12.
            fd = (int) dipValue;
        }

        return fd;
    }

    public static int px2sp(float pxValue, Context context) {
        // There is no null check here, unlike dp2px and px2dp, so a context is required.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(float spValue, Context context) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        int fd;
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            fd = (int) (pxValue / scale + 0.5f);
        } else {
            fd = (int) pxValue;
        }

        return fd;
    }
}
