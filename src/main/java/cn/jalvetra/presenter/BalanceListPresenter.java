/*
 * Loads balance entries from the server page by page into a list adapter. The "flag_page" intent
 * value (status) sets the title, the flag_type sent with each query and which alias is blanked in
 * the results. loadingData runs the first load behind a progress dialog; onRefresh restarts at
 * page 1 with an empty list, and onLoad requests the next page. A successful response appends its
 * entries and posts DATA_REFRESH; the handler then updates the adapter and, when exactly one entry
 * is listed, opens it directly or, when none are, closes the page. A failed later page rolls
 * pageIndex back so the next load requests it again.
 */
package cn.jalvetra.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.BaseAdapter;

import cn.jalvetra.activity.BalanceDetailsActivity;
import cn.jalvetra.adapter.BalanceListAdapter;
import cn.jalvetra.bean.BalanceListBean;
import cn.jalvetra.interfaces.iMode.INetWordForPostModel;
import cn.jalvetra.interfaces.iPrensenter.IBalanceListPresenter;
import cn.jalvetra.interfaces.iView.IBalanceListView;
import cn.jalvetra.mode.BalanceListMode;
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

public class BalanceListPresenter implements IBalanceListPresenter {
    private Context mContext;
    private IBalanceListView iView;

    private INetWordForPostModel mode;
    private List<BalanceListBean.DataBean.ListBean> listBeen;
    private BaseAdapter adapter;
    /**
     * One-based page number; onLoad raises it before sending, and a failed request lowers it again
     * without going below 1.
     */
    private int pageIndex = 1;
    private int maxSize = 0;
    /**
     * Only 1 and 2 produce a request; any other value yields no query parameters, so nothing is
     * sent.
     */
    private int status;
    private HttpHelper httpUtils;
    /**
     * True only during the load started by getData; before shows the dialog, and after hides it
     * and clears the flag, so later refreshes and loads end with setRefreshFinish instead.
     */
    private boolean isShowProgress = false;
    private static final int DATA_REFRESH = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the presenter, which
     * is where adapter updates run.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DATA_REFRESH:
                    adapter.notifyDataSetChanged();
                    // A single entry is opened directly and the list page closes; this check runs
                    // after every successful response, including refreshes.
                    if (listBeen.size() == 1) {
                        iView.setListItemOnClick(0);
                        iView.finishPage();
                    }
                    // An empty list closes the page with a toast, including when a refresh returns
                    // no entries.
                    if (listBeen.size() == 0) {
                        iView.finishPage();
                        iView.toast("充值功能未开放");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public BalanceListPresenter(Context mContext, IBalanceListView iView) {
        this.mContext = mContext;
        this.iView = iView;

        mode = new BalanceListMode(mContext);
        this.listBeen = new ArrayList<>();
        // The adapter holds the same list instance, so addAll and clear show up once
        // notifyDataSetChanged is called.
        this.adapter = new BalanceListAdapter(mContext, listBeen);
        // status must be read before setTitleName, which switches on it.
        getIntents();
        setTitleName();
    }

    private void setTitleName() {
        switch (status) {
            case 1:
                iView.setTitleText("我的余额");
                break;
            case 2:
                iView.setTitleText("余额报表");
                break;
            default:
                break;
        }
    }

    /**
     * 获取意图
     */
    public void getIntents() {
        status = iView.getIntent().getIntExtra("flag_page", 0);
    }

    /**
     * 加载数据
     */
    @Override
    public void loadingData() {
        getData();
    }

    /**
     * 获取适配器
     */
    @Override
    public BaseAdapter getDataAdapter() {
        return adapter;
    }

    /**
     * 设置item点击事件
     *
     * @param position 点击位置
     */
    @Override
    public void setItemClickEvent(int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // position must be a valid index into listBeen.
        bundle.putSerializable("balanceBean", listBeen.get(position));
        // Forwarded so the details page can show or hide its withdraw control from the same 1/2
        // value.
        intent.putExtra("flag_page", status);
        intent.putExtras(bundle);
        iView.intentManager(BalanceDetailsActivity.class, intent);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Stored in a field that onRefresh and onLoad reuse, so loadingData must run before either
        // of them.
        httpUtils = getHttpUtils();
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("余额列表返回" + s);
                BalanceListBean bean = JsonUtils.fromJson(s, BalanceListBean.class);
                if (bean != null && bean.isSuccess()) {
                    // A successful response is assumed to carry a non-null data object and list.
                    if (bean.getData().getList().size() > 0) {
                        // Entries are adjusted before they are appended, so the adapter never
                        // shows the blanked alias.
                        operationBean(bean.getData().getList());
                        listBeen.addAll(bean.getData().getList());
                    }
                    Message msg = new Message();
                    msg.what = DATA_REFRESH;
                    handler.sendMessage(msg);
                } else if (pageIndex > 1) {
                    // A failed later page is requested again by the next load.
                    pageIndex--;
                }
            }
        });
        isShowProgress = true;
        accessNetwork();
    }

    /**
     * 网络访问
     */
    private void accessNetwork() {
        HashMap<String, String> objData = null;
        // For example, status 2 on page 3 gives {flag_type=gys, pageIndex=3}; any other status
        // returns null.
        objData = setObjData(objData);
        if (objData != null)
            this.mode.queryBalance(iView.getMyApplication(), httpUtils, objData, iView.getActivity());
    }

    /**
     * 判断身份并删除其它身份别称
     *
     * @param bean 数据
     */
    private void operationBean(List<BalanceListBean.DataBean.ListBean> bean) {
        switch (status) {
            case 1:
                for (BalanceListBean.DataBean.ListBean bean1 : bean) {
                    // Status 1 blanks alias_cgs and status 2 blanks alias_gys; for any other
                    // status the entries are left as received.
                    bean1.setAlias_cgs("");
                }
                break;
            case 2:
                for (BalanceListBean.DataBean.ListBean bean1 : bean) {
                    bean1.setAlias_gys("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置网络请求参数
     *
     * @param objData 参数
     */
    private HashMap<String, String> setObjData(HashMap<String, String> objData) {
        switch (status) {
            case 1:
                objData = new HashMap<>();
                objData.put("flag_type", "cgs");
                break;
            case 2:
                objData = new HashMap<>();
                objData.put("flag_type", "gys");
                break;
            default:
                break;
        }
        if (objData != null) {
            objData.put("pageIndex", "" + pageIndex);
        }
        return objData;
    }

    /**
     * ----------------------------------------------------------------------
     * 获取网络请求的回调函数
     *
     * @return HttpHelper
     * ----------------------------------------------------------------------
     */
    @NonNull
    private HttpHelper getHttpUtils() {
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
                // after runs on success and on failure, so whichever indicator was started is
                // stopped either way.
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
                // For example, onLoad moves the page from 2 to 3; if that request fails the page
                // returns to 2, so the next load asks for page 3 again.
                if (pageIndex > 1) {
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

    /**
     * 设置刷新样式
     */
    @Override
    public void setRefreshStyle(final SwipeRefreshLayout refresh) {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This listener only clears the spinner after 3000 ms; it does not start a request
                // itself.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 3000);
            }
        });
        // 设置进度动画的颜色
        refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * 加载更多样式
     */
    @Override
    public void setLodeStyle(final RefreshLayout refresh) {
        refresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Likewise, this only ends the loading state after 3000 ms without requesting
                // data.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setLoading(false);
                    }
                }, 3000);
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        // The old rows are cleared and the adapter notified before the request, so they disappear
        // immediately.
        listBeen.clear();
        adapter.notifyDataSetChanged();
        accessNetwork();
    }

    /**
     * 加载
     */
    @Override
    public void onLoad() {
        // The page is raised before sending; an empty later page appends nothing, yet the handler
        // still runs its one-entry and empty-list checks.
        pageIndex++;
        accessNetwork();
    }
}
