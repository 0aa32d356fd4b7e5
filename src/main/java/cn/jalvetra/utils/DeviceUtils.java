/*
 * Stores the screen density as dpi and the pixel size in public static fields. Only baseInfo fills
 * them, so they read 0 until it has run with an Activity.
 */
package cn.jalvetra.utils;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceUtils {

    public static int dpi = 0;

    public static int height = 0;
    public static int width = 0;

    /**
     * 获取设备基本信息
     *
     * @param activity
     */
    public static void baseInfo(Activity activity) {

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Scales the 160 dpi baseline by the density, so density 2.0 gives 320.
        dpi = (int) (160 * dm.density);
        LogUtils.e("baseInfo---dpi:" + dpi);

        DisplayMetrics dm2 = new DisplayMetrics();
        // Pixel sizes come from the default display's current metrics, so width and height follow
        // the current orientation.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm2);
        height = dm2.heightPixels;
        width = dm2.widthPixels;
        LogUtils.e("baseInfo---height:" + height);
        LogUtils.e("baseInfo---width:" + width);
        LogUtils.e("baseInfo---VERSION:" + Build.VERSION.SDK_INT);
    }
}
