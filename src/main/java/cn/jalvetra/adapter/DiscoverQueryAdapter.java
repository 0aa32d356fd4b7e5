/*
 * Lists supplier search results on DiscoverQueryActivity and lets the user send a follow request
 * with an optional remark. getView fills the contact fields, hides the date and OK views, and
 * shows the follow button only when flag_gcgx is neither "apply" nor "0". The button opens a
 * dialog whose OK handler posts the supplier id, the activity's cgs_id and the remark through
 * AbstractAsyncWeb. On success the activity gets result code 9 and finishes.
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
import cn.jalvetra.activity.DiscoverQueryActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientAuditEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DiscoverQueryAdapter extends MyBaseAdapter<ClientAuditEntity> {
	private DiscoverQueryActivity activity;
	public DiscoverQueryAdapter(List<ClientAuditEntity> data, Context context,int layout) {
		super(data, context,layout);
		// Construction throws ClassCastException unless the context is a DiscoverQueryActivity.
		activity = (DiscoverQueryActivity)context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		CommodityList holder;
		final ClientAuditEntity item = data.get(position);
		if(convertView==null){
			view = View.inflate(context, layout, null);
			holder = new CommodityList();
			holder.itme_name = (TextView) view.findViewById(R.id.itme_name);
			holder.itme_state = (TextView) view.findViewById(R.id.itme_state);
			holder.itme_and_name = (TextView) view.findViewById(R.id.itme_and_name);
			holder.itme_and_phone = (TextView) view.findViewById(R.id.itme_and_phone);
			holder.itme_and_region = (TextView) view.findViewById(R.id.itme_and_region);
			holder.customer_item_ok = (TextView)   view.findViewById(R.id.customer_item_ok);
			holder.customer_item_no = (TextView)   view.findViewById(R.id.customer_item_no);
			holder.itme_and_date = (TextView) view.findViewById(R.id.itme_and_date);
			view.setTag(holder);
		}else{
			view = convertView;
			holder = (CommodityList) view.getTag();
		}
		holder.itme_name.setText(item.getCompanyname());
		holder.itme_and_name.setText("联系人："+item.getName());
		holder.itme_and_phone.setText("联系号码："+item.getPhone());
		holder.itme_and_region.setText("所在地区："+item.getName_county());
		// These views are reset on every bind because rows are recycled; this layout never shows
		// the OK button or the date line.
		holder.customer_item_no.setText("关　　注");
		holder.customer_item_ok.setVisibility(View.GONE);
		holder.itme_and_date.setVisibility(View.GONE);
		// flag_gcgx both picks the status text from the activity and decides whether following is
		// offered.
		String state = item.getFlag_gcgx();
		String stateText = activity.setStatus(state);
		holder.itme_state.setText(stateText);
		// Only "apply" and "0" hide the button; e.g. a null or "accept" state falls to the else
		// and shows it.
		if("apply".equals(state)){
			holder.customer_item_no.setVisibility(View.GONE);
		}else if("0".equals(state)){
			holder.customer_item_no.setVisibility(View.GONE);
		}else{
			holder.customer_item_no.setText("关　　注");
			holder.customer_item_no.setVisibility(View.VISIBLE);
		}
		// Rebound on each bind so a recycled row follows the supplier it now shows; the item's id
		// is sent as id_gys.
		holder.customer_item_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getRevocationDialog(item.getCompanyname(),item.getId());
			}
		});
		return view;
	}
	/**
	 * Dialog naming the supplier with a remark field; cancel and OK both hide the soft keyboard
	 * and dismiss, and only OK sends the request.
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
				InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(whyGo.getWindowToken(), 0);
				dialog.dismiss();
			}
		});
		
		TextView sytem_password = (TextView) dialog.findViewById(R.id.gys_dialog_ok);
		sytem_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The remark is trimmed, so input of only spaces is sent as an empty string.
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
	 * The request list holds the activity's account entry first, then an entry titled
	 * StataicHttpEntiy.obj whose content is the JSON map.
	 */
	private void executeAsynRevocation(final long id ,String remark){
		ProgressDialogUtil.show(activity, "正在关注中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		data.add(activity.getAccountEntity());
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("id_gys", id);
		cre.put("id_cgs",  activity.cgs_id);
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
				// An empty response is reported as a network problem; otherwise the JSON is read
				// into RevocationWhat.
				if(!"".equals(result)){
					RevocationWhat alc = JsonUtils.fromJson(result, RevocationWhat.class);
					if(alc.isSuccess()){
						tishi = "亲,关注成功!";
						// Success hands result code 9 back to the starter of the activity and
						// closes it; the toast below still uses the activity as its context.
						activity.setResult(9);
						activity.finish();
					}else{
						// The failure toast appends the first server message to "Sorry!".
						tishi = "Sorry!"+alc.getMessage()[0];
					}
				}else{
					tishi = "网络出现问题,请重试!";
				}
				// The progress dialog is closed on every path through result, after the message is
				// chosen.
				ProgressDialogUtil.close();
				if(!"".equals(tishi)){
					Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
	/**
	 * Target type for the parsed reply: success chooses between closing the screen and showing the
	 * first Message entry.
	 */
	class RevocationWhat{
		private boolean success;
		private String[] Message;

		public RevocationWhat() {
		}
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
	 * Row view holder cached in the view's tag; itme_and_date and customer_item_ok are looked up
	 * but always hidden here.
	 */
	class CommodityList{
		TextView itme_name,itme_state,itme_and_name,itme_and_phone,itme_and_region,itme_and_date;
		TextView customer_item_ok,customer_item_no;
	}
}
