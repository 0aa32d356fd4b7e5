/*
 * Shows one payment or receipt record, or collects a new one, depending on the "identifying" and
 * "sign" intent extras. onCreate reads the extras and iniLayout sets up the views for the chosen
 * mode; in the add modes it also fetches the default bank account. Clicks go through onClick and
 * onClickInquire to amount checks, a confirmation dialog, the date picker, or the bank-account and
 * image screens. Every server call goes through asyncLoadingList with an int action code, and any
 * successful action reports result 7 and finishes. The methods share the amount cap je, the
 * submitted amount je_submit, the bank fields, the record opwt and pathGo.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.activity.BankSAccountActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.dialog.CameraDialog;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.OrderPaymentAllEntity;
import cn.jalvetra.supplier.entity.OrderPaymentrecordsWhyTwo;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.GalleryAddressTool;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class OrderPaymentAllActivity extends Activity implements  CommonTitleLayou.OnClickTitleLayou, View.OnClickListener {
	private CommonTitleLayou payment_ctl;
	/**
	 * identifying picks the screen mode, sign ("订单" or "销单") picks titles, buttons and endpoints,
	 * je is the outstanding amount used as the upper limit, and dh_order is sent with a new
	 * record; asyncLoadingList's parameter shadows sign, so that method reads this field as
	 * this.sign.
	 */
	private String identifying, sign,je,dh_order;
	private String je_submit = "";// 本次提交的金额
	public final int //
			resultTitle = 1, resultTitleS = 0, resulCamera = 2;

	private TextView payment_watercourse, payment_ok_and_no, payment_date,
			payment_payment, payment_account_qiehuan, payment_account_content,
			payment_remark_content, payment_accessory_qiehuan, payment_button,payment_why;
	private LinearLayout payment_watercourse_linear, payment_date_linear,
			payment_payment_linear, payment_paymentmoney_linear,
			payment_account_linear, payment_remark_linear,
			payment_accessory_linear;
	private TextView payment_accessory_content,payment_button_shanchu;

	private EditText payment_paymentmoney, payment_remark_edit;
	private AppApplication application;
	private Gson gson;
	private SharedPreferences sharedPreferences;
	/**
	 * Filled either by the default-account lookup (action 4) or by the bank-account screen's
	 * result; they stay null until then, and action 1 sends "" in their place.
	 */
	private String khr,name_bank,account_bank;// 开户人,银行,账号
	public String pathGo;// 选择图片,拍照路径
	/**
	 * Set only in the "付款详情" mode; actions 2, 3, 5 and 6 read its dh, so they depend on that mode.
	 */
	private OrderPaymentrecordsWhyTwo opwt;//某一行数据

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_payment_all_activity);
		application = (AppApplication) getApplication();
		gson = application.getGson();
		sharedPreferences = BaseSharePreference.getSharedPre(this);
		identifying = getIntent().getStringExtra("identifying");
		sign=getIntent().getStringExtra("sign");
		je=getIntent().getStringExtra("je");
		// Missing extras become "", so setText and the request JSON never receive null for these
		// two values.
		if(je==null){
			je="";
		}
		dh_order=getIntent().getStringExtra("dh_order");
		if(dh_order==null){
			dh_order="";
		}
		iniLayout();
	}

	private void iniLayout() {
		payment_ctl = (CommonTitleLayou) findViewById(R.id.payment_ctl);
		payment_ctl.setOnClickTitleLayou(this);
		payment_watercourse_linear = (LinearLayout) findViewById(R.id.payment_watercourse_linear);
		payment_date_linear = (LinearLayout) findViewById(R.id.payment_date_linear);
		payment_payment_linear = (LinearLayout) findViewById(R.id.payment_payment_linear);
		payment_paymentmoney_linear = (LinearLayout) findViewById(R.id.payment_paymentmoney_linear);
		payment_account_linear = (LinearLayout) findViewById(R.id.payment_account_linear);
		payment_remark_linear = (LinearLayout) findViewById(R.id.payment_remark_linear);
		payment_accessory_linear = (LinearLayout) findViewById(R.id.payment_accessory_linear);
		payment_accessory_content = (TextView) findViewById(R.id.payment_accessory_content);
		payment_watercourse = (TextView) findViewById(R.id.payment_watercourse);// 流水号
		payment_ok_and_no = (TextView) findViewById(R.id.payment_ok_and_no);// 审核状态
		payment_date = (TextView) findViewById(R.id.payment_date);// 收据日期
		payment_payment = (TextView) findViewById(R.id.payment_payment);// 款项
		payment_account_qiehuan = (TextView) findViewById(R.id.payment_account_qiehuan);// 开户切换
		payment_account_content = (TextView) findViewById(R.id.payment_account_content);// 开户信息
		payment_remark_content = (TextView) findViewById(R.id.payment_remark_content);// 备注信息
		payment_accessory_qiehuan = (TextView) findViewById(R.id.payment_accessory_qiehuan);// 显示上传按钮还是显示图片名称
		payment_button = (TextView) findViewById(R.id.payment_button);
		payment_why=(TextView) findViewById(R.id.payment_why);
		payment_button_shanchu=(TextView) findViewById(R.id.payment_button_shanchu);
		payment_button_shanchu.setOnClickListener(this);
		
		payment_paymentmoney = (EditText) findViewById(R.id.payment_paymentmoney);// 付款金额
		payment_paymentmoney.setText(je);
		payment_remark_edit = (EditText) findViewById(R.id.payment_remark_edit);// 备注内容
		// The detail mode fills every field from the serialized record and makes them read-only;
		// the add and confirm branch below prefills today's date, leaves the amount editable and
		// fetches the default account.
		if ("付款详情".equals(identifying)) {
			opwt = (OrderPaymentrecordsWhyTwo) getIntent().getSerializableExtra("opwt");
			payment_why.setText(opwt.getFlag_pay());
			payment_payment.setText(opwt.getFlag_pay());
			payment_watercourse.setText("流水号：" + opwt.getDh());
			// 取出日期字符串括号中的毫秒数
			String dateEnd = opwt.getRq_create().split("\\(")[1].split("\\)")[0];
			long longHT=Long.valueOf(dateEnd);
			String date_zf = TimeUtil.LonggetStringDate(longHT);
			// A converted date containing "1900-01-01" is shown as blank instead of as that
			// placeholder date.
			payment_date.setText(date_zf.contains("1900-01-01")?"":date_zf);
			payment_paymentmoney.setText(Validation.JeShow(Double.valueOf(opwt.getJe()), 2));
			payment_account_content.setText("开户人：" + opwt.getKhr() + "\n开户银行："
					+ opwt.getName_bank() + "\n开户账号：" + opwt.getAccount_bank());
			// Both an empty and a null remark show the placeholder text.
			payment_remark_content.setText("".equals(opwt.getRemark())||opwt.getRemark()==null?"无备注信息":opwt.getRemark());
			payment_ok_and_no.setText(getState(opwt.getFlag_state()));
			// The buttons depend on sign and flag_state: an order in state 1 offers delete (action
			// 2); a sale in state 1 offers confirm (action 3) plus a separate delete button
			// (action 6); a sale in state 2 offers cancel (action 5); in every other case the
			// button is hidden.
			if("订单".equals(sign)){
				payment_ctl.setTextViewText("付款详情");
				if(opwt.getFlag_state()==1){
					payment_button.setText("删除付款记录");
					payment_button.setVisibility(View.VISIBLE);
				}else{
					payment_button.setVisibility(View.GONE);
				}
			}else if("销单".equals(sign)){
				payment_ctl.setTextViewText("收款详情");
				if(opwt.getFlag_state()==1){
					payment_button.setText("确认收款");
					payment_button.setVisibility(View.VISIBLE);
					//显示删除收款按钮
					payment_button_shanchu.setText("删除收款");
					payment_button_shanchu.setVisibility(View.VISIBLE);
				}else if(opwt.getFlag_state()==2){
					payment_button.setText("取消收款");
					payment_button.setVisibility(View.VISIBLE);
				}else{
					payment_button.setVisibility(View.GONE);
				}
			}
			payment_ctl.setVisibilityLayou(true);
			// 设置edit不可编辑
			payment_paymentmoney.setFocusable(false);
			payment_paymentmoney.setBackgroundResource(0);
			// 隐藏备注抬头
			payment_remark_edit.setVisibility(View.GONE);
			payment_account_qiehuan.setVisibility(View.GONE);
			payment_accessory_qiehuan.setText("");
		} else if ("新增付款记录".equals(identifying) || "收款确认".equals(identifying)) {
			// onCreateDialog later splits this text on "-" into three integers, so it must keep
			// the year-month-day form with dashes.
			payment_date.setText(TimeUtil.getDay(0));// 必填
			if("订单".equals(sign)){
				payment_ctl.setTextViewText("新增付款记录");
			}else if("销单".equals(sign)){
				payment_ctl.setTextViewText("新增收款记录");
			}
			payment_ctl.setVisibilityLayou(false);
			// The two add-type modes differ only in the title action label and the button text;
			// both fetch the default bank account below.
			if("收款确认".equals(identifying)){
				payment_ctl.setInquireText("确认");
				payment_button.setText("收款确认");
			}else{
				payment_ctl.setInquireText("增加");
				payment_button.setText("增　　加");
			}
			payment_account_qiehuan.setText("修改  ");
			payment_accessory_qiehuan.setText("上传  ");
			payment_paymentmoney.setFocusable(true);
			payment_paymentmoney
					.setBackgroundResource(R.drawable.bg_edittext_pressed);
			payment_paymentmoney.setFocusableInTouchMode(true);
			payment_paymentmoney.requestFocus();
			// 隐藏流水,付款类型
			payment_watercourse_linear.setVisibility(View.GONE);
			payment_payment_linear.setVisibility(View.GONE);
			payment_remark_linear.setVisibility(View.GONE);// 此备注抬头,其他详情界面显示有
			// 访问网络
			asyncLoadingList(4);
		}
		
		// These listeners are attached in every mode; onClick then checks identifying, so the
		// date, account and attachment rows do nothing in the detail mode.
		payment_date_linear.setOnClickListener(this);
		payment_account_linear.setOnClickListener(this);
		payment_accessory_linear.setOnClickListener(this);
		payment_button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Double paymentmoney;
		switch (v.getId()) {
		case R.id.payment_button://下方确定按钮
			if ("新增付款记录".equals(identifying)) {
				// Empty input becomes "0" and so fails the check for a positive amount. With je
				// "200", entering 150 passes and submits action 1, while entering 250 shows the
				// over-limit toast.
				paymentmoney=Double.valueOf(payment_paymentmoney.getText().toString().trim()!=null&&
						!"".equals(payment_paymentmoney.getText().toString().trim()) ? payment_paymentmoney.getText()
						.toString().trim() : "0");	
				Double je_why=Double.valueOf(je);//绑定金额
				if(paymentmoney>0){
					if(paymentmoney<=je_why){
						// je_submit holds the entered amount, which case 1 sends as "je". je keeps
						// the outstanding amount as the cap for later taps.
						je_submit=Validation.JeShow(paymentmoney, 2);	
						asyncLoadingList(1);
					}else{
						Toast.makeText(this, "亲,【付款金额】不能多于【待付款金额】", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(this, "亲,【付款金额】不能【小于<1】", Toast.LENGTH_SHORT).show();
				}
				
			} else if ("付款详情".equals(identifying)) {
				String buttonString=payment_button.getText().toString().trim();
				if("订单".equals(sign)){
					if ("删除付款记录".equals(buttonString)) {
						dialAuditDialog("是否删除此付款?", 2);
					}
				}else if("销单".equals(sign)){
					if ("确认收款".equals(buttonString)) {
						dialAuditDialog("是否确认收款?", 3);
					}else if("取消收款".equals(buttonString)){
						dialAuditDialog("是否取消收款?", 5);
					}
					
				}
			} else if ("收款确认".equals(identifying)) {

			}
			break;
		case R.id.payment_date_linear://日期
			if ("新增付款记录".equals(identifying)||"收款确认".equals(identifying)) {
				// The picker starts from the date currently shown and writes the chosen date back
				// into the same view.
				onCreateDialog(payment_date).show();
			}
			break;
		case R.id.payment_account_linear://银行账号更换信息
			if ("新增付款记录".equals(identifying)||"收款确认".equals(identifying)) {
				// 跳转账号界面
				startActivityForResult(application.OrderDetailsIntent(this,
						BankSAccountActivity.class).putExtra("id_gys", getIntent().getLongExtra("id_gys", 0)).putExtra("sign", "付款"), 6);
				
			}
			break;
		case R.id.payment_accessory_linear://附件
			if ("新增付款记录".equals(identifying)||"收款确认".equals(identifying)) {
				
				CameraDialog cd = new CameraDialog(this,
						R.style.ActionSheetDialogStyle,
						R.layout.image_choose_dialog);
				cd.show();
			}else if ("付款详情".equals(identifying)) {

			}
			break;
		case R.id.payment_button_shanchu:
			// This button is made visible only for a sale record in state 1.
			dialAuditDialog("是否删除此收款?", 6);
			break;
		}
	}

	/**
	 * 访问网络返回加载数据
	 * @param sign 1.添加,2删除,3收款,4当前供应商默认银行列表,5订单取消收款,6删除收款
	 */
	private void asyncLoadingList(final int sign) {
		// The first entity carries the stored account, password and sessionid through
		// NetWorkUtil.getRequest; the second, added below, carries the JSON of hash under the
		// title StataicHttpEntiy.obj.
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(sharedPreferences.getString(
				application.getEncryptAccount(), ""), sharedPreferences.getString(
				application.getEncryptPassword(), ""), sharedPreferences.getString(
				"sessionid", ""),this);
		data.add(request);// 要访问的相应对象传入service标识
		String tishi = "";
		String url_All = "";
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		switch (sign) {
		case 1:
			hash.put("flag_pay", "offlink");//付款方式
			hash.put("dh_order", dh_order);//订单或者销售单号
			String date_f = payment_date.getText().toString().trim();
			hash.put("rq_create", date_f);
			hash.put("je", je_submit);// 收款金额
			// These fields are null when neither a default account nor a picked account has
			// arrived, so "" is sent instead.
			khr = khr == null ? "" : khr;
			hash.put("khr", khr);
			name_bank = name_bank == null ? "" : name_bank;
			hash.put("name_bank", name_bank);
			account_bank = account_bank == null ? "" : account_bank;
			hash.put("account_bank", account_bank);
			//备注信息
			String remark = payment_remark_edit.getText().toString().trim();
			hash.put("remark",remark);

			tishi = "正在添加中....";
			// If this.sign matches neither value, url_All stays "" and the request goes to the
			// base URL alone.
			if("订单".equals(this.sign)){
				url_All="ServicePay/Add";
			}else if("销单".equals(this.sign)){
				url_All="ServiceSalePay/Add";
			}
			
			break;
		case 2:
			tishi = "正在删除中....";
			// Cases 2, 3, 5 and 6 read opwt, so they only work after the detail mode has loaded
			// it.
			hash.put("dh", opwt.getDh());//系统收据单号
			url_All="ServicePay/Delete";
			break;
		case 3:
			tishi = "正在加载中....";
			hash.put("dh", opwt.getDh());//系统收据单号
			url_All="ServiceSalePay/Confirm";
			break;
		case 4:
			tishi = "正在获取中....";
			hash.put("id_gys", getIntent().getLongExtra("id_gys", 0));
			url_All="ServiceBankAccount/GetDefault";
			break;
		case 5:
			tishi = "取消付款中....";
			hash.put("dh", opwt.getDh());//系统收据单号
			url_All="ServiceSalePay/CancelRecord";
			break;
		case 6:
			tishi = "正在删除中....";
			hash.put("dh", opwt.getDh());//系统收据单号
			url_All="ServiceSalePay/Delete";
			break;
		}
		// 把发送的请求各项信息放入实体
		String content = gson.toJson(hash);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(content);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		ProgressDialogUtil.showLoadingDialog(this, tishi);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+url_All, data) {
			@Override
			public void result(String result) {
				Log.e("付款中详细",result);
				// 数据已经回来就删除加载框
				ProgressDialogUtil.closeLoadingDialog();
				String tishi = "";
				// An empty response counts as a network failure. Actions 1, 2, 3, 5 and 6 parse a
				// success flag and a message array; on success they toast, set result 7 and
				// finish, and on failure they show the first message.
				if (!"".equals(result)) {
					switch (sign) {
					case 1:
					case 2:
					case 3:
					case 5:
					case 6:
						OrderPaymentAllWhat alc = gson.fromJson(result,
								OrderPaymentAllWhat.class);
						if (alc.isSuccess()) {
							String title = "";
							switch (sign) {
							case 1:
								title = "添加成功";
								break;
							case 2:
								title = "删除成功";
								break;
							case 3:
								title = "收款成功";
								break;
							case 5:
								title = "取消成功";
								break;
							case 6:
								title = "删除成功";
								break;
							}
							Toast.makeText(OrderPaymentAllActivity.this,
									title, Toast.LENGTH_SHORT).show();
							OrderPaymentAllActivity.this.setResult(7);
							OrderPaymentAllActivity.this.finish();
						} else {
							tishi = alc.getMessage()[0];
						}
						break;
					// OrderPaymentAllWhy is a concrete subclass, so Gson can read the generic type
					// argument and build the entity for getData.
					case 4:
						//获取默认银行账号,直接获取实体即可
						AllResultObjectClass<OrderPaymentAllEntity> alcTwo=gson.fromJson(result, OrderPaymentAllWhy.class);
						if(alcTwo.isSuccess()){
							OrderPaymentAllEntity opae=alcTwo.getData();		
							if(opae!=null){
								khr=opae.getKhr();//开户人
								name_bank=opae.getName_bank();//银行名称
								account_bank=opae.getAccount_bank();//银行账号
								payment_account_content.setText("开户人："+khr+"\n开户银行："+name_bank+"\n开户账号："+account_bank);
							}else{
								tishi="没有默认银行账号信息!";
							}
						}else{
							tishi=(String) alcTwo.getMessage().get(0);
						}
						break;
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}
				// tishi stays empty on the success paths, so only a failure, missing data or a
				// network problem gets this final toast.
				if (!"".equals(tishi)) {
					Toast.makeText(OrderPaymentAllActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
		
	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {
		Double paymentmoney;
		paymentmoney=Double.valueOf(payment_paymentmoney.getText().toString().trim()!=null&&
				!"".equals(payment_paymentmoney.getText().toString().trim()) ? payment_paymentmoney.getText()
				.toString().trim() : "0");	
		Double je_why=Double.valueOf(je);//绑定金额
		if(paymentmoney>0){
			if(paymentmoney<=je_why){
				je_submit=Validation.JeShow(paymentmoney, 2);	
				asyncLoadingList(1);
			}else{
				Toast.makeText(this, "亲,【付款金额】不能多于【待付款金额】", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(this, "亲,【付款金额】不能【小于<1】", Toast.LENGTH_SHORT).show();
		}
	}

    private Dialog onCreateDialog(final TextView text) {
        // The month in the text is counted from 1 while DatePickerDialog counts from 0, so 1 is
        // subtracted here and added back in onDateSet. For example, month index 2 and day 7 are
        // written back as "-03-07".
        final String[] date = text.getText().toString().split("-");
        Log.e("切割出来", date[0] + "kkk" + date[1] + "pppp" + date[2]);
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String month_s = month+1 + "";
                if (month + 1 < 10) month_s = "0" + month_s;
                String dayOfMonth_s = dayOfMonth + "";
                if (dayOfMonth < 10) dayOfMonth_s = "0" + dayOfMonth_s;
                text.setText(year + "-" + month_s + "-" + dayOfMonth_s);
            }
        };
        return new DatePickerDialog(this, dateListener, Integer.valueOf(date[0]),
                Integer.valueOf(date[1]) - 1, Integer.valueOf(date[2]));
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK with request code 0 resolves the path through GalleryAddressTool, and code 1
		// reads the MediaStore DATA column from the first cursor row. Either way, pathGo is then
		// shown, and any other request code shows the previous pathGo.
		Uri uri;
		// Request codes 0 and 1 are image picks that store a file path
		// in pathGo.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 0:
				if (data != null) {
					uri = data.getData();
					pathGo = GalleryAddressTool.getPath(this, uri);
				}
				break;
			case 1:
				if (data != null) {
					uri = data.getData();
					String[] proj = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(uri, proj, null,
							null, null);
					if (cursor != null) {
						try {
							int column_index = cursor
									.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							pathGo = cursor.getString(column_index);
						} finally {
							cursor.close();
						}
					}
				}
				break;
			}
			System.err.println("路径" + pathGo);
			payment_accessory_content.setText(pathGo);
		} else if (resultCode == 6) {
			if (data != null) {
				khr=data.getStringExtra("khr");
				name_bank=data.getStringExtra("name_bank");
				account_bank=data.getStringExtra("account_bank");
				payment_account_content.setText("开户人："+khr+"\n开户银行："+name_bank+"\n开户账号："+account_bank);
			}
		}
	}
    
    /**
     * Turns flag_state 0, 1 or 2 into its status label; any other value gives "".
     */
    private String getState(int sign) {
		String state = "";
		switch (sign) {
		case 0:
			state = "已作废";
			break;
		case 1:
			state = "未审核";
			break;
		case 2:
			state = "已审核";
			break;
		}
		return state;
	}
    
    /**
     * Gson target for actions 1, 2, 3, 5 and 6. By default Gson matches field names, so the field
     * Message reads the JSON key "Message".
     */
    class OrderPaymentAllWhat {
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
    
    // 弹出确认对话框,确定后访问网络
  	private void dialAuditDialog(String number, final int sign) {
  		// Tapping outside does not close the dialog, so only its two buttons close it: system_data
  		// just dismisses it, and sytem_password runs asyncLoadingList with the given code and then
  		// dismisses it.
  		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
  		dialog.setContentView(R.layout.sytem_dialog_ui);
  		dialog.setCanceledOnTouchOutside(false);
  		TextView sysytem_dialog_number = (TextView) dialog
  				.findViewById(R.id.sysytem_dialog_number);
  		sysytem_dialog_number.setText(number);// 显示提示内容
  		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
  		TextView system_dialog_title=(TextView)dialog.findViewById(R.id.system_dialog_title);
  		system_dialog_title.setText("友情提示");
  		system_data.setOnClickListener(new View.OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				dialog.dismiss();
  			}

  		});
  		TextView sytem_password = (TextView) dialog
  				.findViewById(R.id.sytem_password);
  		sytem_password.setOnClickListener(new View.OnClickListener() {

  			@Override
  			public void onClick(View v) {
  				//内调接口
	  			asyncLoadingList(sign);
  				dialog.dismiss();
  			}

  		});
  		dialog.show();
  	}
    
  	/**
  	 * An empty subclass that fixes the generic type to OrderPaymentAllEntity for the action 4
  	 * response.
  	 */
  	class OrderPaymentAllWhy extends AllResultObjectClass<OrderPaymentAllEntity>{}
  	
}
