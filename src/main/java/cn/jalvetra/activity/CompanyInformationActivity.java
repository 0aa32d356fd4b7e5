/*
 * Loads a user's company profile from the server, shows it in six text fields, and saves each
 * field on its own after the user edits it. initData reads the user id and login result from the
 * launching intent, then ini binds the views and tags each text field with the server key it maps
 * to. It registers click handlers and starts the load. A click on a row opens an editor or a map
 * for a result under a request code. onActivityResult writes the returned value into the matching
 * field and passes that view to saveCompany, whose tag picks the key to post. The location fields,
 * lat and lng are shared state, filled by the load or by edit results and read by onClick and
 * saveCompany.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.CorporateInformationEntity;
import cn.jalvetra.bean.CorporateInformationRelevance;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 公司信息
 * 
 */
public class CompanyInformationActivity extends ToolbarActivity implements
		View.OnClickListener {

	/* 公司名字 */
	private TextView impressum_name;
	/* 公司电话 */
	private TextView impressum_phone;
	/* 所属区域 */
	private TextView impressum_region;
	/* 详细地址 */
	private TextView impressum_site;
	/* 邮编 */
	private TextView impressum_postcode;
	/* 传真号码 */
	private TextView impressum_fax;
	/**
	 * Opens the shipping address screen with buyer and user ids taken from lar.
	 */
	private LinearLayout setup_switchover;
	/* 注册用户ID */
	private long id_user;
	/**
	 * Read from the "mResult" extra and used only by the switchover and bank rows, so the
	 * launching intent must carry it before those rows are clicked.
	 */
	private LoginResult lar;
	/**
	 * lat and lng are filled only by a successful load and passed to the map screen; until then
	 * they are null.
	 */
	private String lat;
	private String lng;
	/**
	 * Set by the load or by the area editor result, and used both in the saved region string and
	 * in the map intent.
	 */
	private String location_city;
	/* 银行账户 */
	private LinearLayout setup_bank;

	/**
	 * Row containers; their clicks, not clicks on the text fields, drive onClick.
	 */
	private LinearLayout name, area, youbian, phone, fax;

	private RelativeLayout area_detail;

	private ImageView location_icon;

	/**
	 * Value returned by the map screen (request 8), posted under the key "location".
	 */
	private String location;

	/**
	 * Also shown in the detailed address field after a map result.
	 */
	private String location_des;
	
	private String location_provice;
	
	private String location_distruct;

	@Override
	protected void initData() {
		// Falls back to 0 when the extra is missing, and that 0 is sent as the user id.
		id_user = getIntent().getLongExtra("id_user", 0);
		// getExtras() returns null when the intent carries no extras, so the launching intent must
		// include them.
		lar = (LoginResult) getIntent().getExtras().get("mResult");
		// Binds the views and starts the server load, so the fields are usable only after this
		// call.
		ini();
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_company_information;
	}
	
	@Override
	public void back() {
		super.back();
		overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
	}

	private void ini() {
		setTitle("公司信息");
		location_icon = (ImageView) findViewById(R.id.location_icon);
		// Each tag is the JSON key saveCompany sends; "location_icon" only selects the map branch
		// there.
		location_icon.setTag("location_icon");
		location_icon.setOnClickListener(this);
		impressum_name = (TextView) findViewById(R.id.impressum_name);
		// For example, editing the name posts {"id": id_user, "companyname": newText}.
		impressum_name.setTag("companyname");
		impressum_region = (TextView) findViewById(R.id.impressum_region);
		impressum_region.setTag("districts");
		impressum_site = (TextView) findViewById(R.id.impressum_site);
		impressum_site.setTag("address");
		impressum_postcode = (TextView) findViewById(R.id.impressum_postcode);
		impressum_postcode.setTag("zipcode");
		impressum_phone = (TextView) findViewById(R.id.impressum_phone);
		impressum_phone.setTag("tel");
		impressum_fax = (TextView) findViewById(R.id.impressum_fax);
		impressum_fax.setTag("fax");
		setup_switchover = (LinearLayout) findViewById(R.id.setup_switchover);
		setup_switchover.setOnClickListener(this);
		setup_bank = (LinearLayout) findViewById(R.id.setup_bank);
		setup_bank.setOnClickListener(this);
		
		name = (LinearLayout) findViewById(R.id.name);
		area = (LinearLayout) findViewById(R.id.area);
		area_detail = (RelativeLayout) findViewById(R.id.area_detail);
		youbian = (LinearLayout) findViewById(R.id.youbian);
		phone = (LinearLayout) findViewById(R.id.phone);
		fax = (LinearLayout) findViewById(R.id.fax);
		
		initlistener();
		// The profile loads once here; later edits update the fields locally and do not reload.
		asynchronousLayout();
	}
	
	private void initlistener() {
		name.setOnClickListener(this);
		area.setOnClickListener(this);
		area_detail.setOnClickListener(this);
		youbian.setOnClickListener(this);
		phone.setOnClickListener(this);
		fax.setOnClickListener(this);
	}

	/**
	 * Posts one changed field, with the account entity first and the content entity second, and
	 * shows a toast for the outcome.
	 */
	private void saveCompany(final View view) {
		ProgressDialogUtil.show(this, "正在获取中....");
		// 创建集合
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// 将帐号对象添加进 集合
		data.add(getAccountEntity());
		// 创建实体参数容器
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		// The save uses the key "id", while the load sends the same value as "id_user_master".
		cre.put("id", id_user);
		// Requires a non-null tag; every view passed in here is tagged in ini.
		if (view.getTag().equals("districts")) {
			// For example, province "A", city "B" and an empty district give "A/B/".
			cre.put(view.getTag().toString(), location_provice + "/" + location_city + "/" + location_distruct);
		} else if (view.getTag().equals("location_icon")) {
			// This branch must come before the else, because that branch casts the view to
			// TextView and the ImageView would fail that cast.
			cre.put("location", location);
			cre.put("location_des", location_des);
		} else {
			cre.put(view.getTag().toString(), ((TextView) view).getText().toString());
		}
		// 将集合 转化为gson 字符串
		String creGson = JSON.toJSONString(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		// 将参数 转化为 字符串
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		// 将参数 添加进 集合
		data.add(requestL);
		LogUtils.i("data : " + data);
		// 带进度dialog的开启异步任务 的网络访问对象
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2
				+ "ServiceAccount/SaveCompany", data) {
			// 重写方法（接受数据）
			@Override
			public void result(String result) {
				// 创建本地变量提示
				String tishi = "";
				// Closed before any branch so the dialog ends whatever the outcome.
				ProgressDialogUtil.close();
				// 如果返回的数据不为空
				if (!"".equals(result)) {
					// 输出数据
					LogUtils.i("result : " + result);
					// 更新对象集 将数据返回
					final AllResultObjectClass<CorporateInformationEntity> aoc = JsonUtils
							.fromJson(result, CorporateInformationRelevance.class);
					// 判断是否成功
					if (aoc.isSuccess()) {
						// tishi stays empty on success, so no second toast follows.
						Toast.makeText(CompanyInformationActivity.this, "亲,资料修改完成!", Toast.LENGTH_SHORT).show();
					} else {
						// Needs at least one message in the list; only the first is shown.
						tishi = aoc.getMessage().get(0);
					}
				} else {
					// 提示 网络出现异常
					tishi = "网络出现异常,请重新连接!";
				}
				// 判断提示是否为空，不为空就提示出来
				if (!"".equals(tishi)) {
					// 显示提示内容
					Toast.makeText(CompanyInformationActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	/**
	 * 修改布局内容
	 */
	private void asynchronousLayout() {
		ProgressDialogUtil.show(this, "正在获取中....");
		// 创建集合
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// 将帐号对象添加进 集合
		data.add(getAccountEntity());
		// 创建实体参数容器
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		// The load looks up the company by the master user id.
		cre.put("id_user_master", id_user);
		// 将集合 转化为gson 字符串
		String creGson = JSON.toJSONString(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		// 将参数 转化为 字符串
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		// 将参数 添加进 集合
		data.add(requestL);

		new AbstractAsyncWeb(StataicHttpEntiy.Url_2
				+ "ServiceSetting/Company", data) {
			@Override
			public void result(String result) {
				String tishi = "";
				// 如果返回的数据不为空
				if (!"".equals(result)) {
					// 输出数据
					LogUtils.i("result : " + result);
					// 更新对象集 将数据返回
					final AllResultObjectClass<CorporateInformationEntity> aoc = JsonUtils
							.fromJson(result, CorporateInformationRelevance.class);
					// 判断是否成功
					if (aoc.isSuccess()) {
						final CorporateInformationEntity cie = aoc.getData();
						// 判断集合是否有数据
						if (cie != null) {
							impressum_name.setText(cie.getCompanyname());
							// 所属区域
							location_provice = cie.getName_province();
							location_city = cie.getName_city();
							location_distruct = cie.getName_county();
							lat = cie.getLat();
							lng = cie.getLng();
							// Shown with no separators, unlike the "/" form that is saved and the
							// space form sent to the area editor.
							impressum_region.setText(location_provice + location_city + location_distruct);
							// 详细地址
							impressum_site.setText(cie.getAddress());
							// 邮编号码
							impressum_postcode.setText(cie.getZipcode());
							// 判断 是否有电话号码
							if (!"".equals(cie.getTel()) && cie.getTel() != null) {
								impressum_phone.setText(cie.getTel());
							} else {
								impressum_phone.setText("未设置");
							}
							// 判断是否有传真号码
							if (!"".equals(cie.getFax()) && cie.getFax() != null) {
								impressum_fax.setText(cie.getFax());
							} else {
								impressum_fax.setText("未设置");
							}
						} else {
							tishi = "亲,没有此用户的公司信息!";
						}
					} else {
						tishi = aoc.getMessage().get(0);
					}
					// Logs the parsed result for both success and failure.
					LogUtils.i("公司信息", aoc.toString());
				} else {
					// 网络访问异常
					tishi = "访问网络出现问题,请重试!";
				}
				// 关闭对话框
				ProgressDialogUtil.close();
				// 对话框弹出提示
				if (!"".equals(tishi)) {
					toast(tishi);
					// On any error the message replaces the text in all six fields, so stale
					// values are not shown.
					impressum_name.setText(tishi);
					impressum_region.setText(tishi);
					impressum_site.setText(tishi);
					impressum_postcode.setText(tishi);
					impressum_phone.setText(tishi);
					impressum_fax.setText(tishi);
				}
			}
		}.execute();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// Request code 1 stays for the switchover and bank rows; onActivityResult has no branch
		// for it, so their results are ignored. Codes 2 to 8 pair with the branches there.
		int flag = 1;
		switch (v.getId()) {
		case R.id.name:
			intent = new Intent(this, MyCompanyUpdateActivity.class);
			intent.putExtra("title", "公司名字");
			intent.putExtra("value", impressum_name.getText());
			flag = 2;
			break;
		case R.id.area:
			intent = new Intent(this, CompanyAddressActivity.class);
			intent.putExtra("title", "更改地址");
			intent.putExtra("value", impressum_region.getText());
			// Space-separated so onActivityResult can split it back into three parts.
			intent.putExtra("location", location_provice + " " + location_city + " " + location_distruct);
			// Started here and returned early, so this row gets no transition animation.
			startActivityForResult(intent, 4);
			return;
		case R.id.area_detail:
			intent = new Intent(this, MyCompanyUpdateActivity.class);
			intent.putExtra("title", "详细地址");
			intent.putExtra("value", impressum_site.getText());
			flag = 3;
			break;
		case R.id.youbian:
			intent = new Intent(this, MyCompanyUpdateActivity.class);
			intent.putExtra("title", "邮编");
			intent.putExtra("value", impressum_postcode.getText());
			flag = 5;
			break;
		case R.id.phone:
			String txt = impressum_phone.getText().toString();
			intent = new Intent(this, MyCompanyUpdateActivity.class);
			intent.putExtra("title", "电话号码");
			// The placeholder is cleared so the editor opens empty.
			if ("未设置".equals(txt)) {
				txt = "";
			}
			intent.putExtra("value", txt);
			flag = 6;
			break;
		case R.id.fax:
			String fax = impressum_fax.getText().toString();
			intent = new Intent(this, MyCompanyUpdateActivity.class);
			intent.putExtra("title", "传真号码");
			if ("未设置".equals(fax)) {
				fax = "";
			}
			intent.putExtra("value", fax);
			flag = 7;
			break;
		case R.id.setup_switchover:
			intent = new Intent(this, ShippingAddressActivity.class);
			intent.putExtra("id_buyer", lar.getId_buyer());
			intent.putExtra("id_user", lar.getId_user());
			intent.putExtra("sege", "修改");
			break;
		case R.id.setup_bank:
			intent = new Intent(this, BankAccountActivity.class);
			intent.putExtra("id_gys", lar.getId_supplier());
			intent.putExtra("mResult", lar);
			intent.putExtra("sign", "设置");
			break;
		case R.id.location_icon:
			intent = new Intent(this, MyCompanyMapActivity.class);
			intent.putExtra("lat", lat);
			intent.putExtra("lng", lng);
			intent.putExtra("city", location_city);
			intent.putExtra("address", impressum_site.getText().toString());
			flag = 8;
			break;
		}
		// intent is null only when the view id matches no case.
		if (null != intent) {
			startActivityForResult(intent, flag);
			overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_out_anim);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtils.d("request code : " + requestCode + "  result code : "
				+ resultCode + "   data : " + data);
		// Only result code 3 is handled; any other code, including a cancel, leaves the fields
		// unchanged. data must be non-null here.
		if (requestCode == 2 && resultCode == 3) {
			impressum_name.setText(data.getExtras().getString("value"));
			saveCompany(impressum_name);
		} else if (requestCode == 3 && resultCode == 3) {
			impressum_site.setText(data.getExtras().getString("value"));
			saveCompany(impressum_site);
		} else if (requestCode == 4 && resultCode == 3) {
			// The location has three space-separated parts (province, city, district), in the
			// same form that onClick sends; the district may be empty.
			String[] temp = data.getStringExtra("location").split(" ", -1);
			// Because split uses -1, "A B " yields ["A","B",""], so temp[2] exists; fewer than
			// three parts would throw ArrayIndexOutOfBoundsException.
			location_provice = temp[0];
			location_city = temp[1];
			location_distruct = temp[2];
			// Shows the space-separated string, not the joined form the load shows.
			impressum_region.setText(data.getStringExtra("location"));
			saveCompany(impressum_region);
		} else if (requestCode == 5 && resultCode == 3) {
			impressum_postcode.setText(data.getExtras().getString("value"));
			saveCompany(impressum_postcode);
		} else if (requestCode == 6 && resultCode == 3) {
			impressum_phone.setText(data.getExtras().getString("value"));
			saveCompany(impressum_phone);
		} else if (requestCode == 7 && resultCode == 3) {
			impressum_fax.setText(data.getExtras().getString("value"));
			saveCompany(impressum_fax);
		} else if (requestCode == 8 && resultCode == 3) {
			location = data.getStringExtra("location");
			location_des = data.getStringExtra("location_des");
			// The address field shows location_des, but the save posts only location and
			// location_des, not the address key.
			impressum_site.setText(data.getStringExtra("location_des"));
			// Passing location_icon makes its tag select the map branch in saveCompany.
			saveCompany(location_icon);
		}
	}

}
