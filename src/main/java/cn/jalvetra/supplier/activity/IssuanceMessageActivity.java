/*
 * Collects a ship date, logistics company and tracking number, then posts them to one of two
 * server endpoints chosen by the "sign" intent extra. onCreate reads that extra and its matching
 * inputs: order numbers and a user id for "发货", or a serialized ChuKu_DeliverGoods for "出库". The
 * confirm button opens a confirmation dialog whose accept button calls executeAsynData or
 * executeAsynDataCK. Each builds a two-entry request list (session credentials, then a JSON
 * payload), shows a loading dialog, and on success returns result code 3 and finishes.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.ChuKu_DeliverGoods;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.CommonTitleLayou.OnClickTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class IssuanceMessageActivity extends Activity implements
		OnClickTitleLayou, OnClickListener {
	private CommonTitleLayou issuance_message_ctl;// 自定义标题栏
	private TextView issuance_message_date_f;// 日期
	private TextView issuance_message_button;// 确定按钮
	private EditText issuance_message_wuliu_g;// 物流公司
	private EditText issuance_message_wuliu_d;// 物流单号
	private LinearLayout issuance_message_date_button;// 日期按钮布局
	private AppApplication aat;
	private Gson gson;
	private SharedPreferences spf;
	/**
	 * Mode selector compared with "发货" and "出库"; with any other value the confirm dialog's accept
	 * button only closes the dialog.
	 */
	private String sign;
	//发货标识下的参数
	private long id_user;
	private String dh_order;
	private String dh;
	
	//出库标识下的参数
	private ChuKu_DeliverGoods ck_goods;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.issuance_message_activity);
		aat = (AppApplication) getApplication();
		gson = aat.getGson();
		spf = BaseSharePreference.getSharedPre(this);
		sign = getIntent().getStringExtra("sign");
		if("发货".equals(sign)){//发货操作
			// Defaults to 0 when the extra is absent.
			id_user = getIntent().getLongExtra("id_user", 0);
			dh = getIntent().getStringExtra("dh");
			dh_order = getIntent().getStringExtra("dh_order");
		}else if("出库".equals(sign)){
			// ck_goods stays null unless sign is "出库", and executeAsynDataCK is reached only under
			// that same sign, so its field reads depend on this branch.
			ck_goods = (ChuKu_DeliverGoods) getIntent().getSerializableExtra("ck_goods");
		}
		iniLayout();
	}

	private void iniLayout() {
		issuance_message_ctl = (CommonTitleLayou) findViewById(R.id.issuance_message_ctl);
		issuance_message_ctl.setTextViewText("填写发货信息");
		issuance_message_ctl.setVisibilityLayou(true);// 设置标题栏对应可以有返回按钮
		issuance_message_ctl.setOnClickTitleLayou(this);

		issuance_message_date_f = (TextView) findViewById(R.id.issuance_message_date_f);

		// onCreateDialog later splits this text on "-" and parses three integers, so the field
		// must always hold a year-month-day string with dashes.
		String date = TimeUtil.getDay(0);
		issuance_message_date_f.setText(date);

		issuance_message_button = (TextView) findViewById(R.id.issuance_message_button);
		issuance_message_button.setOnClickListener(this);

		issuance_message_wuliu_g = (EditText) findViewById(R.id.issuance_message_wuliu_g);
		issuance_message_wuliu_d = (EditText) findViewById(R.id.issuance_message_wuliu_d);

		issuance_message_date_button = (LinearLayout) findViewById(R.id.issuance_message_date_button);
		issuance_message_date_button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.issuance_message_date_button:
			// A new picker is built on every click, seeded from whatever date the field currently
			// shows.
			onCreateDialog(issuance_message_date_f).show();
			break;
		case R.id.issuance_message_button:// 确定点击按钮
			String date_f = issuance_message_date_f.getText().toString().trim();
			String wuliu_g = issuance_message_wuliu_g.getText().toString()
					.trim();
			String wuliu_d = issuance_message_wuliu_d.getText().toString()
					.trim();
			// Values are read at click time and passed to the dialog without checks, so empty
			// fields are sent as empty strings.
			dialAuditDialog("是否发货", date_f, wuliu_g, wuliu_d);
			break;
		}
	}

	// 点击返回时调用
	@Override
	public void onClickReturn() {
		// Hides the soft keyboard through the company field's window token before closing, so it
		// does not stay on screen after finish.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(issuance_message_wuliu_g.getWindowToken(),
				0);
		finish();
	}

	// 点击查询按钮时调用
	@Override
	public void onClickInquire() {
	}

	/** 日期弹出框 */
	public Dialog onCreateDialog(final TextView text) {
		// Parts are read in year, month, day order; the month text "05" becomes 5, then 4 below,
		// because DatePickerDialog months are zero-based.
		String[] time = text.getText().toString().trim().split("-");
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker datePicker, int year, int month,
					int dayOfMonth) {
				// Concatenation runs left to right, so month + 1 is added as a number first: a
				// picked month index of 2 gives "3", then "03" after padding.
				String month_s = month + 1 + "";
				if (month + 1 < 10) {
					month_s = 0 + month_s;
				}

				String dayOfMonth_s = dayOfMonth + "";
				// Pads single-digit days, so 7 becomes "07" and the field keeps the fixed-width
				// form that the split above parses.
				if (dayOfMonth < 10) {
					dayOfMonth_s = 0 + dayOfMonth_s;
				}
				text.setText(year + "-" + month_s + "-" + dayOfMonth_s);
			}
		};

		// Integer.valueOf throws if a part is not numeric, and fewer than three parts cause an
		// index error, so this relies on the field format.
		return new DatePickerDialog(this, dateListener,
				Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1,
				Integer.valueOf(time[2]));
	}

	/**
	 * The first argument becomes the dialog's message text; system_data acts as cancel and
	 * sytem_password as confirm.
	 */
	private void dialAuditDialog(String number, final String date_f,
			final String wuliu_g, final String wuliu_d) {
		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		// Touching outside does not dismiss the dialog, so the user must press one of its two
		// buttons.
		dialog.setCanceledOnTouchOutside(false);
		// 获取控件
		TextView sysytem_dialog_number = (TextView) dialog
				.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number);

		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		TextView system_dialog_title = (TextView) dialog
				.findViewById(R.id.system_dialog_title);
		system_dialog_title.setText("发货提示");

		system_data.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		TextView sytem_password = (TextView) dialog
				.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("发货".equals(sign)) {
					executeAsynData(date_f, wuliu_g, wuliu_d);
				} else if ("出库".equals(sign)) {
					// The argument order differs from the call above because executeAsynDataCK
					// takes company, number, then date.
					executeAsynDataCK(wuliu_g, wuliu_d, date_f);
				}
				// The request runs asynchronously, so the dialog closes right away while the
				// loading dialog covers the wait.
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void executeAsynData(String date_f, String wuliu_g, String wuliu_d) {
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The first list entry carries the stored account, password and session id; a missing
		// preference is sent as an empty string.
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(
				aat.getEncryptAccount(), ""), spf.getString(
				aat.getEncryptPassword(), ""), spf.getString("sessionid", ""),
				this);
		data.add(request);
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("dh", dh);
		cre.put("dh_order", dh_order);
		cre.put("id_user", id_user);
		// The same user id is sent both as id_user and as id_user_master.
		cre.put("id_user_master", id_user);
		cre.put("no_logistics", wuliu_d);
		cre.put("rq_fh", date_f);// 发货日期
		cre.put("company_logistics", wuliu_g);

		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		// The title StataicHttpEntiy.obj marks this second entry as the payload.
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		ProgressDialogUtil.showLoadingDialog(this, "正在发货中....");
		new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceSaleOut/Deliver", data) {
			@Override
			public void result(String result) {
				Log.e("发货详细", result);
				ProgressDialogUtil.closeLoadingDialog();
				String tishi = "";
				// An empty response is treated as a network failure.
				if (!"".equals(result)) {
					IssuanceMessageWhy alc = gson.fromJson(result, IssuanceMessageWhy.class);
					if (alc.isSuccess()) {
						Toast.makeText(IssuanceMessageActivity.this, "发货成功",
								Toast.LENGTH_SHORT).show();
						// Result code 3 is what IssuanceRecordsActivity.onActivityResult listens
						// for to reload its list.
						setResult(3);
						finish();
					} else {
						// Only the first server message is shown.
						tishi = alc.getMessage()[0];
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}
				if (!"".equals(tishi)) {
					Toast.makeText(IssuanceMessageActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	/**
	 * Gson target for the Deliver response; it fills success and the Message array.
	 */
	class IssuanceMessageWhy{
		private boolean success;
		private String[] Message;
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
		public IssuanceMessageWhy() {
			super();
		}
	}

	/**
	 * Unlike executeAsynData, this nests the payload: head holds order and party ids, body is
	 * ck_goods.dataHash, and ShoppingInfo holds the logistics fields. The supplier id and user ids
	 * are also repeated at the top level.
	 */
	private void executeAsynDataCK(String wuliu_g, String wuliu_d, String data2) {
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(
				aat.getEncryptAccount(), ""), spf.getString(
				aat.getEncryptPassword(), ""), spf.getString("sessionid", ""),
				this);
		data.add(request);
		
		Hashtable<String, Object> creHead = new Hashtable<String, Object>();
		creHead.put("dh_order", ck_goods.dh_order);
		creHead.put("id_user", ck_goods.id_user);
		creHead.put("id_user_master", ck_goods.id_user);
		creHead.put("id_cgs", ck_goods.id_cgs);
		creHead.put("id_gys", ck_goods.id_gys);
		
		Hashtable<String, Object> shoppingInfo = new Hashtable<String, Object>();
		shoppingInfo.put("company_logistics", wuliu_g);
		shoppingInfo.put("no_logistics", wuliu_d);
		shoppingInfo.put("rq_fh", data2);

		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("head", creHead);
		cre.put("body", ck_goods.dataHash);
		cre.put("ShoppingInfo", shoppingInfo);
		cre.put("id_supplier", ck_goods.id_gys);
		cre.put("id_user", ck_goods.id_user);
		cre.put("id_user_master", ck_goods.id_user);

		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		ProgressDialogUtil.showLoadingDialog(this, "正在发货中....");
		new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceSaleOut/Out", data) {
			@Override
			public void result(String result) {
				Log.e("发货发货详细", result);
				String tishi = "";
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(result)) {
					// The Out response is parsed with EXWarehouseAuditActivity's response class
					// instead of IssuanceMessageWhy.
					EXWarehouseAuditActivity.EXWarehouseAuditWhy alc = gson.fromJson(result,
							EXWarehouseAuditActivity.EXWarehouseAuditWhy.class);
					if (alc.isSuccess()) {
						Toast.makeText(IssuanceMessageActivity.this, "发货成功",
								Toast.LENGTH_SHORT).show();
						setResult(3);
						finish();
					} else {
						tishi = alc.getMessage()[0];
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}
				if (!"".equals(tishi)) {
					Toast.makeText(IssuanceMessageActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
}
