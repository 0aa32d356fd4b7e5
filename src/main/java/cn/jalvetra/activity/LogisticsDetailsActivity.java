/*
 * Shows the shipping trace of one order as a list. initData reads the order code and an optional
 * endpoint path from the launching intent, binds an empty list, then posts a request that carries
 * the account entry and a JSON body holding the order code. A loading dialog is open while the
 * request runs. On a successful reply, the returned entries are appended to listData and the
 * adapter is rebuilt.
 */
package cn.jalvetra.activity;

import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.LogisticsDetailsAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.LogisticsDetailsBean;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 物流详情
 */
public class LogisticsDetailsActivity extends ToolbarActivity {
    @BindView(R.id.lv_logistics_details_list)
    ListView mListView;
    private BaseAdapter adapter;
    private String orderCode;
    /**
     * Relative endpoint path, appended to Constants.Url.BASE_URL when the request is sent.
     */
    private String url = "";
    private List<LogisticsDetailsBean.DataBean> listData ;
    @Override
    protected void initViews() {
        setTitle("物流信息");
    }

    @Override
    protected void initData() {
        // The launching intent must carry an extras bundle with "orderCode". "URL" is optional and
        // defaults to "ServiceExpress/GetOrderTraces".
        orderCode = getIntent().getExtras().getString("orderCode");
        url = getIntent().getExtras().getString("URL", "ServiceExpress/GetOrderTraces");
        listData = new ArrayList<>();
        // Binding the empty list first gives the screen a valid adapter before the network reply
        // arrives.
        upData();
        getLogisticsDetails();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_logistics_details;
    }

    private void getLogisticsDetails() {
        // The request list order is the account entry first, then the entry that setPostObj
        // appends.
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("orderCode", orderCode);
        setPostObj(data, cre);
        new AbstractAsyncWeb(Constants.Url.BASE_URL+url, data) {
            @Override
            protected void onPreExecute() {
                ProgressDialogUtil.show(mContext, "正在加载...");
            }
            public void result(String result) {
                // An empty or null reply leaves the list unchanged, and onPostExecute still closes
                // the dialog.
                if(result!=null && !result.equals("")){
                    LogUtils.d("LogisticsDetails"+" 物流数据 ："+result);
                    LogisticsDetailsBean bean = JsonUtils.fromJson(result,LogisticsDetailsBean.class);
                    // Rows are added only when the reply is marked successful and carries data,
                    // but the adapter is rebuilt either way.
                    if(bean.isSuccess() && bean.getData()!=null){
                        LogUtils.d("LogisticsDetails"+" 物流数据 data ："+bean.getData());
                        listData.addAll(bean.getData());
                    }
                    upData();
                }
            }
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                ProgressDialogUtil.close();
            }
        }.execute();
    }

    /**
     * Builds a new adapter over listData on every call instead of notifying the old one.
     */
    private void upData() {
        adapter = new LogisticsDetailsAdapter(mContext,listData);
        mListView. setAdapter(adapter);
    }

    private void setPostObj(List<RequestSignEntity> data,
                            Hashtable<String, Object> cre) {
        // For example, order code "A1" produces the body {"orderCode":"A1"}.
        String creGson = JSON.toJSONString(cre); // convert java object to Json
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
    }
}
