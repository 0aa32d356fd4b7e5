/*
 * Sends blocking HTTP requests with the Apache HttpClient and returns the response body as a
 * string. httpPost turns a list of title/content pairs into a UTF-8 form body, and Doget issues a
 * plain GET. Each call builds its own DefaultHttpClient and shuts its connection manager down
 * before returning, so no client state is shared between calls. Both return an empty string when
 * the status is not 200. httpPost lets transport errors propagate to the caller, while Doget
 * prints them and still returns the empty string.
 */
package cn.jalvetra.utils;

import cn.jalvetra.bean.RequestSignEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpGetPost
{

    /**
     * post模式
     */
    public static String httpPost(String httpUrl, List<RequestSignEntity> request) throws Exception
    {
        HttpPost httpPost = new HttpPost(httpUrl);
        // The image upload tasks in this package set the same X-Requested-With header.
        httpPost.setHeader("X-Requested-With","XMLHttpRequest");
        // 创建名/值组列表
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // Each entity becomes one form field in list order, with title as name and content as
        // value. Duplicate titles produce repeated fields rather than overwriting one another, and
        // an empty list sends an empty form body.
        for (int i = 0; i < request.size(); i++)
        {
            RequestSignEntity rs = request.get(i);
            params.add(new BasicNameValuePair(rs.getTitle(), rs.getContent()));
            LogUtils.d(">>网络请求数据>>" + rs.toString());

        }
        LogUtils.d("RequestSignEntity :" + params.toString());
        // 创建UrlEncodedFormEntity对象
        HttpEntity httpEntity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
        httpPost.setEntity(httpEntity);
        HttpClient httpClient = new DefaultHttpClient();
        String result = "";
        // Only the 5 s connect timeout is set; no limit on reading the response is configured
        // here.
        httpClient.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 5000);
        // The finally block shuts the connection manager down even when execute or reading the
        // body throws, and that exception then reaches the caller.
        try
        {
        HttpResponse httpResponse = httpClient.execute(httpPost);
        LogUtils.d("内容");

        // For a non-200 status, result keeps the empty string set above; the body is not read,
        // only the entity object is logged.
        if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
        {
              result = EntityUtils.toString(httpResponse.getEntity());

        } else
        {
            LogUtils.d("错误" + "ErrorResponse" + httpResponse.getStatusLine().toString() + "+Entity错误+"
                            + httpResponse.getEntity() + "+Locale错误+"
                            + httpResponse.getParams().toString());

        }
        } finally
        {
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * GET方式
     */
    public static String Doget(String Url)
    {
        LogUtils.d("URL路径"+Url);
        String httpUrl = Url;
        String strResult = "";
        // HttpGet连接对象
        HttpGet httpRequest = new HttpGet(httpUrl);
        // 取得HttpClient对象
        HttpClient httpclient = new DefaultHttpClient();

        // The connect timeout here is 60 s, twelve times the 5 s used by httpPost.
        httpclient.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 60000);
        // 请求httpClient，取得HttpResponse
        HttpResponse httpResponse = null;
        // A failed execute is swallowed and leaves httpResponse null, so the method falls through
        // to return the empty string.
        try
        {
            httpResponse = httpclient.execute(httpRequest);
        } catch (Exception e1)
        {
            e1.printStackTrace();
        }
        if (httpResponse != null)
        {
            // 请求成功
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
            {
                try
                {
                    strResult = EntityUtils.toString(httpResponse.getEntity());
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else
                strResult = "";
        }
        // This shutdown runs on every path, because every exception above is caught.
        httpclient.getConnectionManager().shutdown();
        LogUtils.d("result=网络返回===" + strResult);
        return strResult;
    }

}
