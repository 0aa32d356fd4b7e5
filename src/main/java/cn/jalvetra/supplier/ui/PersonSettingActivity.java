/*
 * The settings screen reads stored preferences to show the state of the pattern lock, the voice
 * prompt and the product picture switches, and writes changes back when a row is tapped. onCreate
 * binds the views, then wires the listeners and fills in their state through iniLayou. A tap
 * either toggles a checkbox and commits the new value, opens another screen, runs an update check,
 * or opens a confirmation dialog. That dialog can clear stored login data or switch role. A
 * receiver registered in iniLayou keeps the lock label current, and onDestroy unregisters it.
 */
package cn.jalvetra.supplier.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.BuyerMainActivity;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.CodedLockActivity;
import cn.jalvetra.login.EasyOrderingLoginActivity;
import cn.jalvetra.supplier.activity.OrderNotificationActivity;
import cn.jalvetra.supplier.activity.OrderingMianActivity;
import cn.jalvetra.supplier.entity.LogonAndResul;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.CheckUpdateTool;

/**
 * @功能描述:个人设置
 */
public class PersonSettingActivity  extends Activity implements View.OnClickListener, CommonTitleLayou.OnClickTitleLayou{
	private TextView app_version;//版本号
	private TextView system_setup_password_text;//是否开启数字密码
	private CheckBox system_check_voice;//语音提示点击
	private CheckBox system_check_commodity;    //是否启用商品图片
	private LinearLayout setup_role;    //设置切换角色
	private CommonTitleLayou inform_ctl;
	private LinearLayout setup_news;   //订单消息提示
	private LinearLayout system_setup_password;
	private LinearLayout system_setup_voice;  //语音提示
	private LinearLayout system_setup_commodity;    //是否启用商品图片
	private LinearLayout system_setup_notification;//订单提示
	private LinearLayout system_setup_update;   //检查更新
	private LinearLayout system_setup_specifier; //关于
	private LinearLayout system_setup_qiehuan;  //切换
	/**
	 * An editor on the shared preference store. It is created in iniLayou and used by the checkbox
	 * toggles in onClick.
	 */
	private SharedPreferences.Editor prefsEditor;
	private AppApplication appApplication;
	private LogonAndResul logonResult;
	/**
	 * The role string from the intent. onClick compares it with the two role values to choose the
	 * dialog prompt and the action on confirm.
	 */
	private  String appoint ;
	private TextView system_setup_number_text;//版本号
	private TextView system_setup_notification_text;  //订单提示文字
	private LinearLayout system_setup_number; //检查版本号
	/**
	 * Created once in iniLayou. Being non-null tells onDestroyReceiver that it was registered.
	 */
	private Broadcst broadcastReceiver; //广播接收器
    private SharedPreferences prefs ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_setup_ui);
		appApplication=(AppApplication) getApplication();
		// getExtras returns null when the starting intent carried no extras, so this screen must
		// be started with "lar" and "appoint" extras.
		logonResult = (LogonAndResul) this.getIntent().getExtras().get("lar");
		prefs = BaseSharePreference.getSharedPre(PersonSettingActivity.this);
		appoint = getIntent().getExtras().getString("appoint");  //判断是否要切换的账号
		String	version=CheckUpdateTool.getAppVersionName(PersonSettingActivity.this);
		inform_ctl=(CommonTitleLayou) this.findViewById(R.id.setup_commontitle);
		// Finds the title bar's inquire label through the activity's view tree by its id and hides
		// it. onClickInquire below is empty.
		this.findViewById(R.id.common_ui_inquire).setVisibility(View.GONE);//隐藏我的购物车;
		inform_ctl.setTextViewText("设置");
		inform_ctl.setOnClickTitleLayou(this);
		app_version=(TextView)this.findViewById(R.id.version);
		app_version.setText(version);
		system_setup_password=(LinearLayout)this.findViewById(R.id.system_setup_password);  //监听手势提示
		system_setup_voice=(LinearLayout)this.findViewById(R.id.system_setup_voice);  //语音提示
		system_setup_commodity=(LinearLayout)this.findViewById(R.id.system_setup_commodity);   //是否启用商品图片
		system_setup_update=(LinearLayout)this.findViewById(R.id.system_setup_update);  //检查更新
		system_setup_specifier=(LinearLayout)this.findViewById(R.id.system_setup_specifier);//关于
		system_setup_password_text=(TextView)this.findViewById(R.id.system_setup_password_text);
		system_setup_qiehuan=(LinearLayout)this.findViewById(R.id.system_setup_qiehuan);
		system_check_voice=(CheckBox)this.findViewById(R.id.system_check_voice);
		system_check_commodity=(CheckBox) this.findViewById(R.id.system_check_commodity);
		
		//初始化监听事件
		setIncidentGo();
		//初始化布局
		iniLayou();
	}
	/**
	 * @功能描述:监听
	 */
    private void  setIncidentGo(){
		system_setup_password.setOnClickListener(this);
		system_setup_voice.setOnClickListener(this);
		system_setup_commodity.setOnClickListener(this);		
	    system_setup_update.setOnClickListener(this);
	    system_setup_specifier.setOnClickListener(this);
	    system_setup_qiehuan.setOnClickListener(this); //切换账号
		
    }
    /**
	 * @功能描述:初始化控件
	 */
	private void iniLayou() {
		//初始化sylist
		SharedPreferences pre = BaseSharePreference.getSharedPre(PersonSettingActivity.this);
		prefsEditor = pre.edit();
		//初始化手势
		   int item = pre.getInt("item", 0);
		   if (item == 0) {
			   system_setup_password_text.setText("未设置");
			} else {
				boolean coded = pre.getBoolean("coded", false);
				if (coded) {
					system_setup_password_text.setText("已开启");
				} else {
					system_setup_password_text.setText("未开启");
				}
			}
		//初始化监听事件
		setIncidentGo();
		boolean voice = pre.getBoolean("voice", false);//语音提示
		system_check_voice.setChecked(voice);
		//商品图片
		boolean  commodity=pre.getBoolean("pictureYesNo", false);
		system_check_commodity.setChecked(commodity);
		
		//初始化广播
	    if(broadcastReceiver==null){
	    	broadcastReceiver=new Broadcst();
	    	registerReceiver(broadcastReceiver, new IntentFilter("cn.jalvetra.setupactivity"));
	    }
	}
	@Override
	public void onClick(View v) {
		Intent intent=null;
		// Cases that build an intent fall through to the shared start below. Dialog and toggle
		// cases leave the intent null.
		switch(v.getId()){
		case R.id.setup_role:{//切换身份
			String tishi="";
			if("采购".equals(appoint)){
				tishi="是否切换到供应商?";
			}else if("供应".equals(appoint)){
				tishi="是否切换到采购商?";
			}
			dialNumberDialog(tishi,appoint);
			break;
		}
		case R.id.setup_news://订单消息提示
			 intent=appApplication.OrderDetailsIntent(PersonSettingActivity.this,
						OrderNotificationActivity.class);
			break;
		case R.id.person_setting://个人设置
			 intent=appApplication.OrderDetailsIntent(this, PersonSettingActivity.class);
			 intent.putExtra("lar", logonResult);
			break;
		case R.id.system_setup_voice://语音提示
				// The state is read before toggling, so the stored value is the opposite of the
				// old state. An unchecked box becomes checked, and true is committed.
				boolean speVoice = system_check_voice.isChecked();
				if (!speVoice) {
					system_check_voice.setChecked(true);
				} else {
					system_check_voice.setChecked(false);
				}
				// commit writes synchronously, so the new value is stored before the next tap
				// reads it.
				prefsEditor.putBoolean("voice", speVoice ? false : true).commit();
			 break;
		case R.id.system_setup_commodity://是否 启用商品图片
				boolean speCommodity = system_check_commodity.isChecked();
				if (!speCommodity) {
					system_check_commodity.setChecked(true);
				} else {
					system_check_commodity.setChecked(false);
				}
				prefsEditor.putBoolean("pictureYesNo", speCommodity ? false : true).commit();
			 break;
		case R.id.system_setup_password://手势密码
			  intent=appApplication.OrderDetailsIntent(PersonSettingActivity.this, CodedLockActivity.class);
			break;
		case R.id.system_setup_specifier://关于
			 intent=appApplication.OrderDetailsIntent(this, SettingAboutActivity.class);
			 intent.putExtra("lar", logonResult);
			break;
		case R.id.system_setup_update://检查是否更新
			// Resets the update tool's static flag before the asynchronous check starts. The
			// return skips the shared start, since no intent exists on this path.
			CheckUpdateTool.ischeck=false;
			new CheckUpdateTool(PersonSettingActivity.this).executeAsynData();//检查软件更新对象
			return ;
		case R.id.system_setup_qiehuan://切换
			 // The stored values are cleared only when the user confirms in the dialog.
			 dialNumberDialog("是否退出账号", "切换");
			 break;
		}
		   // Reached by every case except the update check. The new screen gets the shared slide
		   // animation.
		   if(intent !=null){
			   startActivity(intent);
			   overridePendingTransition(R.anim.activity_in_anim,R.anim.activity_out_anim);
		   }
	}
	

	/**
	 * @功能描述:自定义dialog
	 */
	@SuppressWarnings("deprecation")
	private void dialNumberDialog(final String number,final String identifying) {
		// number is the prompt text, or the phone number when identifying is "电话". identifying
		// chooses both how the message is shown and what the confirm button does.
		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		// Touching outside does not close it, so one of the two buttons must be pressed.
		dialog.setCanceledOnTouchOutside(false);
		//设置Dailog volidity_guanbi
		final TextView sysytem_dialog_number=(TextView) dialog.findViewById(R.id.sysytem_dialog_number);
		if("电话".equals(identifying)){
			  sysytem_dialog_number.setText(new StringBuilder().append(number).append("\n\n亲,你是否要拨打").toString());
		}else if ("切换".equals(identifying)||"采购".equals(identifying)||"供应".equals(identifying)){
			sysytem_dialog_number.setText(number);
		}
	    TextView system_data=(TextView) dialog.findViewById(R.id.system_data);
	    // This button only closes the dialog and changes nothing.
	    system_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				  dialog.dismiss();
			}
		});
	    TextView sytem_password=(TextView) dialog.findViewById(R.id.sytem_password);
	    sytem_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 Intent intent=null;
				 if("电话".equals(identifying)){
					 intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
				 }else if ("切换".equals(identifying)){
					 // Each value is committed separately. Together they turn off the lock flag,
					 // reset assign, signWhy, id_gys and buyer_Name, and blank the value stored
					 // under the key returned by getEncryptPassword.
					 prefs.edit().putBoolean("coded", false).commit();//关闭手势密码
					 prefs.edit().putString("assign", "").commit();//身份判断
					 prefs.edit().putInt("signWhy", 0).commit();//订单提示声音 标识
					 prefs.edit().putLong("id_gys", 0).commit();
					 prefs.edit().putString("buyer_Name", "").commit();
					 prefs.edit().putString(appApplication.getEncryptPassword(), "").commit();
					  intent=new Intent(PersonSettingActivity.this,EasyOrderingLoginActivity.class);
				 }else if ("采购".equals(identifying)){
					  intent=appApplication.OrderDetailsIntent(PersonSettingActivity.this, OrderingMianActivity.class);
					  intent.putExtra("login", logonResult);
				 }else if ("供应".equals(identifying)){
					 intent=appApplication.OrderDetailsIntent(PersonSettingActivity.this, BuyerMainActivity.class);
					 intent.putExtra("login", logonResult);
				 }
				 if(intent !=null){
					      startActivity(intent);
					      // On logout or a role switch, this screen and any live static main
					      // activity are finished. The static references are set to null, so the
					      // new screen is left on its own.
					      if("切换".equals(identifying)||"采购".equals(identifying)||"供应".equals(identifying)){//关闭所有页面
					    	   finish();
					    	   if(null!=OrderingMianActivity.omActivity){
									OrderingMianActivity.omActivity.finish();
									OrderingMianActivity.omActivity=null;
					    	   }
								if(null!=BuyerMainActivity.bmActivity){
									BuyerMainActivity.bmActivity.finish();
									BuyerMainActivity.bmActivity=null;
								}
					    	}
				 }
				 // The dialog is dismissed in every case, even when identifying matched no branch
				 // and nothing started.
				 dialog.dismiss();
			}
		});
	    dialog.show();
	}
	
	/**
	 * Unregisters only when iniLayou actually created the receiver.
	 */
	public void onDestroyReceiver() {
		if (broadcastReceiver != null) {
			unregisterReceiver(broadcastReceiver);
		}
	}

	@Override
	protected void onDestroy() {
		onDestroyReceiver();
		super.onDestroy();
	}

	@Override
	public void onClickReturn() {
		finish();
	}
	@Override
	public void onClickInquire() {
		
	}
	//广播接收器
		class Broadcst	extends BroadcastReceiver{
				@Override
				public void onReceive(Context context, Intent intent) {
					 String action = intent.getAction(); 
					   // Matches the action used in the IntentFilter. A missing itenCoded extra
					   // counts as false and shows the lock as off.
					   if(action.equals("cn.jalvetra.setupactivity")){
							 boolean itenCoded = intent.getBooleanExtra("itenCoded", false);
							 if(itenCoded){
									system_setup_password_text.setText("已开启");
								}else{
									system_setup_password_text.setText("未开启");
								}
							 Log.e("广播接收器", "注册广播加接受广播");
						 }
					
				}
		}
}
