/*
 * Checks a server for a newer app version in the background, then offers, downloads and opens the
 * new package. doInBackground posts a signed or plain request to url, and onPostExecute parses the
 * reply in one of two formats picked by isAuto into uemt. It then shows the update dialog.
 * Clicking upgrade registers DownloadCompleteReceiver, enqueues the file with DownloadManager and
 * keeps downloadId. The receiver looks up that download, checks its signatures against the
 * installed app and only then notifies and launches the installer. The url field is replaced by
 * the download path from the reply before the download starts.
 */
package cn.jalvetra.utils;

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
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.UpDataEntityBean;
import cn.jalvetra.bean.UpdateEntityMessageOne;
import cn.jalvetra.bean.UpdateEntityMessageTwo;
import cn.jalvetra.bean.UpdateEntityOne;
import cn.jalvetra.bean.UpdateEntityTwo;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

/**
 * Desc:升级对话框
 */

public class UpdateDialog extends AsyncTask<Void, Void, Void> {
	
	/**
	 * Static, so the last constructor that sets it decides whether every instance shows the
	 * "checking" progress dialog.
	 */
	public static boolean isShowMsg = false;
	private Activity activity;
	private long downloadId;
	private ProgressDialog activityDialog;
	private DownloadManager downloadManager;
	private DownloadCompleteReceiver bcr;
	private String url;
	private String versionHttp;
	/**
	 * Picks both the request format built in doInBackground and the parser used in onPostExecute.
	 */
	private boolean isAuto = false;
	/**
	 * Merchant id sent only in auto mode; "0" unless a constructor supplies one.
	 */
	private String id_master = "0";
	@BindView(R.id.update_tv)
	TextView update_tv;
	@BindView(R.id.title_upgrade)
	TextView title_upgrade;
	@BindView(R.id.btn_upgrade)
	TextView btn_upgrade;
	private UpdateEntityMessageTwo uemt;
	private AlertDialog dialog;
	/**
	 * Static guard for executeAsynData, shared by all instances in the process.
	 */
	public static boolean ischeck = false;
	@BindView(R.id.dialog_update_iv_close)
	View mIvClose;
	
	public UpdateDialog(Activity activity) {
		this.activity = activity;
		// Uses the default upgrade endpoint in plain (non-auto) mode.
		this.url = StataicHttpEntiy.upgradeUrl;
	}
	
	public UpdateDialog(Activity acitivity, String id_master, boolean isAuto, String url) {
		this.activity = acitivity;
		this.url = url;
		this.isAuto = isAuto;
		this.id_master = id_master;
	}
	
	public UpdateDialog(Activity acitivity, String id_master, boolean isAuto, String url, boolean isShowMessage) {
		this.activity = acitivity;
		this.url = url;
		this.isAuto = isAuto;
		this.id_master = id_master;
		isShowMsg = isShowMessage;
	}
	
	public UpdateDialog(Activity acitivity, boolean isShowMessage) {
		this.activity = acitivity;
		isShowMsg = isShowMessage;
		this.url = StataicHttpEntiy.upgradeUrl;
	}
	
	/**
	 * Returns the text after the last '/', so "a/b/app.apk" gives "app.apk". A URL with no '/' is
	 * returned whole.
	 */
	private static String getFileName(String url) {
		String filename = "";
		if (filename == null || "".equals(filename)) {
			filename = url.substring(url.lastIndexOf("/") + 1);
		}
		return filename;
	}
	
	/* 获取应用程序版本名称 */
	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
			if (TextUtils.isEmpty(versionName)) {
				versionName = context.getResources().getString(
						R.string.version_name);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}
	
	/**
	 * Must run before downloadApk enqueues, or a fast completion broadcast could arrive with no
	 * receiver. The receiver is unregistered once the enqueued download completes.
	 */
	private void onResume() {
		bcr = new DownloadCompleteReceiver();
		activity.registerReceiver(bcr, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Only shown when isShowMsg is set. onPostExecute dismisses it either way.
		if (isShowMsg)
			showLodingAlert("正在检查最新版本....");
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
			
			LogUtils.d(url);
			List<RequestSignEntity> request = new ArrayList<RequestSignEntity>();
			// In auto mode the "valid" entry goes first, followed by the update query entry.
			if (isAuto) {
				RequestSignEntity rs = getValid();
				request.add(rs);
			}
			
			RequestSignEntity rs = new RequestSignEntity();
			rs.setContent(getUpdateHttpUrl());
			rs.setTitle(StataicHttpEntiy.obj);
			request.add(rs);
			LogUtils.d("upData request : " + request.toString());
			versionHttp = HttpGetPost.httpPost(url, request);
		} catch (Exception e) {
			// Any request failure becomes an empty string, which onPostExecute treats as "no
			// update to show".
			versionHttp = "";
		}
		return null;
	}
	
