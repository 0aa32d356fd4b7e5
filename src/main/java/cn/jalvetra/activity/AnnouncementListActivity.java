/*
 * Shows the user's notices as a paged list and opens a detail screen for a tapped notice. initData
 * creates the shared dataList and its NoticeAdapter and requests page 1. initViews wires three
 * listeners: pull-to-refresh (back to page 1, clear, refetch), scroll-slide (request the next
 * page) and item taps. Each successful response is appended to dataList, so pages build up in the
 * order their responses arrive.
 */
package cn.jalvetra.activity;

import android.content.Intent;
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
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 公告
 */

public class AnnouncementListActivity extends ToolbarActivity  {

    @BindView(R.id.tlv_notice_list)
    RefreshListView mListView;

    /**
     * Wraps dataList, so any change to that list must be followed by notifyDataSetChanged before
     * the rows redraw.
     */
    private BaseAdapter adapter;
    private ArrayList<NoticeResultBean.DataBean> dataList;
    /**
     * 1-based page number sent to the server as "pageIndex". A refresh resets it to 1, and each
     * scroll-slide callback adds one.
     */
    private int pageIndex = 1;

    @Override
    protected void initViews() {
        setTitle("我的公告");

        mListView.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex =1;
                // Clearing before the refetch makes the fresh page 1 replace the old rows instead
                // of being appended after them.
                dataList.clear();
                adapter.notifyDataSetChanged();
                httpGetNoticeList();
                mListView.onRefreshComplete();
            }
        });

        mListView.setOnScrollSlide(new RefreshListView.OnScrollSlide() {
            @Override
            public void onScrollSlide(AbsListView view, int scrollState) {
                pageIndex ++;
                httpGetNoticeList();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showDetails(position);
            }
        });
    }

    private void showDetails(int position) {
        Intent intent=new Intent(mContext, NoticeDetailsActivity.class);
        // The clicked row is shifted down by one to find its list entry, so tapping row 1 reads
        // dataList.get(0).
        intent.putExtra("time", dataList.get(position-1).getRq_create());
        intent.putExtra("title", dataList.get(position-1).getTitle());
        intent.putExtra("contents", dataList.get(position-1).getContent());
        startActivity(intent);
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<NoticeResultBean.DataBean>();
        mListView.setSign(0);
        adapter=new NoticeAdapter(mContext, dataList);
        mListView.setAdapter(adapter);
        httpGetNoticeList();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice;
    }

    /**
     * 网络请求公告列表
     */
    public void httpGetNoticeList()
    {
        // The request body holds two entities in order: the account entity first, then the paging
        // entity built below.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());

        Hashtable<String, Object> cre=new Hashtable<>();
        cre.put("pageIndex",pageIndex);

        RequestSignEntity requestL = setValue(cre);

        data.add(requestL);

        new AbstractAsyncWeb(Constants.Url.BASE_URL+"/ServiceNotification/MyNotice", data) {

            @Override
            public void result(String result) {
                // A null or empty response is ignored, and the list keeps what it already shows.
                if (result!=null&&result.length()>0)
                {
                    NoticeResultBean bean= JsonUtils.fromJson(result,NoticeResultBean.class);
                    // Only a successful page with at least one item is appended. An empty page
                    // leaves the list as it is and does not roll back pageIndex.
                    if (bean.isSuccess()&&bean.getData()!=null&&bean.getData().size()>0)
                    {
                        dataList.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        }.execute();
    }

    @NonNull
    private RequestSignEntity setValue(Hashtable<String, Object> cre) {
        // Serializes the parameter map to JSON, e.g. {"pageIndex":2}, and sends it as the entity
        // content with StataicHttpEntiy.obj as its title.
        String creGson = JSON.toJSONString(cre);

        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        return requestL;
    }
}
