/*
 * Presents a paged list of return orders; the status intent extra picks the endpoint, where 1
 * means GetBuyerReturnList and any other value GetSupplierReturnList. The constructor reads status
 * and builds a ReturnListAdapter over listData, which is only ever changed in place. initHttp must
 * run before onRefresh or onLoad, because it creates mHttpList and its success handler. Each
 * successful page is appended and the adapter is notified through mHandler, while a failed later
 * page steps pageIndex back so the next load asks for it again. Invalidating an order posts
 * CheckOrder and reloads from page 1 on success.
 */
package cn.jalvetra.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.jalvetra.Constants;
import cn.jalvetra.activity.ReturnOrderDetailsActivity;
import cn.jalvetra.adapter.ReturnListAdapter;
import cn.jalvetra.bean.ReturnOrdersBean;
import cn.jalvetra.event.ReturnOrderDeleteEvent;
import cn.jalvetra.interfaces.iPrensenter.IReturnOrderListPresenter;
import cn.jalvetra.interfaces.iView.IReturnOrderListView;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.RefreshLayout;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReturnListPresenter implements IReturnOrderListPresenter {

    /**
     * Message code that mHandler answers with notifyDataSetChanged.
     */
    private static final int UP_DATA = 1;
    public static final String INTENT_STATUS = "status";
    public static final String INTENT_ORDER_NUMBER = "orderNumber";
    private final String Tag = "returnOrderList -> ";
    private int status;

    Context mContext;
    IReturnOrderListView iView;
    private BaseAdapter mAdapter;
    private String keyword = "";
    /**
     * onLoad raises it before requesting, and both the success handler and the error handler of
     * mHttpList step it back when a page after the first fails.
     */
    private int pageIndex = 1;//当前页
    private List<ReturnOrdersBean.DataBean> listData;
    /**
     * Bound to the looper of the thread that builds the presenter, so the adapter is notified
     * there rather than in the network callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UP_DATA:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private HttpHelper mHttpList;
    /**
     * Shared by every helper from getHttpUtils: only the first request shows the dialog, and later
     * completions call setRefreshFinish instead.
     */
    private boolean isShowProgress;


    public ReturnListPresenter(Context mContext, IReturnOrderListView iView) {
        isShowProgress = true;
        this.mContext = mContext;
        this.iView = iView;
        getIntents();
        listData = new ArrayList<>();
        // The adapter keeps this same list, so clearing or appending listData followed by a notify
        // is enough to update the screen.
        mAdapter = new ReturnListAdapter(mContext, listData, status);
    }

    public void getIntents() {

        // Falls back to 1, the buyer list, when the extra is missing.
        status = iView.getIntent().getIntExtra(INTENT_STATUS, 1);
        LogUtils.d("INTENT_STATUS ： " + status);
    }

    @Override
    public void loadingData() {

    }

    @Override
    public BaseAdapter getDataAdapter() {
        return mAdapter;
    }

    @Override
    public void setItemClickEvent(AdapterView<?> parent, int position) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_ORDER_NUMBER, listData.get(position).getDh());
        intent.putExtra(INTENT_STATUS, status);
        iView.intentManager(ReturnOrderDetailsActivity.class, intent);
    }

    @Override
    public void initHttp() {
        listData.clear();
        mHttpList = getHttpUtils();

        mHttpList.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("returnOrderList ->  退货列表返回 " + s);
                String hint = "";
                ReturnOrdersBean bean = null;
                // A parse failure leaves bean null and takes the same path as an unsuccessful
                // response.
                try {
                    bean = JsonUtils.fromJson(s, ReturnOrdersBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean != null) {
                    if (bean.isSuccess()) {
                        // Appends rather than replaces; onRefresh clears listData first, so page 1
                        // starts from empty.
                        listData.addAll(bean.getData());
                        LogUtils.d("returnOrderList ->  listData ；" + listData.toString());
                        LogUtils.d("returnOrderList ->  listData Size ；" + listData.size());
                        Message msg = new Message();
                        msg.what = UP_DATA;
                        mHandler.sendMessage(msg);
                        // Returning here skips the page rollback below, which applies only to
                        // failures.
                        return;
                    }
                }
                // A failed later page is requested again by the next load.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (!hint.equals("")) {
                    iView.toast(hint);
                }
            }
        });
    }

    private void getReturnUrl() {
        String s;
        if (status == 1) {
            s = "ServiceSaleReturn/GetBuyerReturnList";
        } else {
            s = "ServiceSaleReturn/GetSupplierReturnList";

        }

        LogUtils.d("URL INTENT_STATUS ： " + status);
        LogUtils.d("URL " + s);
        LogUtils.d("ReturnListPresenter -> getReturnUrl " + pageIndex);
        // Every call uses mHttpList, so the paging rollback in its handlers applies to these
        // requests.
        mHttpList.postHashMap(Constants.Url.BASE_URL + s, iView.getRequestParameter());
    }

    @Override
    public void onRefresh() {
        // Resetting the page and clearing before the request keeps the appending success handler
        // from mixing old and new rows.
        pageIndex = 1;
        listData.clear();
        getReturnUrl();
    }

    @Override
    public void onLoad() {

        // Example: after page 1, onLoad requests page 2; if that fails, pageIndex returns to 1 and
        // the next onLoad asks for page 2 again.
        pageIndex++;
        getReturnUrl();
    }


    @Override
    public void setRefreshStyle(final SwipeRefreshLayout refresh) {
        // This listener only stops the spinner after 3000 ms; it starts no request.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 3000);
            }
        });
        refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }


    @Override
    public void setLodeStyle(final RefreshLayout refresh) {
        refresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 3000);
            }
        });
    }

    @Override
    public void onReturnOrderDelete(ReturnOrderDeleteEvent event) {
        ReturnOrdersBean.DataBean dataBean = event.getDataBean();
        // A fresh helper per call; its success handler reloads from page 1 through onRefresh.
        HttpHelper httpHelper = getHttpUtils();
        httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("returnOrderList -> 网络返回 ： " + s);
                onRefresh();
            }
        });
        httpHelper.postHashMap(Constants.Url.BASE_URL + "ServiceSaleReturn/CheckOrder", iView.getRequestParameter(onReturnOrderDeleteObj(dataBean)));
    }

    private HashMap<String, Object> onReturnOrderDeleteObj(ReturnOrdersBean.DataBean dataBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("dh", dataBean.getDh());
        map.put("dh_order", dataBean.getDh_order());
        map.put("new_flag_state", 60);
        map.put("new_InvalidRemark", "作废");
        return map;
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
                if (isShowProgress) {
                    iView.hideProgress();
                    isShowProgress = false;
                } else {
                    iView.setRefreshFinish();
                }
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                // Only the list helper rolls back the page; failures of the CheckOrder helper
                // leave pageIndex untouched.
                if (this == mHttpList && pageIndex > 1) {
                    pageIndex--;
                }
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : " + request.toString());
                if (isShowProgress) {
                    iView.showProgress("加载数据", "loading...");
                }

                super.before(request);
            }
        };
    }

    @Override
    public HashMap<String, Object> getObjParameter() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pageIndex", pageIndex);
        return map;
    }
}
