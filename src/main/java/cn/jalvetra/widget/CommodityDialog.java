/*
 * Shows a filter dialog with a start and end date and one selector, then reports the chosen range
 * on the event bus. The dates default to a month before today and today, in yyyy-MM-dd form. The
 * selector is a goods category when title is "商品"; otherwise it is a customer level list fetched
 * from the server by loadLevels. A category comes back through MerchandiseClassifyActivity, and
 * the caller then passes it to getCategoryIDAndText; a level is picked in rankDialogShow. query
 * checks the range, posts a KanbanQueryEvent with both dates and rank_Id_Item, and dismisses; the
 * constructor shows the dialog at once.
 */
package cn.jalvetra.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.activity.MerchandiseClassifyActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.ClienteleRankSubclass;
import cn.jalvetra.bean.CustomerRankResultTwo;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.Result;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.DateUtils;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.ToastUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class CommodityDialog {

    /**
     * Created in iniLayout; query, close, showDatePickDialog and the level loader all use it after
     * construction.
     */
    private AlertDialog mDialog;

    private BaseActivity mActivity;

    /**
     * Fixed at construction; used as the initial field text and as the defaults of the no-argument
     * getParams.
     */
    private final long mSupplierId;
    private final String mStartDate;
    private final String mEndDate;

    @BindView(R.id.commodity_date01)
    TextView commodity_date01;
    @BindView(R.id.commodity_date02)
    TextView commodity_date02;
    @BindView(R.id.commodity_leibie)
    TextView commodity_leibie;
    @BindView(R.id.commodity_spinner)
    TextView commodity_spinner;
    private String title;//标题

    public CommodityDialog(BaseActivity activity, String title, long supplierId) {
        this.mActivity = activity;
        this.title = title;
        mSupplierId = supplierId;
        // Must stay dash-separated yyyy-MM-dd, because query and showDatePickDialog split the
        // field text on '-' and parse three numbers.
        mStartDate = TimeUtil.getPreviousMonth(TimeUtil.today(),"yyyy-MM-dd");
        mEndDate = TimeUtil.today();

        // Runs last because it reads title and writes mStartDate and mEndDate into the bound
        // views.
        iniLayout();
    }

    private void iniLayout() {
        View rootView = mActivity.getLayoutInflater().inflate(R.layout.dialog_kanban, null);
        // Fills the four TextView fields and attaches the click handlers; the fields are null
        // until this call.
        ButterKnife.bind(this, rootView);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(rootView);
        mDialog = builder.create();
        Window window = mDialog.getWindow();
        // The ColorDrawable is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        commodity_date01.setText(mStartDate);
        commodity_date02.setText(mEndDate);

        // Exact, case-sensitive match; any other title, including null, takes the customer level
        // branch.
        if("商品".equals(title)){
            commodity_leibie.setText("商品类别：");
        }else {
            commodity_leibie.setText("客户级别：");
            // Levels are fetched only in this branch, matching the check in selectType.
            loadLevels();
        }

        mDialog.show();
    }

    @OnClick(R.id.commodity_date01)
    public void onStartClicked() {
        showDatePickDialog(R.id.commodity_date01).show();
    }
//结束日期
    @OnClick(R.id.commodity_date02)
    public void onEndClicked() {
        showDatePickDialog(R.id.commodity_date02).show();
    }

    @OnClick(R.id.dialog_kanban_btn_search)
    public void query() {
        String start = commodity_date01.getText().toString().trim();
        String end = commodity_date02.getText().toString().trim();

        //2016-08-20       2016-08-23  转化成这样 20160820    20160823
        String[] kaishiSZ = start.split("-");
        // Joins the parts into a yyyyMMdd number, e.g. "2016-08-20" becomes 20160820 and
        // "2016-08-23" becomes 20160823; zero-padded, fixed-width numbers sort like dates. Text
        // that is not three numeric dash parts throws here.
        int ksString = Integer.valueOf(kaishiSZ[0]+kaishiSZ[1]+kaishiSZ[2]);
        String[] jieShuSZ = end.split("-");
        int jsString = Integer.valueOf(jieShuSZ[0]+jieShuSZ[1]+jieShuSZ[2]);
        if(jsString >= ksString){
            MyEventBus.post(new KanbanQueryEvent(start, end,rank_Id_Item));//post之后 跳转过去的Activity都可以接收到
            mDialog.dismiss();
        }else {
            // The dialog stays open so the user can correct the dates.
            toast("结束日期不能早于开始日期");
        }
    }

    @OnClick(R.id.dialog_update_iv_close)
    public void close() {
        mDialog.dismiss();
    }

    //商品分类
    @OnClick(R.id.commodity_spinner)
    public void selectType() {
        if("商品".equals(title)){
            showCategory();
        }else {
            // rank_Rank stays null until the level list has been loaded and published on the UI
            // thread, or if loading failed.
            if(rank_Rank!=null){
                rankDialogShow();
            }else {
                toast("sorry!客户级别获取不成功!");
            }
        }
    }

    /**
     * 日期选择dialog

     */
    public Dialog showDatePickDialog(int textViewId) {
        // Looks the view up in mDialog, so the id must belong to the dialog layout, and its text
        // must already be yyyy-MM-dd.
        final TextView text = (TextView) mDialog.findViewById(textViewId);
        String[] time = text.getText().toString().trim().split("-");
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added, and month and day are
                // zero-padded to keep query's number compare valid; year 2016, month 7, day 5
                // gives "2016-08-05".
                String month_s = "" + (month + 1);
                if (month + 1 < 10) {
                    month_s = "0" + month_s;
                }
                String dayOfMonth_s = "" + dayOfMonth;
                if (dayOfMonth < 10) {
                    dayOfMonth_s = "0" + dayOfMonth_s;
                }
                text.setText(year + "-" + month_s + "-" + dayOfMonth_s);
            }
        };
        // The stored month is 1-based, so 1 is subtracted to hand DatePickerDialog its zero-based
        // month.
        return new DatePickerDialog(mActivity, dateListener//
                , Integer.valueOf(time[0]), Integer.valueOf(time[1]) - 1, Integer.valueOf(time[2]));
    }

    /**
     * 商品分类
     */
    private void showCategory() {
        // Uses request code 60; the result arrives in the host activity, and this dialog learns
        // the choice only through getCategoryIDAndText.
        mActivity.startActivityForResult(new Intent(mActivity, MerchandiseClassifyActivity.class).//
                putExtra("sign", "supplier").putExtra("commoditySign", 60), 60);
    }

    private int[] rank_Id;
    private String[] rank_Rank;
    private long rank_Id_Item;

    //客户级别
    private void loadLevels() {
        // Every branch below closes this progress dialog, either directly or through the worker
        // thread.
        ProgressDialogUtil.show(mActivity, "正在加载中....");
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(mActivity.getAccountEntity());
        RequestSignEntity rse = new RequestSignEntity();
        // The request body is an empty JSON object, sent after the account entity.
        rse.setContent("{}");
        rse.setTitle(StataicHttpEntiy.obj);
        data.add(rse);
        String url = StataicHttpEntiy.Url_2 + "ServiceCustomerType/GetAll";
        new AbstractAsyncWeb(url, data) {
            @Override
            public void result(String result) {
                // An empty response is treated as a network failure.
                if (!"".equals(result)) {
                    Result<CustomerRankResultTwo> cr = JsonUtils.fromJson(result, ClienteleRankSubclass.class);
                    final List<CustomerRankResultTwo> data = cr.getData();
                    if (!data.isEmpty()) {

                        // One slot longer than the server list for the leading all-levels entry;
                        // three levels give arrays of length 4.
                        final int[] ids = new int[data.size() + 1];
                        final String[] ranks = new String[data.size() + 1];
                        mDialog.show();
                        new Thread() {
                            @Override
                            public void run() {
                                for (int i = 0; i < data.size() + 1; i++) {
                                    if (i == 0) {
                                        ids[i] = 0;
                                        ranks[i] = "全　部";
                                    } else {
                                        CustomerRankResultTwo crrt = data.get(i - 1);
                                        ids[i] = crrt.getId();
                                        ranks[i] = crrt.getName();
                                    }
                                }
                                // The arrays are published on the UI thread, where selectType and
                                // rankDialogShow read them.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rank_Id = ids;
                                        rank_Rank = ranks;
                                    }
                                });
                                // Safe to call off the UI thread, since closeProgress posts its
                                // work to the UI thread.
                                closeProgress();
                            }
                        }.start();
                    } else {
                        toast("sorry!获取级别数据失败!");
                        closeProgress();
                    }
                    Log.e("新增客户", cr.toString());
                } else {
                    toast("访问网络出现问题!");
                    closeProgress();
                }
            }
        }.execute();
    }

    /**
     * Posts to the UI thread so callers on worker threads can close the progress dialog.
     */
    private void closeProgress() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.close();
            }
        });
    }

    private void toast(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    /**
     * @return 默认参数
     */
    private List<RequestSignEntity> getParams() {
        return getParams(mStartDate, mEndDate);
    }

    /**
     * @param start:开始
     * @param end：结束
     * @return 参数
     */
    private List<RequestSignEntity> getParams(String start, String end) {
        // Builds the account entity plus a JSON body with supplier id, both dates and a limit from
        // DateUtils.timeDifference(start, end).
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(mActivity.getAccountEntity());
        Hashtable<String, Object> table = new Hashtable<>();
        table.put("id_supplier", mSupplierId);
        table.put("start_rq_create", start);
        table.put("end_rq_create", end);
        table.put("limit", DateUtils.timeDifference(start, end));
        String creGson = JSON.toJSONString(table);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        return data;
    }

    //图表查询
    public static class KanbanQueryEvent {
        /**
         * Payload posted by query: both dates in yyyy-MM-dd form and the selected level or
         * category id, where 0 means none or all.
         */
        public final String start;
        public final String end;
        public final long rank_id_item;

        public KanbanQueryEvent(String start, String end,long rank_id_item) {
            super();
            this.start = start;
            this.end = end;
            this.rank_id_item = rank_id_item;
        }
    }

    /**
     * 级别dialog选择
     */
    private void rankDialogShow() {
        new android.app.AlertDialog.Builder(mActivity).setTitle("级别选择").setItems(rank_Rank, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                // The adapter's item is rank_Rank[which], so this text matches the tapped row.
                String selectStr = alertDialog.getListView().getAdapter().getItem(which).toString();

                commodity_spinner.setText(selectStr);

                // which indexes the same position in rank_Id, turning the shown name into its id.
                rank_Id_Item = rank_Id[which];
            }
        }).create().show();
    }

    /**
     * Sets the selector text and the id that the next query event will carry.
     */
    public void getCategoryIDAndText(String category,long rank_Id_Item) {
        commodity_spinner.setText(category);
        this.rank_Id_Item = rank_Id_Item;
    }
}
