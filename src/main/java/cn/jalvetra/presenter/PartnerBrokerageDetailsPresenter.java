/*
 * Loads the brokerage detail rows for one customer within a date range, feeds them to a list
 * adapter, and supplies date-picking helpers for the range fields. The constructor builds the
 * shared list and the adapter over it, then reads the page type from the view's intent. queryData
 * uses that type to pick the request path and which alias field to blank. Each query creates a
 * fresh HttpHelper whose hooks drive the progress dialog, attaches a success callback, and hands
 * the helper to the mode object to send. Results replace the shared list in place, and a Handler
 * message tells the adapter to redraw.
 */
package cn.jalvetra.presenter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.jalvetra.adapter.PartnerBrokerageDetailsAdapter;
import cn.jalvetra.bean.PartnerBrokerageDetailsBean;
import cn.jalvetra.interfaces.iMode.IPartnerBrokerageDetailsMode;
import cn.jalvetra.interfaces.iPrensenter.IPartnerBrokerageDetailsPresenter;
import cn.jalvetra.interfaces.iView.IPartnerBrokerageDetailsView;
import cn.jalvetra.mode.PartnerBrokerageDetailsMode;
import cn.jalvetra.utils.DateUtils;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;

import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 返佣明细Presenter
 */

public class PartnerBrokerageDetailsPresenter implements IPartnerBrokerageDetailsPresenter {

    /**
     * Message code the handler below reacts to; messages with any other what value are ignored.
     */
    private static final int DATA_REFRESH = 3;
    private IPartnerBrokerageDetailsView iView;
    private Context mContext;
    private IPartnerBrokerageDetailsMode mode;

