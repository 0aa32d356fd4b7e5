/*
 * Drives the buyer's order-filling screen. It shows the receiver, order date, goods total, invoice
 * choice, an optional special price and a remark, then submits the order. With sign_text "代客" the
 * order arrives in the intent and the settings come from aat.uoss. Otherwise asyncLoadingList(2)
 * loads settings and tax rates, and the handler's -2 message then calls asyncLoadingList(1) to
 * load the order, so the rates are set before dataTwo is filled. The address, invoice and
 * goods-list screens reply through onActivityResult, which rewrites dataTwo, listData, money_ys
 * and flag. On submit, a worker thread builds the payload and passes it to the handler, which
 * posts it through asyncLoadingListTiJiao.
 */
package cn.jalvetra.buyer.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.ShippingAddressActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.DeliveryAddressEntity;
import cn.jalvetra.supplier.entity.OnlineSystemGoGo;
import cn.jalvetra.supplier.entity.OnlineSystemGoThree;
import cn.jalvetra.supplier.entity.OnlineSystemGoTwo;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.entity.UserOrderSetupSubclass;
import cn.jalvetra.supplier.entity.UserOrderSetupSuperclass;
import cn.jalvetra.supplier.entity.WriteOrderSubclass;
import cn.jalvetra.supplier.entity.WriteOrderSubclassList;
import cn.jalvetra.supplier.entity.WriteOrderTransfer;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.DhyDatePickerDialog;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * Every click on this screen goes through one onClick that switches on the view id. The title
 * bar's return and inquire buttons come back through the CommonTitleLayou callbacks.
 */
public class WriteOrderActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, View.OnClickListener {

