/*
 * Binds each ClientAuditEntity to a row of a client application list and lets the supplier reject
 * or approve pending applications. getView fills a recycled row and shows the two action buttons
 * only when flag_state is "apply". Reject opens getDialogNo, which collects a reason and calls
 * executeAsynData with "拒绝". Approve hands the row's ids to one shared ClientAuditDialogYes, which
 * calls back onActionGo, and that calls executeAsynData with "通过". executeAsynData posts the
 * stored credentials plus a JSON payload and, on success, asks the activity to reload through
 * onRefresh.
 */
package cn.jalvetra.supplier.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.ClientAuditActivity;
import cn.jalvetra.supplier.dialog.ClientAuditDialogYes;
import cn.jalvetra.supplier.entity.ClientAuditEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 客户审核Adapter
 */
public class ClientAuditAdapter extends EOrderingAdapterFather<ClientAuditEntity> implements  ClientAuditDialogYes.OnClickActionGo {
	/**
	 * Set by casting the context in the constructor, so this adapter must be built with a
	 * ClientAuditActivity or the cast throws ClassCastException. It supplies the status text,
	 * stored credentials, Gson, user and supplier ids, and onRefresh.
	 */
	private ClientAuditActivity activity;
	/**
	 * One approve dialog shared by all rows. It is created on the first approve click, and each
	 * later click points it at the clicked row's ids.
	 */
	private ClientAuditDialogYes cady;
	public ClientAuditAdapter(List<ClientAuditEntity> data, Context context,int layou) {
		super(data, context, layou);
		activity=(ClientAuditActivity) context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ClientAuditEntity be = data.get(position);
		View view;
		CommodityList holder;
		// Views are inflated and looked up only when there is no convertView; otherwise the holder
		// stored as the view's tag is reused.
		if (convertView == null) {
			view = View.inflate(context, layou, null);
			holder = new CommodityList();

			holder.itme_name = (TextView) view.findViewById(R.id.itme_name);
			holder.itme_state = (TextView) view.findViewById(R.id.itme_state);
			holder.itme_and_name = (TextView) view.findViewById(R.id.itme_and_name);
			holder.itme_and_phone = (TextView) view.findViewById(R.id.itme_and_phone);
			holder.itme_and_region = (TextView) view.findViewById(R.id.itme_and_region);
			holder.customer_item_ok = (TextView) view.findViewById(R.id.customer_item_ok);	
			holder.customer_item_no = (TextView) view.findViewById(R.id.customer_item_no);
			holder.itme_jujue_date = (TextView) view.findViewById(R.id.itme_jujue_date);
			holder.itme_and_date = (TextView) view.findViewById(R.id.itme_and_date);	
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (CommodityList) view.getTag();
		}
		final String state=be.getFlag_state();
		holder.itme_name.setText(be.getCompanyname());//客户单位名称
		// The status label comes from the activity, and the refusal reason line appears only when
		// that label is "已拒绝". The else branch must hide it again because rows are recycled.
		String status=activity.setStatus(state);
		if("已拒绝".equals(status)){
			holder.itme_jujue_date.setText("拒绝原因："+be.getRefuse());//拒绝原因
			holder.itme_jujue_date.setVisibility(View.VISIBLE);
		}else{
			holder.itme_jujue_date.setVisibility(View.GONE);
		}	
		holder.itme_state.setText(status); //状态
		holder.itme_and_name.setText("联系人："+be.getName()); //联系人
		holder.itme_and_phone.setText("联系号码："+be.getPhone());//联系方式
		holder.itme_and_region.setText("地　　区："+be.getName_county());//地区
		// The labels matter beyond display, because both click listeners choose their action by
		// reading the tapped button's text back. Rows in any other state hide both buttons.
		if("apply".equals(state)){
			holder.customer_item_ok.setText("拒　　绝"); 
			holder.customer_item_no.setText("通　　过"); 
			holder.customer_item_no.setVisibility(View.VISIBLE);
			holder.customer_item_ok.setVisibility(View.VISIBLE);
		}else{
			holder.customer_item_ok.setText("删　　　　除"); 
			holder.customer_item_ok.setVisibility(View.GONE);//隐藏删除操作
			holder.customer_item_no.setVisibility(View.GONE);	
		}
		// The escaped parentheses are passed to TimeUtil.getIncisionText as delimiters for cutting
		// the application date text.
		holder.itme_and_date.setText(TimeUtil.getIncisionText(be.getRq_sq(),"\\(","\\)"));//时间
		// Listeners are reattached on every bind so they capture the current row's entity rather
		// than the one the recycled view last showed.
		holder.customer_item_ok.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
					TextView vv=(TextView) v;
					String vvString=vv.getText().toString().trim();
					// trim() removes only characters up to U+0020, so the full-width spaces inside
					// the label survive and the comparison still sees the label set above.
					if("拒　　绝".endsWith(vvString)){
						getDialogNo(be.getId());
					}else if("删　　　　除".equals(vvString)){
					}
					Log.e("点击值01",vvString);
			}
		});
		holder.customer_item_no.setOnClickListener(new View.OnClickListener() {//通过
			@Override
			public void onClick(View v) {
				TextView vv=(TextView) v;
				String vvString=vv.getText().toString().trim();
				Log.e("点击值02",vvString);
				if("通　　过".equals(vvString)){
					// On the first approve click the dialog is only constructed; on later clicks
					// its own executeAsynData is called before it is retargeted. setIdAndName gets
					// the company name, id_cgs and the record id, and registering this adapter
					// routes the confirmed approval to onActionGo.
					if(cady==null){
						cady=new ClientAuditDialogYes(activity, R.style.MyDialogTheme);
					}else{
						cady.executeAsynData();
					}
					cady.setIdAndName(be.getCompanyname(),be.getId_cgs(),be.getId());
					cady.setOnClickActionGo(ClientAuditAdapter.this);
				}
			}
		});	
		return view;
	}

	/***
	 * 该方法用于网络请求
	 * @param sign 审核的标识
	 * @param companyname 审核参数
	 * @param id 客户ID
	 * @param c_id 客户级别ID
	 * @param Interface 客户编码
	 */
	private void executeAsynData(final String sign, String companyname, final long id, final long c_id, String Interface, String rq_treaty_start, String rq_treaty_end, final long j_id){
		// The loading dialog shown here is closed only inside the result callback, after the
		// response arrives.
		ProgressDialogUtil.showLoadingDialog(activity, "正在加载中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The first request entry carries the account, password and session id read from shared
		// preferences. Any missing value defaults to "".
		RequestSignEntity req = NetWorkUtil.getRequest(activity.spf.getString(activity.aat.getEncryptAccount(), ""), activity.spf.getString(activity.aat.getEncryptPassword(), ""), activity.spf.getString("sessionid", ""), activity);
		data.add(req);
		// For any sign other than "拒绝" or "通过", including "删除", url stays "" and cre stays empty,
		// so the request goes to StataicHttpEntiy.Url alone with an empty JSON object.
		String url="";
		Hashtable<String , Object> cre = new Hashtable<String, Object>();
		if("拒绝".equals(sign)){
			url="ServiceCustomer/RefusalAttention";
			cre.put("id", id);
			// In the reject case the companyname parameter holds the refusal reason typed in
			// getDialogNo, not a company name.
			cre.put("refuse", companyname);//拒绝原因
			cre.put("flag_from", "android");//来源
		}else if("删除".equals(sign)){
		}else if("通过".equals(sign)){
			url="ServiceCustomer/AllowsAttention";
			// The same activity.id_user is sent both as id_user and as id_user_master.
			cre.put("id_user", activity.id_user);//用户ID
			cre.put("id_supplier", activity.id_gys);//供应商ID
			cre.put("id_user_master", activity.id_user);//用户ID
			cre.put("companyname",companyname);
			cre.put("id_cgs_level", c_id);//客户级别ID
			cre.put("id", id);//客户ID
			cre.put("bm_gys_Interface", Interface);//该客户编码
			cre.put("rq_treaty_start", rq_treaty_start);//开始时间
			cre.put("rq_treaty_end", rq_treaty_end);//结束时间
			cre.put("id_gys_cgs_check", j_id);//本表ID
			cre.put("flag_from", "android");//来源
		}		
		// The payload is serialized with the activity's Gson and sent as the second entry, titled
		// StataicHttpEntiy.obj.
		String creGson = activity.gson.toJson(cre);
		RequestSignEntity requestL=new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+url, data) {
			@Override
			public void result(String result) {
				// An empty result is treated as a network failure. Otherwise the response is
				// parsed into ClientAudit: success triggers a reload, and failure toasts the first
				// message. For example, {"success":false,"Message":["x"]} shows "x".
				Log.e("通过接口",result);
				ProgressDialogUtil.closeLoadingDialog();
				String tishi="";
				if(!"".equals(result)){
					ClientAudit alc=activity.gson.fromJson(result, ClientAudit.class);
					if(alc.isSuccess()){
						activity.onRefresh();
					}else{
						tishi=alc.getMessage()[0];
					}				
				}else{
					tishi="网络出现问题";
				}
				if(!"".equals(tishi)){
					Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
		
	}
	
	/**
	 * Response shape that Gson fills by field name, so the JSON keys must be "success" and
	 * "Message".
	 */
	class ClientAudit{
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
	 * Builds a reject dialog with a reason field that does not close on an outside touch. Confirm
	 * sends the reason, and cancel clears the field. Both hide the keyboard before dismissing.
	 */
	private void getDialogNo(final long id){
		final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.client_audit_item_dialog);
		dialog.setCanceledOnTouchOutside(false);
		final EditText itme_dialog=(EditText) dialog.findViewById(R.id.itme_dialog);
		TextView customer_dialog_ok=(TextView) dialog.findViewById(R.id.customer_dialog_ok);
		customer_dialog_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			String dialogText=itme_dialog.getText().toString().trim();
			// A blank or whitespace-only reason only shows a toast and leaves the dialog open.
			if(dialogText!=null && !"".equals(dialogText)){
					// The zeros and empty strings fill parameters that only the approve request
					// uses.
					executeAsynData("拒绝", dialogText, id, 0, "", "", "", 0);
					InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);  
					imm.hideSoftInputFromWindow(itme_dialog.getWindowToken(), 0); //强制隐藏键盘  
					dialog.dismiss();
			}else{
				Toast.makeText(activity, "亲,拒绝原因不能为空!", Toast.LENGTH_SHORT).show();
			}
			}
		});
	    TextView customer_dialog_no=(TextView) dialog.findViewById(R.id.customer_dialog_no);
	    customer_dialog_no.setOnClickListener(new View.OnClickListener() {
	    	@Override
	    	public void onClick(View v) {
	    		itme_dialog.setText("");
	    		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);  
	    		imm.hideSoftInputFromWindow(itme_dialog.getWindowToken(), 0); //强制隐藏键盘  
	    		dialog.dismiss();
	    		
	    	}
		});
		dialog.show();
	}
	/**
	 * customer_item_ok carries the reject label and customer_item_no the approve label, as set in
	 * getView.
	 */
	class CommodityList {
		TextView itme_name; //单位名称
		TextView itme_state;//状态 
		TextView itme_and_name;//联系人
		TextView itme_and_phone;//联系号码
		TextView itme_and_region;//地　　区
		TextView customer_item_ok;//拒绝
		TextView customer_item_no;//通过
		TextView itme_jujue_date;//拒绝原因
		TextView itme_and_date;//申请时间
	}

	@Override
	public void onActionGo(String name, int level_Id, String coding, String dateK, String dateJ, long c_id, long j_id) {
		// Arguments are remapped here: c_id goes in as the customer id, level_Id as the level id,
		// coding as the client code, and dateK and dateJ as the treaty start and end.
		executeAsynData("通过", name, c_id, level_Id, coding, dateK, dateJ, j_id);
		Log.e("通过点击", name+"级别ID"+level_Id+"编码"+coding+"开始时间"+dateK+"结束时间"+dateJ+"本身供应商ID"+c_id+"本身记录ID"+j_id);


	}
}
