/*
 * Shows a pull-to-refresh list of supplier entries from the ServiceSupplier/Watchlist endpoint,
 * filtered by an approval status picked from a popup under the toolbar. initViews wires the
 * listeners and starts the first load. executeAsynData builds the request from status_id and
 * id_cgs, and its AbstractAsyncWeb callback fills the adapter or shows a prompt. Pull-to-refresh
 * and each popup choice call dataEliminate before reloading. The search button opens
 * DiscoverQueryActivity for a result, and a return with result code 9 reloads the list.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.DiscoverAuditAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientAuditEntity;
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
 * <p>描述：发现供应商</p>
 */

public class SupplierDiscoverActivity extends ToolbarActivity implements RefreshListView.OnRefreshListener,View.OnClickListener {

    /**
     * These fields are assigned directly by SupplierDiscoverActivity_ViewBinding in the same
     * package, so they must stay non-private.
     */
    @BindView(R.id.discover_inquier_name)
    EditText discover_inquier_name;//查询框
    @BindView(R.id.discover_item_ok)
    TextView discover_item_ok;//确定
    @BindView(R.id.discover_tlv_audit)
    RefreshListView mListView;//下拉ListView
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id;//提示View

    /**
     * Created on the first response only; later responses reuse it through setData and
     * notifyDataSetChanged.
     */
    private DiscoverAuditAdapter mAdapter;
    private int totalCount;//总条数
    /**
     * Holds the list from the latest successful response; the same reference is handed to the
     * adapter, and dataEliminate clears it in place before a reload.
     */
    private List<ClientAuditEntity> dataTwo;
    /**
     * Sent as the status filter: empty for all entries, or "apply" or "refuse" as set by the popup
     * choices.
     */
    public String status_id="";//审批状态id
    private int PageIndex=1;
    private int Limit=15;
    /**
     * Read from the launching intent, sent with every list request and forwarded to the query
     * screen as cgs_id.
     */
    public long id_cgs;

    @Override
    protected void initData() {
        id_cgs = getIntent().getLongExtra("id_cgs", 0);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.supplier_discover_activity;
    }

