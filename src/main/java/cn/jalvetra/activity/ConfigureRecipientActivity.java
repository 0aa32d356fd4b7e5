/*
 * Edits one delivery address, either creating it or changing an existing one, as chosen by the
 * integer extra "identifying" (1 add, 2 edit). intLayou reads the extras and, in edit mode, fills
 * the fields and region ids from the passed DeliveryAddressEntity. The region row opens
 * CompanyAddressActivity, and onActivityResult stores the picked names and ids. The save action
 * runs save, which checks every field and, only if all pass, gives the trimmed values to
 * asyncLoading. asyncLoading posts them as JSON to the add or update endpoint, and on success the
 * activity returns the values in a bundle and finishes.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.CorporateInformationEntity;
import cn.jalvetra.bean.CorporateInformationRelevance;
import cn.jalvetra.bean.DeliveryAddressEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 *
 收货信息的 界面
 */
public class ConfigureRecipientActivity extends ToolbarActivity implements View.OnClickListener {

	private EditText configure_edit_man;//收货人
	private EditText configure_edit_number;//手机号码
	private EditText configure_edit_phone;//电话号码
	private EditText configure_edit_site;//详细地址
	private EditText configure_edit_zipcode;//邮政编码
	private LinearLayout shouhuo_diqu;//跳转地区选择
	private TextView configure_edit_region;//本地显示地区

	/**
	 * Region names shown in configure_edit_region; they start empty and are replaced in edit mode
	 * or by the region picker's reply.
	 */
	private String location_provice = "";
	private String location_city = "";
	private String location_distruct = "";
	private long id_buyer, id_user;
	/**
	 * -1 means no id has been chosen; asyncLoading sends each id only when it differs from -1.
	 */
	private long province_id = -1, city_id = -1, distruct_id = -1;//用于存储收货地址里面的IDname地址

	/**
	 * Any failed check in save clears this, and it is set back to true after the error toast, so
	 * each save starts from true.
	 */
	private boolean result = true;
	/**
	 * Also passed to setResult as the result code after a successful request.
	 */
	private int identifying;//2为修改，1为添加

	/**
	 * Used both as the request code for the region picker and as the result code whose reply
	 * carries names and ids as separate extras.
	 */
	public static int SIGN_ITEM = 1;

	private DeliveryAddressEntity deliveryAddress;

	@Override
	protected int getContentViewId() {
		return R.layout.configure_recipient_activity;
	}

	@Override
	protected void initViews() {

		intLayou();
	}

	@Override
	protected void initData() {

	}


	private void intLayou() {

		final Intent intent = getIntent();

		setTitle("收货信息");

		setTvAction(R.string.saving, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});

		configure_edit_man = (EditText) findViewById(R.id.configure_edit_man);
		configure_edit_number = (EditText) findViewById(R.id.configure_edit_number);
		configure_edit_phone = (EditText) findViewById(R.id.configure_edit_phone);
		configure_edit_region = (TextView) findViewById(R.id.configure_edit_region);
		configure_edit_site = (EditText) findViewById(R.id.configure_edit_site);
		configure_edit_zipcode = (EditText) findViewById(R.id.configure_edit_zipcode);
		shouhuo_diqu = (LinearLayout) findViewById(R.id.shouhuo_diqu);
		shouhuo_diqu.setOnClickListener(this);

		// Defaults to 0 when the extra is absent; then neither branch runs and the fields stay
		// blank.
		identifying = intent.getIntExtra("identifying", 0);

