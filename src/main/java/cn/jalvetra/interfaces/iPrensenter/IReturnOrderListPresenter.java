/*
 * Combines IBasePresenter and IRefreshPresenter with list calls; its getObjParameter matches
 * IHttpRequestParameter's method of the same name, though that interface is not extended.
 */
package cn.jalvetra.interfaces.iPrensenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.jalvetra.event.ReturnOrderDeleteEvent;
import cn.jalvetra.widget.RefreshLayout;

import java.util.HashMap;

public interface IReturnOrderListPresenter extends IBasePresenter, IRefreshPresenter {
    /**
     * 初始化Map数据
     */
    void initHttp();

    BaseAdapter getDataAdapter();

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
     * Takes the project's RefreshLayout, while setRefreshStyle takes a SwipeRefreshLayout.
     */
    void setLodeStyle(RefreshLayout refreshLayout);

    /**
     * 获取请求体内容
     */
    HashMap<String,Object> getObjParameter();

    /**
     * Receives a deletion as a ReturnOrderDeleteEvent rather than as a list position.
     */
    void onReturnOrderDelete(ReturnOrderDeleteEvent mReturnOrderDelete);
}
