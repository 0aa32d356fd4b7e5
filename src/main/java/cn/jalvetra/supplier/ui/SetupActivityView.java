/*
 * Builds the settings page as a View that a host Activity embeds; the class is not an Activity
 * itself. The constructor stores the host, the application object, the shared preferences, the
 * role marker appoint and the login, then calls ini. ini inflates setup_activity, fills in the
 * user and company names and the role labels, and registers this object as click and title
 * listener. The host shows the result of getSetupView. onClick sends each row to its target screen
 * through AppApplication.OrderDetailsIntent, attaching the login as an extra, and opens it for a
 * result. The role row instead switches between the purchase and supply home screens, and it
 * finishes the host and any static home-activity instances.
 */
package cn.jalvetra.supplier.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.BuyerMainActivity;
import cn.jalvetra.buyer.home.message.FeedbackSuggestActivity;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.BankSAccountActivity;
import cn.jalvetra.common.activity.CodedLockActivity;
import cn.jalvetra.common.activity.ImpressumActivity;
import cn.jalvetra.common.activity.MyAccountActivity;
import cn.jalvetra.common.activity.ShippingAddressActivity;
import cn.jalvetra.common.activity.SysNotificationsActivity;
import cn.jalvetra.login.EasyOrderingLoginActivity;
import cn.jalvetra.supplier.activity.OrderNotificationActivity;
import cn.jalvetra.supplier.activity.OrderingMianActivity;
import cn.jalvetra.supplier.entity.LogonAndResul;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.CheckUpdateTool;

/**
 * 
 * 
 * 设置
 * 
 *
 */

public class SetupActivityView implements View.OnClickListener,CommonTitleLayou.OnClickTitleLayou {
	/**
	 * The host activity, used to inflate views, start screens, show dialogs and finish itself.
	 */
	private Activity context;
	private AppApplication appApplication;// 用户的基本信息工具类
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor preferencesEditor;
	private LinearLayout setup_company; // 公司信息
	private LinearLayout setup_switchover; // 收货地址
	private LinearLayout setup_bank; // 银行卡
	private CommonTitleLayou setup_commontitle;
	private RelativeLayout setup_mine; // 我的公司
	private LinearLayout qiehuan;
	private TextView setup_number;// 用户名
	private TextView setup_name;// 公司名
	private TextView role_text;// 角色
	private CheckBox system_check_voice; // 语音
	private CheckBox system_check_commodity; // 图片
	
	private TextView text_tishi;
	private View view;
	/**
	 * Expected to be "采购" or "供应"; it picks the role labels and the home screen to switch to. Any
	 * other value leaves the labels unset and builds no switch target.
	 */
	private String appoint; // 角色标识
	private LogonAndResul logonResult;
	
	//个人界面设置
	private RelativeLayout person_setting; //通用设置
	private RelativeLayout person_about; //关于

	/**
	 * ini runs inside the constructor, so the view is ready once construction ends. lar must be
	 * non-null, because ini reads the user and company names from it.
	 */
	public SetupActivityView(Activity context, String appoint, LogonAndResul lar) {
		this.context = context;
		this.appApplication = (AppApplication) context.getApplication();
		this.sharedPreferences = BaseSharePreference.getSharedPre(context);
		this.appoint = appoint;
		this.logonResult = lar;
		ini();

	}

	private void ini() {

		view = View.inflate(context, R.layout.setup_activity, null);
		setup_commontitle = (CommonTitleLayou) view.findViewById(R.id.setup_commontitle);

		role_text = (TextView) view.findViewById(R.id.role_text);// 角色
		if ("采购".equals(appoint)) {
			role_text.setText("选择采购");
		} else if ("供应".equals(appoint)) {
			role_text.setText("选择供应");
		}

		setup_mine = (RelativeLayout) view.findViewById(R.id.setup_mine);// 我的公司

		person_about = (RelativeLayout) view.findViewById(R.id.person_about);// 关于

		setup_bank = (LinearLayout) view.findViewById(R.id.setup_bank); //银行卡
		setup_company = (LinearLayout) view.findViewById(R.id.setup_company); //公司信息
		setup_switchover = (LinearLayout) view.findViewById(R.id.setup_switchover); //收货地址

		setup_number = (TextView) view.findViewById(R.id.setup_number);// 用户名
		setup_number.setText(logonResult.getUsername());
		
		setup_name = (TextView) view.findViewById(R.id.setup_name);// 公司名
		setup_name.setText(logonResult.getCompanyname());

		qiehuan = (LinearLayout) view.findViewById(R.id.setup_role);
		// An alpha of 100 out of 255 makes the role row's background about 39% opaque.
		qiehuan.getBackground().setAlpha(100);

		// The hint offers the opposite role. For example, appoint "采购" produces "我要供应", and "供应"
		// produces "我要采购".
		String tishi = "";
		if ("采购".equals(appoint)) {
			tishi = "我要供应";
		} else if ("供应".equals(appoint)) {
			tishi = "我要采购";
		}

		text_tishi = (TextView) view.findViewById(R.id.text_tishi);// 提示语
		text_tishi.setText(tishi);

		/*通用设置*/
		person_setting = (RelativeLayout) view.findViewById(R.id.person_setting);
		
		// Listeners are registered only after every view above has been looked up.
		setIncidentGo();
		iniLayou();

	}

