/*
 * Parses JSON into a requested class with Gson and serialises objects back to JSON. When parsing
 * fails, it logs the failure and returns the built-in error document parsed into that same class
 * instead. Each call creates a new Gson instance, so calls share no state.
 */
package cn.jalvetra.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * <p/>
 * Json 工具集
 */
public class JsonUtils {

    /**
     * Gson maps this fallback document by field name. The caller's object only carries these
     * values if its class has fields named success, Message and Data.
     */
    private static String errorJson = "{\"success\":false,\"Message\":[\"服务器异常\"],\"Data\":null}";


    public static <T> T fromJson(String json, Class<T> object) {
        T t = null;
        try {

            t = new Gson().fromJson(json, object);
            // Gson returns null for empty input such as "". Throwing here sends that case down the
            // same logging and fallback path as real parse errors. Exceptions not caught below
            // still reach the caller.
            if (t == null) {
                throw new NullPointerException();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            LogUtils.e("Json 解析失败 Exception ： NullPointerException ");
            LogUtils.e("Json 解析失败 请求类为 ： " + object.getName());
            t = new Gson().fromJson(errorJson, object);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogUtils.e("Json 解析失败 Exception ： NumberFormatException ");
            LogUtils.e("Json 解析失败 请求类为 ： " + object.getName());
            t = new Gson().fromJson(errorJson, object);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            LogUtils.e("Json 解析失败 Exception ： JsonSyntaxException ");
            LogUtils.e("Json 解析失败 请求类为 ： " + object.getName());
            t = new Gson().fromJson(errorJson, object);
        }
        return t;
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

}
