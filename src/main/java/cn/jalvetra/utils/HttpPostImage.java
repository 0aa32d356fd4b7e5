/*
 * Compresses an image and posts it as multipart part "obj", plus one text part per
 * RequestSignEntity, off the UI thread, then hands the response body to the subclass. onPreExecute
 * shows a ProgressDialogUtil dialog, which is closed in doInBackground's finally and again in
 * onPostExecute. The result field holds the body for a 200 status and the empty string for any
 * other status or exception. onPostExecute passes that value to result(String).
 */
package cn.jalvetra.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * 功能描述
 * 压缩图片并连同参数上传的异步任务
 */
public abstract class HttpPostImage extends AsyncTask<Void, Void, Void>
{

	private String httpUrl;
	private List<RequestSignEntity> request;
	private String pathGo;
	private Activity activity;
	/**
	 * Written on the background thread and read in onPostExecute; it starts empty so failures need
	 * no separate flag.
	 */
	private String result = "";

	public HttpPostImage(String httpUrl, List<RequestSignEntity> request, String pathGo, Activity activity)
	{
		this.httpUrl = httpUrl;
		this.request = request;
		this.pathGo = pathGo;
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		ProgressDialogUtil.show(activity, "正在上传中....");
		super.onPreExecute();
	}


	@Override
	protected Void doInBackground(Void... param) {
		HttpPost httpPost = new HttpPost(httpUrl);
		httpPost.setHeader("X-Requested-With","XMLHttpRequest");
		LogUtils.d("内容>>>>URL+++" + httpUrl);
		try {
			// 创建文件实体
			MultipartEntity reqEntity = new MultipartEntity();
			// 向实体添加文件
			Bitmap b;
			byte[] bmp = null;

			// Loaded with acquireBitmap(pathGo, 0, 0) and compressed with a limit of 1048576 =
			// 1024 * 1024 before ImageDispose writes the bytes to a file.
			b = ImageDispose.acquireBitmap(pathGo,0,0);
			bmp = ImageDispose.compressBmpFromBmp(b,1048576L);
			File file = ImageDispose.acquireByteFile(bmp, pathGo);
			FileBody fileBody = new FileBody(file);
			reqEntity.addPart("obj", fileBody);
			// 添加参数
			for (int i = 0; i < request.size(); i++) {
				RequestSignEntity rs = request.get(i);
				reqEntity.addPart(rs.getTitle(), new StringBody(rs.getContent(), Charset.forName("UTF-8")));
				LogUtils.d(">>网络请求数据>>" + rs.toString());

			}
			// 将实体对象添加到httppost对象中
			httpPost.setEntity(reqEntity);
			HttpClient httpClient = new DefaultHttpClient();
			HttpContext httpContext = new BasicHttpContext();
			// A 30 s connect timeout, between the 5 s and 60 s used in HttpGetPost.
			httpClient.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 30000);
			HttpResponse httpResponse = httpClient.execute(httpPost, httpContext);
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				result = EntityUtils.toString(httpResponse.getEntity());

			} else {
				LogUtils.d("错误" + "ErrorResponse" + httpResponse.getStatusLine().toString() + "+Entity错误+"
						+ httpResponse.getEntity().toString() + "+Locale错误+"
						+ httpResponse.getParams().toString());
				result = "";
			}
			httpClient.getConnectionManager().shutdown();


		} catch (Exception e) {
			// Any failure, including loading or compressing the image, reduces to the empty result
			// without logging.
			result = "";
		} finally {
			ProgressDialogUtil.close();

		}
		// The return value is unused; the outcome travels through the result field.
		return null;
	}
	@Override
	protected void onPostExecute(Void aVoid) {
		ProgressDialogUtil.close();
		result(result);
		super.onPostExecute(aVoid);
	}

	public abstract void result(String res);
}
