/*
 * Shows the goods lines of one order, passed in as the "exat" extra, and submits them either as an
 * out-stock audit or as a shipment audit, chosen by the "sign" extra. When sign equals "出库", the
 * confirm button opens a dialog whose confirm handler posts the lines to the ServiceSaleOut/Out
 * service through executeAsynData. Any other sign packs the same lines into a ChuKu_DeliverGoods
 * and hands them to IssuanceMessageActivity. Both paths end with this activity returning result
 * code 3 and finishing: directly after a successful post, or in onActivityResult when the next
 * screen returns 3. exat must be non-null before iniLayout runs, since the list and both submit
 * paths read its goods lines.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.EXWarehouseAuditAdapter;
import cn.jalvetra.supplier.entity.ChuKu_DeliverGoods;
import cn.jalvetra.supplier.entity.EXWarehouseAuditTransmit;
import cn.jalvetra.supplier.entity.IssuanceRecordsOneTwo;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class EXWarehouseAuditActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou,View.OnClickListener{

	private CommonTitleLayou ex_ctl;
	private TextView ex_text_qx,ex_text_ck;
	private ListView ex_list;
	private EXWarehouseAuditAdapter exwaa;
	
	private SharedPreferences spf;
	private AppApplication application;
	private Gson gson;
	/**
	 * Order head ids plus the goods lines; read by the list adapter, both submit paths and the
	 * request builder.
	 */
	public EXWarehouseAuditTransmit exat;
	
	/**
	 * Mode label from the intent; it selects the title, the button text and which submit path the
	 * confirm button takes.
	 */
	private String sign;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ex_warehouse_audit_activity);
		// Both extras are read before iniLayout, which depends on them.
		exat=(EXWarehouseAuditTransmit) getIntent().getSerializableExtra("exat");
		application=(AppApplication) getApplication();
		gson=application.getGson();
		spf=BaseSharePreference.getSharedPre(this);
		sign=getIntent().getStringExtra("sign");
		iniLayout();
	}

	
	private void iniLayout(){
		ex_ctl=(CommonTitleLayou) findViewById(R.id.ex_ctl);
		ex_ctl.setVisibilityLayou(true);
		ex_ctl.setOnClickTitleLayou(this);
		
		ex_text_qx=(TextView) findViewById(R.id.ex_text_qx);
		ex_text_qx.setOnClickListener(this);
		ex_text_ck=(TextView) findViewById(R.id.ex_text_ck);
		ex_text_ck.setOnClickListener(this);
		ex_list=(ListView) findViewById(R.id.ex_list);
		if("出库".equals(sign)){
			ex_ctl.setTextViewText("出库审核");
			ex_text_ck.setText("出　库");
		}else{
			ex_ctl.setTextViewText("发货审核");
			ex_text_ck.setText("发　货");
		}
		// On the first pass from onCreate the adapter is always null; the else branch only
		// refreshes the data if iniLayout runs again.
		if(exwaa==null){
			exwaa=new EXWarehouseAuditAdapter(exat.getGetOut_body(), this, R.layout.ex_warehouse_audit_item);
			ex_list.setAdapter(exwaa);
		}else{
			exwaa.setData(exat.getGetOut_body());
			exwaa.notifyDataSetChanged();
		}
	}
	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ex_text_qx:
			finish();
			break;
		case R.id.ex_text_ck:
			if("出库".equals(sign)){
				dialAuditDialog("是否通过审核");
			}else{
				// Shipment path: selects the same lines as the out-stock dialog but sends them to
				// another screen instead of posting them here.
				List<IssuanceRecordsOneTwo> getOut_body=exat.getGetOut_body();
				List<Hashtable<String, Object>> dataHash=new ArrayList<Hashtable<String,Object>>();
				for (int i = 0; i < getOut_body.size(); i++) {
					IssuanceRecordsOneTwo oneTwo=getOut_body.get(i);
					// The cast truncates before the test. If gb_sl holds a fraction such as 0.9,
					// it becomes 0 and the line is skipped. A value of 2.5 becomes 2 and the line
					// is kept, and the uncast 2.5 is what goes into "sl".
					int why=(int) oneTwo.getGb_sl();
					if(why>0){
						Hashtable<String,Object> hash=new Hashtable<String, Object>();
						hash.put("dh_order",exat.getDh_order());
						hash.put("id_sku",oneTwo.getId_sku());
						hash.put("sl",oneTwo.getGb_sl());
						hash.put("sl_ck",oneTwo.getSl_ck());
						hash.put("sl_fh",oneTwo.getSl_fh());
						hash.put("zhl",oneTwo.getZhl());
						hash.put("xh_order",oneTwo.getXh_order());
						hash.put("unit",oneTwo.getUnit());
						dataHash.add(hash);
					}
				}
				System.out.println("发货审核Hash>>"+dataHash.toString());
				// Only when at least one line has a quantity of 1 or more does the next screen
				// open; otherwise a toast refuses the shipment.
				if(!dataHash.isEmpty()){
					ChuKu_DeliverGoods ck_goods=new ChuKu_DeliverGoods();
					ck_goods.dataHash=dataHash;
					ck_goods.dh_order=exat.getDh_order();
					ck_goods.id_cgs=exat.getId_cgs();
					ck_goods.id_gys=exat.getId_gys();
					ck_goods.id_user=exat.getId_user();
					Intent intent=new Intent(this, IssuanceMessageActivity.class);
					intent.putExtra("ck_goods", ck_goods);
					// The next screen always receives the "出库" label as sign, whatever this
					// screen's mode is.
					intent.putExtra("sign", "出库");
					// onActivityResult switches on the result code, not this request code 3.
					startActivityForResult(intent, 3);
				}else{
					Toast.makeText(this, "所有商品发货数量【小于<1】,不允许发货!", Toast.LENGTH_SHORT).show();
				}
			}	
			break;
		default:
			break;
		}
	}
	
	/**
	 * The parameter is the prompt text shown in the dialog body. Touching outside does not close
	 * the dialog, so one of its two buttons must be pressed.
	 */
	private void dialAuditDialog(String number){
       final Dialog dialog=new Dialog(EXWarehouseAuditActivity.this,R.style.MyDialogTheme);
       dialog.setContentView(R.layout.sytem_dialog_ui);	    
       dialog.setCanceledOnTouchOutside(false);
       TextView sysytem_dialog_number=(TextView) dialog.findViewById(R.id.sysytem_dialog_number);
       sysytem_dialog_number.setText(number);
       TextView system_data=(TextView) dialog.findViewById(R.id.system_data);
       TextView system_dialog_title=(TextView) dialog.findViewById(R.id.system_dialog_title);
       system_dialog_title.setText("出库提示");
       // This button only dismisses the dialog, without submitting anything.
       system_data.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	});
       TextView sytem_password=(TextView) dialog.findViewById(R.id.sytem_password);
       sytem_password.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Collects the lines whose truncated gb_sl is above zero, by the same rule as the
			// shipment path.
			List<IssuanceRecordsOneTwo> getOut_body=exat.getGetOut_body();
			List<Hashtable<String, Object>> dataHash=new ArrayList<Hashtable<String,Object>>();
			for (int i = 0; i < getOut_body.size(); i++) {
				IssuanceRecordsOneTwo oneTwo=getOut_body.get(i);
				int why=(int) oneTwo.getGb_sl();
				if(why>0){
					Hashtable<String,Object> hash=new Hashtable<String, Object>();
					hash.put("dh_order",exat.getDh_order());
					hash.put("id_sku",oneTwo.getId_sku());
					hash.put("sl",oneTwo.getGb_sl());
					hash.put("sl_ck",oneTwo.getSl_ck());
					hash.put("sl_fh",oneTwo.getSl_fh());
					hash.put("zhl",oneTwo.getZhl());
					hash.put("xh_order",oneTwo.getXh_order());
					hash.put("unit",oneTwo.getUnit());
					dataHash.add(hash);
				}
			}
			System.out.println("出库审核Hash>>"+dataHash.toString());
			if(!dataHash.isEmpty()){
				executeAsynData(dataHash);
			}else{
				Toast.makeText(EXWarehouseAuditActivity.this, "所有商品出库数量【小于<1】,不允许出库!", Toast.LENGTH_SHORT).show();
			}
			// The dialog closes whether or not the request was started.
			dialog.dismiss();
		}
	});
       dialog.show();
      }
	
	/**
	 * Sends two request entries in order. The first is a credential entry built from the stored
	 * encrypted account, password and sessionid. The second is the JSON payload titled
	 * StataicHttpEntiy.obj.
	 */
	private void executeAsynData(List<Hashtable<String, Object>> body){
		List<RequestSignEntity> data=new ArrayList<RequestSignEntity>();
        RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(application.getEncryptAccount(), ""), 
        		spf.getString(application.getEncryptPassword(), ""), spf.getString("sessionid", ""),this);
        data.add(request);
		// The head carries the order number and the party ids. exat.getId_user() fills both
		// id_user and id_user_master here and again at the top level.
		Hashtable<String,Object> creHead=new Hashtable<String,Object>();
		creHead.put("dh_order", exat.getDh_order());
		creHead.put("id_user", exat.getId_user());
		creHead.put("id_user_master", exat.getId_user());
		creHead.put("id_cgs", exat.getId_cgs());
		creHead.put("id_gys", exat.getId_gys());
		Hashtable<String, Object> shoppingInfo = new Hashtable<String, Object>();
		// The logistics fields go out as empty strings.
		shoppingInfo.put("company_logistics", "");
		shoppingInfo.put("no_logistics", "");
		shoppingInfo.put("no_logistics", "");

		Hashtable<String,Object> cre=new Hashtable<String,Object>();
		cre.put("head",creHead);
		cre.put("body",body);
		cre.put("ShoppingInfo", shoppingInfo);
		// The top-level id_supplier takes the same value as id_gys.
		cre.put("id_supplier", exat.getId_gys());
		cre.put("id_user", exat.getId_user());
		cre.put("id_user_master", exat.getId_user());
		String creGson=gson.toJson(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
		// The loading dialog is closed at the start of result, before any branch.
		ProgressDialogUtil.showLoadingDialog(this, "正在出库中....");
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceSaleOut/Out", data) {
			@Override
			public void result(String result) {
				Log.e("出库详细", result);
				String tishi="";
				ProgressDialogUtil.closeLoadingDialog();
				// An empty response string is treated as a network failure.
				if(!"".equals(result)){
					EXWarehouseAuditWhy alc=gson.fromJson(result, EXWarehouseAuditWhy.class);
					if(alc.isSuccess()){
						Toast.makeText(EXWarehouseAuditActivity.this, "出库成功", Toast.LENGTH_SHORT).show();
						// Result code 3 tells the caller that the stock left the warehouse, before
						// this screen closes.
						EXWarehouseAuditActivity.this.setResult(3);
						EXWarehouseAuditActivity.this.finish();
					}else{				
						// Only the first server message is shown.
						tishi=alc.getMessage()[0];
					}
				}else{
					tishi="访问网络出现问题,请重试!";
				}
				if(!"".equals(tishi)){
					Toast.makeText(EXWarehouseAuditActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	
	/**
	 * Gson target for the service reply; the fields map to the JSON keys "success" and "Message".
	 */
	class EXWarehouseAuditWhy{
		private boolean success;
		private String [] Message;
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
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case 3:
			// Passes result code 3 up to the caller, so a completed shipment on the next screen
			// also closes this one.
			EXWarehouseAuditActivity.this.setResult(3);
			finish();
			break;
		default:
			break;
		}
	}
}
