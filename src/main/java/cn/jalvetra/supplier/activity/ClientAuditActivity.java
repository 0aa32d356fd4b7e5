/*
 * Shows a supplier's paged list of client audit requests, filterable by status, with
 * pull-to-refresh and more rows loaded on scrolling to the bottom. Every load goes through
 * executeAsynData, which posts the current PageIndex, Limit and status_id with the saved login
 * data and appends the parsed rows to dataTwo, the one list the adapter is built on. The radio
 * group and a pull refresh both reset PageIndex to 1 and clear dataTwo before loading. The scroll
 * handler advances PageIndex and stops once dataTwo holds totalCount rows, and the cf flag ties
 * refresh and scrolling together.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.AbsListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.ClientAuditAdapter;
import cn.jalvetra.supplier.entity.ClientAuditEntity;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 供应商的-客户的-客户审核
 */
public class ClientAuditActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou,TelListView.OnRefreshListener,TelListView.OnScrollSlide,RadioGroup.OnCheckedChangeListener {

	private TelListView clientele_tlv_audit;

	//搜索的状态
	private String status_id="";

	private ClientAuditAdapter caa;

	public AppApplication aat;

	public Gson gson;

	private CommonTitleLayou audit_ctl;

	/**
	 * Rows gathered across pages; cleared only on refresh or a status change, so each response is
	 * appended to what earlier pages loaded.
	 */
	private List<ClientAuditEntity> dataTwo = new ArrayList<ClientAuditEntity>();

	//是否需要刷新
	private boolean cf = true;
	//当前页
	private int PageIndex = 1;
	//条数
	private int Limit = 15;

	/**
	 * Row total from the last successful response; it stays 0 until then, so a bottom scroll
	 * before the first reply counts as the end of the list.
	 */
	private int totalCount;
	//保存的数据
	public SharedPreferences spf;
	//gys ID
	public long id_gys;
	//user ID
	public long id_user;