		if (identifying == 1) {
			//添加

			id_buyer = intent.getLongExtra("id_buyer", 0);
			id_user = intent.getLongExtra("id_user", 0);

		} else if (identifying == 2) {

			//修改

			deliveryAddress = (DeliveryAddressEntity) intent.getSerializableExtra("be");

			LogUtils.d("收货信息>>>>>" + deliveryAddress.toString());

			configure_edit_man.setText(deliveryAddress.getShr());
			// Places the cursor after the prefilled name.
			configure_edit_man.setSelection(deliveryAddress.getShr().length());
			configure_edit_number.setText(deliveryAddress.getPhone());
			configure_edit_phone.setText(deliveryAddress.getTel());
			configure_edit_site.setText(deliveryAddress.getAddress());
			configure_edit_zipcode.setText(deliveryAddress.getZipcode());

			location_provice = deliveryAddress.getProvince_name();
			location_city = deliveryAddress.getCity_name();
			location_distruct = deliveryAddress.getCounty_name();

			province_id = deliveryAddress.getId_province();
			city_id = deliveryAddress.getId_city();
			distruct_id = deliveryAddress.getId_county();

			// The names are joined with a wide space, the same format onActivityResult writes for
			// result code SIGN_ITEM.
			configure_edit_region.setText(location_provice + "　" + location_city + "　" + location_distruct);

		}

	}


	@Override
	public void back() {


		//隐藏软键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// The phone field's window token is used only to reach the window whose keyboard is
		// hidden.
		imm.hideSoftInputFromWindow(configure_edit_phone.getWindowToken(), 0);

		overridePendingTransition(R.anim.activity_in_anim_in,
				R.anim.activity_out_anim_in);

		super.back();

	}

	/**
	 * 保存
	 */
	public void save() {

		// Collects every failing message, so one toast lists all problems instead of stopping at
		// the first.
		String title = "";

		String man = configure_edit_man.getText().toString().trim();
		if ("".equals(man)) {

			title += "收货人不能为空!\n";
			result = false;

		}

		String number = configure_edit_number.getText().toString().trim();
		// The mobile number is optional and is checked only when present; the later check requires
		// either it or the landline.
		if (!"".equals(number)) {

			if (number.length() != 11) {

				title += "手机号码必须是11位数字!\n";
				result = false;
			} else {

				// q ends true only when the first character is neither 1 nor 0; for example
				// 23812345678 has the right length but fails here.
				boolean q = !String.valueOf(number.charAt(0)).equals("1");
				q &= !String.valueOf(number.charAt(0)).equals("0");

				if (q) {

					title += "手机号第一个字必须为1或0!\n";
					result = false;

				} else {

					//过滤非法字符
					String p = "\\d*";

					// Any character matching the pattern is removed. These are the digits.
					// Whatever is left is illegal. For example, "138+1234567" leaves "+".
					String reuslt = number.replaceAll(p, "");
					int lastnum = reuslt.length();
					if (lastnum > 0) {

						title += "手机号码含有非法字符!\n";
						result = false;

					}

				}

			}

		}

		String phone = configure_edit_phone.getText().toString().trim();
		// The two contact numbers may not both be empty; either one is enough.
		if ("".equals(number) && "".equals(phone)) {

			title += "手机和电话必须填写一个!\n";
			result = false;

		}


		if (!"".equals(phone)) {
			if (!Validation.MatchTel(phone)) {
				title += "电话号码不符合规则!\n";
				result = false;
			}
		}

		String region = configure_edit_region.getText().toString().trim();
		if (region == null || "".equals(region)) {

			title += "地区不能为空!\n";
			result = false;

		}

		String site = configure_edit_site.getText().toString().trim();
		if ("".equals(site) || site == null) {

			title += "详细地址不能为空!";
			result = false;

		}

		String zipcode = configure_edit_zipcode.getText().toString().trim();
		if (!"".equals(zipcode)) {
			if (!Validation.isZipNO(zipcode)) {
				title += "邮政编码不符合规则!\n";
				result = false;
			}
		}

		// Nothing is sent unless every check passed.
		if (result) {

			asyncLoading(man, number, phone, zipcode, site);


		} else {

			Toast.makeText(this, title, Toast.LENGTH_SHORT).show();

			//还原
			result = true;

		}

	}

	private void asyncLoading(final String man, final String number, final String phone, final String zipcode,
	                          final String site) {

		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();

		// The account entity goes first and the request body second, so the request is this
		// two-element list.
		data.add(getAccountEntity());//返回最基本的 账户信息

		Hashtable<String, Object> cre = new Hashtable<String, Object>();


		String url = "";
		String tishi = "";

		if (identifying == 1) {

			cre.put("id_buyer", id_buyer);
			cre.put("id_user", id_user);

			url = "ServiceRecieverAddress/AddJson";

			tishi = "正在添加中....";

		} else if (identifying == 2) {

			// Edit mode sends back the id, default flag and id_edit unchanged from the entity
			// passed in.
			cre.put("id", deliveryAddress.getId());
			cre.put("flag_default", deliveryAddress.getFlag_default());
			cre.put("id_edit", deliveryAddress.getId_edit());

			url = "ServiceRecieverAddress/UpdateJson";

			tishi = "正在修改中....";

		}

		cre.put("shr", man); //收货人
		cre.put("phone", number);//手机
		cre.put("tel", phone);//电话
		cre.put("zipcode", zipcode);//邮编

		if (province_id != -1) {

			cre.put("id_province", province_id);//省ID
		}
		if (city_id != -1) {

			cre.put("id_city", city_id);//市ID
		}
		if (distruct_id != -1) {

			cre.put("id_county", distruct_id);//区ID
		}
		// The detailed address is included only when at least one region id was chosen; with all
		// three ids at -1 the site text is not sent.
		if (province_id != -1 || city_id != -1 || distruct_id != -1) {

			cre.put("address", site);
		}


		// fastjson serializes the Hashtable as a JSON object keyed by the names put above.
		String creGson = JSON.toJSONString(cre);

		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);// 将类 置入服务器请求接口
		data.add(requestL);

		ProgressDialogUtil.show(this, tishi);

		// The endpoint path is appended to StataicHttpEntiy.Url_2; result receives the reply text,
		// and an empty string is treated as a network failure.
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + url, data) {
			@Override
			public void result(String result) {

				String tishi = "";

				if (!"".equals(result)) {

					AllResultObjectClass<CorporateInformationEntity> aoc
							= JsonUtils.fromJson(result, CorporateInformationRelevance.class);

					// On success the toast below is shown on this thread while a worker waits 1300
					// ms before returning, so the message appears before the screen closes.
					if (aoc.isSuccess()) {

						if (identifying == 1) {

							tishi = "亲,添加地址成功!";

						} else if (identifying == 2) {

							tishi = "亲,修改地址成功!";

						}

						new Thread() {
							@Override
							public void run() {

								Intent intent = new Intent();
								Bundle bundle = new Bundle();
								try {

									sleep(1300);

									bundle.putString("man", man);
									bundle.putString("number", number);
									bundle.putString("phone", phone);
									bundle.putString("zipcode", zipcode);
									// Empty region names become 无 and the parts are joined with -;
									// province P, city C and no district give P-C-无.
									bundle.putString("region", "" + ("".equals(location_provice) ? "无" : location_provice) + "-" +
											("".equals(location_city) ? "无" : location_city) + "-" +
											("".equals(location_distruct) ? "无" : location_distruct));
									bundle.putString("site", site);
									intent.putExtra("bun", bundle);

									// The mode is also the result code, so the caller sees 1 after
									// an add and 2 after an edit.
									setResult(identifying, intent);

									finish();

									//切换动画效果
									overridePendingTransition(R.anim.activity_in_anim_in,
											R.anim.activity_out_anim_in);

								} catch (InterruptedException e) {


									// An interrupted wait skips the delay but returns exactly the
									// same result.
									bundle.putString("man", man);
									bundle.putString("number", number);
									bundle.putString("phone", phone);
									bundle.putString("zipcode", zipcode);
									bundle.putString("region", "" + ("".equals(location_provice) ? "无" : location_provice) + "-" +
											("".equals(location_city) ? "无" : location_city) + "-" +
											("".equals(location_distruct) ? "无" : location_distruct));
									bundle.putString("site", site);
									intent.putExtra("bun", bundle);

									setResult(identifying, intent);

									finish();

									//切换动画效果
									overridePendingTransition(R.anim.activity_in_anim_in,
											R.anim.activity_out_anim_in);
								}

							}
						}.start();

					} else {

						// On a server-side failure the first message in the reply is shown as the
						// toast.
						tishi = aoc.getMessage().get(0);

					}


				} else {

					tishi = "访问网络失败,请重试!";

				}

				// The progress dialog closes on every path, whether the request succeeded or not.
				ProgressDialogUtil.close();

				if (!"".equals(tishi)) {
					Toast.makeText(ConfigureRecipientActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}

				Log.e("增加修改", result);

			}
		}.execute();


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.shouhuo_diqu://收货地区
				Intent intent = new Intent(ConfigureRecipientActivity.this, CompanyAddressActivity.class);
				intent.putExtra("location_provice", location_provice);
				intent.putExtra("location_city", location_city);
				intent.putExtra("location_distruct", location_distruct);
				// sign 1 is passed to the picker; its reply is read in onActivityResult under
				// request code SIGN_ITEM.
				intent.putExtra("sign", 1);
				startActivityForResult(intent, SIGN_ITEM);

				break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result code SIGN_ITEM carries names and ids as separate extras; the district keys may be
		// absent, which leaves an empty name and id -1.
		if (requestCode == SIGN_ITEM && resultCode == SIGN_ITEM) {

			location_provice = data.getStringExtra("provice");
			location_city = data.getStringExtra("city");

			location_distruct = data.getExtras().containsKey("district") ? data.getStringExtra("district") : "";

			province_id = data.getLongExtra("province_id", -1);
			city_id = data.getLongExtra("city_id", -1);
			distruct_id = data.getExtras().containsKey("district_id") ? data.getLongExtra("district_id", -1) : -1;

			LogUtils.d("ID》》获取" + province_id + "市" + city_id + "区" + distruct_id);

			configure_edit_region.setText(location_provice + "　" + location_city + "　" + location_distruct);


		}

		// Result code 3 returns one prebuilt location string, "province city district" (the
		// district possibly empty), split here into the location_* names.
		if (requestCode == SIGN_ITEM && resultCode == 3) {


			String location = data.getExtras().getString("location", "");
			// The -1 limit keeps a trailing empty string, so temp[2] exists when the district is
			// empty; "P C " splits into P, C and an empty third part.
			String[] temp = location.split(" ", -1);
			location_provice = temp[0];
			location_city = temp[1];
			location_distruct = temp[2];

			province_id = data.getLongExtra("province_id", -1);
			city_id = data.getLongExtra("city_id", -1);
			// This reply names the district id distruct_id, unlike the district_id key read for
			// result code SIGN_ITEM.
			distruct_id = data.getExtras().containsKey("distruct_id") ? data.getLongExtra("distruct_id", -1) : -1;

			configure_edit_region.setText(location);


		}


	}

}
