/*
 * Shows a paged, pull-to-refresh list of customers or suppliers, with the list kind and server
 * path chosen from the "title" intent extra. initViews wires up the list and the search action,
 * then loadClients posts the account entry plus a JSON page request. Each returned page is
 * appended to mClients, which the adapter renders and the count label totals. PageIndex and
 * totalCount are shared by the first load, pull-to-refresh and bottom-scroll paging: refresh
 * resets to page 1 and clears the rows, while reaching the bottom asks for the next page until the
 * row count reaches the total. Tapping a row opens the detail screen that matches the title.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ClientAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientResult;
import cn.jalvetra.bean.ClientResultEntity;
import cn.jalvetra.bean.ClienteleRequestEntity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 类：客户【供应的客户】
 */
public class ClientActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener,
        RefreshListView.OnScrollSlide {
    @BindView(R.id.clientele_size)
    TextView mTvCount;

    @BindView(R.id.clientele_tlv)
    RefreshListView mListView;
    private ClientAdapter mAdapter;
    @BindView(R.id.dhy_all_suppliers_tv)
    TextView dhy_all_suppliers_tv;
    public String title;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id;
    private String urlService;
    /**
     * Guard for bottom-scroll paging. onRefresh clears it when it empties the list, so the next
     * idle-at-bottom scroll event loads nothing; that event then sets it back to true.
     */
    private boolean cf = true;
    // 页码
    private int PageIndex = 1;
    /**
     * Rows asked for per page. With 15 and a total of 40, pages 1 to 3 bring the list to 15, 30,
     * then 40 rows, and the next bottom scroll only shows the end toast.
     */
    private int Limit = 15;
    /**
     * Total row count from the last successful response. It is compared with mClients.size() to
     * stop paging and is shown in mTvCount.
     */
    private int totalCount;
    /**
     * Holds every page loaded since the last refresh; the adapter is given this same list object.
     */
    private List<ClientResultEntity> mClients = new ArrayList<ClientResultEntity>();


    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_client;
    }

    @Override
    protected void initViews() {
        setTitle(title);
        setAction1(R.drawable.ic_search_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query();
            }
        });
        // The title picks both the server path and the header text; any other title sets neither.
        if ("客户".equals(title)) {
            urlService = "ServiceCustomer/GetPage";
            dhy_all_suppliers_tv.setText("全部客户");
        } else if ("供应商".equals(title)) {
            urlService = "ServiceSupplier/GetPage";
            dhy_all_suppliers_tv.setText("全部供应商");
        }
        // 侦听事件
        initListView();
        // Without a network the first page is not requested, so the list stays empty until a
        // pull-to-refresh.
        if (NetworkUtil.isNetworkAvailable(this)) {
            ProgressDialogUtil.show(this, "正在加载中....");
            loadClients();
        }
    }

    private void initListView() {
        mListView.setOnRefreshListener(this);
        mListView.setOnScrollSlide(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showDetails(parent, position);
            }
        });
    }

    private void showDetails(AdapterView<?> parent, int position) {
        Intent intent = null;
        ClientResultEntity entity = (ClientResultEntity) (parent.getAdapter().getItem(position));
        if ("客户".equals(title)) {
            intent = new Intent(this, ClientDetailsActivity.class);
            intent.putExtra("crt", entity);// 客户信息传递
            // The user and supplier ids are forwarded from this screen's own intent and default to
            // 0 when absent.
            intent.putExtra("id_user", getIntent().getLongExtra("id_user", 0));//该用户的id
            intent.putExtra("id_supplier", getIntent().getLongExtra("id_supplier", 0));
        } else if ("供应商".equals(title)) {
            intent = new Intent(this, SupplierDetailActivity.class);
            intent.putExtra("sreEntiry", entity);
        }
        // The detail screen is started only when the tapped row yields an entity.
        if (entity != null) {
            startActivity(intent);
        }
    }

    // 下拉访问初始
    @Override
    public void onRefresh() {
        // Resetting to page 1 together with clearing mClients makes the next response replace the
        // list rather than extend it.
        PageIndex = 1;
        if (mClients != null) {
            mClients.clear();
            cf = false;
        }
        messageLayoutConceal();
        loadClients();
    }

    // 请求服务
    public void loadClients() {
        // The request body has two entries: the account entry from getAccountEntity() first, then
        // the page request as JSON titled StataicHttpEntiy.obj.
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());

        ClienteleRequestEntity cre = new ClienteleRequestEntity();
        cre.setLimit(Limit);
        cre.setPageIndex(PageIndex);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        AbstractAsyncWeb aaw = new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + urlService, data) {
            @Override
            public void result(String result) {
                LogUtils.d("Clientele " + result);
                // An empty result string is treated as a network failure; anything else is parsed
                // as a ClientResult page.
                if (!"".equals(result)) {
                    CommonalityListSuperclass<ClientResultEntity> crr = JsonUtils.fromJson(result, ClientResult.class);
                    mClients.addAll(crr.getData());
                    totalCount = crr.getTotalCount();
                    updateListView();
                    // PageIndex advances only after a successful page, so a failed request is
                    // retried with the same page on the next bottom scroll.
                    PageIndex++;
                    if (mClients.isEmpty()) {
                        showError(R.drawable.ic_no_data, "Sorry,没有关注的" + title + "!");
                    }
                } else {
                    // A failure on the first page shows the full message panel; on later pages the
                    // loaded rows stay and only a toast appears.
                    if (PageIndex == 1) {
                        showError(R.drawable.ic_no_network, "访问网络出现问题,请重试!");
                    } else {
                        toast("访问网络出现问题,请重试!");
                    }
                    mListView.onRefreshComplete();
                }
                // Both branches close the progress dialog and rewrite the total label, which keeps
                // the previous total after a failure.
                ProgressDialogUtil.close();
                mTvCount.setText("共计：" + totalCount);
            }

        };
        aaw.execute();
    }

    private void updateListView() {
        if (mAdapter == null) {
            // The adapter is built on the first successful response; later responses hand it the
            // same list and notify it.
            mAdapter = new ClientAdapter(mClients, mContext, R.layout.item_list_client, title);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mClients);
            mAdapter.notifyDataSetChanged();
        }
        // Ends the pull-to-refresh indicator after each successful update.
        mListView.onRefreshComplete();
    }

    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        // Paging reacts only when scrolling has stopped and the last item is visible.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (view.getFirstVisiblePosition() == 0) {
                // 滑动到了最顶部
            }

            // 滑动到了底部
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                if (cf) {
                    // Once as many rows as totalCount are loaded, a toast is shown instead of a
                    // request.
                    if (mClients.size() >= totalCount) {
                        toast("已经到底啦！");
                        return;
                    }
                    ProgressDialogUtil.show(mContext, "正在加载中....");
                    LogUtils.d("client size : " + (mClients.size() + 1));
                    LogUtils.d("client totalCount : " + totalCount);
                    loadClients();
                }
                cf = true;
            }
        }
    }

    public void query() {
        if ("客户".equals(title)) {
            startActivity(CustomerQueryActivity.class);
        } else if ("供应商".equals(title)) {
            startActivity(CustomerQueryActivity.class);
        }
    }

    //提示信息隐藏
    public void messageLayoutConceal() {
        // Hides the prompt widget only if it is currently visible.
        if (message_id.getVisibility() == View.VISIBLE) {
            message_id.setVisibility(View.GONE);
        }
    }

    //提示信息显示
    public void showError(int resId, String text) {
        // Makes the prompt visible if it was gone, then sets its image and text.
        if (message_id.getVisibility() == View.GONE) {
            message_id.setVisibility(View.VISIBLE);
        }
        message_id.setImageViewPicture(resId, text);
    }

}
