/*
 * Displays the user's return orders as a passive view driven by a presenter. initData registers
 * for bus events, creates ReturnListPresenter, installs its adapter and hands it the refresh
 * layout. Pull-to-refresh, load-more, item taps and delete events are all forwarded to the
 * presenter. The presenter calls back through IReturnOrderListView to show progress dialogs or
 * page hints, stop the refresh indicators and start other activities. Each time the activity
 * starts again, the list is refreshed.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.event.ReturnOrderDeleteEvent;
import cn.jalvetra.interfaces.iPrensenter.IReturnOrderListPresenter;
import cn.jalvetra.interfaces.iView.IReturnOrderListView;
import cn.jalvetra.presenter.ReturnListPresenter;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 退货单列表
 */
public class ReturnOrdersListActivity extends ToolbarActivity implements IReturnOrderListView {

    @BindView(R.id.message_return_order_list)
    MessageMistakeFriendlyPromptUi pageHint;
    @BindView(R.id.ref_return_order_list)
    RefreshLayout refresh;
    @BindView(R.id.rv_return_order_list)
    ListView mListView;

    private IReturnOrderListPresenter presenter;
    private ProgressDialog dialog;

    @Override
    protected void onStart() {
        super.onStart();
        // presenter is created in initData, so this null check skips the refresh if onStart runs
        // before it exists.
        if (null != presenter) {
            presenter.onRefresh();
        }
    }

    @Override
    protected void initData() {
        MyEventBus.register(this);
        presenter = new ReturnListPresenter(mContext, this);
        setListAdapter(presenter.getDataAdapter());
        presenter.initHttp();
        presenter.setRefreshStyle(refresh);
        presenter.setLodeStyle(refresh);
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

    /**
     * Without a threadMode, this handler runs on whichever thread posted the delete event.
     */
    @Subscribe
    public void onEventMainThread(ReturnOrderDeleteEvent event) {
        presenter.onReturnOrderDelete(event);
    }

    @Override
    protected void initViews() {
        setTitle(R.string.return_orders);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.setItemClickEvent(parent, position);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_returns_order_list;
    }

    @Override
    public void setListAdapter(BaseAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    @Override
    public void pageHint(@DrawableRes int drawableId, String msg) {
        pageHint.setImageViewPicture(drawableId, msg);
    }

    @Override
    public void setListItemOnClick(int i) {
        // Simulates a tap on row i, which goes through the listener set in initViews to
        // presenter.setItemClickEvent; no row view is supplied.
        mListView.performItemClick(null, i, 0);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showProgress(String title, String msg) {
        // Any dialog still showing is closed first, so only one is on screen; a new dialog is
        // built on every call.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        newProgressDialog(title, msg);
        dialog.show();
    }

    @Override
    public void hideProgress() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void newProgressDialog(String title, String msg) {
        dialog = new ProgressDialog(mContext);
        dialog.setProgress(0);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        // Cancelable, so the user can dismiss it with back; hideProgress only dismisses it and
        // keeps the reference.
        dialog.setCancelable(true);
    }

    @Override
    public void setRefreshFinish() {
        // Clears both the pull-to-refresh indicator and the load-more indicator after a request
        // ends.
        refresh.setRefreshing(false);
        refresh.setLoading(false);
    }

    @Override
    public void setRefreshing(boolean b) {
        refresh.setRefreshing(b);
    }

    @Override
    public MyApplication getMyApplication() {
        return mApplication;
    }

    @Override
    public void intentManager(Class cls, Intent intent) {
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
    public HashMap<String, Object> getObjParameter() {
        // Request parameters are supplied by the presenter rather than by the activity.
        return presenter.getObjParameter();
    }
}
