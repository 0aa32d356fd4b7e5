/*
 * Lets the user add a new delivery address or edit an existing one, then submits it to the server
 * and returns the entered values to the caller. The mode comes from the "identifying" extra: 1
 * adds for the id_buyer/id_user extras, and 2 edits the serialized entity passed as "be". The
 * region is chosen in MyCompanyUpdateAreaSecondActivity and comes back through onActivityResult.
 * The save button runs onClickInquire, which validates the fields and then calls asyncLoading.
 * That method posts JSON and, on success, sets saved and finishes with the form values after a
 * short delay.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.CorporateInformationEntity;
import cn.jalvetra.supplier.entity.CorporateInformationRelevance;
import cn.jalvetra.supplier.entity.DeliveryAddressEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 收货信息新增/修改界面
 */
public class ConfigureRecipientActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou, View.OnClickListener {
	private CommonTitleLayou configuer_ctl;
	/** 收货人 */
	private EditText configure_edit_man;
	/** 手机phone*/
	private EditText configure_edit_number;
	/** 电话 */
	private EditText configure_edit_phone;
	/** 详细地址 */
	private EditText configure_edit_site;
	/** 邮政编码 */
	private EditText configure_edit_zipcode;
	/**地区 */
	private LinearLayout shouhuo_diqu;
	/** 地区文本*/
	private TextView configure_edit_region;
	
	/**
	 * Region names shown in the region text; they stay empty in add mode until a region is picked.
	 */
	private String location_provice="";
	private String location_city = "";
	private String location_distruct = "";
	/**
	 * Used as the request code for the region picker and as the result code that picker must
	 * return for the pick to be accepted.
	 */
	public static int SIGN_ITEM = 0X001;
	
