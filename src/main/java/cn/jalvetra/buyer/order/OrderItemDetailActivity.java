/*
 * Shows a buyer's order in detail from the OrderFormEntity passed under the "particulars" extra,
 * fills the labels from it and opens related screens when each section is tapped, passing the
 * order number, supplier id and a "sign" tag. onCreate must load the entity, Gson and
 * SharedPreferences before the view setup methods run, because they read the entity and the click
 * handlers use all three. Two requests share one shape: a credential entity followed by a JSON
 * body, with the reply parsed into CopyClazz. Copying opens the shopping cart on success. Voiding
 * sends a broadcast and closes the screen on success.
 */
package cn.jalvetra.buyer.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivityTest;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.IssuanceRecordsActivity;
import cn.jalvetra.supplier.activity.OperationLogActivity;
import cn.jalvetra.supplier.activity.OrderCommodityList;
import cn.jalvetra.supplier.activity.OrderPaymentAllActivity;
import cn.jalvetra.supplier.activity.OrderPaymentrecordsActivity;
import cn.jalvetra.supplier.entity.OrderFormEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 采购商-订货单详情
 * 
 * */
public class OrderItemDetailActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, View.OnClickListener {

	/**
	 * Read once from the intent and never null-checked; every view setup method and click handler
	 * dereferences it.
	 */
	private OrderFormEntity ofe;// 订货单实体类
	private TextView order_detail_state_tv;// 订单状态
	private TextView dh_buyer_go;// 订货单号
	private TextView date_buyer_gogo;// 订货时间
	private TextView xx_buyer_gogo;// 地址

	private TextView order_detail_amount_tv;// 订货金额
	private TextView yf_buyer_gogo;// 已付金额
	private TextView order_pay_state_tv;// 付款状态
	private TextView df_buyer_gogo;// 待付金额
	
	private Button order_detail_pay_btn;// 付款按钮
	
	// 出库
	private TextView order_detail_outbound_send_state_tv;// 出库发货状态
	// 商品清单
	private TextView order_detail_commodity_count_tv;// 商品数量
	// 赠品
	private TextView order_detail_gift_label_tv;// 赠品标签
	// 送货要求
	private TextView order_detail_delivery_date_tv;// 交货日期
	
	// 联系人
	private TextView order_detail_receive_good_person;// 收货人
	private TextView order_detail_receive_good_person_phone;// 收货方电话
	// 发票
	private TextView order_detail_fapiao_tv;// 发票
	// 底部按钮( 复制订单  订单作废  复制订单   收货确认)
	private Button cancelOrderBtn;// 复制订单按钮
	private Button copyOrderBtn;// 订单作废/收货确认按钮
	// 整体布局
	private LinearLayout orderStateLy;// 订单状态
	private LinearLayout orderPayRecordLy;// 付款记录
	private RelativeLayout orderOutboundSendLy;// 出库发货
	private RelativeLayout orderCommodityListLy;// 商品清单
	private RelativeLayout orderGiftLy;// 赠品
	private RelativeLayout orderOperaLog;// 操作日志
	private RelativeLayout orderBeizhuLog;// 备注记录
	private CommonTitleLayou orderDetailTitleLy;// 头部布局
	// 通用
	private SharedPreferences spf;
	/**
	 * Shared Gson from the application, used both to serialize request bodies and to parse replies
	 * into CopyClazz.
	 */
	private Gson gson;// json转换
	/**
	 * Application object that supplies Gson, the preference key names for the stored credentials,
	 * and the intent builder for payment and cart screens.
	 */
	private AppApplication aat;

