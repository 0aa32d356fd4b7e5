/*
 * Lists customer audit applications for one supplier and switches between pending ("apply") and
 * refused ("refuse") entries with two tabs. executeAsynData posts the account entry plus a JSON
 * query built from the paging fields, status_id and id_gys. Each returned page is appended to
 * dataTwo, which ClientAuditAdapter shows. Pull-to-refresh and a tab click both restart from page
 * 1 with an emptied list, while scrolling to the bottom advances PageIndex before requesting.
 * Errors show the message panel on page 1, or a toast and a page step-back on later pages.
 */
package cn.jalvetra.activity;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ClientAuditAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientAuditEntity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 类：   客户审核
 */
public class ClientAuditActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener,
        RefreshListView.OnScrollSlide, View.OnClickListener {
    private ClientAuditAdapter caa;
    private RefreshListView clientele_tlv_audit;
    /**
     * Supplier id sent as id_gys in every query. Both ids come from intent extras and default to
     * 0.
     */
    public long id_gys;
    public long id_user;
    private MessageMistakeFriendlyPromptUi message_id;
    private View view_id_01;//底线
    private View view_id_02;//底线
    private TextView checkpending_id;// 待审
    private TextView denied_id;// 拒绝

    private int totalCount;
    /**
     * Set to false when onRefresh empties the list, so the next idle-at-bottom scroll event does
     * not page; that event sets it back to true.
     */
    private boolean cf = true;
    private int PageIndex = 1;
    private int Limit = 15;
    /**
     * Status filter sent with each query; the tab handler switches it between apply and refuse.
     */
    private String status_id = "apply";

    /**
     * Concrete subclass of the generic list type, so that JsonUtils.fromJson has a class to parse
     * the response into with ClientAuditEntity rows.
     */
    class ClientAuditRelevance extends CommonalityListSuperclass<ClientAuditEntity> {

        public ClientAuditRelevance() {
            super();
        }

    }

    //待审、拒绝
    private List<ClientAuditEntity> dataTwo = new ArrayList<ClientAuditEntity>();

    @Override
    protected void initData() {
        id_gys = getIntent().getLongExtra("id_gys", 0);
        id_user = getIntent().getLongExtra("id_user", 0);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.client_audit_activity;
    }

    @Override
    protected void initViews() {
        setTitle("客户审核");
        clientele_tlv_audit = (RefreshListView) findViewById(R.id.clientele_tlv_audit);
        clientele_tlv_audit.setOnRefreshListener(this);
        clientele_tlv_audit.setOnScrollSlide(this);

        checkpending_id = (TextView) findViewById(R.id.checkpending_id);
        checkpending_id.setOnClickListener(this);

        denied_id = (TextView) findViewById(R.id.denied_id);
        denied_id.setOnClickListener(this);

        message_id = (MessageMistakeFriendlyPromptUi) findViewById(R.id.message_id);

        view_id_01 = findViewById(R.id.view_id_01);
        view_id_02 = findViewById(R.id.view_id_02);
        // The first page loads straight away, with no network check.
        executeAsynData();
    }

    // 请求服务
    private void executeAsynData() {
        ProgressDialogUtil.show(this, "正在加载中....");
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());

        // Hashtable rejects null values, so status_id must stay non-null for the put to succeed.
        Hashtable<String, Object> cre = new Hashtable<>();
        cre.put("limit", Limit);//每页查询条数
        cre.put("pageIndex", PageIndex);//页码
        cre.put("orderby", 1);//排序方式
        cre.put("status", status_id);//审核状态：apply-未处理，accept-通过，refuse-拒绝
        cre.put("id_gys", id_gys);//供应商
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);

        AbstractAsyncWeb aaw = new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceCustomer/NoreList", data) {
            @Override
            public void result(String result) {
                Log.e("审核返回", result);
                // On a non-empty success imager and tishi stay 0 and empty, which skips the
                // message step below.
                int imager = 0;//图片
                String tishi = "";
                if (!"".equals(result)) {
                    CommonalityListSuperclass<ClientAuditEntity> alc = JsonUtils.fromJson(result, ClientAuditRelevance.class);
                    // A parsed response that is not marked successful is reported as a data
                    // failure rather than a network failure.
                    if (alc.isSuccess()) {
                        dataTwo.addAll(alc.getData());
                        totalCount = alc.getTotalCount();

                        if (dataTwo.isEmpty()) {
                            imager = R.drawable.ic_no_data;
                            tishi = "没有产生客户信息";
                        }
                    } else {
                        tishi = "数据获取失败,请重试";
                        imager = R.drawable.ic_no_data;
                    }
                } else {
                    tishi = "网络出现问题,请重试";
                    imager = R.drawable.ic_no_network;
                }
                ProgressDialogUtil.close();
                //设置适配器
                if (caa == null) {
                    caa = new ClientAuditAdapter(dataTwo, ClientAuditActivity.this, R.layout.client_audit_activity_item);
                    clientele_tlv_audit.setAdapter(caa);
                } else {
                    caa.setData(dataTwo);
                    caa.notifyDataSetChanged();
                }
                clientele_tlv_audit.onRefreshComplete();
                if (!"".equals(tishi)) {
                    // The first page shows the message panel. Later pages keep their rows, step the
                    // page back so it is requested again, and toast.
                    if (PageIndex == 1) {
                        setShowMessage(imager, tishi);
                    } else {
                        PageIndex--;
                        Toast.makeText(ClientAuditActivity.this, tishi, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        aaw.execute();
    }

    /**
     * Maps a status code to its display text; unknown codes, including null, give an empty string.
     */
    public String setStatus(String status) {
        String statusText = "";
        if ("apply".equals(status)) {
            statusText = "未处理";
        } else if ("accept".equals(status)) {
            statusText = "已通过";
        } else if ("refuse".equals(status)) {
            statusText = "已拒绝";
        } else if ("cancel".equals(status)) {
            statusText = "已撤销";
        }
        return statusText;
    }

    @Override
    public void onScrollSlide(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (view.getFirstVisiblePosition() == 0) {
                // 滑动到了最顶部
            }

            // 滑动到了底部
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                if (cf) {
                    // Paging stops when the loaded rows reach the server total. With Limit 15 and
                    // totalCount 20, the second page brings the list to 20 rows and the next
                    // bottom scroll only toasts.
                    if (dataTwo.size() >= totalCount) {
                        Toast.makeText(this, "已经到底啦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ProgressDialogUtil.show(this, "正在加载中....");
                    // The page is advanced before the request is sent. The failure branch in
                    // executeAsynData steps it back, so the same page is asked for again.
                    PageIndex++;
                    executeAsynData();
                }
                cf = true;
            }
        }
    }

    @Override
    public void onRefresh() {
        PageIndex = 1;
        if (!dataTwo.isEmpty()) {
            dataTwo.clear();
            cf = false;
        }
        messageLayoutConceal();
        executeAsynData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkpending_id://待审
                status_id = "apply";
                // Disabling the chosen tab keeps it from being clicked again and marks it as
                // selected; the two underline views swap colours to match.
                checkpending_id.setEnabled(false);
                denied_id.setEnabled(true);
                view_id_01.setBackgroundResource(R.color.bg_toolbar);
                view_id_02.setBackgroundResource(R.color.tv_style_mid_color);
                break;
            case R.id.denied_id:
                status_id = "refuse";
                checkpending_id.setEnabled(true);
                denied_id.setEnabled(false);
                view_id_02.setBackgroundResource(R.color.bg_toolbar);
                view_id_01.setBackgroundResource(R.color.tv_style_mid_color);
                break;
        }
        // Any tab click restarts from page 1 with an emptied list under the new status.
        onRefresh();// 刷新数据
    }

    //提示信息隐藏
    public void messageLayoutConceal() {
        if (message_id.getVisibility() == View.VISIBLE) {
            message_id.setVisibility(View.GONE);
        }
    }

    //提示信息显示
    public void setShowMessage(int imager, String text) {
        if (message_id.getVisibility() == View.GONE) {
            message_id.setVisibility(View.VISIBLE);
        }
        message_id.setImageViewPicture(imager, text);
    }

}
