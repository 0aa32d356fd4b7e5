/*
 * Lets the user pick a courier company and returns its code and name to the caller. initData
 * requests the company list for the id_user extra, caches the raw reply, and fills two lists in
 * the same order: listData keeps every company, and searchListData holds what the list view
 * currently shows. Tapping the search button filters listData on a background thread and posts the
 * matches to the main-thread handler, which sets a new adapter over searchListData. Picking a row
 * returns the entry at that position in searchListData with RESULT_OK and finishes.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ExpressCompanyAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ExpressCompanyBean;
import cn.jalvetra.bean.ExpressCompanyItem;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

/**
 * 选择快递公司
 */
public class ExpressCompanyActivity extends ToolbarActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Preferences key under which the raw company-list JSON is stored after a successful reply.
     */
    public static final String EXPRESS_COMPANY_DATA = "ExpressCompanyData";
    @BindView(R.id.bt_express_company_search)
    ImageButton ivQuery;
    @BindView(R.id.ed_express_input_search_query)
    EditText edSearch;
    @BindView(R.id.lv_express_company)
    ListView list;
    /**
     * Every company from the last reply; a search always filters this list, never the one on
     * screen.
     */
    private ArrayList<ExpressCompanyItem> listData;
    /**
     * Rows currently shown; onItemClick indexes into it, so it must stay in step with the adapter
     * set on the list view.
     */
    private List<ExpressCompanyItem> searchListData;
    private ExpressCompanyAdapter adapter;
    /**
     * Message code the search thread uses to hand its results to handler.
     */
    private final int UP_DATA_FLAG = 1;


    private Long id_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData has already run in BaseActivity.onCreate; a second call sent a second
        // ExpressList request and listed every company twice.
        initEvent();
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the caller passes no user id; the value is sent as it is in the
        // request.
        id_user = getIntent().getLongExtra("id_user",0);
        listData = new ArrayList<>();
        searchListData = new ArrayList<>();
        setTitle("选择快递公司");

        // This only starts the request; the adapter below is built over listData while it is still
        // empty and is refreshed when the reply is handled.
        inputExpressData(listData);
        adapter = new ExpressCompanyAdapter(ExpressCompanyActivity.this, R.layout.item_express_company, listData);
        list.setAdapter(adapter);

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_express_company;
    }

    private void getExpressList() {
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("id_user", id_user);
        // The request body is the account entity followed by the JSON parameter entity.
        setPostObj(data, cre);


        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceExpress/ExpressList"
                , data) {

            @Override
            protected void onPreExecute() {
                ProgressDialogUtil.show(ExpressCompanyActivity.this.mContext,"正在加载...");
            }

            @Override
            public void result(String result) {
                // An empty or null reply leaves both lists and the adapter untouched.
                if (result == null || result.equals("")) {
                    return;
                }
                LogUtils.d("ExpressList 物流公司数据 ：" + result);
                ExpressCompanyBean bean = JsonUtils.fromJson(result, ExpressCompanyBean.class);
                // Only a successful reply is cached and added; a failed one still refreshes the
                // unchanged list.
                if (bean.isSuccess()) {
                    SPTool.putString(ExpressCompanyActivity.this.mContext, EXPRESS_COMPANY_DATA, result);
                    dataManipulation(bean);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ProgressDialogUtil.close();
            }
        }.execute();

    }


    private void dataManipulation(ExpressCompanyBean bean) {
        // Each server entry becomes one item added to both lists, so before any search, position N
        // in the view matches position N in listData.
        for (ExpressCompanyBean.DataBean data : bean.getData()) {
            ExpressCompanyItem item = new ExpressCompanyItem();
            item.setName(data.getMc());
            item.setShippeCode(data.getBm());
            listData.add(item);
            searchListData.add(item);
        }
    }

    private void setPostObj(List<RequestSignEntity> data, Hashtable<String, Object> cre) {
        // Serializes the parameter map with fastjson and appends it as an entity titled
        // StataicHttpEntiy.obj, after whatever entities the caller already put in data.
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
    }


    /**
     * 向listData中加入所有的快递公司
     */
    private List<ExpressCompanyItem> inputExpressData(ArrayList<ExpressCompanyItem> listData) {

        getExpressList();

        return listData;
    }


    /**
     * 初始化 监听事件
     */
    private void initEvent() {
        list.setOnItemClickListener(this);
        ivQuery.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        // Reads from searchListData, the list the current adapter shows, so after a search the
        // tapped row maps to the filtered entry.
        intent.putExtra("expressCompanyCode", searchListData.get(position).getShippeCode());
        intent.putExtra("name", searchListData.get(position).getName());
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_express_company_search:

                searchMsg();

                break;
        }
    }

    private void searchMsg() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // An empty query matches every company, because contains("") is true for any
                // string.
                String searchType = edSearch.getText().toString().trim();

                if (listData != null && listData.size() > 0) {
                    // The set drops items equal to one already matched; the results list below
                    // follows the set's iteration order, not the order of listData.
                    Set<ExpressCompanyItem> searchSetData = new HashSet<>();
                    for (ExpressCompanyItem item : listData) {
                        // Matches a substring of either the name or the shipping code, so a query
                        // of "ab" keeps any company whose name or code contains "ab".
                        if (item.getName().contains(searchType) || item.getShippeCode().contains(searchType)) {
                            LogUtils.d("searchType contains old : " + item.getName());
                            searchSetData.add(item);
                        }
                    }
                    LogUtils.d("searchListData: " + searchSetData.toString());
                    List<ExpressCompanyItem> results = new ArrayList<>();
                    for (ExpressCompanyItem item : searchSetData) {
                        results.add(item);
                    }
                    Message msg = new Message();
                    msg.what = UP_DATA_FLAG;
                    msg.obj = results;
                    // Results go to the main-thread handler, because the adapter and list view are
                    // changed there.
                    handler.sendMessage(msg);
                } else {

                    // Toast must be shown from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ExpressCompanyActivity.this.mContext, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }).start();

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UP_DATA_FLAG:
                    // Clearing then refilling keeps searchListData as the same object; results is
                    // a separate list, so clearing first loses nothing.
                    searchListData.clear();
                    searchListData.addAll((List<ExpressCompanyItem>) msg.obj);
                    // A new adapter is built over searchListData, so from here on onItemClick and
                    // the view agree on positions.
                    adapter = new ExpressCompanyAdapter(mContext, R.layout.item_express_company, searchListData);
                    list.setAdapter(adapter);

                    break;
            }
            super.handleMessage(msg);
        }
    };
}
