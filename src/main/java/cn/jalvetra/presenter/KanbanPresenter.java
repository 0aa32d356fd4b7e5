/*
 * Presents one sales breakdown for a date range on a kanban screen, using the inherited name to
 * choose goods, region or client. The constructor reads the range, user, level and title from the
 * intent and requests the first page through the inherited getData, whose reply comes back in
 * onResult. Pages collect in the inherited listData, which is drawn as a list or, when the saved
 * "kanbanShowChart" flag is set and the title is not goods, as a chart of the first ten rows.
 * Refresh and load-more events reach the presenter on the main thread through the event bus and
 * adjust the inherited mPage before requesting again. onDestroy unregisters from the bus.
 */
package cn.jalvetra.presenter;

import android.content.Intent;
import android.os.Bundle;

import cn.jalvetra.R;
import cn.jalvetra.activity.MonthlyMarketActivity;
import cn.jalvetra.activity.RecordsActivity;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.contract.KanbanContract;
import cn.jalvetra.fragment.KanbanFragment;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KanbanPresenter extends BaseKanbanPresenter implements KanbanContract.KanbanPresenter {
    private static final int HEADER_VIEW = 1;
    protected final KanbanContract.KanbanView mView;
    /**
     * Sent with every request and forwarded to the detail screen as checkValue.
     */
    private final long mLevel;
    public String mPresent;
    /**
     * Set by onLoadMore before a page request and cleared when that page arrives or fails.
     */
    private boolean mIsLoadMore;
    public String mStart;
    public String mEnd;
    public long idUser;
    private int mMonthOffset = 0;
    private final String mTitle;

    public KanbanPresenter(BaseActivity context, KanbanContract.KanbanView view, Intent intent) {
        super(context, intent);
        mView = view;
        // Only a fragment view gets its title set from name.
        if (mView instanceof KanbanFragment){
            mView.setTitle(name);
        }
        mPresent = TimeUtil.getDay(0);
        mTitle = intent.getStringExtra("title");
        mStart = intent.getStringExtra("startDate");
        mEnd = intent.getStringExtra("endDate");
        idUser = intent.getLongExtra("id_user",0);
        mLevel = intent.getLongExtra("level",0);

        // Requesting in the constructor starts loading as soon as the presenter exists.
        getData(mStart,mEnd,mLevel);
    }

    @Override
    protected void onResult(String json, List<RequestSignEntity> params) {
        String tishi = "";
        int imager = 0;
        // Empty json counts as a network failure, a reply with success false as a server failure,
        // and a successful empty list as no data.
        if(!"".equals(json)){
            CommonalityListSuperclass<MonthlyMarketEntity> result = JsonUtils.fromJson(json,MonthlyMarketActivity.MonthlyMarket.class);
            if(result.isSuccess()){
                // onLoadMore compares the row count against this server total to decide whether
                // another page exists.
                mTotalCount =  result.getTotalCount();
                List<MonthlyMarketEntity> list = result.getData();
                if(!list.isEmpty()){
                    mView.messageLayoutConceal();
                    if(mIsLoadMore){
                        listData.addAll(list);
                        mIsLoadMore = false;
                    }else {
                        listData.addAll(list);
                    }
                    // Redraws from the whole accumulated list after each page.
                    updateChart();
                }else{
                    tishi = "Sorry!你还没有数据";
                    imager = R.drawable.ic_no_data;
                }
            }else{
                tishi = "数据获取失败,请重新刷新获取";
                imager = R.drawable.ic_no_data;
            }
        }else{
            tishi = "网络出现问题,请重试";
            imager = R.drawable.ic_no_network;
        }
        if(!"".equals(tishi)){
            // On page 1 an error replaces the content with an image and message. On a later page
            // mPage steps back and only a toast is shown: if page 3 fails, mPage returns to 2 and
            // the next load-more asks for 3 again.
            if (mPage == 1){
                mView.setShowMessage(imager,tishi);
            }else{
                mPage--;
                mIsLoadMore = false;
                mView.toast(tishi);
            }
        }

        // Closes the dialog that onLoadMore opened; it also runs after loads that opened none.
        ProgressDialogUtil.close();
    }

    @Override
    public void showDetails(int position,boolean isChart){
        LogUtils.d("position ： "+position);
        LogUtils.d("position ： "+position);
        // A chart slice carries its 1-based position (KanbanPieChart); a list row its index.
        long id = listData.get(isChart ? position - 1 : position).getId();
        // Rows with id 0 open no detail screen.
        if(id != 0){
            Intent intent = new Intent(mContext,RecordsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("begin",mStart);
            bundle.putString("finish",mEnd);
            intent.putExtra("inquier",bundle);
            intent.putExtra("id_user",idUser);
            intent.putExtra("id_gys",mSupplierId);
            bundle.putLong("id",id);
            // The name chooses the detail type; any name other than these three leaves the title
            // and checktype unset.
            if ("商品".equals(name)){
                //商品销售明细
                intent.putExtra("title","商品销售明细");
                intent.putExtra("identifying","goods");
                bundle.putLong("checkValue", mLevel);
                bundle.putInt("checktype", TYPE_GOODS);
            }else if("地区".equals(name)){
                //地区销售明细
                intent.putExtra("title","地区销售明细");
                intent.putExtra("identifying","area");
                bundle.putLong("checkValue", mLevel);
                bundle.putInt("checktype", TYPE_REGION);
            }else if("客户".equals(name)){
                //客户销售明细
                intent.putExtra("title","客户销售明细");
                intent.putExtra("identifying","client");
                bundle.putLong("checkValue", mLevel);
                bundle.putInt("checktype", TYPE_CLIENT);
            }
            mContext.startActivity(intent);
        }
    }

    private void updateChart() {
        // Goods are always shown as a list; the other breakdowns use the chart only when the saved
        // flag is true, and the flag defaults to false.
        boolean isGoods = mTitle.equals(mContext.getString(R.string.goods));
        if(isGoods){
            updateListView();
        }else{
            if (SPTool.getBoolean(mContext,"kanbanShowChart",false)){
                mView.updateChart(getChartData());
            }else{
                updateListView();
            }
        }
    }


    private void updateListView() {
        // The view takes an ArrayList, so listData is cast to it.
        mView.updateListView((ArrayList<MonthlyMarketEntity>) listData,name);
    }

    private ArrayList<MonthlyMarketEntity> getChartData() {
        ArrayList<MonthlyMarketEntity> list = new ArrayList<>();
        for (MonthlyMarketEntity entity : listData){
            // The chart takes at most the first ten rows in list order; with 25 loaded, it shows
            // rows 0 to 9.
            if(list.size() == 10){
                break;
            }
            list.add(entity);
        }
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadMore(KanbanFragment.LoadMoreEvent event){
        onLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(KanbanFragment.RefreshEvent event){
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 with an empty list, so the reply is not appended to stale rows.
        mPage = 1;
        if(!listData.isEmpty()){
            listData.clear();
        }
        getData(mStart,mEnd,mLevel);
    }

    @Override
    public void onLoadMore() {
        // Asks for another page only while fewer rows are loaded than the server total: with 20 of
        // 35, mPage advances; with 35 of 35, only a toast is shown.
        if(listData.size() < mTotalCount){
            ProgressDialogUtil.show(mContext,"正在加载中....");
            mPage++;
            mIsLoadMore = true;
            getData(mStart,mEnd,mLevel);
        }else {
            // 没有更多数据
            mView.toast(R.string.in_the_ending);
        }
    }

    @Override
    public void onDestroy() {
        MyEventBus.unregister(this);
    }

    public void emptyData() {
        // Resets the page and rows without sending a request.
        mPage = 1;
        if(!listData.isEmpty()){
            listData.clear();
        }
    }


}
