/*
 * Gives a list view a batch of ten generated entries the first time the fragment becomes visible
 * to the user, and another batch on each pull-to-refresh. onActivityCreated looks up views in the
 * host activity and wires the item-click, refresh and panel-click listeners. setUserVisibleHint
 * starts the first load once, and onRefresh clears the shared data list before starting another.
 * Each AsynData task builds its own rows in the background, appends them to data on the UI thread,
 * and then shows the list only when data holds entries.
 */
package cn.jalvetra.supplier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.activity.OrderDetailsActivity;
import cn.jalvetra.adapter.SupplierOrderAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.Banks_Entity;
import cn.jalvetra.fragment.BaseFragment;
import cn.jalvetra.widget.RefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 资金片段
 * 
 */
public class CapitalFormFragment extends BaseFragment implements View.OnClickListener,RefreshListView.OnRefreshListener {
	
	private Activity activity;
	private SupplierOrderAdapter offa;
	private RefreshListView order_form_tlv_go;
	private List<Banks_Entity> data;
	/**
	 * Stays true until setUserVisibleHint starts the first load and is never reset, so every later
	 * load comes from onRefresh.
	 */
	private boolean identifying=true;
	private LinearLayout capital_ok;
	private LinearLayout capital_query;
	private LinearLayout capital_record;
	private MyApplication application;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.capital_fragment_activity, container, false);
	}

	@Override
	public int getRootViewId() {
		return R.layout.capital_fragment_activity;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initViews() {
	}

	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are looked up through the activity, not the inflated root, so this has to run
		// after the activity's view hierarchy includes this fragment's layout.
		activity = getActivity();	
		iniLayou();
		application = (MyApplication) activity.getApplication();
	}

	private void iniLayou() {
		order_form_tlv_go = (RefreshListView) activity.findViewById(R.id.order_form_tlv_go);	
		order_form_tlv_go.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//跳转到订单详情画面
				Intent intent = application.OrderDetailsIntent(activity, OrderDetailsActivity.class);
				activity.startActivity(intent);	
			}
		});
		order_form_tlv_go.setonRefreshListener(this);

		capital_record=(LinearLayout) activity.findViewById(R.id.capital_record);
		capital_record.setOnClickListener(this);
		capital_ok=(LinearLayout) activity.findViewById(R.id.capital_ok);
		capital_ok.setOnClickListener(this);
		capital_query=(LinearLayout) activity.findViewById(R.id.capital_query_go);
		capital_query.setOnClickListener(this);

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if(isVisibleToUser && identifying){
			executeAsynData();
			identifying=false;
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onClick(View v) {
		Intent intent=null;
		boolean handle = true;
		// The switch has no cases, so handle always ends up false, intent stays null, and every
		// panel click shows the toast.
		switch (v.getId()) {
		default:
			handle=false;
			break;
		}
		if(handle){
			activity.startActivity(intent);	
		}else{
			Toast.makeText(activity, "功能建设中,敬请期待!", Toast.LENGTH_SHORT).show();
		}
	}
	
	//临时测试
	private int test=1;

	public void executeAsynData() {
		new AsynData().execute();
	}

	class AsynData extends AsyncTask<Void, Void, Void> {
		/**
		 * Each task fills its own list off the UI thread, and the rows reach the shared data list
		 * only in onPostExecute on the UI thread.
		 */
		private final List<Banks_Entity> rows = new ArrayList<Banks_Entity>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Created here on the UI thread before onPostExecute appends to it. It is kept across
			// loads, so refreshes reuse the same list.
			if (data == null) {
				data = new ArrayList<Banks_Entity>();
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			for(int i = 0;i<10;i++){
				Banks_Entity be = new Banks_Entity();
				
				// Numbers come from the row index plus the test counter: in the first batch
				// (test=1), row 0 gets "400DDD" and "20￥", and in the second batch (test=2) it
				// gets "800DDD" and "40￥".
				be.setIndentTitle(((i+test)*400)+"DDD");
				be.setIndentMoney(((i+test)*20)+"￥");
				be.setIndentDate("2015-02-25"+"　"+((i+test)*10)+":50　"+"订货单");
				be.setIndentState(((i+test)*2)+"待完成");
				rows.add(be);
			}
			// Moving the counter on by one makes each later batch produce different numbers.
			test++;
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Rows are appended, so batches pile up unless onRefresh cleared data first.
			data.addAll(rows);
			if (!data.isEmpty()) {
				order_form_tlv_go.setVisibility(View.VISIBLE);
			} else {
				order_form_tlv_go.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void onRefresh() {
		// Clearing before the reload leaves the refreshed list with just the new batch of ten.
		data.clear();
		executeAsynData();
	}
}
