/*
 * Shows the results of a kanban query as either a list or a pie chart, with a date-range title
 * built from the intent extras. A KanbanPresenter built from the intent delivers data back through
 * updateChart or updateListView. The toggle action writes the "kanbanShowChart" preference and
 * builds a fresh presenter. Pull-to-refresh and reaching the last row are forwarded to the
 * presenter, and a prompt view can be shown or hidden on request.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.KanbanAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.contract.KanbanContract;
import cn.jalvetra.presenter.KanbanPresenter;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.widget.KanbanPieChart;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.RefreshListView;

import java.util.ArrayList;
import java.util.List;

public class KanbanQueryResultActivity extends ToolbarActivity
        implements KanbanContract.KanbanView, RefreshListView.OnRefreshListener, RefreshListView.OnScrollSlide {

    /**
     * It is rebuilt on every toggle. onDestroy, onRefresh and onScrollSlide call it without a null
     * check, so they assume initPresenter has created it.
     */
    private KanbanPresenter mPresenter;

    @BindView(R.id.fragment_kanban_chart)
    KanbanPieChart mChart;

    @BindView(R.id.kanban_listview)
    RefreshListView mListView;

    /**
     * Created on the first list update and reused afterwards.
     */
    private KanbanAdapter mAdapter;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id;

    @Override
    protected void initData() {

    }

    private void initPresenter() {
        Intent intent = getIntent();
        if (intent != null) {
            // The presenter receives the whole intent, carrying the extras that
            // KanbanActivity.query put there.
            mPresenter = new KanbanPresenter(this, this, intent);
        }
    }

    @Override
    protected void initViews() {
        // Title
        Intent intent = getIntent();
        String start = intent.getStringExtra("startDate");
        String end = intent.getStringExtra("endDate");
        // The title is start, the localized "to" string, and end, separated by single spaces, with
        // two trailing spaces.
        String title = start + " " + getString(R.string.to) + " " + end + "  ";
        setTitle(title);

        // Action1
        setAction1();

        // ListView & Chart & Presenter
        mListView.setOnRefreshListener(this);
        mListView.setOnScrollSlide(this);
        // setNestedScrollingEnabled exists only from API 21, so it is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mListView.setNestedScrollingEnabled(true);
        }

        initPresenter();
    }

    private void setAction1() {
        Intent intent = getIntent();
        // The "title" extra must be present, since calling equals on a null would throw. The goods
        // kind gets no toggle.
        if (intent.getStringExtra("title").equals(getString(R.string.goods))) {
            return;
        }

        setAction1(SPTool.getBoolean(this, "kanbanShowChart", false) ? R.drawable.ic_list
                                                                     : R.drawable.ic_line_chart,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchToChart();
                    }
                });
    }

    private void switchToChart() {
        // showChart and hideChart write the new flag before rebuilding the presenter. The icon is
        // updated either before or after, depending on direction.
        if (SPTool.getBoolean(this, "kanbanShowChart", false)) {
            setAction1(R.drawable.ic_line_chart);
            hideChart();
        } else {
            showChart();
            setAction1(R.drawable.ic_list);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_kanban_result;
    }

    public void showChart() {
        SPTool.putBoolean(getActivity(), "kanbanShowChart", true);
        initPresenter();
    }

    public void hideChart() {
        SPTool.putBoolean(getActivity(), "kanbanShowChart", false);
        initPresenter();
    }

    @Override
    public void showProgress(String msgTitle, String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public MyApplication getMyApplication() {
        return (MyApplication) getApplication();
    }

    @Override
    public void intentManager(Class newActivity, Intent intent) {

    }

    @Override
    public void intentManager(Class newActivity, Intent intent, boolean hasResult,
            int resultCode) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super, and it relies on mPresenter being non-null.
        mPresenter.onDestroy();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void updateChart(ArrayList<MonthlyMarketEntity> listData) {
        // The chart and list are exclusive: each update hides the other view.
        mListView.setVisibility(View.GONE);
        mChart.setVisibility(View.VISIBLE);
        mChart.init(listData);
        mChart.show();
    }

    @Override
    public void updateListView(ArrayList<MonthlyMarketEntity> listData, String name) {
        // The presenter calls this form; the list is shown by the overload below.
        updateListView((List<MonthlyMarketEntity>) listData, name);
    }

    public void updateListView(List<MonthlyMarketEntity> listData, String title) {
        mChart.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        // Only the first call passes listData and title to the adapter. Later calls just notify,
        // so new data shows only if the adapter's original list has been changed in place.
        if (mAdapter == null) {
            mAdapter = new KanbanAdapter(listData, getActivity(), title, R.layout.item_list_kanban);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Reached on both paths, so the refresh indicator always ends after a list update.
        mListView.onRefreshComplete();
    }


    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        // Touch scrolling does nothing. A return to idle with the last row in view asks the
        // presenter for more.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                if (view.getFirstVisiblePosition() == 0) {

                }
                // Example: with 20 rows, a last visible position of 19 meets 19 >= 19 and triggers
                // loading more. An empty list also passes, because -1 >= -1.
                if (view.getLastVisiblePosition() >= view.getCount() - 1) {
                    mPresenter.onLoadMore();
                }
                break;
        }
    }

    @Override
    public void setShowMessage(int imager, String tishi) {
        // Unlike KanbanActivity, the prompt does not hide the list or chart; their visibility is
        // left unchanged.
        if (message_id.getVisibility() == View.GONE) {
            message_id.setVisibility(View.VISIBLE);
        }
        message_id.setImageViewPicture(imager, tishi);
    }

    @Override
    public void messageLayoutConceal() {
        if (message_id.getVisibility() == View.VISIBLE) {
            message_id.setVisibility(View.GONE);
        }
    }
}
