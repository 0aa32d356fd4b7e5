/*
 * Lists suppliers for the companyname passed in the Intent. It fetches them from
 * ServiceSupplier/Dialoglist and parses the response with
 * SupplierDiscoverActivity.DiscoverRelevance. Results are appended to dataTwo and shown through
 * one adapter, created on the first response even when that response is empty. Tapping a row opens
 * FindDetailsAndMerchantsActivity with that supplier's id. Pull-to-refresh clears dataTwo before
 * fetching again.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.DiscoverQueryAdapter;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.ClientAuditEntity;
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
 * 供应商列表查询
 */

public class DiscoverQueryActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou,TelListView.OnRefreshListener{
	private CommonTitleLayou discover_ctl;
	private TelListView discover_tlv_query;
	private DiscoverQueryAdapter dqa;
	public SharedPreferences spf;
	public Gson gson;
	public AppApplication aat;
	public long cgs_id;//获取上个页面传递过来的cgs_id
	private List<ClientAuditEntity> dataTwo =new  ArrayList<ClientAuditEntity>();
	private String companyname;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.discover_query_activity);
		this.aat = (AppApplication)getApplication();
		
		spf = BaseSharePreference.getSharedPre(this);
		this.gson = this.aat.getGson();
		companyname = getIntent().getStringExtra("companyname");
		// Read from the Intent with 0 as the default when the extra is absent.
		cgs_id = getIntent().getLongExtra("cgs_id", 0);// 获取上个Itent传递过来的 id 参数
		iniLayout();
	}
	
	/**
	 * 初始化组建
	 */
	private void iniLayout(){
		discover_ctl = (CommonTitleLayou)findViewById(R.id.discover_ctl);
		this.discover_ctl.setTextViewText("查询结果");
		this.discover_ctl.setVisibilityLayou(true);
		this.discover_ctl.setOnClickTitleLayou(this);
		discover_tlv_query = (TelListView)findViewById(R.id.discover_tlv_query);
		discover_tlv_query.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				// The row entity is taken from the adapter attached to the list at the clicked
				// position.
				ClientAuditEntity cae = (ClientAuditEntity)parent.getAdapter().getItem(position);
				// The Intent is built by the application helper and then given the supplier id
				// under "id".
				Intent intent = aat.OrderDetailsIntent(DiscoverQueryActivity.this, FindDetailsAndMerchantsActivity.class);
				intent.putExtra("id", cae.getId());
				startActivity(intent);
				System.out.println("List点击"+cae.toString());
			}
		});
		discover_tlv_query.setonRefreshListener(this);// 设置拉动刷新的实现类
// 		在这个里面请求服务器的业务逻辑
		executeAsynData();
	}
	
	// 异步请求逻辑
	private void executeAsynData() {
// 		显示一个进度条
		ProgressDialogUtil.showLoadingDialog(this,"正在查询中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				this.spf.getString(this.aat.getEncryptAccount(), ""), this.spf
						.getString(this.aat.getEncryptPassword(), ""),
				this.spf.getString("sessionid", ""), this);
		data.add(request);
		// The request body holds only the company name taken from the Intent.
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("companyname", companyname);
		String creGson = this.gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSupplier/Dialoglist", data) {
			@Override
			public void result(String result) {
				Log.e("查询返回",result);
				// Stays empty when rows were found. Only a non-empty message is shown as a toast
				// at the end.
				String tishi = "";
				if (!"".equals(result)) {
					AllResultListClass<ClientAuditEntity> alc = gson.fromJson(result, SupplierDiscoverActivity.DiscoverRelevance.class);
					// Rows are added only when the server marks the response successful. Otherwise
					// the list keeps what it had, which is empty after a refresh.
					if (alc.isSuccess()) {
						dataTwo.addAll(alc.getData());
						if (dataTwo.isEmpty()) {
							tishi = "亲,没有查询到你需要的供应商!";
						}
					} else {
						tishi = "亲,数据获取失败!";
					}
				} else {
					tishi = "网络出现问题,请重试!";
				}
				// The dialog closes and the adapter is bound in every outcome, so even a failed
				// first load attaches an adapter to the empty list.
				ProgressDialogUtil.closeLoadingDialog();
				if (dqa == null) {
					dqa = new DiscoverQueryAdapter(dataTwo, DiscoverQueryActivity.this,R.layout.client_audit_activity_item);
					discover_tlv_query.setAdapter(dqa);
				} else {
					dqa.setData(dataTwo);// 把要填充的数据传递到adapter中
					dqa.notifyDataSetChanged();// 刷新
				}
				// Ends the pull-to-refresh state on every response, whatever the outcome.
				discover_tlv_query.onRefreshComplete();// 刷新并且设置刷新时间.
				if (!"".equals(tishi)) {
					Toast.makeText(DiscoverQueryActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	@Override
	public void onClickReturn() {
		this.finish();
	}

	@Override
	public void onClickInquire() {
		
	}
	
	
	//根据状态返回显示文字: 申请中，已关注，待关注
	public String setStatus(String status){
		// Maps a status code to a label: "apply" gives 申请中 and "0" gives 已关注. Anything else, null
		// included, gives 待关注.
		String statusText = "";
		if ("apply".equals(status)) {//申请中
			statusText = "申请中";
		}else if("0".equals(status)){//已关注的
			statusText = "已关注";
		}else{//待关注
			statusText = "待关注";
		}
		return statusText;
	}

	/***************************************************刷新*****************************************************/
	@Override
	public void onRefresh() {
		// Clearing first keeps the appended response from repeating rows already shown.
		dataEliminate();
		executeAsynData(); //使用异步任务加载
	}
	
	/**
	 * 清空容器中的数据
	 */
	private void dataEliminate(){
		//清空历史数据
		if (this.dataTwo != null) {
			this.dataTwo.clear();
		}
	}

}
