/*
 * Lists the customers of the id_gys passed in by the caller, loading them page by page from the
 * ServiceCustomer/GetPage endpoint and appending each page to mClients, which the adapter shows.
 * onStart resets to page 1 and reloads, onLoadMore asks for the next page, and a failed page steps
 * PageIndex back. Tapping a row, or a search that matches a single name, opens the order or return
 * screen with that customer's invoice and bank details; the clientOrderManage extra picks which
 * screen. The add button opens AddClientActivity with the supplier and user ids read in initData.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.SelectClientAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClientResult;
import cn.jalvetra.bean.ClientResultEntity;
import cn.jalvetra.bean.ClienteleRequestEntity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户选择
 */

public class ClientSelectActivity extends SearchBarActivity implements LoadMoreListView.OnLoadMoreListener {

    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi messageHint;// 消息提示

    @BindView(R.id.good_opera_tlv)
    LoadMoreListView mListView;//分页控件

    /**
     * 页码
     */
    public int PageIndex = 1;
    /**
     * 每页的个数
     */
    public int Limit = 15;
    /**
     * 客户的数据集合
     */
    public List<ClientResultEntity> mClients;
    /**
     * 总数
     */
    public int totalCountMoney;
    /**
     * Shows the loaded clients; a search with several matches hands it a filtered list instead.
     */
    private SelectClientAdapter mAdapter;

    /**
     * The customer last opened through showGoodsList; stays null until a row is chosen.
     */
    public ClientResultEntity clienteleResulEntityTwo = null;

    /**
     * -1 until initData replaces it with the id_gys extra, or with 0 when that extra is absent;
     * sent with every page request.
     */
    public long id_gys = -1;
    /**
     * Set from the id_cgy extra, then overwritten with the chosen customer's getId_cgs(); a failed
     * load resets it to -1.
     */
    public long id_cgy = -1;
    private long id_user;
    public int sign_item;
    private String sign;
    private long id_supplier; // 供应商id
    private long id_user_master; // 主账户id

    //是开单还是退单销售单
    //1.代客开单 0.代客退单


    private int orderManage;


