/*
 * Drives a paged list of partner shipping orders. initHttp wires an HttpHelper whose success
 * callback parses each page into the shared list. onRefresh resets pageIndex and onLoad advances
 * it before posting, and a Handler message makes the adapter redraw. isShowProgress is shared
 * between initHttp and the helper's before and after hooks, so only the first load shows a
 * blocking dialog and later loads end the refresh indicator instead. initHttp must run before
 * onRefresh or onLoad, because only it creates httpUtils.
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
import cn.jalvetra.activity.OrderDetailsActivity;
import cn.jalvetra.adapter.PartnerSendOutAdapter;
import cn.jalvetra.bean.SendOutBean;
import cn.jalvetra.event.ReplenishmentDeleteEvent;
import cn.jalvetra.interfaces.iPrensenter.IReplenishmentPresenter;
import cn.jalvetra.interfaces.iView.IPartnerReplenishmentView;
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

public class BuyerPartnerSendOutPresenter implements IReplenishmentPresenter {
    private int pageIndex = 1;
    private String url;
    /**
     * status and keyword are sent only when non-null, and every reset path in this class sets both
     * back to null.
     */
    private String status=null;
    private String keyword=null;
    private int limit = 15;
    private IPartnerReplenishmentView iView;
    private Context mContext;
    /**
     * Shared by reference with the adapter, so appending to it and then notifying is what changes
     * the displayed rows.
     */
    public List<SendOutBean.DataBean> list;
    private BaseAdapter adapter;
    private HttpHelper httpUtils;
    private boolean isShowProgress=false;

    public BuyerPartnerSendOutPresenter(Context mContext, IPartnerReplenishmentView iView, String url) {
        this.iView = iView;
        this.mContext = mContext;
        this.url = url;
        list = new ArrayList<>();
        adapter = new PartnerSendOutAdapter(mContext, list);
    }

    @Override
    public void setRefreshStyle(final SwipeRefreshLayout refresh) {
        // This swipe listener only clears the spinner after 3000 ms and does not call onRefresh
        // itself.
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
    public void setItemDelete(ReplenishmentDeleteEvent replenishmentDeleteEvent) {

    }

    @Override
    public BaseAdapter getDataAdapter() {
        return adapter;
    }

    @Override
    public void setItemClickEvent(AdapterView<?> parent, int position) {
        // position indexes list directly, so it must fall within the rows loaded so far.
        SendOutBean.DataBean bean = list.get(position);
        Intent intent = new Intent();
        intent.putExtra("dh", bean.getDh_order());
        intent.putExtra("id_user", bean.getId_user_fh());
        intent.putExtra("id_gys", bean.getId_gys());
        intent.putExtra("id_cgs", bean.getId_cgs());
        intent.putExtra("isPartnerSendOut", true);
        iView.intentManager(OrderDetailsActivity.class,intent);
    }

    private final int DATA_REFRESH = 1;
    /**
     * A Handler built without an explicit Looper binds to the constructing thread's looper, so
     * notifyDataSetChanged runs there whichever thread dataOperate runs on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DATA_REFRESH:
                    adapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onRefresh() {
        pageIndex = 1;
        keyword = null;
        // Rows are cleared and redrawn before the request, so page 1 is not appended after stale
        // data.
        list.clear();
        adapter.notifyDataSetChanged();
        status = null;
        accessNetWork();

    }

    @Override
    public void onLoad() {
        // Advanced before the request. The error hook steps it back, so if page 3 fails the index
        // returns to 2 and the next onLoad asks for 3 again.
        pageIndex++;
        accessNetWork();
    }

    @Override
    public void initHttp() {
        // Set before the first request so before() shows the dialog and after() hides it. after()
        // then clears the flag, so later requests only end the refresh state.
        isShowProgress=true;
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

    /**
     * New data is appended and never replaces what is already in the list. A rejected reply toasts
     * the first server message, and an unparseable reply toasts a service error. A redraw is
     * posted in every case.
     */
    private void dataOperate(String string) {
        LogUtils.d("合伙人发货单 ： " + string);
        String msg = "";
        SendOutBean bean = JsonUtils.fromJson(string, SendOutBean.class);
        if (bean != null) {
            if (bean.isSuccess()) {
                if (bean.getData() != null) {
                    list.addAll(bean.getData());
                } else {
                    msg = "暂无数据";
                }
            } else {
                msg = bean.getMessage().get(0);
            }
        } else {
            msg = "服务异常";
        }

        if (!msg.equals("")) {
            iView.toast(msg);
        }
        Message mes = new Message();
        mes.what = DATA_REFRESH;
        handler.sendMessage(mes);
    }

    /**
     * Only non-null filters are added. The view's getRequestParameter wraps the map before it is
     * posted to BASE_URL plus this presenter's endpoint path.
     */
    private void accessNetWork() {
        HashMap<String, Object> map = new HashMap<>();
        if (status != null) {
            map.put("status", status);
        }
        if (keyword != null) {
            map.put("keyword", keyword);
        }
        map.put("pageIndex", pageIndex);
        map.put("limit", limit);
        httpUtils.postHashMap(Constants.Url.BASE_URL + url, iView.getRequestParameter(map));
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        return new HttpHelper(mContext) {

            @Override
            public void after(String result, Exception e) {
                LogUtils.d("onAfter : " + result + " isShowProgress : " + isShowProgress);
                if (isShowProgress) {
                    iView.hideProgress();
                    isShowProgress = false;
                } else {
                    iView.setRefreshFinish();
                }
                super.after(result, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                // Never drops below 1, so a failed first page stays at page 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest baseRequest) {
                LogUtils.d("onBefore : " + baseRequest.toString());
                if (isShowProgress) {
                    iView.showProgress("加载数据", "loading...");
                }
                super.before(baseRequest);
            }
        };
    }

}
