/*
 * Provides the base screen for ordering goods on behalf of a client. It loads a paged goods list
 * from the server, marks goods that are already in the client's order, shows the running quantity
 * and amount, and keeps that order in shared preferences for each client. initData reads the
 * intent extras and restores the saved order. initListView must run before getGoodsList or
 * updateNumberAndMoney, since both use mAdapter. ValetOrderItemChanges events edit listData on the
 * main thread through handler, save it, then queue a totals refresh. Subclasses supply the
 * preference key, the list URL, address loading and submission.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.ValetOrderAdapter;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.ValetOrderClientBean;
import cn.jalvetra.bean.ValetOrderClienteleSiteData;
import cn.jalvetra.bean.ValetOrderItemChanges;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.MyBuyButton;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseValetOrderActivity extends SearchBarActivity
        implements RefreshListView.OnRefreshListener, RefreshListView.OnScrollSlide {

    /**
     * mPage is sent as pageIndex and mLimit as the page size; nothing in this class advances
     * mPage.
     */
    public int mPage = 1;
    public int mLimit = 12;
    /**
     * 保存供应商的ID
     */
    public long id_gys;

    /**
     * 保存采购商的ID
     */
    public long id_cgy;
    /**
     * Message code that makes handler pass msg.obj to the subclass's submit.
     */
    protected final int ORDER_SUBMIT = 4;
    @BindView(R.id.good_opera_tlv)
    RefreshListView mListView;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id;

    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;

    @BindView(R.id.buyer_test_sl)
    TextView buyer_test_sl;

    @BindView(R.id.buyer_test_je)
    TextView buyer_test_je;

    @BindView(R.id.buyer_test_gogo)
    TextView submitButton;

    protected ValetOrderAdapter mAdapter;
    protected String keyword = "";
    protected List<GoodsResultsList> mGoodsList = new ArrayList<>();
    protected int totalCount;

    /**
     * Order lines for the current client; restored by readOrder, written by saveOrder under
     * "clientValue", and matched to goods by sku in updateNumberAndMoney.
     */
    public List<WriteOrderSubclassList> listData = null;

    public int sign_item;
    public ValetOrderClienteleSiteData vocs = null;
    private String companyName;
    public String getTitle_invoice;
    public String getName_bank;
    public String getNo_tax;
    protected String getAccount_bank;
    /**
     * Message code that makes handler recompute the totals shown in the bottom bar.
     */
    public final int HANDLER_FLAG_DATA_UP = 1;
    public boolean pictureYesNo;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ORDER_SUBMIT:
                    submit(msg.obj);
                    break;
                case HANDLER_FLAG_DATA_UP:
                    setTestNumberAndMoney();
                    break;
            }

        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_valet_order;
    }

    @Override
    public void initData() {
        // onChangeQuantity is delivered on the main thread. onEvent runs on the posting thread and
        // hands its work to handler.
        MyEventBus.register(this);
        // Image display preference, defaulting to true, that is handed to the adapter in
        // initListView.
        pictureYesNo = mSP.getBoolean("showPic", true);

        getIntentParameter();
        setTitle(companyName);

        // Runs after getIntentParameter and before readOrder, because readOrder appends into
        // listData and compares against id_cgy.
        if (listData == null)
            listData = new ArrayList<>();

        if (vocs == null)
            vocs = new ValetOrderClienteleSiteData();

        readOrder();
    }

    private void getIntentParameter() {
        // Absent numeric extras become 0, and absent string extras become "". The getExtras()
        // calls need the intent to carry an extras bundle.
        id_gys = getIntent().getLongExtra("id_gys", 0);
        id_cgy = this.getIntent().getLongExtra("id_cgy", 0);
        sign_item = getIntent().getIntExtra("sign_item", 0);
        companyName = getIntent().getExtras().getString("companyName", "");
        getTitle_invoice = getIntent().getExtras().getString("getTitle_invoice", "");
        getName_bank = getIntent().getExtras().getString("getName_bank", "");
        getNo_tax = getIntent().getExtras().getString("getNo_tax", "");
        getAccount_bank = getIntent().getExtras().getString("getAccount_bank", "");
    }

    public void initListView() {
        mAdapter = new ValetOrderAdapter(mGoodsList, this, pictureYesNo);
        mListView.setAdapter(mAdapter);

        mListView.setOnRefreshListener(this);
        mListView.setOnScrollSlide(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position counts one leading row, so i - 1 indexes mGoodsList.
                GoodsResultsList goods = mGoodsList.get(i - 1);
                LogUtils.d("valetOrder : " + goods.toString());
                showDetails(goods);
            }
        });
    }

    protected void showDetails(GoodsResultsList goods) {
        Intent intent = new Intent(this, SupplierGoodsDetailsActivity.class);
        intent.putExtra("merchandiselist", goods.getId_sp());
        intent.putExtra("supplier", id_gys);
        intent.putExtra("id_cgs", id_cgy);
        intent.putExtra("sku", goods.getId());
        startActivity(intent);
    }

    private void readOrder() {
        // The saved order is a JSON string stored under the subclass's key. An empty string means
        // nothing was saved.
        String clientOrderData = SPTool.getString(mContext, getSaveClientSPKey(), "");
        LogUtils.d("valetOrder saveData" + clientOrderData);

        if (!clientOrderData.isEmpty()) {
            ValetOrderClientBean bean = JsonUtils.fromJson(clientOrderData, ValetOrderClientBean.class);
            // The saved order is restored only when it belongs to the current client. Another
            // client's order stays in preferences until saveOrder overwrites it.
            if (bean.getClientId() == id_cgy) {
                LogUtils.d("valetOrder saveData" + bean.getClientValue());
                listData.addAll(bean.getClientValue());
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQuantity(ChangeQuantityDialog.QuantityChangeEvent event) {
        int headerViewCount = 2;
        // Converts the adapter position into a visible child index; for example, position 5 with
        // first visible 3 and two header rows gives child 4. getChildAt returns null for rows off
        // screen, so only a visible button is updated.
        View view = mListView.getChildAt(event.position - mListView.getFirstVisiblePosition() + headerViewCount);
        if (null != view) {
            MyBuyButton btn = (MyBuyButton) view.findViewById(R.id.item_list_goods_list_btn_buy);
            btn.setCount(event.count);
        }
    }

    public void updateNumberAndMoney() {
        // Each goods item is first reset to unchecked with quantity 1.0, then checked and given
        // the quantity of any order line with the same sku. If several lines match, the last one
        // wins.
        for (GoodsResultsList goods : mGoodsList) {
            goods.setChecked(false);
            goods.orderNumber = 1.0;
            for (WriteOrderSubclassList data : listData) {
                if (data.getId_sku() == goods.getId()) {
                    goods.setChecked(true);
                    goods.orderNumber = data.sl;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        setTestNumberAndMoney();
    }

    public void setTestNumberAndMoney() {
        int sl = 0;
        double je = 0.0;
        // The order is saved only when it has lines, so an empty list shows zero totals without
        // writing preferences.
        if (!listData.isEmpty()) {
            for (int i = 0; i < listData.size(); i++) {
                WriteOrderSubclassList wos = listData.get(i);
                sl += wos.getSl();
                // The amount sums unit price times quantity. For example, lines (3 at 1.5) and (2
                // at 4.0) give a quantity of 5 and an amount of 12.5.
                je += wos.getDj_bhs() * wos.getSl();
            }

            saveOrder();
        }
        buyer_test_sl.setText("已选数量：" + sl);
        FormatString.setText(je, buyer_test_je, "已选金额：￥");
    }

    protected void saveOrder() {
        // The keys "clientId" and "clientValue" are the ones readOrder reads back through
        // ValetOrderClientBean.
        HashMap<String, Object> saveClientOrder = new HashMap<>();
        saveClientOrder.put("clientId", id_cgy);
        saveClientOrder.put("clientValue", listData);

        SPTool.putString(mContext, getSaveClientSPKey(), JsonUtils.toJson(saveClientOrder));
    }

    protected abstract String getSaveClientSPKey();

    @Override
    @NonNull
    public HashMap<String, String> getRequestParameter() {
        HashMap<String, String> entity = new HashMap<>();

        // The supplier id is sent only when the intent supplied a positive one.
        if (id_gys > 0)
            entity.put("id_gys", "" + id_gys);

        entity.put("pageIndex", "" + mPage);
        entity.put("limit", "" + mLimit);

        if (keyword == null)
            keyword = "";
        entity.put("id_cgs", "" + id_cgy);
        entity.put("keyword", keyword);

        // The request is wrapped by getParam as "valid" plus the JSON-encoded entity under "obj".
        return getParam(mApplication, entity, this);
    }

    public void getGoodsList() {
        String httpUrl = getLoadGoodsListUrl();
        HttpHelper httpHelper = new HttpHelper(mContext);
        httpHelper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                // The progress dialog and the pull-refresh state are closed before parsing,
                // whatever the outcome.
                ProgressDialogUtil.close();
                mListView.onRefreshComplete();

                String type = "";
                int imageType = 0;
                // An empty response body is treated as a network failure.
                if (!"".equals(result)) {
                    CommonalityListSuperclass<GoodsResultsList> goodsRequestResult = JsonUtils.fromJson(result, GoodsActivity.GoodRequestResultListCls.class);
                    totalCount = goodsRequestResult.getTotalCount();
                    if (goodsRequestResult.isSuccess()) {
                        // Results are appended without clearing, so successive pages accumulate in
                        // mGoodsList.
                        mGoodsList.addAll(goodsRequestResult.getData());

                        // Marks the new goods that are already ordered, refreshes the adapter and
                        // the totals, and then lets the subclass load the client address.
                        updateNumberAndMoney();

                        getClientAddress();

                        if (mGoodsList.isEmpty()) {

                            type = "Sorry,没有找到你要的商品展示!";
                            imageType = R.drawable.ic_no_data;
                        } else {
                            messageLayoutConceal();
                        }
                    } else {
                        // A failed response shows the first server message.
                        type = goodsRequestResult.getMessage().get(0);
                        imageType = R.drawable.ic_no_data;
                    }
                } else {
                    type = "访问网络有问题,请重试!";
                    imageType = R.drawable.ic_no_network;
                }
                // Refreshes the list on the error paths too; a prompt is shown only when one of
                // the branches set type.
                mAdapter.notifyDataSetChanged();
                if (!"".equals(type)) {
                    setShowMessage(imageType, type);
                }
            }
        });
        httpHelper.postHashMap(Constants.Url.BASE_URL + httpUrl, getRequestParameter());
    }

    protected abstract String getLoadGoodsListUrl();

    protected abstract void getClientAddress();

    @NonNull
    private HashMap<String, String> getParam(MyApplication appApplication, HashMap<String, String> objData, Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("valid", getUserString());
        map.put("obj", JSON.toJSONString(objData));
        return map;
    }

    @Subscribe
    public void onEvent(final ValetOrderItemChanges event) {

        // The order list is changed and saved (even when emptied) on the main thread through
        // handler. The totals refresh is posted back through handler, so setTestNumberAndMoney
        // touches views on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {

                // Order lines are matched by bm. A matching line is removed, and the rebuilt line
                // is re-added only while the goods item is checked. A goods item with no match is
                // added whatever its checked state.
                boolean isExist = false;
                WriteOrderSubclassList goods = getNewGoods(event.goods);
                for (WriteOrderSubclassList bean : listData) {
                    if (bean.getBm().equals(goods.getBm())) {
                        listData.remove(bean);
                        if (event.goods.isChecked()) {
                            listData.add(goods);
                        }
                        isExist = true;
                        // Leaving right after the removal keeps the for-each loop from continuing
                        // over a modified list, which would throw ConcurrentModificationException.
                        break;
                        //订单里有
                    }
                }

                LogUtils.d("WriteOrderSubclassList : listData " + listData.toString());

                if (!isExist) {
                    listData.add(goods);
                }
                saveOrder();

                // Queued as a message, the totals refresh runs after this runnable has finished.
                Message message = new Message();
                message.what = HANDLER_FLAG_DATA_UP;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 提交订单
     */
    protected abstract void submit(Object obj);

    /**
     * Builds an order line from a goods item. bm is turned into a string, the goods price fills
     * both dj and dj_bhs, and the current orderNumber becomes the quantity.
     */
    public WriteOrderSubclassList getNewGoods(GoodsResultsList goods) {
        WriteOrderSubclassList bean = new WriteOrderSubclassList();
        bean.setBm("" + goods.getBm());
        bean.setDj(goods.getDj());
        bean.setGoodsName(goods.getName_sp());
        bean.setDj_bhs(goods.getDj());
        bean.setId_sku(goods.getId());
        bean.setFormatname(goods.getName());
        bean.setSl(goods.getOrderNumber());
        bean.setId_sp(goods.getId_sp());
        bean.setPhoto(goods.getPhoto());
        LogUtils.d("WriteOrderSubclassList : " + bean.toString());
        return bean;
    }

    /**
     * Hides the prompt view only if it is currently visible.
     */
    public void messageLayoutConceal() {
        if (message_id.getVisibility() == View.VISIBLE) {
            message_id.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the prompt view if it is hidden, then sets its image and text.
     */
    public void setShowMessage(int imager, String text) {
        if (message_id.getVisibility() == View.GONE) {
            message_id.setVisibility(View.VISIBLE);
        }
        message_id.setImageViewPicture(imager, text);
    }
}
