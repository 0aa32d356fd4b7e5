/*
 * Paged list of the user's notices. Each request sends pageIndex to MyInform and appends the
 * returned items to dataList, which backs the NoticeAdapter. Pull-to-refresh resets to page 1, and
 * a page-1 response replaces the list. The scroll-slide callback advances pageIndex before
 * requesting. A failed later page steps pageIndex back so the same page is asked for again.
 */
package cn.jalvetra.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.NoticeAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.NoticeResultBean;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 我的通知
 */

public class NoticeListActivity extends ToolbarActivity{

    @BindView(R.id.tlv_notice_list)
    RefreshListView list;

    private BaseAdapter adapter;
    private ArrayList<NoticeResultBean.DataBean> dataList;
    /**
     * Next page to request, starting at 1; it is changed by refresh, scroll and failure handling.
     */
    private int pageIndex = 1;

    @Override
    protected void initData() {
        setTitle("我的通知");
        dataList = new ArrayList<>();
        list.setSign(0);
        adapter = new NoticeAdapter(mContext, dataList);
        list.setAdapter(adapter);
        httpGetNoticeList();
    }

    @Override
    protected void initViews() {
        initEvent();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice;
    }

    private void initEvent(){
        list.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                httpGetNoticeList();
                // Called right after the request starts, so the refresh header closes before the
                // response arrives.
                list.onRefreshComplete();
            }
        });
        list.setOnScrollSlide(new RefreshListView.OnScrollSlide() {
            @Override
            public void onScrollSlide(AbsListView view, int scrollState) {
                // The page is incremented before the request, so the scroll callback always asks
                // for the next page.
                pageIndex++;
                httpGetNoticeList();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * 请求网络获取通知列表数据
     */
    public void httpGetNoticeList() {
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<>();
        // Captured so the callback acts on the page it asked for even if pageIndex has changed
        // while the request ran.
        final int requestPage = pageIndex;
        cre.put("pageIndex", requestPage);
        RequestSignEntity requestL = setValue(cre);
        data.add(requestL);

        new AbstractAsyncWeb(Constants.Url.BASE_URL + "/ServiceNotification/MyInform", data) {

            @Override
            public void result(String result) {
               LogUtils.d("MyInform result" + result);

                if (result != null) {
                    if (result.length() > 0) {

                        NoticeResultBean bean = JsonUtils.fromJson(result, NoticeResultBean.class);

                        if (bean.isSuccess()) {

                            if (bean.getData() != null) {

                                // A successful but empty page changes nothing and keeps pageIndex,
                                // so the next scroll asks for the following page.
                                if (bean.getData().size() > 0) {
                                    // 第一页的数据替换已有列表，避免刷新后重复
                                    if (requestPage == 1) {
                                        dataList.clear();
                                    }
                                    dataList.addAll(bean.getData());
                                    adapter.notifyDataSetChanged();

                                }
                            }
                            return;
                        }
                    }
                }
                // A failed later page is requested again by the next load-more.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
            }
        }.execute();

    }

    @NonNull
    private RequestSignEntity setValue(Hashtable<String, Object> cre) {
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        return requestL;
    }
}
