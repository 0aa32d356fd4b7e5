/*
 * Lists sales orders for a filter passed in the "inquier" Bundle (name, begin, finish, xx_go)
 * under a date-range label. executeAsynData posts the stored login entity and a JSON page request,
 * using the path ServiceSaleOrder/GetPage when identifying is "销售", and appends the returned
 * orders to dataTwo. Pull-to-refresh restarts at page 1, and an idle scroll at the last row asks
 * for the next page while dataTwo holds fewer than totalCount orders. Tapping an order opens
 * OrderDetailsActivity with its dh and id_cgs plus the id_user and id_gys extras this activity
 * received.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.OrderFormFragmentAdapter;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.OrderFormEntity;
import cn.jalvetra.supplier.entity.OrderFormRelevance;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 说明/用途：
 *          时间历程 订单列表
 */
public class TimeAatercourseActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou,
        TelListView.OnRefreshListener, TelListView.OnScrollSlide{
    private TelListView time_tlv;
    private String identifying;
    private TextView time_date,time_wu;
    private CommonTitleLayou time_ctl;
    /**
     * Orders gathered over every loaded page; only onRefresh clears it.
     */
    private List<OrderFormEntity> dataTwo = new ArrayList<>();
    private Bundle bundle;
    private OrderFormFragmentAdapter offa;
    /**
     * totalCount comes from the last successful response; PageIndex is 1-based and Limit is 15, so
     * 40 orders take three pages.
     */
    private int totalCount,PageIndex = 1,Limit = 15;
    private SharedPreferences sharedPreferences;
    private AppApplication appApplication;
    private Gson gson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_aatercourse_activity);
        appApplication = (AppApplication) getApplication();
        gson = appApplication.getGson();
        sharedPreferences = BaseSharePreference.getSharedPre(this);

        iniLayou();
    }

    private void iniLayou(){
        Intent intent = getIntent();
        bundle = intent.getBundleExtra("inquier");
        identifying = intent.getStringExtra("identifying");
        time_ctl = (CommonTitleLayou) findViewById(R.id.time_ctl);
        time_ctl.setOnClickTitleLayou(this);
        time_ctl.setVisibilityLayou(true);
        String title = intent.getStringExtra("title");
        time_ctl.setTextViewText(title);
         time_tlv = (TelListView) findViewById(R.id.time_tlv);
         time_tlv.setonRefreshListener(this);
         time_tlv.setOnScrollSlide(this);
        time_tlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order is read from the adapter at the clicked position; id_user and id_gys
                // default to 0 when this activity was started without them.
                OrderFormEntity ofe = (OrderFormEntity) parent.getAdapter().getItem(position);
                Intent intent = appApplication.OrderDetailsIntent(TimeAatercourseActivity.this, OrderDetailsActivity.class);
                intent.putExtra("dh", ofe.getDh());
                intent.putExtra("id_user", getIntent().getLongExtra("id_user", 0));
                intent.putExtra("id_gys", getIntent().getLongExtra("id_gys", 0));
                intent.putExtra("id_cgs", ofe.getId_cgs());
                startActivity(intent);
            }
        });
        time_date = (TextView) findViewById(R.id.time_date);
        String date;
        if (bundle != null){
            // String.valueOf turns a missing begin into "null"; without a Bundle the "date" extra
            // is shown as given.
            date = (new StringBuilder(String.valueOf(bundle.getString("begin")))).append("至").append(bundle.getString("finish")).toString();
        }else{
            date = intent.getStringExtra("date");
        }
        time_date.setText(date);
        time_wu = (TextView) findViewById(R.id.time_wu);

        executeAsynData();
    }
    @Override
    public void onClickReturn() {
        finish();
    }

    @Override
    public void onClickInquire() {

    }

    @Override
    public void onRefresh() {
        // Rows are dropped before reloading so page 1 replaces the list instead of extending it.
        PageIndex = 1;
        if (dataTwo != null) {
            dataTwo.clear();
        }
        executeAsynData();
    }

    public void executeAsynData(){
        ProgressDialogUtil.showLoadingDialog(this,"正在查询中....");

        List<RequestSignEntity> data = new ArrayList<>();
        RequestSignEntity request = NetWorkUtil.getRequest(
                sharedPreferences.getString(appApplication.getEncryptAccount(), ""),
                sharedPreferences.getString(appApplication.getEncryptPassword(), ""),
                sharedPreferences.getString("sessionid", ""),
                this);
        data.add(request);
        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        // Without a Bundle the body is an empty JSON object with no page index, so scrolling for
        // more sends the same request.
        if (bundle != null){
            cre.put("pageIndex",PageIndex);
            cre.put("limit",Limit);
            cre.put("keyword",bundle.getString("name"));
            cre.put("start_rq_create",bundle.getString("begin"));
            cre.put("end_rq_create",bundle.getString("finish"));
            cre.put("orderType",bundle.getInt("xx_go"));
        }
        String creGson = gson.toJson(cre);
        RequestSignEntity requestL=new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);

        String urlGo = "";
        // Any other identifying leaves the path empty, so the request goes to StataicHttpEntiy.Url
        // alone.
        if("销售".equals(identifying)){
            urlGo = "ServiceSaleOrder/GetPage";
        }
        new AbstractAsyncWeb(StataicHttpEntiy.Url+urlGo,data) {
            @Override
            public void result(String result) {
                Log.e("查询数据",result);
                String tishi = "";
                if (!"".equals(result)) {
                    CommonalityListSuperclass<OrderFormEntity> alc = null;
                    // A malformed reply is logged and leaves alc null, which takes the same
                    // failure path as an unsuccessful reply.
                    try {
                        alc = gson.fromJson(result, OrderFormRelevance.class);
                    } catch (JsonParseException e) {
                        Log.e("查询数据", "parse", e);
                    }
                    if (alc != null && alc.isSuccess()) {
                        dataTwo.addAll(alc.getData());
                        totalCount = alc.getTotalCount();
                        // The message checks the whole list, so an empty later page adds nothing
                        // and shows no message.
                        if (dataTwo.isEmpty()){
                            tishi ="sorry!没有查到你要的信息!";
                        }
                    }else {
                        tishi = "亲,数据获取失败!";
                        // A failed later page lowers PageIndex so the next scroll asks for the
                        // same page again; page 1 stays at 1.
                        if (PageIndex > 1) {
                            PageIndex--;
                        }
                    }
                    Log.e("商品返回",String.valueOf(alc));
                }else {
                    tishi = "网络出现问题";
                    if (PageIndex > 1) {
                        PageIndex--;
                    }
                }
                // Built once; later responses hand dataTwo to the adapter again through setData
                // and notify it.
                if (offa == null) {
                    offa = new OrderFormFragmentAdapter(dataTwo, TimeAatercourseActivity.this, R.layout.orderform_fragment_item);
                    time_tlv.setAdapter(offa);
                } else {
                    offa.setData(dataTwo);
                    offa.notifyDataSetChanged();
                }
                ProgressDialogUtil.closeLoadingDialog();
                time_tlv.onRefreshComplete();
                // time_wu keeps the last message; a later successful response does not clear it.
                if (!"".equals(tishi)){
                    Toast.makeText(TimeAatercourseActivity.this, tishi, Toast.LENGTH_SHORT).show();
                    time_wu.setText(tishi);
                }
            }
        }.execute();
    }
    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            view.getFirstVisiblePosition();
            if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                // With 30 of 40 orders loaded, PageIndex becomes 3 and another request follows; at
                // 40 the toast is shown instead.
                if (dataTwo.size() < totalCount){
                    ProgressDialogUtil.showLoadingDialog(TimeAatercourseActivity.this,"正在加载中....");
                    PageIndex++;
                    executeAsynData();
                }else{
                    Toast.makeText(TimeAatercourseActivity.this, "已经到底啦！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
