/*
 * Makes a device id by hashing build fields and the ANDROID_ID with MD5, and keeps it in a static
 * field shared by every instance and by getID. The constructor always recomputes the id, while
 * getID computes it only when it is still null.
 */
package cn.jalvetra.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import cn.jalvetra.base.MyApplication;

import java.io.UnsupportedEncodingException;

/**
 * 设备标识：设备型号信息加 ANDROID_ID 的 MD5（32 位小写）。同一设备、同一应用签名下不变。
 */
public class DeviceManager {

    private static String id;

    /** 用 context 的 ANDROID_ID 算出设备 ID，供之后的 getID() 使用 */
    public DeviceManager(Context context) throws UnsupportedEncodingException {
        id = makeId(context);
    }

    /** 没有构造过时用应用上下文计算 */
    public static String getID() {
        if (id == null) {
            id = makeId(MyApplication.getInstance());
        }
        return id;
    }

    private static String makeId(Context context) {
        // With a null context androidId is null, which concatenation writes as the text "null", so
        // the hash then depends only on the Build fields.
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String info = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + androidId;
        return MD5.getMD5(info);
    }
}
