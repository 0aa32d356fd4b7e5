/*
 * Paged list of balance entries with pull-to-refresh and load-more. BalanceListPresenter owns the
 * data and the adapter. initData creates the presenter, attaches its adapter and applies its
 * refresh and load styles. initViews forwards item taps, load-more and refresh gestures to the
 * presenter and starts the first load. The presenter answers through the view methods:
 * setRefreshFinish, progress dialogs, finishPage and navigation.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.interfaces.iPrensenter.IBalanceListPresenter;
import cn.jalvetra.interfaces.iView.IBalanceListView;
import cn.jalvetra.presenter.BalanceListPresenter;
import cn.jalvetra.widget.RefreshLayout;

/**
 * 余额明细列表
 */

public class BalanceListActivity extends ToolbarActivity implements IBalanceListView {
    //列表
    @BindView(R.id.lv_balance_list)
    ListView list;

    //刷新布局
    @BindView(R.id.ref_balance_refresh)
    RefreshLayout refresh;
    //提示对话框
    private ProgressDialog dialog;
    //逻辑处理器
    private IBalanceListPresenter presenter;

    @Override
    protected void initViews() {
        //添加子选项监听
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Passes the raw row index through; mapping it to an entry is left to the
               // presenter.
               presenter.setItemClickEvent(position);
            }
        });

        //设置加载更多监听
        refresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                presenter.onLoad();
            }
        });

        //设置下拉监听
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
        });

        //加载数据
        presenter.loadingData();
    }

    @Override
    protected void initData() {
        //初始化逻辑处理器
        presenter = new BalanceListPresenter(mContext, this);
        //设置数据适配器
        list.setAdapter(presenter.getDataAdapter());
        //设置刷新样式
        presenter.setRefreshStyle(refresh);
        //设置加载更多样式
        presenter.setLodeStyle(refresh);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_balance_list;
    }

    /**
     * 设置刷新或加载状态完成
     */
    @Override
    public void setRefreshFinish() {
        // Both flags are cleared because the same callback ends either a pull-to-refresh or a
        // load-more.
        refresh.setRefreshing(false);
        refresh.setLoading(false);
    }

    /**
     * 激发ListView的item点击事件
     * @param itemPosition 点击对象索引
     */
    @Override
    public void setListItemOnClick(int itemPosition) {
        // performItemClick with a null view and id 0 runs the same item listener as a real tap, so
        // presenter.setItemClickEvent receives itemPosition.
        list.performItemClick(null,itemPosition,0);
    }

    /**
     * 结束Activity
     */
    @Override
    public void finishPage() {
        finish();
    }

    /**
     * 设置标题
     * @param titleText 标题的文字
     */
    @Override
    public void setTitleText(String titleText) {
        this.setTitle(titleText);
    }

    /**
     * 获取当前Activity
     * @return 当前Activity
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 关闭等待框
     */
    @Override
    public void hideProgress() {
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * 显示等待框
     * @param title 等待框标题
     * @param msg 等待框的消息
     */
    @Override
    public void showProgress(String title, String msg) {
        // Any dialog still showing is dismissed first so that only one dialog is visible.
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        newProgressDialog(title,msg);
        dialog.show();
    }

    /**
     * 初始化等待框
     * @param title 等待框标题
     * @param msg 等待框的消息
     */
    private void newProgressDialog(String title, String msg) {
        dialog = new ProgressDialog(mContext);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
    }

    /**
     * 获取全局对象
     */
    @Override
    public MyApplication getMyApplication() {
        return ((MyApplication)getApplication());
    }

    /**
     * Intent内部工具
     * @param cls 跳转类型
     * @param intent Intent对象
     */
    @Override
    public void intentManager(Class cls, Intent intent) {
        intent.setClass(this,cls);
        startActivity(intent);
    }

    /**
     * Intent跳转工具
     * @param cls 跳转类型
     * @param intent Intent对象
     * @param isResult 是否返回结果(true返回/false不返回(默认))
     * @param requestCode 请求编码
     *
     * 对应{@link #intentManager(Class, Intent)}
     */
    @Override
    public void intentManager(Class cls, Intent intent, boolean isResult, int requestCode) {
        intent.setClass(this,cls);
        // With isResult false, requestCode is ignored and the screen opens without waiting for a
        // result.
        if(isResult){
            startActivityForResult(intent,requestCode);
        }else{
            startActivity(intent);
        }
    }
}
