/*
 * Loads per-seller brokerage totals for a day, month or year window, shows the overall order,
 * amount and brokerage sums, and sorts the rows on demand. The view's selected tab and a week
 * offset choose a time window from DateUtils; onUpDate and onDownDate shift the offset by one and
 * setTabChange resets it to zero. Each load builds a fresh HttpHelper and sends the window to the
 * buyer or supplier path chosen by the page flag. On success it replaces the shared list, sorts it
 * by amount from high to low and updates the sum line. Redraws go through a Handler, which also
 * sets the view's arrows from the current window.
 */
package cn.jalvetra.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.BaseAdapter;

import cn.jalvetra.R;
import cn.jalvetra.adapter.PartnerBrokerageAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.PartnerBrokerageBean;
import cn.jalvetra.interfaces.iMode.IPartnerBrokerageMode;
import cn.jalvetra.interfaces.iPrensenter.IPartnerBrokeragePresenter;
import cn.jalvetra.interfaces.iView.IPartnerBrokerageView;
import cn.jalvetra.mode.PartnerBrokerageMode;
import cn.jalvetra.utils.DateUtils;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.bean.TimeQuantumBean;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 合作伙伴返佣累计Presenter
 */
public class PartnerBrokeragePresenter implements IPartnerBrokeragePresenter {

    private IPartnerBrokerageView iView;

    private Context mContext;
    private IPartnerBrokerageMode brokerageMode; //Mode

    /**
     * Shared with the adapter built in the constructor; it is changed only in place (clear,
     * addAll, sort), so the adapter keeps seeing it.
     */
    private List<PartnerBrokerageBean.DataBean.ReportBonusSellerListBean> listData; //集合
    private BaseAdapter adapter;
    private int flagPage;

    /**
     * Offset passed straight to DateUtils.getTimeQuantum with the window type, so its sign
     * convention is set there.
     */
    private int week = 0;
    /**
     * Window of the last load; it stays null until the first getDate call, and the handler treats
     * null as no navigation allowed.
     */
    private TimeQuantumBean timeQuantumBean;
    private boolean isShowMonth;

    private static final int DATA_REFRESH = 1;
    /**
     * Bound to the looper of the constructing thread; DATA_REFRESH is the only code it handles.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case DATA_REFRESH:
                    adapter.notifyDataSetChanged();
                    LogUtils.d(String.valueOf(timeQuantumBean));
                    if ( timeQuantumBean != null) {
                        // The first flag is whatever DateUtils.isEndDate reports for the window's
                        // end date; the second is always true once a window exists.
                        iView.setArrEnabled(
                                DateUtils.isEndDate(timeQuantumBean.getEndDate()), true);
                    } else {
                        iView.setArrEnabled(false, false);
                    }
                    break;
            }
        }
    };

    public PartnerBrokeragePresenter(Context context, IPartnerBrokerageView iView){
        this.mContext = context;
        this.iView = iView;
        this.brokerageMode = new PartnerBrokerageMode(context);
        listData = new ArrayList<>();
        adapter = new PartnerBrokerageAdapter(context, listData);

        // Runs after mContext and iView are set, because it formats the zero sums through the
        // context's resources and pushes them to the view.
        getIntents();
    }

    /**
     * 获取Fragment传来的数据
     */
    private void getIntents() {
        flagPage = iView.getIntent().getIntExtra("flag_page", 0);
        setStatistics(0D,0D,0D);
    }

    /**
     * 设置统计信息
     * @param sumOrderValue  订单总数
     * @param sumMoneyValue  交易金额
     * @param sumBrokerageValue  返佣总数
     */
    private void setStatistics(String sumOrderValue, String sumMoneyValue, String sumBrokerageValue){
        String sumOrder = String.format(mContext.getResources().getString(R.string.order_number_2f),
                FormatString.formatDouble(FormatString.Digit.Z, sumOrderValue));

        String sumMoney = String.format(mContext.getResources().getString(R.string.sum_money_2f),
                FormatString.formatDouble(FormatString.Digit.T, sumMoneyValue));

        String sumBrokerage = String.format(mContext.getResources().getString(R.string.sum_brokerage_2f),
                FormatString.formatDouble(FormatString.Digit.T, sumBrokerageValue));


        iView.setSumLayout(View.VISIBLE, sumOrder, sumMoney, sumBrokerage);
    }

