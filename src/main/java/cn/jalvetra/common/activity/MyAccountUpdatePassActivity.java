/*
 * Changes the account password. The stored password is decoded once in onCreate into mima, and on
 * save the typed old password is compared against it before the new one is length-checked. A
 * passing pair goes back to the caller with result code 7 under "new_pass" and "old_pass"; any
 * failure shows one toast and keeps the screen open.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;

/**
 * 修改密码
 * 
 */
public class MyAccountUpdatePassActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou{

	private CommonTitleLayou my_account_ctl;
	private EditText content_lable;
	private EditText new_pass;
	private SharedPreferences spf;
	private AppApplication application;
	String mima;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myaccount_update_pass);
		spf=BaseSharePreference.getSharedPre(this);
		application=(AppApplication)getApplication();
		my_account_ctl=(CommonTitleLayou)findViewById(R.id.my_account_ctl);
		my_account_ctl.setTextViewText("修改密码");
		my_account_ctl.setOnClickTitleLayou(this);
		my_account_ctl.setInquireText("保存");
		content_lable=(EditText)findViewById(R.id.content_lable);
		new_pass=(EditText)findViewById(R.id.new_pass);
		// The preference key comes from the application object and the stored value is passed
		// through decodeKey; a missing entry yields "" before decoding.
		mima=BaseSharePreference.decodeKey(spf.getString(application.getEncryptPassword(), ""));
	}
	@Override
	public void onClickReturn() {
		this.finish();
		// Applies the exit animation pair after finish so it replaces the default transition.
		this.overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
	}

	@Override
	public void onClickInquire() {
		String old_pass=content_lable.getText().toString();
		String new_pass_tv=new_pass.getText().toString();
		String tishi=null;
		// Checks run in order and stop at the first failure: empty old, empty new, wrong old, then
		// a length outside 6 to 18 inclusive; e.g. a 5-character new password is rejected, an
		// 18-character one passes.
		if(!"".equals(old_pass)&&old_pass!=null){
			if(!"".equals(new_pass_tv)&&new_pass_tv!=null){
				if(!old_pass.equals(mima)){
					tishi="旧密码输入不正确";
				}else if((new_pass_tv.length()<6)||(new_pass_tv.length()>18)){
					tishi="亲,密码不能小于6位或者大于18位数!";
				}else{
					Intent intent=new Intent();
					intent.putExtra("new_pass", new_pass_tv);
					intent.putExtra("old_pass", old_pass);
					setResult(7, intent);
					this.finish();
				}
			}else{
				tishi="新密码不能为空";
			}
		}else{
			tishi="旧密码不能为空";
		}
		if(tishi!=null){
			Toast.makeText(this, tishi, Toast.LENGTH_SHORT).show();
		}
	}

}
