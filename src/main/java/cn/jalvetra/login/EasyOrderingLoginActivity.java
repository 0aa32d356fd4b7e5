/*
 * Drives the login screen: it restores saved credentials, sends the logon request and routes to
 * the buyer or supplier home screen according to the stored "assign" mode. When the "coded" flag
 * is set, onCreate hands off to the gesture unlock screen; otherwise it builds the views and logs
 * in at once if a mode was saved earlier. loginJudge posts the credentials through
 * AbstractAsyncWeb, and on success stores the session id, starts a device registration through
 * SoftRegister and calls intentGoGo. On a first login, intentGoGo saves the account, the password
 * and the account history before finishing. The request list field is shared by both network
 * calls.
 */
package cn.jalvetra.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.buyer.home.BuyerMainActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.UnlockGesturePasswordActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.OrderingMianActivity;
import cn.jalvetra.supplier.adapter.JilvDialogAdapter;
import cn.jalvetra.supplier.entity.Banks_Entity;
import cn.jalvetra.supplier.entity.LogonAndResul;
import cn.jalvetra.supplier.entity.LogonEntityResult;
import cn.jalvetra.supplier.entity.RegisterEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.CheckUpdateTool;
import cn.jalvetra.tool.NetWorkUtil;

import com.cy.util.DeviceManager;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class EasyOrderingLoginActivity extends BaseCyActivity implements android.view.View.OnClickListener {
	// 定义手机内存对象
	private SharedPreferences sharedPreferences;
	// 注册
	private TextView text_zc;
	// 体验版
	private TextView text_ty;
	// 供应商
	private TextView login_command_gongying;
	// 版本号
	private TextView login_command_id;
	// 获得输入的账号
	private EditText login_command_zhanghao;
	// 获得输入的密码
	private EditText login_command_mima;
	// 获得存储到本地的账号
	private String zhanghao;
	// 集合存放集合账号对象
	private List<Banks_Entity> data = new ArrayList<Banks_Entity>();
	// 连接后台数据所需要的对象集合
	private List<RequestSignEntity> request = new ArrayList<RequestSignEntity>();
	// 展示账号的LinearLayout
	private LinearLayout login_command_jilv;
	// 应用对象
	private AppApplication appApplication;
	// 扫描二维码
	private Button scanner;
	/**
	 * Account names used before, loaded from and saved back to the "setList" preference; it
	 * becomes an empty HashSet when none is stored, so intentGoGo can always add to it.
	 */
	Set<String> set ;
	
	/**
	 * Time in milliseconds of the last back press that showed the exit toast; zero means none yet.
	 */
	long exitTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_login_layout);
		sharedPreferences = BaseSharePreference.getSharedPre(this);
		appApplication = (AppApplication) getApplication();
		String cancelled = getIntent().getStringExtra("cancelled");
		CheckUpdateTool.ischeck =false;
		// When the cancelled extra matches the log-out value, every stored preference is cleared,
		// so the checks below find no saved mode, flags or credentials.
		if("注销".equals(cancelled)) {
			sharedPreferences.edit().clear().commit();
		}
		boolean coded = sharedPreferences.getBoolean("coded", false);
		// With the gesture flag set, the login form is skipped: the unlock screen starts, this
		// activity registers itself with the application through setEola, and then it closes.
		if(coded) {
			Intent intent = appApplication.OrderDetailsIntent(this, UnlockGesturePasswordActivity.class);
			startActivity(intent);
            appApplication.setEola(this);
            finish();
		}else {
			initView();
			// A non-empty assign value means a login succeeded before, so the stored credentials
			// are submitted at once without user input.
			String assign = sharedPreferences.getString("assign", "");
			// The account and password are stored encoded under keys supplied by the application
			// and decoded here; missing entries default to "".
			zhanghao = BaseSharePreference.decodeKey(sharedPreferences.getString(appApplication.getEncryptAccount(), ""));
			String mima = BaseSharePreference.decodeKey(sharedPreferences.getString(appApplication.getEncryptPassword(), ""));
			boolean command_cbox = sharedPreferences.getBoolean("command_cbox", false);
			// The fields are prefilled only when command_cbox is true, which intentGoGo sets on a
			// first login; the cursor is placed at the end of the account text.
			if(command_cbox) {
				login_command_zhanghao.setText(zhanghao);
				login_command_mima.setText(mima);
				login_command_zhanghao.setSelection(zhanghao.length());
			}
			if(!"".equalsIgnoreCase(assign)) {
				loginJudge(zhanghao, mima, this);
			}
		}

	}

	// 初始化页面
	private void initView() {
		// 注册
		text_zc = (TextView) findViewById(R.id.text_zc);
		text_zc.setOnClickListener(this);
		// 体验版
		text_ty = (TextView) findViewById(R.id.text_ty);
		text_ty.setOnClickListener(this);
		// 供应商下单
		login_command_gongying = (TextView) findViewById(R.id.login_command_gongying);
		login_command_gongying.setOnClickListener(this);
		// 账号
		login_command_zhanghao = (EditText) findViewById(R.id.login_command_zhanghao);
		// 密码
		login_command_mima = (EditText) findViewById(R.id.login_command_mima);
		
		this.scanner = (Button) findViewById(R.id.scanner);
		this.scanner.setOnClickListener(this);
		
		// 版本
		login_command_id = (TextView) findViewById(R.id.login_command_id);
		login_command_id.setText("v" + CheckUpdateTool.getAppVersionName(this));
		// The stored account history is copied into data on a separate thread, so the list may
		// still be filling when onCreate returns; data backs the account drop-down in
		// jilvDialogShow.
		set =BaseSharePreference.getStringSet(sharedPreferences, "setList", null);
		if(set!=null){
			new Thread(){
				
				public void run() {
					Iterator<String> it =set.iterator();
					//遍历
					while(it.hasNext()){
						String it2 =it.next();
						Banks_Entity be = new Banks_Entity();
						be.setName(it2);
						Log.e(">>>+-+>>>>",it2);
						data.add(be);
					}
				};
				
			}.start();
		}else{
			set = new HashSet<String>();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
			case R.id.login_command_gongying://供应商下单
				// 获得输入的账号密码
				String tishi = "";
				String zhanghao = login_command_zhanghao.getText().toString().trim();
				String mima = login_command_mima.getText().toString().trim();
				// Both values come from trim on a non-null string, so only the empty checks decide
				// here; if either is empty, a toast is shown instead of logging in.
				if ("".equals(zhanghao) || zhanghao == null || "".equals(mima) || mima == null) {
					tishi = "请输入账号或者密码";
				} else {
					// Typing a different account from the saved one clears assign, so loginJudge
					// routes to the buyer screen and intentGoGo treats the success as a first
					// login and stores the new credentials.
					if(!this.zhanghao.equals(zhanghao)){
						sharedPreferences.edit().putString("assign", "").commit();
					}
					loginJudge(zhanghao, mima, this);
				}
				if (!"".equals(tishi)) {
					Toast.makeText(this, tishi, Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.text_zc:
				intent = appApplication.OrderDetailsIntent(this, OnlineRegisterActivity.class);
				break;
			case R.id.text_ty:
				intent = appApplication.OrderDetailsIntent(this, OnlineExperienceActivity.class);
				break;
		}
		// Only the register and experience cases set an intent; the login case navigates later,
		// from the network callback.
		if (intent != null) {
			appApplication.setEola(this);
			startActivity(intent);
		}
	}

	// 登录成功的跳转方法
	private void intentGoGo(Intent intent, LogonAndResul logonAndResult, Activity activity,String assign) {
		// A null intent does nothing here: no navigation and no dialog close. loginJudge produces
		// one when assign is neither empty, "buyer" nor "supplier".
		if (intent != null) {
			intent.putExtra("login", logonAndResult);
			activity.startActivity(intent);
			// Only on a first login (assign empty) are the remember flag, the picture flag, the
			// encoded account and password, and the account history written.
			if("".equals(assign)){//第一次登陆时
				sharedPreferences.edit().putBoolean("command_cbox", true).commit();
				sharedPreferences.edit().putBoolean("pictureYesNo", true).commit();
				String zhanghao = login_command_zhanghao.getText().toString().trim();
				set.add(zhanghao);
				String mima = login_command_mima.getText().toString().trim();
				String encryptValue = BaseSharePreference.encryptionKey(zhanghao);
				System.out.println("未加密01+"+zhanghao+"已加密01+"+encryptValue);
				sharedPreferences.edit().putString(appApplication.getEncryptAccount(), encryptValue).commit();
				// mima is never null here because it comes from trim; an empty password writes
				// back whatever encoded password is already stored, or "" if there is none.
				if(!"".equals(mima) && mima!=null){
					String encryptValueP = BaseSharePreference.encryptionKey(mima);
					sharedPreferences.edit().putString(appApplication.getEncryptPassword(), encryptValueP).commit();
				}else{
					String mima1 = sharedPreferences.getString(appApplication.getEncryptPassword(), "");
					sharedPreferences.edit().putString(appApplication.getEncryptPassword(), mima1).commit();
				}
				// The whole history set, now including this account, is saved under setList.
				BaseSharePreference.putStringSet(sharedPreferences.edit(), "setList", set).commit();
			}
			// On success the loading dialog opened by loginJudge is closed here; on failure
			// loginJudge closes it itself.
			ProgressDialogUtil.closeLoadingDialog();
			activity.finish();
		}
	}

	// 点击登录显示的
	private void jilvDialogShow() {
		View view = View.inflate(this, R.layout.login_jilv_dialog, null);
		final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		pop.setOutsideTouchable(true);
		pop.setAnimationStyle(android.R.style.Animation_Dialog);
		// 要为popWindow设置一个背景才有效
		pop.update();
		pop.setTouchable(true);
		pop.setFocusable(true);
		// A background drawable is set so that outside touches can dismiss the popup; 0x000000 has
		// zero alpha and is fully transparent.
		ColorDrawable cd = new ColorDrawable(0x000000);
		pop.setBackgroundDrawable(cd);
		view.setFocusableInTouchMode(true);
		// Back while the popup is showing dismisses it and consumes the key; other keys pass
		// through.
		view.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled = false;
				if(keyCode == KeyEvent.KEYCODE_BACK && pop.isShowing()){
					pop.dismiss();
					handled = true;
				}
				return handled;
			}
		});
		// 给里面的展示的账号的Lisi添加适配器
		ListView jilv_dialog_lisi = (ListView) view.findViewById(R.id.jilv_dialog_lisi);
		jilv_dialog_lisi.setAdapter(new JilvDialogAdapter(data, this, R.layout.login_jilv_dialog_item));
		if (pop.isShowing()) {
			pop.dismiss();
		} else {
			pop.showAsDropDown(login_command_zhanghao, 0, 6);
		}
		// 给账号显示设置点击监听
		jilv_dialog_lisi.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Banks_Entity be = (Banks_Entity) parent.getAdapter().getItem(position);
				login_command_zhanghao.setText(be.getName());
				login_command_mima.setText("");
				login_command_zhanghao.setSelection(be.getName().length());
				pop.dismiss();
			}
		});
	}

	// 上传设备信息用来软件注册
	private void SoftRegister(String companyname) {
		RegisterEntity re = new RegisterEntity();
		try {
			// A DeviceManager is constructed before the static getID call; an encoding failure is
			// only printed and the ID is still read.
			new DeviceManager(this);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		re.setId(DeviceManager.getID());// 设备ID
		re.setVersion(CheckUpdateTool.getAppVersionName(this));// 版本号
		re.setClient(getResources().getString(R.string.app_name));
		re.setCompany(companyname);// 公司名称
		// Produces text in the form "android:BRAND;sdk:23;ver:6.0" from the build fields.
		re.setOsversion("android" + ":" + android.os.Build.BRAND + ";" + "sdk" + ":"// 安卓操作系统版本

				+ android.os.Build.VERSION.SDK + ";" + "ver" + ":" + android.os.Build.VERSION.RELEASE);

		WindowManager wm = this.getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);

		int width = dm.widthPixels;
		int heigh = dm.heightPixels;
		int dip = dm.densityDpi;
		// Height comes first; for example, a 1080 by 1920 screen at 480 dpi gives
		// "1920*1080/480dip".
		re.setScreen(heigh + "*" + width + "/" + dip + "dip");// 分辨率
		re.setHardware(android.os.Build.MODEL);// 设备型号

		Gson gson = appApplication.getGson();
		String registerJson = gson.toJson(re);
		// This reuses the shared request field, so it replaces whatever the login call put there.
		request.clear();
		RequestSignEntity rs = new RequestSignEntity();
		rs.setContent(registerJson);
		rs.setTitle(StataicHttpEntiy.obj);
		request.add(rs);
		Log.e("注册请求", registerJson);
		new AbstractAsyncWeb(StataicHttpEntiy.registerUrl, request) {

			@Override
			public void result(String result) {
				System.out.println("注册返回过来的结果》" + result);
				// The field is set to null once the reply arrives, which is why loginJudge checks
				// for null and builds a new list.
				request = null;
			}
		}.execute();

	}

	// 登陆的方法
	public void loginJudge(String name, String password, final Activity activity) {
		if (request != null) {
			request.clear();
		} else {
			request = new ArrayList<RequestSignEntity>();
		}
		ProgressDialogUtil.showLoadingDialog(activity, "正在登录中....");
		Gson gson = appApplication.getGson();
		// NetWorkUtil.getRequest wraps the name and password into one RequestSignEntity, the only
		// element sent.
		request.add(NetWorkUtil.getRequest(name, password, "", activity));
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceAccount/Logon", request) {

			@Override
			public void result(String result) {
				String tishi = "";
				Log.e("网络返回的数据", result);
				if (!"".equals(result)) {
					// 解析后台返回的json数据
					LogonEntityResult ler = gson.fromJson(result , LogonEntityResult.class);
					System.out.println(ler.toString());
					if (ler.getSuccess()) {// 判断是否成功
						if (ler.getSuccess()) {
							LogonAndResul larQ = ler.getData();//得到传递的对象
							// 将登录人的id存入手机内存中
							sharedPreferences.edit().putString("sessionid", larQ.getSessionid()).commit();
							// 定义跳转的路线
							Intent intent = null;
							// assign picks the home screen: "supplier" opens OrderingMianActivity,
							// "buyer" or empty opens BuyerMainActivity, and any other value leaves
							// intent null.
							String assign = sharedPreferences.getString("assign", "");
							// 注册软件
							SoftRegister(larQ.getCompanyname());
							if("supplier".equals(assign)){//如果下次进入的时候服务端模式则进入服务端模式
								intent = appApplication.OrderDetailsIntent(activity, OrderingMianActivity.class);
							}else if("buyer".equals(assign) || "".equals(assign)){//如果客户端模式或者第一次进入客户端模式
								intent = appApplication.OrderDetailsIntent(activity, BuyerMainActivity.class);
							}
							intentGoGo(intent, larQ, activity,assign);
						}
					} else {
						tishi = ler.getMessage().get(0).toString().trim();
					}
				} else {
					tishi = "访问网络出现问题,请检查网络后在操作!";
				}
				if (!"".equals(tishi)) {
					ProgressDialogUtil.closeLoadingDialog();
					Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	
	/**
	 * Back must be pressed twice within 2000 ms to exit. A press at time t shows a toast and
	 * records t; a second press at t+1500 ends the process with System.exit, while one at t+2500
	 * shows the toast again.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    if (keyCode == KeyEvent.KEYCODE_BACK
	            && event.getAction() == KeyEvent.ACTION_DOWN) {      
	        if ((System.currentTimeMillis() - exitTime) > 2000) {  
	            Toast.makeText(getApplicationContext(), "再按一次退出",Toast.LENGTH_SHORT).show();
	            exitTime = System.currentTimeMillis();   
	        } else {
	            System.exit(0);  
	        }  
	        return true;  
	    }  
	    return super.onKeyDown(keyCode, event);  
	} 
}
