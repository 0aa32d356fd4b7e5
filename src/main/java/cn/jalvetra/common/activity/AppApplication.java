/*
 * Holds process-wide state for the app: a static handle to itself set in onCreate, a lazily built
 * shared Gson, a reusable Intent, a lock-pattern helper and a few public fields that other screens
 * read and write. It also maps numeric order-state codes to Chinese display labels.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.jalvetra.login.EasyOrderingLoginActivity;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.UserOrderSetupSubclass;
import cn.jalvetra.tool.LockPatternUtils;

import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;

public class AppApplication extends Application {

	private EasyOrderingLoginActivity eola;

	public EasyOrderingLoginActivity getEola() {
		return eola;
	}

	public void setEola(EasyOrderingLoginActivity eola) {
		this.eola = eola;
	}

	private int item = 0;

	public int getItem() {
		return item;
	}

	public void setItem(int item) {
		this.item = item;
	}

	/**
	 * Set only in onCreate, so getInstance returns null until the application object has been
	 * created.
	 */
	private static AppApplication mInstance;

	public static AppApplication getInstance() {
		return mInstance;
	}

	public int gwq_renovation;

	public int signUpdate = 0;

	/**
	 * 定义全局的个人设置类
	 */
	public AllResultListClass<UserOrderSetupSubclass> uoss = null;

	/**
	 * Returns a fixed key under which the account is stored in shared preferences, not the account
	 * itself. getEncryptPassword works the same way for the password.
	 */
	public String getEncryptAccount() {
		return "account";
	}

	public String getEncryptPassword() {
		return "password";
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;

		// 初始化百度地图
		SDKInitializer.initialize(this);

		mLockPatternUtils = new LockPatternUtils(this);
	}

	private LockPatternUtils mLockPatternUtils;

	public LockPatternUtils getLockPatternUtils() {
		return mLockPatternUtils;
	}

	/*
	 * 默认的意图
	 */
	private Intent intent = null;

	/**
	 * 获取一个默认处理事务的意图
	 * 
	 * @param activity
	 * @param calss
	 * @return
	 */
	public Intent OrderDetailsIntent(Activity activity, Class<?> calss) {
		// The same Intent object is returned on every call, and setClass changes only its target,
		// so extras put by earlier callers stay on it.
		if (intent == null) {
			intent = new Intent();
		}
		intent.setClass(activity, calss);
		return intent;
	}

	private Gson gson = null;

	/**
	 * 
	 * @return Gson
	 */
	public synchronized Gson getGson() {
		if (gson == null) {
			gson = new Gson();
		}
		return gson;
	}

	/*
	 * 获取订单状态，汉语
	 */
	// 后台传来的状态和分业务状态
	public String getStatus(int flag_state, int flag_stateTwo) {
		String text_state = "";
		// Codes not listed, such as 90, leave the empty string. For 50 or 60 the second flag
		// decides: 1 gives the outbound-review label, while 2 or any other value gives shipment
		// confirmation.
		switch (flag_state) {
		case 0:
			text_state = "已作废";
			break;
		case 10:
			text_state = "订单审核";
			break;
		case 20:
			text_state = "财务审核";
			break;
		case 30:
		case 40:
			text_state = "出库审核";
			break;
		case 50:
		case 60:
			if (flag_stateTwo == 2) {
				text_state = "发货确认";
			} else if (flag_stateTwo == 1) {
				text_state = "出库审核";
			} else {
				text_state = "发货确认";
			}
			break;
		case 70:
			text_state = "收货确认";
			break;
		case 80:
			text_state = "已完成";
			break;
		}
		return text_state;
	}

}
