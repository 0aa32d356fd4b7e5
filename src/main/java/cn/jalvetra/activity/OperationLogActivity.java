/*
 * Loads an operation log list from a web service and shows it in a ListView, or shows an
 * image-and-text prompt when the list is empty, the request fails or no response arrives. initData
 * reads the "sign" extra before initViews starts the request. The sign picks the endpoint path,
 * and the "dh" extra is sent as JSON content alongside the account entity. The async callback
 * parses the response into pscData, creates the adapter once and reuses it afterwards, and shows
 * or hides the prompt view.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.OperationLogAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.OperationOne;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.Result;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class OperationLogActivity extends ToolbarActivity {

    /**
     * Holds the last parsed log entries; stays null until a successful response, and is what the
     * adapter is created with or refreshed with.
     */
    private List<OperationOne> pscData;
    private OperationLogAdapter mAdapter;
    @BindView(R.id.operation_lv)
    ListView operation_lv;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id_three;
    /**
     * Value of the "sign" intent extra, set in initData and compared in executeAsynData to choose
     * the endpoint path.
     */
    private String sign;
    @Override
    protected void initData() {
        Intent intent = getIntent();
        sign = intent.getStringExtra("sign");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.operation_log_activity;
    }

    @Override
    protected void initViews() {
        setTitle("操作日志");
        executeAsynData();
    }

        private void executeAsynData() {
            ProgressDialogUtil.show(this, "正在加载中....");
            // The request body has two entries: the account entity from getAccountEntity, then one
            // titled StataicHttpEntiy.obj whose content is the JSON map {"dh": <intent extra>}.
            List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
            data.add(getAccountEntity());
            Hashtable<String, Object> hash = new Hashtable<String, Object>();
            hash.put("dh", getIntent().getStringExtra("dh"));
            String creGson = JSON.toJSONString(hash);
            RequestSignEntity requestL = new RequestSignEntity();
            requestL.setContent(creGson);
            requestL.setTitle(StataicHttpEntiy.obj);
            data.add(requestL);
            // Only the two recognised sign values add a path; any other sign, including null,
            // leaves url empty, so the request goes to Url_2 alone.
            String url="";
        if ("订货".equals(sign)){
            url=  "ServiceOrder/LogList";
        }else if ("销售".equals(sign)){
            url= "ServiceSaleOrder/LogList";
        }
            new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + url,
                    data) {

                public void result(String result) {
                    Log.e("操作日志", result);
                    String tishi = "";
                    int imagerData = 0;
                    // An empty result string is taken as a network problem; otherwise a successful
                    // parse with zero entries and a failed status each set their own prompt text
                    // and image.
                    if (!"".equals(result)) {
                        Result<OperationOne> alc = JsonUtils.fromJson(result, OperationTwo.class);
                        if (alc.isSuccess()) {
                            pscData = alc.getData();
                            if (pscData.isEmpty()) {
                                tishi = "Sorry,你暂时还没有操作日志哦!";
                                imagerData = R.drawable.ic_no_data;
                            } else {
                                messageLayoutConceal();
                            }
                        } else {
                            tishi = "Sorry,数据获取失败!";
                            imagerData = R.drawable.ic_no_data;
                        }
                        Log.e("操作日志", alc.toString());
                    } else {
                        tishi = "网络出现问题,请重试!";
                        imagerData = R.drawable.ic_no_network;
                    }
                    // The progress dialog is closed on every path before the list is updated.
                    ProgressDialogUtil.close();
                    // The adapter is created on the first response and reused afterwards, so a
                    // later load only swaps the data and notifies the list.
                    if (mAdapter == null) {
                        mAdapter = new OperationLogAdapter(pscData, OperationLogActivity.this, R.layout.operation_log_item);
                        operation_lv.setAdapter(mAdapter);
                    } else {
                        mAdapter.setData(pscData);
                        mAdapter.notifyDataSetChanged();
                    }
                    // tishi stays empty only on success with data, where the prompt was already
                    // hidden.
                    if (!"".equals(tishi)) {
                        setShowMessage(imagerData, tishi);
                    }
                }
            }.execute();
    }
    public void messageLayoutConceal() {
        if (message_id_three.getVisibility() == View.VISIBLE) {
            message_id_three.setVisibility(View.GONE);
        }
    }
    /**
     * Makes the prompt visible if it was gone, then sets its image resource and text together.
     */
    public void setShowMessage(int imager, String text) {
        if (message_id_three.getVisibility() == View.GONE) {
            message_id_three.setVisibility(View.VISIBLE);
        }
        message_id_three.setImageViewPicture(imager, text);
    }
    /**
     * Concrete subclass of Result<OperationOne>, passed to JsonUtils.fromJson as the class to
     * parse the response into.
     */
    class OperationTwo extends Result<OperationOne> {

    }
}
