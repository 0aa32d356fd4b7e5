/*
 * Checks connectivity and builds the login request body. getRequest wraps getRequestString's JSON
 * in a RequestSignEntity. getRequestString uses Constants.LOGIN_FLAG to pick the password builder
 * or the WeChat builder. Both builders decode the stored username with
 * BaseSharePreference.decodeKey and add the app version and branch id. When the session id is not
 * empty, they also add a device description and login flags before serialising with fastjson. The
 * Wi-Fi and mobile checks show a toast whenever they report false for a reason other than no
 * connection at all.
 */
package cn.jalvetra.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jalvetra.Constants;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.LogonEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.WXLogonEntity;

import com.alibaba.fastjson.JSON;

public class NetworkUtil {

	// 检测网络是否存在
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			// Any network in the CONNECTED state counts, whatever its type. The loop returns on
			// the first match.
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	// 判断 wifi 是否连接
	public static boolean isNetWorkWifi(Context context) {

		// Starts as true and is cleared in only two cases: no network at all (silently), or a
		// connected network whose active one is not Wi-Fi (with a toast).
		boolean isConntWifi = true;

		if (isNetworkAvailable(context)) {
			ConnectivityManager conManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeInfo = conManager.getActiveNetworkInfo();
			if (activeInfo == null || activeInfo.getType() != ConnectivityManager.TYPE_WIFI) {
				Toast.makeText(context, "WiFi网络连接不可用", Toast.LENGTH_SHORT)
						.show();
				isConntWifi = false;
			}
		} else {
			isConntWifi = false;
		}
		return isConntWifi;
	}

	// 判断是否有网络或者 GPRS 可用
	public static boolean isNetWorkGPRS(Context context) {
		boolean NetWorkState = true;
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Despite the method name, the active network of any type passes here as long as
		// isAvailable is true. A null active network gives a different toast from an unavailable
		// one.
		NetworkInfo gprs = conManager.getActiveNetworkInfo();
		if (gprs == null) {
			Toast.makeText(context, "当前的网络连接不可用", Toast.LENGTH_SHORT).show();
			NetWorkState = false;
		} else {
			boolean f = gprs.isAvailable();
			if (!f) {
				Toast.makeText(context, "移动网络连接不可用", Toast.LENGTH_SHORT).show();
				NetWorkState = false;
			}
		}

		return NetWorkState;
	}

	public static RequestSignEntity getRequest(String userName,
			String passWord, String sessionid, Activity activity) {
		RequestSignEntity request = new RequestSignEntity();
		request.setContent(getRequestString(userName, passWord, sessionid,
				activity));
		request.setTitle(StataicHttpEntiy.valid);
		return request;
	}

	public static String getRequestString(String userName, String passWord,
			String sessionid, Activity activity) {

		String content = "";
		// "default" selects the username/password builder. Any other value uses the WeChat
		// builder, which ignores the userName and passWord arguments.
		if (Constants.LOGIN_FLAG
				.equals("default")) {

			content = getRequestUserInfoJson(userName, passWord, sessionid, activity);

		} else {

			// These three values come from shared preferences. UserName goes through decodeKey in
			// the WeChat builder, so it must be stored in encoded form.
			String userNameWX = SPTool.getString(activity, "UserName", "");
			String openid = SPTool.getString(activity, "openID", "");
			String unionID	 = SPTool.getString(activity, "unionID", "");

			content = getRequestUserInfoWXJson(userNameWX, sessionid, activity,openid,unionID);
		}

		return content;

	}

	/**
	 * 发起登录时Json拼接
	 */
	public static String getRequestUserInfoJson(String userName,
			String passWord, String sessionid, Activity activity) {
		String json = null;

		// A null activity returns null, and getRequest then sets null content on the request.
		if (activity == null)
			return null;
		else {
			LogUtils.d("获取的数据》》》" + userName);
			LogonEntity entity = new LogonEntity();

			String username = BaseSharePreference.decodeKey(userName);
			String password = BaseSharePreference.decodeKey(passWord);

			// Nothing sets safelogin before this check. So LogonEntity's initial value alone
			// decides whether the MD5 of the password or the plain decoded password is sent.
			if (entity.getSafelogin().equals("1"))
				entity.setPassword(MD5.getMD5FromDatabase(password));
			else
				entity.setPassword(password);
			entity.setUsername(username);

			entity.setSessionid(sessionid);

			entity.setVersion_client(UpdateDialog.getAppVersionName(activity));
			entity.setId_branch_master(Constants.ID_MASTER);

			// An empty session id skips the device details and login flags. A null session id is
			// not equal to "", so the block still runs.
			if (!"".equals(sessionid)) {

				WindowManager wm = activity.getWindowManager();
				DisplayMetrics dm = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(dm);
				int width = dm.widthPixels;
				int heigh = dm.heightPixels;

				int dip = dm.densityDpi;
				int sdk = android.os.Build.VERSION.SDK_INT;
				String ver = android.os.Build.VERSION.RELEASE;
				String brand = android.os.Build.BRAND;
				String model = android.os.Build.MODEL;
				// Height comes before width. A 1080×1920 screen at 480 dpi on SDK 28 gives
				// "brand;sdk:28;ver:9;1920*1080/480;model".
				entity.setClient(brand + ";" + "sdk:" + sdk + ";ver:" + ver
						+ ";" + heigh + "*" + width + "/" + dip + ";" + model);

				entity.setFlag_from("android");
				entity.setFlag_login(Constants.LOGIN_FLAG);

			}
			json = JSON.toJSONString(entity);
		}
		return json;
	}

	//微信登录
	public static String getRequestUserInfoWXJson(String userName, String sessionid,Activity activity,String openid,String unionid){
		MyApplication application = (MyApplication) activity
				.getApplication();
		WXLogonEntity entity = new WXLogonEntity();
		String username = BaseSharePreference.decodeKey(userName);
		entity.setUsername(username);

		entity.setSessionid(sessionid);

		entity.setVersion_client(UpdateDialog.getAppVersionName(activity));
		entity.setId_branch_master(Constants.ID_MASTER);
		// openid and unionid are sent as read from preferences, with no decodeKey step, unlike the
		// username.
		entity.setWxOpenid(openid);
		entity.setWxUnionid(unionid);

		// Same rule as the password builder: device details are only added when the session id is
		// not empty.
		if (!"".equals(sessionid)) {

			WindowManager wm = activity.getWindowManager();
			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;
			int heigh = dm.heightPixels;

			int dip = dm.densityDpi;
			int sdk = android.os.Build.VERSION.SDK_INT;
			String ver = android.os.Build.VERSION.RELEASE;
			String brand = android.os.Build.BRAND;
			String model = android.os.Build.MODEL;
			entity.setClient(brand + ";" + "sdk:" + sdk + ";ver:" + ver
					+ ";" + heigh + "*" + width + "/" + dip + ";" + model);

			entity.setFlag_from("android");
			entity.setFlag_login(Constants.LOGIN_FLAG);

		}
		String json = JSON.toJSONString(entity);
		return json;
	}

}