	/**
	 * The order matters: ofe, aat, gson and spf are set before setUpTopBarView, iniLayout and
	 * initViews, and iniLayout and alterButton dereference ofe immediately.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_order_detail_layout);
		// 获取订货单实体类
		ofe = (OrderFormEntity) getIntent().getSerializableExtra("particulars");
		//获取全局变量
		aat=(AppApplication) getApplication();
		// 获取Gson工具类实例
		gson = aat.getGson();
		// 获取SharePreference
		spf = BaseSharePreference.getSharedPre(this);// 数据缓存对象
		// 头部布局
		setUpTopBarView();
		// 布局
		iniLayout();
		// 绑定对象
		initViews();
	}
	// 布局
	private void iniLayout() {
		// 订单状态
		order_detail_state_tv = (TextView) findViewById(R.id.order_detail_state_tv);
		// 订单状态赋值
		order_detail_state_tv.setText(ofe.getMc_flag_state());
		// 订货单号
		dh_buyer_go = (TextView) findViewById(R.id.dh_buyer_go);
		dh_buyer_go.setText(ofe.getDh());
		// 订货时间
		date_buyer_gogo = (TextView) findViewById(R.id.date_buyer_gogo);
		// The escaped parentheses are regex patterns, so the creation time shown is whatever
		// TimeUtil extracts between the brackets of the raw date text.
		date_buyer_gogo.setText(TimeUtil.getIncisionText(ofe.getRq_create(), "\\(", "\\)"));
		// 订货金额
		order_detail_amount_tv = (TextView) findViewById(R.id.order_detail_amount_tv);
		// Every amount on this screen goes through JeShow with 2 as the second argument, so paid,
		// ordered and outstanding values are shown in the same form.
		order_detail_amount_tv.setText("￥"+Validation.JeShow(ofe.getJe_pay(), 2));
		// 已付金额
		yf_buyer_gogo = (TextView) findViewById(R.id.yf_buyer_gogo);
		yf_buyer_gogo.setText("￥"+Validation.JeShow(ofe.getJe_payed(), 2));
		// 付款状态
		order_pay_state_tv = (TextView) findViewById(R.id.order_pay_state_tv);
		// 点击付款所用的按钮
		order_detail_pay_btn = (Button) findViewById(R.id.order_detail_pay_btn);
		order_detail_pay_btn.setOnClickListener(this);
		//订单金额-已付金额=待付金额
		double yesAndNoFK=ofe.getJe_pay()-ofe.getJe_payed();
		//记录文本
		String jiluText="";
		// Exact double comparison: ordered 100.0 and paid 100.0 give 0, so the screen shows paid
		// and hides the pay button. Any nonzero difference, negative included, counts as unpaid
		// and keeps the button visible.
		if(yesAndNoFK==0){//表示已付清
			jiluText="已付款　";
			order_detail_pay_btn.setVisibility(View.GONE);
		}else{//表示存在待付金额
			jiluText="未付款　";
			order_detail_pay_btn.setVisibility(View.VISIBLE);
		}
		order_pay_state_tv.setText(jiluText);
		// 待付款
		df_buyer_gogo = (TextView) findViewById(R.id.df_buyer_gogo);
		// Shows the difference computed above, e.g. ordered 100 minus paid 40 is displayed as the
		// outstanding 60.
		df_buyer_gogo.setText("待付金额　￥"+Validation.JeShow(yesAndNoFK, 2));
		//出库发货
		order_detail_outbound_send_state_tv = (TextView) findViewById(R.id.order_detail_outbound_send_state_tv);
		// Joins the outbound and shipping state names with "/"; a null in either position is
		// appended as the text "null" rather than throwing.
		order_detail_outbound_send_state_tv.setText(new StringBuilder(
				String.valueOf(ofe.getFlag_out_mc())).append("/").append(ofe.getFlag_fh_mc()).toString());
		//订货商品清单
		order_detail_commodity_count_tv = (TextView) findViewById(R.id.order_detail_commodity_count_tv);
		// The count and the gift label (next) are fixed placeholders here and are not taken from
		// the entity.
		order_detail_commodity_count_tv.setText("");
		// 赠品
		order_detail_gift_label_tv=(TextView) findViewById(R.id.order_detail_gift_label_tv);
		order_detail_gift_label_tv.setText("0");
		// 送货要求
		order_detail_delivery_date_tv=(TextView) findViewById(R.id.order_detail_delivery_date_tv);
		// 交货日期的毫秒数包在括号内
		//因此需要处理分割
		String dateEnd=ofe.getRq_jh().split("\\(")[1].split("\\)")[0];
		// The delivery date text is cut to the part after the first "(" and before the next ")",
		// e.g. "Date(1500)" gives "1500". Long.valueOf throws if that part is not a number, and
		// the split throws if there is no "(".
		long longHT=Long.valueOf(dateEnd);
		String dateText=TimeUtil.LonggetStringDate(longHT);
		// A formatted date containing 1900-01-01 is shown as no limit instead of the date.
		order_detail_delivery_date_tv.setText(dateText.contains("1900-01-01")?"无限制":dateText);
		//联系人
		order_detail_receive_good_person=(TextView) findViewById(R.id.order_detail_receive_good_person);
		order_detail_receive_good_person.setText(ofe.getShr());
		//联系方式
		order_detail_receive_good_person_phone=(TextView) findViewById(R.id.order_detail_receive_good_person_phone);
		order_detail_receive_good_person_phone.setText(ofe.getPhone());
		//送货地址
		xx_buyer_gogo = (TextView) findViewById(R.id.xx_buyer_gogo);
		xx_buyer_gogo.setText(ofe.getAddress());
		//发票
		order_detail_fapiao_tv=(TextView) findViewById(R.id.order_detail_fapiao_tv);
		//发票方法
		String invoice="";
		// Only these three codes are mapped; any other value, null included, leaves the invoice
		// label empty. Constant-first equals keeps a null code from throwing.
		if("none".equals(ofe.getFlag_invoice())){
			invoice="不需要发票";
		}else if("vat".equals(ofe.getFlag_invoice())){
			invoice="增值税发票";
		}else if("genera".equals(ofe.getFlag_invoice())){
			invoice="普通发票";
		}
		order_detail_fapiao_tv.setText(invoice);
	}

	// 头部布局
	private void setUpTopBarView() {
		orderDetailTitleLy = (CommonTitleLayou) findViewById(R.id.order_detail_topbar);
		// Registers this activity so the title bar's back action reaches onClickReturn and its
		// query action reaches onClickInquire.
		orderDetailTitleLy.setOnClickTitleLayou(this);
		orderDetailTitleLy.setTitle(R.string.buyer_order_detail_title);
		orderDetailTitleLy.setVisibilityLayou(true);
	}
	// 绑定对象
	private void initViews() {
		// 订单状态
		orderStateLy = (LinearLayout) findViewById(R.id.order_detail_state_ly);
		// Every section and button below registers this activity, so all taps go through the
		// single onClick switch on the view id.
		orderStateLy.setOnClickListener(this);
		// 付款记录
		orderPayRecordLy = (LinearLayout) findViewById(R.id.order_detail_pay_record_ly);
		orderPayRecordLy.setOnClickListener(this);
		// 出库发货
		orderOutboundSendLy = (RelativeLayout) findViewById(R.id.order_detail_outbound_send_ly);
		orderOutboundSendLy.setOnClickListener(this);
		// 商品清单
		orderCommodityListLy = (RelativeLayout) findViewById(R.id.order_detail_commodity_list_ly);
		orderCommodityListLy.setOnClickListener(this);
		// 赠品
		orderGiftLy = (RelativeLayout) findViewById(R.id.order_detail_gift_ly);
		orderGiftLy.setOnClickListener(this);
		// 操作日志
		orderOperaLog = (RelativeLayout) findViewById(R.id.order_detail_opera_log_ly);
		orderOperaLog.setOnClickListener(this);
		// 备注记录
		orderBeizhuLog = (RelativeLayout) findViewById(R.id.order_detail_beizhu_ly);
		orderBeizhuLog.setOnClickListener(this);
		// 复制订单按钮
		cancelOrderBtn = (Button) findViewById(R.id.buyer_order_cancel_btn);
		// Whatever its id says, this button starts order copying in onClick, and alterButton
		// labels it as copy in every handled state.
		cancelOrderBtn.setOnClickListener(this);
		// 订单作废/收货确认按钮
		copyOrderBtn =  (Button) findViewById(R.id.buyer_order_copy_btn);
		// This button's action is chosen in onClick from its current label, so alterButton's text
		// decides whether it voids the order or confirms receipt.
		copyOrderBtn.setOnClickListener(this);
		//改变按钮文字
		alterButton(ofe.getFlag_state());
	}
	/**
	 * 按订单状态改变按钮文字
	 * */
	private void alterButton(int tig){
		// Maps the order state to the bottom buttons. States 0 and 20 to 60 show copy only. State
		// 10 labels the second button void. State 70 makes it receipt confirmation. Any state not
		// listed leaves both buttons as the layout defines them.
		switch (tig) {
		case 0:
		case 20:
		case 30:
		case 40:
		case 50:
		case 60:
			cancelOrderBtn.setText("复制订单");
			copyOrderBtn.setVisibility(View.GONE);
			break;
		case 10:
			cancelOrderBtn.setText("复制订单");
			copyOrderBtn.setText("订单作废");
			break;
		case 70:
			// Made visible explicitly so the receipt-confirmation label is shown even if the
			// layout hides the button.
			copyOrderBtn.setVisibility(View.VISIBLE);
			cancelOrderBtn.setText("复制订单");
			copyOrderBtn.setText("收货确认");
			break;
		case 80:
			copyOrderBtn.setVisibility(View.VISIBLE);
			cancelOrderBtn.setText("复制订单");
			// The second button ends up hidden for state 80, so the visible result matches the 0
			// to 60 group.
			copyOrderBtn.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 订单状态
		case R.id.order_detail_state_ly:
			// The state screen gets display-ready labeled strings for the number and time, plus
			// the raw numeric state as signState.
			startActivity(new Intent(OrderItemDetailActivity.this,
					BuyerOrderStateActivity.class)
					.putExtra("dh","订货单号："+ofe.getDh())
					.putExtra("dhDate","订货时间："+TimeUtil.getIncisionText(ofe.getRq_create(), "\\(", "\\)"))
					.putExtra("signState", ofe.getFlag_state()));
			break;
		// 付款记录
		case R.id.order_detail_pay_record_ly:
			startActivity(new Intent(OrderItemDetailActivity.this,
					 OrderPaymentrecordsActivity.class)
					.putExtra("dh_order", ofe.getDh())
					.putExtra("id_gys", ofe.getId_gys())// 供应商编号
					.putExtra("sign", "订单"));
			break;
		// The outstanding amount sent as "je" is recomputed the same way iniLayout does, so it
		// matches the figure shown on screen.
		case R.id.order_detail_pay_btn://付款
			Intent intent = aat
					.OrderDetailsIntent(this,
							OrderPaymentAllActivity.class);// 付款
			intent.putExtra("identifying", "新增付款记录");
			intent.putExtra("id_gys", ofe.getId_gys());// 传入供应商的值
			intent.putExtra("dh_order", ofe.getDh());// 订货单号
			intent.putExtra("sign", "订单");
			intent.putExtra("je", Validation.JeShow((ofe.getJe_pay()-
					ofe.getJe_payed()), 2));// 待付金额
			startActivity(intent);
			break;
		// 出库发货
		case R.id.order_detail_outbound_send_ly:
			// Started for a result with request code 4. The buyer user id and the buyer account
			// set id come from this activity's own launching intent and default to 0 when that
			// intent lacks them.
			startActivityForResult(
					new Intent(OrderItemDetailActivity.this, IssuanceRecordsActivity.class)
					.putExtra("dh",ofe.getDh())
					.putExtra("id_user", getIntent().getLongExtra("user_id", 0))//采购商id
					.putExtra("id_gys", ofe.getId_gys())//供应商id
					.putExtra("id_cgs", getIntent().getLongExtra("cgs_id", 0))// 采购商财务账套id
					.putExtra("sign", "订货"), 4);
			break;
		// 商品清单
		case R.id.order_detail_commodity_list_ly:
			startActivity(new Intent(OrderItemDetailActivity.this, OrderCommodityList.class)
			.putExtra("dh", ofe.getDh())
			.putExtra("sign", "订货"));
			break;
		// 赠品
		case R.id.order_detail_gift_ly:
			// The gift section (and the remarks section below) only shows a toast and does not
			// open a screen.
			Toast.makeText(OrderItemDetailActivity.this,
					"功能建设中,尽请期待!", Toast.LENGTH_SHORT).show();
			break;
		// 操作日志
		case R.id.order_detail_opera_log_ly:
			startActivity(new Intent(OrderItemDetailActivity.this, 
					OperationLogActivity.class)
			.putExtra("dh", ofe.getDh())
			.putExtra("sign", "订货"));
			break;
		// 备注记录
		case R.id.order_detail_beizhu_ly:
			Toast.makeText(OrderItemDetailActivity.this,
					"功能建设中,敬请期待!", Toast.LENGTH_SHORT).show();
			break;
		// 复制订单
		case R.id.buyer_order_cancel_btn:
			// The supplier id and alias are passed through so the success callback can open that
			// supplier's cart.
			asyncLoadingList(ofe.getDh(),ofe.getId_gys(),ofe.getAlias_gys());// 获取复制结果
			break;
			// 订单作废/收货确认
		case R.id.buyer_order_copy_btn:
				// The label is trimmed and compared with the two texts alterButton sets; any other
				// label does nothing.
				String copyOrderBtnString = copyOrderBtn.getText().toString()
						.trim();
				if ("收货确认".equals(copyOrderBtnString)) {
					// 收货确认事件
					startActivityForResult(new Intent(OrderItemDetailActivity.this,
							IssuanceRecordsActivity.class)
							.putExtra("dh", ofe.getDh())
							.putExtra("id_user", getIntent().getLongExtra("user_id", 0))//采购商id
							.putExtra("id_gys", ofe.getId_gys())//供应商id
							.putExtra("id_cgs", getIntent().getLongExtra("cgs_id", 0))// 采购商财务账套id
							.putExtra("sign", "订货"), 4);
				} else if ("订单作废".equals(copyOrderBtnString)) {
					// 订单作废事件
					OperaLogDialog().show();
				}

			break;
		default:
			break;
		}
	}

