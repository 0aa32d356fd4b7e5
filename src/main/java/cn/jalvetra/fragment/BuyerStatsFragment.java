/*
 * Shows a paged purchase report for one date range, fetched from the report service and split into
 * per-name groups that a side list lets the user switch between. initData picks the supplier id,
 * the buyer id and the date range, then getData posts the request. onResult parses the reply,
 * addList merges it into listData and regroups it through updateMap, and updateListView pushes the
 * selected group and the group names into the two adapters. Load-more requests take the same path
 * with mPage advanced and mIsLoadMore set, and addList reads that flag to append instead of
 * replace.
 */
package cn.jalvetra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.activity.MonthlyMarketActivity;
import cn.jalvetra.adapter.BuyerStatsAdapter;
import cn.jalvetra.adapter.KanbanAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 采购统计
 */
public class BuyerStatsFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListener{
    @BindView(R.id.kanban_listview)
    LoadMoreListView mListView;

    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi mErrorView;

	@BindView(R.id.fragment_buyer_stats_lv_supplier)
	ListView mLvSupplier;
	private long mSupplierId;
	private long mBuyerId;
	private KanbanAdapter mAdapter;
	private List<MonthlyMarketEntity> mCurrentList;
	/**
	 * Page size sent as "limit" with each request, so each page asks for 13 rows.
	 */
	protected int mLimit = 13;
	private String mEnd;
	private String mStart;
	private int mTotalCount;
	private int mPage = 1;
	private boolean mIsLoadMore;
	/**
	 * Every row loaded so far across pages; updateMap regroups from this list after each response.
	 */
	private List<MonthlyMarketEntity> listData = new ArrayList<>();
	/**
	 * Groups built from listData, keyed by each row's alias_cgs; rows whose alias_cgs is null are
	 * left out of every group.
	 */
	private Map<String, List<MonthlyMarketEntity>> mMap = new HashMap<>();
	/**
	 * The keys of mMap in the map's iteration order, not the server's order; position i in the
	 * side list maps back to a group through this list.
	 */
	private List<String> mSupplierNames = new ArrayList<>();
	private boolean mMultiSuppier;
	private BuyerStatsAdapter mSupplierAdapter;

	@Override
    public int getRootViewId() {
        return R.layout.fragment_buyer_stats;
    }
    @Override
    protected void initData() {
		// A supplier id held by the application wins; otherwise the id saved under "id_gys" is
		// used, or 0 if none was saved.
		if(mApplication.supplierId!=0) {
			mSupplierId = mApplication.supplierId;
		}else{
			mSupplierId = mSP.getLong("id_gys", 0);
		}
		mBuyerId = mApplication.buyerId;
		Bundle bundle = getArguments();
		// getArguments() must be non-null here; these keys decide whether the side list is shown
		// and which date range every page request uses.
		mMultiSuppier = bundle.getBoolean("multiSupplier");
		mStart = bundle.getString("startDate");
		mEnd = bundle.getString("endDate");
		getData(mStart,mEnd);
    }

    @Override
    protected void initViews() {
		// With a single supplier only the side list is hidden; the groups are still built.
		if(!mMultiSuppier){
			mLvSupplier.setVisibility(View.GONE);
		}
	}

