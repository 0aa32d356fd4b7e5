/*
 * Combines IBasePresenter with IRefreshPresenter, so implementers must also provide onRefresh and
 * onLoad beside the list calls declared here.
 */
package cn.jalvetra.interfaces.iPrensenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.BaseAdapter;

import cn.jalvetra.widget.RefreshLayout;

public interface IBalanceListPresenter extends IBasePresenter, IRefreshPresenter{

    BaseAdapter getDataAdapter();

    void loadingData();

    /**
     * 点击数据动作事件
     */
    void setItemClickEvent(int position);

    /**
     * 下拉刷新样式
     */
    void setRefreshStyle(SwipeRefreshLayout mSwipeRefreshLayout);

    /**
     * Takes the project's RefreshLayout, unlike setRefreshStyle, which takes a SwipeRefreshLayout.
     */
    void setLodeStyle(RefreshLayout refreshLayout);
}
