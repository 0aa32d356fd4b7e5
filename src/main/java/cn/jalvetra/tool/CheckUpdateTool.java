/*
 * Runs a one-time update check. executeAsynData starts the task, onPreExecute shows a progress
 * dialog and takes Gson from the application, doInBackground posts a JSON request built by
 * getUpdateHttpUrl to the upgrade URL, and onPostExecute parses the reply and shows an update
 * dialog on state "Done". Choosing to upgrade registers a DownloadCompleteReceiver and enqueues
 * the APK with DownloadManager. When the download completes, the receiver checks the file's
 * package and signature against the installed app before notifying and opening the installer. The
 * url field is shared: it first holds the check endpoint and is then replaced by the APK address
 * that the download uses.
 */
package cn.jalvetra.tool;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.entity.UpdateEntityMessageOne;
import cn.jalvetra.supplier.entity.UpdateEntityMessageTwo;
import cn.jalvetra.supplier.entity.UpdateEntityOne;
import cn.jalvetra.supplier.entity.UpdateEntityTwo;
import cn.jalvetra.supplier.http.HttpGetPost;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckUpdateTool extends AsyncTask<Void, Void, Void>{
	private Activity activity;
	private ProgressDialog activityDialog;
	
	//是否执行过了
	public static boolean ischeck=false;
	
	private String url;
	/**
	 * Id returned by enqueue; the receiver queries DownloadManager by this value to find the
	 * finished file.
	 */
	private long downloadId;
	private Gson gson;
	private UpdateEntityMessageTwo uemt;
	private String versionHttp;
	private AppApplication aat;
	
	private DownloadManager downloadManager;
	private DownloadCompleteReceiver bcr;
	
	
	
	public CheckUpdateTool(Activity activity){
		this.activity=activity;
		this.url=StataicHttpEntiy.upgradeUrl;
		this.aat=(AppApplication)activity.getApplication();
		
	}
	
	
	/**
	 * Not an Activity lifecycle callback; the upgrade button calls it so the receiver is
	 * registered before the download is enqueued and cannot miss its completion broadcast.
	 */
	private void onResume() {
		bcr=new DownloadCompleteReceiver();
		activity.registerReceiver(bcr, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}
	
	
	/**
	 * 加载loding
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		showLodingAlert("正在检查最新版本....");
		// gson must be set here, before doInBackground calls getUpdateHttpUrl; with a null gson
		// the request building throws, and the catch there turns the whole check into a failure.
		if(gson==null){
			gson=aat.getGson();	
		}
		
	}
	
	
	@Override
	protected Void doInBackground(Void... params) {

		try {
			System.out.println(url);
			List<RequestSignEntity>request=new ArrayList<RequestSignEntity>();
			RequestSignEntity rs=new RequestSignEntity();
			// The request is a one-element list whose content is the JSON from getUpdateHttpUrl
			// and whose title is StataicHttpEntiy.obj.
			rs.setContent(getUpdateHttpUrl());
			rs.setTitle(StataicHttpEntiy.obj);
			request.add(rs);
			
			versionHttp=HttpGetPost.httpPost(url, request);
			
		} catch (Exception e) {
			// An empty reply marks failure; onPostExecute then only closes the dialog.
			versionHttp="";
		}
		
		return null;
		
	}
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		System.out.println(versionHttp+">>>>>>>");
		// The dialog is closed before parsing so that every early return below leaves no spinner
		// on screen.
		dissDialog();
		
		if (!"".equals(versionHttp)) {
			// 成功
			UpdateEntityMessageOne uemo;
			try {
				uemo=gson.fromJson(versionHttp, UpdateEntityMessageOne.class);
			} catch (JsonParseException e) {
				return;
			}
			
			Log.e("GSON解析", uemo.toString());
			
			if("Done".equalsIgnoreCase(uemo.getState())){
				//成功
				
				String message=uemo.getMessage();
				
				
				// Takes the text between the first "[" and the next "]", so a message of
				// [{"url":"a/b/x.apk"}] yields {"url":"a/b/x.apk"}; a message with no "[" makes
				// index 1 throw.
				String messageTwo=message.split("\\[")[1].toString().split("\\]")[0].toString();
				
				Log.e(">>>Gson+++++++", messageTwo);
				
				uemt=gson.fromJson(messageTwo, UpdateEntityMessageTwo.class);
				
				Log.e(">>>Gson", message+uemt.toString());
				
				// From here on url points at the APK, which downloadApk and getFileName read.
				url=uemt.getUrl();
				
				createDialog(uemt);
				
			}
			
			
		}
		
	}
	
	
	private String getUpdateHttpUrl(){
		
		UpdateEntityOne ueo=new UpdateEntityOne();
		ueo.setId("");
		ueo.setAllowKey(StataicHttpEntiy.allowKey);
		
		UpdateEntityTwo uet=new UpdateEntityTwo();
		uet.setBm_soft(StataicHttpEntiy.cysoftorder_Android);
		uet.setVersion(CheckUpdateTool.getAppVersionName(activity));
		
		// The inner entity is serialized first and stored in the soft field, so the outer JSON
		// carries it as an escaped string rather than a nested object.
		ueo.setSoft(gson.toJson(uet));
		
		return gson.toJson(ueo);
	}
	
	
	
	public void createDialog(UpdateEntityMessageTwo msg){
		View view = View.inflate(activity, R.layout.item_update,
				null);
		
		TextView update_tv = (TextView) view.findViewById(R.id.update_tv);
		TextView title_upgrade = (TextView) view
				.findViewById(R.id.title_upgrade);
		TextView btn_later_upgrade = (TextView) view
				.findViewById(R.id.btn_later_upgrade);
		TextView btn_upgrade = (TextView) view.findViewById(R.id.btn_upgrade);

		update_tv.setText(msg.getInfo());
		title_upgrade.setText("新版本:v"+msg.getVersion());
		
		btn_later_upgrade.setVisibility(View.VISIBLE);
		
		
		final AlertDialog dialog = new AlertDialog.Builder(activity)
				.create();
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.show();

		// The custom view is set after show(), so it replaces the default alert layout the dialog
		// installs when first shown.
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失
		dialog.setCancelable(false);

		btn_upgrade.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onResume();
				downloadApk();// 下载
				dialog.dismiss();
			}
		});

		btn_later_upgrade.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(activity, "亲,安装新版本,才能获得更好体验!", Toast.LENGTH_LONG).show();
			
				dialog.dismiss();
			}
		});
		
		
		// "must" removes the later option, so the only way out of this non-cancelable dialog is
		// upgrading; "hide" clicks upgrade at once, starting the download without user input.
		if (msg.getSetup().equals("must")) {
			btn_later_upgrade.setVisibility(View.GONE);// 强制升级
		}
		if(msg.getSetup().equals("hide")){
			btn_upgrade.performClick();
		}

	}

	@TargetApi(11)
	private void downloadApk() {
		// 启动下载管理器下载
		showLodingAlert("正在下载中,请稍后....");

		// The progress dialog shown just above is the same reused instance with a new message; it
		// stays up until the receiver calls dissDialog.
		downloadManager = (DownloadManager) activity
				.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setVisibleInDownloadsUi(false);
		String name=activity.getString(R.string.app_name);
		

		request.setTitle(name+"v"+uemt.getVersion());

		// 将下载请求放入队列
		request.setDestinationInExternalFilesDir(activity, "B2C",
				getFileName(url));
		// The file lands in the app's external files directory under "B2C", named by getFileName,
		// and the returned id is kept so the receiver can match this download.
		downloadId = downloadManager.enqueue(request);
		
	}

	/**
	 * 下载的apk与当前安装的应用是否为同一包名且签名一致
	 */
	private boolean hasInstalledSignature(File f) {
		try {
			PackageManager pm = activity.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(f.getAbsolutePath(),
					PackageManager.GET_SIGNATURES);
			// An archive that cannot be parsed or carries no signatures is rejected outright.
			if (archive == null || archive.signatures == null
					|| archive.signatures.length == 0) {
				return false;
			}
			PackageInfo installed = pm.getPackageInfo(activity.getPackageName(),
					PackageManager.GET_SIGNATURES);
			// True only if the package name matches the installed app and both signature arrays
			// are equal element by element in the same order; any exception, including the
			// installed package not being found, gives false.
			return installed.packageName.equals(archive.packageName)
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (Exception e) {
			return false;
		}
	}

	private static String getFileName(String url) {
		String filename = "";
		// filename is always empty here, so the branch always runs: "a/b/app.apk" gives "app.apk",
		// and a string without "/" comes back whole because lastIndexOf returns -1.
		if (filename == null || "".equals(filename)) {
			filename = url.substring(url.lastIndexOf("/") + 1);
		}
		return filename;
	}

	/**
	 * apk下载完了后 进行改apk的安装
	 */
	private void showNotification(File f) {
		NotificationManager nManager = (NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.ic_launcher,
				"订货易新版本,下载完成.", System.currentTimeMillis());
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		Intent in = new Intent(Intent.ACTION_VIEW);
		in.setDataAndType(Uri.parse("file://" + f.toString()),
				"application/vnd.android.package-archive");

		PendingIntent contentIntent = PendingIntent.getActivity(activity, 0,
				in, PendingIntent.FLAG_UPDATE_CURRENT);

		RemoteViews remoteViews = new RemoteViews(activity.getPackageName(),
				R.layout.notification_item);

		remoteViews.setTextViewText(R.id.notification_tile, "订货易新版本v"
				+ this.uemt.getVersion());
		notification.contentView = remoteViews;
		notification.contentIntent = contentIntent;
		// 通知
		nManager.notify((int) downloadId, notification);
		System.out.println("执行了》》》》》》》》》");
	}
	
	
	/**
	 * 进行loding显示
	 */
	private void showLodingAlert(String title){
		// One ProgressDialog is created lazily and reused; only its message changes between the
		// check and the download phases.
		if(activityDialog==null){
	    	activityDialog=new ProgressDialog(activity, R.style.dialog);
	    	activityDialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
	    	activityDialog.setCancelable(false);
	    }
	    activityDialog.setMessage(title);
	    activityDialog.show();

	}
	/**
	 * 取消展示框
	 */
	private void dissDialog(){
		if(activityDialog!=null){
			activityDialog.dismiss();
		}
		
	}
		
	
	/**
	 * 执行异步请求
	 */
	public void executeAsynData(){
		if(!ischeck){
			ischeck=true;
			execute();		
		}
	}
	
	
	public class DownloadCompleteReceiver extends  BroadcastReceiver{
		@SuppressLint("NewApi")
		@TargetApi(9)
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){
				//广播接受了
				Log.e("广播接受", "广播接受>>>>>");
		
				// The progress dialog is closed for any download-complete broadcast, whatever its
				// id.
				dissDialog();	
				String fileName="";
			    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			    DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
			    DownloadManager.Query query = new DownloadManager.Query();
			    // The query uses the stored id rather than the broadcast's extra and keeps only
			    // successful downloads; when nothing matches, fileName stays "" and the File built
			    // from it does not exist.
			    query.setFilterById(CheckUpdateTool.this.downloadId);
			    query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
			    Cursor c = downloadManager.query(query);
			    if(c.moveToFirst()) {
			         fileName=c.getString(c.getColumnIndex("local_uri"));

			    }
			    c.close();

			    //获取文件路径
			    File f=new File(
						fileName.replace("file://", ""));

			    // Installation proceeds only for an existing file that hasInstalledSignature
			    // accepts.
			    boolean installable = f.exists() && hasInstalledSignature(f);
			    if (installable) {
			    	showNotification(f);
			    }
				System.out.println(f);

				if (installable) {

					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.setDataAndType(Uri.parse("file://" + f.toString()),
							"application/vnd.android.package-archive");

					activity.startActivity(i);
					activity.unregisterReceiver(bcr);
				}
				// The local downloadId read from the broadcast shadows the field; after a failed
				// check the receiver is unregistered only when the two ids match, so it stays
				// registered for broadcasts about other downloads.
				if (!installable && downloadId == CheckUpdateTool.this.downloadId) {
					activity.unregisterReceiver(bcr);
				}
			
			
				
			}
		}
		
	}

	/**
	 * 获得当前版本名称
	 * <p>
	 * 异常的话会返回空字符串
	 * 
	 * @param context
	 * @return 版本名称
	 */
	public static String getAppVersionName(Context context) {
		// Looks up the fixed package "cn.jalvetra", not the context's own package. Returns "" if it is
		// not found or has no version name.
		String versionName = "";
		try {

			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm
					.getPackageInfo("cn.jalvetra", 0);
			versionName = packageInfo.versionName;
			if (TextUtils.isEmpty(versionName)) {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}

}
