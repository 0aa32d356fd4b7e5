/*
 * Loads one sales order by the key passed in the launching Intent, shows its details and offers
 * the actions its state allows. onCreate reads the key and ids, iniLayou binds the views and
 * starts executeAsynData(1), and the callback parses the response into ofe and fills the screen
 * through setLayouText, which then calls alterButtonLayout. Clicks either open related order
 * screens (some for a result, handled in onActivityResult), confirm an audit through
 * dialAuditDialog and executeAsynData(2 or 3), or collect a cancellation reason in OperaLogDialog
 * that asyncCancellation sends. After a successful audit, a cancellation or a child result code of
 * 4, the order is loaded again with executeAsynData(1). ofe stays null until the first successful
 * load, so the handlers that read it check for null first.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.OrderFormEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.CommonTitleLayou.OnClickTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class OrderDetailsActivity extends Activity implements OnClickTitleLayou,OnClickListener{
	//添加一个单号 订单的详情
	private String dh;
	//Title布局
	private CommonTitleLayou order_ctl;
	/**
	 * Supplies the shared Gson, the preference keys for the encrypted account and password, the
	 * Intents used to open child screens, and the status text shown on the action button.
	 */
	private AppApplication appApplication;
	/**
	 * 销售员id
	 */
	private long id_user;
	/**
	 * 供货商编码id
	 */
	private long id_gys;
	//gson
	private Gson gson;

	//控件定义区
	private TextView order_name,order_number;
	private TextView order_state,order_money_d;
	private TextView order_money_y;
	private TextView order_delivery;
	private TextView order_receiving_name,order_receiving_number;
	private TextView order_receiving_location;
	private TextView order_invoice;
	private TextView order_state_gg;
	private LinearLayout order_inventory;
	private TextView sp_sl_go;
	private LinearLayout order_remark;
	private LinearLayout order_record;
	private TextView chuku_fahuo_go;
	private LinearLayout order_operation;
	//付款记录
	private LinearLayout order_money_f; 
	private TextView fukuan_jilu_go;
	//订单操作 取消订单
	private TextView order_state_btn;
	private View order_state_view;
	private LinearLayout order_state_test;
	private SharedPreferences sharedPreferences;
	/**
	 * Read from the "id_cgs" extra in onCreate (0 if absent). It is only forwarded to
	 * IssuanceRecordsActivity.
	 */
	private long id_cgs;
	/**
	 * 订单实体类
	 */
	private OrderFormEntity ofe;
	/**
	 * 订单详情
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_details_activity);
		dh = getIntent().getStringExtra("dh");
		// getLongExtra returns 0 when the caller did not put the extra, so these ids may be 0
		// rather than missing.
		id_user = getIntent().getLongExtra("id_user", 0);
		id_gys = getIntent().getLongExtra("id_gys", 0);
		id_cgs = getIntent().getLongExtra("id_cgs", 0);
		appApplication = (AppApplication) getApplication();
		//gson转换
		gson = appApplication.getGson();
		//数据保存
		sharedPreferences = BaseSharePreference.getSharedPre(this);
		iniLayou();
	}
	private void iniLayou() {
		order_ctl = (CommonTitleLayou) findViewById(R.id.order_ctl);
		order_ctl.setTextViewText("销售单详情");
		order_ctl.setVisibilityLayou(true);
		//添加一个回调
		order_ctl.setOnClickTitleLayou(this);
		//控件初始化区
		order_name = (TextView) findViewById(R.id.order_name);
		order_number = (TextView) findViewById(R.id.order_number);
		
		order_state = (TextView) findViewById(R.id.order_state);
		order_money_d = (TextView) findViewById(R.id.order_money_d);
		
		order_money_y = (TextView) findViewById(R.id.order_money_y);
		order_delivery = (TextView) findViewById(R.id.order_delivery);
		
		order_receiving_name = (TextView) findViewById(R.id.order_receiving_name);
		order_receiving_number = (TextView) findViewById(R.id.order_receiving_number);
		
		order_receiving_location = (TextView) findViewById(R.id.order_receiving_location);
		order_invoice = (TextView) findViewById(R.id.order_invoice);
		
		order_state_gg = (TextView) findViewById(R.id.order_state_gg);
		// The main action button. What a click does depends on ofe's flag_state (see the
		// order_state_gg case in onClick), and its text and visibility are set in
		// alterButtonLayout.
		order_state_gg.setOnClickListener(this);
		
		order_inventory = (LinearLayout) findViewById(R.id.order_inventory);
		order_inventory.setOnClickListener(this);
		sp_sl_go = (TextView) findViewById(R.id.sp_sl_go);
		
		order_remark = (LinearLayout) findViewById(R.id.order_remark);
		order_remark.setOnClickListener(this);
		order_record = (LinearLayout) findViewById(R.id.order_record);
		order_record.setOnClickListener(this);
		chuku_fahuo_go = (TextView) findViewById(R.id.chuku_fahuo_go);
		
		order_operation = (LinearLayout) findViewById(R.id.order_operation);
		order_operation.setOnClickListener(this);
		order_money_f = (LinearLayout) findViewById(R.id.order_money_f);
		order_money_f.setOnClickListener(this);
		fukuan_jilu_go = (TextView) findViewById(R.id.fukuan_jilu_go);
		
		//订单操作 取消订单
		order_state_btn = (TextView) findViewById(R.id.order_state_btn);
		order_state_btn.setOnClickListener(this);
		order_state_view = findViewById(R.id.order_state_view);
		// Container for the action area. alterButtonLayout shows or hides it, and the request
		// callback hides it after any failure.
		order_state_test = (LinearLayout) findViewById(R.id.order_state_test);
		
		/*
		 * 执行异步
		 */
		executeAsynData(1);
	}
	/**
	 * 设置内容
	 */
	private void setLayouText() {
		// Call this only after ofe has been assigned from a successful response; every field below
		// is read from it without a null check.
		order_name.setText(ofe.getAlias_cgs());
		order_number.setText(ofe.getDh()+"");
		order_state.setText(ofe.getMc_flag_state());
		order_money_d.setText(Validation.JeShow(ofe.getJe_hs(), 2));
		order_money_y.setText(Validation.JeShow(ofe.getJe_pay(), 2));
		//解析交货日期
		String dateEnd = ofe.getRq_jh().split("\\(")[1].split("\\)")[0];
		long longHT = Long.valueOf(dateEnd);
		String dateText = TimeUtil.LonggetStringDate(longHT);
		// The formatted text is searched for the placeholder date literal. If it matches, "无限制"
		// (no limit) is shown instead of a date.
		order_delivery.setText(dateText.contains("1900-01-01")?"无限制":dateText);
		
		order_receiving_name.setText("收货人:"+ofe.getShr());
		order_receiving_number.setText(ofe.getPhone());
		order_receiving_location.setText(ofe.getAddress());
		String invoice = "";
		// Only the three codes "none", "vat" and "genera" are mapped. Any other value, or null,
		// leaves the invoice label empty.
		if("none".equals(ofe.getFlag_invoice())){
			invoice = "不需要发票";
		}else if("vat".equals(ofe.getFlag_invoice())){
			invoice = "增值税发票";
		}else if("genera".equals(ofe.getFlag_invoice())){
			invoice = "普通发票";
		}
		order_invoice.setText(invoice);
		//出库
		String signStateOne = "";
		int out_mc = ofe.getFlag_out();
		// flag_out values 0 to 2 map to stock-out text. Any other value leaves the first half
		// empty, so the combined label becomes, for example, "/待发货".
		switch (out_mc) {
		case 0:
			signStateOne = "备货中";
			break;
		case 1:
			signStateOne = "部分出库";
			break;
		case 2:
			signStateOne = "已出库";
			break;
		}
		//发货
		String signStateTwo = "";
		int fh_mc = ofe.getFlag_fh();
		switch (fh_mc) {
		case 0:
			signStateTwo = "待发货";
			break;
		case 1:
			signStateTwo = "部分发货";
			break;
		case 2:
			signStateTwo = "已发货";
			break;
		}
		//赋值
		chuku_fahuo_go.setText(signStateOne+"/"+signStateTwo+"　");
		fukuan_jilu_go.setText(ofe.getMc_payment_state());
		// Passes the order state, the stock-out flag and the shipping flag so the action buttons
		// match the order just loaded.
		alterButtonLayout(ofe.getFlag_state(),ofe.getFlag_out(),ofe.getFlag_fh());
	}
	@Override
	public void onClickReturn() {
		//发送广播
		Intent intent = new Intent("cn.jalvetra.market");
		sendBroadcast(intent);
		finish();
	}
	@Override
	public void onClickInquire() {
		
	}
	@Override
	public void onClick(View v) {
		Intent intent = null;
		// intent stays null when a click only shows a Toast or a dialog. sign 0 uses
		// startActivity; sign 1 uses startActivityForResult with request code 4, so those child
		// screens can trigger a reload.
		int sign = 0;
		switch (v.getId()) {
		//点击进入商品清单
		case R.id.order_inventory:
			if(ofe!=null){
				intent = appApplication.OrderDetailsIntent(OrderDetailsActivity.this, OrderCommodityList.class);
				intent.putExtra("dh", ofe.getDh());
				intent.putExtra("sign", "销售");
			}else{
				Toast.makeText(this, "详情数据获取失败,无法进入商品清单", Toast.LENGTH_SHORT).show();
			}
			break;
		//点击进入操作日志
		case R.id.order_operation:
			if(ofe!=null){
				intent = appApplication.OrderDetailsIntent(OrderDetailsActivity.this, OperationLogActivity.class);
				intent.putExtra("dh", ofe.getDh());
				intent.putExtra("sign", "销售");
			}else{
				Toast.makeText(this, "详情数据获取失败,无法进入操作日志", Toast.LENGTH_SHORT).show();
			}
			break;
		//付款记录
		case R.id.order_money_f:
			if(ofe!=null){
				intent = appApplication.OrderDetailsIntent(OrderDetailsActivity.this, OrderPaymentrecordsActivity.class);
				intent.putExtra("dh_order", ofe.getDh());
				intent.putExtra("id_gys", id_gys);
				intent.putExtra("sign", "销单");
				sign = 1;
			}else{
				Toast.makeText(this, "详情数据获取失败,无法进入操作日志", Toast.LENGTH_SHORT).show();
			}
			break;
		//备注
		case R.id.order_remark:
			Toast.makeText(this, "功能建设中,敬请期待!", Toast.LENGTH_SHORT).show();
			break;
		//出库/发货记录
		case R.id.order_record:
			if(ofe!=null){
				// Stock-out and shipping records open only for states above 20. States 10 and 20
				// show a Toast instead.
				if(ofe.getFlag_state()>20){
					intent = appApplication.OrderDetailsIntent(OrderDetailsActivity.this, IssuanceRecordsActivity.class);
					intent.putExtra("dh", ofe.getDh());
					intent.putExtra("id_user",id_user);
					intent.putExtra("id_gys",id_gys);
					intent.putExtra("id_cgs",id_cgs);
					intent.putExtra("sign", "销售");
					sign = 1;
				}else{
					Toast.makeText(this, "还未到出库/发货审核,无法进入查看", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(this, "详情数据获取失败,无法进入出库/发货记录", Toast.LENGTH_SHORT).show();
			}
			break;
		
		//开始点击功能区域
		case R.id.order_state_gg:
			if(ofe==null){
				break;
			}
			int flag_state = ofe.getFlag_state();
			// 10 confirms the order audit (request 2), 20 confirms the settlement audit (request
			// 3), and 30 to 70 open the stock-out/shipping records for a result. Any other state
			// does nothing.
			switch (flag_state) {
			case 10:
				//(订单审核)
				dialAuditDialog("是否通过审核", 2);
				break;
			case 20:
				//(结算审核)
				dialAuditDialog("是否通过审核", 3);
				break;
			case 30:
			case 40:
			case 50:
			case 60:
			case 70:
				intent = appApplication.OrderDetailsIntent(OrderDetailsActivity.this, IssuanceRecordsActivity.class);
				intent.putExtra("dh", ofe.getDh());
				intent.putExtra("id_user",id_user);
				intent.putExtra("id_gys",id_gys);
				intent.putExtra("id_cgs",id_cgs);
				intent.putExtra("sign", "销售");
				sign = 1;
				break;
			}
			break;
		case R.id.order_state_btn:
			if(ofe!=null){
				// OperaLogDialog only builds the dialog. Showing it here means a new dialog, with
				// an empty reason field, is created on each click.
				OperaLogDialog().show();
			}else{
				Toast.makeText(this, "详情数据获取失败,无法进入操作日志", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		if(intent!=null){
			if(sign==0){
				startActivity(intent);
			}else{
				startActivityForResult(intent, 4);
			}
		}
	}
	/**
	 * 设置按钮的状态
	 * @param tig flag_state
	 * @param tigTwo flag_out
	 * @param tigThree flag_fh
	 */
	private void alterButtonLayout(int tig,int tigTwo,int tigThree){
		//设置描绘
			String tigText = appApplication.getStatus(tig, tigTwo);
			// Made visible first because an earlier load failure or state may have hidden it. Each
			// case below then decides what stays shown.
			order_state_test.setVisibility(View.VISIBLE);
			// State 10 shows the action button plus the cancel button and its divider. States 20
			// to 60 show only the action button. State 70 depends on flag_fh. Any other state
			// hides the whole area.
			switch (tig) {
			case 10:
				order_state_gg.setVisibility(View.VISIBLE);
				order_state_gg.setText(tigText);
				order_state_btn.setVisibility(View.VISIBLE);
				order_state_view.setVisibility(View.VISIBLE);
				break;
			case 20:
			case 30:
			case 40:
			case 50:
			case 60:
				order_state_gg.setVisibility(View.VISIBLE);
				order_state_gg.setText(tigText);
				order_state_btn.setVisibility(View.GONE);
				order_state_view.setVisibility(View.GONE);
				break;
			case 70:
				// At state 70, a flag_fh of 1 sets the text "发货确认" (confirm shipping), while 2 or
				// any other value hides the area. Clicking the button at 70 still opens the
				// issuance records from onClick.
				if(tigThree==2){
					order_state_test.setVisibility(View.GONE);
				}else if(tigThree==1){
					order_state_gg.setVisibility(View.VISIBLE);
					order_state_gg.setText("发货确认");
				}else{
					order_state_test.setVisibility(View.GONE);
				}
				order_state_btn.setVisibility(View.GONE);
				order_state_view.setVisibility(View.GONE);
				break;
			default:
				order_state_test.setVisibility(View.GONE);
				break;
			}
		
	}
	/**
	 * 异步请求 判断是行为
	 * @param sign:1 加载具体的销售订单,2：销售审核,3:结算审核
	 */
	private void executeAsynData(final int sign) {
		String tishi = "";
		String signUrl = "";
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The body is a two-entry list: first the credential and session entry built from saved
		// preferences (empty strings when a key is missing), then an entry whose content is the
		// order key as JSON, e.g. {"dh":"A1"}.
		RequestSignEntity request = NetWorkUtil.getRequest(sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
				sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
				sharedPreferences.getString("sessionid", ""), this);
		data.add(request);
		/*
		 * 第二次请求
		 */
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("dh", dh);
		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		// sign chooses both the loading text and the endpoint. 1 loads the order, 2 runs the order
		// audit and 3 runs the finance audit, all with the same body.
		switch (sign) {
		case 1:
			tishi = "正在加载中....";
			signUrl = "ServiceSaleOrder/Item";
			break;
		case 2:
			tishi = "订单审核中....";
			signUrl = "ServiceSaleOrder/CheckOrder";
			break;
		case 3:
			tishi = "财务审核中....";
			signUrl = "ServiceSaleOrder/CheckFinance";
			break;
		}
		// The loading dialog is shown before the request and closed first thing in the callback,
		// whether the request succeeds or fails.
		ProgressDialogUtil.showLoadingDialog(OrderDetailsActivity.this, tishi);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + signUrl, data) {
			@Override
			public void result(String result) {
				Log.e("销售详细", result);
				ProgressDialogUtil.closeLoadingDialog();
				String tishi = "";
				// An empty response is treated as a network failure and gets its own message.
				if(!"".equals(result)){
					switch (sign) {
					case 1:
						//销售订单详情加载
						AllResultObjectClass<OrderFormEntity> alc = gson.fromJson(result, OrderDetailsClazz.class);
						if(alc.isSuccess()){
							ofe = alc.getData();
							setLayouText();
						}else{
						 // Only the first server message is shown.
						 tishi = alc.getMessage().get(0);
						}
						break;
					case 2:
					case 3:
						//订单审核
						OrderDetailsWhy odwTwo = gson.fromJson(result,OrderDetailsWhy.class);
						if(odwTwo.isSuccess()){
							// A successful audit reloads the order. That reload opens its own
							// loading dialog and redraws the buttons for the new state.
							executeAsynData(1);
						}else{
							tishi = odwTwo.getMessage()[0];
						}
						break;
					}
				}else{
					tishi = "访问网络出现问题,请重试!";
				}
				// Any message here also hides the action area, so after a failed load or audit the
				// buttons stay hidden until a later successful reload.
				if(!"".equals(tishi)){
					Toast.makeText(OrderDetailsActivity.this, tishi, Toast.LENGTH_SHORT).show();
					//加载失败
					order_state_test.setVisibility(View.GONE);
				}
			}
		}.execute();
	}
	/**
	 * 审核确认对话框
	 * @param number 提示内容
	 * @param sign 2代表订单审核,3结算审核
	 */
	private void dialAuditDialog(String number, final int sign) {
		// The dialog cannot be closed by touching outside it; one of its two buttons must be
		// pressed.
		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number);
		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		TextView titie = (TextView) dialog.findViewById(R.id.system_dialog_title);
		titie.setText("审核提示");
		// This button closes the dialog without sending anything.
		system_data.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
		// The confirm button forwards sign unchanged. Values other than 2 and 3 only close the
		// dialog.
		sytem_password.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (sign) {
				case 2:
					executeAsynData(2);
					break;
				case 3:
					executeAsynData(3);
					break;
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	

	/**
	 * 
	 * 作废理由
	 */
	private Dialog OperaLogDialog() {
		// The dialog is returned unshown; the caller decides when to show it.
		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.add_dialog_message);
		dialog.setCanceledOnTouchOutside(false);
		//标题
		TextView dialog_title = (TextView) dialog.findViewById(R.id.dhy_dialog_title_tv);
		dialog_title.setText(getResources().getString(R.string.buyer_order_cancel));
		//输入框
		final EditText diaglog_edit = (EditText)dialog.findViewById(R.id.diaglog_edit_dialog);
		diaglog_edit.setHint(getResources().getString(R.string.buyer_order_cancel_reason));
		//取消按钮
		TextView dialog_no = (TextView)dialog.findViewById(R.id.dialog_no);
		dialog_no.setText(getResources().getString(R.string.buyer_dialog_cancel_text));
		dialog_no.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		//确定按钮
		TextView dialog_ok = (TextView)dialog.findViewById(R.id.dialog_ok);
		dialog_ok.setText(getResources().getString(R.string.buyer_dialog_ok_text));
		dialog_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The reason is trimmed, so input made only of spaces counts as empty and is
				// rejected below.
				String remark = diaglog_edit.getText().toString().trim();
				if(remark!=null&&!"".equals(remark)){
					// The limit is inclusive and counts Java chars after trimming: 100 characters
					// pass, 101 show the length Toast.
					if(remark.length()<=100){
						//关闭软键盘
						InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		                imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
		                // The dialog is passed along so it is closed only when cancellation
		                // succeeds. On failure it stays open with the typed reason still in place.
		                asyncCancellation(ofe.getDh(),remark,dialog);
					}else{
						Toast.makeText(OrderDetailsActivity.this, "亲,作废理由不能超过【100个字】", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(OrderDetailsActivity.this, "亲,作废理由不能为空哦", Toast.LENGTH_SHORT).show();
				}
			}
		});
		return dialog;
	}
	/**
	 * 异步基类请求作废
	 */
	private void asyncCancellation(String dh,String remark,final Dialog dialog){
		ProgressDialogUtil.showLoadingDialog(OrderDetailsActivity.this, "正在作废中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
				sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
				sharedPreferences.getString("sessionid", ""), OrderDetailsActivity.this);
		data.add(request);
		// The second request entry carries the order key, the trimmed reason and the supplier id
		// under the key "id_supplier", taken from id_gys.
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("dh",dh);
		hash.put("remark", remark);
		hash.put("id_supplier", id_gys);
		String content = gson.toJson(hash);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(content);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSaleOrder/Invalid", data) {
			@Override
			public void result(String result) {
				String tishi = "";
				ProgressDialogUtil.closeLoadingDialog();
				if(!"".equals(result)){
					OrderDetailsWhy cc = gson.fromJson(result,OrderDetailsWhy.class);
					if(cc.isSuccess()){
						// On success the dialog is closed and the order is reloaded, which
						// refreshes the state and buttons.
						dialog.dismiss();
						Toast.makeText(OrderDetailsActivity.this, "订单作废成功", Toast.LENGTH_SHORT).show();
						executeAsynData(1);
					}else{
						// Only the first message returned by the server is shown; the reason
						// dialog stays open.
						tishi = cc.getMessage()[0].toString();
					}
				}else{
					tishi = "访问网络出现问题,请重试!";
				}
				if(!"".equals(tishi)){
					Toast.makeText(OrderDetailsActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	/**
	 * 获取回调
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The switch is on the result code the child screen returns, not on the request code. Any
		// child that finishes with result code 4 triggers a reload.
		switch (resultCode) {
		case 4:
			//刷新数据
			executeAsynData(1);
			break;
		}
	}
	/*
	 * 销售订单转换类
	 */
	class OrderDetailsClazz extends AllResultObjectClass<OrderFormEntity>{	
	}
	/*
	 * 订单详情审核信息
	 */
	class OrderDetailsWhy{
		/**
		 * Gson fills these fields by name, so with default field naming the response keys must be
		 * "success" and "Message", with the same letter case.
		 */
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
		
	}
	
	
}
