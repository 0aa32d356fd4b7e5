/*
 * Offers a demo login under a fixed account, as either a customer or a supplier, and opens the
 * matching home screen. Each button calls loginJudge with a sign value, and loginJudge posts the
 * credentials to ServiceAccount/Logon on the second base URL. On success it stores the session id
 * and the encoded credentials and starts the chosen screen with the login data and an extra
 * marker. It then closes itself and the login activity the application has kept.
 */
package cn.jalvetra.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.LoginActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.LogonEntityResult;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OnlineExperienceActivity extends Activity implements View.OnClickListener,CommonTitleLayou.OnClickTitleLayou {
	private CommonTitleLayou experience_ctl;//自定义标题
	private TextView experience_ding;//以客户角色登陆
	private TextView experience_gong;//以供应商角色登陆
	private SharedPreferences sharedPreferences;
	private MyApplication appApplication;
	/**
	 * Fixed demo credentials, sent by both buttons.
	 */
	private final String NAME = "100000";//体验账号
	private final String PASSWORD = "123456";//密码
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_experience_activity);
		sharedPreferences = BaseSharePreference.getSharedPre(this);
		appApplication = (MyApplication) getApplication();
		iniLayout();
	}
	
	private void iniLayout(){
		this.experience_ctl = (CommonTitleLayou) findViewById(R.id.experience_ctl);
		this.experience_ctl.setTextViewText("角色选择");
		this.experience_ctl.setVisibilityLayou(true);
		this.experience_ctl.setOnClickTitleLayou(this);
		this.experience_ding = (TextView) findViewById(R.id.experience_ding);
		this.experience_ding.setOnClickListener(this);
		this.experience_gong = (TextView) findViewById(R.id.experience_gong);
		this.experience_gong.setOnClickListener(this);
	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.experience_ding://以客户角色登陆
			// After a successful login, sign 0 routes to BuyerMainActivity and sign 1 to
			// SupplierMainActivity.
			loginJudge(NAME, PASSWORD, this,0);
			break;
		case R.id.experience_gong://以供应商角色登陆
			loginJudge(NAME, PASSWORD, this,1);
			break;
		}
	}
	
	// 登陆的方法
	private void loginJudge(String name, String password, final Activity activity,final int sign) {
		// Each call builds its own request list, so two quick taps send independent requests.
		List<RequestSignEntity> request = new ArrayList<RequestSignEntity>();
		ProgressDialogUtil.show(activity, "正在进入中....");
		Gson gson = appApplication.getGson();
		request.add(NetworkUtil.getRequest(name, password, "", activity));
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceAccount/Logon", request) {

			@Override
			public void result(String result) {
				String tishi = "";
				Log.e("网络返回的数据", result);
				if (!"".equals(result)) {
					// 解析后台返回的json数据
					LogonEntityResult ler = gson.fromJson(result , LogonEntityResult.class);
					System.out.println(ler.toString());
					// The first server message is taken before success is checked, so it is shown
					// as a toast on success as well as on failure.
					tishi = ler.getMessage().get(0).toString().trim();
					if (ler.getSuccess()) {// 判断是否成功
						LoginResult larQ = ler.getData();//得到传递的对象
						// 将登录人的id存入手机内存中
						sharedPreferences.edit().putString("sessionid", larQ.getSessionid()).commit();
						// 定义跳转的路线
						Intent intent = null;
						if(sign==1){
							//供应商
							intent = appApplication.OrderDetailsIntent(activity, SupplierMainActivity.class);
						}
						else if(sign==0){
							//客户端
							intent = appApplication.OrderDetailsIntent(activity, BuyerMainActivity.class);
						}
						// The demo credentials overwrite the encoded account and password stored
						// under the application's keys.
						String encryptValue = BaseSharePreference.encryptionKey(name);
						System.out.println("体验未加密01+"+name+"体验已加密01+"+encryptValue);
						sharedPreferences.edit().putString(appApplication.getEncryptAccount(), encryptValue).commit();
						String encryptValueP = BaseSharePreference.encryptionKey(password);
						sharedPreferences.edit().putString(appApplication.getEncryptPassword(), encryptValueP).commit();
						intent.putExtra("login", larQ);
						intent.putExtra("experien", "exo_sb");
						if (intent != null) {
							activity.startActivity(intent);
							finish();
							// The login activity registered with the application is finished and
							// cleared, so going back from the home screen does not return to it.
							LoginActivity eola = appApplication.getEola();
                            if (eola!=null){
                                appApplication.getEola().finish();
                                appApplication.setEola(null);
                            }
						}
					} 
				} else {
					tishi = "访问网络出现问题,请检查网络后在操作!";
				}
				// The loading dialog closes on every reply; the message is shown when present.
				ProgressDialogUtil.close();
				if (!"".equals(tishi)) {
					Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
}
