/*
 * Lets the user edit one profile field whose caption and current text arrive as the "title" and
 * "value" extras, checks the edited text against a rule picked by that caption, and either returns
 * it or shows the failing rule as a toast. onCreate must run first because initValueCheck reads
 * the title it stores; onClickInquire calls initValueCheck and only on a null message sends result
 * code 3 with the text under "value".
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改个人资料
 * 
 */
public class MyAccountUpdateActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou{

	private CommonTitleLayou my_account_ctl;
	private EditText content_lable;
	private String title;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myaccount_update);
		// title selects the validation rule later, so it must exactly match one of the captions
		// compared in initValueCheck; any other caption gets only the empty-text check.
		title=getIntent().getExtras().getString("title");
		String value=getIntent().getExtras().getString("value");
		my_account_ctl=(CommonTitleLayou)findViewById(R.id.my_account_ctl);
		my_account_ctl.setOnClickTitleLayou(this);
		my_account_ctl.setInquireText("保存");
		content_lable=(EditText)findViewById(R.id.content_lable);
		my_account_ctl.setTextViewText(title);
		content_lable.setText(value);
		// Places the cursor after the existing text; a missing "value" extra would throw here on
		// length().
		content_lable.setSelection(value.length());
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
	 * Returns null when value passes, otherwise the message of the failing check. For example,
	 * under the phone caption "13800138000" passes, while "1380013800a" has 11 characters and
	 * starts with 1 but leaves "a" once digits, underscores, whitespace and hyphens are stripped,
	 * so it is rejected.
	 */
	private String initValueCheck(String value){
		String tishi=null;
		if((value!=null)&&("".equals(value))){
			tishi="输入内容不能为空";
		}else{
			if(title.equals("更改名字")&&(value.length()<2)){
				tishi="姓名输入不能少于两个字";
			}
			if(title.equals("更改职位")&&(value.length()<2)){
				tishi="姓名输入不能少于两个字";
			}
			if(title.equals("更改邮箱")){
				String numPan = "^([a-z0-9A-Z]+[-|_\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"; 
				Pattern pattern=Pattern.compile(numPan);
				Matcher match=pattern.matcher(value);
				if(!match.matches()){
					tishi="你输入的邮箱不符合规范";
				}
			} 
			if(title.equals("更改QQ")&&(value.length()<5)){
				tishi="QQ号必须在五位数字以上";
			}
			if(title.equals("更改手机号码")){
				if(value.length()!=11){
					tishi="手机号码必须是11位数字";
				}else if(!String.valueOf(value.charAt(0)).equals("1")&!String.valueOf(value.charAt(0)).equals("0")){
					tishi="手机号第一个字必须为1或0";
				}else if((value.replaceAll("[\\d_\\s-]", "")).length()>0){
					tishi="手机号码含有非法字符";
				}
			}
		}
		return tishi;
	}
}