	private RadioGroup radioGroup_audit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.client_audit_activity);
		aat = (AppApplication) this.getApplication();
		spf = BaseSharePreference.getSharedPre(this);
		gson=aat.getGson();
		// Both ids default to 0 when the starting intent lacks them; only id_gys is sent in the
		// query.
		id_gys=getIntent().getLongExtra("id_gys",0L);
		id_user=getIntent().getLongExtra("id_user", 0L);
		iniLayout();
	}

	private void iniLayout() {
		audit_ctl=(CommonTitleLayou) this.findViewById(R.id.audit_ctl);
		audit_ctl.setTextViewText("客户审核");
		audit_ctl.setVisibilityLayou(true);
		audit_ctl.setOnClickTitleLayou(this);
		clientele_tlv_audit=(TelListView) this.findViewById(R.id.clientele_tlv_audit);
		clientele_tlv_audit.setonRefreshListener(this);
		clientele_tlv_audit.setOnScrollSlide(this);
		radioGroup_audit=(RadioGroup) this.findViewById(R.id.radioGroup_audit);
		radioGroup_audit.setOnCheckedChangeListener(this);
		// The first page loads as soon as the views and listeners are wired, with status_id empty
		// and PageIndex 1.
		executeAsynData();
	}

	/**
	 * 获取数据
	 */
	private void executeAsynData() {
		ProgressDialogUtil.showLoadingDialog(ClientAuditActivity.this, "正在加载中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The first entry carries the saved account, password and session id; the second carries
		// the query as JSON under the StataicHttpEntiy.obj title.
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(),""), spf.getString(aat.getEncryptPassword(),""), spf.getString("sessionid",""), ClientAuditActivity.this);
		data.add(request);
		Hashtable<String, Object> cre=new Hashtable<String, Object>();
		cre.put("limit", Limit);
		cre.put("pageIndex", PageIndex);
		cre.put("orderby", 1);
		// The 全部 option sets status_id to an empty string, and that empty value is sent as is.
		cre.put("status", status_id);
		cre.put("id_gys", id_gys);
		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceCustomer/NoreList", data) {
			@Override
			public void result(String result) {
				Log.e("审核返回", result);
				String tishi = "";
				// An empty result string is treated as a network failure; nothing is appended, but
				// the adapter and refresh state below are still updated.
				if ("".equals(result)) {
					tishi="网络出现问题";
				} else {
					// Gson parses into the concrete ClientAuditRelevance subclass so the element
					// type ClientAuditEntity is known at runtime.
					CommonalityListSuperclass<ClientAuditEntity> alc = gson
							.fromJson(result,ClientAuditRelevance.class);
					if (alc.isSuccess()) {
						dataTwo.addAll(alc.getData());
						totalCount = alc.getTotalCount();
						// Checked after appending, so the empty message appears only when no page
						// has produced any row.
						if (dataTwo.isEmpty()) {
							tishi="亲,你还没有[客户审核]信息哦!";
						}
					}else{
						tishi="亲,数据获取失败!";
					}
				}
				ProgressDialogUtil.closeLoadingDialog();
				// The adapter is built once over dataTwo and later just handed the same list again
				// and notified.
				if (caa == null) {
					caa = new ClientAuditAdapter(dataTwo, ClientAuditActivity.this,R.layout.client_audit_activity_item);
					clientele_tlv_audit.setAdapter(caa);
				} else {
					caa.setData(dataTwo);
					caa.notifyDataSetChanged();
				}
				clientele_tlv_audit.onRefreshComplete();
				if(!"".equals(tishi)){
					// A failed later page is stepped back so the next scroll asks for it again.
					if (PageIndex > 1) PageIndex--;
					Toast.makeText(ClientAuditActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	};

	/**
	 * 关联对象
	 * 客户审核
	 */
	class ClientAuditRelevance extends CommonalityListSuperclass<ClientAuditEntity>{
		public ClientAuditRelevance() {
		}
	}


	/**
	 * 设置显示具体状态
	 * @param status
	 * @return
	 */
	public String setStatus(String status){
		// Maps a server status code to its display label; unknown codes and null give an empty
		// string.
		String statusText="";
		if("apply".equals(status)){
			statusText="未处理";
		}else if("accept".equals(status)){
			statusText="已通过";
		}else if("refuse".equals(status)){
			statusText="已拒绝";
		}else if("cancel".equals(status)){
			statusText="已撤销";
		}
		return statusText;
	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {

	}

	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		// 处理滚动
		if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {

			// 当不滚动时
			// 判断滚动到底部
			view.getFirstVisiblePosition();
			// The bottom counts as reached when the last adapter position is visible once
			// scrolling stops.
			if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
				if (cf) {
					// With totalCount 40 and Limit 15, sizes 15 and 30 request pages 2 and 3, and
					// at 40 the end toast shows; this return also skips resetting cf.
					if (dataTwo.size() >= totalCount) {
						Toast.makeText(this, "已经到底啦！", Toast.LENGTH_SHORT).show();
						return;
					}
					ProgressDialogUtil.showLoadingDialog(ClientAuditActivity.this, "正在加载中....");
					// PageIndex advances before the request; a page whose response fails is stepped
					// back, so the next scroll requests it again.
					PageIndex++;
					executeAsynData();
				}
				// After a refresh cf is false, so the first bottom stop only sets it back to true
				// instead of requesting page 2.
				cf = true;
			}
		}
	}

	@Override
	public void onRefresh() {
		// Restarts from page 1; cf is cleared only when there were rows to drop.
		PageIndex = 1;
		if (!dataTwo.isEmpty()) {
			dataTwo.clear();
			cf = false;
		}
		executeAsynData();

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		RadioButton whyButton=(RadioButton)group.findViewById(checkedId);
		// The filter is chosen by the button's label text, so a label matching none of these
		// leaves status_id unchanged.
		String whyString=whyButton.getText().toString().trim();
		if("全部".equals(whyString)){
			status_id="";
		}else if("待审核".equals(whyString)){
			status_id="apply";
		}else if("已通过".equals(whyString)){
			status_id="accept";
		}else if("已拒绝".equals(whyString)){
			status_id="refuse";
		}

		// Changing the filter starts a fresh list from page 1; cf is left as it is.
		PageIndex=1;
		if(!dataTwo.isEmpty()){
			dataTwo.clear();
		}
		executeAsynData();
		Log.e("点击了>>",whyString);
	}

}
