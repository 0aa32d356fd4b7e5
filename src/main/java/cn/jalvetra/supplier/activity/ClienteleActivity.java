/*
 * Lists either customers or suppliers, chosen by the title extra, with paging, pull-to-refresh and
 * item taps that open a detail screen. The title picks the service path, the header labels and
 * which activity a tap or the query button starts. executeAsynDataG posts Limit and PageIndex with
 * the saved login data and appends each parsed page to dataTwo, the list behind both the adapter
 * and the count label. PageIndex moves forward only when a non-empty response arrives, so the
 * scroll handler just compares dataTwo with totalCount and calls the loader again, while a refresh
 * resets the page and clears the list first.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.attention.SupplierDetailActivity;
import cn.jalvetra.buyer.attention.SuppliersQueryActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.ClienteleAdapter;
import cn.jalvetra.supplier.entity.ClienteleRequestEntity;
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
import java.util.List;

/**
 * 客户主项
 */
public class ClienteleActivity extends Activity implements View.OnClickListener, TelListView.OnRefreshListener, TelListView.OnScrollSlide,
		CommonTitleLayou.OnClickTitleLayou {

	private LinearLayout clientele_inquire; // 查询

	private AppApplication aat;

	private Gson gson;

	private ClienteleAdapter ca;

	public String title;

	// 保存的数据
	private SharedPreferences spf;

	private TextView clientele_size; // 共计条数

	private TelListView clientele_tlv;

	/**
	 * Every loaded page is appended here; the field is assigned only at its declaration, so it is
	 * never null.
	 */
	private List<ClienteleResulEntityTwo> dataTwo = new ArrayList<ClienteleResulEntityTwo>();

	// 是否需要刷新
	private boolean cf = true;
	// 当前页
	private int PageIndex = 1;
	// 条数
	private int Limit = 15;

	private CommonTitleLayou clientele_ctl;

	private Activity activity;

	/**
	 * Server total from the last parsed response; 0 before any reply, which makes an early bottom
	 * scroll report the end.
	 */
	private int totalCount;
	// http地址
	private String urlService;
	//全部供应商
	private TextView dhy_all_suppliers_tv;
	//供应商查询
	private TextView dhy_supplier_query_tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clientele_activity_x);
		activity = this;
		spf = BaseSharePreference.getSharedPre(this);
		aat = (AppApplication) activity.getApplication();
		gson = aat.getGson();
		// The title must match one of the two exact strings checked below, including the
		// full-width space in the customer title, to pick a service path and detail screen.
		title = this.getIntent().getStringExtra("title");
		iniLayou();
	}

	private void iniLayou() {
		clientele_inquire = (LinearLayout) activity.findViewById(R.id.clientele_inquire);
		clientele_inquire.setOnClickListener(this);
		clientele_size = (TextView) activity.findViewById(R.id.clientele_size);
		clientele_tlv = (TelListView) activity.findViewById(R.id.clientele_tlv);
		clientele_ctl = (CommonTitleLayou) activity.findViewById(R.id.clientele_ctl_one);
		clientele_ctl.setOnClickTitleLayou(this);
		dhy_supplier_query_tv=(TextView) findViewById(R.id.dhy_supplier_query_tv);
		dhy_all_suppliers_tv=(TextView) findViewById(R.id.dhy_all_suppliers_tv);


		clientele_ctl.setTextViewText(title);
		// urlService is set only for these two titles and is appended to StataicHttpEntiy.Url for
		// every page request.
		if ("客　户".equals(title)) {
			urlService = "ServiceCustomer/GetPage";
			dhy_supplier_query_tv.setText("客户查询");
			dhy_all_suppliers_tv.setText("全部客户");
		} else if ("供应商".equals(title)) {
			urlService = "ServiceSupplier/GetPage";
			dhy_supplier_query_tv.setText("供应商查询");
			dhy_all_suppliers_tv.setText("全部供应商");
		}
		clientele_ctl.setVisibilityLayou(true);
		clientele_tlv.setonRefreshListener(this);
		clientele_tlv.setOnScrollSlide(this);
		//点击条目跳转
		clientele_tlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = null;
				// The row entity comes from the list's own adapter at the clicked position and is
				// passed to the detail screen as an extra.
				ClienteleResulEntityTwo crt = (ClienteleResulEntityTwo) ((Adapter) parent.getAdapter()).getItem(position);
				if ("客　户".equals(title)) {
					intent =aat.OrderDetailsIntent(activity, CustomerDetailsActivity.class);
					//用户列表实体
					intent.putExtra("crt", crt);
					// Both ids are copied from the intent that started this screen, 0 when
					// missing.
					intent.putExtra("id_user",getIntent().getLongExtra("id_user", 0L));
					intent.putExtra("id_supplier",getIntent().getLongExtra("id_supplier", 0L));
				} else if ("供应商".equals(title)) {
					intent = aat.OrderDetailsIntent(activity, SupplierDetailActivity.class);
					intent.putExtra("sreEntiry", crt);
				}

				// The detail screen starts only when the adapter returned a row.
				if (crt != null) {
					activity.startActivity(intent);
				}
			}
		});
		// 判断网络
		if (NetWorkUtil.isNetworkAvailable(activity)) {
			ProgressDialogUtil.showLoadingDialog(activity, "正在加载中....");
			System.err.println("执行了几次》》》》》》");
			executeAsynDataG();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.clientele_inquire:
			if ("客　户".equals(title)) {
				intent =aat.OrderDetailsIntent(activity, CustomerQueryActivity.class);
			} else if ("供应商".equals(title)) {
				intent =aat.OrderDetailsIntent(activity, SuppliersQueryActivity.class);
			}
			break;

		default:
			break;
		}
		// Clicks on any other view leave intent null, so nothing starts.
		if (intent != null) {
			activity.startActivity(intent);
		}
	}

	@Override
	public void onRefresh() {
		PageIndex = 1;
		// Since dataTwo is never null, each refresh clears the rows and sets cf to false.
		if (dataTwo != null) {
			dataTwo.clear();
			cf = false;
		}
		executeAsynDataG();
	}

	/**
	 * 获取网络数据
	 */
	public void executeAsynDataG() {

		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(),""), spf.getString(aat.getEncryptPassword(),""), spf.getString("sessionid",""), activity);
		data.add(request);
		// Only limit and pageIndex go into the query; there is no status or supplier id.
		ClienteleRequestEntity cre = new ClienteleRequestEntity();
		cre.setLimit(Limit);
		cre.setPageIndex(PageIndex);
		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + urlService, data) {
			@Override
			public void result(String result) {
				// An empty result is treated as a network failure: PageIndex is not advanced, so
				// the next bottom scroll retries the same page.
				if ("".equals(result)) {
					Toast.makeText(activity, "访问网络出现问题!", Toast.LENGTH_SHORT).show();
				} else {
					CommonalityListSuperclass<ClienteleResulEntityTwo> crr = gson.fromJson(result,
							ClienteleResultsList.class);
					dataTwo.addAll(crr.getData());
					totalCount = crr.getTotalCount();
					// PageIndex always names the next page to fetch: after page 1 arrives it is 2,
					// which the scroll handler then requests.
					PageIndex += 1;
				}
				ProgressDialogUtil.closeLoadingDialog();
				// The adapter is created on the first reply and afterward reused with the same
				// list.
				if (ca == null) {
					ca = new ClienteleAdapter(dataTwo, activity, R.layout.clientele_fragment_item,title);
					clientele_tlv.setAdapter(ca);
				} else {
					ca.setData(dataTwo);
					ca.notifyDataSetChanged();
				}
				clientele_tlv.onRefreshComplete();
				// Shows the number of rows loaded so far, not totalCount; after two full pages it
				// reads 共计:30.
				clientele_size.setText("共计:" + dataTwo.size());

				Log.e("客户返回", result);
			}
		}.execute();
	}

	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		// 处理滚动
		if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {

			// 当不滚动时
			// 判断滚动到底部
			view.getFirstVisiblePosition();
			if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
				if (cf) {
					// With totalCount 40 and Limit 15, fetches run at 15 and 30 rows and stop here
					// at 40.
					if (dataTwo.size() >= totalCount) {
						Toast.makeText(activity, "已经到底啦！", Toast.LENGTH_SHORT).show();
						return;
					}
					ProgressDialogUtil.showLoadingDialog(activity, "正在加载中....");
					System.err.println("下面滚动》》》》》》" + (dataTwo.size() + 1) + totalCount);
					// No page increment here; the response handler advances PageIndex.
					executeAsynDataG();
				}
				// Re-arms loading, so after a refresh the first bottom stop only resets cf instead
				// of fetching.
				cf = true;
			}
		}

	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {

	}
}
