/*
 * Lists the bank accounts for the id passed in as "id_gys", 15 per page, with pull-to-refresh and
 * load-more on scroll. When opened with sign "付款", tapping an account returns its holder, bank
 * name and account number with result code 6 and closes the screen. executeAsynData posts the page
 * request. Its callback appends the page to dataTwo, records totalCount, creates or refreshes the
 * adapter and ends the refresh state.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.adapter.BankSAccountAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.BankSAccountAndClazz;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 银行账号
 */
public class BankAccountActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener, RefreshListView.OnScrollSlide {
	private RefreshListView mListView;
	/**
	 * Row layout handed to BankSAccountAdapter when it is first created.
	 */
	private final int layou = R.layout.banks_account_item;
	
	/**
	 * Holds every loaded page in order; the adapter is built over this same list.
	 */
	private List<BankSAccountAndClazz> dataTwo = new ArrayList<BankSAccountAndClazz>();
	private BankSAccountAdapter mAdapter;
	/**
	 * Server-reported total; load-more stops once dataTwo holds this many entries.
	 */
	private int totalCount;
	/**
	 * Gates load-more. onRefresh sets it to false when it empties a non-empty list, so the next
	 * scroll to the bottom only sets it back to true without sending a request.
	 */
	private boolean canLoadMore = true;
	private int PageIndex = 1;
	private int Limit = 15;
	private long id_gys;

	private String sign;

	@Override
	protected void initData() {
		// Defaults to 0 when the caller passed no id.
		id_gys = getIntent().getLongExtra("id_gys", 0);
		sign = getIntent().getStringExtra("sign");
	}

	@Override
	protected void initViews() {
		setTitle("银行账号");
		mListView = (RefreshListView) findViewById(R.id.bank_account_list);
		mListView.setOnRefreshListener(this);
		mListView.setOnScrollSlide(this);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setFinishResult(parent, position);
			}
		});
		executeAsynData();
	}

	private void setFinishResult(AdapterView<?> parent, int position) {
		// Called with the constant first, so a null sign just skips the block. Any other sign
		// makes taps do nothing.
		if ("付款".equals(sign)) {
			// The entry is read through the adapter, so position is the adapter's position and not
			// an index into dataTwo.
			BankSAccountAndClazz bsac = (BankSAccountAndClazz) parent.getAdapter().getItem(position);
			Intent intent = new Intent();
			intent.putExtra("khr", bsac.getKhr());
			intent.putExtra("name_bank", bsac.getName_bank());
			intent.putExtra("account_bank", bsac.getAccount_bank());
			setResult(6, intent);
			finish();
		}
	}

	@Override
	protected int getContentViewId() {
		return R.layout.bank_account_activity;
	}

	@Override
	public void back() {
		// Sets the transition animations used when this screen closes through back.
		overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
		super.back();
	}

	@Override
	public void onRefresh() {
		PageIndex = 1;
		// The adapter is notified only when there was something to clear, and canLoadMore is
		// changed only in that case.
		if (!dataTwo.isEmpty()) {
			dataTwo.clear();
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
			canLoadMore = false;
		}
		executeAsynData();
	}

	private void executeAsynData() {
		// Closed in the response callback as soon as any result, even an empty one, arrives.
		ProgressDialogUtil.show(this, "正在加载中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		data.add(getAccountEntity());

		Hashtable<String, Object> cre=new Hashtable<>();
		// Content becomes JSON such as {"id_gys":..,"pageIndex":2,"limit":15}.
		cre.put("id_gys",id_gys);
		cre.put("pageIndex",PageIndex);
		cre.put("limit",Limit);

		String creGson = JSON.toJSONString(cre);

		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);

		data.add(requestL);
		LogUtils.i("银行账号data：",data.toString());

		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceBankAccount/List", data) {

			@Override
			public void result(String result) {
				LogUtils.i("银行详细", result);
				ProgressDialogUtil.close();
				String tishi = "";
				// An empty response is treated as a network problem. tishi holds at most one
				// message to toast at the end.
				if (!"".equals(result)) {
					CommonalityListSuperclass<BankSAccountAndClazz> alc = JsonUtils.fromJson(result, BankSAccountAnd.class);
					if (alc.isSuccess()) {
						dataTwo.addAll(alc.getData());
						totalCount = alc.getTotalCount();
						// Empty after a success only when no page has returned any account.
						if (dataTwo.isEmpty()) {
							tishi = "亲,没有找到你要的【银行信息】";
						}
					} else {
						tishi = "亲,【银行信息】获取失败!";
						// A failed later page is requested again by the next load-more.
						if (PageIndex > 1) {
							PageIndex--;
						}
					}
					Log.e("商品返回", alc.toString());
				} else {
					tishi = "网络出现问题,请重试!";
					if (PageIndex > 1) {
						PageIndex--;
					}
				}

				// The adapter is created on the first response rather than in initViews, so the
				// list has no adapter until then.
				if (mAdapter == null) {
					mAdapter = new BankSAccountAdapter(dataTwo, BankAccountActivity.this, layou);
					mListView.setAdapter(mAdapter);
				} else {
					mAdapter.setData(dataTwo);
					mAdapter.notifyDataSetChanged();
				}
				// Runs for success and failure alike, so the refresh indicator always ends.
				mListView.onRefreshComplete();
				if (!"".equals(tishi))
					toast(tishi);
			}
		}.execute();
	}

	@Override
	public void onScrollSlide(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// 判断首行可见位置
			if (view.getFirstVisiblePosition() == 0) {
			}
			// Reacts only when scrolling stops with the last row visible.
			if (view.getLastVisiblePosition() == (view.getCount()) - 1) {
				// 加载更多功能的代码
				if (canLoadMore) {
					// For example, 15 loaded of 40 requests page 2. At 45 of 45 it toasts and
					// returns before canLoadMore is touched.
					if (dataTwo.size() < totalCount) {
						PageIndex++;
						executeAsynData();
					} else {
						toast("已经到底啦！");
						return;
					}
				}
				canLoadMore = true;
			}
		}
	}

	/**
	 * A concrete subclass that gives JsonUtils.fromJson the element type of the parsed list.
	 */
	class BankSAccountAnd extends CommonalityListSuperclass<BankSAccountAndClazz> {
		public BankSAccountAnd() {
		}
	}
}
