/*
 * Uploads one image as a multipart POST to the server's UpLoadImage endpoint on a background
 * thread while a progress dialog tracks the bytes sent. Android's AsyncTask drives the order:
 * onPreExecute shows the dialog, doInBackground compresses the image, writes it to the cache
 * directory and posts it alongside the request's JSON, onProgressUpdate moves the bar, and
 * onPostExecute closes the dialog and hands the response text to the subclass's result. Each
 * instance is built from a Context, the source image path and a RequestSignEntity.
 */
package com.cy.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * 
 * 上传图片
 * 
 */
public abstract class HttpMultipartPost extends
		AsyncTask<String, Integer, String> {
	private ProgressDialog pd;
	private Context context;
	private String filePath;
	/**
	 * Set from the finished multipart entity before the request executes, so progress callbacks
	 * divide by the real length rather than 0.
	 */
	private long totalSize;
	/**
	 * Written only on an HTTP 200 in doInBackground and read in onPostExecute to decide on the
	 * success toast.
	 */
	private boolean uploadOk;
	private String URL = StataicHttpEntiy.Url + "ServiceUtility/UpLoadImage";
	private RequestSignEntity request;

	public HttpMultipartPost(Context context, String filePath, RequestSignEntity request) {
		this.context = context;
		this.filePath = filePath;
		this.request = request;
	}

	@Override
	protected void onPreExecute() {
		pd = new ProgressDialog(context);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("图片上传中...");
		// The dialog cannot be dismissed by the user, so it stays up until onPostExecute closes
		// it.
		pd.setCancelable(false);
		pd.show();

	}

	@SuppressWarnings("deprecation")
	@Override
	protected String doInBackground(String... params) {
		String serverResponse = null;
		HttpClient httpClient = new DefaultHttpClient();
		HttpContext httpContext = new BasicHttpContext();
		HttpPost httpPost = new HttpPost(URL);
		try {
			CustomMultipartEntity multipartContent = new CustomMultipartEntity(
					new CustomMultipartEntity.ProgressListener() {
						@Override
						public void transferred(long num) {
							// The float cast keeps the ratio from truncating to 0; e.g. 262144 of
							// 524288 bytes publishes 50.
							publishProgress((int) ((num / (float) totalSize) * 100));
						}
					});
			ImageUitl imageUitl = new ImageUitl();
			byte[] imgbyte = imageUitl.compressBmpFromBmp(filePath, 512 * 1024);
			// The compressed bytes go to a copy in the cache dir; the file at filePath stays as it is.
			multipartContent.addPart("obj", new FileBody(byte2File(imgbyte,
					new File(context.getCacheDir(), new File(filePath).getName()).getPath())));
			// The JSON content is sent as UTF-8 text under a field named by the request's title.
			multipartContent.addPart(request.getTitle(), new StringBody(request.getContent(), Charset.forName("UTF-8")));
			totalSize = multipartContent.getContentLength();
			httpPost.setHeader("X-Requested-With", "XMLHttpRequest");
			httpPost.setEntity(multipartContent);
			HttpResponse response = httpClient.execute(httpPost, httpContext);
			// The body is read before the status check, so non-200 replies still reach result;
			// only an exception leaves it null.
			serverResponse = EntityUtils.toString(response.getEntity());
			if (response.getStatusLine().getStatusCode() == 200) {
				System.out.println("上传成功");
				System.out.println(serverResponse);
				uploadOk = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after both success and a caught exception, releasing the client's connections.
		httpClient.getConnectionManager().shutdown();

		return serverResponse;
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		pd.setProgress((int) (progress[0]));
	}

	@Override
	protected void onPostExecute(String result) {
		System.out.println("result: " + result);
		pd.dismiss();
		// result receives the raw response text, possibly null, before the success toast is shown.
		result(result);
		if (uploadOk) {
			Toast.makeText(context, "图片上传成功", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCancelled() {
		System.out.println("cancle");
	}

	/**
	 * Subclasses implement this to consume the server reply; AsyncTask calls it from onPostExecute
	 * on the UI thread.
	 */
	public abstract void result(String msg);

	/**
	 * Writes the bytes to the file at filePath, overwriting it.
	 */
	public static File byte2File(byte[] bytes, String filePath) {
		BufferedOutputStream bos = null;
		FileOutputStream fos = null;
		File file = null;
		try {
			// The File object exists before any write, so it is returned even if writing fails; it
			// is null only when the path itself is rejected.
			file = new File(filePath);
			fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos);
			bos.write(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		return file;
	}

}
