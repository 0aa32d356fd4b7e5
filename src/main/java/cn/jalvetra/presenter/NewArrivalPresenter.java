/*
 * Loads and shows a paged list of goods tagged "新品" for one buyer. The constructor reads the buyer
 * id and the show-pictures preference and binds an empty list to the adapter. initHttp then builds
 * the request helper with its callbacks and asks for page 1. loadGoodsList records the page and
 * sends buyer, page and tag through the model, and the success callback merges the reply into
 * mGoodsList and then pushes the list to the view. Refresh and load-more set flags that decide
 * whether a page replaces or extends the list, and failures step the page index back. Item clicks
 * arrive over the event bus and open a detail screen.
 */
package cn.jalvetra.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import cn.jalvetra.R;
import cn.jalvetra.activity.GoodsDetailsActivity;
import cn.jalvetra.adapter.BaseGoodsListAdapter;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.fragment.BuyerHomeFragment;
import cn.jalvetra.interfaces.iMode.INetWordForPostModel;
import cn.jalvetra.interfaces.iPrensenter.INewArrivalPresenter;
import cn.jalvetra.interfaces.iView.INewArrivalView;
import cn.jalvetra.mode.NewArrivalMode;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.MyBuyButton;

import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewArrivalPresenter implements INewArrivalPresenter {
    private boolean mIsLoadMore;
    private boolean mIsRefresh;
    private int pageIndex;
    private Context mContext;
    private INewArrivalView mView;
    private final INetWordForPostModel model;
    private List<GoodsResultsList> mGoodsList;
    private Intent intent;
    private long buyerID;
    /**
     * True until the first request finishes: the first request shows and hides a progress dialog,
     * and later ones end the refresh indicator instead.
     */
    private boolean isShowProgress;
    private HttpHelper httpUtils;
    private boolean imageIsShow;

    public NewArrivalPresenter(Context context, INewArrivalView iView) {
        mContext = context;
        mView = iView;
        isShowProgress = true;
        model = new NewArrivalMode(mContext);
        getIntent();
        iView.setTitle("新品上市");
        setImageIsShow();
        mGoodsList = new ArrayList<>();
        // addToGoodsList may replace mGoodsList with a new list, so the view receives the current
        // list through updateListView rather than keeping this reference.
        iView.initAdapter(mGoodsList,imageIsShow);
        BaseActivity activity = (BaseActivity) iView.getActivity();
    }

    private void getIntent(){
        intent = mView.getIntent();
        buyerID = intent.getLongExtra("buyer",0);
    }

    private void setImageIsShow() {
        // Pictures are shown when the preference was never saved.
        imageIsShow = BaseSharePreference.getSharedPre(mContext).getBoolean("showPic", true);
    }

    @Override
    public void loadingData() {
        // 空的
    }

    @Override
    public void setItemClickEvent(AdapterView<?> parent, int position) {
        // 空的
    }

    @Override
    public void onRefresh() {
        mIsRefresh = true;
        loadGoodsList(1);
    }

    @Override
    public void onLoad() {
        mIsLoadMore = true;
        // The index rises before the request and steps back on failure, so the next load retries
        // the same page.
        pageIndex++;
        loadGoodsList(pageIndex);
    }

    @NonNull
    private HttpHelper getHttpUtils() {
        return new HttpHelper(mContext) {
            @Override
            public void after(String s, Exception e) {
                LogUtils.d("onAfter : " + s );
                // after runs once the request ends, whether it succeeded or failed.
                if (isShowProgress){
                    mView.hideProgress();
                    isShowProgress = false;
                }else{
                    mView.setRefreshFinish();
                }
                super.after(s,e);
            }

            @Override
            public void error(Call call, Response response, Exception e) {
                LogUtils.d("onError : " + e.getMessage());
                // Page 1 is never stepped back; if page 3 fails, the index returns to 2 and the
                // next onLoad asks for 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                super.error(call,response,e);
            }

            @Override
            public void before(BaseRequest request) {
                LogUtils.d("onBefore : " + request.toString());
                if(isShowProgress){
                    mView.showProgress("加载数据", "loading...");
                }
                super.before(request);
            }

        };
    }

    @Override
    public void initHttp() {
        // loadGoodsList passes httpUtils to the model, so initHttp must run before any refresh or
        // load.
        httpUtils = getHttpUtils();
        httpUtils.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                String errorMsg = "";
                if (s == null || s.equals("")) {
                    errorMsg = "获取商品访问网络出错,请重试!";
                    // A failed later page is requested again by the next load.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                } else {
                    CommonalityListSuperclass<GoodsResultsList> bean = JsonUtils.fromJson(s, BuyerHomeFragment.GoodRequestResultListCls.class);
                    LogUtils.d("商品列表数据 GoodsResultsList : " + bean);
                    if (bean.isSuccess()) {
                        List<GoodsResultsList> list = bean.getData();
                        if (list != null && !list.isEmpty()) {
                            addToGoodsList(list);
                        } else {
                            errorMsg = "亲,你关注的供应商没有商品!";
                        }
                    } else {
                        // Shows the server's first message and steps the page back, as for a
                        // network failure.
                        errorMsg = bean.getMessage().get(0);
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                }
                if (!errorMsg.equals("")) {
                    mView.toast(errorMsg);
                }
                // Runs even after an error, so the view always shows the current list.
                mView.updateListView(mGoodsList);
            }
        });
        loadGoodsList(1);
    }

    private void addToGoodsList(List<GoodsResultsList> list) {
        // A refresh replaces the list, a load-more appends to it, and the initial load from
        // initHttp also replaces it.
        if (mIsRefresh){
            mGoodsList = list;
            mIsRefresh = false;
        }else if(mIsLoadMore){
            mGoodsList.addAll(list);
            mIsLoadMore =  false;
        }else {
            mGoodsList =  list;
        }
    }


    @Override
    public void onChangeQuantity(final View view, final ChangeQuantityDialog.QuantityChangeEvent event, GoodsPresenter mGoodsPresenter) {
        // event.position indexes mGoodsList directly, so it must match the order currently shown.
        final GoodsResultsList goods = mGoodsList.get(event.position);
        mGoodsPresenter.changeQuantity(goods, event.count, new GoodsPresenter.OnResultListener() {
            @Override
            public void success() {
                // The buy button in the tapped row is updated only after the change succeeds.
                MyBuyButton btn = (MyBuyButton) view.findViewById(R.id.item_list_goods_list_btn_buy);
                btn.setCount(event.count);
            }
            @Override
            public void fail(String msg) {
                // 空的
            }
        });

    }

    @Override
    public void loadGoodsList(int pageIndex) {
        // Stores the requested page so that onLoad continues from it; onRefresh and initHttp reset
        // it to 1.
        this.pageIndex = pageIndex;
        HashMap<String, String> obj = new HashMap<>();
        // All parameters are sent as strings; the buyer id is 0 if the intent lacked the "buyer"
        // extra.
        obj.put("id_cgs", buyerID + "");
        obj.put("pageIndex", pageIndex + "");
        obj.put("tb_sp_tag", "新品");
        model.queryBalance(mView.getMyApplication(), httpUtils, obj, mView.getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClickEvent(BaseGoodsListAdapter.ListGoodsClickedEvent event){
        // The detail request carries the product, buyer and supplier ids; the sku and the supplier
        // are also passed as separate extras.
        GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
        gdre.setId(event.goods.getId_sp());
        gdre.setId_cgs(buyerID);
        gdre.setId_gys(event.goods.getId_gys());

        Intent intent = new Intent();
        intent.putExtra("goodsEntity", gdre);
        intent.putExtra("sku", event.goods.getId());
        intent.putExtra("gys", event.goods.getId_gys());
        mView.intentManager(GoodsDetailsActivity.class,intent);
    }

}
