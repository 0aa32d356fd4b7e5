/*
 * Collects a customer's details, either to create a new customer or to edit an existing one, and
 * submits them together with the device's current location. The intent's "sign" extra selects the
 * mode: "增加" (add) or "修改" (modify), where modify also receives the existing record. After setup,
 * the customer-level list is loaded from the server. Saving validates the form, stores the values
 * in the location listener and starts the location client. The location callback then sends either
 * the add request or the update request. Every network result posts message 1 to the handler,
 * which closes the loading dialog and, in modify mode, maps the record's level name back to a list
 * index.
 */
package cn.jalvetra.supplier.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.PhotoAlbumActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.ClienteleRankSubclass;
import cn.jalvetra.supplier.entity.CustomerDetailsResultSecond;
import cn.jalvetra.supplier.entity.CustomerRankResultTwo;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class AddClienteleActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou,View.OnClickListener{
	private AppApplication aat;
	private Gson gson;
	private SharedPreferences spf;
	
	private CommonTitleLayou add_ctl;
	private EditText add_data_edit;
	private EditText add_coding_edit;
	private EditText add_phone_edit;
	private EditText add_name_edit;
	private EditText add_position_edit;
	private EditText add_cellphone_edit;
	private EditText add_email_edit;
	private EditText add_qq_edit;
	private EditText add_mima_edit;
	private EditText add_zhanghao_edit;
	private TextView add_query_rank_text;
	private TextView add_query_ok;
	private LinearLayout add_rank_edit;
	private LinearLayout register_inqiure;
	
	/**
	 * Only "增加" and "修改" change behaviour; any other value gives a form with no title text and a
	 * save that sends nothing once a location arrives.
	 */
	private String sign;//业务标记  增加   修改
	/**
	 * Read from the intent and sent unchanged as "id_user" in both the add and the update request.
	 */
	private long id_user;
	private long id_supplier;//供应商编号
	/**
	 * Read only in add mode; the update request takes this value from the loaded record instead.
	 */
	private long id_user_master;
	/**
	 * Parallel to rank_Rank, index for index; index 0 is always the placeholder entry with id 0,
	 * and server levels follow from index 1.
	 */
	private long[] rank_Id;//级别类别编号
	/**
	 * Index into rank_Id and rank_Rank; set by the level dialog or by the handler's name match,
	 * and read when the request is built.
	 */
	private int rank_Id_Item = 0;
	private String[] rank_Rank;//级别类别名称
	/**
	 * Null in add mode; modify mode relies on it for prefilling, the activation check and several
	 * update fields.
	 */
	private CustomerDetailsResultSecond cdrsq;//客户详情数据
	
	private LocationClient locationClient;
	/**
	 * Holds the validated form values between the save click and the asynchronous location
	 * callback.
	 */
	private MyLocationListennerWhat mlw = new MyLocationListennerWhat();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_clientele_activity);
		spf=BaseSharePreference.getSharedPre(this);
		aat = (AppApplication) getApplication();
		gson = aat.getGson();
		Intent intent = getIntent();
		sign = intent.getStringExtra("sign");
		id_user=intent.getLongExtra("id_user", 0);
		id_supplier=intent.getLongExtra("id_supplier", 0);
		// Only add mode needs the master user id; only modify mode carries an existing record.
		if("增加".equals(sign)){
			id_user_master = intent.getLongExtra("id_user_master", 0);
		}else if("修改".equals(sign)){
			cdrsq = (CustomerDetailsResultSecond) intent.getSerializableExtra("cdrsq");
		}
		iniLayout();
		//初始化百度定位
		locationClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// With address output on, the callback receives province, city and district, which
		// onReceiveLocation joins into the address text.
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
		// Registering does not request a location; start() is called only after a save passes
		// validation.
		locationClient.registerLocationListener(mlw);
	}
	
	/**
	 * 初始化界面
	 */
	private void iniLayout() {
		add_ctl = (CommonTitleLayou) findViewById(R.id.add_ctl);
		add_ctl.setOnClickTitleLayou(this);
		add_ctl.setInquireText("保存");
		//初始化级别
		add_query_rank_text = (TextView) findViewById(R.id.add_query_rank_text);
		add_query_ok = (TextView) findViewById(R.id.add_query_ok);
		add_query_ok.setOnClickListener(this);
		add_rank_edit = (LinearLayout) findViewById(R.id.add_rank_edit);
		add_rank_edit.setOnClickListener(this);
		//客户名称
		add_data_edit = (EditText) findViewById(R.id.add_data_edit);
		//客户编码
		add_coding_edit = (EditText) findViewById(R.id.add_coding_edit);
		//电话号码
		add_phone_edit = (EditText) findViewById(R.id.add_phone_edit);
		//姓名
		add_name_edit = (EditText) findViewById(R.id.add_name_edit);
		//职务
		add_position_edit = (EditText) findViewById(R.id.add_position_edit);
		//手机号码
		add_cellphone_edit = (EditText) findViewById(R.id.add_cellphone_edit);
		//邮箱
		add_email_edit = (EditText) findViewById(R.id.add_email_edit);
		//QQ
		add_qq_edit = (EditText) findViewById(R.id.add_qq_edit);
		//密码明密文状态
		register_inqiure = (LinearLayout) findViewById(R.id.register_inqiure);
		register_inqiure.setOnClickListener(this);
		// The tag records the password state: true means masked, false means shown as plain text.
		register_inqiure.setTag(true);
		//账号--可以为空
		add_zhanghao_edit = (EditText) findViewById(R.id.add_zhanghao_edit);
		//密码--可以为空
		add_mima_edit = (EditText) findViewById(R.id.add_mima_edit);
		
		if("增加".equals(sign)){
			add_ctl.setTextViewText("新增客户");
		}else if("修改".equals(sign)){
			add_ctl.setTextViewText("详情修改");
			updateLayoutText();
		}
		// Runs in both modes, so the level picker works only after this response has filled
		// rank_Rank.
		executeAsynData();
	}	
	
	/**
	 * 修改-修改界面数据
	 */
	private void updateLayoutText(){
		// Copies the record into the form; if the record is missing, the form stays empty and only
		// a toast appears.
		if(cdrsq!=null){
			String companyname = cdrsq.getCompanyname();//客户名称
			String gys_interface=cdrsq.getBm_gys_Interface();//客户编码
			String tel = cdrsq.getTel();//电话号码
			String name = cdrsq.getName();//联系人
			String job = cdrsq.getJob();//联系人职务
			String phone = cdrsq.getPhone();//手机号
			String email = cdrsq.getEmail();//邮箱
			String qq = cdrsq.getQq();//qq号码
			
			add_data_edit.setText(companyname);
			// Puts the cursor after the prefilled company name so that typing appends to it.
			add_data_edit.setSelection(companyname.length());
			add_coding_edit.setText(gys_interface);
			add_phone_edit.setText(tel);
			add_name_edit.setText(name);
			add_position_edit.setText(job);
			add_cellphone_edit.setText(phone);
			add_email_edit.setText(email);
			add_qq_edit.setText(qq);
			// For an activated account, the login and every contact field are locked, and the
			// password toggle is hidden.
			if(cdrsq.getFlag_activeed()==1){
				add_zhanghao_edit.setText(cdrsq.getUsername());
				// The password field only shows a fixed placeholder here; the stored password is
				// never loaded into the form.
				add_mima_edit.setText("123456");
				register_inqiure.setVisibility(View.GONE);
				/**
				 * 锁定账号
				 */
				add_zhanghao_edit.setFocusable(false);
				add_zhanghao_edit.setEnabled(false);
				add_mima_edit.setEnabled(false);
				add_mima_edit.setFocusable(false);
				add_phone_edit.setEnabled(false);
				add_phone_edit.setFocusable(false);
				// An empty locked field shows the "account activated, cannot modify" text, and
				// getGoingOnClick later turns that text back into an empty string.
				add_phone_edit.setText("".equals(tel)?"账号已激活,无法修改":tel);
				
				add_name_edit.setEnabled(false);
				add_name_edit.setFocusable(false);
				add_name_edit.setText("".equals(name)?"账号已激活,无法修改":name);
				
				add_position_edit.setEnabled(false);
				add_position_edit.setFocusable(false);
				add_position_edit.setText("".equals(job)?"账号已激活,无法修改":job);
				
				add_cellphone_edit.setFocusable(false);
				add_cellphone_edit.setEnabled(false);
				add_cellphone_edit.setText("".equals(phone)?"账号已激活,无法修改":phone);
					
				add_email_edit.setFocusable(false);
				add_email_edit.setEnabled(false);
				add_email_edit.setText("".equals(email)?"账号已激活,无法修改":email);
				
				add_qq_edit.setFocusable(false);
				add_qq_edit.setEnabled(false);
				add_qq_edit.setText("".equals(qq)?"账号已激活,无法修改":qq);
			}
			// Shows the record's level name; the handler later finds the matching index once the
			// level list has loaded.
			add_query_rank_text.setText(cdrsq.getName_cgs_level());//客户级别名称
		}else{
			Toast.makeText(this, "Sorry!数据传输出现问题!", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_query_ok:
			getGoingOnClick();
			break;
		case R.id.add_rank_edit:
			// rank_Rank stays null until the level request succeeds with at least one level, so
			// the picker is refused until then.
			if(rank_Rank!=null){
				Dialog dialog = rankDialogShow();
				dialog.show();
			}else{
				Toast.makeText(this, "sorry!客户级别获取不成功!",
						Toast.LENGTH_SHORT).show();
				return;
			}
			break;
		case R.id.register_inqiure://密码明暗文
			// Each click flips between plain and masked display and stores the new state in the
			// tag.
			boolean tag = (Boolean)register_inqiure.getTag();
			if(tag){
				add_mima_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				register_inqiure.setTag(false);
			}else{
				add_mima_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
				register_inqiure.setTag(true);
			}
			/**
			 * 光标移到末尾
			 */
			String text02 = add_mima_edit.getText().toString();
			add_mima_edit.setSelection(text02.length());
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds one message from every failed check; any non-empty message blocks saving, otherwise
	 * the location request that triggers the submit is started.
	 */
	private void getGoingOnClick() {
		String tishi = "";
		String add_data_text = add_data_edit.getText().toString().trim();
		// 客户名称检测
		if (Validation.isEmpty(add_data_text)) {
			// The company name is required in every mode, including for an activated account.
			tishi += "亲,"
					+ "【客户名称】" + "不能为空\n";
		}
		String add_coding_text = add_coding_edit.getText().toString().trim();// 客户编码无检测
		
		String add_phone_text = "";//电话号码
		String add_name_text = "";//联系人
		String add_position_text = "";//联系人职务
		String add_cellphone_text = "";//手机号码
		String add_email_text = "";//邮箱
		String add_qq_text = "";//QQ号码
		String add_zhanghao = "";
		String add_mima = "";
		
		byte flag_activeed = 0;
		if(cdrsq!=null){
			flag_activeed = cdrsq.getFlag_activeed();//检测账号是否激活
		}
		// Modify mode with an activated account skips all contact, level and account checks, and
		// username and password are sent empty.
		if(!"增加".equals(sign)&&flag_activeed!=0){
			add_phone_text = add_phone_edit.getText().toString().trim();//电话号码为可变参数
			// Turns the locked-field notice back into an empty value so that the notice text is
			// never submitted.
			add_phone_text = "账号已激活,无法修改".equals(add_phone_text)?"":add_phone_text;
			add_name_text = add_name_edit.getText().toString().trim();//联系人为可变参数
			add_name_text = "账号已激活,无法修改".equals(add_name_text)?"":add_name_text;
			add_position_text = add_position_edit.getText().toString().trim();//联系人职务为可变参数
			add_position_text = "账号已激活,无法修改".equals(add_position_text)?"":add_position_text;
			add_cellphone_text = add_cellphone_edit.getText().toString().trim();//手机号码为可变参数
			add_cellphone_text = "账号已激活,无法修改".equals(add_cellphone_text)?"":add_cellphone_text;
			add_email_text = add_email_edit.getText().toString().trim();//邮箱为可变参数
			add_email_text = "账号已激活,无法修改".equals(add_email_text)?"":add_email_text;
			add_qq_text = add_qq_edit.getText().toString().trim();//QQ号码为可变参数
			add_qq_text = "账号已激活,无法修改".equals(add_qq_text)?"":add_qq_text;
		}else{
			// A phone number is optional; it is checked against MatchTel only when something has
			// been entered.
			add_phone_text = add_phone_edit.getText().toString().trim();
			// 电话检测
			if (!Validation.isEmpty(add_phone_text)) {
				if (!Validation.MatchTel(add_phone_text)) {
					tishi += "亲,你填写的"
							+ "【电话号码】" + "不符合规则!\n";
				}
			}
			add_name_text = add_name_edit.getText().toString().trim();// 姓名
			// 姓名检测
			if (Validation.isEmpty(add_name_text)) {
				tishi += "亲,"
						+ "【姓名】" + "不能为空!\n";
			}
			add_position_text = add_position_edit.getText().toString().trim();// 职务
			
			add_cellphone_text = add_cellphone_edit.getText().toString().trim();
			/**
			 * 手机必填且是11位
			 */
			// 手机号码检测
			if (Validation.isEmpty(add_cellphone_text)) {
				tishi += "亲," + "【手机号码】不能为空!\n";
			} else {
				// The mobile number must have exactly 11 characters before MatchMobile runs, e.g.
				// 10 characters gives the "less than 11" message.
				if(add_cellphone_text.length()<11){
					tishi += "亲,手机号码不能【小于<11】位数!\n";
				}else if(add_cellphone_text.length()>11){
					tishi += "亲,手机号码不能【大于>11】位数!\n";
				}else{
					if (!Validation.MatchMobile(add_cellphone_text)) {
						tishi += "亲,你输入的" + "【手机号码】" + "不符合规则!\n";
					}
				}
			}
			add_email_text = add_email_edit.getText().toString().trim();
			// 邮箱检测
			if (!Validation.isEmpty(add_email_text)) {
				if (!Validation.MatchMail(add_email_text)) {
					tishi += "亲," + "【邮箱】不符合规则!\n";
				}
			}
			add_qq_text = add_qq_edit.getText().toString().trim();// QQ号码
			String add_rank_string = add_query_rank_text.getText().toString().trim();
			// "无" is the text of index 0 in the level list, so leaving it unchanged counts as no
			// level chosen.
			if("无".equals(add_rank_string)){
				tishi += "亲,"
						+ "【客户级别】" + "必须选择哦!\n";
			}
			add_zhanghao = add_zhanghao_edit.getText().toString().trim();
			// An empty account means no login is created, and the password is then not read at
			// all.
			if("".equals(add_zhanghao)||add_zhanghao==null){
				add_zhanghao = "";
			}else{
				// The account must be 4 to 20 letters or digits; only after that does it get the
				// email and mobile checks, and is the password read and required to be 6 to 18
				// characters.
				String zc = "^([a-zA-Z0-9]{4,20})$";
				if(Validation.Match(zc, add_zhanghao)){
					if(Validation.MatchMail(add_zhanghao)){
						tishi+="亲,客户账号不能使用邮箱";
					}
					if(Validation.MatchMobile(add_zhanghao)){
						tishi+="亲,客户账号不能使用手机号码";
					}
					add_mima = add_mima_edit.getText().toString().trim();
					if(add_mima.length()<6||add_mima.length()>18){
						tishi+="亲,客户密码必须由6-18位数字和字母组成";
					}
				}else{
					tishi+="亲,客户账号必须由4-20位数字和字母组成";
				}
			}
		}
		// Several failures are shown together in one long toast, one line each.
		if (!"".equals(tishi)) {
			Toast.makeText(this, tishi,Toast.LENGTH_LONG).show();
		} else {
			// The values must be stored in the listener before start(), because the callback reads
			// them when the location arrives.
			ProgressDialogUtil.showLoadingDialog(this, "正在定位中....");
			mlw.setStringText(add_phone_text, add_name_text, add_position_text, 
					add_cellphone_text, add_email_text, add_qq_text, add_zhanghao, add_mima,add_coding_text,add_data_text);
			locationClient.start();
		}
	}
	
	/**
	 * 自动添加客户
	 * @param add_data_text 客户名称
	 * @param add_coding_text 客户编码
	 * @param add_phone_text 电话
	 * @param add_name_text 姓名
	 * @param add_position_text 职务
	 * @param add_cellphone_text 手机
	 * @param add_email_text 邮箱
	 * @param add_qq_text qq
	 * @param rank_Id 级别类别id
	 * @param add_zhanghao 账号
	 * @param add_mima 密码
	 * @param dizhi
	 * @param location
	 */
	private void executeAsynAdd(String add_data_text,String add_coding_text,String add_phone_text,String add_name_text,
			String add_position_text,String add_cellphone_text,String add_email_text,String add_qq_text,long rank_Id,
			String add_zhanghao,String add_mima,String dizhi,String location){
		// Only the optional fields get an empty-string default; company name, contact name and
		// mobile are passed through unchanged.
		add_coding_text = add_coding_text==null?"":add_coding_text;
		add_phone_text = add_phone_text==null?"":add_phone_text;
		add_position_text = add_position_text==null?"":add_position_text;
		add_email_text = add_email_text==null?"":add_email_text;
		add_qq_text = add_qq_text==null?"":add_qq_text;
		ProgressDialogUtil.showLoadingDialog(this, "正在增加中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		//基础公共参数
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""), spf.getString(aat.getEncryptPassword(), ""), spf.getString("sessionid", ""),this);
		data.add(request);
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("companyname", add_data_text);//客户名称
		// This is the id at the selected index of rank_Id, so 0 means the placeholder entry.
		hash.put("id_cgs_level", rank_Id);//级别类别id
		hash.put("name", add_name_text);//联系人
		hash.put("phone", add_cellphone_text);//手机
		hash.put("bm_gys_Interface", add_coding_text);//客户编码
		hash.put("email", add_email_text);//邮箱
		hash.put("job", add_position_text);//岗位
		hash.put("qq", add_qq_text);//qq
		hash.put("tel", add_phone_text);//电话
		hash.put("id_supplier", id_supplier);//供应商id
		// Comes from the intent in add mode; the update request uses the record's value instead.
		hash.put("id_user_master", id_user_master);
		hash.put("id_user", id_user);
		hash.put("flag_from", "android");
		hash.put("username", add_zhanghao);
		hash.put("password", add_mima);
		hash.put("location_des", dizhi);//详细地址
		hash.put("location", location);
		String gsonUrl = gson.toJson(hash);
		RequestSignEntity rse = new RequestSignEntity();
		rse.setContent(gsonUrl);
		rse.setTitle(StataicHttpEntiy.obj);
		data.add(rse);
		// The request runs asynchronously; result() receives an empty string when the network call
		// fails.
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceCustomer/Add", data) {
			@Override
			public void result(String result) {
				// Stopping the client after each response means the next save gets a fresh
				// location through start().
				locationClient.stop();
				Log.e("增加客户", result);
				String tishi;
				if(!"".equals(result)){
					AddClientele alc = gson.fromJson(result, AddClientele.class);
					if(alc.isSuccess()){
						tishi = "客户增加成功!";
						add_data_edit.setText("");
						add_coding_edit.setText("");
						add_phone_edit.setText("");
						add_name_edit.setText("");
						add_position_edit.setText("");
						add_cellphone_edit.setText("");
						add_email_edit.setText("");
						add_qq_edit.setText("");
						add_zhanghao_edit.setText("");
						add_mima_edit.setText("");
						// Resets the level text to the "无" entry and its index to 0, so the next
						// customer must pick a level again.
						add_query_rank_text.setText(rank_Rank[0]);
						rank_Id_Item = 0;
						// The response's Data value is passed on as "id_user_master" to the photo
						// screen, in add mode.
						Intent intent5 = new Intent(AddClienteleActivity.this,PhotoAlbumActivity.class);
						intent5.putExtra("id_user_master", alc.getData());
						intent5.putExtra("sign", "增加");
						startActivity(intent5);
					}else{
						// On failure, only the first server message is shown.
						tishi = alc.getMessage()[0];//返回错误提示
					}
				}else{
					tishi = "网络出现问题,请重试!";
				}
				// Closes the loading dialog through the handler, whatever the result.
				hanD.sendEmptyMessage(1);
				if(!"".equals(tishi)){
					Toast.makeText(AddClienteleActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	
	/**
	 * 自动修改客户
	 * @param add_data_text 客户名称
	 * @param add_coding_text 客户编码
	 * @param add_phone_text 电话
	 * @param add_name_text 姓名
	 * @param add_position_text 职务
	 * @param add_cellphone_text 手机
	 * @param add_email_text 邮箱
	 * @param add_qq_text qq
	 * @param rank_Id 级别类别id
	 * @param add_zhanghao 客户账号
	 * @param add_mima 客户密码
	 */
	private void executeAsynUpdate(String add_data_text,String add_coding_text,String add_phone_text,String add_name_text,
			String add_position_text,String add_cellphone_text,String add_email_text,String add_qq_text,long rank_Id,
			String add_zhanghao,String add_mima,String dizhi,String location){
		add_coding_text = add_coding_text==null?"":add_coding_text;
		add_phone_text = add_phone_text==null?"":add_phone_text;
		add_position_text = add_position_text==null?"":add_position_text;
		add_email_text = add_email_text==null?"":add_email_text;
		add_qq_text = add_qq_text==null?"":add_qq_text;
		ProgressDialogUtil.showLoadingDialog(this, "正在修改中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		//基础公共参数
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""), spf.getString(aat.getEncryptPassword(), ""), spf.getString("sessionid", ""),this);
		data.add(request);
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("companyname", add_data_text);//客户名称
		hash.put("id_cgs_level", rank_Id);//级别类别id
		hash.put("name", add_name_text);//联系人
		// The activation state is sent back unchanged; for an account that is not activated,
		// flag_active is 1 when an account or password was entered and 0 when both are empty.
		byte flag_activeed = cdrsq.getFlag_activeed();
		hash.put("flag_activeed", flag_activeed);
		if(flag_activeed==0){
			if("".equals(add_mima)&&"".equals(add_zhanghao)){
				hash.put("flag_active", 0);
			}else{
				hash.put("flag_active", 1);
			}
		}
		// The supplier id from the intent is sent under the key "id" in the update request.
		hash.put("id", id_supplier);
		hash.put("phone", add_cellphone_text);//手机
		hash.put("bm_gys_Interface", add_coding_text);//客户编码
		hash.put("email", add_email_text);//邮箱
		hash.put("job", add_position_text);//岗位
		hash.put("qq", add_qq_text);//qq
		hash.put("tel", add_phone_text);//电话
		hash.put("id_user_master", cdrsq.getId_user_master());
		hash.put("id_user", id_user);//用户id
		hash.put("flag_from", "android");
		hash.put("username", add_zhanghao);
		hash.put("password", add_mima);
		hash.put("address", "".equals(cdrsq.getAddress())?"":cdrsq.getAddress());
		// A province or city id of 0 is sent as 1.
		hash.put("id_province", cdrsq.getId_province()==0?1:cdrsq.getId_province());
		hash.put("id_city", cdrsq.getId_city()==0?1:cdrsq.getId_city());
		hash.put("location_des", dizhi);
		hash.put("location", location);
		String gsonUrl = gson.toJson(hash);
		RequestSignEntity rse = new RequestSignEntity();
		rse.setContent(gsonUrl);
		rse.setTitle(StataicHttpEntiy.obj);
		data.add(rse);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceCustomer/Update", data) {
			@Override
			public void result(String result) {
				locationClient.stop();
				Log.e("修改客户", result);
				String tishi = "";
				if(!"".equals(result)){
					AddClientele alc = gson.fromJson(result, AddClientele.class);
					if(alc.isSuccess()){
						// The result code 8 tells the calling screen that the record was changed
						// before this screen closes.
						setResult(8);
						finish();
					}else{
						tishi = alc.getMessage()[0];//返回错误提示
					}
				}else{
					tishi = "网络出现问题,请重试!";
				}
				hanD.sendEmptyMessage(1);
				if(!"".equals(tishi)){
					Toast.makeText(AddClienteleActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	/**
	 * 加载客户级别
	 */
	private void executeAsynData() {
		ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		/**
		 * 基础公共参数
		 */
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(
				aat.getEncryptAccount(), ""), spf.getString(
				aat.getEncryptPassword(), ""), spf
				.getString("sessionid", ""),this);
		data.add(request);
		RequestSignEntity rse = new RequestSignEntity();
		// The level list takes no parameters, so the payload is an empty JSON object.
		rse.setContent("{}");
		rse.setTitle(StataicHttpEntiy.obj);
		data.add(rse);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceCustomerType/GetAll", data) {
			@Override
			public void result(String result) {
				if(!"".equals(result)){
					// A concrete subclass is parsed so that Gson can resolve the list element
					// type, which generics erasure would otherwise lose.
					AllResultListClass<CustomerRankResultTwo> cr = gson.fromJson(result, ClienteleRankSubclass.class);
					final List<CustomerRankResultTwo> data = cr.getData();
					if(!data.isEmpty()){
						// One extra slot is allocated for the "无" entry at index 0, e.g. levels
						// with ids 7 and 9 give rank_Id {0,7,9}.
						rank_Id = new long[data.size()+1];
						rank_Rank = new String[data.size()+1];
						// The arrays are filled off the main thread; the handler message returns
						// control to the main thread to close the dialog.
						new Thread(){
							@Override
							public void run() {
								for(int i=0;i<data.size()+1;i++){
									if(i==0){
										rank_Id[i] = 0;
										rank_Rank[i] = "无";
									}else{
										CustomerRankResultTwo crrt = data.get(i-1);
										rank_Id[i] = crrt.getId();
										rank_Rank[i] = crrt.getName();
									}
								}
								hanD.sendEmptyMessage(1);
							}
						}.start();
					}else{
						Toast.makeText(AddClienteleActivity.this,
								"sorry!获取级别数据失败!",
								Toast.LENGTH_SHORT).show();
						hanD.sendEmptyMessage(1);
					}
					Log.e("级别", cr.toString());
				}else{
					Toast.makeText(AddClienteleActivity.this,
							"访问网络出现问题!", Toast.LENGTH_SHORT)
							.show();
					hanD.sendEmptyMessage(1);
				}
			}
		}.execute();
	}
	
	/**
	 * 级别弹出dialog
	 * @return
	 */
	private Dialog rankDialogShow(){
		// Item positions in the dialog equal array indexes, so the clicked position can be used
		// directly as rank_Id_Item.
		return new AlertDialog.Builder(this)
		.setTitle("级别选择").setItems(rank_Rank, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				AlertDialog alertDialog = (AlertDialog) dialog;
				String selectStr = alertDialog.getListView().getAdapter().getItem(which).toString();
				add_query_rank_text.setText(selectStr);
				rank_Id_Item = which;
			}
		}).create();
	}
	
	@SuppressLint("HandlerLeak")
	private Handler hanD = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				// In modify mode, this scans for the record's level name; if names repeat, the
				// last match wins, and with no match the index is left as it was.
				if("修改".equals(sign)){
					String name_cgs_level = cdrsq.getName_cgs_level();
					if(rank_Rank!=null){
						for(int i=0;i<rank_Rank.length;i++){
							if(name_cgs_level.equals(rank_Rank[i])){
								rank_Id_Item = i;
							}
						}	
					}
				}
				ProgressDialogUtil.closeLoadingDialog();
				break;
				
			default:
				break;
			}
		}
	};
	
	@Override
	public void onClickReturn() {
		InputMethodManager	imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Any view of this window provides a token for hiding the soft keyboard.
		imm.hideSoftInputFromWindow(add_email_edit.getWindowToken(), 0);
		finish();
	}

	@Override
	public void onClickInquire() {
		getGoingOnClick();
	}
	
	@Override
	protected void onDestroy() {
		// Stops location updates so that no callback can submit after the screen is gone.
		locationClient.stop();
		super.onDestroy();
	}
	
	
	/**
	 * Bridges the save click and the submit: it holds the form values, and each location callback
	 * sends the request for the current mode.
	 */
	class MyLocationListennerWhat implements BDLocationListener{
		private String add_phone_text = "";//电话号码
		private String add_name_text = "";//联系人
		private String add_position_text = "";//联系人职务
		private String add_cellphone_text = "";//手机号码
		private String add_email_text = "";//邮箱
		private String add_qq_text = "";//QQ号码
		private String add_zhanghao = "";
		private String add_mima = "";
		private String add_coding_text = "";
		private String add_data_text = "";
		
		//传递参数
		public void setStringText(String add_phone_text,String add_name_text,String add_position_text,
				String add_cellphone_text,String add_email_text,String add_qq_text,String add_zhanghao,
				String add_mima,String add_coding_text,String add_data_text){
			this.add_phone_text=add_phone_text;
			this.add_name_text=add_name_text;
			this.add_position_text=add_position_text;
			this.add_cellphone_text=add_cellphone_text;
			
			this.add_email_text=add_email_text;
			this.add_qq_text=add_qq_text;
			this.add_zhanghao=add_zhanghao;
			this.add_mima=add_mima;
			this.add_coding_text=add_coding_text;
			this.add_data_text=add_data_text;
		}

		@Override
		public void onReceiveLocation(BDLocation locationbd) {
			// Closes the "locating" dialog; the add or update method then opens its own loading
			// dialog.
			ProgressDialogUtil.closeLoadingDialog();
			// Province, city and district are joined with no separator.
			// Without a usable fix, the address and location are sent empty.
			String dizhi = "";
			String location = "";
			// Without a fix or a province, the address and coordinates are sent as empty strings;
			// otherwise the address joins province, city and district, and the location is
			// "latitude,longitude".
			if(locationbd != null && locationbd.getProvince() != null){
				dizhi = locationbd.getProvince() + locationbd.getCity()
						+ locationbd.getDistrict();
				location = locationbd.getLatitude() + ","
						+ locationbd.getLongitude();
			}
			System.out.println("地址>>>>" + dizhi);
			System.out.println("经纬度>>>>" + location);
			// Falls back to level id 0 if the level list never loaded.
			long rank_Id_item=0;
			if(rank_Id!=null){
				rank_Id_item = rank_Id[rank_Id_Item];
			}
			if("增加".equals(sign)){
				executeAsynAdd(add_data_text, add_coding_text, add_phone_text, add_name_text, add_position_text,
						add_cellphone_text, add_email_text, add_qq_text, rank_Id_item, add_zhanghao, add_mima,dizhi,location);
			}else if("修改".equals(sign)){
				executeAsynUpdate(add_data_text, add_coding_text, add_phone_text, add_name_text, add_position_text,
						add_cellphone_text, add_email_text, add_qq_text, rank_Id_item, add_zhanghao, add_mima,dizhi,location);
			}
		}

		/**
		 * Submits the same request as onReceiveLocation, but with an empty address and location,
		 * and it does not close the loading dialog.
		 */
		public void onReceivePoi(BDLocation poiLocation) {
			long rank_Id_item=0;
			if(rank_Id!=null){
				rank_Id_item = rank_Id[rank_Id_Item];
			}
			if("增加".equals(sign)){
				executeAsynAdd(add_data_text, add_coding_text, add_phone_text, add_name_text, add_position_text,
						add_cellphone_text, add_email_text, add_qq_text, rank_Id_item, add_zhanghao, add_mima,"","");
			}else if("修改".equals(sign)){
				executeAsynUpdate(add_data_text, add_coding_text, add_phone_text, add_name_text, add_position_text,
						add_cellphone_text, add_email_text, add_qq_text, rank_Id_item, add_zhanghao, add_mima,"","");
			}
		}
		
	}
	
	/**
	 * Response body for both add and update, filled by Gson: a success flag, a Data value used
	 * after an add, and error messages whose first entry is shown.
	 */
	class AddClientele {
		private long Data;
		private boolean success;
		private String[] Message;

		public long getData() {
			return Data;
		}

		public void setData(long data) {
			Data = data;
		}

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

		public AddClientele() {}
	}
}