    @Override
    protected void initViews() {
        setTitle("发现");
        setTvAction(R.string.state, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showState();
            }
        });

        discover_item_ok.setOnClickListener(this);
        mListView.setOnRefreshListener(this);
        executeAsynData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //发起查询
            case R.id.discover_item_ok:
                // Trimming means input made only of spaces counts as empty and only shows the
                // toast.
                String discoverEdit = discover_inquier_name.getText().toString().trim();
                if(!"".equals(discoverEdit)){
                    Intent intent= new Intent(this,DiscoverQueryActivity.class);
                    intent.putExtra("companyname",discoverEdit);
                    intent.putExtra("cgs_id",id_cgs);
                    // Request code 9; onActivityResult reloads only when the returned result code
                    // is also 9.
                    startActivityForResult(intent,9);
                }else{
                    Toast.makeText(this,"亲,搜索的内容不能为空!",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 请求网络数据
     */
    public void executeAsynData() {
        // The dialog opened here is closed in the callback on every branch, including empty and
        // failed responses.
        ProgressDialogUtil.show(this, "正在加载中....");
        List<RequestSignEntity> data=new ArrayList<>();
        // The request list carries the account entity first, then the filter entry titled
        // StataicHttpEntiy.obj.
        data.add(getAccountEntity());
        Hashtable<String ,Object>cre=new Hashtable<>();
        cre.put("orderby",1);
        cre.put("status",status_id);
        cre.put("id_cgs",id_cgs);
        // For status_id "apply" and id_cgs 42 this yields a JSON object with orderby 1, status
        // "apply" and id_cgs 42; key order follows the Hashtable and is not fixed.
        String creGson= JSON.toJSONString(cre);
        RequestSignEntity requestL=new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSupplier/Watchlist", data) {

            @Override
            public void result(String result) {
                Log.e("发现返回",result);
                String tishi = "";int imager = 0;
                // An empty result string is treated as a network failure and gets the no-network
                // image rather than the no-data one.
                if (!"".equals(result)) {
                    cn.jalvetra.bean.Result<ClientAuditEntity> alc = JsonUtils.fromJson(result, DiscoverRelevance.class);
                    if (alc.isSuccess()) {
                        dataTwo = alc.getData();
                        if (dataTwo.isEmpty()) {
                            tishi = "你还没有发现的供应商";
                            imager = R.drawable.ic_no_data;
                        }
                    } else {
                        tishi = "数据获取失败,请重试";
                        imager = R.drawable.ic_no_data;
                    }
                } else {
                    tishi = "网络出现问题,请重试!";
                    imager = R.drawable.ic_no_network;
                }
                ProgressDialogUtil.close();
                if (mAdapter == null) {
                    mAdapter = new DiscoverAuditAdapter(dataTwo, SupplierDiscoverActivity.this,R.layout.client_audit_result_item);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.setData(dataTwo);
                    mAdapter.notifyDataSetChanged();
                }
                // Stops the refresh indicator after every load, including the first one that no
                // pull started.
                mListView.onRefreshComplete();
                // tishi stays empty only for a successful, non-empty list, so the prompt appears
                // just for empty, failed or unreachable results.
                if (!"".equals(tishi)) {
                    setShowMessage(imager, tishi);
                }
            }
        }.execute();
    }

    @Override
    public void onRefresh() {
        // Clearing first removes stale rows and hides any prompt before the new response arrives.
        dataEliminate();
        executeAsynData();
    }

    /**
     * 状态筛选
     */
    private void showState() {
        View view = View.inflate(this, R.layout.popup_goods_type,null);
        LinearLayout dialogLinear = (LinearLayout) view.findViewById(R.id.dialog_linear);
        dialogLinear.setGravity(Gravity.RIGHT);
        // A full-screen popup shown under the toolbar that closes on an outside touch.
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.UptoInAnimation);
        pop.update();
        pop.setTouchable(true);
        pop.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0xa0000000);
        pop.setBackgroundDrawable(cd);

        // The view must be focusable in touch mode to receive key events; Back then dismisses a
        // showing popup and is consumed, while any other key returns false and passes on.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (pop.isShowing()) {
                        pop.dismiss();
                        flag = true;
                    }
                }
                return flag;
            }
        });
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAsDropDown(mToolbar, 0, 0);
        }
        // All three options follow one pattern: clear data, set status_id to empty, "apply" or
        // "refuse", dismiss the popup, then reload.
        TextView pop_all = (TextView) view.findViewById(R.id.popup_goods_type_tv_classification);
        pop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataEliminate();
                status_id="";
                pop.dismiss();
                executeAsynData();
            }
        });
        TextView pop_untreated = (TextView) view.findViewById(R.id.pop_untreated);
        pop_untreated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataEliminate();
                status_id="apply";
                pop.dismiss();
                executeAsynData();
            }
        });
        TextView pop_no = (TextView) view.findViewById(R.id.pop_no);
        pop_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataEliminate();
                status_id="refuse";
                pop.dismiss();
                executeAsynData();
            }
        });

    }

    /**
     * 数据清除
     */
    public void  dataEliminate(){
        // Resets paging to the first page, empties the current list in place and hides the prompt
        // view; a null list is skipped.
        PageIndex=1;
        if (dataTwo!=null){
            dataTwo.clear();
        }
        messageLayoutConceal();
    }

    /**
     *状态匹配
     */
    public String setStatus(String status){
        // Maps a status code to its label: apply, accept, refuse and cancel each have one, and any
        // other value, including null, gives an empty string because equals is called on the
        // literal.
        String statusText="";
        if(("apply").equals(status)){
            statusText="待审核";
        }else if(("accept").equals(status)){
            statusText="已通过";
        }else if(("refuse").equals(status)){
            statusText="已拒绝";
        }else if(("cancel").equals(status)){
            statusText="已撤销";
        }
        return statusText;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode; only 9 hides the prompt and reloads, and every
        // other result is ignored.
        switch (resultCode){
            case 9:
                messageLayoutConceal();
                executeAsynData();
                break;
        }
    }

    /**
     * 隐藏提示界面
     */
    public void messageLayoutConceal() {
        if (message_id.getVisibility() == View.VISIBLE) {
            message_id.setVisibility(View.GONE);
        }
    }

    public void setShowMessage(int imager, String text) {
        if (message_id.getVisibility() == View.GONE) {
            message_id.setVisibility(View.VISIBLE);
        }
        message_id.setImageViewPicture(imager, text);
    }

    /**
     * A concrete subclass fixing the element type to ClientAuditEntity, passed as the target class
     * when JsonUtils.fromJson parses the response.
     */
    public class DiscoverRelevance extends cn.jalvetra.bean.Result<ClientAuditEntity>{}
}
