/*
 * Shows the About settings screen for a logged-in user. onCreate reads the login passed by the
 * previous screen, puts its service phone number into the layout and makes this activity the click
 * listener for five rows. onClick does one of three things: it starts an update check, opens a
 * dialog asking whether to call the displayed number, or builds an Intent through
 * MyApplication.OrderDetailsIntent and starts it with the custom slide animation. The phone number
 * goes from the login extra into system_setup_number_text, and it is read back from that view when
 * the row is tapped.
 */
package cn.jalvetra.supplier.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.ServiceAndSupplierFeedbackActivity;
import cn.jalvetra.activity.SysNotificationsActivity;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.common.activity.DocumentExplainActivity;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.UpdateDialog;

/**设置--关于界面
 * 
 *
 */
public class SettingAboutActivity extends Activity implements View.OnClickListener,CommonTitleLayou.OnClickTitleLayou{
	
	private MyApplication appApplication;// 用户的基本信息
	private LoginResult logonResult;//用户基本信息

	/*通用头部更改*/
	private CommonTitleLayou inform_ctl;
	
	/**关于界面*/
	private LinearLayout system_setup_update; // 检查更新
	private LinearLayout about_ydh; // 关于
	private LinearLayout system_setup_notification; //系统通知
	private LinearLayout system_setup_suggest; // 建议
	private LinearLayout system_setup_number; // 客服电话
	private TextView system_setup_number_text; //客服电话显示
	/*用户通知*/
	private TextView system_setup_notification_text;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_setup_ui_second);
		
		appApplication =(MyApplication) getApplication();//用户基本信息
		// The starting intent carries the login under "lar": SetupActivityView and PersonSettingActivity
		// put a LogonAndResul, which is read into a LoginResult by its field names (ServicePhone).
		// With no extras at all, getExtras() returns null and this line throws.
		logonResult =JsonUtils.fromJson(JsonUtils.toJson(getIntent().getExtras().get("lar")), LoginResult.class);//获取上一个界面传来的LogonAndResul对象
		inform_ctl=(CommonTitleLayou) findViewById(R.id.setup_commontitle);//头部通用界面
		inform_ctl.setTextViewText("关于");//标题栏名称
		inform_ctl.setOnClickTitleLayou(this);
		// Hides the title bar's inquire control, because onClickInquire does nothing on this
		// screen.
		findViewById(R.id.common_ui_inquire).setVisibility(View.GONE);
		
		/*关于界面*/
		system_setup_update = (LinearLayout) findViewById(R.id.system_setup_update); // 检查更新
		about_ydh = (LinearLayout) findViewById(R.id.about_ydh); // 关于
		system_setup_notification=(LinearLayout) findViewById(R.id.system_setup_notification); // 系统通知
		system_setup_suggest = (LinearLayout) findViewById(R.id.system_setup_suggest); // 建议
		system_setup_number = (LinearLayout) findViewById(R.id.system_setup_number); // 客服电话
		
		system_setup_number_text = (TextView) findViewById(R.id.system_setup_number_text); //客服电话显示
		
		// The number shown here is the same text that onClick reads back, so the number dialed
		// always matches what the user sees.
		system_setup_number_text.setText(logonResult.getServicePhone());
		
		setIncidentGo();
		
	}
	
	private void setIncidentGo() {
		system_setup_update.setOnClickListener(this);
		system_setup_notification.setOnClickListener(this);
		system_setup_number.setOnClickListener(this);
		system_setup_suggest.setOnClickListener(this);
		about_ydh.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		
		Intent intent =null;
		
		switch (v.getId()) {
		
		/*检查更新*/
		case R.id.system_setup_update:
			// Sets the static flag shared by UpdateDialog to false before starting the
			// asynchronous check.
			UpdateDialog.ischeck =false;
			new UpdateDialog(this).executeAsynData();
			// Returns instead of breaking, because no Intent was built and the launch block below
			// must be skipped.
			return;
			
		/*关于*/
		case R.id.about_ydh:
			
			intent = appApplication.OrderDetailsIntent(this, DocumentExplainActivity.class);
			
			break;
			
		case R.id.system_setup_number:// 客服电话
			// Trimming strips surrounding whitespace before the number goes into the "tel:" URI;
			// for example, " 400 " becomes "400".
			String number = system_setup_number_text.getText().toString().trim(); //客服全号
			
			dialNumberDialog(number,"电话");//调用
			
			break;
		case R.id.system_setup_suggest:// 建议和投诉
			
			intent = appApplication.OrderDetailsIntent(this, ServiceAndSupplierFeedbackActivity.class);
			
			intent.putExtra("signWhat", "客服");
			
			break;
		case R.id.system_setup_notification:
			
			intent = appApplication.OrderDetailsIntent(this, SysNotificationsActivity.class);
		
			break;
			
		}
		
		// intent is still null when the tapped row opens a dialog instead of a screen, or when the
		// id matches no case.
		if(intent!=null){
			startActivity(intent);
			overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_out_anim);
		}
	}

	
	/**
	 * 拨打电话或切换的Dialog
	 * @param number 显示的号码或文字
	 * @param identifying 电话、切换、采购或供应的标识
	 */
	private void dialNumberDialog(String number,final String identifying) {
		
		final Dialog dialog = new Dialog(SettingAboutActivity.this, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		// Only the two buttons can close the dialog; tapping outside it does nothing.
		dialog.setCanceledOnTouchOutside(false);
		
		TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);//联系电话
		// The identifier decides the message: "电话" adds a call prompt below the number, the three
		// role markers show the text alone, and any other value leaves the layout's default text.
		if("电话".equals(identifying)){
			sysytem_dialog_number.setText(number+"\n\n亲,你是否要拨打");
		}else if("切换".equals(identifying)||"采购".equals(identifying)||"供应".equals(identifying)){
			sysytem_dialog_number.setText(number);
		}
		
		
		
		/*取消*/
		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		system_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		/*确定*/
		final String fanal=number;
		TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if("电话".equals(identifying)){
					// ACTION_CALL places the call directly, without showing the dialer, so Android
					// requires the CALL_PHONE permission.
					startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + fanal)));
				}
				
				// Runs for every identifier, so the confirm button always closes the dialog,
				// whether or not a call was made.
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
		// Closes this screen and returns to the one that started it.
		finish();

	}

	@Override
	public void onClickInquire() {
		
	}
}
