/*
 * Blocking GET and form POST helpers that share one static DefaultHttpClient across all calls. get
 * returns the trimmed UTF-8 body for a 200 status, and the empty string for other statuses or I/O
 * errors. post turns a map into form fields and returns the trimmed body on 200 or null otherwise,
 * letting exceptions propagate.
 */
package cn.jalvetra.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpUtil {

    private static final String TAG = "http:";
    /**
     * Public and shared by every call in this class; no timeouts are configured on it here.
     */
    public static HttpClient httpClient = new DefaultHttpClient();

    Context mContext;

    /**
     * 功能描述 get传值
     */
    public static String get(String url) {
        HttpGet httpGet = new HttpGet(url);
        try {
            HttpResponse response = httpClient.execute(httpGet);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                return EntityUtils.toString(response.getEntity(), "UTF-8").trim();
            } else {
                return "";
            }
        } catch (HttpHostConnectException e) {
            return "";
        } catch (IOException e) {
            return "";
        }

    }

    public static String post(String url, Map<String, Object> params) throws Exception {
        String strResult = null;

        HttpPost httpRequest = new HttpPost(url);
        // Post运作传送变数必须用NameValuePair[]阵列储存
        List<NameValuePair> _params = new ArrayList<NameValuePair>();
        for (String str : params.keySet()) {
            // Each value is cast to String, so a non-String value in the map throws
            // ClassCastException before anything is sent.
            _params.add(new BasicNameValuePair(str, (String) params.get(str)));
        }
        // 添加请求参数到请求对象
        httpRequest.setEntity(new UrlEncodedFormEntity(_params, "utf-8"));
        //发送请求并等待响应
        HttpResponse httpResponse = httpClient.execute(httpRequest);
        Log.d("HTTPPOST", "" + httpResponse.getStatusLine().getStatusCode());
        //若状态码为200 ok
        if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            //读返回数据
            strResult = EntityUtils.toString(httpResponse.getEntity(), "UTF-8").trim();
        }
        // Unlike get, which returns "", a non-200 response yields null here.
        return strResult;
    }

}
