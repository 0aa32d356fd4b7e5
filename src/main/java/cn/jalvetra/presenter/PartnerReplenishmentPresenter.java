/*
 * Presenter for the paged list of partner replenishment orders. initHttp must run first: it builds
 * the shared httpUtils that accessNetWork uses, then loads page 1 with a progress dialog.
 * onRefresh clears and reloads from page 1; onLoad requests the next page while the server total
 * isn't reached. Each response is appended by dataOperate to the list the adapter was built on,
 * and the adapter is notified through the handler. Item clicks open the detail screen, and voiding
 * an order posts through its own helper and then refreshes.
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
import cn.jalvetra.activity.PartnerReplenishmentDetailsActivity;
import cn.jalvetra.adapter.PartnerReplenishmentAdapter;
import cn.jalvetra.bean.PartnerReplenishmentOperationBean;
import cn.jalvetra.bean.ReplenishmentBean;
import cn.jalvetra.event.ReplenishmentDeleteEvent;
import cn.jalvetra.interfaces.iMode.IPromotionReplenishmentModel;
import cn.jalvetra.interfaces.iPrensenter.IReplenishmentPresenter;
import cn.jalvetra.interfaces.iView.IPartnerReplenishmentView;
import cn.jalvetra.mode.PromotionReplenishmentModel;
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

public class PartnerReplenishmentPresenter implements IReplenishmentPresenter {

    private String TAG = "partnerReplenishment -> ";
    private IPartnerReplenishmentView iView;
    private Context mContext;
    private IPromotionReplenishmentModel iModel;
    /**
     * The adapter holds this same instance, so it is only cleared and appended to and never
     * reassigned.
     */
    public List<ReplenishmentBean.DataBean> list;
    private PartnerReplenishmentAdapter adapter;
    /**
     * One-based page number sent as "pageIndex"; it is moved back in error when a later page
     * fails.
     */
    private int pageIndex = 1;
    private HttpHelper httpUtils;
    private String status = null;
    private String keyword = null;
    private int limit = 15;
    /**
     * Total count reported by the last successful response; onLoad compares it against pages
     * already fetched.
     */
    private int maxSize = 0;
    /**
     * True only for the load started by initHttp; after() hides the dialog once and clears the
     * flag, so later loads end the pull indicator instead.
     */
    private boolean isShowProgress = false;

    private int flagPage;

    private final int DATA_REFRESH = 1;

    public PartnerReplenishmentPresenter(Context context, IPartnerReplenishmentView iView, String baseUrl){
        this.mContext = context;
        this.iView = iView;
        iModel = new PromotionReplenishmentModel(context, baseUrl);
        list = new ArrayList<>();
        // Must precede the adapter's creation, because the adapter receives flagPage.
        getIntents();
        adapter = new PartnerReplenishmentAdapter(mContext, list, flagPage);
    }

    private void getIntents(){
        flagPage = iView.getIntent().getIntExtra("flag_page", 0);
    }

    @Override
    public void setRefreshStyle(final SwipeRefreshLayout refresh) {
        // 顶部刷新
        refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // 3 秒后结束刷新
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refresh.setRefreshing(false);
                            }
                        }, 3000);
                    }
                });
        // 设置显示的样式
        refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    public void setLodeStyle(final RefreshLayout refresh) {
        // 底部加载
        refresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // 3 秒后结束加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setLoading(false);
                    }
                }, 3000);
            }
        });
    }

    @Override
    public void loadingData() {
    }

    @Override
    public BaseAdapter getDataAdapter() {
        return adapter;
    }

    @Override
    public void setItemClickEvent(AdapterView<?> adapterView, int position) {

        LogUtils.d(TAG + "showDetails position : " + position);
        // The position indexes the shared list directly, so it must match the adapter's rows.
        ReplenishmentBean.DataBean bean = list.get(position);
        LogUtils.d(TAG + "showDetails bean : " + bean.toString());

        Intent intent = new Intent();
        // These keys match the ones the detail presenter reads in getIntentData.
        intent.putExtra("flagPage", flagPage);
        intent.putExtra("flagStatus", bean.getFlag_state());
        intent.putExtra("flagStatusName", bean.getFlag_state_name());
        intent.putExtra("OrderNumber", bean.getDh());
        iView.intentManager(PartnerReplenishmentDetailsActivity.class, intent);

    }

    @Override
    public void initHttp() {

        // Set before the request so before() shows the dialog.
        isShowProgress = true;

        httpUtils = getHttpUtils();
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
               dataOperate(s);
            }
        });

        pageIndex = 1;
        keyword = null;
        status = null;
        accessNetWork();
    }

    private void sendOutDataOperate(String data){

    }

    /**
     * new Handler() binds to the looper of the thread constructing the presenter, so
     * notifyDataSetChanged runs there rather than on the network callback thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case DATA_REFRESH:
                    adapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setItemDelete(ReplenishmentDeleteEvent event) {
        // A separate helper, so the shared httpUtils keeps its list callback, and a failed void
        // never rolls back pageIndex.
        HttpHelper httpHelper = getHttpUtils();
        httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                LogUtils.d("partnerReplenishment : " + s);
                PartnerReplenishmentOperationBean bean = JsonUtils.fromJson(s, PartnerReplenishmentOperationBean.class);
                if (bean.isSuccess()){
                    iView.toast(bean.getData());
                    // The server keeps the order, now voided, in the list; reloading shows its new
                    // state in place of the stale row.
                    onRefresh();
                }else {
                    iView.toast(bean.getMessage().get(0));
                }
            }
        });
        httpHelper.postHashMap(Constants.Url.BASE_URL + "/ServiceReplenish/Invalided", iView.getRequestParameter(getObjParameter(event.getOrderNumber())));
    }

    private HashMap<String, Object> getObjParameter(String number){
        HashMap<String, Object> param = new HashMap<>();
        param.put("dh", number);
        return param;
    }

    private void dataOperate(String data){

        LogUtils.d("合伙人补货单 ： " + data);
        String errorText = "";
        // Three outcomes produce a toast: an unparsable reply (服务异常), a failure (first message),
        // or success with null data (暂无数据). Any data is appended and the adapter is notified in
        // every case.
        ReplenishmentBean replenishmentBean = JsonUtils.fromJson(data, ReplenishmentBean.class);
        if (replenishmentBean != null){
            if (replenishmentBean.isSuccess()){
                maxSize = replenishmentBean.getTotalCount();
                if (replenishmentBean.getData() != null){
                    list.addAll(replenishmentBean.getData());
                    errorText = "";
                }else {
                    errorText = "暂无数据";
                }
            }else {
                errorText = replenishmentBean.getMessage().get(0);
            }
        }else {
            errorText = "服务异常";
        }
        if (!errorText.equals("")){
            iView.toast(errorText);
        }
        Message msg = new Message();
        msg.what = DATA_REFRESH;
        handler.sendMessage(msg);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        keyword = null;
        // Clearing and notifying right away removes stale rows before the new page arrives.
        list.clear();
        adapter.notifyDataSetChanged();
        maxSize = 0;
        status = null;
        accessNetWork();
    }

    @Override
    public void onLoad() {
        pageIndex++;
        // 还有未加载的数据时才请求下一页
        if ((pageIndex - 1) * limit < maxSize){
            accessNetWork();
        }else {
            iView.setRefreshFinish();
        }
    }
    private void accessNetWork() {
        // status and keyword are sent only when non-null. pageIndex and limit are sent as strings,
        // and the reply reaches dataOperate through the shared httpUtils.
        HashMap<String, String> param = new HashMap<>();
        if (status != null){
             param.put("status", status);
        }
        if (keyword != null){
            param.put("keyword", keyword);
        }
        param.put("pageIndex", "" + pageIndex);
        param.put("limit", ""+limit);
        iModel.queryBalance(iView.getMyApplication(), httpUtils, param, iView.getActivity());
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        return new HttpHelper(mContext){
            @Override
            public void after(String s, Exception e) {
                // Either closes the first-load dialog once or ends the refresh/load indicator,
                // whether or not the call failed.
                LogUtils.d("onAfter : " + s + " isShowProgress : " + isShowProgress);
                if (isShowProgress){
                    iView.hideProgress();
                    isShowProgress = false;
                }else {
                    iView.setRefreshFinish();
                }
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                // Only the shared list helper past page 1 steps back. For example, a failed page 3
                // leaves pageIndex at 2, so the next onLoad asks for page 3 again.
                if (this == httpUtils && pageIndex > 1){
                    pageIndex--;
                }
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest baseRequest) {
                LogUtils.d("onBefore : " + baseRequest.toString());
                if (isShowProgress){
                    iView.showProgress("加载数据", "loading...");
                }
                super.before(baseRequest);
            }
        };
    }
}
