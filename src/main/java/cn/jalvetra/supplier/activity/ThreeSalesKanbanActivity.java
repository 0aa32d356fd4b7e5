/*
 * Shows one of three sales dashboards. The "name" extra ("商品", "地区" or "客户") fixes the title, the
 * report path, the filter key and the query dialog. The range in monthOne and monthQueen moves by
 * one month through dateSwitch; each click on kanban_zuo, or on kanban_you when it is allowed,
 * clears listData, resets PageIndex to 1 and calls asynGoGo. asynGoGo posts a login entity and a
 * JSON body, then appends the returned rows to listData, which feeds an adapter built once.
 * Pull-to-refresh reloads page 1, and an idle scroll at the last row fetches the next page until
 * listData reaches totalCount.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.ThreeSalesKanbanAdapter;
import cn.jalvetra.supplier.dialog.CommodityDialog;
import cn.jalvetra.supplier.dialog.RegionDialogShow;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.MonthlyMarketEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 说明/用途：商品 / 地区 / 客户 销售看板
 */
public class ThreeSalesKanbanActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou,
        TelListView.OnRefreshListener, View.OnClickListener, TelListView.OnScrollSlide{
    private String name;//区分三个情况
    public String monthOne,monthQueen,atpresentDate;
    private long id_gys;
    private TelListView kanban_listview;
    private LinearLayout kanban_you,kanban_zuo;
    private TextView kanban_date,kanban_tishi;
    private CommonTitleLayou kanban_ctl;
    /**
     * Replaces both ends of the range and redraws the "start至end" label but does not reload, so a
     * caller must follow with asynGoGo for the list to match the label.
     */
    public void setTextViewString(String stringOne,String stringQueen){
        monthOne = stringOne;
        monthQueen = stringQueen;
        kanban_date.setText(monthOne+"至"+monthQueen);
    }
    public AppApplication aat;
    private ThreeSalesKanbanAdapter tska;
    public SharedPreferences spf;
    public Gson gson;
    /**
     * Result code that onActivityResult matches to pass a chosen category into commodityDialog;
     * other codes are ignored.
     */
    public final int SIGN_B = 60;
    private CommodityDialog commodityDialog;
    private Dialog dialog;

    /**
     * Rows gathered over every loaded page; emptyData and onRefresh clear it, and each successful
     * asynGoGo response appends to it.
     */
    public List<MonthlyMarketEntity> listData = new ArrayList<>();

    /**
     * Month offset passed to TimeUtil; it starts at 0, kanban_zuo lowers it and kanban_you raises
     * it, so two zuo clicks then one you click leave -1.
     */
    private int dateSwitch = 0;
    /**
     * Total from the last successful response; onScrollSlide compares listData.size() with it to
     * decide whether another page exists.
     */
    private int totalCount;
    /**
     * Cleared by onRefresh when it dropped rows and set back on every idle scroll event.
     */
    private boolean canLoadMore = true;
    /**
     * 1-based page sent as "pageIndex"; with Limit 13 and totalCount 30, pages 1 to 3 are needed.
     */
    public int PageIndex = 1;
    private int Limit = 13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three_kanban_activity);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        // Defaults to 0 when the extra is missing; it is sent as "id_supplier".
        id_gys = intent.getLongExtra("id_gys",0);

        kanban_ctl = (CommonTitleLayou) findViewById(R.id.kanban_ctl);
        kanban_listview = (TelListView) findViewById(R.id.kanban_listview);
        kanban_zuo = (LinearLayout) findViewById(R.id.kanban_zuo);
        kanban_date = (TextView) findViewById(R.id.kanban_date);
        kanban_you = (LinearLayout) findViewById(R.id.kanban_you);
        kanban_tishi = (TextView) findViewById(R.id.kanban_tishi);
        aat = (AppApplication) getApplication();
        gson = aat.getGson();
        spf = BaseSharePreference.getSharedPre(this);

        // Must run after the views, gson and spf are set, because it registers listeners and
        // starts the first request.
        setIniLayou();
    }

    private void setIniLayou(){
        // A name matching none of the three leaves the title as laid out, and asynGoGo then leaves
        // the report path empty.
        if ("商品".equals(name)){
            kanban_ctl.setTextViewText("商品销售看板");
        }else if ("地区".equals(name)){
            kanban_ctl.setTextViewText("地区销售看板");
        }else if ("客户".equals(name)){
            kanban_ctl.setTextViewText("客户订货看板");
        }
        kanban_ctl.setVisibilityLayou(false);
        kanban_ctl.setOnClickTitleLayou(this);
        kanban_listview.setonRefreshListener(this);
        kanban_zuo.setOnClickListener(this);
        kanban_you.setOnClickListener(this);
        kanban_listview.setOnScrollSlide(this);

         // The first range ends today, so monthQueen equals atpresentDate and kanban_you is
         // refused until kanban_zuo has moved the range back.
         atpresentDate = TimeUtil.getDay(0);
         monthOne = TimeUtil.getFirstDayOfRear(dateSwitch);
        kanban_date.setText(monthOne+"至"+atpresentDate);
        monthQueen = atpresentDate;

        asynGoGo(monthOne,monthQueen,0);
    }

    /**
     * 查询数据; 请求完成后无论有没有数据都会设置 Adapter
     */
    public void asynGoGo(String start_rq_create,String end_rq_create,long sign){
        // sign picks the category, region or level filter; 0 sends an empty string, and every call
        // here passes 0.
        ProgressDialogUtil.showLoadingDialog(ThreeSalesKanbanActivity.this,"正在查询中....");
        List<RequestSignEntity> data = new ArrayList<>();
        // The first entity carries the stored account, password and session id; a missing
        // preference becomes an empty string.
        RequestSignEntity request = NetWorkUtil.getRequest(
                spf.getString(aat.getEncryptAccount(), ""),
                spf.getString(aat.getEncryptPassword(), ""),
                spf.getString("sessionid", ""),
                this);
        data.add(request);

        Hashtable<String, Object> cre = new Hashtable<>();
        // Hashtable rejects null values, so both dates must be non-null; 地区 and 客户 put
        // end_rq_create again with the same value, while 商品 sends the range under the "_forstatic"
        // keys.
        cre.put("end_rq_create",end_rq_create);
        cre.put("pageIndex",PageIndex);
        cre.put("limit",Limit);
        cre.put("id_supplier",id_gys);
        String urlWhy = "",signText = "";
        // For example, sign 5 becomes "5", while 0 leaves signText as "".
        if (sign != 0){
            signText = sign + "";
        }
        if ("商品".equals(name)){
            urlWhy = "ServiceReport/Sales";
            cre.put("start_rq_create_forstatic",start_rq_create);
            cre.put("end_rq_create_forstatic",end_rq_create);
            cre.put("id_spfl_father",signText);
        }else if ("地区".equals(name)){
            urlWhy = "ServiceReport/AreaStatistic";
            cre.put("start_rq_create",start_rq_create);
            cre.put("end_rq_create",end_rq_create);
            cre.put("checktype",signText);
        }else if ("客户".equals(name)){
            urlWhy = "ServiceReport/Order";
            cre.put("start_rq_create",start_rq_create);
            cre.put("end_rq_create",end_rq_create);
            cre.put("cgs_level",signText);
        }
        String creGson = gson.toJson(cre);

        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);

        // The URL is StataicHttpEntiy.Url plus the path chosen above; an empty result string is
        // treated as a network failure.
        new AbstractAsyncWeb(StataicHttpEntiy.Url+urlWhy,data) {
            @Override
            public void result(String result) {
                Log.e("三大查询",result);
                String tishi = "";
                if (!"".equals(result)){
                    // The reply is parsed as MonthlyMarketActivity.MonthlyMarket into the list
                    // wrapper, and isSuccess decides between appending rows and the failure
                    // message.
                    CommonalityListSuperclass<MonthlyMarketEntity> alc = gson.fromJson(result, MonthlyMarketActivity.MonthlyMarket.class);
                    if (alc.isSuccess()){
                        totalCount = alc.getTotalCount();
                        List<MonthlyMarketEntity> list = alc.getData();
                        if (!list.isEmpty()){
                            kanban_tishi.setVisibility(View.GONE);
                            // Rows are only appended, never replaced, which is why emptyData and
                            // onRefresh clear listData before page 1 is asked for.
                            listData.addAll(list);
                        }else {
                            tishi = "Sorry!你还没有数据.!>_<!";
                        }
                    }else{
                        tishi = "数据获取失败,请重新刷新获取";
                    }
                }else{
                    tishi = "网络出现问题,请重试";
                }

                // The adapter is created on the first response even when it is empty or failed;
                // later responses only notify it.
                if (tska == null){
                    tska = new ThreeSalesKanbanAdapter(listData,ThreeSalesKanbanActivity.this,R.layout.three_sales_item);
                    kanban_listview.setAdapter(tska);
                }else{
                    tska.notifyDataSetChanged();
                }
                ProgressDialogUtil.closeLoadingDialog();
                kanban_listview.onRefreshComplete();
                // Any message (no rows, server failure or empty reply) shows a toast and
                // kanban_tishi; kanban_tishi is hidden again only when a later response returns
                // rows.
                if (!"".equals(tishi)){
                    // A failed later page is asked for again on the next scroll.
                    if (PageIndex > 1){
                        PageIndex--;
                    }
                    Toast.makeText(ThreeSalesKanbanActivity.this, tishi, Toast.LENGTH_SHORT).show();
                    kanban_tishi.setVisibility(View.VISIBLE);
                    kanban_tishi.setText(tishi);
                }
            }
        }.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Moves one month back; the end comes from TimeUtil.getPreviousMonthEnd for the same
            // offset.
            case R.id.kanban_zuo:
                emptyData();
                dateSwitch--;
                monthOne = TimeUtil.getFirstDayOfRear(dateSwitch);
                monthQueen = TimeUtil.getPreviousMonthEnd(dateSwitch);
                kanban_date.setText(monthOne+"至"+monthQueen);
                asynGoGo(monthOne,monthQueen,0);
                break;
            case R.id.kanban_you:
                // Refused while the range already ends today; otherwise the range moves one month
                // forward.
                if (monthQueen.equals(atpresentDate)){
                    Toast.makeText(ThreeSalesKanbanActivity.this,"亲,没有下月的信息.", Toast.LENGTH_SHORT).show();
                }else{
                    dateSwitch++;
                    emptyData();
                    monthOne = TimeUtil.getFirstDayOfRear(dateSwitch);
                    monthQueen = TimeUtil.getPreviousMonthEnd(dateSwitch);
                    // Splitting on "-" gives year, month and day. When the new start falls in
                    // today's year and month, the end is clamped to
                    // today instead of the month end.
                    String[] atpresent = atpresentDate.split("-");
                    String[] month = monthOne.split("-");
                    // Only year and month are compared; the day parts are ignored.
                    if (atpresent[0].equals(month[0]) && atpresent[1].equals(month[1])){
                        monthQueen = atpresentDate;
                    }
                    kanban_date.setText(monthOne+"至"+monthQueen);
                    asynGoGo(monthOne,monthQueen,0);
                }
                break;
        }
    }

    /**
     * Resets paging and rows but leaves canLoadMore and totalCount; the next successful response
     * overwrites totalCount.
     */
    public void emptyData(){
        PageIndex = 1;
        if (!listData.isEmpty()){
            listData.clear();
        }
    }

    @Override
    public void onRefresh() {
        // Unlike emptyData, dropping rows also clears canLoadMore, so the idle scroll event that
        // follows the pull does not request page 2 at once.
        PageIndex = 1;
        if (!listData.isEmpty()){
            listData.clear();
            canLoadMore = false;
        }
        asynGoGo(monthOne,monthQueen,0);
    }

    @Override
    public void onClickReturn() {
        finish();
    }

    @Override
    public void onClickInquire() {
        // Opens the dialog that matches name; an unmatched name opens nothing.
        if ("商品".equals(name)){
            commodityDialog();
        }else if ("地区".equals(name)){
            regionDialog();
        }else if ("客户".equals(name)){
            clienteleDialog();
        }
    }

    private void clienteleDialog(){
        // Each dialog builder replaces the dialog field, so onCreateDialog, diaLogShow and
        // diaLogDismiss act on the most recently built dialog.
        dialog = new Dialog(ThreeSalesKanbanActivity.this,R.style.MyDialogTheme);
        dialog.setContentView(R.layout.commodity_dialog_ui);
        new CommodityDialog(dialog,ThreeSalesKanbanActivity.this,"客户");
    }

    private void regionDialog(){
        dialog = new Dialog(ThreeSalesKanbanActivity.this,R.style.MyDialogTheme);
        dialog.setContentView(R.layout.region_dialog_ui);
        new RegionDialogShow(ThreeSalesKanbanActivity.this,dialog).executeGo();
    }
    //执行商品所有的东西.
    private void commodityDialog(){
        dialog = new Dialog(ThreeSalesKanbanActivity.this,R.style.MyDialogTheme);
        dialog.setContentView(R.layout.commodity_dialog_ui);
        // Only this dialog is kept in a field because onActivityResult calls it, so it must be
        // built before a SIGN_B result arrives.
        commodityDialog = new CommodityDialog(dialog,ThreeSalesKanbanActivity.this,"商品");
    }
    @Override
    public Dialog onCreateDialog(int id) {
        // id is a view inside the current dialog whose text must hold three numeric parts split by
        // "-".
        final TextView text = (TextView) dialog.findViewById(id);
        String[] time = text.getText().toString().trim().split("-");
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            String month_s;
            String dayOfMonth_s;
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // month arrives 0-based, so 2 becomes "03"; a day below 10 is padded too, so 7
                // becomes "07".
                month_s = month + 1 + "";
                if (month + 1 < 10) {
                    month_s = "0" +month_s;
                }
                dayOfMonth_s = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    dayOfMonth_s = "0" + dayOfMonth_s;
                }
                text.setText(year + "-" + month_s + "-" + dayOfMonth_s);
            }
        };
        // The parsed month is lowered by one because DatePickerDialog takes 0-based months,
        // matching the +1 in onDateSet.
        Dialog diaLog = new DatePickerDialog(ThreeSalesKanbanActivity.this,
                dateListener, // 监听接口
                Integer.valueOf(time[0]),
                Integer.valueOf(time[1]) - 1,
                Integer.valueOf(time[2]));// 初始化日期
        return diaLog;
    }
    public void diaLogShow(){
        // The dialog then closes only through its own controls, not by a tap outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    public void diaLogDismiss(){
        dialog.dismiss();
        dialog.cancel();
    }

    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            view.getFirstVisiblePosition();
            if (canLoadMore){
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // With 26 of 30 rows loaded, PageIndex goes from 2 to 3 and a request follows;
                    // at 30 the toast is shown instead.
                    if (listData.size() >= totalCount){
                        Toast.makeText(ThreeSalesKanbanActivity.this, "已经到底啦！", Toast.LENGTH_SHORT).show();
                    }else{
                        ProgressDialogUtil.showLoadingDialog(ThreeSalesKanbanActivity.this,"正在加载中....");
                        PageIndex++;
                        asynGoGo(monthOne,monthQueen,0);
                    }
                }
            }
            // Reset on every idle event, so only the first idle event after a refresh that cleared
            // rows skips paging.
            canLoadMore = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored; SIGN_B passes the "category" text and the
        // "rank_Id_Item" id, 0 if missing, to commodityDialog.
        if (data != null){
            switch (resultCode){
                case SIGN_B:
                    String category = data.getStringExtra("category");
                    long rank_Id_Item = data.getLongExtra("rank_Id_Item",0);
                    commodityDialog.getCategoryIDAndText(category,rank_Id_Item);
                    break;
            }
        }
    }
}
