/*
 * Shows a paged list of order records for one query, fetched by POST and displayed through
 * SupplierOrderAdapter, with pull-to-refresh and load-more. initData reads the date range and the
 * query kind from the launching Intent. initViews then wires the list and the refresh control,
 * builds the HttpHelper and sends the first request. pageIndex and mIsLoadMore are shared state:
 * onLoadMore and the refresh listener set them before a request, and the success callback reads
 * them to append to or replace mOrders and to roll back a failed page. Tapping a row opens
 * OrderDetailsActivity.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.SupplierOrderAdapter;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.bean.OrderFormRelevance;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 按日期范围查询的记录列表页面
 */
public class RecordsActivity extends ToolbarActivity implements LoadMoreListView.OnLoadMoreListener{

    @BindView(R.id.time_tlv)
    LoadMoreListView mListView;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi mViewPrompt;
    /**
     * Holds every row loaded so far. The first page's data replaces it wholesale, later pages are
     * appended to it, and it is handed to the adapter after each response.
     */
    private List<OrderFormEntity> mOrders = new ArrayList<>();
    private SupplierOrderAdapter mAdapter;
    @BindView(R.id.time_date)
    TextView time_date;
    /**
     * One-based page number sent with each request, paired with limit rows per page.
     */
    private int pageIndex = 1;
    private int limit = 15;
    private Bundle bundle;
    @BindView(R.id.activity_records_refresh)
    SwipeRefreshLayout mRefresh;
    private String identifying;
    private String date ="";
    /**
     * Set only by onLoadMore, so the next response is appended instead of replacing the list;
     * cleared once that response is handled.
     */
    private boolean mIsLoadMore= false;
    private int totalCount;
    private HttpHelper httpHelper;

    @Override
    protected void initData() {

        Intent intent = getIntent();
        bundle = intent.getBundleExtra("inquier");
        identifying = intent.getStringExtra("identifying");
        String title=intent.getStringExtra("title");

        if (bundle != null) {
            // With a bundle, the label is begin and finish joined by a separator. Without one, the
            // Intent's ready-made "date" text is used, and no range goes into the request map.
            date = bundle.getString("begin")+"至"+bundle.getString("finish");
        } else {
            date = intent.getStringExtra("date");
        }
        setTitle(title);
    }

    @Override
    protected void initViews() {
        setPlaceHolderAction();
        time_date.setText(date);
        initListView();
        //刷新
        setRefreshStyle();

        // The helper must exist before getHttpData runs, because getHttpData posts through it.
        initHttpHelp();
        getHttpData();
    }

