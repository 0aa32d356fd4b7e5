/*
 * Shows a supplier's monthly sales either as a pull-to-refresh list or as a line chart with three
 * tabs, and switches between the two with an animation. The first load in initData and every
 * refresh send the same request: getMonthData posts a signed query from the first day of the
 * previous year to today. On success it stores the rows in mData, hands them to MyTask to fill the
 * list and to updateChart in reverse order for the chart, and then toggles the view mode once.
 * mShowChart holds the current mode and is read from and written to shared preferences under
 * "monthIsChart".
 */
package cn.jalvetra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.AsyncTask;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.MonthlyMarketAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.AnimationUtils;
import cn.jalvetra.utils.DateUtils;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.KanbanLineChart;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

/**
 * Implements OnRefreshListener so that a pull on mListView calls onRefresh, which repeats the
 * initial request.
 */
public class MonthlyMarketActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener {

    private static final long DURATION_ANIMATION_REVEAL = 500;

    @BindView(R.id.activity_monthly_tab)
    TabLayout mTab;
    @BindView(R.id.activity_monthly_lv_parent)
    View mLvParent;
    //data
    @BindView(R.id.monthly_text_data)
    TextView monthly_text_data;
    @BindView(R.id.monthly_listview)
    RefreshListView mListView;//listview
    @BindView(R.id.activity_month_chart)
    KanbanLineChart mChart;
    @BindView(R.id.activity_month_chart_parent)
    View mChartParent;

    /**
     * Boxed, and null until initData reads the preference, so switchToChart or setAction1 must not
     * run before initData or unboxing fails.
     */
    private Boolean mShowChart;
    /**
     * Supplier id from the "supplier" intent extra, 0 when absent; it is sent as id_supplier in
     * every request.
     */
    private long mSupplierId;
    private MonthlyMarketAdapter mAdapter;
    /**
     * Rows of the last successful response; MyTask edits and returns this same list, and a failed
     * load leaves the previous rows in place.
     */
    private List<MonthlyMarketEntity> mData;

    {
        // Set in an instance initializer so that MyTask can iterate mData even when the very first
        // load fails.
        mData = new ArrayList<>();
    }

    @Override
    protected void initData() {
        mSupplierId = getIntent().getLongExtra("supplier", 0);
        // getMonthData flips this once after a successful load, so the stored value is the inverse
        // of the mode that ends up on screen; onDestroy saves it negated to match.
        mShowChart = SPTool.getBoolean(mContext, "monthIsChart", false);
        getMonthData(getLastYearParams());
    }

    @Override
    protected void initViews() {
        setTitle("月度销售看板");
        initTab();
        mListView.setOnRefreshListener(this);
    }

