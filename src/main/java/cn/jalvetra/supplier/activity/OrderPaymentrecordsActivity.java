/*
 * Shows the payment or collection history of one order and its amounts. onCreate reads the order
 * number and a "sign" extra, iniLayout picks the title and the endpoint from that sign, and
 * executeAsynData posts credentials plus the order number, then fills three amount labels and the
 * list from the parsed reply. The outstanding amount is kept in d_money, which gates the add
 * button. The button and row clicks both open OrderPaymentAllActivity for a result, and a 0x07
 * result makes onActivityResult reload and set signWhat, so that onClickReturn reports 0x04 to
 * this screen's own caller.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.PaymentrecordsAdapter;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.OrderPaymentrecordsWhyOne;
import cn.jalvetra.supplier.entity.OrderPaymentrecordsWhyTwo;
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
 * 付款记录
 * 
 * @className OrderPaymentrecordsActivity
 * @packName cn.jalvetra.supplier.activity
 */
public class OrderPaymentrecordsActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, AdapterView.OnItemClickListener {
	private CommonTitleLayou paymentrecords_ctl;// 标题布局
	private ListView paymentrecords_listview;
	private TextView paymentrecords_money_ying, paymentrecords_button,
			paymentrecords_money_yi, paymentrecords_money_dai;
	/**
	 * Starts at "0", so until a successful load replaces it with the formatted outstanding amount,
	 * the add button only shows the "already paid" toast.
	 */
	private String d_money = "0";
	private List<OrderPaymentrecordsWhyTwo> dataTwo;
	private PaymentrecordsAdapter paymentrecordsAdapter;
	private String sign, dh_order;// 订单号
	public Gson gson;
	public SharedPreferences spf;
	private AppApplication appApplication;
	/**
	 * Stays 0 until a child activity returns result code 0x07, and onClickReturn reads it to
	 * decide whether to return a result.
	 */
	int signWhat;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_paymentrecords_activity);
		appApplication = (AppApplication) getApplication();
		gson = appApplication.getGson();
		spf = BaseSharePreference.getSharedPre(this);
		dh_order = getIntent().getStringExtra("dh_order");
		sign = getIntent().getStringExtra("sign");
		iniLayout();
	}

	private void iniLayout() {
		paymentrecords_ctl = (CommonTitleLayou) findViewById(R.id.paymentrecords_ctl);
		paymentrecords_ctl.setVisibilityLayou(true);
		paymentrecords_ctl.setOnClickTitleLayou(this);
		paymentrecords_listview = (ListView) findViewById(R.id.paymentrecords_listview);
		paymentrecords_listview.setOnItemClickListener(this);
		paymentrecords_money_ying = (TextView) findViewById(R.id.paymentrecords_money_ying);
		paymentrecords_money_yi = (TextView) findViewById(R.id.paymentrecords_money_yi);
		paymentrecords_money_dai = (TextView) findViewById(R.id.paymentrecords_money_dai);
		paymentrecords_button = (TextView) findViewById(R.id.paymentrecords_button);
		// Only the two sign values "订单" and "销单" set a title and load data; any other value,
		// including a missing extra, leaves the screen empty with no request sent.
		if ("订单".equals(sign)) {
			paymentrecords_ctl.setTextViewText("付款记录");
			executeAsynData(1);
		} else if ("销单".equals(sign)) {
			paymentrecords_ctl.setTextViewText("收款记录");
			executeAsynData(2);
		}

		paymentrecords_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// d_money holds the outstanding amount text from the last load, so a value of zero
				// or less means nothing is left to record.
				if (Double.valueOf(d_money) > 0) {
					Intent intent = appApplication.OrderDetailsIntent(
							OrderPaymentrecordsActivity.this,
							OrderPaymentAllActivity.class);
					intent.putExtra("identifying", "新增付款记录");
					// The supplier id is forwarded from this activity's own intent, defaulting to
					// 0 when absent.
					intent.putExtra("id_gys",
							getIntent().getLongExtra("id_gys", 0));
					intent.putExtra("dh_order", dh_order);
					intent.putExtra("je", d_money);
					intent.putExtra("sign", sign);
					// Row clicks use the same request code, but onActivityResult branches on the
					// result code, so either path triggers a reload when the child returns 0x07.
					startActivityForResult(intent, 0x07);
				} else {
					Toast.makeText(OrderPaymentrecordsActivity.this,
							"已付款完毕,无法再添加付款记录", Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	/**
	 * 
	 * @param sign
	 *            标识 1--订单,2--销单
	 */
	public void executeAsynData(int sign) {
		// The request is a two-entry list: first the identity entry built from the stored account,
		// password and session id, then an entry titled StataicHttpEntiy.obj whose content is the
		// order number as JSON.
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(spf
				.getString(appApplication.getEncryptAccount(), ""),
				spf.getString(
						appApplication.getEncryptPassword(), ""),
				spf.getString("sessionid", ""),
				OrderPaymentrecordsActivity.this);
		data.add(request);
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		// A null order number becomes an empty string, so the JSON always carries the dh_order
		// key, for example {"dh_order":""}.
		if (dh_order == null) {
			dh_order = "";
		}
		cre.put("dh_order", dh_order);
		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		String url_all = "";
		// The int parameter shadows the String field sign here: 1 selects ServicePay/List and 2
		// selects ServiceSalePay/List, while any other value leaves the path empty and posts to
		// the bare base URL.
		switch (sign) {
		case 1:
			url_all = "ServicePay/List";
			break;
		case 2:
			url_all = "ServiceSalePay/List";
			break;
		}
		// The dialog shown here is closed at the start of result, whatever the reply.
		ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
		new AbstractAsyncWeb(StataicHttpEntiy.Url + url_all, data) {

			@Override
			public void result(String result) {
				Log.e("付款详细", result);
				ProgressDialogUtil.closeLoadingDialog();
				String tishi = "";
				// An empty reply string is treated as a network failure and gets the retry
				// message.
				if (!"".equals(result)) {
					// The reply is parsed through the OrderPaymentrecordsWhat subclass so Gson can
					// resolve the generic data type as OrderPaymentrecordsWhyOne.
					AllResultObjectClass<OrderPaymentrecordsWhyOne> alc = gson
							.fromJson(result, OrderPaymentrecordsWhat.class);
					if (alc.isSuccess()) {
						OrderPaymentrecordsWhyOne opwo = alc.getData();
						// je_pay and je_payed are converted to double before formatting, while
						// je_nopay goes straight to JeShow; its formatted text is kept for the add
						// button's check.
						paymentrecords_money_ying.setText("订单金额："
								+ Validation.JeShow(
										Double.valueOf(opwo.getJe_pay()), 2));
						paymentrecords_money_yi.setText("已付金额："
								+ Validation.JeShow(
										Double.valueOf(opwo.getJe_payed()), 2));
						d_money = Validation.JeShow(opwo.getJe_nopay(), 2);
						paymentrecords_money_dai.setText("待付金额：" + d_money);
						dataTwo = opwo.getListPay();
						// The adapter is created on the first successful load and reused on later
						// reloads, which swap in the new list and notify the view.
						if (paymentrecordsAdapter == null) {
							paymentrecordsAdapter = new PaymentrecordsAdapter(
									dataTwo,
									OrderPaymentrecordsActivity.this,
									R.layout.paymentrecords_item);
							paymentrecords_listview
									.setAdapter(paymentrecordsAdapter);
						} else {
							paymentrecordsAdapter.setData(dataTwo);
							paymentrecordsAdapter.notifyDataSetChanged();
						}
					} else {
						// On an unsuccessful reply only the first server message is shown.
						tishi = alc.getMessage().get(0);
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}
				// Any message is both toasted and written into the order-amount label, replacing
				// its text.
				if (!"".equals(tishi)) {
					Toast.makeText(OrderPaymentrecordsActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
					paymentrecords_money_ying.setText(tishi);
				}
			}
		}.execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tapped record is taken from the adapter and passed whole as the "opwt" extra, which
		// requires the type to be Serializable or Parcelable.
		OrderPaymentrecordsWhyTwo opwt = (OrderPaymentrecordsWhyTwo) parent
				.getAdapter().getItem(position);
		Intent intent = appApplication.OrderDetailsIntent(
				OrderPaymentrecordsActivity.this, OrderPaymentAllActivity.class);
		intent.putExtra("identifying", "付款详情");
		intent.putExtra("opwt", opwt);
		intent.putExtra("sign", sign);
		startActivityForResult(intent, 0x07);
	}

	@Override
	public void onClickReturn() {
		// A result of 0x04 is returned only after at least one child activity came back with 0x07;
		// otherwise the screen finishes without setting a result.
		if (signWhat != 0) {
			setResult(0x04);
		}
		finish();
	}

	@Override
	public void onClickInquire() {

	}

	/**
	 * This empty subclass fixes the generic parameter at compile time, giving Gson a concrete type
	 * to deserialize into.
	 */
	class OrderPaymentrecordsWhat extends
			AllResultObjectClass<OrderPaymentrecordsWhyOne> {
		public OrderPaymentrecordsWhat() {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 0x07 triggers a reload, using the same sign mapping as iniLayout.
		switch (resultCode) {
		case 0x07:
			signWhat = 1;
			if ("订单".equals(sign)) {
				executeAsynData(1);
			} else if ("销单".equals(sign)) {
				executeAsynData(2);
			}
			System.out.println("广播回调了>>>>>" + sign);
			break;
		}
	}

}
