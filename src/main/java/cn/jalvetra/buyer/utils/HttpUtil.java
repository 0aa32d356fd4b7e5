/*
 * Sends blocking HTTP GET and form-encoded POST requests through one shared static client and
 * returns the response body as trimmed UTF-8 text. Only a 200 status yields a body. get turns any
 * other status, or a connection or I/O failure, into an empty string. post returns null for other
 * statuses and lets exceptions reach the caller.
 */
package cn.jalvetra.buyer.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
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
	Context mContext;

	/**
	 * One client instance is reused by every get and post call, so any settings or state held on
	 * it apply to all of them.
	 */
	public static HttpClient httpClient = new DefaultHttpClient();

	public static String get(String url) {
		String result = "";
		
		HttpGet requestGet = new HttpGet(url);
		
		try
		{
			HttpResponse response = httpClient.execute(requestGet);
			if (response.getStatusLine().getStatusCode() == 200) {
				result = (EntityUtils
						.toString(response.getEntity(), "UTF-8")).trim();
			}
		}
		catch (HttpHostConnectException e1)
		{

		}
		catch (IOException e2)
		{

		}
		
		return result;
	}

	public static String post(String url, Map<String, Object> params) throws Exception
	{
		
		HttpPost httpRequest = new HttpPost(url);
		List<NameValuePair> tempParams = new ArrayList<NameValuePair>();
		// 添加参数
		for (String name:params.keySet()){
			// Each value is cast to String, so a non-String value in params throws
			// ClassCastException before any request is sent.
			tempParams.add(new BasicNameValuePair(name, (String)params.get(name)));  
		}

		httpRequest.setEntity(new UrlEncodedFormEntity(tempParams, "utf-8"));

		// 发送请求并等待响应
		HttpResponse httpResponse = httpClient.execute(httpRequest);
		Log.d("HTTPPOST",httpResponse.getStatusLine().getStatusCode()+"");
		// 若状态码为200,请求成功
		if (httpResponse.getStatusLine().getStatusCode() == 200) {
			// 读返回数据
			return EntityUtils.toString(httpResponse.getEntity(), "UTF-8").trim();
		}
		return null;

	}

}
