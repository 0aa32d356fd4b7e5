/*
 * Combines IBasePresenter and IRefreshPresenter with adapter, loading, click, styling and deletion
 * calls; deletions arrive as a ReplenishmentDeleteEvent passed to setItemDelete.
 */
package cn.jalvetra.interfaces.iPrensenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.jalvetra.event.ReplenishmentDeleteEvent;
import cn.jalvetra.widget.RefreshLayout;

public interface IReplenishmentPresenter extends IBasePresenter,IRefreshPresenter {

    BaseAdapter getDataAdapter();

    /**
     * This and initHttp take no arguments and return nothing, so whatever state they prepare stays
     * inside the implementation.
     */
    void loadingData();

    /**
     * 点击数据动作事件
     */
    void setItemClickEvent(AdapterView<?> adapterView, int position);

    /**
     * 下拉刷新样式
     */
    void setRefreshStyle(SwipeRefreshLayout mSwipeRefreshLayout);

    /**
     * 上拉加载更多样式
     */
    void setLodeStyle(RefreshLayout refreshLayout);


    void initHttp();

    void setItemDelete(ReplenishmentDeleteEvent mReplenishmentDelete);

}
