/*
 * Presents two paged goods lists, a promotion list and a seckill list, and modeSelector chooses
 * which one refresh and load-more act on. The constructor reads supplierID and buyerID from the
 * view's intent and the picture preference. initHttp must run before any load, because it creates
 * the four HttpHelper instances, attaches their success handlers and requests promotion page 1.
 * Success handlers either append a page (after onLoad) or replace the list, then push it to the
 * view. A seckill click posts a purchase, and its success chains a SaleGetItem request whose
 * result opens WriteSecKillOrderActivity.
 */
package cn.jalvetra.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.GoodsDetailsActivity;
import cn.jalvetra.activity.WriteSecKillOrderActivity;
import cn.jalvetra.adapter.BaseGoodsListAdapter;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.SecKillBean;
import cn.jalvetra.bean.SnapUpBean;
import cn.jalvetra.bean.ValetOrderClienteleSiteData;
import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.event.SecKillEvent;
import cn.jalvetra.fragment.BuyerHomeFragment;
import cn.jalvetra.interfaces.iMode.IPromotionListModel;
import cn.jalvetra.interfaces.iPrensenter.IPromotionListPresenter;
import cn.jalvetra.interfaces.iView.IPromotionListView;
import cn.jalvetra.mode.PromotionListMode;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.MyBuyButton;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionListPresenter implements IPromotionListPresenter {

    private final IPromotionListModel model;
    private Context mContext;
    private IPromotionListView mView;
    private List<GoodsResultsList> mGoodsList;
    private List<SecKillBean.DataBean> mSeckillGoodsList;
    private long supplierID;
    /**
     * Starts as CHECKED_PROMOTION; onRefresh and onLoad switch on it, and a value other than 1 or
     * 2 makes them do nothing.
     */
    private int modeSelector = 1;//默认选中限时特价
    /**
     * Set by onLoad and cleared by the success handler that appends; while false, a successful
     * response replaces the list instead of extending it.
     */
    private boolean mIsLoadMore; //加载更多
    /**
     * Taken from the last promotion response and compared with pageIndex * limit in onLoad to
     * decide whether another page exists.
     */
    private int totalCount; // 商品列表数量
    private boolean imageIsShow;
    private HttpHelper promotionHttpUtils;
    private HttpHelper secKillHttpUtils;
    private HttpHelper secKillOrder;
    private Intent intent;
    private long buyerID;
    private String secKillSale;
    private HttpHelper getSecKillOrderInfo;
    private final int CHECKED_PROMOTION = 1;
    private final int CHECKED_SEC_KILL = 2;
    private ValetOrderClienteleSiteData orderData;
    private int pageIndex;  // 商品默认起始页
    private int secKillPageIndex = 1;
    private int sceKillTotalCount = 0;
    private int limit = 10;  // 商品每页数量
    /**
     * Shared by every helper from getHttpUtils: the first request shows a progress dialog, and the
     * first completion hides it and clears this flag, so later completions only end the refresh
     * animation.
     */
    private boolean isShowProgress;


    public PromotionListPresenter(Context context, IPromotionListView mIView) {
        this.mContext = context;
        this.mView = mIView;
        isShowProgress = true;
        model = new PromotionListMode(mContext);
        // Reads mView, so it must follow the assignments above.
        getIntent();
        // Must run before initAdapter below, which receives imageIsShow.
        setImageIsShow();
        mGoodsList = new ArrayList<>();
        mSeckillGoodsList = new ArrayList<>();
        BaseActivity activity = (BaseActivity) mIView.getActivity();
        mIView.initAdapter(imageIsShow);
    }

    private void getIntent() {
        intent = mView.getIntent();
        supplierID = intent.getLongExtra("id_gys", 0);
        buyerID = intent.getLongExtra("buyer", 0);
    }


    private void setImageIsShow() {
        imageIsShow = BaseSharePreference.getSharedPre(mContext).getBoolean("showPic", true);
    }

    @Override
    public void setItemClickEvent(AdapterView<?> parent, int position) {

    }

    @NonNull
    private HttpHelper getHttpUtils() {
        // Each call builds a separate helper, but all of them read and write the same
        // isShowProgress field.
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s);
                if (isShowProgress) {
                    mView.hideProgress();
                    isShowProgress = false;
                } else {
                    mView.setRefreshFinish();
                }
                super.after(s, e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                super.error(call, response, e);
            }

            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : " + request.toString());
                if (isShowProgress) {
                    mView.showProgress("加载数据", "loading...");
                }

                super.before(request);
            }
        };
    }

    @Override
    public void onRefresh() {
        // Clears the active list and requests page 1, so the response lands in an empty list
        // whether it appends or replaces.
        switch (modeSelector) {
            case CHECKED_PROMOTION:
                mGoodsList.clear();
                loadPromotionList(1);
                break;
            case CHECKED_SEC_KILL:
                mSeckillGoodsList.clear();
                loadSecKillList(1);
                break;
        }

    }

    @Override
    public void onLoad() {
        mIsLoadMore = true;
        switch (modeSelector) {
            case CHECKED_PROMOTION:
                // Example with totalCount 25 and limit 10: at page 1, 25 > 10 loads page 2; at
                // page 2, 25 > 20 loads page 3; at page 3, 25 > 30 is false and no request is
                // sent.
                if (totalCount > pageIndex * limit) {
                    loadPromotionList(++pageIndex);
                }
                break;
            case CHECKED_SEC_KILL:
                if (sceKillTotalCount > secKillPageIndex * limit) {
                    loadSecKillList(++secKillPageIndex);
                }
                break;
        }

    }

    @Override
    public void initHttp() {
        // The helpers must exist before the success methods below attach listeners to them, and
        // both must happen before the first load.
        promotionHttpUtils = getHttpUtils();
        secKillHttpUtils = getHttpUtils();
        secKillOrder = getHttpUtils();
        getSecKillOrderInfo = getHttpUtils();

        promotionSuccess();
        secKillSuccess();
        secKillOrderSuccess();
        secKillOrderInfoSuccess();

        loadPromotionList(1);
    }

    private void secKillOrderInfoSuccess() {
        // Forwards the raw response string together with the secKillSale that secKillOrderSuccess
        // stored before issuing this request.
        getSecKillOrderInfo.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                //原始订单数据
                Intent intent = new Intent();
                intent.putExtra("orderData", result);
                intent.putExtra("secKillSale", secKillSale);
                mView.intentManager(WriteSecKillOrderActivity.class, intent);
            }
        });
    }

    private void secKillOrderSuccess() {
        secKillOrder.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                // An empty body is dropped with no message. Both branches expect at least one
                // entry in the message list.
                if (!result.isEmpty()) {
                    SnapUpBean snapUpBean = JsonUtils.fromJson(result, SnapUpBean.class);
                    if (snapUpBean.isSuccess()) {
                        mView.toast(snapUpBean.getMessage().get(0));
                        HashMap<String, Object> map = new HashMap<>();
                        // Kept in a field so the follow-up handler can put it into the order
                        // intent.
                        secKillSale = snapUpBean.getData();
                        map.put("id_gys", supplierID);
                        map.put("id_promote_seckill_sale", secKillSale);
                        // Uses the supplierID that onSecKillClickListener set from the clicked
                        // item.
                        getSecKillOrderInfo.postHashMap(Constants.Url.BASE_URL + "ServiceOrder/SaleGetItem", mView.getRequestParameter(map));
                    } else {
                        mView.toast(snapUpBean.getMessage().get(0));
                    }
                }
            }
        });
    }

    private void secKillSuccess() {
        secKillHttpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                String errorMsg = "";
                // A null or empty body only triggers a toast; the adapter is still refreshed below
                // with the current list.
                if (s == null || s.equals("")) {
                    errorMsg = "获取商品访问网络出错,请重试!";
                } else {
                    SecKillBean bean = JsonUtils.fromJson(s, SecKillBean.class);
                    // Read before isSuccess, so a failed response still overwrites the count that
                    // onLoad checks.
                    sceKillTotalCount = bean.getTotalCount();
                    if (bean.isSuccess()) {
                        if (mIsLoadMore) {
                            mSeckillGoodsList.addAll(bean.getData());
                            mIsLoadMore = false;
                        } else {
                            // Replaces the reference with the response's own list, so later
                            // appends extend that list.
                            mSeckillGoodsList = bean.getData();
                        }
                    } else {
                        mView.noData();
                    }
                }
                if (!errorMsg.equals("")) {
                    mView.toast(errorMsg);
                }
               // Runs on every path, including the error and no-data cases.
               mView.updateSeckillAdapter(mSeckillGoodsList, imageIsShow);

            }
        });
    }

    private void promotionSuccess() {
        promotionHttpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                String errorMsg = "";
                if (s == null || s.equals("")) {
                    errorMsg = "获取商品访问网络出错,请重试!";
                } else {
                    // The result is handled as CommonalityListSuperclass<GoodsResultsList>;
                    // totalCount, isSuccess, getData and getMessage all come from it.
                    CommonalityListSuperclass<GoodsResultsList> bean = JsonUtils.fromJson(s, BuyerHomeFragment.GoodRequestResultListCls.class);
                    totalCount = bean.getTotalCount();
                    if (bean.isSuccess()) {
                        List<GoodsResultsList> list = bean.getData();
                        // An empty page shows noData and leaves mGoodsList unchanged.
                        if (!list.isEmpty()) {
                            if (mIsLoadMore) {
                                mGoodsList.addAll(list);
                                mIsLoadMore = false;
                            } else {
                                mGoodsList = list;
                            }
                            mView.updateListView(mGoodsList, imageIsShow);
                        } else {
                            mView.noData();
                        }
                    } else errorMsg = bean.getMessage().get(0);
                }

                if (!errorMsg.equals("")) {
                    mView.toast(errorMsg);
                }
                // Posted at the end of every success callback, pairing with the true event that
                // loadPromotionList posts before each request.
                MyEventBus.post(new BuyerHomeFragment.TestingIdlingEvent(false));
            }
        });
    }

    @Override
    public void setPromotionChecked() {
        // Clears the list and shows it empty at once, so old items do not stay visible while page
        // 1 loads.
        mGoodsList.clear();
        modeSelector = CHECKED_PROMOTION;
        mView.updateListView(mGoodsList, imageIsShow);
        loadPromotionList(1);
    }

    @Override
    public void setSecKillChecked() {
        mSeckillGoodsList.clear();
        modeSelector = CHECKED_SEC_KILL;
        mView.updateKillAdapter(mSeckillGoodsList);
        loadSecKillList(1);
    }

    @Override
    public void onSecKillClickListener(SecKillEvent secKillEvent) {
        LogUtils.d("secKillEvent ： " + secKillEvent.toString());
        SecKillBean.DataBean bean = secKillEvent.getDataBean();
        HashMap<String, String> obj = new HashMap<>();
        HashMap<String, Object> goods = new HashMap<>();
        supplierID = bean.getId_gys();
        goods.put("id_promote_seckill", bean.getId());
        goods.put("id_sku", bean.getId_sku());
        goods.put("sl_sale", 1);
        obj.put("goods", JsonUtils.toJson(goods));
        obj.put("sl_total", (int) bean.getSl_total() + "");
        model.secKillPurchase(mView.getMyApplication(), secKillOrder, obj, mView.getActivity());
    }

    @Override
    public void onChangeQuantity(ChangeQuantityDialog.QuantityChangeEvent event, View view, GoodsPresenter mGoodsPresenter) {
        // event.position indexes mGoodsList, so it assumes the promotion list is the one on
        // screen. The button in the passed view changes only when changeQuantity reports success.
        final GoodsResultsList goods = mGoodsList.get(event.position);
        mGoodsPresenter.changeQuantity(goods, event.count, new GoodsPresenter.OnResultListener() {
            @Override
            public void success() {
                MyBuyButton btn = (MyBuyButton) view.findViewById(R.id.item_list_goods_list_btn_buy);
                btn.setCount(event.count);
            }

            @Override
            public void fail(String message) {

            }
        });
    }

    private void loadSecKillList(int page) {
        // Records the page so onLoad can compare sceKillTotalCount with secKillPageIndex * limit.
        secKillPageIndex = page;
        HashMap<String, String> obj = new HashMap<>();
        obj.put("supplierid", supplierID + "");
        obj.put("pageIndex", secKillPageIndex + "");
        obj.put("limit", limit + "");
        model.queryBalanceSecKill(mView.getMyApplication(), secKillHttpUtils, obj, mView.getActivity());
    }

    private void loadPromotionList(int page) {
        // Marks the app busy until promotionSuccess posts false. This request sends only_cx_sp and
        // paging, without supplierID.
        MyEventBus.post(new BuyerHomeFragment.TestingIdlingEvent(true));
        pageIndex = page;
        LogUtils.d("pageIndex " + pageIndex);
        HashMap<String, String> obj = new HashMap<>();
        obj.put("only_cx_sp", 1 + "");
        obj.put("pageIndex", pageIndex + "");
        obj.put("limit", limit + "");
        model.queryBalance(mView.getMyApplication(), promotionHttpUtils, obj, mView.getActivity());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClickEvent(BaseGoodsListAdapter.ListGoodsClickedEvent event) {
        GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
        gdre.setId(event.goods.getId_sp());
        gdre.setId_cgs(buyerID);
        gdre.setId_gys(event.goods.getId_gys());
        LogUtils.d("进入详情页面");
        Intent intent = new Intent();
        intent.putExtra("goodsEntity", gdre);
        intent.putExtra("sku", event.goods.getId());
        intent.putExtra("gys", event.goods.getId_gys());
        mView.intentManager(GoodsDetailsActivity.class, intent);
    }
}