	/**
	 * 订单作废时,弹框
	 * */
	private Dialog OperaLogDialog() {
		// The dialog cannot be dismissed by tapping outside it, so it closes only through cancel
		// or a successful void.
		final Dialog dialog = new Dialog(OrderItemDetailActivity.this,
				R.style.MyDialogTheme);
		dialog.setContentView(R.layout.add_dialog_message);
		dialog.setCanceledOnTouchOutside(false);
		// 提示
		TextView dialog_title = (TextView) dialog
				.findViewById(R.id.dhy_dialog_title_tv);
		dialog_title.setText(getResources().getString(
				R.string.buyer_order_cancel));
		// 输入
		final EditText diaglog_edit = (EditText) dialog
				.findViewById(R.id.diaglog_edit_dialog);
		diaglog_edit.setHint(getResources().getString(
				R.string.buyer_order_cancel_reason));
		// 取消按钮
		TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
		dialog_no.setText(getResources().getString(
				R.string.buyer_dialog_cancel_text));
		dialog_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// 确定按钮
		TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
		dialog_ok.setText(getResources().getString(R.string.buyer_dialog_ok_text));
		dialog_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The trimmed reason must be non-empty and at most 100 characters. Only then is
				// the void request sent, with the dialog handed over so it is dismissed only on
				// success.
				String remark = diaglog_edit.getText().toString().trim();
				if (remark != null && !"".equals(remark)) {
					if (remark.length() <= 100) {
						asyncCancellation(ofe.getDh(), remark, dialog);// 获取作废订单的结果
					} else {
						Toast.makeText(OrderItemDetailActivity.this,
								"亲,作废理由不能超过【100个字】", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(OrderItemDetailActivity.this,
							"亲,作废理由不能为空哦", Toast.LENGTH_SHORT).show();
				}
			}
		});
		return dialog;
	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {

	}