	private CommonTitleLayou writeOrderTitleLy;
	private LinearLayout orderShAddrLy;
	private TextView orderShSubmitDateTv;
	private RelativeLayout orderShCommodityListLy;
	private LinearLayout orderShFapiaoLy;
	private AppApplication aat;
	private Gson gson;
	/**
	 * Read from the intent only when sign_text is not "代客", and 0 when the extra is absent. id_gys
	 * is sent as the request body when loading the order settings and the order itself.
	 */
	private long id_gys, id_cgs;
	private SharedPreferences spf;
	/**
	 * Goods lines shown and submitted. The goods-list screen's result replaces the whole object.
	 */
	private WriteOrderTransfer listData = new WriteOrderTransfer();
	/**
	 * Order header data. It stays null until loaded, and each onClick branch checks for null
	 * before opening a child screen or submitting.
	 */
	private WriteOrderSubclass dataTwo;
	private RelativeLayout order_sh_dingdan_date_ly;
	/**
	 * Invoice kind: "none", "general" or "vat". The invoice screen's result sets it. It picks the
	 * "(含税)" price prefix and the invoice flag 1, 2 or 3 at submit.
	 */
	private String flag = "none";
	/**
	 * "代客" chooses intent-supplied data and the sale-order submit endpoint. "独页" makes the screen
	 * close right after a successful submit.
	 */
	private String sign_text = null;
	/**
	 * Setting values, found by matching each setting's name on a worker thread. A value of "0" in
	 * qy_fapiao_val or qy_tiejia_val hides the invoice row or the special-price row.
	 */
	private String qy_tiejia_val, qy_fapiao_val, fh_riqi_val,zz_shui_val;
	private TextView order_sh_name, order_sh_dianhua, order_sh_dizhi;
	private CheckBox order_sh_tejia;
	private TextView order_sh_dingdan_money;
	private EditText order_sh_beizhu_ly;
	private TextView order_sh_fapiao;
	/**
	 * money_ys is the goods amount that the invoice tax math starts from. money_tj is the last
	 * special price accepted in the dialog.
	 */
	private double money_ys, money_tj;
	private TextView submitOrderBtn;
	private LinearLayout linear_fapiao;
	private RelativeLayout relative_tejia;
	private TextView order_amount_paylable_price;
	/**
	 * Tax rates as percentages, parsed from the order settings. They are copied into dataTwo when
	 * the order loads.
	 */
	private double tax,vat;
	/**
	 * Set by the goods-list result to show whether money_ys already includes general tax (1) or
	 * VAT (2). The invoice result uses it and then sets it back to 0.
	 */
	private int commoditySign;
	private String shuiVal;

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Sent after GetOrderParams is parsed. Hiding rows first and then fetching the order
			// means tax and vat are already set when the GetItem response is applied.
			case -2:
				if ("0".equals(qy_fapiao_val)) {
					linear_fapiao.setVisibility(View.GONE);
				}
				if ("0".equals(qy_tiejia_val)) {
					relative_tejia.setVisibility(View.GONE);
				}
				asyncLoadingList(1);
				break;
			// Sent on the "代客" path, where the order is already in hand, so only the rows are
			// hidden.
			case -1:
				if ("0".equals(qy_fapiao_val)) {
					linear_fapiao.setVisibility(View.GONE);
				}
				if ("0".equals(qy_tiejia_val)) {
					relative_tejia.setVisibility(View.GONE);
				}
				break;
			// Sent by the submit worker thread with the finished payload in msg.obj.
			case 1:
				// 提交订单
				OnlineSystemGoGo osgg = (OnlineSystemGoGo) msg.obj;
				asyncLoadingListTiJiao(osgg);
				break;
			}
		}
	};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_write_order_layout);
		// Read before initViews, because it decides which loading path runs.
		sign_text = getIntent().getStringExtra("sign_text");
		aat = (AppApplication) getApplication();
		gson = aat.getGson();
		// Holds the stored account, password and session id sent with every request.
		spf = BaseSharePreference.getSharedPre(this);
		setUpTopBarView();
		initViews();
	}

	private void setUpTopBarView() {
		writeOrderTitleLy = (CommonTitleLayou) findViewById(R.id.order_write_topbar);
		writeOrderTitleLy.setOnClickTitleLayou(this);
		writeOrderTitleLy
				.setTitle(R.string.buyer_write_order_title);
		writeOrderTitleLy.setVisibilityLayou(true);
	}

	private void initViews() {
		orderShAddrLy = (LinearLayout) findViewById(R.id.order_sh_addr_ly);
		orderShAddrLy.setOnClickListener(this);
		orderShFapiaoLy = (LinearLayout) findViewById(R.id.order_sh_fapiao_ly);
		orderShFapiaoLy.setOnClickListener(this);
		orderShSubmitDateTv = (TextView) findViewById(R.id.order_sh_dingdan_date);
		// Defaults to today in yyyy-MM-dd form. The date picker can overwrite it, and submit reads
		// it back from this view.
		orderShSubmitDateTv.setText(getCurrentDate());
		orderShCommodityListLy = (RelativeLayout) findViewById(R.id.order_sh_commodity_list_ly);
		orderShCommodityListLy.setOnClickListener(this);
		order_sh_dingdan_date_ly = (RelativeLayout) findViewById(R.id.order_sh_dingdan_date_ly);
		order_sh_dingdan_date_ly.setOnClickListener(this);
		order_sh_name = (TextView) findViewById(R.id.order_sh_name);
		order_sh_dianhua = (TextView) findViewById(R.id.order_sh_dianhua);
		order_sh_dizhi = (TextView) findViewById(R.id.order_sh_dizhi);
		order_sh_tejia = (CheckBox) findViewById(R.id.order_sh_tejia);
		linear_fapiao = (LinearLayout)findViewById(R.id.linear_fapiao);
		relative_tejia = (RelativeLayout)findViewById(R.id.relative_tejia);
		// Checking opens the special-price dialog. Unchecking puts the payable price back to the
		// order total shown above and clears the remark that the dialog filled in.
		order_sh_tejia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					getDialogTJ();
				}else{
					// The total is taken from the displayed text by splitting on "￥". For example,
					// "(含税)￥106.00" gives "106.00". The text must contain "￥".
					String total = order_sh_dingdan_money.getText().toString().trim().split("￥")[1];
					order_amount_paylable_price.setText(("none".equals(flag) ? "￥" : "(含税)￥")
							+ total);
					order_sh_tejia
							.setText("　已获得特价审批,请勾选");
					order_sh_beizhu_ly.setText("");
				}
			}
		});
		order_sh_dingdan_money = (TextView) findViewById(R.id.order_sh_dingdan_money);
		order_sh_beizhu_ly = (EditText) findViewById(R.id.order_sh_beizhu_ly);
		submitOrderBtn = (TextView) findViewById(R.id.submit_order_btn);
		submitOrderBtn.setOnClickListener(this);
		order_amount_paylable_price = (TextView) findViewById(R.id.order_amount_paylable_price);
		order_sh_fapiao = (TextView) findViewById(R.id.order_sh_fapiao);
		// The "代客" path needs no network fetch of the order, because it is passed in as
		// "wos_data".
		if ("代客".equals(sign_text)) {
			dataTwo = (WriteOrderSubclass) getIntent().getSerializableExtra(
					"wos_data");
			listData.setListData(dataTwo.getOrder_body());
			order_sh_name.setText(dataTwo.getShr());
			order_sh_dianhua.setText(dataTwo.getPhone());
			order_sh_dizhi.setText(dataTwo.getAddress(0));
			money_ys = dataTwo.getJe_pay();
			order_sh_dingdan_money.setText("￥"
					+ Validation.JeShow(money_ys, 2));
			order_amount_paylable_price.setText("￥"
					+ Validation.JeShow(money_ys, 2));
			// Only four settings are read here. The tax-rate settings are read only on the
			// GetOrderParams path.
			new Thread(){
				public void run() {
					super.run();
					for (int i = 0; i < aat.uoss.getData().size(); i++) {
						UserOrderSetupSubclass subclass = aat.uoss.getData().get(i);
						String mc = subclass.getMc();
						if ("发货日期必填".equals(mc)) {//发货日期
							fh_riqi_val = subclass.getVal();
						} else if ("可开具增值税发票".equals(mc)) {//增值
							zz_shui_val = subclass.getVal();
						} else if ("启用发票".equals(mc)) {//发票启用
							qy_fapiao_val = subclass.getVal();
						} else if ("是否启用特价单".equals(mc)) {//特价单
							qy_tiejia_val = subclass.getVal();
						}
					}
					handler.sendEmptyMessage(-1);
				};
			}.start();	
		} else {
			id_gys = getIntent().getLongExtra("id_gys", 0);
			id_cgs = getIntent().getLongExtra("id_cgs", 0);
			// Only the settings are fetched here. The order fetch follows from handler message -2.
			asyncLoadingList(2);
		}
	}

	// 获取当前日期
	@SuppressLint("SimpleDateFormat")
	private String getCurrentDate() {
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(calendar.getTime());
	}

	/**
	 * sign_item 1 loads the order (ServiceOrder/GetItem) and 2 loads the settings
	 * (ServiceOrder/GetOrderParams). The body is a two-entry list: the signed credentials, then
	 * JSON of the supplier id, for example {"id_gys":42}.
	 */
	private void asyncLoadingList(final int sign_item) {
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);
		Hashtable<String, Object> ha = new Hashtable<String, Object>();
		ha.put("id_gys", id_gys);
		String gson_Ha = gson.toJson(ha);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(gson_Ha);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		String httpUrl = "", tishi = "";
		switch (sign_item) {
		case 1:
			tishi = "获取数据中....";
			httpUrl = "ServiceOrder/GetItem";
			break;
		case 2:
			tishi = "获取参数中....";
			httpUrl = "ServiceOrder/GetOrderParams";
			break;
		}
		ProgressDialogUtil.showLoadingDialog(this, tishi);
		// The callback receives an empty string when the request fails, and any other text is
		// parsed as JSON.
		new AbstractAsyncWeb(StataicHttpEntiy.Url + httpUrl, data) {
			@Override
			public void result(String result) {
				Log.e("填写订单", result);
				String tishi = "";
				if (!"".equals(result)) {
					switch (sign_item) {
					case 1:
						AllResultObjectClass<WriteOrderSubclass> suppliersEachRequestResult = gson
								.fromJson(result, WriteOrderRelevance.class);
						if (suppliersEachRequestResult.isSuccess()) {
							dataTwo = suppliersEachRequestResult.getData();
							// shuiVal of "0" zeroes both rates on the order. Otherwise the rates
							// loaded from the settings are stored on it for later tax math.
							if ("0".equals(shuiVal)) {
								dataTwo.setTax(0);
								dataTwo.setVat(0);
							}else{
								dataTwo.setTax(tax);
								dataTwo.setVat(vat);
							}
							listData.setListData(dataTwo.getOrder_body());
							order_sh_name.setText(dataTwo.getShr());
							order_sh_dianhua.setText(dataTwo.getPhone());
							order_sh_dizhi.setText(dataTwo.getAddress(0));
							money_ys = dataTwo.getJe_pay();
							order_sh_dingdan_money.setText("￥"
									+ Validation.JeShow(money_ys, 2));
							order_amount_paylable_price.setText("￥"
									+ Validation.JeShow(money_ys, 2));
						} else {
							// Only the first server message is shown.
							tishi = suppliersEachRequestResult.getMessage().get(0);
						}
						break;
					case 2:
						AllResultListClass<UserOrderSetupSubclass> uoss = gson
								.fromJson(result,
										UserOrderSetupSuperclass.class);
						if (uoss.isSuccess()) {
							// Parsed off the main thread. Rate values are read as percentages, so
							// "6" becomes 6.0. The view work waits for handler message -2.
							new Thread(){
								public void run() {
									super.run();
									for (int i = 0; i < uoss.getData().size(); i++) {
										UserOrderSetupSubclass subclass = uoss.getData().get(i);
										String mc = subclass.getMc();
										if ("发货日期必填".equals(mc)) {//发货日期
											fh_riqi_val = subclass.getVal();
										} else if ("可开具增值税发票".equals(mc)) {//增值
											zz_shui_val = subclass.getVal();
										} else if ("启用发票".equals(mc)) {//发票启用
											qy_fapiao_val = subclass.getVal();
										} else if ("是否启用特价单".equals(mc)) {//特价单
											qy_tiejia_val = subclass.getVal();
										} else if ("增值税发票税点".equals(mc)) {//增值税税点
											vat = Double.valueOf(subclass.getVal());
										} else if("普通发票税点".equals(mc)){//普通税点
											tax = Double.valueOf(subclass.getVal());
										}
									}
									handler.sendEmptyMessage(-2);
								};
							}.start();
						} else {
							tishi = uoss.getMessage().get(0);
						}
						break;
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}
				// The loading dialog closes in every branch. On settings success the follow-up
				// GetItem call opens its own dialog.
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(tishi))
					Toast.makeText(WriteOrderActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
			}
		}.execute();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		int b_j = 0;
		switch (v.getId()) {
		case R.id.order_sh_addr_ly:
			if (dataTwo != null) {
				intent = aat.OrderDetailsIntent(this,
						ShippingAddressActivity.class);
				if ("代客".equals(sign_text)) {
					// Passes along the "vocs_data" extra from this screen's own intent.
					intent.putExtra("daeData",
							getIntent().getSerializableExtra("vocs_data"));
					intent.putExtra("sege", "代客");
				} else {
					intent.putExtra("id_buyer", id_cgs);
					intent.putExtra("sege", "点击");
				}
				b_j = 8;
			} else {
				Toast.makeText(this, "填写订单页面获取数据失败,请重试!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.order_sh_fapiao_ly:
			if (dataTwo != null) {
				intent = aat.OrderDetailsIntent(this, FaPiaoActivity.class);
				intent.putExtra("title", dataTwo.getTitle_invoice());
				intent.putExtra("content", dataTwo.getContent_invoice());
				intent.putExtra("name", dataTwo.getName_bank());
				intent.putExtra("account", dataTwo.getAccount_bank());
				intent.putExtra("tax", dataTwo.getNo_tax());
				// Tells the invoice screen whether the setting allows a VAT invoice.
				intent.putExtra("zz_shui_val", zz_shui_val);
				b_j = 3;
			} else {
				Toast.makeText(this, "填写订单页面获取数据失败,请重试!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.order_sh_dingdan_date_ly:
			// The picker writes the chosen date into orderShSubmitDateTv, which submit reads
			// later.
			DhyDatePickerDialog.onCreateDatePickerDialog(this,
					orderShSubmitDateTv).show();
			break;
		case R.id.order_sh_commodity_list_ly:
			if (dataTwo != null) {
				if (listData.getListData() != null
						&& !listData.getListData().isEmpty()) {
					intent = aat.OrderDetailsIntent(this,
							BuyerOrderCommodityListActivity.class);
					// The goods list gets the invoice kind and both rates so it can total prices
					// with or without tax.
					intent.putExtra("list_s", listData);
					intent.putExtra("flag", flag);
					intent.putExtra("tax", dataTwo.getTax());
					intent.putExtra("vat", dataTwo.getVat());
					b_j = 5;
				} else {
					Toast.makeText(this, "亲,商品清单里面没有商品哦!", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(this, "填写订单页面获取数据失败,请重试!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.submit_order_btn:
			if (dataTwo != null) {
				// 提交订单
				System.out.println("提交订单>>>" + dataTwo.toString());
				// Closed in the submit response callback.
				ProgressDialogUtil.showLoadingDialog(this, "正在提交中....");
				// The date, checkbox state and remark are captured on the main thread before the
				// worker thread starts.
				String date = orderShSubmitDateTv.getText().toString().trim();
				final boolean trueGo = order_sh_tejia.isChecked()?true:false;
				final String beizhuText = order_sh_beizhu_ly.getText().toString().trim();
				new Thread(){

					@Override
					public void run() {
						// Invoice flag: "none" (and any other flag) gives 1, "general" gives 2,
						// "vat" gives 3.
						int sign = 1;
						OnlineSystemGoGo osgg = new OnlineSystemGoGo();
						if("general".equals(flag)){
							sign = 2;
						}else if("vat".equals(flag)){
							sign = 3;
						}
						// 发票类型
						osgg.setInvoiceFlag(sign);
						// 订单来源
						if ("代客".equals(sign_text)) {
							// Order source is 1 for "代客" and 3 otherwise.
							osgg.setSoure(1);
						} else {
							osgg.setSoure(3);
						}
						OnlineSystemGoTwo osgt = new OnlineSystemGoTwo();
						osgt.setId_gys(dataTwo.getId_gys());
						osgt.setId_cgs(dataTwo.getId_cgs());
						osgt.setId_city(dataTwo.getId_city());
						osgt.setId_county(dataTwo.getId_county());
						osgt.setId_province(dataTwo.getId_province());
						osgt.setRq_jh(date);
						// Payable text "￥80.00" parses to 80.0. It is sent as je_pay only when a
						// special price is checked, and otherwise 0 is sent.
						double temporary = Double.valueOf(order_amount_paylable_price.getText().toString().trim().split("￥")[1]);
						if(order_sh_tejia.isChecked()){
							osgt.setJe_pay(temporary);
						}else{
							osgt.setJe_pay(0);
						}
						int trueTwo = trueGo?1:0;
						osgt.setFlag_tj(trueTwo);
						osgt.setFlag_invoice(dataTwo.getFlag_invoice());
						osgt.setTitle_invoice(dataTwo.getTitle_invoice());
						osgt.setContent_invoice(dataTwo.getContent_invoice());
						osgt.setName_bank(dataTwo.getName_bank());
						osgt.setAccount_bank(dataTwo.getAccount_bank());
						osgt.setNo_tax(dataTwo.getNo_tax());
						osgt.setShr(dataTwo.getShr());
						osgt.setAddress(dataTwo.getAddress(1));
						osgt.setPhone(dataTwo.getPhone());
						osgt.setRemark(beizhuText);
						List<WriteOrderSubclassList> list = listData.getListData();
						List<OnlineSystemGoThree> order_body = new ArrayList<OnlineSystemGoThree>();
						// Each goods line is copied into the submit shape, with dj sent as dj_bhs.
						for (WriteOrderSubclassList writeOrderSubclassList : list) {
							OnlineSystemGoThree osgth = new OnlineSystemGoThree();
							osgth.setSl(writeOrderSubclassList.getSl());
							osgth.setDj_bhs(writeOrderSubclassList.getDj());
							osgth.setId_sku(writeOrderSubclassList.getId_sku());
							osgth.setId_sp(writeOrderSubclassList.getId_sp());
							osgth.setRemark(writeOrderSubclassList.getRemark());
							osgth.setUnit(writeOrderSubclassList.getUnit());
							osgth.setZhl(writeOrderSubclassList.getZhl());
							order_body.add(osgth);
						}
						osgt.setFlag_invoice(flag);
						osgt.setOrder_body(order_body);
						// The order is serialized to a JSON string here, and that string is
						// embedded in osgg, which is serialized again when it is sent.
						osgg.setOrderData(gson.toJson(osgt));
						Message msg = new Message();
						msg.obj = osgg;
						msg.what = 1;
						handler.sendMessage(msg);
					}					
				}.start();
			} else {
				Toast.makeText(this, "填写订单页面获取数据失败,请重试!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		}
		// A child screen is started only when a branch above set a request code.
		if (b_j != 0)
			startActivityForResult(intent, b_j);
	}

	// 弹窗
	private void getDialogTJ() {
		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.dialog_tj_dialog);
		// Tapping outside does not close it. The OK and cancel buttons dismiss it.
		dialog.setCanceledOnTouchOutside(false);
		// 金额
		final EditText tj_edit_text = (EditText) dialog
				.findViewById(R.id.tj_edit_text);
		// The upper bound comes from the displayed order total, using the same "￥" split as the
		// checkbox listener.
		final String money_Tj = order_sh_dingdan_money.getText().toString()
				.trim().split("￥")[1];
		tj_edit_text.setHint(money_Tj);
		// 备注信息
		final EditText itme_dialog_tj = (EditText) dialog
				.findViewById(R.id.itme_dialog_tj);
		// 提交
		TextView customer_dialog_ok_tj = (TextView) dialog
				.findViewById(R.id.customer_dialog_ok_tj);

		customer_dialog_ok_tj.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String tjText = itme_dialog_tj.getText().toString().trim();
				String money_Text = tj_edit_text.getText().toString().trim();
				if ("".equals(money_Text) || money_Text == null) {
					money_Text = money_Tj;
				}
				try {
					// Non-numeric input shows a toast and leaves the dialog open.
					money_tj = Double.valueOf(money_Text);
				} catch (NumberFormatException e) {
					Toast.makeText(WriteOrderActivity.this,
							"亲,请输入正确的金额", Toast.LENGTH_SHORT).show();
					return;
				}
				double money_Je = Double.valueOf(money_Tj);
				if (money_tj >= 0 && money_tj <= money_Je) {
					// 完成
					if (tjText != null && !"".equals(tjText)) {
						order_sh_beizhu_ly.setText(tjText);
						order_sh_beizhu_ly.setSelection(tjText.length());
						order_sh_tejia
								.setText("　已经获得特价审批,获批特价　　　"
										+ Validation.JeShow(money_tj, 2));
						// The payable text is written without the "(含税)" prefix, even when an
						// invoice is chosen.
						order_amount_paylable_price.setText("￥"
								+ Validation.JeShow(money_tj, 2));
						dialog.dismiss();
					} else {
						Toast.makeText(WriteOrderActivity.this,
								"亲,请填写备注信息.", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(WriteOrderActivity.this,
							"亲,特价不能【小于0】或【大于总价格】", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// 取消
		TextView customer_dialog_no_tj = (TextView) dialog
				.findViewById(R.id.customer_dialog_no_tj);
		customer_dialog_no_tj.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unchecking fires the checkbox listener with false. That restores the payable
				// price to the order total and the checkbox label.
				order_sh_tejia.setChecked(false);
				order_sh_beizhu_ly.setText("");
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("过来的是>>>>"+resultCode);
		if(data != null){
			switch (resultCode) {
			case 5://商品列表回调
				// 商品集合
				WriteOrderTransfer wotf = (WriteOrderTransfer) data.getSerializableExtra("commodity");
				listData = wotf;
				// 商品总金额
				String sizeMoney = data.getStringExtra("sizeMoney");
				commoditySign= data.getIntExtra("commoditySign", 0);
				money_ys = Double.valueOf(sizeMoney);
				System.out.println("4执行了》》》》"+sizeMoney);
				// An approved special price is kept. The payable text changes only while no
				// special price is checked.
				if (!order_sh_tejia.isChecked()) {
					if("none".equals(flag)){
						order_amount_paylable_price.setText("￥"+sizeMoney);
					}else{
						order_amount_paylable_price.setText("(含税)￥"+sizeMoney);
					}
				}
				order_sh_dingdan_money.setText("￥"+sizeMoney);
				break;
			case 3://发票回调
				// Invoice result. First the tax the goods total already includes is removed, to
				// get a pre-tax base. For example, money_ys 106 with commoditySign 1 and tax 6
				// gives 106 / 1.06 = 100.
				double commodityWhy = 0.0;//重置商品的价格
				 switch (commoditySign) {
				case 0://无增加
					commodityWhy = money_ys;
					break;
				case 1://增加普通
					commodityWhy = money_ys / (1+(dataTwo.getTax()/100));
					money_ys = commodityWhy;
					break;
				case 2://增加增值
					commodityWhy = money_ys / (1+(dataTwo.getVat()/100));
					money_ys = commodityWhy;
					break;
				}
				Bundle bundle = data.getBundleExtra("bundle");
				// fapiao_sign becomes the new flag, which decides the price prefix and the submit
				// invoice flag.
				flag  = bundle.getString("fapiao_sign");
				if ("none".equals(flag)) {//不需要发票
					if(!order_sh_tejia.isChecked()){
						order_amount_paylable_price.setText("￥" + Validation.JeShow(commodityWhy, 2));
					}
					order_sh_dingdan_money.setText("￥" + Validation.JeShow(commodityWhy, 2));
					order_sh_fapiao.setText("不需要发票");
				}else if("general".equals(flag)){//普通
					String title = bundle.getString("title");
					String content = bundle.getString("content");
					order_sh_fapiao.setText("发票抬头：" + title + "\n发票内容：" + content);
					// With the 100 base and tax 6, the displayed total is 100 × 1.06 = 106.00.
					// money_ys stays at the pre-tax base.
					double hanshui = money_ys*(1+(dataTwo.getTax()/100));
					if(!order_sh_tejia.isChecked()){
						order_amount_paylable_price.setText("(含税)￥" + Validation.JeShow(hanshui, 2));
					}
					order_sh_dingdan_money.setText("(含税)￥" + Validation.JeShow(hanshui, 2));
					dataTwo.setTitle_invoice(title);
					dataTwo.setContent_invoice(content);
					System.out.println("普通发票" + title + "》》》" + content);
				}else if("vat".equals(flag)){//增值税
					String title = bundle.getString("title");
					String content = bundle.getString("content");
					String name = bundle.getString("name");
					String account = bundle.getString("account");
					String tax = bundle.getString("tax");
					// Same math with the VAT rate. For example, a base of 100 at 13 shows 113.00.
					double hanshui = money_ys*(1+(dataTwo.getVat()/100));
					if(!order_sh_tejia.isChecked()){
						order_amount_paylable_price.setText("(含税)￥" + Validation.JeShow(hanshui, 2));
					}
					order_sh_dingdan_money.setText("(含税)￥" + Validation.JeShow(hanshui, 2));
					dataTwo.setTitle_invoice(title);
					dataTwo.setContent_invoice(content);
					dataTwo.setName_bank(name);
					dataTwo.setAccount_bank(account);
					dataTwo.setNo_tax(tax);
					order_sh_fapiao.setText("发票抬头：" + title
							+ "\n发票内容：" + content + "\n开户银行：" + name
							+ "\n银行账号：" + account + "\n纳税账号：" + tax);
					System.out.println("增值发票" + title + "》》》" + content
							+ "》》》" + name + "》》》" + account + "》》》" + tax);
				}
				// Reset so that a later invoice result does not strip tax a second time from the
				// already pre-tax money_ys.
				commoditySign = 0;
				break;

			case 8://收货地址回调
				// Address result. Missing name parts become "" so the joined address never shows
				// "null".
				DeliveryAddressEntity dae = (DeliveryAddressEntity) data.getSerializableExtra("dae");
				order_sh_name.setText(dae.getShr());
				order_sh_dianhua.setText(dae.getPhone());
				String province = dae.getProvince_name();
				if (province == null)
					province = "";
				String city = dae.getCity_name();
				if (city == null)
					city = "";
				String county = dae.getCounty_name();
				if (county == null)
					county = "";
				String address = dae.getAddress();
				if (address == null)
					address = "";
				// The ids, receiver and phone are stored on the order so that submit sends the new
				// address.
				if (dataTwo != null) {
					dataTwo.setId_province(dae.getId_province());
					dataTwo.setId_city(dae.getId_city());
					dataTwo.setId_county(dae.getId_county());
					dataTwo.setAddress(dae.getAddress());
					dataTwo.setPhone(dae.getPhone());
					dataTwo.setShr(dae.getShr());
				}
				order_sh_dizhi.setText(province + city + county + address);
				break;
			}
		}else{
			if(resultCode == 10){
				//设置返回给调用页面
				setResult(16);
				finish();
			}
		}
	}

	
	/**
	 * Posts the payload to ServiceSaleOrder/Add for "代客" and ServiceOrder/Add otherwise. On
	 * success it opens the success screen with request code 10, passing the returned order number
	 * and the payable text. With "独页" it also sets aat.gwq_renovation to 1 and closes this screen.
	 */
	private void asyncLoadingListTiJiao(final OnlineSystemGoGo osgg) {
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);
		String gson_Ha = gson.toJson(osgg);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(gson_Ha);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		String httpUrl;
		if ("代客".equals(sign_text)) {
			httpUrl = "ServiceSaleOrder/Add";
		} else {
			httpUrl = "ServiceOrder/Add";
		}
		new AbstractAsyncWeb(StataicHttpEntiy.Url + httpUrl, data) {
			@Override
			public void result(String result) {
				Log.e("提交返回数值", result);
				String tishi = "";
				// Closes the dialog opened by the submit click, whatever the outcome.
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(result)) {
					WriteOrderTiJiaoFanHui fanhui = gson.fromJson(result,
							WriteOrderTiJiaoFanHui.class);
					if (fanhui.isSuccess()) {
						startActivityForResult(
								new Intent(WriteOrderActivity.this,
										OrderSubmitSuccessActivity.class)
										.putExtra("dh", fanhui.getData())
										.putExtra(
												"money",
												order_amount_paylable_price
														.getText().toString()
														.trim())
										.putExtra("sign_text", sign_text), 10);
						if ("独页".equals(sign_text)) {
							aat.gwq_renovation = 1;
							finish();
						}
					} else {
						// Only the first server message is shown.
						tishi = fanhui.getMessage()[0];
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}
				if (!"".equals(tishi)) {
					ProgressDialogUtil.closeLoadingDialog();
					Toast.makeText(WriteOrderActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	/**
	 * A concrete subclass that fixes the type argument, so Gson reads the data field as
	 * WriteOrderSubclass.
	 */
	class WriteOrderRelevance extends
			AllResultObjectClass<WriteOrderSubclass> {

		public WriteOrderRelevance() {
		}
	}
	/**
	 * Submit response. success, Data and Message are filled by Gson by field name. Data is the
	 * order number passed on as "dh", and Message's first entry is shown on failure.
	 */
	class WriteOrderTiJiaoFanHui{
		
		private boolean success;
		private String Data;
		private String[] Message;
		
		public String[] getMessage() {
			return Message;
		}
		public void setMessage(String[] message) {
			this.Message = message;
		}
		public boolean isSuccess() {
			return success;
		}
		public void setSuccess(boolean success) {
			this.success = success;
		}
		public String getData() {
			return Data;
		}
		public void setData(String data) {
			this.Data = data;
		}
		public WriteOrderTiJiaoFanHui() {
		}
		@Override
		public String toString() {
			return "WriteOrderTiJiaoFanHui [success=" + success + ", Data="
					+ Data + ", Message=" + Arrays.toString(Message) + "]";
		}
	}
}
