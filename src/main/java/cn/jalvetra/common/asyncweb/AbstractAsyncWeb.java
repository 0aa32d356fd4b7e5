/*
 * Runs one HTTP POST off the UI thread and passes the response text to a subclass callback. The
 * constructor stores the URL and the parameter list. doInBackground posts them through HttpGetPost
 * and keeps the reply in a field. onPostExecute then hands that field to the abstract result
 * method on the UI thread.
 */
package cn.jalvetra.common.asyncweb;

import android.os.AsyncTask;
import android.util.Log;

import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.http.HttpGetPost;

import java.util.List;

public abstract class AbstractAsyncWeb extends AsyncTask<Void, Void, Void>{
	
	// 请求服务器的URL地址
    private String httpUrl;
    // 存放请求数据对象(这里的list放置请求到服务器的参数对象集合)
    private List<RequestSignEntity> request;
    // 用来保存服务器返回的数据
    private String resultHtpp;
	/**
	 * 带上请求地址和请求参数对象 Constructor.
	 *
	 * @param httpUrl the http url
	 * @param request the request
	 */
	public AbstractAsyncWeb(String httpUrl, List<RequestSignEntity> request) {
		Log.e("URL>>>", httpUrl);
		this.httpUrl = httpUrl;
		this.request = request;
	}
	 /*
     * 提前执行，用于做做准备工作
     * @see android.os.AsyncTask#onPreExecute()
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
    
	@Override
	protected Void doInBackground(Void... params) {

		try {
			resultHtpp = HttpGetPost.httpPost(httpUrl, request);
		} catch (Exception e) {
			// Any exception becomes an empty string, so result is never given null by this path,
			// and the callers in this document read "" as a network failure.
			resultHtpp = "";
		}
		return null;
	}
	 /*
     * 当后台操作结束时，此方法将会调用，计算结果将做为参数传递到此方法中，直接将结果显示到UI组件上。
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     * @param result 异步执行完返回的结果
     */
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		result(resultHtpp);

	}
	
	public abstract void result(String result);

}