	/**
	 * 1 means add and 2 means edit; this also decides the URL, the extra JSON keys and the result
	 * code given to the caller.
	 */
	private int identifying;
	private long id_buyer;
	private long id_user;
	/**
	 * -1 means no region level has been chosen, and the matching JSON key is then left out of the
	 * request.
	 */
	private long province_id=-1;
	private long city_id=-1;
	private long distruct_id=-1;
	private DeliveryAddressEntity deliveryAddress;
	/** 用于检测输入框数据合法性 */
	private boolean result = true;
	/** 保存成功后置为true, 关闭前不再重复提交 */
	private boolean saved = false;
	public SharedPreferences spf;
	public AppApplication aat;
	public Gson gson;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.configure_recipient_activity);
		spf = BaseSharePreference.getSharedPre(this);
		aat = (AppApplication) getApplication();
		gson = aat.getGson();
		intLayou();
	}

	private void intLayou() {
		Intent intent = getIntent();
		configuer_ctl = (CommonTitleLayou) this.findViewById(R.id.configuer_ctl);
		configuer_ctl.setTextViewText("收货信息");
		configuer_ctl.setVisibilityLayou(false);
		configuer_ctl.setInquireText("保存");
		configuer_ctl.setOnClickTitleLayou(this);
		configure_edit_man = (EditText) this.findViewById(R.id.configure_edit_man);
		configure_edit_number = (EditText) this.findViewById(R.id.configure_edit_number);
		configure_edit_phone = (EditText) this.findViewById(R.id.configure_edit_phone);
		configure_edit_region = (TextView) this.findViewById(R.id.configure_edit_region);
		configure_edit_site = (EditText) this.findViewById(R.id.configure_edit_site);
		configure_edit_zipcode = (EditText) this.findViewById(R.id.configure_edit_zipcode);
		shouhuo_diqu = (LinearLayout) this.findViewById(R.id.shouhuo_diqu);
		shouhuo_diqu.setOnClickListener(this);
		// With no extra the mode is 0, so neither branch fills any fields.
		identifying = intent.getIntExtra("identifying", 0);
		if(identifying==1){
			id_buyer = intent.getLongExtra("id_buyer", 0);
			id_user = intent.getLongExtra("id_user", 0);
		}else if(identifying==2){
			deliveryAddress = (DeliveryAddressEntity) intent.getSerializableExtra("be");
			System.out.println("收货信息>>>>>"+deliveryAddress.toString());
			configure_edit_man.setText(deliveryAddress.getShr());
			// Puts the cursor after the prefilled recipient name.
			configure_edit_man.setSelection(deliveryAddress.getShr().length());
			configure_edit_number.setText(deliveryAddress.getPhone());
			configure_edit_phone.setText(deliveryAddress.getTel());
			configure_edit_site.setText(deliveryAddress.getAddress());
			configure_edit_zipcode.setText(deliveryAddress.getZipcode());
			location_provice=deliveryAddress.getProvince_name();
			location_city = deliveryAddress.getCity_name();
			location_distruct = deliveryAddress.getCounty_name();
			province_id = deliveryAddress.getId_province();
			city_id= deliveryAddress.getId_city();
			distruct_id = deliveryAddress.getId_county();
			// The display joins the three region names with a wide space, while the returned
			// bundle joins them with "-".
			configure_edit_region.setText(location_provice+"　"+location_city+"　"+location_distruct);
		}
	}
	
	@Override
	public void onClickReturn() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);       
		imm.hideSoftInputFromWindow(configure_edit_phone.getWindowToken(), 0); 
		finish();
		overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
	}

	@Override
	public void onClickInquire() {
		/**
		 * 保存
		 */
		if(saved){
			return;
		}
		// Every failed check appends its own line, so one toast lists all problems at once.
		String tishi = "";
		
		String man = configure_edit_man.getText().toString().trim();
		if("".equals(man)){
			tishi = tishi+"收货人不能为空!\n";
			result = false;
		}
		String number = configure_edit_number.getText().toString().trim();
		// The mobile number is optional, but when given it must pass all three checks in order:
		// length, first digit, then digits only.
		if(!"".equals(number)){
			if(number.length()!=11){//验证手机号位数
				tishi = tishi+"手机号码必须是11位数字!\n";
				result = false;
			}else{//验证手机号开头
				// gg and hh are both true only when the first character is neither "1" nor "0", so
				// the combined test rejects any other leading character.
				boolean gg = String.valueOf(number.charAt(0)).equals("1")?false:true;
				boolean hh = String.valueOf(number.charAt(0)).equals("0")?false:true;
				if(gg & hh){
					tishi = tishi+"手机号第一个字必须为1或0!\n";
					result = false;
				}else{//验证手机号是否含有特殊符号
					// Removes the digits; any character left over counts as illegal.
					String regEx ="\\d*";
					// Removing every digit leaves only the other characters; for example,
					// "12345abc901" has length 11 and starts with 1, but leaves "abc" here, so it
					// is rejected.
					String encodingString=number.replaceAll(regEx,"");
					if(encodingString.length()>0){
						tishi = tishi+"手机号码含有非法字符!\n";
						result = false;
					}
				}
			}
		}
		String phone = configure_edit_phone.getText().toString().trim();
		// At least one of mobile and landline must be filled in; if only the landline is given, it
		// must still pass Validation.MatchTel.
		if("".equals(number) && "".equals(phone)){
			tishi = tishi+"手机和电话必须填写一个!\n";
			result = false;
		}
		if(!"".equals(phone)){
			if(!Validation.MatchTel(phone)){
				tishi = tishi+"电话号码不符合规则!\n";
				result = false;
			}
		}
		String region = configure_edit_region.getText().toString().trim();
		if(region==null || "".equals(region)){
			tishi = tishi+"地区不能为空!\n";
			result = false;
		}
		String site = configure_edit_site.getText().toString().trim();
		if("".equals(site) || site==null){
			tishi = tishi+"详细地址不能为空!\n";
			result = false;
		}
		String zipcode = configure_edit_zipcode.getText().toString().trim();
		if(!"".equals(zipcode)){
			if(!Validation.isZipNO(zipcode)){
				tishi = tishi+"邮政编码不符合规则!\n";
				result = false;
			}
		}
		// result is a field, so it starts true only because the failure branch resets it after
		// showing the toast.
		if(result){
			asyncLoading(man,number,phone,zipcode,
					site);
		}else{
			Toast.makeText(ConfigureRecipientActivity.this, tishi, Toast.LENGTH_SHORT).show();
			// Without this reset, every later save attempt would fail, even after the input had
			// been corrected.
			this.result = true;
		}
	}

	/**
	 * 链接网络请求数据
	 */
	private void asyncLoading(final String man,final String number,final String phone,final String zipcode,
			final String site) {
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The first list entry carries the stored account, password and session id; the second
		// entry carries the address JSON.
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""), 
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		String url = "";
		String tishi="";
		// Edit mode also sends the entity's id, default flag and id_edit, so the server updates
		// that record instead of creating a new one.
		if(identifying==1){
			cre.put("id_buyer", id_buyer);
			cre.put("id_user", id_user);
			url="ServiceRecieverAddress/AddJson";
			tishi="正在添加中....";
		}else if(identifying==2){
			cre.put("id", deliveryAddress.getId());
			cre.put("flag_default", deliveryAddress.getFlag_default());
			cre.put("id_edit", deliveryAddress.getId_edit());
			url="ServiceRecieverAddress/UpdateJson";
			tishi="正在修改中....";
		}
		cre.put("shr", man);
		cre.put("phone", number);
		cre.put("tel", phone);
		cre.put("zipcode", zipcode);
		if(province_id!=-1)cre.put("id_province", province_id);
		if(city_id!=-1)cre.put("id_city", city_id);
		if(distruct_id!=-1)cre.put("id_county", distruct_id);
		// The detailed address is added only when at least one region id has been set; with all
		// three at -1 the site text is not sent.
		if(province_id!=-1||city_id!=-1||distruct_id!=-1)cre.put("address", site);
		// The Hashtable's entries are serialized by Gson into one JSON object string.
		String creGson = gson.toJson(cre);// 将获取到的数据对象（有可能为个对象）封装到STring里面
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		// The loading dialog stays open until the callback below closes it, whatever the outcome.
		ProgressDialogUtil.showLoadingDialog(this, tishi);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+url, data) {
			@SuppressWarnings("unchecked")
			@Override
			public void result(String result) {
				String tishi = "";
				// An empty response is treated as a network failure and shows the retry message.
				if(!"".equals(result)){
					// The response JSON is parsed into CorporateInformationRelevance to read the
					// success flag and the messages.
					AllResultObjectClass<CorporateInformationEntity> resultObject = gson.fromJson(result, CorporateInformationRelevance.class);
					if (resultObject.isSuccess()) {
						if(identifying==1){
							tishi = "亲,添加地址成功!";
						}else if(identifying==2){
							tishi = "亲,修改地址成功!";
						}
						saved = true;
						// The 1300 ms sleep lets the success toast be seen before the screen
						// closes; an interrupted sleep still returns the same data and finishes.
						new Thread(){
							public void run() {
								try {
									sleep(1300);
									Intent intent = new Intent();
									Bundle bundle = new Bundle();
									bundle.putString("man", man);
									bundle.putString("number", number);
									bundle.putString("phone", phone);
									bundle.putString("zipcode", zipcode);
									bundle.putString("region", location_provice+"-"+location_city+"-"+location_distruct);
									bundle.putString("site", site);
									intent.putExtra("bun", bundle);
									// The caller gets the mode (1 or 2) as the result code and the
									// entered values in the "bun" bundle.
									setResult(identifying, intent);
									finish();
									overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
								} catch (InterruptedException e) {
									Intent intent = new Intent();
									Bundle bundle = new Bundle();
									bundle.putString("man", man);
									bundle.putString("number", number);
									bundle.putString("phone", phone);
									bundle.putString("zipcode", zipcode);
									bundle.putString("region", location_provice+"-"+location_city+"-"+location_distruct);
									bundle.putString("site", site);
									intent.putExtra("bun", bundle);
									setResult(identifying, intent);
									finish();
									overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
								}
							};
						}.start();
					}else{
						// On failure, the first server message is shown as the toast.
						tishi = (String) resultObject.getMessage().get(0);
					}
				}else{
					tishi = "访问网路失败,请重试!";
				}
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(tishi)){
					Toast.makeText(ConfigureRecipientActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
				// The raw response is logged, empty or not.
				Log.e("增加修改", result);
			}
		}.execute();
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shouhuo_diqu:
			// The current names are passed so the picker can show the existing choice; sign 1 is
			// sent along with them.
			Intent intent = new Intent(ConfigureRecipientActivity.this, MyCompanyUpdateAreaSecondActivity.class);
			intent.putExtra("location_provice", location_provice);
			intent.putExtra("location_city", location_city);
			intent.putExtra("location_distruct", location_distruct);
			intent.putExtra("sign", 1);
			this.startActivityForResult(intent, SIGN_ITEM);
			break;

		default:
			break;
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
			// Only results carrying the SIGN_ITEM result code change the region; a cancelled
			// picker leaves the earlier values in place.
			if (requestCode == SIGN_ITEM && resultCode == SIGN_ITEM) {
				this.location_provice = data.getStringExtra("provice");
				this.location_city = data.getStringExtra("city");
				// District is optional, so a pick without it clears the district name to "" and
				// the district id to -1, and id_county is then not sent.
				this.location_distruct = data.getExtras().containsKey("district") ? data
						.getStringExtra("district") : "";
				this.province_id = data.getLongExtra("province_id", -1);
				this.city_id = data.getLongExtra("city_id", -1);
				this.distruct_id = data.getExtras().containsKey("district_id") ? data.getLongExtra("district_id", -1) : -1;
				System.out.println("ID》》获取"+province_id+"市"+city_id+"区"+distruct_id);
				configure_edit_region.setText(this.location_provice + "　"
						+ this.location_city + "　" + this.location_distruct);
			}
	}

}
