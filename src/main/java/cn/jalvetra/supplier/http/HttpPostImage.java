/*
 * AsyncTask that uploads one image plus string fields as a multipart POST and hands the response
 * body to the subclass's result method. onPreExecute shows a loading dialog. doInBackground loads
 * the image at pathGo, compresses it with a 1 MB limit through ImageDispose, writes it to a file
 * and sends it as part "obj" followed by the string parts. onPostExecute closes the dialog and
 * then calls result. A non-200 status or any exception produces an empty string.
 */
package cn.jalvetra.supplier.http;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.supplier.entity.RequestSignEntity;

import com.cy.util.ImageDispose;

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
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public abstract class HttpPostImage extends AsyncTask<Void, Void, Void>{
	
	private String httpUrl;
	private	List<RequestSignEntity> request;
	private String pathGo;
	/**
	 * Written in doInBackground and read in onPostExecute. AsyncTask publishes the background
	 * result to the UI thread before onPostExecute runs.
	 */
	private String result="";
	private Activity activity;
	public HttpPostImage(String httpUrl, List<RequestSignEntity> request,String  pathGo,Activity activity) {
			this.httpUrl = httpUrl;
			this.request = request;
			this.pathGo=pathGo;
			this.activity=activity;
		}
		
	@Override
	protected void onPreExecute() {
		ProgressDialogUtil.showLoadingDialog(activity, "正在上传中....");
		super.onPreExecute();
    }
	
	@Override
	protected Void doInBackground(Void... params) {
		
		HttpPost httpPost = new HttpPost(httpUrl);
		HttpClient httpClient = new DefaultHttpClient();
		httpPost.setHeader("X-Requested-With", "XMLHttpRequest");	
		
		System.out.println("内容>>>>URL+++"+httpUrl);
		try {
			MultipartEntity reqEntity = new MultipartEntity();  
			 // 1024*1024 = 1,048,576 bytes, passed as the compression limit.
			 final long IMAGE_MAX_SIZE=1024*1024;//图片最大为1M
			 Bitmap bmp=ImageDispose.acquireBitmap(pathGo, 0, 0);
			 byte [] file=ImageDispose.compressBmpFromBmp(bmp, IMAGE_MAX_SIZE);
			 File f=ImageDispose.acquireByteFile(file, pathGo);
			 FileBody fileBody = new FileBody(f);
			// The image part always comes first under the name "obj", ahead of the caller's
			// fields.
			reqEntity.addPart("obj", fileBody);
			for(int i=0;i<request.size();i++){
				RequestSignEntity rs=request.get(i);
				// String parts are encoded as UTF-8, so non-ASCII content survives the upload.
				reqEntity.addPart(rs.getTitle(), new StringBody(rs.getContent(), Charset.forName("UTF-8")));
				System.out.println(">>网络请求数据>>"+rs.getTitle());
			}		
			httpPost.setEntity(reqEntity);	
			HttpContext httpContext=new BasicHttpContext();
			// 连接超时
			httpClient.getParams().setParameter(
					CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
			HttpResponse httpResponse = httpClient.execute(httpPost,httpContext);
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) 
			{
				 //这里是服务器成功返回结果
				 result=EntityUtils.toString(httpResponse.getEntity());		
				
			} 
			else
			{			
				System.out.println("错误ErrorResponse" + httpResponse.getStatusLine().toString() + "+Entity错误+" + httpResponse.getEntity().toString()
								+ "+Locale错误+" + httpResponse.getParams().toString());
				result="";
			}
		} catch (Exception e) {
			result="";
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		return null;
		
	}
	
	@Override
	protected void onPostExecute(Void v) {	
		// The dialog is closed before the callback runs, so result can open its own UI.
		ProgressDialogUtil.closeLoadingDialog();
		result(result);		
		super.onPostExecute(v);
	}
	/**
	 * Called on the UI thread with the response body, or with an empty string on failure.
	 */
	public abstract void result(String result);
}