    /**
     * Filters only the clients loaded so far, by whether companyname contains the keyword
     * (case-sensitive, as String.contains is). One match opens that client at once, several
     * replace the adapter's data, and none shows a toast and leaves the list as it was. For
     * example, a keyword found in two of fifteen loaded names leaves a two-row list.
     */
    @Override
    public void search() {
        List<ClientResultEntity> clients = new ArrayList<>();
        for (int i = 0; i < mClients.size(); i++) {
            ClientResultEntity bean = mClients.get(i);
            if (bean.companyname.contains(getKeyword())) {
                clients.add(bean);
            }
        }
        if (clients.size() != 0) {
            if (clients.size() == 1) {
                showGoodsList(clients.get(0));
            } else {
                mAdapter.setData(clients);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            toast(R.string.cannot_find_this_client);
        }
    }

    /**
     * Runs each time the screen comes back to the foreground, for example after AddClientActivity
     * or the order screen closes. The list is emptied, the selection cleared and page 1 fetched
     * again, so a newly added client appears and earlier pages are not appended twice.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mAdapter.setSelectioIndex(-1);
        PageIndex = 1;
        mClients.clear();
        mAdapter.notifyDataSetChanged();
        executeAsynDataG();
    }

    @Override
    protected void onScanningResult(String result) {

    }

    /**
     * The list is created here, before initViews hands it to the adapter, so it is never null.
     */
    public ClientSelectActivity() {
        mClients = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.select_client);
        setAction1(R.drawable.ic_add_circular, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addClient();
            }
        });

        transparentToWhite();
        messageHint.setVisibility(View.GONE);
        mEdSearch.setHint(R.string.client_name);
        mAdapter = new SelectClientAdapter(mClients, mContext, R.layout.item_list_supplier_pop);
        mListView.setAdapter(mAdapter);
        hideLeftBtn();
        initEvent();
        // Scrolling to the end of the list calls onLoadMore on this activity.
        mListView.setOnLoadMoreListener(this);
        //listview放入到ScrollView中时不支持滚动
        ViewCompat.setNestedScrollingEnabled(mListView, true);
        mAdapter = new SelectClientAdapter(mClients, mContext, R.layout.item_list_supplier_pop);
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Each getLongExtra falls back to 0 when the caller left the extra out, replacing the -1
        // field defaults.
        id_gys = getIntent().getLongExtra("id_gys", 0);
        LogUtils.d("供应商id" + id_gys);
        id_cgy = getIntent().getLongExtra("id_cgy", 0);
        sign_item = getIntent().getIntExtra("sign_item", 0);
        sign = getIntent().getStringExtra("sign");
        id_user = getIntent().getLongExtra("id_user", 0);
        id_supplier = getIntent().getLongExtra("id_supplier", 0);
        id_user_master = getIntent().getLongExtra("id_user_master", 0);
        // Defaults to 1, so a caller that passes nothing gets the order screen rather than the
        // return screen.
        orderManage = getIntent().getIntExtra("clientOrderManage",1);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_client_select;
    }

    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showGoodsList(parent, position);
            }
        });
    }

    /**
     * Reads the item from the adapter rather than from mClients, so a position in a filtered list
     * maps to the right client.
     */
    private void showGoodsList(AdapterView<?> parent, int position) {
        ClientResultEntity client = (ClientResultEntity) parent.getAdapter().getItem(position);
        showGoodsList(client);
    }

    /**
     * Both target screens get the same extras; the invoice title, bank name, tax number and bank
     * account come from the chosen entity.
     */
    private void showGoodsList(ClientResultEntity client) {
        clienteleResulEntityTwo = client;
        id_cgy = clienteleResulEntityTwo.getId_cgs();
        String companyName = clienteleResulEntityTwo.getCompanyname();
        Intent intent ;
        if (orderManage == 1) { //代客开单
            intent = new Intent(mContext, ValetOrderActivity.class);
        } else { //代客退单
            intent = new Intent(mContext, ValetReturnActivity.class);
        }
        intent.putExtra("id_gys", id_gys);
        intent.putExtra("sign_item", sign_item);
        intent.putExtra("id_cgy", id_cgy);
        intent.putExtra("companyName", companyName);
        intent.putExtra("getTitle_invoice", clienteleResulEntityTwo.getTitle_invoice());
        intent.putExtra("getName_bank", clienteleResulEntityTwo.getName_bank());
        intent.putExtra("getNo_tax", clienteleResulEntityTwo.getNo_tax());
        intent.putExtra("getAccount_bank", clienteleResulEntityTwo.getAccount_bank());
        startActivity(intent);
    }

    /**
     * 跳转到添加客户页面
     */
    private void addClient() {
        Intent intent = new Intent(mContext, AddClientActivity.class);
        intent.putExtra("id_supplier", id_supplier);
        intent.putExtra("id_user_master", id_user_master);
        intent.putExtra("id_user", id_user);
        intent.putExtra("sign", sign);
        startActivity(intent);
    }

    //关注列表

    public void executeAsynDataG() {
        // The dialog is closed at the start of result, whether the load succeeded or failed.
        ProgressDialogUtil.show(this, "正在加载中...");
        // The request body holds two entries in this order: the account entity, then the paging
        // request that setDataValue adds.
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        setDataValue(data);
        AbstractAsyncWeb asyncG = new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceCustomer/GetPage", data) {

            @Override
            public void result(String result) {
                String hint = "";
                int hintImages = 0;
                messageHint.setVisibility(View.GONE);
                ProgressDialogUtil.close();
                // An empty string means the network call failed, and that case shows the
                // no-network image.
                if (!"".equals(result)) {
                    LogUtils.d("ServiceCustomer GetPage : " + result);
                    CommonalityListSuperclass<ClientResultEntity> crr = JsonUtils.fromJson(result, ClientResult.class);
                    if (crr.isSuccess()) {
                        // Pages are appended, so the list grows by up to Limit items on each
                        // successful call.
                        mClients.addAll(crr.getData());
                        totalCountMoney = crr.getTotalCount();
                        mListView.complete();
                        // The no-clients hint appears only when the list is still empty after
                        // appending; an empty later page adds nothing and shows no hint.
                        if (mClients.isEmpty()) {
                            hint = "无客户关注你";
                            hintImages = R.drawable.ic_no_data;
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Uses the first server message as the hint.
                        hint = crr.getMessage().get(0);
                        hintImages = R.drawable.ic_no_data;
                    }
                } else {
                    hint = "访问网络出现问题,请重试!";
                    hintImages = R.drawable.ic_no_network;
                }

                LogUtils.d("代课下单返回", result);
                // Any non-empty hint marks a failure. PageIndex is stepped back, so a failed page
                // 3 leaves it at 2 and the next load-more asks for page 3 again; page 1 is never
                // decremented.
                if (!"".equals(hint)) {
                    id_cgy = -1;
                    mListView.complete();
                    if (PageIndex > 1) {
                        PageIndex--;
                    }
                    setTitle(hint);
                    setShowMessage(hintImages, hint);
                }
            }
        };
        asyncG.execute();
    }

    /**
     * 设置传参数
     *
     * @param data
     */
    private void setDataValue(List<RequestSignEntity> data) {
        // Packs Limit, the current PageIndex and id_gys as JSON into the content of a second
        // request entity, so PageIndex must already hold the page being fetched.
        ClienteleRequestEntity cre = new ClienteleRequestEntity();
        cre.setLimit(Limit);
        cre.setPageIndex(PageIndex);
        cre.setId_gys(id_gys);
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
    }

    /**
     * Hides the message widget only if it is showing.
     */
    public void messageLayoutConceal() {
        if (messageHint.getVisibility() == View.VISIBLE) {
            messageHint.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the message widget visible if it is hidden, then sets its image and text.
     */
    public void setShowMessage(int imager, String text) {
        if (messageHint.getVisibility() == View.GONE) {
            messageHint.setVisibility(View.VISIBLE);
        }
        messageHint.setImageViewPicture(imager, text);
    }

    /**
     * Increments before fetching, so the request carries the new page number; the failure path in
     * result undoes the increment.
     */
    @Override
    public void onLoadMore() {
        PageIndex++;
        executeAsynDataG();
    }
}
