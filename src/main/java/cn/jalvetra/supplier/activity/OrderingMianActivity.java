/*
 * Main screen of the ordering session. onCreate expects a serialized LogonAndResul under "login"
 * and records "supplier" in preferences when no "experien" extra is given. It shows
 * ExploreViewPagerFragment, keeps itself in the static omActivity, and starts the update check
 * once per process through aat.signUpdate. User order parameters are fetched into the shared
 * aat.uoss only while it is still null. Pressing back twice within two seconds ends the process,
 * and a RESULT_OK activity result is handed to MerchandiseFragment.dynamicAlter as a scan result.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.SetupActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.LogonAndResul;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.entity.UserOrderSetupSuperclass;
import cn.jalvetra.supplier.fragment.ExploreViewPagerFragment;
import cn.jalvetra.supplier.fragment.MerchandiseFragment;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.CheckUpdateTool;
import cn.jalvetra.tool.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订货会(主)
 * 
 * @className OrderingMianActivity
 * @packName cn.jalvetra.supplier.activity
 */
public class OrderingMianActivity extends FragmentActivity implements
		View.OnClickListener {
	private FragmentManager mFragmentManager;
	private TextView ui_title_text;
	public LogonAndResul lar;
	public AppApplication aat;
	private LinearLayout ui_title_text_handover, ui_title_text_setup;
	// 监听返回键
	long exitTime = 0;
	public SharedPreferences spf;

	/**
	 * This static field holds the running instance from the end of onCreate until the double-back
	 * exit clears it.
	 */
	public static OrderingMianActivity omActivity;
	private String experien;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordering_mian);
		Intent intent = getIntent();
		aat = (AppApplication) getApplication();
		// The launching intent must carry a "login" extra, because lar is dereferenced on the next
		// line and again in iniView.
		lar = (LogonAndResul) intent.getSerializableExtra("login");
		System.out.println(lar.toString() + ">>>>>>");
		mFragmentManager = getSupportFragmentManager();
		spf = BaseSharePreference.getSharedPre(this);
		experien = intent.getStringExtra("experien");
		// A missing or empty experien marks a supplier login. When it is set, the whole preference
		// file is cleared on exit instead.
		if ("".equals(experien) || experien == null) {// 说明是供应商登录
			spf.edit().putString("assign", "supplier").commit();
		}
		iniView();
		setExploreShow();
		omActivity = this;
		// The flag lives on the application object, so a new instance of this screen in the same
		// process does not repeat the update check.
		if (aat.signUpdate == 0) {
			new CheckUpdateTool(OrderingMianActivity.this).executeAsynData();
			aat.signUpdate = 1;
		}
	}

	private void iniView() {
		ui_title_text = (TextView) findViewById(R.id.ui_title_text);
		ui_title_text.setText(lar.getCompanyname());
		ui_title_text_handover = (LinearLayout) findViewById(R.id.ui_title_text_handover);
		ui_title_text_handover.setOnClickListener(this);
		// Both title buttons are hidden here even though their click listeners are registered.
		ui_title_text_handover.setVisibility(View.GONE);
		ui_title_text_setup = (LinearLayout) findViewById(R.id.ui_title_text_setup);
		ui_title_text_setup.setOnClickListener(this);
		ui_title_text_setup.setVisibility(View.GONE);
		// The fetch runs with -1, so no dialog or toast appears while it loads in the background.
		if (aat.uoss == null) {
			obtainUserOrderSetup(-1);
		}
	}

	/**
	 * 订货会的显示页
	 */
	private void setExploreShow() {
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		ft.replace(R.id.ui_title_framen, ExploreViewPagerFragment.newInstance())
				.commit();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.ui_title_text_handover:
			// The shop car screen gets only the buyer id as "cgs", while setup receives the whole
			// login object.
			intent = aat.OrderDetailsIntent(
					OrderingMianActivity.this, BuyerShopCarActivity.class);
			intent.putExtra("cgs", lar.getId_buyer());
			break;
		case R.id.ui_title_text_setup:
			intent = aat.OrderDetailsIntent(
					OrderingMianActivity.this, SetupActivity.class);
			intent.putExtra("login", lar);
			break;
		}
		if (intent != null) {
			startActivity(intent);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// exitTime starts at 0, so the first back press always shows the toast. Example: a
			// press at t stores t, a second press at t+1500 ms exits, while a press at t+2500 ms
			// toasts again and restarts the window.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				if (experien != null && !"".equals(experien)) {
					spf.edit().clear().commit();
				}
				if (omActivity != null) {
					omActivity = null;
				}
				// This ends the whole process, not just this activity, after the static reference
				// has been cleared.
				System.exit(0);
			}
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK result is read as a scan carrying a "result" extra, so data and its extras
		// must be present.
		switch (resultCode) {
		case Activity.RESULT_OK:
			String scanResult = data.getExtras().getString("result");
			Log.e("扫描出来", scanResult);
			MerchandiseFragment.dynamicAlter(scanResult, OrderingMianActivity.this,
					lar.getId_supplier());
			break;
		}
	}

	/**
	 * 获取用户设置参数
	 * 
	 * @param sign_item
	 *            标识 -1：非提示
	 */
	public void obtainUserOrderSetup(final int sign_item) {
		// The body pairs the identity entry with an obj entry whose content is an empty JSON
		// object.
		final List<RequestSignEntity> requestSignList = new ArrayList<RequestSignEntity>();
		RequestSignEntity identityVerify = NetWorkUtil.getRequest(
				spf.getString(
						aat.getEncryptAccount(), ""),
				spf.getString(
						aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""),
				OrderingMianActivity.this);
		requestSignList.add(identityVerify);
		// 请求参数
		RequestSignEntity requestParamsRse = new RequestSignEntity();
		requestParamsRse.setTitle(StataicHttpEntiy.obj);
		requestParamsRse.setContent("{}");
		requestSignList.add(requestParamsRse);
		// Only sign_item 1 shows the loading dialog and the failure toast; -1 or any other value
		// runs silently.
		if (sign_item == 1) {
			ProgressDialogUtil.showLoadingDialog(OrderingMianActivity.this,
					"获取参数中...");
		}
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceAccount/GetParam",
				requestSignList) {

			@Override
			public void result(String result) {
				Log.e("订单参数", result);
				String tishi = "";
				if (!"".equals(result)) {
					// Any non-empty reply is stored in the shared aat.uoss, which iniView checks
					// to skip later fetches.
					aat.uoss = aat.getGson().fromJson(result,
							UserOrderSetupSuperclass.class);
				} else {
					tishi = "获取用户订单参数失败";
				}

				if (sign_item == 1) {// 需要提示
					ProgressDialogUtil.closeLoadingDialog();
					if (!"".equals(tishi)) {
						Toast.makeText(OrderingMianActivity.this, tishi,
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		}.execute();
	}
}
