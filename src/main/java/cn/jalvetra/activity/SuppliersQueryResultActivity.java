/*
 * Shows a paged list of suppliers that match a keyword passed in the launching Intent, and opens a
 * supplier's detail screen when a row is tapped. initData reads the keyword and resets the page
 * counter, then initViews wires the list's refresh and scroll callbacks and sends the first
 * request. Each request posts the account entity plus a JSON body of limit, keyword and pageIndex
 * to the ServiceSupplier/GetPage endpoint through AbstractAsyncWeb. The result callback appends
 * that page to supplierRequestEntityList, records totalCount, and shows or hides the empty or
 * network message. An idle scroll to the bottom loads the next page until the list holds
 * totalCount items, and pull-to-refresh clears the list and reloads page 1.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ClientAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientResult;
import cn.jalvetra.bean.ClientResultEntity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.SuppliersRequestEntity;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class SuppliersQueryResultActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener, RefreshListView.OnScrollSlide {
    /**
     * Reports pull-to-refresh and scroll events back to this activity. onRefreshComplete is called
     * on it after every response, whether it succeeded or failed.
     */
    private RefreshListView gysQueryResultListView;

    /**
     * Search keyword taken from the "gysQueryStr" extra and sent unchanged as the keyword of every
     * page request.
     */
    private String gysQueryStr;

    /**
     * Built on the first successful response and then reused; later pages only hand it the grown
     * list and notify it.
     */
    private ClientAdapter attentionAdapter;

    /**
     * Holds the suppliers from all pages loaded so far, in arrival order; only onRefresh clears
     * it.
     */
    private List<ClientResultEntity> supplierRequestEntityList = new ArrayList<>();

    /**
     * Rebuilt on every request. Element 0 is the account entity and element 1 is the JSON request
     * parameters, titled StataicHttpEntiy.obj.
     */
    private List<RequestSignEntity> reList;

    /**
     * Static, so this value is shared by every instance of this screen and kept between them.
     * initData and onRefresh set it back to 1.
     */
    private static int pageIndex = 1;

    /**
     * onRefresh sets this to false, so the next idle scroll to the bottom skips loading and sets
     * it back to true; every later bottom scroll loads again.
     */
    private boolean cf = true;

    /**
     * Total reported by the last response. It starts at 0, so a bottom scroll before any response
     * finds 0 >= 0 and only shows the end-of-list toast.
     */
    private int totalCount;

    /**
     * Number of suppliers asked for in each page request.
     */
    private int limit = 15;

    /**
     * Prompt view that shows an image and text for the no-data and network-error cases, and is
     * hidden otherwise.
     */
    private MessageMistakeFriendlyPromptUi message_id;

    @Override
    protected void initData() {
        gysQueryStr = getIntent().getStringExtra("gysQueryStr");
        // pageIndex is static and may still hold a page number from an earlier screen, so it is
        // reset here before the first request.
        pageIndex = 1;
    }


    @Override
    protected void initViews() {
        setUpTopBar();
        initLayout();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_query_result;
    }

    private void setUpTopBar() {
        setTitle("供应商查询结果");
        message_id = (MessageMistakeFriendlyPromptUi) findViewById(R.id.message_id);
    }

    private void initLayout() {
        gysQueryResultListView = (RefreshListView) findViewById(R.id.supplier_query_list_view);
        gysQueryResultListView.setOnRefreshListener(this);
        gysQueryResultListView.setOnScrollSlide(this);                        //设置滚动监听
        // The first request is sent only after the listeners are attached, so its
        // onRefreshComplete call reaches a fully set-up list.
        asynRequestQueryData();                                             // 获取到加载数据


        gysQueryResultListView.setOnItemClickListener(supplierItemClickListener);
    }


    private void asynRequestQueryData() {

        // A fresh list on every call keeps the parameters of earlier pages from piling up in the
        // request.
        reList = new ArrayList<>();
        reList.add(getAccountEntity());

        SuppliersRequestEntity sre = new SuppliersRequestEntity();

        sre.setLimit(limit);
        sre.setKeyword(gysQueryStr);
        sre.setPageIndex(pageIndex);

        String sreGson = JSON.toJSONString(sre);

        RequestSignEntity requestParamsRse = new RequestSignEntity();
        requestParamsRse.setTitle(StataicHttpEntiy.obj);
        requestParamsRse.setContent(sreGson);

        Log.d("DhyBuyerTag", "供应商查询请求参数  " + sreGson);

        reList.add(requestParamsRse);


        // The endpoint URL is the base StataicHttpEntiy.Url_2 followed by the supplier paging
        // path.
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSupplier/GetPage", reList) {

            @Override
            protected void onPreExecute() {
                // The loading dialog opened here is closed at the end of result, on both the
                // success and the failure path.
                ProgressDialogUtil.show(getActivity(), "正在加载...");
            }

            @Override
            public void result(String result) {
                // A null or empty response is handled as a network failure in the else branch.
                if (!"".equals(result) && result != null) {
                    Log.d("DhyBuyerTag", "供应商查询返回结果" + result);
                    // The JSON is parsed as ClientResult and read through its generic list type,
                    // which gives both the total count and this page's rows.
                    CommonalityListSuperclass<ClientResultEntity> suppliersEachRequestResult = JsonUtils.fromJson(result, ClientResult.class);
                    totalCount = suppliersEachRequestResult.getTotalCount();
                    supplierRequestEntityList.addAll(suppliersEachRequestResult.getData());

                    // This checks the whole accumulated list, so an empty later page does not
                    // bring back the no-data message while earlier rows are still shown.
                    if (supplierRequestEntityList.isEmpty()) {
                        setShowMessage(R.drawable.ic_no_data, "Sorry,没有搜索到你要的信息!");
                    } else {
                        messageLayoutConceal();
                    }

                    if (attentionAdapter == null) {
                        attentionAdapter = new ClientAdapter(supplierRequestEntityList, getActivity(), R.layout.item_list_client, "供应商");
                        gysQueryResultListView.setAdapter(attentionAdapter);
                    } else {
                        attentionAdapter.setData(supplierRequestEntityList);
                        attentionAdapter.notifyDataSetChanged();
                    }
                    gysQueryResultListView.onRefreshComplete();
                } else {
                    // A failure on page 1 shows the full-screen network message. A failure on a
                    // later page only toasts and steps pageIndex back, so the next bottom scroll
                    // asks for the same page again. For example, page 3 fails, pageIndex drops to
                    // 2, and the next scroll raises it to 3 again.
                    if (pageIndex == 1) {
                        setShowMessage(R.drawable.ic_no_network, "访问网络出现问题");
                    } else {
                        ToastUtils.showLong(getActivity(), R.string.buyer_connect_network_error);
                        pageIndex--;
                    }
                    gysQueryResultListView.onRefreshComplete();
                }
                ProgressDialogUtil.close();
            }
        }.execute();
    }


    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        // Acts only when scrolling has stopped with the last row visible.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            if (cf) {
                // For example, with totalCount 40 and 30 rows loaded, page n+1 is requested; once
                // 45 rows are loaded, 45 >= 40 and only the end-of-list toast is shown.
                if (supplierRequestEntityList.size() >= totalCount) {
                    toast(R.string.xlistview_reach_footer_alarm);
                    return;
                } else {
                    pageIndex++;
                    asynRequestQueryData();
                }
            }
            cf = true;
        }
    }


    @Override
    public void onRefresh() {
        // Refresh starts again from page 1 and drops the accumulated rows before the request, so
        // the reply replaces the list instead of adding to it.
        pageIndex = 1;
        if (supplierRequestEntityList != null) {
            supplierRequestEntityList.clear();
            cf = false;
        }
        asynRequestQueryData();

    }

    /**
     * Hides the prompt so the list shows through, if the prompt is visible.
     */
    public void messageLayoutConceal() {
        if (message_id.getVisibility() == View.VISIBLE) {
            message_id.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the prompt visible if it is gone, then sets its image resource and text.
     */
    public void setShowMessage(int imager, String c) {
        if (message_id.getVisibility() == View.GONE) {
            message_id.setVisibility(View.VISIBLE);
        }
        message_id.setImageViewPicture(imager, c);
    }


    /**
     * Takes the tapped item from the list's own adapter at the clicked position and passes it to
     * SupplierDetailActivity under the extra key "sreEntiry".
     */
    private AdapterView.OnItemClickListener supplierItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ClientResultEntity ss = (ClientResultEntity) parent.getAdapter().getItem(position);

            Intent intent = new Intent();
            intent.putExtra("sreEntiry", ss);
            intent.setClass(getActivity(), SupplierDetailActivity.class);
            getActivity().startActivity(intent);
        }
    };
}
