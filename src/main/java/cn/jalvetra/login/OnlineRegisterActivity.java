/*
 * Runs a three-stage phone registration screen. First the user enters a phone number and password,
 * then an SMS verification code, and once registration succeeds the same button logs in with those
 * credentials. The sign_Register field holds the stage and decides what the shared next button
 * does in onClick. executeAsynData sends either the code request or the registration request, and
 * its callback moves the screen forward through checkCodeGo, getAnew or registerOK. A background
 * thread counts down 60 seconds and posts each remaining value to the handler, which brings back
 * the resend button at zero; loginJudge finally stores the session and encrypted credentials and
 * opens the buyer home screen.
 */
package cn.jalvetra.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.BuyerMainActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.LogonAndResul;
import cn.jalvetra.supplier.entity.LogonEntityResult;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.CheckUpdateTool;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;
import cn.jalvetra.tool.Validation;

import com.cy.util.MD5;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Listens to its own views and to the title bar's callbacks; the return callback finishes the
 * screen and onClickInquire does nothing.
 */
public class OnlineRegisterActivity extends Activity implements View.OnClickListener,CommonTitleLayou.OnClickTitleLayou {
	 private CommonTitleLayou register_ctl;//自定义标题栏
	 private LinearLayout register_linear;
	 private LinearLayout register_inqiure;//查询密码
	 private TextView register_title_one;//正上
	 private TextView register_title_two;//正下
	 private TextView text_button;//按钮
	 private TextView register__gongying;//供应商注册
	 private EditText register_edit;//手机号码或验证码
	 private LinearLayout register_linear_xtj;//密码框整体
	 private EditText register_edit_xtj;//密码框
	 /**
	  * Stage of the flow: 0 is phone and password entry (the default), 1 is code entry (set by
	  * checkCodeGo), 2 is registered (set by registerOK).
	  */
	 private int  sign_Register;//记录渲染的时第一步还是第二步
     private AppApplication appApplication;
     private SharedPreferences preferences;
     private TextView register_title_deng;//正下
     private Gson gson;
     /**
      * True until the first successful code request, so the first success switches the screen to
      * code entry and later successes only restart the countdown.
      */
     private boolean sign_frequency  =true;
     /**
      * Phone and password are kept from stage 0 because the registration request and the final
      * login reuse them after the password row is hidden and the phone field is cleared.
      */
     private String phone;//手机号
     private String password;//密码
     private String experience;//体验码
	 
