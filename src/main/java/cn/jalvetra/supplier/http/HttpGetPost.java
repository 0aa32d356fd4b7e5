/*
 * Blocking HTTP helpers that must be called from a background thread. httpPost sends each
 * RequestSignEntity as a URL-encoded UTF-8 form field, using its title as the name and its content
 * as the value, with an XMLHttpRequest header. It returns the body on status 200 and an empty
 * string on any other status; transport exceptions propagate to the caller. Doget returns the body
 * on 200 and an empty string on any other status or failure. Each call creates its own
 * DefaultHttpClient and shuts its connection manager down afterwards.
 */
package cn.jalvetra.supplier.http;

import cn.jalvetra.supplier.entity.RequestSignEntity;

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
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * 同步http请求工具类，不开启异步线程，需在子线程中调用
 * */

public class HttpGetPost
{
	/**
	 * 以表单形式传递字符串参数
	 * */
	public static String httpPost(String httpUrl,List<RequestSignEntity> request ) throws Exception 
	{
		String data;
		HttpPost httpPost = new HttpPost(httpUrl);
		
		
		httpPost.setHeader("X-Requested-With", "XMLHttpRequest");
		// 封装请求参数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Fields keep list order, and entries with the same title are sent as repeated fields.
		for(int i=0;i<request.size();i++)
		{
			RequestSignEntity rs=request.get(i);
			params.add(new BasicNameValuePair(rs.getTitle(),rs.getContent()));
			System.out.println(">>网络请求数据>>"+rs.getTitle());
		}
		System.out.println("内容");
	
		HttpEntity httpEntity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
		// 设置参数实体
		httpPost.setEntity(httpEntity);	
		HttpClient httpClient = new DefaultHttpClient();
		// 连接超时
		httpClient.getParams().setParameter(
				CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
		// The finally block releases connections even when execute throws, and the exception still
		// reaches the caller.
		try {
		HttpResponse httpResponse = httpClient.execute(httpPost);
		if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) 
		{
		  data=EntityUtils.toString(httpResponse.getEntity());
	
		} 
		else
		{			
			System.out.println("错误ErrorResponse" + httpResponse.getStatusLine().toString() + "+Entity错误+" + httpResponse.getEntity().toString()
							+ "+Locale错误+" + httpResponse.getParams().toString());
			// For a non-200 status the caller gets the same empty string as an empty body, so the
			// two cases cannot be told apart.
			data="";
		}
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		
		
		return data;
		
	
	}
	/**
	 * get请求格式
	 * @param url
	 * @return
	 */
	public static String Doget(String url)
	{
	System.out.println("URL路径"+url);
	String httpUrl = url; 
	String strResult="";
	// HttpGet连接对象
	HttpGet httpRequest = new HttpGet(httpUrl); 
	// 取得HttpClient对象
	HttpClient httpclient = new DefaultHttpClient(); 
	httpclient.getParams().setParameter(
			CoreConnectionPNames.CONNECTION_TIMEOUT, 60000);//连接超时
	HttpResponse httpResponse = null;
	// 请求HttpClient，取得HttpResponse
	try {
		// Exceptions here are printed and swallowed, leaving httpResponse null, so the method
		// returns an empty string.
		httpResponse = httpclient.execute(httpRequest);
	} catch (Exception e) {
		e.printStackTrace();
	}
	 if(httpResponse!=null)
	 {
		 if(httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) 
		 { 
			 // 请求成功 
			 try {
				strResult = EntityUtils.toString(httpResponse.getEntity());
			} catch (Exception e) {
				e.printStackTrace();
			}
		 } 
	  else 
	  { 
		  strResult=""; 
	  } 
	}
	 System.out.println("result=网络返回==="+strResult);
	 // The client is shut down on every path, including after a failed execute.
	 httpclient.getConnectionManager().shutdown();
    return strResult;
 }




}
