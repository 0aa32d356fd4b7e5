/*
 * Shows a paged list of customers matching filters passed in the Intent by CustomerQueryActivity:
 * a keyword, a level id and a status flag. Each request posts to ServiceCustomer/GetPage with
 * pageIndex and a page size of 15. It appends the returned rows to dataTwo and binds them to one
 * adapter, created on the first non-empty result. Scrolling to the last row while idle loads the
 * next page until dataTwo holds totalCount rows. Pull-to-refresh clears the list, resets to page 1
 * and uses the cf flag to skip the next paging trigger.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.AbsListView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.CustomerSearchResultAdapter;
import cn.jalvetra.supplier.entity.ClienteleResulEntityTwo;
import cn.jalvetra.supplier.entity.ClienteleResultsList;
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
 * 查询结果展示
 * 
 */
public class CustomerSearchResultActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou,TelListView.OnRefreshListener,TelListView.OnScrollSlide {
	private CommonTitleLayou search_result_ctl;
	private TelListView search_result_tlv;
	private CustomerSearchResultAdapter csra;
	private SharedPreferences spf;
	private AppApplication aat;
	private Gson gson;
	// 获取跳转传递的数据
	private int id_cgs_level/* CGS平台级别ID */;
	private String flag_actived/* 未 / 已 / 全 */, keyword;
	private List<ClienteleResulEntityTwo> dataTwo/* 客户实体 */ = new ArrayList<ClienteleResulEntityTwo>();
	//分页的时候使用
	private int totalCount/*返回的总条数*/,pageIndex = 1/*起始页数*/;
	//分页首次加载的时候使用
	private boolean cf = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customer_search_result_activity);
		spf = BaseSharePreference.getSharedPre(this);
		this.aat = (AppApplication) this.getApplication();
		this.gson = this.aat.getGson();
		iniLayou();
	}

	/**
	 * 初始化组件
	 */
	private void iniLayou() {
		search_result_ctl = (CommonTitleLayou) findViewById(R.id.search_result_ctl);
		this.search_result_ctl.setTextViewText("客户查询结果");
		this.search_result_ctl.setVisibilityLayou(true);
		this.search_result_ctl.setOnClickTitleLayou(this);

		search_result_tlv = (TelListView) findViewById(R.id.search_result_tlv);
		search_result_tlv.setonRefreshListener(this);
		search_result_tlv.setOnScrollSlide(this);//分页

		Intent intent = getIntent();
		// CGS平台级别ID
		id_cgs_level = intent.getIntExtra("id_cgs_level", 0);
		// 账号状态: 未 / 已 / 全
		flag_actived = intent.getStringExtra("flag_actived");
		//关键字
		keyword = intent.getStringExtra("keyword");
		executeAsynData();
	}

	/**
	 * 异步请求数据
	 */
	private void executeAsynData() {
		ProgressDialogUtil.showLoadingDialog(this, "正在查询中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);

		//参数:{flag_actived:'0/1,未/已 激活 传空为全部',id_cgs_level：'平台级别,传空为全部',
		//keyword:'关键字',pageIndex:'起始页数、从1开始',limit:'每页条数'}
		Hashtable<String, Object> hashGson = new Hashtable<String, Object>();
		// Maps the status flag to the server values: 未 to 0 and 已 to 1. 全 or null become an empty
		// string, which the request comment describes as all.
		if ("未".equals(flag_actived)) {
			hashGson.put("flag_actived", 0);
		} else if ("已".equals(flag_actived)) {
			hashGson.put("flag_actived", 1);
		} else if ("全".equals(flag_actived)) {
			hashGson.put("flag_actived", "");
		}else{
			hashGson.put("flag_actived", "");
		}
		// 0 is the "全部" level id from the query screen, so it is sent as an empty string meaning
		// all levels.
		if(id_cgs_level != 0){
			hashGson.put("id_cgs_level", id_cgs_level);
		}else{
			hashGson.put("id_cgs_level", "");
		}
		hashGson.put("keyword", keyword);
		hashGson.put("pageIndex", pageIndex);
		hashGson.put("limit", 15);//每页条数
		String crGson = gson.toJson(hashGson);
		Log.e("查询带过来", crGson);
		RequestSignEntity rse = new RequestSignEntity();
		rse.setContent(crGson);
		rse.setTitle(StataicHttpEntiy.obj);
		data.add(rse);
		new AbstractAsyncWeb(
				StataicHttpEntiy.Url + "ServiceCustomer/GetPage", data) {
			@Override
			public void result(String result) {
				Log.e("查询后获取",result);
				ProgressDialogUtil.closeLoadingDialog();
				search_result_tlv.onRefreshComplete();
				String tishi;
				if (!"".equals(result)) {
					CommonalityListSuperclass<ClienteleResulEntityTwo> crr = gson.fromJson(
							result, ClienteleResultsList.class);
					totalCount = crr.getTotalCount();//总条数
					// Rows are appended, so dataTwo grows page by page. onRefresh must clear it to
					// start over.
					dataTwo.addAll(crr.getData());
					if (!dataTwo.isEmpty()&&dataTwo != null) {
						// The adapter is built once over dataTwo. Later pages hand it the same
						// list and notify it.
						if (csra == null) {
							csra = new CustomerSearchResultAdapter(
									dataTwo,
									CustomerSearchResultActivity.this,
									R.layout.customer_search_result_itme);
							search_result_tlv.setAdapter(csra);
						} else {
							csra.setData(dataTwo);// 把要填充的数据传递到adapter中
							csra.notifyDataSetChanged();
							search_result_tlv.onRefreshComplete();// 刷新并且设置刷新时间.
						}
						// Returns early so the toast below only shows for an empty result or a
						// network failure.
						return;
					}else{
						tishi = "sorry!没有搜索到你要找的结果.";
					}
				}else{
					tishi = "访问网络出现问题..";
					// Undoes the increment made in onScrollSlide, so the next scroll to the end
					// retries the same page.
					if (pageIndex > 1) {
						pageIndex--;
					}
				}
				Toast.makeText(CustomerSearchResultActivity.this, tishi, Toast.LENGTH_SHORT).show();
			}
		}.execute();
	}

	@Override
	public void onClickReturn() {
		finish();
		overridePendingTransition(R.anim.activity_in_anim_in,
				R.anim.activity_out_anim_in);
	}

	@Override
	public void onClickInquire() {

	}

	/**
	 * 分页
	 */
	@Override
	public void onScrollSlide(AbsListView view, int scrollState){
		// Paging is checked only once scrolling stops.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			view.getFirstVisiblePosition();
			/* 返回当前屏幕最后一个 */
			int lastVisibleItem = view.getLastVisiblePosition();
			/* 是否已滑动到最后一个Item. */
			if (lastVisibleItem == view.getCount() - 1) {
				// False only for the first end-of-list event after a refresh.
				if (cf) {
					// Example: with totalCount 40 and 30 rows loaded, page 3 is fetched. At 40 or
					// more rows only the end toast shows.
					if (dataTwo.size()>=totalCount) {
						Toast.makeText(CustomerSearchResultActivity.this,
								"已经到底啦！", Toast.LENGTH_SHORT).show();
						return;
					}
					pageIndex++;
					executeAsynData();
				}
				// Restores paging after a refresh has skipped one trigger.
				cf = true;
			}
		}
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// Resets paging before the fetch so the server returns the first page again.
		pageIndex = 1;
		if (dataTwo != null) {
			dataTwo.clear();
			cf = false;
		}
		executeAsynData();
	}

}