	 @SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		public void handleMessage(Message msg){
			switch (msg.what) {
			case 1:
				int date  = (Integer) msg.obj;
				register_title_two.setText("注:"+date+"秒还没收到短信校检码,请重新获取校检码");
					// At zero, and only while still waiting for the code, swap the next button for
					// the resend button; e.g. obj 0 in stage 1 shows text_button and hides
					// register__gongying.
					if(date==0&&sign_Register==1){
						text_button.setVisibility(View.VISIBLE);
						register_title_two.setText("注:获取校检码超时,请重新获取");
						register__gongying.setVisibility(View.GONE);
					}
				break;
			default:
				break;
			}
		};
	};

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_register_activity);
		appApplication  = (AppApplication) getApplication();
		preferences = BaseSharePreference.getSharedPre(this);
		gson = appApplication.getGson();
		iniLayout();
	}

	private void iniLayout() {
		register_ctl = (CommonTitleLayou) findViewById(R.id.register_ctl);
		register_ctl.setTextViewText("注　　册");
		register_ctl.setOnClickTitleLayou(this);
		register_ctl.setVisibilityLayou(true);
		register_linear =  (LinearLayout) findViewById(R.id.register_linear);
		register_inqiure =  (LinearLayout) findViewById(R.id.register_inqiure);
		register_inqiure.setOnClickListener(this);
		register_title_one  =  (TextView) findViewById(R.id.register_title_one);
		register_title_one.setText("手机号");
		register_title_two =  (TextView) findViewById(R.id.register_title_two);
		register__gongying =  (TextView) findViewById(R.id.register__gongying);
		register__gongying.setOnClickListener(this);
		register__gongying.setText("下一步");
		register_edit = (EditText) findViewById(R.id.register_edit);
		text_button  = (TextView) findViewById(R.id.text_button);
		text_button.setOnClickListener(this);
		register_linear_xtj = (LinearLayout) findViewById(R.id.register_linear_xtj);
		register_edit_xtj = (EditText) findViewById(R.id.register_edit_xtj);//密码框
		// Tag true means the password is currently masked; the toggle in onClick flips it on each
		// tap.
		register_inqiure.setTag(true);
		register_title_deng = (TextView) findViewById(R.id.register_title_deng);//下
	}

	@Override
	public void onClickReturn() {
		this.finish();
	}
	
	@Override
	public void onClickInquire() {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_inqiure:
			 boolean tag = (Boolean) register_inqiure.getTag();
			if(tag){
				register_edit_xtj.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				register_inqiure.setTag(false);
			}else{
				register_edit_xtj.setTransformationMethod(PasswordTransformationMethod.getInstance());	
				register_inqiure.setTag(true);
			}
			String textPassword =register_edit_xtj.getText()
					.toString();
			// Puts the cursor back at the end of the text after the display mode changes.
			register_edit_xtj.setSelection(textPassword.length());
			break;
			
		case R.id.text_button://获取校检码
			// Resend uses the same code request as stage 0 with the saved phone; by then
			// sign_frequency is false, so success runs getAnew.
			executeAsynData(0);
				break;
				
		case R.id.register__gongying://下一步
			 switch (sign_Register) {
			case 0://检验手机号
				// Problems are appended to tishi and an empty tishi after both checks means the
				// input passed; e.g. phone 1380013 with password abc adds both the too-short phone
				// message and the password length message to one toast.
				String tishi = "";
				phone = register_edit.getText().toString().trim();
				if(!Validation.isEmpty(phone)){
					if(phone.length()<11){
						 tishi+="亲,手机号码不能【小于<11】位数!\n";
					}else if(phone.length()>11){
						 tishi+="亲,手机号码不能【大于>11】位数!\n";
					}else if(!Validation.MatchMobile(phone)){
						 tishi+="亲,你输入的【手机号码】不符合规则!\n";
					}
				}else{
					 tishi+="亲,【手机号码】不能为空!\n";
				}
				// Trimmed, so a password of only spaces counts as empty; accepted lengths are 6 to
				// 18 inclusive.
				password = register_edit_xtj.getText().toString().trim();
				if("".equals(password)||"".equals(password)){
					 tishi+="亲,【密码】不能为空哦!";
				}else{
					if(password.length()<6||password.length()>18){
						 tishi+="亲,【密码】不能小于6位或者大于18位数!";
					}
				}
			
			 if("".equals(tishi)){//手机号码检验通过
				 executeAsynData(0);//获取体验码
			 }else{//不通过
				 Toast.makeText(this, tishi, Toast.LENGTH_SHORT).show();
			 }
				break;
				
			case 1:	//检验体验码
				// The code typed into the same field, relabelled by checkCodeGo, is sent together
				// with the saved phone and password.
				experience   = register_edit.getText().toString().trim();
				executeAsynData(1);
				break;
			case 2:
				// Stage 2 logs in with the credentials that were just registered.
				loginJudge(phone, password);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		
	}
	/**获取校检码重新获取*/
		private void getAnew() {
			// Restores the next button hidden by the handler at timeout and restarts the 60-second
			// countdown.
			text_button.setVisibility(View.GONE);
			register__gongying.setText("下一步");
			register__gongying.setVisibility(View.VISIBLE);
			asyncDate();
		}

		/**注册成功了*/
		private void registerOK() {
			// Stage 2 makes the next click log in rather than send anything to the registration
			// service.
			sign_Register = 2;
			//隐藏line
			register_linear.setVisibility(View.GONE);
			//隐藏正下提示
			register_title_two.setVisibility(View.GONE);
			//正上样式
			register_title_one.setText("恭喜你,已注册成功.快去使用吧!");
			// Full width with centered gravity so the success text sits in the middle, with 50
			// pixels of top and 20 of bottom padding.
			LinearLayout.LayoutParams  layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			register_title_one.setLayoutParams(layoutParams);
			register_title_one.setGravity(Gravity.CENTER);
			register_title_one.setPadding(0, 50, 0, 20);
			//按钮样式
			register__gongying.setText("立即使用");
		}


		/**计算重校检码时间*/
		private void asyncDate() {
			// Shows the starting value at once, since the first handler message only arrives after
			// one second.
			register_title_two.setText("注:60秒还没收到短信校检码,请重新获取校检码");
			new Thread(){
				public void run() {
					super.run();
					// date drops after each one-second sleep, so messages carry 59, 58 down to 0,
					// and the handler acts on the final 0.
					int date  = 60;
					for(int i=0;i<60;i++){
						try {
							sleep(1000);
							date--;
							Message msg  =  new Message();
							msg.what =1;
							msg.obj = date;
							handler.sendMessage(msg);
								if(date<0){
									break;
								}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				};
			}.start();
		}
				
		/**获取校检码  体验码  注册*/
		private void executeAsynData(final int sign) { 
			// Each request sends two entries: a client-validation entry titled valid, then the
			// payload entry titled StataicHttpEntiy.obj.
			List<RequestSignEntity> data  = new ArrayList<RequestSignEntity>();
			//第1条数据
			RequestSignEntity request =  new RequestSignEntity();
			request.setTitle("valid");
			Hashtable<String, Object> hashValid  = new Hashtable<String, Object>();
			//clientcode
			hashValid.put("clientcode",StataicHttpEntiy.jiQiMa(OnlineRegisterActivity.this));
			hashValid.put("flag_from", "android");
			hashValid.put("client", "android");
			hashValid.put("version_client", CheckUpdateTool.getAppVersionName(OnlineRegisterActivity.this));
			// Token input joins client code, the literal cyorder, TimeUtil.getDay(0) and
			// StataicHttpEntiy.clientvalid as code-cyorder.day_clientvalid before MD5 hashing, so
			// it changes with the value getDay returns.
			String mD5 = StataicHttpEntiy.jiQiMa(OnlineRegisterActivity.this)+"-"+"cyorder"+"."+TimeUtil.getDay(0)+"_"+StataicHttpEntiy.clientvalid;
			hashValid.put("clientvalid", MD5.getMD5(mD5));
			String content  = gson.toJson(hashValid);
			request.setContent(content);
			data.add(request);
			
			//第2条数据
			Hashtable<String, Object> contentMap   = new Hashtable<String, Object>();
			String message = "";
			String url="";
			// Sign 0 asks the server to text a code to phone; sign 1 submits phone, password and
			// the entered code to register; any other sign sends an empty map to the base URL with
			// an empty dialog message.
			switch (sign) {
			case 0:
				contentMap.put("phone",phone);
				url  = "ServiceRegister/GetPhoneVaildCode";
				message = "正在发送....";
				break;
			case 1:
				//3项
				contentMap.put("phone",phone);
				contentMap.put("password",password);
				contentMap.put("phonevaildcode",experience);
				url  = "ServiceRegister/Register";
				message = "正在注册....";
				break;
			default:
				break;
			}
			String  creGson = gson.toJson(contentMap);
			RequestSignEntity requestL = new RequestSignEntity();
			requestL.setContent(creGson);
			requestL.setTitle(StataicHttpEntiy.obj);
			data.add(requestL);
			//显示框
			ProgressDialogUtil.showLoadingDialog(this, message);
			new AbstractAsyncWeb(StataicHttpEntiy.Url+url, data){
				@Override
				public void result(String result) {
					String  tishi   = "";
					Log.e("注册返回的数据", result);
					ProgressDialogUtil.closeLoadingDialog();
					// An empty result is treated as a network failure; otherwise the JSON is read
					// into OnlineRegister.
					if(!"".equals(result)){
						OnlineRegister  onlineRegister  =  gson.fromJson(result, OnlineRegister.class);
						if(onlineRegister.isSuccess()){
							switch (sign) {
							case 0://体验码已发送
								if(sign_frequency){
									checkCodeGo();//去输入体验码
									sign_frequency  = false;
								}else{
									getAnew();//校检码已重新获取
								}
								tishi = "校检码已发送";
								break;
							case 1://注册成功
								registerOK();
								break;
							default:
								break;
							}
						}else{
							// On failure the first message in the server's array is shown as the
							// toast.
							tishi= onlineRegister.getMessage()[0];

						}
					}else{
						tishi="访问网络出现问题,请重试";

					}
					if(!"".equals(tishi)){
						Toast.makeText(OnlineRegisterActivity.this, tishi, Toast.LENGTH_SHORT).show();
					}
				}
			}.execute();
		}
		
		/**立即掉一次,计算60秒*/
		private void checkCodeGo() {
			// Reuses the phone field for the code: clears it, changes hint and input type, hides
			// the password row and the note below, then starts the countdown.
			sign_Register = 1;
			register_edit.setHint("请输入校检码");
			register_edit.setText("");
			register_title_one.setText("请输入手机收到的短信校检码");
			register_linear_xtj.setVisibility(View.GONE);
			register_title_deng.setVisibility(View.GONE);
			register_title_two.setVisibility(View.VISIBLE);
			register_edit.setInputType(InputType.TYPE_CLASS_TEXT);
			asyncDate();
		}

		/**登录验证* @param name 用户名  @param password 密码*/
		private void loginJudge(final String name, final String password) {
			List<RequestSignEntity> request = new ArrayList<RequestSignEntity>();
			ProgressDialogUtil.showLoadingDialog(this, "正在登录....");
			final Gson gson = appApplication.getGson();
			// The request is built by NetWorkUtil from the given credentials with an empty third
			// argument and posted to ServiceAccount/Logon.
			request.add(NetWorkUtil.getRequest(name, password, "", this));
			new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceAccount/Logon", request){
				@Override
				public void result(String result) {
					ProgressDialogUtil.closeLoadingDialog();
					String tishi  = "";
					if(!"".equals(result)){
						LogonEntityResult  logonEntityResult  = gson.fromJson(result, LogonEntityResult.class);
						// The first server message is read before success is checked, so a failed
						// login shows that message in the final toast.
						tishi = logonEntityResult.getMessage().get(0).toString().trim();
						if(logonEntityResult.getSuccess()){
							Toast.makeText(OnlineRegisterActivity.this, tishi, Toast.LENGTH_SHORT).show();
							tishi = "";
							// On success the message is shown at once and tishi cleared so the
							// final toast is skipped.
							Intent intent = appApplication.OrderDetailsIntent(OnlineRegisterActivity.this, BuyerMainActivity.class);
							//封装用户是信息
							LogonAndResul logonAndResul = logonEntityResult.getData();
									intent.putExtra("login", logonAndResul);
							//服务器返回码 存入 SharePreference 保存
							preferences.edit().putString("sessionid",logonAndResul.getSessionid()).commit();
							//保存登录信息 加密
							String encryptValue = BaseSharePreference.encryptionKey(name);
							// Account and password are stored encrypted by BaseSharePreference
							// under keys supplied by the application; command_cbox true marks them
							// as remembered, and each write is committed on its own.
							preferences.edit().putString(appApplication.getEncryptAccount(), encryptValue).commit();
							String encryptValueP = BaseSharePreference.encryptionKey(password);
							preferences.edit().putString(appApplication.getEncryptPassword(), encryptValueP).commit();
							//保存记住密码
							preferences.edit().putBoolean("command_cbox", true).commit();
							startActivity(intent);
							finish();
							//如果有就销毁登录界面
							if(appApplication.getEola()!=null){
								appApplication.getEola().finish();
								appApplication.setEola(null);
							}
						}
					}else{
						tishi = "访问网路出现问题,请重试";
					}
					if(!"".equals(tishi)){
						Toast.makeText(OnlineRegisterActivity.this, tishi, Toast.LENGTH_SHORT).show();
					}
						
				}
			}.execute();

		}

        /**
         * Gson target for registration responses; Gson matches fields by name, so the JSON keys
         * read are success and Message.
         */
        class OnlineRegister{
        		private boolean success;

				public boolean isSuccess() {
					return success;
				}

				public void setSuccess(boolean success) {
					this.success = success;
				}

				public String[] getMessage() {
					return Message;
				}

				public void setMessage(String[] message) {
					Message = message;
				}

				private String[] Message;
				
        }

}
