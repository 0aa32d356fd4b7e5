/*
 * Shows a user's commission figures for a day, month or year period, with arrow buttons that step
 * to earlier or later periods. Each tab change or step runs getDate, which asks DateUtils for the
 * period's start and end dates, shows them, and calls getRoyalty. getRoyalty posts the user id and
 * dates to ServiceReport/BonusSellStatistic in the background. The reply is stored in listData,
 * and an UP_DATA message makes mHandler rebuild the list adapter and set the arrows. The switching
 * action opens CommodityRoyaltyActivity.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.PushMoneyListAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.RoyaltyBean;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.DateUtils;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.bean.TimeQuantumBean;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * 提成页面
 */

public class PushMoneyActivity extends ToolbarActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {


    @BindView(R.id.rg_royalty)
    RadioGroup radioGroup;
    @BindView(R.id.tv_royalty_month)
    TextView month;
    @BindView(R.id.v_month_line)
    View month_line;
    @BindView(R.id.lv_royalty)
    ListView listView;

    @BindView(R.id.ib_item_royalty_left)
    ImageButton ibLeft;
    @BindView(R.id.ib_item_royalty_right)
    ImageButton ibRight;

    @BindView(R.id.tv_royalty_date)
    TextView tvDate;


    private BaseAdapter adapter;
    /**
     * Replaced by the list from each successful reply and set to null on an unsuccessful one.
     * mHandler reads it when it builds the next adapter.
     */
    private List<RoyaltyBean.DataBean.ListBean> listData;
    /**
     * True only for the year tab. It is passed to PushMoneyListAdapter and is set together with
     * the month header's visibility.
     */
    private boolean isShowMonth;
    private TimeQuantumBean timeQuantumBean;
    /**
     * Read from the launching intent's extras in initData, with 0 when the key is absent, and sent
     * as id_user in every query.
     */
    private long id_user;
    private final int UP_DATA = 1;

    /**
     * Created while the activity is constructed, so it is bound to the main looper. The network
     * result posts UP_DATA here, so the adapter is rebuilt on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UP_DATA:
                    adapter = new PushMoneyListAdapter(mContext, listData, isShowMonth);
                    listView.setAdapter(adapter);
                    // The left arrow is enabled whenever a period exists. The right arrow depends
                    // on DateUtils.isEndDate for the period's end date. With no period, both
                    // arrows are disabled.
                    if (timeQuantumBean != null) {
                        ibLeft.setEnabled(true);
                        ibRight.setEnabled(DateUtils.isEndDate(timeQuantumBean.getEndDate()));
                    } else {
                        ibRight.setEnabled(false);
                        ibLeft.setEnabled(false);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        id_user = extras.getLong("id_user", 0);
    }

    @Override
    protected void initViews() {
        setTitle("我的提成");
        setTvAction(R.string.switching, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switching();
            }
        });
        radioGroup.setOnCheckedChangeListener(this);
        ibLeft.setOnClickListener(this);
        ibRight.setOnClickListener(this);
        // Checking the month tab after the listener is attached fires onCheckedChanged, which
        // loads the current month as the first query.
        radioGroup.check(R.id.rb_royalty_month);

        adapter = new PushMoneyListAdapter(mContext, listData, false);
        listView.setAdapter(adapter);

        // Hides the month header here as well; the month tab's branch in getDate already hides it.
        setMonthVisibility(View.GONE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_royalty;
    }

    private void setMonthVisibility(int visibility) {
        month_line.setVisibility(visibility);
        month.setVisibility(visibility);
    }

    private void switching() {
        Intent intent = new Intent(mContext, CommodityRoyaltyActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_item_royalty_left:
                onUpDate();
                break;
            case R.id.ib_item_royalty_right:
                onDownDate();
                break;
        }
    }

    //查看后一个时间段
    private void onDownDate() {
        // week is the offset passed to DateUtils.getTimeQuantum along with the checked tab's
        // Calendar field. The right arrow raises it by one, the left arrow lowers it by one, and a
        // tab change resets it to 0.
        week++;
        getDate(radioGroup.getCheckedRadioButtonId(), week);
    }

    //查看前一个时间段
    private void onUpDate() {
        week--;
        getDate(radioGroup.getCheckedRadioButtonId(), week);
    }

    private int week = 0;

    //菜单监听
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        week = 0;
        getDate(checkedId, week);
    }

    /**
     * 获取时间
     */
    private void getDate(int checkedId, int week) {
        // A checked id that matches no tab leaves timeQuantumBean as it was, so the dates shown
        // and queried stay those of the previous period.
        switch (checkedId) {
            //日
            case R.id.rb_royalty_day:
                setMonthVisibility(View.GONE);
                isShowMonth = false;
                timeQuantumBean = DateUtils.getTimeQuantum(Calendar.DATE, week);
                break;
            //月
            case R.id.rb_royalty_month:
                setMonthVisibility(View.GONE);
                isShowMonth = false;
                timeQuantumBean = DateUtils.getTimeQuantum(Calendar.MONTH, week);
                break;
            //年
            case R.id.rb_royalty_year:
                setMonthVisibility(View.VISIBLE);
                isShowMonth = true;
                timeQuantumBean = DateUtils.getTimeQuantum(Calendar.YEAR, week);
                break;
        }
        tvDate.setText(timeQuantumBean.getStartDate() + " - " +
                timeQuantumBean.getEndDate());
        getRoyalty();
    }

    /**
     * 查询数据
     *
     */
    private void getRoyalty() {
        // 查询key
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        // The query body is the account entity followed by one JSON entity holding id_user, sdate
        // and edate. Hashtable accepts no null values, so both dates must be non-null.
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("id_user", id_user);
        // Without a period, no request is sent and the list keeps what it already shows.
        if (timeQuantumBean != null) {
            cre.put("sdate", timeQuantumBean.getStartDate());
            cre.put("edate", timeQuantumBean.getEndDate());
            setPostObj(data, cre);
            new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceReport/BonusSellStatistic", data) {

                @Override
                protected void onPreExecute() {
                    // The loading dialog opens before the request and is closed in onPostExecute.
                    ProgressDialogUtil.show(mContext, "正在加载...");
                }

                @Override
                public void result(String result) {
                    // A null or empty reply changes nothing. A reply that is not a success
                    // rebuilds the list with no data.
                    if (result != null && !result.equals("")) {
                        LogUtils.d("timeQuantumBean BonusSellStatistic 提成信息 ：" + result);
                        RoyaltyBean royaltyBean = JsonUtils.fromJson(result, RoyaltyBean.class);
                        if(royaltyBean.isSuccess()){
                            listData = royaltyBean.getData().getList();
                        } else {
                            listData = null;
                        }
                        // Handing the update to mHandler keeps the adapter swap on the main
                        // thread, whatever thread result runs on.
                        Message msg = new Message();
                        msg.what = UP_DATA;
                        mHandler.sendMessage(msg);
                    }
                }

                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    ProgressDialogUtil.close();
                }
            }.execute();
        }
    }

    private void setPostObj(List<RequestSignEntity> data, Hashtable<String, Object> cre) {
        // Serialises the map with fastjson and appends it as a request entity titled
        // StataicHttpEntiy.obj, after any entities already in data.
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
    }
}