    private void setRefreshStyle() {
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefresh.setRefreshing(false);
                    }
                }, 3000);
            }
        });
        mRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and drops any pending append, so the reply replaces
                // the list.
                pageIndex = 1;
                mIsLoadMore=false;
                if (mOrders != null) {
                    mOrders.clear();
                }
                getHttpData();
            }
        });
    }

    private void initListView() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showOrderDetails(parent, position);
            }
        });
        mListView.setOnLoadMoreListener(this);

        // setNestedScrollingEnabled exists on View only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mListView.setNestedScrollingEnabled(true);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_records;
    }

    private void showOrderDetails(AdapterView<?> parent, int position) {
        OrderFormEntity ofe = (OrderFormEntity) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("dh", ofe.getDh());
        // The user and supplier ids are forwarded from this screen's own Intent and default to 0
        // when absent; the order number and buyer id come from the tapped row.
        intent.putExtra("id_user", getIntent().getLongExtra("id_user", 0L));
        intent.putExtra("id_gys", getIntent().getLongExtra("id_gys", 0L));
        intent.putExtra("id_cgs", ofe.getId_cgs());
        startActivity(intent);
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        // Every request made through this helper shows a progress dialog before it is sent; when
        // the request ends, the dialog closes and the refresh spinner stops.
        return new HttpHelper(mContext) {
            @Override
            public void after(String t, Exception e) {
                LogUtils.d("onAfter : " + t);
                mRefresh.setRefreshing(false);
                ProgressDialogUtil.close();
                super.after(t, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                ProgressDialogUtil.show(mContext, "正在查询中....");//进度框
                super.before(request);
            }
        };
    }

    private void initHttpHelp() {
        httpHelper = getHttpUtils();
        httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {

            @Override
            public void onSuccess(String json, Call call, Response response) {
                LogUtils.d("records -> 查询数据" + json);
                String type = "";
                int errorImage = 0;
                boolean loaded = false;
                // An empty body, or one JsonUtils cannot parse, is reported as a network problem.
                // Only a reply whose isSuccess is true sets loaded.
                if (!"".equals(json)) {
                    CommonalityListSuperclass<OrderFormEntity> alc = null;
                    try {
                        alc = JsonUtils.fromJson(json, OrderFormRelevance.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (alc == null) {
                        type = "网络出现问题,请重试";
                        errorImage = R.drawable.ic_no_network;
                    } else {
                        if (alc.isSuccess()) {
                            loaded = true;
                            // A load-more page is appended and the list footer released; otherwise
                            // the list becomes the server's page, as for the first request or
                            // after a refresh.
                            if (mIsLoadMore) {
                                mOrders.addAll(alc.getData());
                                mIsLoadMore = false;
                                mListView.complete();
                            } else {
                                mOrders = alc.getData();
                            }
                            totalCount= alc.getTotalCount();
                            // The check is on the whole list, so an empty later page leaves the
                            // existing rows in place and shows no message.
                            if (mOrders.isEmpty()) {
                                type = "sorry!没有查到你要的信息!";
                                errorImage = R.drawable.ic_no_data;
                            } else {
                                messageLayoutConceal();
                            }

                        } else {
                            // On a reported failure, the first server message is shown with the
                            // no-data image.
                            type = alc.getMessage().get(0);
                            errorImage = R.drawable.ic_no_data;
                        }
                        Log.e("商品返回", alc.toString());
                    }
                } else {
                    type = "网络出现问题,请重试";
                    errorImage = R.drawable.ic_no_network;
                }
                // Releases the load-more footer on the failure paths too, so it does not stay in
                // its loading state.
                if (mIsLoadMore) {
                    mIsLoadMore = false;
                    mListView.complete();
                }
                // The first response creates the adapter; later ones pass mOrders again because a
                // first-page reply may have replaced it with a new list object.
                if (mAdapter == null) {
                    mAdapter = new SupplierOrderAdapter(mOrders, RecordsActivity.this);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.setData(mOrders);
                    mAdapter.notifyDataSetChanged();
                }
                if (!"".equals(type)) {
                    // Errors on the first page fill the prompt view; on later pages the loaded
                    // rows stay visible and a toast carries the message.
                    if (pageIndex == 1) {
                        setShowMessage(errorImage, type);
                    } else {
                        toast(type);
                    }
                }
                // A failed later page is requested again by the next load-more.
                if (!loaded && pageIndex > 1) {
                    // For example, if page 3 fails, pageIndex drops back to 2, and the next
                    // onLoadMore raises it to 3 and requests that page again.
                    pageIndex--;
                }
            }
        });
    }

    @Override
    public HashMap<String, Object> getObjParameter() {
        HashMap<String, Object> obj = new HashMap<>();

        // Paging and the date range are added only when a range bundle was passed; without one the
        // map stays empty.
        if (bundle != null) {
            obj.put("pageIndex", pageIndex);
            obj.put("limit", limit);
            obj.put("start_rq_create",bundle.getString("begin"));
            obj.put("end_rq_create",bundle.getString("finish"));
        }
        // Each query kind adds a checktype, which defaults to 5, 10 or 8 when the bundle has no
        // "checkType", and puts the bundle's "id" under its own key. The "销售" kind sends the name
        // as a keyword instead.
        if (bundle != null) switch (identifying) {
            case "area":
                obj.put("checktype", bundle.getInt("checkType", 5));
                obj.put("id_province", bundle.getLong("id"));
                break;
            case "client":
                obj.put("checktype", bundle.getInt("checkType", 10));
                obj.put("id_cgs", bundle.getLong("id"));
                break;
            case "goods":
                obj.put("checktype", bundle.getInt("checkType", 8));
                obj.put("id_sku", bundle.getLong("id"));
                break;
            case "销售":
                obj.put("keyword", bundle.getString("name"));
                break;
        }
        return obj;
    }

    /**
     * 注意 不同类型使用不同接口
     */
    public void getHttpData() {
        String urlGo;
        // The "销售" kind has its own sale-order endpoint; every other kind uses the shared report
        // endpoint.
        if ("销售".equals(identifying)) {
            urlGo = "ServiceSaleOrder/GetPage ";
        } else {
            urlGo = "ServiceReport/MainReportCommonItem";
        }
        LogUtils.e("getHttp---url:" + urlGo);
        // The reply is delivered to the success listener registered in initHttpHelp.
        httpHelper.postHashMap(Constants.Url.BASE_URL + urlGo, getRequestParameter());
    }

    public void messageLayoutConceal() {
        if (mViewPrompt.getVisibility() == View.VISIBLE) {
            mViewPrompt.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the prompt view visible if it is hidden, then sets its image and text.
     */
    public void setShowMessage(int resId, String text) {
        if (mViewPrompt.getVisibility() == View.GONE) {
            mViewPrompt.setVisibility(View.VISIBLE);
        }
        mViewPrompt.setImageViewPicture(resId, text);
    }
    @Override
    public void onLoadMore() {
        // The page number is advanced before the request; the success callback lowers it again if
        // this page fails.
        pageIndex++;
        mIsLoadMore = true;
        getHttpData();
    }
}