    /**
     * 设置统计信息
     * @param sumOrderValue  订单总数
     * @param sumMoneyValue  交易金额
     * @param sumBrokerageValue  返佣总数
     */
    private void setStatistics(double sumOrderValue, double sumMoneyValue, double sumBrokerageValue){
        // Each of the three lines is a resource format string filled with a number from
        // FormatString; the order count uses Digit.Z and both money values use Digit.T. The sum
        // layout is always made visible.
        String sumOrder = String.format(mContext.getResources().getString(R.string.order_number_2f),
                FormatString.formatDouble(FormatString.Digit.Z, sumOrderValue));

        String sumMoney = String.format(mContext.getResources().getString(R.string.sum_money_2f),
                FormatString.formatDouble(FormatString.Digit.T, sumMoneyValue));

        String sumBrokerage = String.format(mContext.getResources().getString(R.string.sum_brokerage_2f),
                FormatString.formatDouble(FormatString.Digit.T, sumBrokerageValue));


        iView.setSumLayout(View.VISIBLE, sumOrder, sumMoney, sumBrokerage);
    }

    /**
     * Counts listSort calls since the last reset; its parity decides whether the requested
     * direction is reversed.
     */
    private int sortFrequency = 0;
    /**
     * This field stays -1 in this class; listSort's parameter of the same name shadows it, so the
     * comparator reads it through PartnerBrokeragePresenter.this.
     */
    private int sortState = -1;

    /**
     * Sorts the shared list in place, then posts a redraw. The comparator returns a sign when old
     * > now, its negation when old < now, and 0 on equality. At an even sortFrequency that sign is
     * the sortState argument; at an odd one it is multiplied by the field's -1. So listSort(18,
     * -1) at count 0 returns -1 for the larger amount, putting larger amounts first, while the
     * same call at count 1 yields +1 and ascending order. The count rises after every call.
     */
    @Override
    /**
     * @param flag 参数为排序类型 订单数：16 交易金额：18 返佣总额：17
     * sortState, -1 从高-低排序  1 从低-高排序
     */
    public void listSort(final int flag, final int sortState) {
        Collections.sort(listData, new Comparator<PartnerBrokerageBean.DataBean.ReportBonusSellerListBean>() {
            @Override
            public int compare(PartnerBrokerageBean.DataBean.ReportBonusSellerListBean beanOld,
                               PartnerBrokerageBean.DataBean.ReportBonusSellerListBean beanNow) {
                int number = sortFrequency % 2; //点击次数的奇偶
                int returns = sortState;
                for (int i = 0; i < number; i++) {
                    returns *= PartnerBrokeragePresenter.this.sortState;
                }
                LogUtils.d("sort : flag : "+ flag + " number : " + number + " returns : " + returns);

                switch (flag){
                    case 16: //16 订单数
                        if (beanOld.getBilltotal() > beanNow.getBilltotal()){
                            return returns;
                        } else {
                            if (beanOld.getBilltotal() == beanNow.getBilltotal()){return 0;}
                        }
                        break;
                    case 17: //17 返佣总额
                        if (beanOld.getJe_bonus() > beanNow.getJe_bonus()){
                            return returns;
                        } else {
                            if (beanOld.getJe_bonus() == beanNow.getJe_bonus()){return 0;}
                        }
                        break;
                    case 18: //18 交易金额
                        if (beanOld.getJe_payed() > beanNow.getJe_payed()) {
                            return returns;
                        } else {
                            if (beanOld.getJe_payed() == beanNow.getJe_payed()){return 0;}
                        }
                        break;
                }
                returns = 0 - returns;
                return returns;
            }
        });
        sortFrequency ++;

        LogUtils.d("sort : " + listData.toString());
        Message msg = new Message();
        msg.what = DATA_REFRESH; //刷新界面
        handler.sendMessage(msg);
    }

    @Override
    public void onDownDate() {
        // Moves the window offset up by one and reloads for the currently checked tab; onUpDate
        // moves it down by one.
        week++;
        getDate(iView.getRadioGroupCheckedID(), week);
    }


    @NonNull
    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onUpDate() {
        week--;
        getDate(iView.getRadioGroupCheckedID(), week);
    }

    /**
     * 标签点击改变
     * @param checkedId radioGroup选中值
     */
    @Override
    public void setTabChange(int checkedId) {
        // A new tab always starts from offset zero.
        week = 0;
        getDate(checkedId, week);
    }

