/*
 * Shows a supplier's bank accounts in a pull-to-refresh list that loads pages of 15 from the
 * ServiceBankAccount/List service. onCreate reads the supplier id and a mode flag from the
 * launching intent and requests page 1. Each response is appended to dataTwo and pushed into a
 * single adapter. Pulling to refresh clears the list and restarts at page 1, and scrolling to the
 * last row requests the next page until totalCount rows are held. When launched with the payment
 * flag, tapping a row returns that account to the caller.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.BankSAccountAdapter;
import cn.jalvetra.supplier.entity.BankSAccountAndClazz;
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
 * 银行账号activity
 */
public class BankSAccountActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou,
		TelListView.OnRefreshListener, TelListView.OnScrollSlide {
	private AppApplication application;
	private CommonTitleLayou bank_account_ctl;
	private TelListView bank_account_list;
	private BankSAccountAdapter adapter;
	private List<BankSAccountAndClazz> dataTwo = new ArrayList<BankSAccountAndClazz>();
	private Gson gson;
	private SharedPreferences sharedPreferences;
	private final int layou = R.layout.banks_account_item;
	/**
	 * A refresh that cleared data sets this false, so the first stop at the bottom of the list
	 * afterward only re-arms paging instead of requesting a page.
	 */
	private boolean canLoadMore = true;
	private int PageIndex = 1;
	private int Limit = 15;
	/**
	 * Total rows the server reports; it is compared with dataTwo.size() to decide whether another
	 * page exists.
	 */
	private int totalCount;
	private long supplierId;
	private String sign;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_account_activity);

		bank_account_ctl = (CommonTitleLayou) findViewById(R.id.bank_account_ctl);
		bank_account_ctl.setTextViewText("银行账号");
		bank_account_ctl.setVisibilityLayou(true);
		bank_account_ctl.setOnClickTitleLayou(this);

		bank_account_list = (TelListView) findViewById(R.id.bank_account_list);
		bank_account_list.setonRefreshListener(this);
		bank_account_list.setOnScrollSlide(this);
		bank_account_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				// 付款时选中账号并返回
				if ("付款".equals(sign))
				{
					// Only in payment mode does a tap pick an account. It returns the holder, bank
					// name and account number with result code 6 and closes this screen.
					BankSAccountAndClazz bsac = (BankSAccountAndClazz) ((Adapter) parent
							.getAdapter()).getItem(position);
					Intent intent = new Intent();
					intent.putExtra("khr", bsac.getKhr());
					intent.putExtra("name_bank", bsac.getName_bank());
					intent.putExtra("account_bank", bsac.getAccount_bank());
					setResult(6, intent);
					finish();
				}
			}
		});

		application = (AppApplication) getApplication();
		gson = application.getGson();
		sharedPreferences = BaseSharePreference.getSharedPre(this);

		supplierId = getIntent().getLongExtra("id_gys", 0);
		sign = getIntent().getStringExtra("sign");

		executeAsynData();
	}

	@Override
	public void onClickReturn() {
		finish();
		overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
	}

	@Override
	public void onClickInquire() {

	}

	@Override
	public void onRefresh() {
		PageIndex = 1;
		// canLoadMore is cleared only when there was data to clear; on an empty list it keeps its
		// value.
		if (!dataTwo.isEmpty())
		{
			dataTwo.clear();
			canLoadMore = false;
		}

		executeAsynData();
	}

	private void executeAsynData()
	{
		ProgressDialogUtil.showLoadingDialog(BankSAccountActivity.this,"正在加载中....");

		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The first request entry carries the credentials and session id, read from shared
		// preferences under the keys the application object supplies. The second entry carries the
		// paging query as JSON.
		RequestSignEntity requ = NetWorkUtil.getRequest(
				sharedPreferences.getString(application.getEncryptAccount(), ""), 
				sharedPreferences.getString(application.getEncryptPassword(), ""),
				sharedPreferences.getString("sessionid", ""), this);
		
		data.add(requ);
				
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("id_gys", supplierId);
		cre.put("pageIndex", PageIndex);
		cre.put("limit", Limit);

		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);

		new AbstractAsyncWeb(StataicHttpEntiy.Url+"ServiceBankAccount/List", data) {

			@Override
			public void result(String result) {
				Log.e("银行详细", result);
				ProgressDialogUtil.closeLoadingDialog();
				String tishi = "";
				// An empty result is treated as a network failure and skips parsing.
				if (!"".equals(result))
				{
					// Parsing into the BankSAccountAnd subclass gives Gson the concrete element
					// type, so getData holds BankSAccountAndClazz objects.
					CommonalityListSuperclass<BankSAccountAndClazz> alc = 
							gson.fromJson(result, BankSAccountAnd.class);
					if(alc.isSuccess())
					{
						// Rows are appended, so with pages of 15 the second response brings the
						// list to at most 30.
						dataTwo.addAll(alc.getData());
						totalCount = alc.getTotalCount();
						if (dataTwo.isEmpty())
						{
							tishi="亲,没有找到你要的【银行信息】";
						}
					}
					else
					{
						tishi = "亲,【银行信息】获取失败!";
					}

					Log.e("商品返回",
							alc.toString());
				}
				else
				{
					tishi = "网络出现问题,请重试!";
				}

				// The adapter is built on the first response and reused after that, refreshed with
				// the same list.
				if (adapter == null)
				{
					adapter = new BankSAccountAdapter(dataTwo,
							BankSAccountActivity.this, layou);
					bank_account_list.setAdapter(adapter);
				}
				else
				{
					adapter.setData(dataTwo);
					adapter.notifyDataSetChanged();
				}

				bank_account_list.onRefreshComplete();

				if (!"".equals(tishi))
				{
					Toast.makeText(BankSAccountActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();

	}

	/***
	 * 滚动事件
	 */
	@Override
	public void onScrollSlide(AbsListView arg0, int arg1) {
		// State 0 is the idle scroll state, so paging is checked only after scrolling stops.
		if (arg1 == 0)
		{
			int fvi = arg0.getFirstVisiblePosition();
			int lvi = arg0.getLastVisiblePosition(); // 当前屏幕可见List部分的最后一个item索引
			int count = arg0.getCount(); // LIST的item总数
			if (lvi == count - 1) // 滑动到最后一项
			{
				if (canLoadMore)
				{
					// For example, with totalCount 20 and 15 rows held, page 2 is requested. Once
					// 20 are held, a toast says the end is reached and no request is sent.
					if (dataTwo.size() >= totalCount)
					{
						Toast.makeText(BankSAccountActivity.this, "已经到底啦！",
								Toast.LENGTH_SHORT).show();
						return;
					}
					PageIndex += 1;
					executeAsynData();
				}
				canLoadMore = true;
			}
		}
	}

	/**
	 * 银行账号父类
	 */
	@SuppressWarnings("serial")
	class BankSAccountAnd extends
			CommonalityListSuperclass<BankSAccountAndClazz> {
		public BankSAccountAnd() {
		}
	}
}