    private void initTab() {
        mTab.addTab(mTab.newTab().setText(R.string.received_amount));
        mTab.addTab(mTab.newTab().setText(R.string.order_payment_amount));
        mTab.addTab(mTab.newTab().setText(R.string.order_count));
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is saved under "flagKanbanChart" and passed to mChart.init; show
                // then redraws the chart for that tab.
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

    private void setAction1() {
        // While the chart is showing, the icon offers the list, and otherwise the chart; each tap
        // calls switchToChart, which calls back here to swap the icon.
        setAction1(mShowChart ? R.drawable.ic_list : R.drawable.ic_line_chart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToChart();
            }
        });
    }

    private void switchToChart() {
        // The flag flips first because both the icon choice and the animation below read the new
        // value.
        mShowChart = !mShowChart;
        setAction1();
        if (mShowChart) {
            showChart();
        } else {
            showList();
        }
    }

    private void showList() {
        // Lollipop and later use the reveal from the action icon; older versions cross-fade the
        // two panels with alpha animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showElevation();
            reveal(mLvParent, mChartParent);
        } else {
            AnimationUtils.alpha(mLvParent);
            AnimationUtils.alpha(mChartParent, false);
        }
    }

    private void reveal(final View show, final View hide) {
        // View.post queues the work on the UI thread, so the reveal starts after the current
        // layout pass rather than during it.
        mIvAction1.post(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.reveal(mIvAction1, show, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The other panel is set GONE as soon as the reveal starts, so the two
                        // panels are not both left visible.
                        hide.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void showChart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hideElevation();
            reveal(mChartParent, mLvParent);
        } else {
            AnimationUtils.alpha(mChartParent);
            AnimationUtils.alpha(mLvParent, false);
            // Only this pre-Lollipop path starts the chart's XY animation here.
            mChart.animateXY();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_monthly_market;
    }

    private void getMonthData(List<RequestSignEntity> params) {
        // The dialog opens before the request, and result closes it on every outcome.
        ProgressDialogUtil.show(this, "正在加载中....");
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceReport/MainReportCommon", params) {
            @Override
            public void result(String result) {
                Log.e("月度返回", result);
                String tishi = "";
                ProgressDialogUtil.close();
                // An empty response counts as a network problem, and a parsed response whose
                // isSuccess is false counts as a data failure; either one sets tishi and takes the
                // error branch below.
                if (!"".equals(result)) {
                    CommonalityListSuperclass<MonthlyMarketEntity> alc = JsonUtils.fromJson(result, MonthlyMarket.class);
                    if (alc.isSuccess()) {
                        mData = alc.getData();
                        final String yearDate = TimeUtil.getCurrentYearDate();
                        monthly_text_data.setText(yearDate);
                        // MyTask receives mData as its dataTwo, so its merge loop reads from and
                        // writes to the same list.
                        new MyTask(mData).execute();
                        updateChart(mData);
                        // Posted so the toggle runs after the current UI work. A pull-to-refresh
                        // also reaches this line, so each successful reload flips the mode: list
                        // to chart, or chart to list.
                        mChart.post(new Runnable() {
                            @Override
                            public void run() {
                                switchToChart();
                            }
                        });
                    } else {
                        tishi = "数据获取失败,请重新刷新获取";
                    }
                } else {
                    tishi = "网络出现问题,请重试";
                }
                if (!"".equals(tishi)) {
                    // MyTask still runs with null so that its onPostExecute ends the refresh
                    // indicator and redisplays the previous mData.
                    new MyTask(null).execute();
                    toast(tishi);
                    monthly_text_data.setText(tishi);
                }
            }
        }.execute();
    }

    private void addMockData(List<MonthlyMarketEntity> list) {
        List<MonthlyMarketEntity> entities = new ArrayList<>();
        MonthlyMarketEntity last = list.get(1);
        String lastTime = last.getTime();
        double lastReceived = last.getJe_payed_sum();
        double lastReceivable = last.getMoney();
        for (int i = 0; i < 20; i++) {
            MonthlyMarketEntity entity = new MonthlyMarketEntity();
            int subtractor = new Random().nextInt(500);
            lastReceivable = lastReceivable - subtractor;
            lastReceived = lastReceived - subtractor;
            if (lastReceivable < 0) {
                break;
            }
            lastTime = TimeUtil.getPreviousMonth(lastTime);
            entity.setJe_payed_sum(lastReceived);
            entity.setMoney(lastReceivable);
            entity.setTime(lastTime);
            entities.add(entity);
        }
        list.addAll(entities);
    }

    /**
     * Builds two request entries, the account entry and then a JSON object holding the supplier
     * id, the date range and a limit.
     */
    private List<RequestSignEntity> getParams(String startRqCreate, String endRqCreate) {
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        // Hashtable rejects null values, so a null date from TimeUtil throws NullPointerException
        // at put.
        Hashtable<String, Object> table = new Hashtable<>();
        table.put("id_supplier", mSupplierId);
        table.put("start_rq_create", startRqCreate);
        table.put("end_rq_create", endRqCreate);
        // limit is the DateUtils.timeDifference between the two dates.
        table.put("limit", DateUtils.timeDifference(startRqCreate, endRqCreate));
        String creGson = JSON.toJSONString(table);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        return data;
    }

    private List<RequestSignEntity> getParams_2() {
        return getParams(TimeUtil.getFirstDayOfThisYear(), TimeUtil.today());
    }

    /**
     * Used both by the first load and by onRefresh, so a refresh always covers the same span.
     */
    private List<RequestSignEntity> getLastYearParams() {
        return getParams(TimeUtil.getFirstDayOfPreviousYear(), TimeUtil.today());
    }

    private void updateChart(List<MonthlyMarketEntity> data) {
        // An empty list returns early, so the chart keeps whatever it last showed.
        if (data.size() == 0) {
            return;
        }
        List<MonthlyMarketEntity> list = new ArrayList<>();
        // The rows are copied in reverse before charting: a list a, b, c is drawn as c, b, a.
        for (int i = data.size() - 1; i >= 0; i--) {
            list.add(data.get(i));
        }
        mChart.init(list);
        mChart.show();
    }


    @Override
    public void onRefresh() {
        getMonthData(getLastYearParams());
    }

    /**
     * Runs the month merge off the UI thread and then binds the result to mListView; a new
     * instance is created for each load.
     */
    class MyTask extends AsyncTask<Void, Void, List<MonthlyMarketEntity>> {
        private List<MonthlyMarketEntity> data;
        private List<MonthlyMarketEntity> dataTwo;

        public MyTask(List<MonthlyMarketEntity> data) {
            // Only dataTwo is set here; data stays null until onPreExecute.
            dataTwo = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground, and replaces nulls with
            // empty lists so the loops below can iterate them.
            if (data == null) {
                data = new ArrayList<>();
            }
            if (dataTwo == null) {
                dataTwo = new ArrayList<>();
            }
        }

        @Override
        protected List<MonthlyMarketEntity> doInBackground(Void... arg) {
            if (data.isEmpty()) {
                for (int i = 0; i < 12; i++) {
                    MonthlyMarketEntity be = new MonthlyMarketEntity();
                    if (i < 9) {
                        be.setTime("0" + (i + 1));
                    } else {
                        be.setTime("" + (i + 1));
                    }
                    data.add(be);
                }
            }
            // For each row in mData, copies money, order count and paid sum from every dataTwo row
            // whose month part equals that row's time.
            for (int i = 0; i < mData.size(); i++) {
                MonthlyMarketEntity beOne = mData.get(i);
                for (int j = 0; j < dataTwo.size(); j++) {
                    MonthlyMarketEntity beTwo = dataTwo.get(j);
                    // Takes the text after the first "-", so a time of the form year-month yields
                    // the month; a dataTwo time without "-" throws ArrayIndexOutOfBoundsException.
                    String time = beTwo.getTime().split("-")[1];
                    if (beOne.getTime().equals(time)) {
                        beOne.setMoney(beTwo.getMoney());
                        beOne.setOrdercount(beTwo.getOrdercount());
                        beOne.setJe_payed_sum(beTwo.getJe_payed_sum());
                    }
                }
            }
            return mData;
        }

        @Override
        protected void onPostExecute(List<MonthlyMarketEntity> result) {
            super.onPostExecute(result);
            // The first result creates the adapter and attaches it; later results reuse it and
            // only swap its data.
            if (mAdapter == null) {
                mAdapter = new MonthlyMarketAdapter(result, MonthlyMarketActivity.this, R.layout.monthly_market_item);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.setData(result);
                mAdapter.notifyDataSetChanged();
            }
            // Reached after both successful and failed loads, so the pull-to-refresh indicator
            // always ends.
            mListView.onRefreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the negated mode because the next successful load flips it back once.
        SPTool.putBoolean(this, "monthIsChart", !mShowChart);
    }
    /**
     * A concrete subclass bound to MonthlyMarketEntity, passed to JsonUtils.fromJson where a Class
     * object is needed.
     */
    public class MonthlyMarket extends CommonalityListSuperclass<MonthlyMarketEntity> {
    }
}
