/*
 * Shows a paged, searchable list of goods, either the user's favourites (sign_item -1) or a
 * supplier's mall goods for a customer (sign_item 1), chosen from intent extras in initData.
 * loadGoodsList posts the account entity plus a JSON parameter entity, appends each returned page
 * to mGoodsList and feeds the shared adapter. Search and pull-to-refresh reset paging and clear
 * that list first, while load-more advances pageIndex until totalCount is reached. For mall goods
 * each reply also fetches the customer's delivery addresses into vocs. Item clicks arrive as
 * EventBus events and open a detail page that depends on sign_item.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.BaseGoodsListAdapter;
import cn.jalvetra.adapter.GoodsListAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.ClientResultEntity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.DeliveryAddressEntity;
import cn.jalvetra.bean.DeliveryAddressRelevance;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.ValetOrderClienteleSiteData;
import cn.jalvetra.bean.WriteOrderSubclassBean;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.contract.GoodsContract;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.RefreshListView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏商品 页面
 */
public class FavouritesActivity extends SearchBarActivity implements RefreshListView.OnRefreshListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener, GoodsContract.GoodsView {

    //供应商ID
    public long id_gys;
    //客户ID
    public long id_cgy = -1;
    /**
     * Given to the adapter; built in initData with this activity as both context and view.
     */
    private GoodsPresenter mPresenter;
    @BindView(R.id.good_opera_tlv)
    LoadMoreListView mListView;
    @BindView(R.id.activity_favourites_swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi message_id;
    private GoodsListAdapter mAdapter;
    //是否显示图片
    public boolean pictureYesNo;
    /**
     * Selects the mode: -1 for favourites, 1 for mall goods; loadGoodsList and itemClickEvent
     * branch on it.
     */
    public int sign_item;
    public int whyYesNo;
    public int totalCountMoney;
    public int PageIndex = 1;
    public int Limit = 12;

    public List<ClientResultEntity> dataTwo = new ArrayList();

    //得到点击后客户数据实体
    public ClientResultEntity clienteleResulEntityTwo = null;

    /**
     * Total item count reported by the last reply; onLoadMore stops once mGoodsList reaches it.
     */
    private int totalCount = 0;

    //点击结算的集合实体类
    public List<WriteOrderSubclassList> listData = null;

    /**
     * Page that loadGoodsList requests next, starting at 1; limit is the page size sent with it.
     */
    private int pageIndex = 1;
    private int limit = 15;
    /**
     * Holds every page loaded so far; the adapter is given this same list.
     */
    private List<GoodsResultsList> mGoodsList = new ArrayList<>();

    /**
     * Order context passed to the order page; executeAsynData stores the customer's delivery
     * addresses in its daeData.
     */
    private ValetOrderClienteleSiteData vocs = null;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 4 carries the data for the order page; the progress dialog is closed
                // whatever the payload.
                case 4:
                    ProgressDialogUtil.close();
                    if (msg.obj != null) {
                        writerOrder(msg.obj);
                    } else {
                        toast("数据传输失败");
                    }
                    break;
            }
        }
    };

    /**
     * 跳转到填写订单页面
     */
    private void writerOrder(Object obj) {
        WriteOrderSubclassBean wos = (WriteOrderSubclassBean) obj;
        Intent intent = new Intent(this, WriteOrderActivity.class)
                .putExtra("wos_data", wos)
                .putExtra("sign_text", "代客")
                .putExtra("vocs_data", vocs);
        // Request code 8; onActivityResult branches on the result code, not on this one.
        startActivityForResult(intent, 8);
    }

    @Override
    protected void initData() {
        mPresenter = new GoodsPresenter(this, this, false);
        id_gys = getIntent().getLongExtra("id_gys", 0);
        // The intent default of 0 replaces the field's initial -1, so onRefresh treats the
        // customer as chosen unless the caller passes -1 explicitly.
        id_cgy = getIntent().getLongExtra("id_cgy", 0);
        sign_item = getIntent().getIntExtra("sign_item", 0);
        setPictureYesNo();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.favourite_goods);
        setAction1(R.drawable.ic_shopping_cart, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCart();
            }
        });
        transparentToWhite();
        // The first page is requested before the refresh and load-more listeners are attached; its
        // reply is handled later.
        loadGoodsList("");
        initListView();
    }

    private void initListView() {
        mSwipe.setOnRefreshListener(this);
        mListView.setOnLoadMoreListener(this);
        ViewCompat.setNestedScrollingEnabled(mListView, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_favourites;
    }

    @Override
    public void search() {
        search(getKeyword());
    }


    public void search(String keyword) {
        // A new keyword restarts at page 1 on an emptied list, so its results replace the old ones
        // instead of being appended.
        pageIndex = 1;
        if (mGoodsList != null)
            mGoodsList.clear();
        loadGoodsList(keyword);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mSP.getInt("signWhy", 0);
    }

    @Override
    protected void onScanningResult(String result) {
        if (result != null)
            search(result);
    }


    public void loadGoodsList(String keyword) {
        //Authorization
        List<RequestSignEntity> requestSignList = new ArrayList<>();
        requestSignList.add(getAccountEntity());
        Hashtable<String, Object> entity = new Hashtable<String, Object>();
        // The supplier filter is sent only for a positive id, so with the default 0 the request
        // goes without it.
        if (id_gys > 0)
            entity.put("id_gys", id_gys);
        entity.put("pageIndex", pageIndex);
        entity.put("limit", limit);

        String httpUrl = "";

        // Picks the endpoint by mode; only the mall-goods endpoint also receives the customer id,
        // as id_cgs.
        if (sign_item == -1) {
            //收藏页面
            httpUrl = "ServiceFavorites/GetPage";

        } else if (sign_item == 1) {
            //商城商品 查询页面
            entity.put("id_cgs", id_cgy);
            httpUrl = "ServiceGoods/GetPage";
        }

        entity.put("keyword", keyword);
        String greGson = JSON.toJSONString(entity);
        RequestSignEntity requestParamsRse = new RequestSignEntity();
        requestParamsRse.setTitle(StataicHttpEntiy.obj);
        requestParamsRse.setContent(greGson);
        requestSignList.add(requestParamsRse);

        ProgressDialogUtil.show(this, "正在加载中...");
        new AbstractAsyncWeb(Constants.Url.BASE_URL + httpUrl, requestSignList) {

            @Override
            public void result(String result) {
                Log.e("收藏商品", result);
                String tishi = "";
                int imager = 0;
                // An empty reply counts as a network failure and shows the no-network picture.
                if (!"".equals(result)) {
                    CommonalityListSuperclass<GoodsResultsList> goodsRequestResult = new Gson().fromJson(result, GoodsActivity.GoodRequestResultListCls.class);
                    // totalCount is taken before the success check, so a failed reply also updates
                    // it.
                    totalCount = goodsRequestResult.getTotalCount();
                    if (goodsRequestResult.isSuccess()) {
                        // Pages accumulate: each successful reply is appended to what earlier
                        // pages loaded.
                        mGoodsList.addAll(goodsRequestResult.getData());
                        // Copies each item's id into id_sp, which itemClickEvent later uses as the
                        // goods id; the loop also covers items from earlier pages.
                        for (GoodsResultsList bean : mGoodsList) {
                            bean.setId_sp(bean.getId());
                            bean.setId(bean.getId());
                        }
                        if (sign_item == 1) {
                            //获取客户配送地址信息
                            executeAsynData(-1);
                        }

                        if (mGoodsList.isEmpty()) {
                            if (sign_item == -1) {
                                tishi = "Sorry,没有找到你收藏的商品展示!";
                            } else if (sign_item == 1) {
                                tishi = "Sorry,没有找到你要的商品展示!";
                            }
                            imager = R.drawable.ic_no_data;
                        } else
                            messageLayoutConceal();

                    } else {
                        tishi = goodsRequestResult.getMessage().get(0);
                        imager = R.drawable.ic_no_data;
                    }
                } else {
                    tishi = "访问网络有问题,请重试!";
                    imager = R.drawable.ic_no_network;
                }

                // The adapter is created once, from the first reply; later replies hand it the
                // same list and refresh it.
                if (mAdapter == null) {
                    BaseActivity activity = (BaseActivity) FavouritesActivity.this.getActivity();
                    mAdapter = new GoodsListAdapter(mPresenter, activity, mGoodsList, pictureYesNo, false);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.setData(mGoodsList);
                    mAdapter.notifyDataSetChanged();
                }
                mSwipe.setRefreshing(false);
                ProgressDialogUtil.close();
                // The message box appears only when a branch above set text; a non-empty
                // successful list hides it instead.
                if (!"".equals(tishi))
                    FavouritesActivity.this.setShowMessage(imager, tishi);
            }
        }.execute();
    }

    @Override
    public void onRefresh() {
        // Refresh is refused only while id_cgy is -1; otherwise the search field, page and list
        // are reset before page 1 is reloaded with no keyword.
        if (id_cgy != -1) {
            clearEdSearch();
            pageIndex = 1;
            if (mGoodsList != null)
                mGoodsList.clear();
            messageLayoutConceal();
            loadGoodsList("");
        } else {
            setShowMessage(R.drawable.ic_no_data, "请选择客户后在刷新.>_<");
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * 接收 itemGoodsList控件的点击事件并处理后续
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClickEvent(BaseGoodsListAdapter.ListGoodsClickedEvent event) {
        Intent intent = null;
        // Favourites open the goods detail page with the item's own supplier; mall goods open the
        // supplier detail page with this activity's id_gys and customer.
        if (sign_item == -1) {
            GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
            LogUtils.d("itemClickEvent" + event.goods.toString());
            gdre.setId(event.goods.getId_sp());
            gdre.setId_cgs(id_cgy);
            gdre.setId_gys(event.goods.getId_gys());
            LogUtils.d("FavouritesActivity" + gdre.toString());

            intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra("goodsEntity", gdre);
            intent.putExtra("gys", event.goods.getId_gys());
        } else if (sign_item == 1) {
            intent = new Intent(this, SupplierGoodsDetailsActivity.class);
            intent.putExtra("merchandiselist", event.goods.getId_sp());
            intent.putExtra("supplier", id_gys);
            intent.putExtra("id_cgs", id_cgy);
            Log.e("ID值", "" + event.goods.getId());
        }
        // Any other sign_item leaves intent null, so nothing opens; both detail pages get the item
        // id as sku.
        if (intent != null) {
            intent.putExtra("sku", event.goods.getId());
            startActivity(intent);
        }
    }

    private void setPictureYesNo() {
        pictureYesNo = mSP.getBoolean("showPic", true);
    }

    public void showCart() {
        Intent intent = new Intent(this, BuyerMainActivity.class);
        intent.putExtra("car", true);
        // Returns result code 1 with the car flag and closes, leaving the cart to the calling
        // screen.
        setResult(1, intent);
        finish();
    }


    /**
     * 点击询价后
     */
    public void onClickInquire() {
        mSP.edit().putInt("signWhy", 0).commit();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            //提交订单
            case R.id.buyer_test_gogo:
                if (!listData.isEmpty()) {
                    // When lines are selected but no addresses are loaded yet, the addresses are
                    // fetched with a dialog and toast.
                    if (vocs.daeData == null || vocs.daeData.isEmpty()) {
                        executeAsynData(1);
                    } else if (id_cgy == -1) {
                        toast("请先选择客户后,再提交");
                        onClickInquire();
                    }
                } else {
                    toast(R.string.please_select_goods_before_submit);
                }
                break;
        }
    }

    /**
     * 获取客户配送地址 和 收货人
     */
    public void executeAsynData(int sign) {

        // Only sign 1 shows a dialog and reports problems by toast; other values fetch silently.
        if (sign == 1) {
            ProgressDialogUtil.show(this, "正在获取中....");
        }
        //秘钥
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(getAccountEntity());

        Hashtable<String, Object> cre = new Hashtable<String, Object>();
        // The address lookup is keyed on the chosen customer's id_cgs from
        // clienteleResulEntityTwo.
        cre.put("id_cgs", clienteleResulEntityTwo.getId_cgs());

        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);

        AbstractAsyncWeb asyncTask = new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceRecieverAddress/GetAll",
                data) {
            @Override
            public void result(String result) {
                String tishi = "";
                if (!"".equals(result)) {
                    cn.jalvetra.bean.Result<DeliveryAddressEntity> alc = JsonUtils.fromJson(result, DeliveryAddressRelevance.class);
                    if (alc.isSuccess()) {
                        // A successful reply replaces vocs.daeData even when the list is empty;
                        // the empty case only sets a prompt.
                        vocs.daeData = alc.getData();
                        if (vocs.daeData == null || vocs.daeData.isEmpty()) {
                            tishi = "请完善收货人地址,否则无法提交";
                        }
                    } else {
                        tishi = alc.getMessage().get(0);
                    }
                } else {
                    tishi = "访问网络失败,请重试!";
                }
                if (sign == 1) {
                    ProgressDialogUtil.close();
                    if (!"".equals(tishi))
                        ToastUtils.show(FavouritesActivity.this.mContext, tishi);
                }
            }
        };
        asyncTask.execute();
    }

    /**
     * 重新 更新 数量和金额
     */
    public void slAndJeSetText() {
        int sl = 0;
        double je = 0.0;
        if (!listData.isEmpty()) {
            // Sums quantity, and quantity times unit price: lines of 2 × 3.5 and 1 × 10 give sl 3
            // and je 17.0.
            for (int i = 0; i < listData.size(); i++) {
                WriteOrderSubclassList wos = listData.get(i);
                sl += wos.getSl();
                je += wos.getDj() * wos.getSl();
            }
        }
    }

    /**
     * 清空 客户数量和金额
     */
    public void eliminateSlAndJeData() {
        if (!listData.isEmpty())
            listData.clear();
        slAndJeSetText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, so any finished child returning 16 clears the selected
        // lines and sets the application's gys_renovation_dingdan to 1.
        switch (resultCode) {
            case 16:
                eliminateSlAndJeData();
                mApplication.gys_renovation_dingdan = 1;
                break;
        }
    }

    /**
     * 消息隐藏
     */
    public void messageLayoutConceal() {
        // Visibility changes only when needed, so repeated calls leave it as it is.
        if (message_id.getVisibility() == View.VISIBLE) {
            message_id.setVisibility(View.GONE);
        }
    }

    /**
     * 消息友情提示框 显示
     */
    public void setShowMessage(int imager, String text) {
        if (message_id.getVisibility() == View.GONE) {
            message_id.setVisibility(View.VISIBLE);
        }
        message_id.setImageViewPicture(imager, text);
    }

    @Override
    public void onLoadMore() {
        // Without a network nothing happens, not even a toast.
        if (NetworkUtil.isNetworkAvailable(FavouritesActivity.this)) {
            // Loads another page only while fewer items are held than the server reported: with
            // totalCount 40 and limit 15, pages 2 and 3 bring the count to 30 and then 40, and the
            // next call shows the end-of-list toast.
            if (mGoodsList.size() < totalCount){
                ProgressDialogUtil.show(this,"正在加载...");
                pageIndex++;
                loadGoodsList(getKeyword());
            } else {
                ToastUtils.show(FavouritesActivity.this, "已经到底啦");
            }
        }
    }

}