	/**
	 * 返回本个界面的View
	 * 
	 * @return View
	 */
	public View getSetupView() {
		// view is assigned in ini during construction, so after the constructor this returns the
		// inflated layout.
		if (view != null) {
			return view;
		} else {
			return null;
		}

	}

	private void iniLayou() {
	}

	private void setIncidentGo() {
		
		setup_commontitle.setOnClickTitleLayou(this);
		setup_mine.setOnClickListener(this);
		setup_bank.setOnClickListener(this);
		setup_company.setOnClickListener(this);
		setup_switchover.setOnClickListener(this);
		qiehuan.setOnClickListener(this);
		// The title uses a full-width space between the two characters.
		setup_commontitle.setTextViewText("设　置");
		setup_commontitle.setVisibilityLayou(true);
		
		
		person_setting.setOnClickListener(this);//通用设置
		person_about.setOnClickListener(this);//关于
	}

	public void titleYesNo() {
	}

	@Override
	public void onClick(View v) {

		Intent intent = null;	
		
		switch (v.getId()) {
		// 收货地址
		case R.id.setup_switchover: intent = appApplication.OrderDetailsIntent(context, ShippingAddressActivity.class);
									intent.putExtra("id_buyer", logonResult.getId_buyer());
									intent.putExtra("id_user", logonResult.getId_user());
									// Passes the whole login along, so the address screen receives
									// the ids and the full object.
									intent.putExtra("lar", logonResult);
			break;
         case R.id.setup_bank: // 银行卡
			intent = appApplication.OrderDetailsIntent(context, BankSAccountActivity.class);
			intent.putExtra("id_gys", logonResult.getId_supplier());
			intent.putExtra("lar", logonResult);
			intent.putExtra("sign", "设置");
			break;
		case R.id.setup_mine:
			intent = appApplication.OrderDetailsIntent(context, MyAccountActivity.class);
			intent.putExtra("id_user", logonResult.getId_user());
			// Appending "" turns the master user id into a String extra, so the receiver has to
			// read it as a String.
			intent.putExtra("master", logonResult.getId_user_master()+"");
			intent.putExtra("nameOne", logonResult.getCompanyname());
			break;
		// 切换
		case R.id.setup_role:
			// "采购" switches to OrderingMianActivity and "供应" switches to BuyerMainActivity; in
			// both cases the user moves to the other role's home screen.
			Intent intentTwo = null;
			if ("采购".equals(appoint)) {
				intentTwo = appApplication.OrderDetailsIntent(context, OrderingMianActivity.class);
				intentTwo.putExtra("login", logonResult);
			} else if ("供应".equals(appoint)) {
				intentTwo = appApplication.OrderDetailsIntent(context, BuyerMainActivity.class);
				intentTwo.putExtra("login", logonResult);
			}

			// The new home is started before the finish calls below, so it is already launched
			// when the current screens close.
			context.startActivity(intentTwo);

			// Finishes the host and both static home instances, then nulls the static fields, so
			// no old home stays on the back stack and the same instance is not finished twice.
			if ("切换".equals(appoint) || "采购".equals(appoint) || "供应".equals(appoint)) {
				context.finish();
				if (OrderingMianActivity.omActivity != null) {
					OrderingMianActivity.omActivity.finish();
					OrderingMianActivity.omActivity = null;
				}
				if (BuyerMainActivity.bmActivity != null) {
					BuyerMainActivity.bmActivity.finish();
					BuyerMainActivity.bmActivity = null;
				}

			}

			// break leaves intent null, so the shared launch block is skipped. The switch target
			// was already started directly, with no request code and no animation.
			break;
		case R.id.setup_company:
			intent = appApplication.OrderDetailsIntent(context, ImpressumActivity.class);
			intent.putExtra("lar", logonResult);
			intent.putExtra("id_user", logonResult.getId_user());
			
			break;
		case R.id.setup_news:
			intent = appApplication.OrderDetailsIntent(context, OrderNotificationActivity.class);
			break;
		/*通用界面*/
		case R.id.person_setting:
			intent = appApplication.OrderDetailsIntent(context, PersonSettingActivity.class);
			intent.putExtra("lar", logonResult); //传给下一个界面
			intent.putExtra("appoint", appoint);
			break;
		/*关于*/
		case R.id.person_about:
			intent = appApplication.OrderDetailsIntent(context, SettingAboutActivity.class);
			// SettingAboutActivity reads this "lar" extra back through JSON into a LoginResult.
			intent.putExtra("lar", logonResult); //传给下一个界面
			intent.putExtra("appoint", appoint);
			break;
			
		case R.id.system_setup_voice: // 语音

			// Flips the checkbox and stores the new state. For example, if it was checked (true),
			// it becomes unchecked and "voice" is saved as false.
			boolean speVoice = system_check_voice.isChecked();
			if (speVoice == false) {
				system_check_voice.setChecked(true);
			} else {
				system_check_voice.setChecked(false);
			}

			// commit writes the preference synchronously before the method continues.
			preferencesEditor.putBoolean("voice", !speVoice).commit();

			break;

		case R.id.system_setup_commodity: // 图片

			boolean speCommodity = system_check_commodity.isChecked();
			if (speCommodity == false) {
				system_check_commodity.setChecked(true);
			} else {
				system_check_commodity.setChecked(false);
			}

			// Same toggle as voice, stored under "pictureYesNo".
			preferencesEditor.putBoolean("pictureYesNo", !speCommodity).commit();

			break;

		case R.id.system_setup_password:

			intent = appApplication.OrderDetailsIntent(context, CodedLockActivity.class);

			break;
		/*检查更新*/
		case R.id.system_setup_update:
			// Sets CheckUpdateTool's static flag to false before the asynchronous check starts.
			CheckUpdateTool.ischeck =false;
			new CheckUpdateTool(context).executeAsynData();
			// Returns early, because no screen is launched for this row.
			return;

		case R.id.system_setup_suggest:

			intent = appApplication.OrderDetailsIntent(context, FeedbackSuggestActivity.class);

			break;
			
		case R.id.system_setup_notification:

			intent = appApplication.OrderDetailsIntent(context, SysNotificationsActivity.class);
			
			break;
			
		}

		if (intent != null) {
			// Request code 1 sends results from every screen opened here to the host's
			// onActivityResult.
			context.startActivityForResult(intent, 1);
			context.overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_out_anim);
		}

	}

	/**
	 * 拨打电话或切换的Dialog
	 * 
	 * @param number
	 *            显示的号码或文字
	 * @param identifying
	 *            电话、切换、采购或供应的标识
	 */
	private void dialNumberDialog(String number, final String identifying) {

		final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		// The dialog closes only through its two buttons.
		dialog.setCanceledOnTouchOutside(false);

		TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);// 联系电话
		// "电话" adds a call prompt below the number. The three switch markers show the text
		// unchanged, and other values leave the layout's default text.
		if ("电话".equals(identifying)) {
			sysytem_dialog_number.setText(number + "\n\n亲,你是否要拨打");
		} else if ("切换".equals(identifying) || "采购".equals(identifying) || "供应".equals(identifying)) {
			sysytem_dialog_number.setText(number);
		}

		/* 取消 */
		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		system_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		/* 确定 */
		final String fanal = number;
		TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = null;

				if ("电话".equals(identifying)) {
					intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + fanal));
				} else if ("切换".equals(identifying)) {
					// "切换" opens the login screen and does not use OrderDetailsIntent.
					intent = new Intent(context, EasyOrderingLoginActivity.class);
				} else if ("采购".equals(identifying)) {
					intent = appApplication.OrderDetailsIntent(context, OrderingMianActivity.class);
					intent.putExtra("login", logonResult);
				} else if ("供应".equals(identifying)) {
					intent = appApplication.OrderDetailsIntent(context, BuyerMainActivity.class);
					intent.putExtra("login", logonResult);
				}

				if (intent != null) {

					context.startActivity(intent);

					// Switch actions finish the host and clear both static home activities. A
					// phone call leaves all screens open.
					if ("切换".equals(identifying) || "采购".equals(identifying) || "供应".equals(identifying)) {
						context.finish();
						if (OrderingMianActivity.omActivity != null) {
							OrderingMianActivity.omActivity.finish();
							OrderingMianActivity.omActivity = null;
						}
						if (BuyerMainActivity.bmActivity != null) {
							BuyerMainActivity.bmActivity.finish();
							BuyerMainActivity.bmActivity = null;
						}
					}

				}

				// Runs for every identifier, so confirming always closes the dialog.
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	/**
	 * 上一层
	 */
	@Override
	public void onClickReturn() {
		// The title's back action finishes the host activity.
		context.finish();

	}

	private Broadcst broadcastReceiver;

	class Broadcst extends BroadcastReceiver {
		// 广播接受器

		@Override
		public void onReceive(Context context, Intent intent) {
			// Reacts only to the action cn.jalvetra.setupactivity.
			if (intent.getAction().equals("cn.jalvetra.setupactivity")) {
				intent.getBooleanExtra("itenCoded", false);
				Log.e("广播接收器", "注册广播加接受广播");
			}
		}
	}

	@Override
	public void onClickInquire() {

	}

	public void onDestroyReceiver() {
		// The null check means this is only unregistered when a receiver instance exists;
		// unregisterReceiver throws IllegalArgumentException for a receiver that was never
		// registered.
		if (broadcastReceiver != null) {
			context.unregisterReceiver(broadcastReceiver);
		}
	}
}
