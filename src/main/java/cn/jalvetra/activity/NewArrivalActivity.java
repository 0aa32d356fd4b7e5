/*
 * Screen for a list of new goods, driven by NewArrivalPresenter through the INewArrivalView
 * callbacks. The presenter fetches data (initHttp, loadingData on every onStart, onRefresh,
 * onLoad). It then calls back initAdapter, updateListView, setRefreshFinish and the progress and
 * navigation methods. GoodsPresenter is shared: the list adapter gets it, and quantity-change
 * events pass it back to the presenter. Both the activity and the presenter subscribe to
 * MyEventBus, and the presenter is unregistered in onDestroy.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.GoodsListAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.contract.GoodsContract;
import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.interfaces.iPrensenter.INewArrivalPresenter;
import cn.jalvetra.interfaces.iView.INewArrivalView;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.presenter.NewArrivalPresenter;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewArrivalActivity extends ToolbarActivity implements INewArrivalView, GoodsContract.GoodsView {
    @BindView(R.id.lv_arrival_list)
    ListView mListView;
    @BindView(R.id.ref_arrival_refresh)
    RefreshLayout refresh;

    private GoodsListAdapter mAdapter;

    private GoodsPresenter mGoodsPresenter;
    private INewArrivalPresenter presenter;
    private ProgressDialog dialog;

    @Override
    protected void initData() {
        // Registers this activity so onChangeQuantity receives QuantityChangeEvent posts.
        MyEventBus.register(this);
        mGoodsPresenter = new GoodsPresenter(this, this, false);
        presenter = new NewArrivalPresenter(mContext, this);
        MyEventBus.register(presenter);
        // mAdapter is only assigned in initAdapter, so the list gets whatever adapter exists at
        // this point.
        mListView.setAdapter(mAdapter);
        presenter.initHttp();
    }

    @Override
    public void initAdapter(List<GoodsResultsList> goodsList, boolean imageIsShow) {
        // Rows get the GoodsPresenter so item actions can go through it; imageIsShow comes from
        // the presenter's callback.
        mAdapter = new GoodsListAdapter(mGoodsPresenter, this, goodsList, imageIsShow, false);
    }

    //    刷新头刷新风格
    public void setRefreshStyle() {
        // Placeholder listeners that only stop the spinner after 3000 ms; initViews calls this
        // first and then sets the presenter-driven listeners.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler binds to the calling thread's looper, here the main thread, so the
                // delayed runnable touches the view there.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 3000);
            }
        });
        // 设置下拉进度的主题颜色
        refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
//        加载脚刷新风格
        refresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 3000);
            }
        });
    }

    @Override
    public void updateListView(List<GoodsResultsList> mGoodsList) {
        // Requires initAdapter to have run first, since mAdapter is created nowhere else.
        mAdapter.setData(mGoodsList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        setRefreshStyle();
        refresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                presenter.onLoad();
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
        });
        // setNestedScrollingEnabled on a View exists only from API 21 (LOLLIPOP), hence the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mListView.setNestedScrollingEnabled(true);
        }
        setPlaceHolderAction();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, not just the first start, so the presenter
        // reloads each time.
        presenter.loadingData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQuantity(ChangeQuantityDialog.QuantityChangeEvent event) {
        View view = mListView.getChildAt(event.position - mListView.getFirstVisiblePosition());
        if (view != null) {
            presenter.onChangeQuantity(view, event, mGoodsPresenter);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_arrival;
    }

    @Override
    public void setListItemOnClick(int itemPosition) {
        // Fires the list's item-click handling for the position with no row view and id 0.
        mListView.performItemClick(null, itemPosition, 0);
    }

    private void newProgressDialog(String title, String msg){
        dialog = new ProgressDialog(mContext);
        dialog.setProgress(0);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
    }
    /**
     * Any dialog still showing is dismissed before a new one is built, so at most one is visible;
     * the old instance is replaced rather than reused.
     */
    @Override
    public void showProgress(String title, String msg) {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        newProgressDialog(title, msg);
        dialog.show();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideProgress() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void setRefreshFinish() {
        // Stops both the pull-down spinner and the footer loading state, whichever triggered the
        // request.
        refresh.setRefreshing(false);
        refresh.setLoading(false);
    }

    @Override
    public MyApplication getMyApplication() {
        return (MyApplication) getApplication();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyEventBus.unregister(presenter);
    }

    @Override
    public void intentManager(Class cls, Intent intent) {
        // The caller's intent is reused: only its target class is set here, and its extras are
        // kept.
        intent.setClass(this, cls);
        startActivity(intent);
    }

    @Override
    public void intentManager(Class cls, Intent intent, boolean isResult, int requestCode) {
        intent.setClass(this, cls);
        // With isResult the outcome comes back to onActivityResult under requestCode; otherwise
        // the launch is plain.
        if(isResult) {
            startActivityForResult(intent, requestCode);
        }else {
            startActivity(intent);
        }
    }
}
