/*
 * Lets the user edit account contact details: onCreate binds the views, then fills them from the
 * "account" bundle of the launching intent and keeps its id. Tapping the confirm view runs
 * validation, which collects every error message into one toast or, if all checks pass, sends the
 * id and fields as JSON to the account update service. A successful reply returns result code 1
 * with the new values in a "change" bundle and closes the screen. The pan flag carries the
 * validation outcome between checks and is reset after each failed attempt.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.MyAccountEentity;
import cn.jalvetra.supplier.entity.MyAccountRelevance;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeDataActivity extends Activity implements View.OnClickListener,CommonTitleLayou.OnClickTitleLayou{
	/*申明共用文件*/
	private CommonTitleLayou change_data_ctl;
	/*邮箱、QQ、工作、电话、姓名 EditText*/
	private EditText change_data_edit,change_data_number,change_data_mailbox,change_data_qq,change_data_job;
	/*小x和对号ok*/
	private TextView change_data_x,change_data_q;
	/*申明存储空间*/
	private SharedPreferences spf;
	/*申明全局文件*/
	private AppApplication aat;
	/*申明判断是否用户信息*/
	private boolean pan=true;
	/*申明id*/
	private long id;
	/*申明gson*/
	private Gson gson;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_data_activity);
		spf=BaseSharePreference.getSharedPre(this);
		aat=(AppApplication) getApplication();
		gson=aat.getGson();
		ini();
		// setIni must follow ini, since it writes into the EditText fields that ini looks up.
		setIni();
		
	}


	/* 添加控件内容 */
	private void setIni() {
		Intent intent=getIntent();
		// The launching intent is expected to carry this bundle; each field is copied only when
		// non-null and non-empty, so otherwise the layout's own content stays.
		Bundle bundle=intent.getBundleExtra("account");
		// 姓名
		String name = bundle.getString("name");
		if (name != null && !"".equals(name)) {
			change_data_edit.setText(name);
			change_data_edit.setSelection(name.length());// 调正光标位置
		}
		// 电话号码
		String number = bundle.getString("number");
		if (number != null && !"".equals(number)) {
			change_data_number.setText(number);
		}
		// 邮箱
		String mailbox = bundle.getString("mailbox");
		if (mailbox != null && !"".equals(mailbox)) {
			change_data_mailbox.setText(mailbox);
		}
		// qq
		String qq = bundle.getString("qq");
		if (qq != null && !"".equals(qq)) {
			change_data_qq.setText(qq);
		}
		// job
		String job = bundle.getString("job");
		if (job != null && !"".equals(job)) {
			change_data_job.setText(job);
		}
		id=bundle.getLong("id");
		
	}


	private void ini(){
		change_data_ctl=(CommonTitleLayou) findViewById(R.id.change_data_ctl);
		change_data_ctl.setTextViewText("修改资料");
		change_data_ctl.setVisibilityLayou(true);
		change_data_ctl.setOnClickTitleLayou(this);
		change_data_edit=(EditText) findViewById(R.id.change_data_edit);
		change_data_number=(EditText) findViewById(R.id.change_data_number);
		change_data_mailbox=(EditText) findViewById(R.id.change_data_mailbox);
		change_data_qq=(EditText) findViewById(R.id.change_data_qq);
		change_data_job=(EditText) findViewById(R.id.change_data_job);
		change_data_x=(TextView) findViewById(R.id.change_data_x);
		change_data_x.setOnClickListener(this);
		change_data_q=(TextView) findViewById(R.id.change_data_q);
		change_data_q.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.change_data_x:
			finish();
			break;
		case R.id.change_data_q://点击后对输入的数据进行格式判断
			disposeIncident();
			break;
		}	
		// Runs after either branch and for any other clicked view, so the transition and keyboard
		// hiding also happen when validation fails and the screen stays open.
		overridePendingTransition(R.anim.activity_in_anim_in,	R.anim.activity_out_anim_in);
		// 获取输入法管理器的引用
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		/* 点击按钮或控件后立即隐藏输入法 */
		imm.hideSoftInputFromWindow(change_data_number.getWindowToken(), 0);
	}

	/* 对输入对文档的判断 */
	private void disposeIncident() {
		String title = "";
		String name = change_data_edit.getText().toString().trim();
		String number = change_data_number.getText().toString().trim();
		String job = change_data_job.getText().toString().trim();
		String mailbox = change_data_mailbox.getText().toString().trim();
		String qq = change_data_qq.getText().toString().trim();
		// 对输入的姓名进行判断
		if (name != null && !"".equals(name)) {
			if (name.length() < 2) {
				title += "姓名输入不能少于两个字\n";
				pan = false;
			}
		} else {
			title += "姓名不能为空!\n";
			pan = false;
		}
		// 判断电话
		if (number != null && !"".equals(number)) {
			if (number.length() != 11) {
				title += "手机号码必须是11位数字\n";
				pan = false;
			} else if (String.valueOf(number.charAt(0)).equals("1")== String.valueOf(number.charAt(0)).equals("0")) {
				title += "手机号第一个字必须为1或0\n";
				pan = false;
			} else {
				// Only digits are stripped. Anything left over counts as illegal.
				String number1 = number.replaceAll("\\d*", "");// 去掉允许的字符后，剩下的即为非法字符
				if (number1.length() > 0) {
					title += "手机号码含有非法字符\n";
					pan = false;
				}
			}
		} else {
			title += "手机号码不能为空!\n";
			pan = false;
		}
		// 邮箱
		if (mailbox !=null&&!"".equals(mailbox)) {
			String numPan="^([a-z0-9A-Z]+[-|_\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
			Pattern pattern=Pattern.compile(numPan);
			Matcher match=pattern.matcher(mailbox);
			if (!match.matches()) {
				title+="你输入的邮箱不符合规范\n";
				pan=false;	
			}
		}
		// qq号的判断
		if (qq != null && !"".equals(qq)) {
			// Only the length is checked: 1234 fails, 12345 passes.
			if (qq.length() < 5) {
				title += "QQ号必须在五位数字以上";
				pan = false;
				Log.e("QQQQ", "QQQQ");
			}
		}
		Log.e(">>>执行>>>", "》》》>>>执行>>>》》》");
		// All messages gathered above are shown together in one toast, each ending with a newline
		// except the QQ one.
		if (pan) {
			// 执行行为
			asynchronousLayout(name, job, number, mailbox, qq);
		} else {
			Toast.makeText(ChangeDataActivity.this,title, Toast.LENGTH_LONG).show();
			pan = true;
		}
	}


	/* 数据请求接口 */
	private void asynchronousLayout(final String name,String job, String phone, String email, String qq) {
		ProgressDialogUtil.showLoadingDialog(this, "正在获取中....");
		// The request body is a list of two entries: first the signed entry built from the stored
		// account, password and session id, then the content entry holding the edited fields.
		final List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), ChangeDataActivity.this);
		data.add(request);
		// 用户名，创建表，集合存储数据
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("id", id);
		cre.put("name", name);
		cre.put("job", job);
		cre.put("phone", phone);
		cre.put("email", email);
		cre.put("qq", qq);
		//转化为json对象
		String creGson=gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceAccount/Updata", data) {
			public void result(String result) {
				// 提示框
				String tishi = "";
				ProgressDialogUtil.closeLoadingDialog();
				// An empty reply is treated as a network failure rather than parsed.
				if (!"".equals(result)) {
					AllResultObjectClass<MyAccountEentity> aoc = gson.fromJson(result,
							MyAccountRelevance.class);
					//判断是否成功
					if (aoc.isSuccess()) {
						Toast.makeText(ChangeDataActivity.this, "亲,资料修改完成!", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putString("name", name);
						bundle.putString("number", phone);
						bundle.putString("mailbox", email);
						bundle.putString("job", job);
						bundle.putString("qq", qq);
						intent.putExtra("change", bundle);
						// Waits 600 ms before setting result code 1 and finishing; if the wait is
						// interrupted, the same result is still set and the screen still closes.
						new Thread() {
							public void run() {
								try {
									sleep(600);
									setResult(1, intent);
									finish();
								} catch (InterruptedException e) {
									setResult(1, intent);
									finish();
								}
							}
						}.start();
					}else {//失败
						// On failure the first server message becomes the toast text.
						tishi=(String) aoc.getMessage().get(0);
					}
					Log.e("修改资料", aoc.toString());
					
				}else {//网络出现异常
					tishi="网络出现异常,请重新连接!";
				}
				//是否有提示框
				if (!"".equals(tishi)) {
					Toast.makeText(ChangeDataActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}

		}.execute();
	}


	/*设置头部返回*/
	@Override
	public void onClickReturn() {
		// Hides the keyboard before closing, as the confirm path does.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(change_data_number.getWindowToken(), 0);
		overridePendingTransition(R.anim.activity_in_anim_in,	R.anim.activity_out_anim_in);
		finish();
	}

	@Override
	public void onClickInquire() {
		
	}
}