    /**
     * 按选中的时间类型加载数据
     */
    private void getDate(int checkedId, int week){
        // The day, month and year tabs ask DateUtils for window types 5, 2 and 1. An id matching
        // none keeps the previous timeQuantumBean, which must then already exist for the lines
        // below.
        switch (checkedId){
            case R.id.rb_royalty_day: //日
                iView.setMonthVisibility(View.GONE);
                isShowMonth = false;
                timeQuantumBean = DateUtils.getTimeQuantum(5, week);
                break;
            case R.id.rb_royalty_month: //月
                iView.setMonthVisibility(View.GONE);
                isShowMonth = false;
                timeQuantumBean = DateUtils.getTimeQuantum(2, week);
                break;
            case R.id.rb_royalty_year: //年
                iView.setMonthVisibility(View.GONE);
                // Only the year tab sets isShowMonth to true, while the month row is hidden for
                // all three tabs.
                isShowMonth = true;
                timeQuantumBean = DateUtils.getTimeQuantum(1, week);
                break;
        }
        // The range text is shown before the request is sent, so it updates even if the load
        // fails.
        iView.setDateScope(timeQuantumBean.getStartDate() + " - " +timeQuantumBean.getEndDate());
        HttpHelper httpUtils = getHttpUtils();
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("网络访问成功" + s);


                PartnerBrokerageBean bean = JsonUtils.fromJson(s, PartnerBrokerageBean.class);
                if (bean != null) {
                    if (bean.isSuccess()) {
                        // Replaced wholesale on success, so an empty result clears the previous
                        // rows.
                        listData.clear();
                        if ( bean.getData().getReport_bonus_seller_list() != null && bean.getData().getReport_bonus_seller_list().size() > 0){
                            listData.addAll(bean.getData().getReport_bonus_seller_list());
                        }

                        //按照交易金额排序
                        sortFrequency = 0;
                        // sortFrequency is zeroed first so this call sorts by amount (18) from
                        // high to low. It is zeroed again afterwards because listSort increments
                        // it, so the user's next sort starts from the same parity.
                        listSort(18, -1);
                        sortFrequency = 0; //初始化排序次数
                        // Overall sums come from the response's own totals, not from the listed
                        // rows.
                        setStatistics(bean.getData().getZ_billtotal(),
                                bean.getData().getZ_je_payed(),
                                bean.getData().getZ_je_bonus());


                        Message msg = new Message();
                        msg.what = DATA_REFRESH; //刷新界面
                        handler.sendMessage(msg);
                    } else { //返回数据错误
                        // Only the first server message is shown, and then the page closes.
                        iView.toast(bean.getMessage().get(0));
                        iView.pageFinish();
                    }
                } else {
                    iView.toast("网络出错");
                }

            }
        });


        MyApplication appApplication = iView.getMyApplication();

        // flagPage 1 uses the buyer statistics path and 2 the supplier path; with any other value
        // no request is sent, so the list and sums stay unchanged.
        switch ( flagPage ){
            case 1:  //采购商累计
                brokerageMode.queryBrokerageMode("/ServiceReport/BuyerBonusSellStatistic",
                        httpUtils,
                        timeQuantumBean.getStartDate(),
                        timeQuantumBean.getEndDate(),
                        appApplication,
                        iView.getActivity());
                break;
            case 2: //供应商累计
                brokerageMode.queryBrokerageMode("/ServiceReport/SupplierBonusSellStatistic",
                        httpUtils,
                        timeQuantumBean.getStartDate(),
                        timeQuantumBean.getEndDate(),
                        appApplication,
                        iView.getActivity());
                break;
        }

    }

    /**
     * 给不同的数据设置统一样的属性
     * @param bean
     */
    private void operationBean(List<PartnerBrokerageBean.DataBean.ReportBonusSellerListBean> bean) {
        // Blanks one name field per row according to flagPage, changing the beans in place.
        switch (flagPage){
            case 1: //清空供应商名
                for (PartnerBrokerageBean.DataBean.ReportBonusSellerListBean bean1 : bean) {
                    bean1.setGys_name("");
                }
                break;
            case 2: //清空卖家名
                for (PartnerBrokerageBean.DataBean.ReportBonusSellerListBean bean1 : bean) {
                    bean1.setSeller_name("");
                }
                break;
        }
    }

    /**
     * Each load gets its own helper: before shows the progress dialog, after hides it, error logs
     * the exception message, and every hook still calls the superclass.
     */
    @NonNull
    private HttpHelper getHttpUtils() {
        return new HttpHelper(mContext){
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
                iView.hideProgress();
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : " + request.toString());
                iView.showProgress("加载数据","lading...");
                super.before(request);
            }
        };
    }

}
