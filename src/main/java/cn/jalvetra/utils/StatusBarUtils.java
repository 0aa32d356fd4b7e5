/*
 * Colours the status bar on Lollipop and later, optionally laying the content out beneath it;
 * earlier versions are left unchanged. Both public methods pass the colour through toColor first.
 */
package cn.jalvetra.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色。color may be a colour resource id (R.color.x) or a colour value (0xAARRGGBB).
 */
public class StatusBarUtils {

    /** 状态栏着色 */
    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar background and
        // the status bar is not translucent, so the flags are changed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(toColor(activity, color));
    }

    /** 内容延伸到状态栏下面，状态栏用 color 着色（常用透明） */
    public static void setLayoutFullScreen(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LAYOUT_STABLE keeps
        // the insets the same when bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(toColor(activity, color));
    }

    private static int toColor(Activity activity, int color) {
        try {
            // A colour resource is resolved to its value. An int naming a resource of another type
            // falls through and is used as it is. One naming no resource throws NotFoundException,
            // which is caught below.
            if ("color".equals(activity.getResources().getResourceTypeName(color))) {
                return ContextCompat.getColor(activity, color);
            }
        } catch (Resources.NotFoundException e) {
            // not a resource id: a colour value
        }
        return color;
    }
}
