/*
 * Renders a supplier audit list and lets the user withdraw a pending follow request or follow
 * again. getView picks the action button from flag_state: "apply" shows a withdraw button,
 * "accept" shows none, and any other state shows a follow-again button, with the refusal reason
 * added for "refuse". Each button opens a confirmation dialog whose OK handler posts a JSON
 * request through AbstractAsyncWeb. On success the host activity's list is cleared and reloaded.
 * SupplierDiscoverActivity supplies the status text, the account entry sent first in each request,
 * id_cgs and the reload methods.
 */
package cn.jalvetra.adapter;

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
import cn.jalvetra.activity.SupplierDiscoverActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientAuditEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DiscoverAuditAdapter extends MyBaseAdapter<ClientAuditEntity> {
	/**
	 * The same context cast to its concrete activity, kept for the status text, account entry and
	 * reload calls a plain Context lacks.
	 */
	private SupplierDiscoverActivity activity;
	public DiscoverAuditAdapter(List<ClientAuditEntity> data,
			Context context,int layout) {
		super(data, context,layout);
		// The context must be a SupplierDiscoverActivity, or this cast throws ClassCastException
		// at construction.
		activity = (SupplierDiscoverActivity)context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		CommodityList holder;
		// Final so the click listeners below can capture this row's entity.
		final ClientAuditEntity item = data.get(position);
		if(convertView==null){
			view = View.inflate(context, layout, null);
			holder = new CommodityList();
			holder.itme_name = (TextView) view.findViewById(R.id.itme_name);
			holder.itme_and_name = (TextView) view.findViewById(R.id.itme_and_name);
			holder.itme_state = (TextView) view.findViewById(R.id.itme_state);
			holder.itme_and_phone = (TextView) view.findViewById(R.id.itme_and_phone);
			holder.itme_and_region = (TextView) view.findViewById(R.id.itme_and_region);
			holder.customer_item_ok = (TextView)   view.findViewById(R.id.customer_item_ok);
			holder.customer_item_no = (TextView)   view.findViewById(R.id.customer_item_no);
			holder.itme_jujue_date = (TextView) view.findViewById(R.id.itme_jujue_date);
			holder.itme_and_date = (TextView) view.findViewById(R.id.itme_and_date);
			view.setTag(holder);
		}else{
			view = convertView;
			holder = (CommodityList) view.getTag();
		}
		String state = item.getFlag_state();
		holder.itme_name.setText(item.getCompanyname());
		// The label comes from the activity, while the raw state string drives the branches below.
		String stateSign = activity.setStatus(state);
		// The refusal line is hidden explicitly for other states because a recycled row may still
		// show it from an earlier refuse item.
		if("refuse".equals(state)){
			holder.itme_jujue_date.setText("拒绝原因："+item.getRefuse());
			holder.itme_jujue_date.setVisibility(View.VISIBLE);
		}else{
			holder.itme_jujue_date.setVisibility(View.GONE);
		}
		holder.itme_state.setText(stateSign);
		holder.itme_and_name.setText("联系人："+item.getName());
		holder.itme_and_phone.setText("联系号码："+item.getPhone());
		holder.itme_and_region.setText("所在地区："+item.getName_county());
		
		// Each branch sets both buttons' visibility, since a recycled view keeps whatever the
		// previous item left.
		if("apply".equals(state)){
			holder.customer_item_ok.setText("撤销关注");
			holder.customer_item_ok.setVisibility(View.VISIBLE);
			holder.customer_item_no.setVisibility(View.GONE);
			holder.customer_item_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getRevocationDialog(item.getId());
				}
			});
		}else if("accept".equals(state)){
			holder.customer_item_ok.setVisibility(View.GONE);
			holder.customer_item_no.setVisibility(View.GONE);
		}else {
			// Any state other than apply or accept, including refuse, offers re-following; it
			// passes the supplier id id_gys rather than the record id.
			holder.customer_item_no.setText("再次关注");
			holder.customer_item_ok.setVisibility(View.GONE);
			holder.customer_item_no.setVisibility(View.VISIBLE);
			holder.customer_item_no.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getRevocationDialog(item.getCompanyname(),item.getId_gys());
				}
			});
		}
		// The raw rq_sq value goes to TimeUtil.getIncisionText with backslash-escaped parentheses
		// as the two delimiters.
		String dateStr = "发现时间："+TimeUtil.getIncisionText(item.getRq_sq(), "\\(", "\\)");
		holder.itme_and_date.setText(dateStr);
		return view;
	}
	/**
	 * Withdraw confirmation: only the OK view calls executeAsynRevocation(long), either choice
	 * dismisses, and tapping outside does not close it.
	 */
	private void getRevocationDialog(final long id){
		final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText("是否撤销此供应商关注?");
		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		system_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				executeAsynRevocation(id);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/**
	 * The request list holds the activity's account entry first, then an entry titled
	 * StataicHttpEntiy.obj whose content is the JSON map of record id and flag_from.
	 */
	private void executeAsynRevocation(final long id ){
		ProgressDialogUtil.show(activity, "正在撤销中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		data.add(activity.getAccountEntity());
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("id", id);
		cre.put("flag_from", "android");
		String creGson = JSON.toJSONString(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2+"ServiceSupplier/Revocation",data){
			@Override
			public void result(String result) {
				Log.e("撤销返回", result);
				String tishi="";
				// An empty response is reported as a network problem; otherwise the JSON is read
				// into RevocationWhat.
				if(!"".equals(result)){
					RevocationWhat alc = JsonUtils.fromJson(result, RevocationWhat.class);
					if(alc.isSuccess()){
						tishi = "亲,撤销成功!";
						// status_id is reset, the list emptied with dataEliminate and refetched
						// with executeAsynData so the row shows its new state.
						activity.status_id = "";
						activity.dataEliminate();
						activity.executeAsynData();
					}else{
						tishi = "亲,数据获取失败!";
					}
				}else{
					tishi = "网络出现问题,请重试!";
				}
				// Closing after all branches pairs with the show call at the top whatever the
				// outcome; a toast follows only when a message was set.
				ProgressDialogUtil.close();
				if(!"".equals(tishi)){
					Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	/**
	 * Follow-again dialog: shows the supplier name, collects an optional remark, and on OK sends
	 * it with the supplier id.
	 */
	private void getRevocationDialog(String name,final long id){
		final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.discover_query_dialog);
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.discover_gys_id);
		sysytem_dialog_number.setText("供应商："+name);
		final EditText whyGo = (EditText) dialog.findViewById(R.id.itme_dialog_why);
		
		TextView system_data = (TextView) dialog.findViewById(R.id.gys_dialog_no);
		system_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The soft keyboard opened for the remark field is hidden before dismissing so it
				// does not stay over the activity.
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(whyGo.getWindowToken(), 0);
				dialog.dismiss();
			}
		});
		
		TextView sytem_password = (TextView) dialog.findViewById(R.id.gys_dialog_ok);
		sytem_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String remark = whyGo.getText().toString().trim();
				remark = remark == null ? "" : remark;
				executeAsynRevocation(id,remark);
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(whyGo.getWindowToken(), 0);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/**
	 * Follow request: same list layout as the withdraw call, but the map carries id_gys, the
	 * activity's id_cgs, the remark and flag_from, posted to Attention.
	 */
	private void executeAsynRevocation(final long id ,String remark){
		ProgressDialogUtil.show(activity, "正在关注中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		data.add(activity.getAccountEntity());
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("id_gys", id);
		cre.put("id_cgs",  activity.id_cgs);
		cre.put("remark",  remark);
		cre.put("flag_from", "android");
		String creGson = JSON.toJSONString(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2+"ServiceSupplier/Attention",data){
			@Override
			public void result(String result) {
				Log.e("关注返回", result);
				String tishi="";
				if(!"".equals(result)){
					RevocationWhat alc = JsonUtils.fromJson(result, RevocationWhat.class);
					if(alc.isSuccess()){
						tishi = "亲,关注成功!";
						activity.dataEliminate();
						activity.status_id = "";
						activity.executeAsynData();
					}else{
						// On failure the first entry of the server's Message array is shown, if there is one.
						String[] msg = alc.getMessage();
						tishi = (msg != null && msg.length > 0) ? "Sorry!"+msg[0] : "Sorry!";
					}
				}else{
					tishi = "网络出现问题,请重试!";
				}
				ProgressDialogUtil.close();
				if(!"".equals(tishi)){
					Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	/**
	 * The reply is read into this type: success decides toast and refresh, and Message supplies
	 * the failure text.
	 */
	class RevocationWhat{
		private String[] Message;
		private boolean success;
		public RevocationWhat() {
		}
		public String[] getMessage() {
			return Message;
		}
		public void setMessage(String[] message) {
			Message = message;
		}
		public boolean isSuccess() {
			return success;
		}
		public void setSuccess(boolean success) {
			this.success = success;
		}
	}
	/**
	 * View holder kept in each row's tag so findViewById runs once per inflated row.
	 */
	class CommodityList{
		TextView itme_name,itme_state,itme_and_name,itme_and_phone,itme_and_region,itme_and_date,itme_jujue_date;
		TextView customer_item_ok,customer_item_no;
	}
}
