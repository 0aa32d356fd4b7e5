/*
 * Keeps shared request constants as static fields and builds a device identifier string from
 * telephony values and ANDROID_ID.
 */
package cn.jalvetra.bean;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.jalvetra.Constants;
import cn.jalvetra.utils.LogUtils;

import java.util.UUID;

/**
 * 静态的HttpUrl
 */

public class StataicHttpEntiy {
    private static final String esbwebapi = Constants.Url.ESBWEBAPI;
    public static String Url_2 = Constants.Url.BASE_URL;

    public static String clientvalid = "YOUR_CLIENT_VALID_KEY";
    public static String valid = "valid";
    public static String updateUrl = Constants.Url.UPGRADEURL;
    public static String allowKey = "YOUR_ALLOW_KEY";
    public static String cysoftorder_Android = "cyorder_android";
    public static String obj = "obj";
    public static String urlXP = Constants.Url.URLXP;
    /**
     * Built once when the class loads, from esbwebapi declared above, so later changes to other
     * static fields do not alter these two URLs.
     */
    public static String registerUrl = esbwebapi + "SoftRegister";//注册地址
    public static String upgradeUrl = esbwebapi + "Upgrade";// 升级接口

    public static String jiQiMa(Activity context) {
        TelephonyManager tm = (TelephonyManager) context.getBaseContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice, tmSerial, androidId;

        // Prefixing with an empty string turns a null result into the text null, so the hashCode
        // calls below cannot throw.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId =
                "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);

        // Each int hash widens to long with sign extension; for example, the most significant half
        // is androidId.hashCode() alone, so the first UUID group is always 00000000 or ffffffff.
        UUID deviceUuid =
                new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32)
                        | tmSerial.hashCode());
        String deviceId = deviceUuid.toString();
        LogUtils.d("未加密机器码" + tm.getDeviceId() + tmSerial + androidId);
        LogUtils.d("加密机器码" + deviceId);
        String[] id = deviceId.split("-");
        String idText = "";
        // 去掉 UUID 的第一段，拼接其余各段
        for (int i = 0; i < id.length; i++) {

            // UUID.toString gives five groups of 8-4-4-4-12 hex digits; skipping group 0 leaves
            // 4+4+4+12 = 24 characters, joined without hyphens.
            if (i != 0) {
                idText += id[i].toString().trim();
                LogUtils.d("注册++++加密++++" + id[i]);
            }
        }
        return idText;
    }
}