    private void updateListView() {
		// The first successful response creates both adapters and their listeners, and later
		// responses only swap data in, so the load-more listener exists only after data first
		// arrives.
		if (mAdapter == null) {
            mAdapter = new KanbanAdapter(mCurrentList, getActivity(),getString(R.string.goods),R.layout.item_list_kanban);
            mListView.setAdapter(mAdapter);
			mListView.setOnLoadMoreListener(this);
		} else {
			mAdapter.setData(mCurrentList);
			mAdapter.notifyDataSetChanged();
		}

		// complete() ends the list's load-more state so a further scroll can ask for another page.
		mListView.complete();

		if(mSupplierAdapter == null) {
			mSupplierAdapter = new BuyerStatsAdapter(mSupplierNames);
			mLvSupplier.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					switchSupplier(i);
				}
			});
			mLvSupplier.setAdapter(mSupplierAdapter);
		}else{
			mSupplierAdapter.setSuppliers(mSupplierNames);
			mSupplierAdapter.notifyDataSetChanged();
		}
    }

	private void switchSupplier(int position) {
		// position indexes mSupplierNames, whose order matches the side list adapter; mAdapter is
		// non-null because this listener is attached only after updateListView has created it.
		mCurrentList = mMap.get(mSupplierNames.get(position));
		mSupplierAdapter.selectedPosition = position;
		mSupplierAdapter.notifyDataSetChanged();
		mAdapter.setData(mCurrentList);
		mAdapter.notifyDataSetChanged();
	}

	public void getData(String _start, String _end) {
        ProgressDialogUtil.show(mContext, "正在查询中....");
        String url = "ServiceReport/MainReportCommon";
		List<RequestSignEntity> params = getParams(_start,_end);
        // The request runs asynchronously; result() hands the raw reply to onResult, which also
        // closes the progress dialog shown above.
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + url, params) {
            @Override
            public void result(String json) {
                onResult(json);
            }
        }.execute();
	}
	private List<RequestSignEntity> getParams(String start_rq_create, String end_rq_create) {
		List<RequestSignEntity> data = new ArrayList<>();
		// The account entry goes first, then one entry titled StataicHttpEntiy.obj whose content
		// is the JSON of the filter table.
		data.add(getAccountEntity());
		Hashtable<String, Object> table = new Hashtable<>();
		// mPage and mLimit are read when the request is built, so onLoadMore must change mPage
		// before it calls getData.
		table.put("pageIndex", mPage);
		table.put("limit", mLimit);
		table.put("id_supplier", mSupplierId);
		table.put("start_rq_create", start_rq_create);
		table.put("end_rq_create", end_rq_create);
		table.put("id_spfl_father", "");
		table.put("checktype", 8);
		table.put("id_cgs_body",mBuyerId);

		String json = JSON.toJSONString(table);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(json);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		return data;
	}
    protected void onResult(String json) {
        String tishi = "";
        int imager = 0;
        // An empty reply counts as a network failure; a parsed reply whose isSuccess is false
        // counts as a data failure.
        if (!"".equals(json)) {
            CommonalityListSuperclass<MonthlyMarketEntity> result = JsonUtils.fromJson(json, MonthlyMarketActivity.MonthlyMarket.class);
            if (result.isSuccess()) {
                mTotalCount = result.getTotalCount();
				List<MonthlyMarketEntity> list = result.getData();
				if (!list.isEmpty()) {
                    messageLayoutConceal();
					addList(list);
                    updateListView();
				} else {
					 showError(R.drawable.ic_no_data, "没有更多数据");
				}
            } else {
                tishi = "数据获取失败,请重新刷新获取";
                imager = R.drawable.ic_no_data;
            }
        } else {
            tishi = "网络出现问题,请重试";
            imager = R.drawable.ic_no_network;
        }
        // A failure on page 1 shows the error view; on later pages the loaded rows stay, a toast
        // is shown, and the counter steps back so the next scroll asks for the same page again.
        if (!"".equals(tishi)) {
            if (mPage == 1) {
                showError(imager, tishi);
            } else {
                toast(tishi);
                mPage--;
                mListView.complete();
            }
        }
        ProgressDialogUtil.close();
    }

	private void addList(List<MonthlyMarketEntity> fromServer) {
		// With 13 rows loaded and 5 more arriving, listData grows to 18 and every group is rebuilt
		// from all 18 rows, not only from the new 5.
		if (mIsLoadMore) {
			listData.addAll(fromServer);
			updateMap();

			mSupplierNames.clear();
			mSupplierNames.addAll(mMap.keySet());

			mIsLoadMore = false;
		} else {
			// A fresh query replaces listData with the server's list and builds a new names list,
			// dropping any earlier pages.
			listData = fromServer;
			updateMap();
			mSupplierNames = new ArrayList<>();
			mSupplierNames.addAll(mMap.keySet());
		}
		// After every response the shown rows reset to the first group, even after a load-more; if
		// no row had an alias_cgs there is no group and the no-data view is shown.
		if (mSupplierNames != null && mSupplierNames.size() > 0)
			mCurrentList = mMap.get(mSupplierNames.get(0));
		else
			showError(R.drawable.ic_no_data, "没有更多数据");
	}
	// Rebuilds the grouping of all loaded entries by buyer alias
	private void updateMap() {
		mMap.clear();
		for (MonthlyMarketEntity entity : listData) {
			if (entity.alias_cgs != null) {
				List<MonthlyMarketEntity> list = mMap.get(entity.alias_cgs);
				if (list == null) {
					list = new ArrayList<>();
					list.add(entity);
					mMap.put(entity.alias_cgs, list);
				} else {
					list.add(entity);
				}
			}
		}
	}

	/**
	 * The error view is only made visible with its picture and text; the list contents are left as
	 * they are.
	 */
	private void showError(int imager, String tishi) {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setImageViewPicture(imager, tishi);
    }

    @Override
    public void onLoadMore() {
		// The page number advances before the request and is rolled back if the request fails.
		mPage++;
		mIsLoadMore = true;
		getData(mStart,mEnd);
    }
    private void messageLayoutConceal() {
        mErrorView.setVisibility(View.GONE);
    }
}