	@NonNull
	private RequestSignEntity getValid() {
		RequestSignEntity rs;
		rs = new RequestSignEntity();
		rs.setTitle("valid");
		//验证序列号的格式
		Hashtable<String, Object> hashValid = new Hashtable<String, Object>();
		hashValid.put("clientcode", StataicHttpEntiy.jiQiMa(activity));
		LogUtils.d("MD5未加密>> clientcode "+StataicHttpEntiy.jiQiMa(activity));
		hashValid.put("flag_from", "android");
		hashValid.put("client", "android");
		hashValid.put("version_client", getAppVersionName(activity));
		String md5 = StataicHttpEntiy.jiQiMa(activity) + "-cyorder." + TimeUtil.getDay(0) + "_" + StataicHttpEntiy.clientvalid;
		hashValid.put("clientvalid", MD5.getMD5(md5));
		
		rs.setContent(JSON.toJSONString(hashValid));
		return rs;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		LogUtils.d(versionHttp + ">>>>>>>");
		dissDialog();
		if (!"".equals(versionHttp)) {
			if (isAuto)
				autoUpData();
			else
				upDataEntry();
		}
	}
	
	/**
	 * Auto-mode reply: a bean whose data holds the download path, notes and version. A parse
	 * failure or an unsuccessful reply shows nothing. The setup is forced to "normal", so the
	 * dialog stays closable and is never auto-started.
	 */
	private void autoUpData() {
		UpDataEntityBean ueb;
		try {
			ueb = JsonUtils.fromJson(versionHttp, UpDataEntityBean.class);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		if (ueb.getData() != null && ueb.isSuccess()) {
			url = ueb.getData().getDown_path();
			uemt = new UpdateEntityMessageTwo();
			uemt.setUrl(url);
			uemt.setInfo(ueb.getData().getUpdateinfo());
			uemt.setVersion(ueb.getData().getVersion());
			uemt.setSetup("normal");
			createDialog(uemt);
		}
	}
	
	/**
	 * Plain-mode reply: only state "Done" is handled. The update JSON sits inside message between
	 * the first '[' and the next ']', so "x[{...}]y" yields "{...}". A message without '[' throws
	 * and is swallowed here.
	 */
	private void upDataEntry() {
		try {
			UpdateEntityMessageOne uemo = JsonUtils.fromJson(versionHttp, UpdateEntityMessageOne.class);
			LogUtils.e("GSON解析" + uemo.toString());
			if ("Done".equalsIgnoreCase(uemo.getState())) {
				String messageOne = uemo.getMessage();
				String messageTwo = messageOne.split("\\[")[1]
						.toString().split("\\]")[0]
						.toString();
				LogUtils.e(">>>Gson+++++++" + messageTwo);
				uemt = JsonUtils.fromJson(messageTwo, UpdateEntityMessageTwo.class);
				LogUtils.e(">>>Gson" + messageOne + uemt.toString());
				// Replaces the request URL with the package URL, which downloadApk later reads.
				url = uemt.getUrl();
				createDialog(uemt);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@NonNull
	private String getUpdateHttpUrl() {
		String obj_request;
		if (isAuto) {
			Hashtable<String, Object> hashValid = new Hashtable<String, Object>();
			//商户id
			hashValid.put("id_user_master", id_master);
			//当前版本
			hashValid.put("up_version", getAppVersionName(activity));
			
			obj_request = JSON.toJSONString(hashValid);
		} else {
			UpdateEntityOne ueo = new UpdateEntityOne();
			ueo.setId("");
			ueo.setAllowKey(StataicHttpEntiy.allowKey);
			
			UpdateEntityTwo uet = new UpdateEntityTwo();
			uet.setBm_soft(StataicHttpEntiy.cysoftorder_Android);
			uet.setVersion(getAppVersionName(activity));
			ueo.setSoft(JSON.toJSONString(uet));
			
			obj_request = JSON.toJSONString(ueo);
		}
		return obj_request;
	}
	
	@OnClick(R.id.btn_upgrade)
	public void upgrade() {
		// The receiver is registered before enqueueing. The loading alert shown by downloadApk
		// stays up until the receiver dismisses it.
		onResume();
		downloadApk();
		dialog.dismiss();
	}
	
	@OnClick(R.id.dialog_update_iv_close)
	public void close() {
		dialog.dismiss();
	}
	
	public void createDialog(UpdateEntityMessageTwo msg) {
		View view = View.inflate(activity, R.layout.dialog_update, null);
		// Must run before the setText calls, since the bound view fields are null until this fills
		// them.
		ButterKnife.bind(this, view);
		
		update_tv.setText(msg.getInfo());
		title_upgrade.setText("新版本:v" + msg.getVersion());
		
		dialog = new AlertDialog.Builder(activity, R.style.MyDialog).create();
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.show();
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		// "must" hides the close button and blocks every way of cancelling, so the user can only
		// upgrade. getSetup() must not be null here.
		if (msg.getSetup().equals("must")) {
			mIvClose.setVisibility(View.GONE);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
		}
		if (msg.getSetup().equals("hide")) {
			// "hide" starts the download at once through the normal click path, which also
			// dismisses the dialog.
			btn_upgrade.performClick();
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void downloadApk() {
		showLodingAlert("正在下载中,请稍后....");
		
		downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		
		request.setVisibleInDownloadsUi(false);
		
		String name = activity.getString(R.string.app_name);
		
		request.setTitle(name + "v" + uemt.getVersion());
		
		request.setDestinationInExternalFilesDir(activity, "B2C", getFileName(url));
		downloadId = downloadManager.enqueue(request);
		
	}
	
	private void showNotification(File f) {
		NotificationManager nManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// Tapping opens the package installer on the downloaded file. Auto-cancel removes the
		// notification after the tap.
		Notification notification = new Notification(R.drawable.icon_app_logo,
				activity.getResources().getString(R.string.app_name) + "新版本,下载完成.", System.currentTimeMillis());
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		Intent in = new Intent(Intent.ACTION_VIEW);
		in.setDataAndType(Uri.parse("file://" + f.toString()),
				"application/vnd.android.package-archive");
		PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, in,
				PendingIntent.FLAG_UPDATE_CURRENT);
		RemoteViews remoteViews = new RemoteViews(activity.getPackageName(), R.layout.notification_item);
		remoteViews.setTextViewText(R.id.notification_tile, activity.getResources().getString(R.string.app_name) + "新版本v"
				+ uemt.getVersion());
		notification.contentView = remoteViews;
		notification.contentIntent = pendingIntent;
		// The long download id is narrowed to int for the notification id.
		nManager.notify((int) downloadId, notification);
		LogUtils.d("执行了》》》》》》》");
		
	}
	
	/**
	 * Reuses one non-cancelable ProgressDialog per instance and only swaps its message, so the
	 * check and download phases share it.
	 */
	private void showLodingAlert(String title) {
		if (activityDialog == null) {
			activityDialog = new ProgressDialog(activity, R.style.dialog);
			activityDialog.setCanceledOnTouchOutside(false);
			activityDialog.setCancelable(false);
		}
		
		activityDialog.setMessage(title);
		activityDialog.show();
	}
	
	private void dissDialog() {
		if (activityDialog != null) {
			activityDialog.dismiss();
		}
	}
	
	/**
	 * Compares signatures as sets, so order and duplicates don't matter. Returns false when either
	 * side has none, when the archive can't be parsed, or on any exception.
	 */
	private boolean matchesInstalledSignatures(File apk) {
		try {
			PackageManager pm = activity.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null || archive.signatures.length == 0
					|| installed.signatures == null || installed.signatures.length == 0) {
				return false;
			}
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 描述：下载后广播接受的类.
	 */
	public class DownloadCompleteReceiver extends BroadcastReceiver {
		
		@SuppressLint("NewApi")
		@Override
		@TargetApi(Build.VERSION_CODES.GINGERBREAD)
		public void onReceive(Context context, Intent intent) {
			// Fires for every DownloadManager completion while registered, not just this app's
			// download.
			if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
				
				Log.e("广播接受", "广播接受>>>>>");
				
				dissDialog();
				String uriString = "";
				long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
				DownloadManager dMgr = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
				DownloadManager.Query query = new DownloadManager.Query();
				// Filters on the stored downloadId rather than the broadcast id, and only on
				// successful status. If no row matches, uriString stays empty, the File doesn't
				// exist and nothing is installed.
				query.setFilterById(downloadId);
				query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
				Cursor c = dMgr.query(query);
				if (c.moveToFirst()) {
					uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
				}
				c.close();
				
				File f = new File(uriString.replace("file://", ""));
				boolean verified = f.exists() && matchesInstalledSignatures(f);
				if (verified) {
					showNotification(f);
				}
				LogUtils.d("" + f);
				if (verified) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.setDataAndType(Uri.parse("file://" + f.toString()),
							"application/vnd.android.package-archive");
					activity.startActivity(i);
				}
				// Unregistered once the enqueued download completes, whether or not it verified.
				if (completedId == downloadId) {
					activity.unregisterReceiver(bcr);
				}
				
			}
		}
		
	}
	
	/**
	 * 启动线程, 只执行一次
	 */
	public void executeAsynData() {
		if (!ischeck) {
			ischeck = true;
			execute();
		}
	}
	
	
}
