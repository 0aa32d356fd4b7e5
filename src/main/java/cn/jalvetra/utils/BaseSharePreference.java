/*
 * Reads and writes the app's private "EasyOrdering" preferences. A string set is stored as one
 * string whose elements are each followed by "-", and reading splits that string back into a
 * HashSet. The encrypt and decrypt helpers call AESEncryptor with a fixed key and return their
 * input unchanged if it throws. getSharedPre also caches the last instance it returned in a static
 * field.
 */
package cn.jalvetra.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class BaseSharePreference {

    /**
     * Key string handed to AESEncryptor for both encryption and decryption.
     */
    private static final String KEY_LIQI = "YOUR_AES_KEY";

    /**
     * Holds the instance from the latest getSharedPre call; each call replaces it.
     */
    private static SharedPreferences sp;

    public static SharedPreferences getSharedPre(Context mContext) {

        sp = mContext.getSharedPreferences("EasyOrdering",
                mContext.MODE_PRIVATE);

        return sp;
    }

    /**
     * Separator between set elements. Elements must not contain "-", or they are split apart when
     * read back, so "a-b" returns as "a" and "b".
     */
    static final String regularEx = "-";

    public static Set<String> getStringSet(SharedPreferences prefs, String key,
                                           Set<String> defValues) {
        // A missing key reads as "", which leads to defValues being returned.
        String str = prefs.getString(key, "");
        Set<String> values;
        Log.e("获取数据", str);
        if (!str.isEmpty()) {
            String[] spStr = str.split(regularEx);
            {

                values = new HashSet<String>();
                for (int i = 0; i < spStr.length; i++) {

                    Log.e("8888>>8888", spStr[i].toString());
                    // Skips empty pieces, so the stored string "x-y-" reads back as {x, y}.
                    if (!spStr[i].toString().isEmpty()) {
                        values.add(spStr[i].toString());
                    }

                }


                return values;
            }
        }

        return defValues;
    }

    public static SharedPreferences.Editor putStringSet(SharedPreferences.Editor ed, String key, Set<String> values) {
        String str = "";
        // A null or empty set writes nothing, so any earlier value under the key survives and is
        // read back later. The caller must still apply or commit the returned editor.
        if (values != null && !values.isEmpty()) {
            for (Object object : values.toArray()) {
                str += object.toString();
                str += regularEx;
            }
            ed.putString(key, str);
        }
        return ed;
    }

    /**
     * 数据加密
     *
     * @param data 加密的数据
     * @return 加密后数据
     */
    public static String encryptionKey(String data) {
        String keyTwo = data;
        // Any exception leaves keyTwo as the input, so callers cannot tell a failure from a
        // result.
        try {
            keyTwo = AESEncryptor.encrypt(KEY_LIQI, data);
        } catch (Exception e) {
        }
        return keyTwo;
    }

    /**
     * 数据解密
     *
     * @param data 解密的数据
     * @return 解密后数据
     */
    public static String decodeKey(String data) {

        String keyTwo = data;
        try {
            keyTwo = AESEncryptor.decrypt(KEY_LIQI, data);
        } catch (Exception e) {
        }
        return keyTwo;
    }
}
