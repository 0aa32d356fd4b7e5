/*
 * Shows monthly sales figures either as a list or as a pie chart, driven by a KanbanPresenter
 * built from the fragment's arguments. The presenter calls back through the KanbanView methods:
 * updateListView and updateChart swap which of the two views is visible, with a reveal animation
 * on Lollipop and later, and the message methods show or hide a prompt. The selected tab and the
 * chart mode are saved in shared preferences. EventBus events from the hosting activity switch the
 * chart mode and rebuild the presenter, while scroll-to-end, refresh and detail taps are passed on
 * to the presenter.
 */
package cn.jalvetra.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.activity.KanbanActivity;
import cn.jalvetra.adapter.KanbanAdapter;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.contract.KanbanContract;
import cn.jalvetra.presenter.KanbanPresenter;
import cn.jalvetra.utils.AnimationUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.widget.KanbanPieChart;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshListView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 看板fragment
 */
public class KanbanFragment extends BaseFragment implements KanbanContract.KanbanView,
        RefreshListView.OnRefreshListener {

    /**
     * These values equal the positions of the three tabs added in initTab, which is the number
     * saved under flagKanbanChart.
     */
    public static final int FLAG_RECEIVED = 0;
    public static final int FLAG_RECEIVABLE = 1;
    public static final int FLAG_COUNT = 2;
    @BindView(R.id.fragment_kanban_chart_tab)
    TabLayout mTab;
    @BindView(R.id.kanban_listview)
    LoadMoreListView mListView;
    @BindView(R.id.fragment_kanban_chart_parent)
    View mChartParent;
    private KanbanAdapter mAdapter;
    /**
     * Starting point of the reveal animation, taken from the last show-chart or hide-chart event.
     */
    private ImageView mFrom;
    private KanbanPresenter mPresenter;
    @BindView(R.id.fragment_kanban_chart)
    KanbanPieChart mChart;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_kanban;
    }

    @Override
    protected void initData() {
        // Registration lets showDetails, showChart and hideChart receive their events on the main
        // thread.
        MyEventBus.register(this);
        initPresenter();
    }

    @Override
    protected void initViews() {
        mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging state is held by the presenter, so the fragment only forwards the
                // request.
                mPresenter.onLoadMore();
            }
        });
        initTab();
    }

    private void initTab() {

        mTab.addTab(mTab.newTab().setText(R.string.received_amount));
        mTab.addTab(mTab.newTab().setText(R.string.order_payment_amount));
        mTab.addTab(mTab.newTab().setText(R.string.order_count));
        // Only a newly selected tab redraws the chart; reselecting the current tab does nothing.
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Saved so that updateChart draws the same measure when new data arrives.
                SPTool.putInt(getActivity(), "flagKanbanChart", tab.getPosition());
                mChart.init(tab.getPosition());
                mChart.show();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initPresenter() {
        Intent intent = new Intent();
        // getArguments must not be null; Bundle.getLong returns 0 when id_gys is absent.
        Bundle args = getArguments();
        String title = args.getString("title");
        long supplierId = args.getLong("id_gys");
        String start = args.getString("startDate");
        String end = args.getString("endDate");
        intent.putExtra("title", title);
        intent.putExtra("id_gys", supplierId);
        intent.putExtra("startDate", start);
        intent.putExtra("endDate", end);
        // The user id comes from the fragment's shared preferences, 0 when unset.
        intent.putExtra("id_user", mSP.getLong("id_user", 0));
        BaseActivity activity = (BaseActivity) getActivity();
        // Each call creates a new presenter and replaces the reference, so the chart events below
        // restart it with fresh arguments.
        mPresenter = new KanbanPresenter(activity, this, intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDetails(KanbanFragment.ShowDetailsEvent event) {
        // Every live kanban page gets the event; only the page on screen owns the tapped chart.
        if (isResumed() && getUserVisibleHint()) {
            mPresenter.showDetails(event.position,event.isChart);
        }
    }

    /**
     * Carries the tapped position and whether the tap came from the chart; position is private but
     * still readable by the enclosing fragment.
     */
    public static class ShowDetailsEvent {
        private final int position;
        public boolean isChart;

        public ShowDetailsEvent(int position, boolean isChart) {
            this.position = position;
            this.isChart = isChart;
        }
    }
    /**
     * Used by list item clicks; it calls the presenter directly, without the visibility check
     * applied to bus events.
     */
    public void showDetails(int position, boolean isChart) {
        mPresenter.showDetails(position,isChart);
    }
    /**
     * Marker event: the type alone is the message, it carries no data.
     */
    public static class LoadMoreEvent {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showChart(KanbanActivity.ShowChartEvent event) {
        mFrom = event.from;
        // The chart mode is stored before the presenter is rebuilt, and mFrom is kept as the next
        // reveal's starting point.
        SPTool.putBoolean(getActivity(), "kanbanShowChart", true);
        initPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideChart(KanbanActivity.HideChartEvent event) {
        mFrom = event.from;
        // Same order as showChart, with chart mode switched off.
        SPTool.putBoolean(getActivity(), "kanbanShowChart", false);
        initPresenter();
    }

    /**
     * Marker event with no fields.
     */
    public static class RefreshEvent {
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public MyApplication getMyApplication() {
        return null;
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public void showProgress(String title, String msg) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void intentManager(Class activity, Intent intent, boolean isResult, int requestCode) {

    }

    @Override
    public void intentManager(Class activity, Intent intent) {

    }
    @Override
    public void updateChart(ArrayList<MonthlyMarketEntity> listData) {
        // On Lollipop and later the chart is revealed from mFrom; older versions just switch
        // visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mListView.setVisibility(View.GONE);
            AnimationUtils.reveal(mFrom, mChartParent);
        } else {
            mListView.setVisibility(View.GONE);
            mChartParent.setVisibility(View.VISIBLE);
        }
        // The measure drawn is the last selected tab's position.
        int flag = SPTool.getInt(getActivity(), "flagKanbanChart");
        mChart.init(listData, flag);
        mChart.show();
    }

    /**
     * 隐藏提示
     */
    @Override
    public void messageLayoutConceal(){
        // Only a visible prompt is hidden; any other state is left as it is.
        if(message_id.getVisibility()==View.VISIBLE){
            message_id.setVisibility(View.GONE);
        }
    }

    /**
     * 设置显示提示
     */
    @Override
    public void setShowMessage(int imager, String text){
        // Only a GONE prompt is made visible; the picture and text are set in every case.
        if(message_id.getVisibility()==View.GONE){
            message_id.setVisibility(View.VISIBLE);
        }
        message_id.setImageViewPicture(imager,text);
    }
    @Override
    public void updateListView(ArrayList<MonthlyMarketEntity> listData, String title) {
        // The adapter is built once, on the first list passed; later calls pass neither the new
        // list nor the title to it and only ask it to redraw.
        if (mAdapter == null) {
            mAdapter = new KanbanAdapter(listData, getActivity(), title,R.layout.item_list_kanban);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // List taps report their row with isChart false.
                    showDetails(i, false);
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // Ends the list's loading state after every update.
        mListView.complete();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mChartParent.setVisibility(View.GONE);
            AnimationUtils.reveal(mFrom, mListView);
        } else {
            mChartParent.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the fragment's own onDestroy has run.
        mPresenter.onDestroy();
    }
}