    private int pageFlag; //判断页面类型 flag_page == 1 代表采购商，2 代表供应商
    private BaseAdapter adapter;
    private List<PartnerBrokerageDetailsBean.DataBean.OrderHeadListBean> listData;

    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that builds the
     * presenter, and the adapter refresh runs on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case DATA_REFRESH:
                    adapter.notifyDataSetChanged();
                    break;
            }

        }
    };

    public PartnerBrokerageDetailsPresenter(Context context, IPartnerBrokerageDetailsView iView){
        this.mContext = context;
        this.iView = iView;
        // The adapter is given this same list instance, so the later clear and addAll calls on
        // listData are what it displays; listData must not be reassigned.
        listData = new ArrayList<>();
        adapter = new PartnerBrokerageDetailsAdapter(context, listData);

        //一些数据准备
        getIntents();

        mode = new PartnerBrokerageDetailsMode(context);

    }

    /**
     * 获取Fragment放入的数据
     */
    private void getIntents() {
        // A missing extra yields 0, which matches neither page case, so queryData then sends no
        // request and operationBean changes nothing.
        pageFlag = iView.getIntent().getIntExtra("flag_page", 0);
    }

    /**
     * 网络获取数据
     * @param startDate
     * @param endDate
     * @param customer_code
     */
    @Override
    public void queryData(String startDate, String endDate, String customer_code) {
        // A new helper per query, so the callbacks set here belong to this request only; both must
        // be attached before the mode sends the request.
        HttpHelper httpUtils = getHttpUtils();
        // The file-download callback is left empty; results arrive through the string callback
        // below.
        httpUtils.setOnFileSuccess(new HttpHelper.OnFileSuccess() {
            @Override
            public void onSuccess(File s, Call call, Response response) {

            }
        });
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("返佣明细 ："+s);
                // A null bean means the body could not be parsed into the bean; that case only
                // shows a toast and leaves the list as it was.
                PartnerBrokerageDetailsBean bean = JsonUtils.fromJson(s, PartnerBrokerageDetailsBean.class);
                if (bean != null) {
                    if (bean.isSuccess()){
                        // Cleared even when the new result is empty, so a range with no orders
                        // shows an empty list rather than stale rows.
                        listData.clear();
                        if (bean.getData().getOrder_head_list() != null && bean.getData().getOrder_head_list().size() > 0){
                            // Blanks the alias field matching the page type before the rows enter
                            // the shared list.
                            operationBean(bean.getData().getOrder_head_list()); //设置显示不一样部分数据的处理
                            listData.addAll(bean.getData().getOrder_head_list());//添加数据到List
                            LogUtils.d(listData.toString());
                        }

                        // The redraw is posted through the handler instead of calling the adapter
                        // directly.
                        Message msg = new Message();
                        msg.what = DATA_REFRESH; //刷新界面
                        handler.sendMessage(msg);
                    } else { //返回数据错误
                        // Shows only the first server message, then closes the page.
                        iView.toast(bean.getMessage().get(0));
                        iView.pageFinish();
                    }
                } else {
                    iView.toast("服务器异常");
                }
            }
        });

        /** 判断页面类型进行查询
         * 采购商：/ServiceReport/BuyerBonusSellStatisticDetail
         * 供应商：/ServiceReport/SupplierBonusSellStatisticDetail
         */
        switch (pageFlag){
            // pageFlag 1 uses the buyer detail path and 2 the supplier path; any other value sends
            // nothing.
            case 1: //采购商
                mode.queryBrokerageMode("/ServiceReport/BuyerBonusSellStatisticDetail",
                        httpUtils, startDate, endDate, customer_code,
                        iView.getMyApplication(), iView.getActivity());
                break;
            case 2: //供应商
                mode.queryBrokerageMode("/ServiceReport/SupplierBonusSellStatisticDetail",
                        httpUtils, startDate, endDate, customer_code,
                        iView.getMyApplication(), iView.getActivity());
                break;
        }
    }

    /**
     * 给不同的数据设置统一样的属性
     * @param bean
     */
    private void operationBean(List<PartnerBrokerageDetailsBean.DataBean.OrderHeadListBean> bean) {
        // Mutates the given beans in place; it is called before they are copied into listData, so
        // the list holds the blanked values.
        switch (pageFlag){
            case 1: //清空采购商别名
                for ( PartnerBrokerageDetailsBean.DataBean.OrderHeadListBean bean1 : bean) {
                    bean1.setAlias_cgs("");
                }
                break;
            case 2: //清空供应商别名
                for ( PartnerBrokerageDetailsBean.DataBean.OrderHeadListBean bean1 : bean) {
                    bean1.setAlias_gys("");
                }
                break;
        }
    }

    /**
     * Adapter
     * @return
     */
    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * 默认时间，获取当前日期
     * @return
     */
    @Override
    public String defaultDate() {
        // Produces the same yyyy-MM-dd form that onCreateDialog splits, so a view holding this
        // default can open the picker.
        long date = System.currentTimeMillis();
        return DateUtils.formatLongToString("yyyy-MM-dd", date);
    }

    /**
     * Reads the current yyyy-MM-dd text of dateView to preset the picker and writes the chosen
     * date back in the same form; the text must have at least three dash-separated numeric parts.
     * DatePickerDialog months are zero-based, so the parsed month is reduced by one here and
     * raised by one in onDateSet.
     */
    @Override
    public Dialog onCreateDialog(final TextView dateView) {
        /**
         * 初始化日期功能
         */
        //初始化时间对话框
        String[] date = dateView.getText().toString().split("-");
        LogUtils.d("时间对象 ： ", date[0] + "年" + date[1] + "月" +date[2]);
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Zero-pads month and day to two digits: month index 2 becomes "03" and day 5
                // becomes "05", keeping the text parseable by the next call.
                String month_s = month + 1 + "";
                if ((month + 1) < 10) {
                    month_s = "0" + month_s;
                }
                String dayOfMonth_s = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    dayOfMonth_s = "0" + dayOfMonth_s;
                }
                dateView.setText(year + "-" + month_s + "-" + dayOfMonth_s);
            }
        };

        return new DatePickerDialog(mContext,
                dateListener,
                Integer.valueOf(date[0]),
                Integer.valueOf(date[1]) - 1,
                Integer.valueOf(date[2]));
    }

    /**
     * Hooks wrap every request: before shows the progress dialog, after hides it, and error only
     * logs; each still calls the superclass version.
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
                iView.showProgress("加载数据","loading...");
                super.before(request);
            }
        };
    }
}