	/**
	 * 复制/作废订单的返回结果实体类
	 * */
	class CopyClazz {
		/**
		 * Gson fills these fields by name, so the capitalised Message field matches a reply key of
		 * the same spelling. Both the copy and void replies use this shape.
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

	/**
	 * 复制订单,复制成功则跳转至购物车
	 * */
	private void asyncLoadingList(String dh,final long id_gys,final String alias_gys) {
		// The loading dialog opened here is closed at the start of the result callback, on every
		// outcome.
		ProgressDialogUtil.showLoadingDialog(this, "正在获取中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// 获取请求验证实体类
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""), 
				spf.getString("sessionid", ""), this);
		// The first list element carries the stored account, password and session id, read under
		// the key names supplied by aat. A missing preference becomes an empty string.
		data.add(request);
		// 请求参数
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("dh", dh);
		String content = gson.toJson(hash);
		// The second element carries the JSON body, here only {"dh": order number}, titled with
		// StataicHttpEntiy.obj. It is added after the credential entity.
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(content);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceOrder/OrderClone",
				data) {
			@Override
			public void result(String result) {
				// 关闭对话框
				ProgressDialogUtil.closeLoadingDialog();
				String tishi = "";
				// An empty reply is treated as a network failure.
				if (!"".equals(result)) {
					CopyClazz cc = gson.fromJson(result, CopyClazz.class);
					if (cc != null && cc.isSuccess()) {
						// On success, the first server message becomes the toast text and the cart
						// opens with the buyer account set id from the launching intent and this
						// order's supplier.
						String str=cc.getMessage()[0].toString();
						tishi=str;
						// 跳转至购物车
						Intent intent = aat
								.OrderDetailsIntent(OrderItemDetailActivity.this,
										BuyerShopCarActivityTest.class);
						intent.putExtra("cgs", getIntent().getLongExtra("cgs_id", 0));// 传入采购商财务编号
						intent.putExtra("gys", id_gys);
						intent.putExtra("buyer_Name", alias_gys);
						startActivity(intent);
					} else {
						// A reply that parses to null or reports failure gets a generic retry
						// message.
						tishi="复制订单出现异常,请重试!";
					}
				} else {
					tishi="访问网络出现问题,请重试!";
				}
				if(!"".equals(tishi)){
					Toast.makeText(OrderItemDetailActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	/**
	 * 订单作废
	 * */
	private void asyncCancellation(String dh, String remark, final Dialog dialog) {
		ProgressDialogUtil.showLoadingDialog(this, "正在作废中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// 获取请求验证实体类
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""), 
				spf.getString("sessionid", ""), this);
		data.add(request);
		// 请求参数
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("dh", dh);
		hash.put("remark", remark);
		// Unlike the copy request, the void body also sends the reason and the supplier id.
		hash.put("id_supplier", ofe.getId_gys());// 供应商ID
		String content = gson.toJson(hash);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(content);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceSaleOrder/Invalid", data) {
			@Override
			public void result(String result) {
				// 关闭对话框
				ProgressDialogUtil.closeLoadingDialog();
				String tishi = "";
				if (!"".equals(result)) {
					CopyClazz cc = gson.fromJson(result, CopyClazz.class);
					if (cc != null && cc.isSuccess()) {
						//发送广播
						Intent intentTwo=new Intent("cn.jalvetra.ordergoods");
						// After a successful void, an intent with this action is broadcast before
						// the dialog is dismissed and the activity finished.
						sendBroadcast(intentTwo);
						dialog.dismiss();
						// 作废成功则关闭该页面
						Toast.makeText(OrderItemDetailActivity.this, "订单作废成功",
								Toast.LENGTH_SHORT).show();
						OrderItemDetailActivity.this
								.finish();
					}else if (cc != null && cc.getMessage() != null && cc.getMessage().length > 0){
						String str=cc.getMessage()[0].toString();
						tishi=str;
					}else{
						tishi="订单作废失败,请重试!";
					}
				} else {
					// An empty reply is reported as a network problem, and the dialog is left
					// open.
					tishi="访问网络出现问题,请重试!";
				}
				if(!"".equals(tishi)){
					Toast.makeText(OrderItemDetailActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

}
