/*
 * Edits one company field named by the "title" extra. It validates the text by that caption and
 * either returns it with result code 3 under "value" or shows the validation message. The profile
 * edit layout is reused, and the flow matches the profile editor.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

/**
 * 更改公司信息
 * 
 */
public class MyCompanyUpdateActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou{

	private CommonTitleLayou my_account_ctl;
	private EditText content_lable;
	private String title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myaccount_update);
		title=getIntent().getExtras().getString("title");
		String vlue=getIntent().getExtras().getString("value");
		my_account_ctl=(CommonTitleLayou)findViewById(R.id.my_account_ctl);
		my_account_ctl.setOnClickTitleLayou(this);
		my_account_ctl.setInquireText("保存");
		content_lable=(EditText)findViewById(R.id.content_lable);
		my_account_ctl.setTextViewText(title);
		content_lable.setText(vlue);
		content_lable.setSelection(vlue.length());
		
	}
	@Override
	public void onClickReturn() {
		this.finish();
	}

	@Override
	public void onClickInquire() {
		String message=initValueCheck(content_lable.getText().toString());
		if(message==null){
			Intent intent=new Intent();
			intent.putExtra("value",content_lable.getText().toString().toString());
			setResult(3, intent);
			this.finish();
		}else{
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}
		
	}
	/**
	 * Checks are not exclusive: each matching check overwrites tishi, so the last failing one is
	 * shown; e.g. empty text under the caption "电话号码" reports the 11-digit message instead of the
	 * empty one.
	 */
	private String initValueCheck(String value){
		String tishi=null;
		if((value==null)||("".equals(value))){
			tishi="输入内容不能为空";
		}
		if(title.equals("电话号码")){
			if(value.length()!=11){
				tishi="手机号码必须是11位数字";
			}else if(!String.valueOf(value.charAt(0)).equals("1")&!String.valueOf(value.charAt(0)).equals("0")){
				tishi="手机号第一个字必须为1或0";
			}else if((value.replaceAll("\\d*-*_*\\s*", "")).length()>0){
				tishi="手机号码含有非法字符";
			}
		}
		if(title.equals("邮编")){
			// Removes each six-digit run starting with 1 to 9: "100080" leaves nothing and passes,
			// while "012345" has no such run and fails.
			String numPan = "[1-9]\\d{5}";
			if((value.replaceAll(numPan, "")).length()>0){
				tishi="邮编不合规范";
			}
		}
		if(title.equals("传真号码")){
			// An optional 3- or 4-digit area code, an optional hyphen, then 7 or 8 digits:
			// "010-12345678" and "12345678" are stripped to nothing and pass.
			String numPan = "(\\d{3,4})?(\\-)?\\d{7,8}";
			if((value.replaceAll(numPan, "")).length()>0){
				tishi="传真号码不合规范";
			}
		}
		return tishi;
	}
}
