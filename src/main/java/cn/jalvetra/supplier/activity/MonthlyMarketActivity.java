/*
 * Shows a supplier's order statistics as a fixed twelve-month list. onCreate reads id_gys from the
 * intent and calls executeAsynData, which posts the stored login credentials and the supplier id
 * to the report service. The result callback parses the reply and hands the month entries to an
 * AsynData task. That task fills the shared data list with one entry per month, copies money and
 * order count from matching reply entries, and then binds or refreshes the adapter.
 * Pull-to-refresh runs the same request again and reuses the same list and adapter.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.MonthlyMarketAdapter;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.MonthlyMarketEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * @说明 该界面必须传过来id_gys
 * @功能 代表月度销售概括页面
 */
public class MonthlyMarketActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou, TelListView.OnRefreshListener {
	private CommonTitleLayou monthly_ctl;//导航标题
	private TelListView monthly_listview;//月度市场集合控件
	private TextView monthly_text_data;//月度市场时间
	private MonthlyMarketAdapter mmAdapter;//列表适配器
	/**
	 * Created once and kept across refreshes; the adapter is bound to this same list, so later
	 * loads update its entries in place.
	 */
	private List<MonthlyMarketEntity> data;//列表所需数据

	/**
	 * Supplier id sent as id_supplier; it is 0 when the intent carries no id_gys extra.
	 */
	private long id_gys;
	private AppApplication aat;
	private Gson gson;
	private SharedPreferences spf;
	
	/**
	 * 1.获取id_gys; 2.请求网络,并处理
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monthly_market_activity);
		aat=(AppApplication) getApplication();
		gson=aat.getGson();
		spf=BaseSharePreference.getSharedPre(this);
		//布局控件初始化
		monthly_ctl = (CommonTitleLayou) findViewById(R.id.monthly_ctl);
		monthly_ctl.setTextViewText("月度销售看板");
		monthly_ctl.setVisibilityLayou(true);
		monthly_ctl.setOnClickTitleLayou(this);
		monthly_text_data = (TextView) findViewById(R.id.monthly_text_data);
		monthly_listview = (TelListView) findViewById(R.id.monthly_listview);
		monthly_listview.setonRefreshListener(this);
		id_gys=getIntent().getLongExtra("id_gys", 0);
		//执行异步网络请求
		executeAsynData();
	}

	/*** 异步网络请求*/
	private void executeAsynData() {
		// 1.展示进度对话框
		ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
		// 2.初始化网络请求地址和参数
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The first request entry carries the account, password and session id saved in
		// preferences, each defaulting to an empty string.
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);
		// The second entry holds the parameters as JSON, for example {"id_supplier":0} when no id
		// was passed.
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("id_supplier", id_gys);
		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		String webUrl = StataicHttpEntiy.Url + "ServiceReport/OrderStatistic";
		new AbstractAsyncWeb(webUrl, data) {

			@Override
			public void result(String result) {
				Log.e("月度返回", result);
				String tishi="";
				ProgressDialogUtil.closeLoadingDialog();//关闭进度对话框
				// Ends the list's pull-to-refresh state whatever the outcome, since onRefresh
				// starts this same request.
				monthly_listview.onRefreshComplete();
				if(!"".equals(result)){
					CommonalityListSuperclass<MonthlyMarketEntity> alc = null;
					try {
						// MonthlyMarket fixes the generic type so Gson can build
						// MonthlyMarketEntity items for the data list; a parse error leaves alc
						// null and falls into the failure message.
						alc = gson.fromJson(result, MonthlyMarket.class);
					} catch (JsonParseException e) {
						Log.e("月度返回", "parse error", e);
					}
					if (alc != null && alc.isSuccess()) {
						String yearDate=TimeUtil.getCurrentYearDate();
						monthly_text_data.setText(yearDate);
					    new AsynData(alc.getData()).execute();
					} else {
						tishi="数据获取失败,请重新刷新获取";
					}
				}else{
					tishi="网络出现问题,请重试";
				}
				if(!"".equals(tishi)){
					// A null list still runs AsynData, so a failed first load shows the twelve
					// empty months, and a later failure keeps the values from the last load.
					new AsynData(null).execute();
					Toast.makeText(MonthlyMarketActivity.this,tishi, Toast.LENGTH_SHORT).show();
					monthly_text_data.setText(tishi);
				}
			}
		}.execute();

	}
	
	/**
	 * 处理存数对象和数据
	 */
	class AsynData extends AsyncTask<Void, Void, Void>{
		/**
		 * Month entries from the server reply; onPreExecute turns null into an empty list so the
		 * merge loop simply finds no matches.
		 */
		private List<MonthlyMarketEntity> dataTwo;
		
		public AsynData(List<MonthlyMarketEntity> data) {
			this.dataTwo=data;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (MonthlyMarketActivity.this.data == null) {
				MonthlyMarketActivity.this.data = new ArrayList<MonthlyMarketEntity>();
			}
			if(dataTwo==null){
				dataTwo=new ArrayList<MonthlyMarketEntity>();
			}
		}
		
		@Override
		protected Void doInBackground(Void... params) {

			// 如果数据为空,则重新构造对象
			if (data.isEmpty()) {
				// Builds the twelve month keys as two-digit strings: i=0 gives "01", i=8 gives
				// "09", i=9 gives "10" and i=11 gives "12". These keys must match the month part
				// of the reply's time values.
				for (int i = 0; i < 12; i++) {
					MonthlyMarketEntity be = new MonthlyMarketEntity();
					if (i < 9)
						be.setTime("0" + (i + 1));
					else
						be.setTime((i + 1) + "");
					data.add(be);
				}

			} 
			// Matches each month against every reply entry; a month with no match keeps its
			// current money and order count, which after a refresh are the values from the
			// previous load.
			for(int i=0;i<data.size();i++){
				MonthlyMarketEntity beOne=data.get(i);
				for(int j=0;j<dataTwo.size();j++){
					MonthlyMarketEntity beTwo=dataTwo.get(j);
					// Takes the text after the first dash, so a reply time whose second
					// dash-separated part is "05" fills the fifth month entry.
					String time=beTwo.getTime().split("-")[1];
					if(beOne.getTime().equals(time)){
						beOne.setMoney(beTwo.getMoney());
						beOne.setOrdercount(beTwo.getOrdercount());
					}
				}
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Log.e("月度集合", data.toString());
			// The first run binds a new adapter; later runs reuse it and only notify it of the
			// change.
			if (mmAdapter == null) {
				mmAdapter = new MonthlyMarketAdapter(data,
						MonthlyMarketActivity.this,
						R.layout.monthly_market_item);
				monthly_listview.setAdapter(mmAdapter);
			} else {
				mmAdapter.setData(data);
				mmAdapter.notifyDataSetChanged();
			}
		
		}
	}

	/**
	 * 导航返回事件
	 */
	@Override
	public void onClickReturn() {
		finish();

	}

	/**
	 * 空实现,因为没有询价事件
	 */
	@Override
	public void onClickInquire() {

	}

	/**
	 * 刷新列表数据
	 */
	@Override
	public void onRefresh() {

		executeAsynData();

	}
	
	/**
	 * 定义特定类型的类继承,供Gson解析使用
	 */
	public class MonthlyMarket extends
			CommonalityListSuperclass<MonthlyMarketEntity> {

	}
}
