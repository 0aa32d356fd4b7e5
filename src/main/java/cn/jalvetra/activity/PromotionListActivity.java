/*
 * Hosts the time-limited promotion screen as the view side of a presenter pair.
 * PromotionListPresenter drives loading, refresh, paging and tab switching, and calls back through
 * the IPromotionListView methods here to swap list adapters, toggle tabs and show progress. The
 * activity and the presenter are both registered on MyEventBus, so quantity-change and seckill
 * events reach this class, which hands them to the presenter. Two adapters are kept, one for
 * promoted goods and one for seckill items, and whichever was passed to setListAdapter last is the
 * one the list shows.
 */
package cn.jalvetra.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.GoodsListAdapter;
import cn.jalvetra.adapter.SecKillAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.SecKillBean;
import cn.jalvetra.contract.GoodsContract;
import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.event.SecKillEvent;
import cn.jalvetra.interfaces.iPrensenter.IPromotionListPresenter;
import cn.jalvetra.interfaces.iView.IPromotionListView;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.presenter.PromotionListPresenter;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.RefreshLayout;
import cn.jalvetra.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionListActivity extends ToolbarActivity implements IPromotionListView, GoodsContract.GoodsView {
    @BindView(R.id.lv_promotion_list)
    ListView mListView;
    @BindView(R.id.ref_promotion_refresh)
    RefreshLayout refresh;
    @BindView(R.id.rg_promotion_group)
    RadioGroup group;
    @BindView(R.id.rb_promotion_promotion)
    RadioButton promotion;
    @BindView(R.id.rb_promotion_sec_kill)
    RadioButton secKill;
    @BindView(R.id.v_promotion_line)
    View line;
    @BindView(R.id.activity_promotion_status)
    StatusLayout mStatus;
    /**
     * Created once in initData and handed to every GoodsListAdapter and to
     * presenter.onChangeQuantity, so all of them work with the same instance.
     */
    private GoodsPresenter mGoodsPresenter;
    private GoodsListAdapter mAdapter;
    private SecKillAdapter mSecKillAdapter;
    private IPromotionListPresenter presenter;
    private ProgressDialog dialog;

    @Override
    protected void initData() {
        MyEventBus.register(this);
        mGoodsPresenter = new GoodsPresenter(this, this, false);
        presenter = new PromotionListPresenter(mContext, this);
        MyEventBus.register(presenter);
        // initHttp runs only after both registrations, so events posted while the first load runs
        // can already be delivered.
        presenter.initHttp();

    }

    @Override
    protected void initViews() {
        setTitle("限时促销");
        List<SecKillBean.DataBean> list = new ArrayList<>();
        // setRefreshStyle installs placeholder listeners that only stop the spinner after 3000 ms.
        // The listeners set just below are set afterwards on the same setters and forward to the
        // presenter.
        setRefreshStyle();
        mSecKillAdapter = new SecKillAdapter(this, list);
        // mAdapter holds whatever initAdapter or updateListView last assigned. Later presenter
        // callbacks replace the list's adapter through setListAdapter.
        mListView.setAdapter(mAdapter);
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

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab change goes to the presenter, which decides what to load and which
                // adapter to set.
                switch (checkedId) {
                    // 促销商品
                    case R.id.rb_promotion_promotion:
                        presenter.setPromotionChecked();
                        break;
                    // 秒杀
                    case R.id.rb_promotion_sec_kill:
                        presenter.setSecKillChecked();
                        break;
                }
            }
        });
    }


    /**
     * Builds a new cancelable dialog each time. showProgress dismisses the previous one first, so
     * dialog tracks only one.
     */
    private void newProgressDialog(String title, String msg) {
        dialog = new ProgressDialog(mContext);
        dialog.setProgress(0);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQuantity(ChangeQuantityDialog.QuantityChangeEvent event) {
        // 根据当前列表显示的Item位置和quantity的改变获取对应Item
        View view = mListView.getChildAt(event.position - mListView.getFirstVisiblePosition());
        if (view != null) {
            presenter.onChangeQuantity(event, view, mGoodsPresenter);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_promotion;
    }

    /**
     * With the default thread mode this runs on whichever thread posts the SecKillEvent, unlike
     * onChangeQuantity, which is delivered on the main thread.
     */
    @Subscribe
    public void onEventMainThread(SecKillEvent secKillEvent) {
        presenter.onSecKillClickListener(secKillEvent);
    }

    @Override
    public void setListAdapter(BaseAdapter adapter) {
        // The load and refresh listeners are set again on every adapter swap, and each one
        // forwards to the presenter.
        mListView.setAdapter(adapter);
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
    }

    //设置样式
    private void setRefreshStyle() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both placeholders clear the refreshing state 3000 ms after the gesture, through
                // a new Handler on the calling thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 3000);
            }
        });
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
        refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    public void setTabVisibility(boolean promotionShow, boolean secKillShow) {
        // The divider line is shown only when both tabs are visible. With one tab or none it is
        // GONE.
        if (promotionShow && secKillShow) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
        promotion.setVisibility(promotionShow ? View.VISIBLE : View.GONE);
        secKill.setVisibility(secKillShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setListItemOnClick(int itemPosition) {
        // Simulates a tap on the row at itemPosition with no view and id 0, so the list's
        // item-click listener receives that position.
        mListView.performItemClick(null, itemPosition, 0);
    }

    @Override
    public void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showProgress(String title, String msg) {
        // When Constants.TESTING is set, no dialog is shown at all. Otherwise any dialog still
        // showing is dismissed before a new one replaces the field.
        if (!Constants.TESTING) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            newProgressDialog(title, msg);
            dialog.show();
        }
    }

    @Override
    public void setRefreshFinish() {
        // Stops both the pull-to-refresh spinner and the load-more state.
        refresh.setRefreshing(false);
        refresh.setLoading(false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refresh.setRefreshing(refreshing);
    }

    @Override
    public void updateListView(List<GoodsResultsList> mGoodsList, boolean imageIsShow) {
        // A new adapter is built for every result list rather than the old one being updated, and
        // the spinner is stopped afterwards.
        mAdapter = new GoodsListAdapter(mGoodsPresenter, this, mGoodsList, imageIsShow, false);
        setListAdapter(mAdapter);
        setRefreshing(false);
    }

    @Override
    public void updateAdapter() {
        // Notifies both adapters, whichever one is currently attached to the list.
        mAdapter.notifyDataSetChanged();
        mSecKillAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateKillAdapter(List<SecKillBean.DataBean> secKillListData) {
        mSecKillAdapter = new SecKillAdapter(this, secKillListData);
        setListAdapter(mSecKillAdapter);
        if (!Constants.TESTING) {
            // Unlike updateSeckillAdapter, which stops the spinner, this turns it on unless
            // Constants.TESTING is set.
            setRefreshing(true);
        }
    }

    @Override
    public MyApplication getMyApplication() {
        return mApplication;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyEventBus.unregister(presenter);
    }

    @Override
    public void intentManager(Class cls, Intent intent) {
        // Points the given intent at cls and starts it. The overload below uses
        // startActivityForResult with requestCode only when isResult is true.
        intent.setClass(this, cls);
        startActivity(intent);
    }

    @Override
    public void intentManager(Class cls, Intent intent, boolean isResult, int requestCode) {
        intent.setClass(this, cls);
        if (isResult) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void initAdapter(boolean imageIsShow) {
        List<GoodsResultsList> list = new ArrayList<>();
        // Creates an empty goods adapter and only stores it in mAdapter. It is not attached to the
        // list here.
        mAdapter = new GoodsListAdapter(mGoodsPresenter, this, list, imageIsShow, false);
    }

    @Override
    public void updateSeckillAdapter(List<SecKillBean.DataBean> mSeckillGoodsList, boolean imageIsShow) {
        mSecKillAdapter = new SecKillAdapter(this, mSeckillGoodsList);
        setListAdapter(mSecKillAdapter);
        setRefreshing(false);
    }

    @Override
    public void noData() {
        mStatus.noData();
    }
}
