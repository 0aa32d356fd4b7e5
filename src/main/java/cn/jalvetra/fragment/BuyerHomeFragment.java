/*
 * Shows a buyer's paged goods list for the currently chosen supplier, with a header block (an ad
 * banner or a blank spacer, followed by a row of shortcut tabs) added above it once. After the
 * supplier arrays are available, showPopup decides between the single-supplier and multi-supplier
 * paths, sets the title and mApplication.supplierId, and calls loadGoodsList. Each request is
 * built from pageIndex, limit, the supplier id and mBuyerId and sent through AbstractAsyncWeb.
 * Every response goes through onLoadGoodsListSuccess, which uses the mIsRefresh and mIsLoadMore
 * flags to replace or extend mGoodsList, then either refreshes the adapter or shows the prompt
 * view. EventBus handlers running on the main thread react to cart adds, quantity changes, goods
 * taps and supplier choices.
 */
package cn.jalvetra.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BalanceListActivity;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.FavouritesActivity;
import cn.jalvetra.activity.GoodsDetailsActivity;
import cn.jalvetra.activity.GoodsListActivity;
import cn.jalvetra.activity.NewArrivalActivity;
import cn.jalvetra.activity.PromotionListActivity;
import cn.jalvetra.adapter.BaseGoodsListAdapter;
import cn.jalvetra.adapter.GoodsListAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.AdvertisingBean;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.GoodsRequestEntity;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.contract.GoodsContract;
import cn.jalvetra.dialog.BaseAddToCartDialog;
import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.NetworkUtil;
import cn.jalvetra.widget.ChangeColorOnScrollListener;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;
import cn.jalvetra.widget.MyBuyButton;
import cn.jalvetra.widget.SupplierPopupWindow;
import cn.jalvetra.widget.advertising.FlashView;
import cn.jalvetra.widget.advertising.listener.FlashViewListener;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：采购商首页商品订货列表Fragment
 */
public class BuyerHomeFragment extends SupplierPopFragment implements GoodsContract.GoodsView {
    /**
     * Header views are added to this list by addBanner and addTabs, so its child and adapter
     * positions are offset from positions in mGoodsList.
     */
    @BindView(R.id.fragment_buyer_main_lv)
    LoadMoreListView mListView;
    @BindView(R.id.message_id)
    MessageMistakeFriendlyPromptUi mViewPrompt;

    private GoodsListAdapter mAdapter;
    /**
     * Backing data for the adapter. addToGoodsList may swap in the list object from a response, so
     * the adapter is handed the current reference through setData.
     */
    private List<GoodsResultsList> mGoodsList = new ArrayList<>();
    /**
     * Set by loadMore before a page request. It is cleared when the page is appended, or on an
     * error, where pageIndex is also stepped back.
     */
    private boolean mIsLoadMore;
    /**
     * One-based page number sent with each request; every fresh load resets it to 1 before
     * requesting.
     */
    private int pageIndex = 1;
    private int limit = 15;
    /**
     * Set by a swipe refresh or onRefresh. showPopup consumes it to avoid opening the supplier
     * popup, and addToGoodsList consumes it to replace the list.
     */
    private boolean mIsRefresh;
    public long mBuyerId;
    /**
     * Set before the ad request is sent, so the header views are requested only once for the life
     * of this fragment.
     */
    private boolean mBannerAdded;
    public boolean pictureYesNo;
    /**
     * Set to 1 only by onSupplierSelected, so the next loadDataCompany keeps the picked supplier
     * instead of falling back to index 0; loadDataCompany resets it to 0.
     */
    public int signListener;
    /**
     * A concrete subclass with the type argument fixed, so Gson can read the generic superclass
     * and build GoodsResultsList elements for the data list.
     */
    public class GoodRequestResultListCls extends CommonalityListSuperclass<GoodsResultsList> implements Serializable{
        private static final long serialVersionUID = 1L;
    }
    /**
     * Total item count from the latest response; loadMore compares the list size against it to
     * decide whether another page exists.
     */
    private int totalCount;
    public BuyerMainActivity activity;
    private GoodsPresenter mPresenter;

    @Override
    protected void initData() {
        // The picture-display preference defaults to off and is passed to the adapter when the
        // adapter is created.
        pictureYesNo = mSP.getBoolean("showPic", false);
        activity = (BuyerMainActivity) getActivity();
        mPresenter = new GoodsPresenter(activity, this, false);

        // Only a non-null result on the host activity provides the buyer id. Otherwise mBuyerId
        // stays 0, which getRequestGoodsListParams sends as an empty string.
        if (activity != null && activity.mResult != null) {
            mBuyerId = activity.mResult.id_buyer;
            mApplication.buyerId = mBuyerId;
        }
        mBuyerName = mSP.getString("buyerName", "");
        loadSuppliers();

    }

    @Override
    protected void initViews() {
        initSwipeLayout();
        setTitle(R.string.ordering);
        // Scrolling to the end of the list asks for the next page through loadMore.
        mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * Returns early until both supplier arrays exist. More than two entries means several
     * suppliers, and the picker action is shown. Otherwise index 1 holds the only supplier, and
     * index 0 serves elsewhere as the fallback entry.
     */
    @Override
    public void showPopup() {
        if (mSupplierNames == null || mSupplierIds == null) return;
        if (mSupplierNames.length > 2 && mSupplierIds.length > 2) {
            setAction1Vis(View.VISIBLE);
        } else {
            mSupplierName = mSupplierNames[1];
            // A name equal to the "all" label or empty keeps the generic ordering title and is not
            // saved to preferences.
            boolean supplierNameEmpty = mSupplierName.equals(getString(R.string.all)) || mSupplierName.equals("");
            setTitle( supplierNameEmpty ? getString(R.string.ordering) : mSupplierName);
            if (!supplierNameEmpty) saveSupplierIdAndBuyerName(mSupplierIds[1], mSupplierName);
            setAction1Vis(View.GONE);
            mApplication.supplierId = mSupplierIds[1];
        }

        // While isShowPop is false: with several suppliers the inherited id_gys becomes the
        // current supplier, otherwise index 1 does. The banner request is started once, and the
        // first page is loaded.
        if (!isShowPop){
            sign = 1;
            if (mSupplierNames.length > 2 && mSupplierIds.length > 2) {
                mApplication.supplierId = id_gys;
            } else {
                mApplication.supplierId = mSupplierIds[1];
            }
            if (!mBannerAdded) addBanner();
            if (mSupplierName != null && mSupplierName.length() > 0) {
                setTitle(mSupplierName);
            }
            // 请求商品列表数据
            loadGoodsList();


        } else{
            isShowPop = true;
            if (mSupplierNames.length > 2 && mSupplierIds.length > 2) {
                // A swipe refresh sets mIsRefresh and then calls this method, so the flag is
                // cleared here and the popup stays closed while the list reloads.
                if (mIsRefresh) {
                    mIsRefresh = false;
                } else {
                    mSupplierWindow = new SupplierPopupWindow(this, mSupplierName);
                    mSupplierWindow.showAsDropDown(mToolbar);
                }
            } else {
                // With a single supplier the list is reloaded from page 1, with the cleared list
                // and the supplier saved before the request.
                setTitle(R.string.ordering);
                sign = 1;
                mSupplierName = mSupplierNames[1];
                mApplication.supplierId = mSupplierIds[1];
                pageIndex = 1;
                if (mGoodsList != null)  {
                    mGoodsList.clear();
                }
                saveSupplierIdAndBuyerName(mApplication.supplierId, mSupplierName);
                // 请求商品列表数据
                loadGoodsList();
            }
        }
    }

    /**
     * 添加广告
     */
    private void addBanner() {
        mBannerAdded = true;
        // The request body is two entries: the account entity first, then an "obj" entry whose
        // content is JSON holding only id_cgs.
        List<RequestSignEntity> data = new ArrayList<>();
        RequestSignEntity entity = getAccountEntity();
        data.add(entity);
        Hashtable<String, Object> hashJson = new Hashtable<>();
        hashJson.put("id_cgs", mBuyerId);
        String stringJson = JSON.toJSONString(hashJson);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(stringJson);
        requestTwo.setTitle("obj");
        data.add(requestTwo);
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceAdvertis/GetAll", data) {
            @Override
            public void result(String result) {
                LogUtils.e("addBanner---result:" + result);
                final AdvertisingBean bean = JsonUtils.fromJson(result, AdvertisingBean.class);
                // Headers are added only when the ad response parses and reports success. With an
                // empty ad list, addBanner(bean) still adds a spacer and the tabs.
                if (bean != null && bean.isSuccess()) {
                    //显示广告
                    mListView.post(new Runnable() {
                        @Override
                        public void run() {
                            addBanner(bean);
                        }
                    });
                }
            }
        }.execute();
    }

    /**
     * 添加空白条目
     */
    private void addEmptyView() {
        View view = new View(getActivity());
        // The spacer takes the height of a dimension resource and the content's width, standing in
        // for the banner's space when there are no ads.
        int height = (int) getResources().getDimension(R.dimen.height_order_fragment_empty);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        view.setLayoutParams(params);
        transparentToGray();
        mListView.addHeaderView(view);
    }

    /**
     * 添加广告条
     * @param advertisingBean
     */
    private void addBanner(final AdvertisingBean advertisingBean) {
        // Both branches add exactly two header views (spacer or banner, then tabs). The +2 offset
        // in the quantity handler depends on this.
        boolean noAd = advertisingBean.getData() == null || advertisingBean.getData().size() == 0;
        // Either branch adds two headers in the same order, first a spacer or banner and then the
        // tabs.
        if(noAd) {
            addEmptyView();
            addTabs();
            showElevation();
        } else {
            // Image URLs keep the order of the ad data, so a banner click position indexes the
            // same entry in showBannerItem.
            ArrayList<String> imageUrls = getAdvertisingData(advertisingBean);

            View banner = View.inflate(activity, R.layout.banner, null);
            FlashView flashView = (FlashView) banner.findViewById(R.id.flash_view_advertising);
            flashView.setImageUris(imageUrls);

            flashView.setEffect(2);
            flashView.setOnPageClickListener(new FlashViewListener() {
                @Override
                public void onClick(int position) {
                    showBannerItem(advertisingBean, position);
                }
            });
            mListView.setOnScrollListener(new ChangeColorOnScrollListener(mSearchBar, banner));
            mListView.addHeaderView(banner);
            addTabs();
        }
    }

    /**
     * 点击广告条目
     * @param position
     */
    private void showBannerItem(AdvertisingBean advertisingBean, int position) {
        // Parses the ad URL. Example: ".../123?id_sku=45&id_gys=7" gives goodsID "123", type
        // ["id_sku","45"] and supplierId "7". The URL needs a '?' and at least one key=value pair,
        // and the last pair's value is taken as the supplier id.
        List<AdvertisingBean.DataBean> data = advertisingBean.getData();
        String[] title = data.get(position).getUrl().split("\\?");
        String[] split = title[1].split("&");
        String[] type = split[0].split("=");
        String[] str = title[0].split("/");
        String goodsID = str[str.length - 1];
        String supplierId = split[split.length - 1].split("=")[1];
        LogUtils.d("goodsID");
        // Only the first query key decides the target; a key other than id_sku or typeid opens
        // nothing.
        if("id_sku".equals(type[0])) {
            showGoodsDetails(goodsID, type, supplierId);

        } else if("typeid".equals(type[0])) {
            showGoodsList(type, supplierId);
        }
    }

    /**
     * The number at the end of the URL path becomes the entity id, and the value of the first
     * query pair becomes the sku extra. Long.valueOf throws NumberFormatException on non-numeric
     * text.
     */
    private void showGoodsDetails(String goodsID, String[] type, String supplierId) {
        GoodsDetailRequestEntity entity = new GoodsDetailRequestEntity();
        entity.setId(Long.valueOf(goodsID));
        entity.setId_cgs(mBuyerId);
        entity.setId_gys(Long.valueOf(supplierId));
        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
        intent.putExtra("goodsEntity", entity);
        intent.putExtra("sku", Long.valueOf(type[1]));
        intent.putExtra("gys", Long.valueOf(supplierId));
        startActivity(intent);
    }

    /**
     * The first query value is passed as the "merchandise" id. The buyer id here is read from the
     * host activity, not from this fragment's mBuyerId.
     */
    private void showGoodsList(String[] type, String supplierId) {
        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
        intent.putExtra("identifying", "列表");
        intent.putExtra("merchandise",Long.valueOf(type[1]));
        LogUtils.d("openGoodsListActivity--- merchandise " + type[1]);
        intent.putExtra("supplier", Long.valueOf(supplierId));
        intent.putExtra("sign_page",-1);
        long buyerId = ((BuyerMainActivity) getActivity()).mBuyerId;
        intent.putExtra("buyer", buyerId);
        intent.putExtra("sign","buyer");
        LogUtils.e("openGoodsListActivity---intent:" + intent);
        startActivity(intent);
    }

    @NonNull
    private ArrayList<String> getAdvertisingData(AdvertisingBean advertisingBean) {
        // Each ad filename is prefixed with BASE_URL to form a full image URL.
        List<AdvertisingBean.DataBean> data = advertisingBean.getData();
        ArrayList<String> imageUrls = new ArrayList<>();
        for (AdvertisingBean.DataBean bean : data) {
            imageUrls.add(Constants.Url.BASE_URL + bean.getFilename());
        }
        return imageUrls;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_buyer_home;
    }

    /**
     * A pull-to-refresh resets to page 1, clears the list and sets mIsRefresh before calling
     * showPopup, which can consume that flag. It then always requests page 1 without a keyword.
     */
    private void initSwipeLayout() {
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hidePrompt();
                pageIndex = 1;
                if (mGoodsList != null) mGoodsList.clear();
                mIsRefresh = true;
                showPopup();
                //请求商品列表数据
                loadGoodsList();
            }
        });

    }

    /**
     * The second request entry must hold JSON with an id_sku, read before the call so the callback
     * can match rows. On failure the rows keep their old quantity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddShopCar(final BaseAddToCartDialog.QuantityChangeEvent event) {
        // Details opened from any list add here; the rows of the added SKU show the new quantity.
        final long sku = JSON.parseObject(event.params.get(1).getContent()).getLongValue("id_sku");
        mPresenter.addToCartHttp(new GoodsPresenter.OnResultListener() {
            @Override
            public void success() {
                for (GoodsResultsList goods : mGoodsList) {
                    if (goods.id_sku == sku) {
                        goods.gwcsl = event.count;
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void fail(String message) {

            }
        }, event.params);
    }

    /**
     * Example: event.position 5 and first visible position 3 give child index 5 - 3 + 2 = 4. A row
     * scrolled off screen yields null, and no server call is made. The event position indexes
     * mGoodsList directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeQuantity(final ChangeQuantityDialog.QuantityChangeEvent event) {
        // The list has two header views, hence the + 2. The button is only updated when the row is
        // visible and the server call succeeds.
        final View view = mListView.getChildAt(event.position-mListView.getFirstVisiblePosition() + 2);
        if (view != null) {
            final GoodsResultsList goods = mGoodsList.get(event.position);
            LogUtils.d("goodsDetails " + goods.toString());
            LogUtils.d("mGoodsList " + mGoodsList.toString());
            mPresenter.changeQuantity(goods, event.count, new GoodsPresenter.OnResultListener() {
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
    }

    /**
     * Details open through the host activity with request code 1, the same code showFavourites
     * uses, so the activity's result handling receives both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsClicked(final BaseGoodsListAdapter.ListGoodsClickedEvent event){
        // Only taps on this screen's list: other screens answer their own.
        if (event.imageView.getContext() != activity) return;
        GoodsDetailRequestEntity entity = new GoodsDetailRequestEntity();
        entity.setId(event.goods.id_sp);
        entity.setId_cgs(mBuyerId);
        entity.setId_gys(event.goods.getId_gys());

        Intent intent = new Intent(activity, GoodsDetailsActivity.class);
        intent.putExtra("goodsEntity", entity);
        intent.putExtra("sku", event.goods.id);
        intent.putExtra("position", event.position);
        intent.putExtra("gys", event.goods.getId_gys());
        intent.putExtra("imageUrl", event.goods.photo);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * The event position indexes the supplier arrays. Setting signListener makes loadDataCompany
     * keep this supplier and name rather than fall back to index 0.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupplierSelected(SupplierPopupWindow.SupplierSelectedEvent event) {
        mSupplierSelected = true;
        mApplication.supplierId = mSupplierIds[event.position];
        mSupplierName = mSupplierNames[event.position];//选中供应商名字
        setTitle(mSupplierName);
        signListener = 1;
        hidePrompt();
        //请求商品列表数据
        loadDataCompany();
        if (mAdapter != null) {
            mAdapter.supplierSelected = true;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Falls back to the entry at index 0 and persists it synchronously with commit. The id goes
     * under "id_gys" and the name under "buyerName". The page reset without a clear still replaces
     * the list, because neither flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupplierWindowFocusClear(SupplierPopupWindow.SupplierWindowFocusClearEvent event) {
        hidePrompt();
        mApplication.supplierId = mSupplierIds[0];
        mSupplierName = mSupplierNames[0];//选中供应商名字
        SharedPreferences.Editor editor = mSP.edit();
        editor.putLong("id_gys", mApplication.supplierId);
        editor.putString("buyerName", mSupplierName);
        editor.commit();
        mTvTitle.setText(mSupplierName);
        sign = 1;
        pageIndex = 1;
        loadGoodsList();
    }

    /**
     * When sign is non-zero, paging restarts from page 1. The supplier falls back to index 0 when
     * the id is 0 or signListener is 0. The request is asynchronous, so saving afterwards still
     * happens before the response arrives.
     */
    public void loadDataCompany() {
        if (sign != 0) {
            pageIndex = 1;
            if (!mGoodsList.isEmpty()) {
                mGoodsList.clear();
            }
        }
        if (mApplication.supplierId == 0 || signListener == 0) {
            mApplication.supplierId = mSupplierIds[0];
        }
        if ("".equals(mSupplierName) || mSupplierName == null || signListener == 0) {
            mSupplierName = mSupplierNames[0];
        }
        loadGoodsList();
        sign = 1;
        signListener = 0;
        saveSupplierIdAndBuyerName(mApplication.supplierId, mSupplierName);
    }


    public void loadGoodsList() {
        hidePrompt();
        // In testing mode the spinner is not started; it is still turned off when the result
        // arrives.
        if (!Constants.TESTING) mSwipe.setRefreshing(true);
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceGoods/GetPageSupplierGoodsSku", getParams()) {
            @Override
            public void result(String result) {
                onLoadGoodsListSuccess(result);
            }
        }.execute();
    }

    /**
     * An empty result string is treated as a network error. A parsed failure shows the first
     * server message, and an empty page shows the no-goods prompt. Any prompt during a load-more
     * undoes the page increment, so the next scroll asks for the same page again.
     */
    private void onLoadGoodsListSuccess(String result) {
        String prompt = "";
        int image = 0;
        if (!"".equals(result)) {
            LogUtils.e("loadGoodsList---result:" + result);
            CommonalityListSuperclass<GoodsResultsList> goodsRequestResult = new Gson().fromJson(result, GoodRequestResultListCls.class);
            // totalCount is taken from the response even when it reports failure.
            totalCount = goodsRequestResult.getTotalCount();
            if (goodsRequestResult.isSuccess()) {
                List<GoodsResultsList> list = goodsRequestResult.getData();
                if (!list.isEmpty()) {
                    addToGoodsList(goodsRequestResult.getData());
                    updateListView();
                    hidePrompt();
                } else {
                    prompt = "亲,你关注的供应商没有商品!";
                    image = R.drawable.ic_no_data;
                }

            } else {
                prompt = goodsRequestResult.getMessage().get(0);
                image = R.drawable.ic_no_data;
            }
        } else {
            prompt = "获取商品访问网络出错,请重试!";
            image = R.drawable.ic_no_network;
        }

        if (!"".equals(prompt)) {
            if (mIsLoadMore) {
                mIsLoadMore = false;
                pageIndex--;
                mListView.complete();
            }
            setShowMessage(image, prompt);
        }
        mSwipe.setRefreshing(false);
        // Posted after every response, whatever the outcome, to mark the load as finished.
        MyEventBus.post(new TestingIdlingEvent(false));
    }

    /**
     * A refresh or plain load replaces the list with the response's list; a load-more appends to
     * it. Each flag is cleared by the branch that uses it.
     */
    private void addToGoodsList(List<GoodsResultsList> data) {
        if (mIsRefresh) {
            mGoodsList = data;
            mIsRefresh = false;
        } else if (mIsLoadMore) {
            mGoodsList.addAll(data);
            mIsLoadMore = false;
        } else {
            mGoodsList = data;
        }
    }

    private void updateListView() {
        // The response can arrive after the fragment is detached. The data is then stored, but the
        // views are not touched.
        if (!isAdded()){
            return;
        }
        // The adapter is created once, with supplierSelected() evaluated from the title at that
        // moment. Later changes reach it through setData or its supplierSelected field.
        if (mAdapter == null) {
            BaseActivity activity = (BaseActivity) getActivity();
            mAdapter = new GoodsListAdapter(mPresenter, activity, mGoodsList, supplierSelected(), pictureYesNo, false);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mGoodsList);
            mAdapter.notifyDataSetChanged();
        }
        // Success also stops the spinner and tells the list its load finished; the error path does
        // that in onLoadGoodsListSuccess.
        mSwipe.setRefreshing(false);
        mListView.complete();
    }

    private boolean supplierSelected() {
        String title = getTitle();
        // True only for a real supplier title: empty text, the "all" label and the generic
        // ordering title all count as none.
        return !title.equals("") && !title.equals(getString(R.string.all)) && !title.equals(getString(R.string.ordering));
    }

    /**
     * The second header view, holding shortcuts to favourites, promotions, new arrivals and the
     * voucher centre.
     */
    public View addTabs() {
        View inflate = View.inflate(activity, R.layout.fragment_order_tabs, null);
        View mBtnFavourites = inflate.findViewById(R.id.fragment_order_favorite);    // 收藏夹
        View mBtnPromotion = inflate.findViewById(R.id.view_order_fragment_promotion);// 欲优惠
        View newProduct = inflate.findViewById(R.id.view_order_fragment_new_product); // 新品上档
        View voucherCenter = inflate.findViewById(R.id.view_order_fragment_voucher_center); // 优惠券中心

        mBtnFavourites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFavourites();
            }
        });

        mBtnPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPromotionList();
            }
        });

        newProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewArrivalActivity();
            }
        });

        voucherCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBalanceListActivity();
            }
        });

        mListView.addHeaderView(inflate);
        return inflate;
    }

    /**
     * 优惠券中心
     */
    private void startBalanceListActivity() {
        Intent intent=new Intent(activity, BalanceListActivity.class);
        // flag_page 1 is passed so BalanceListActivity opens in the mode it expects from this
        // screen.
        intent.putExtra("flag_page",1);
        startActivity(intent);
    }

    /**
     * 新品上档
     */
    private void startNewArrivalActivity() {
        Intent newArrivalIntent = new Intent(activity, NewArrivalActivity.class);
        newArrivalIntent.putExtra("buyer", mBuyerId);
        startActivity(newArrivalIntent);
    }

    public void showFavourites() {
        Intent i = new Intent(activity, FavouritesActivity.class);
        // The current supplier id comes from the application state, not from the inherited id_gys
        // field.
        i.putExtra("id_gys", mApplication.supplierId);
        i.putExtra("id_cgy", mBuyerId);
        i.putExtra("sign_item",-1);
        activity.startActivityForResult(i,1);
    }

    private void loadMore() {
        // Without a Wi-Fi or mobile connection nothing happens. Example: totalCount 40 and limit
        // 15 load pages 2 and 3, then reaching 40 items shows the end toast.
        if (NetworkUtil.isNetWorkWifi(activity) || NetworkUtil.isNetWorkGPRS(activity)) {
            if (mGoodsList.size() < totalCount) {
                mIsLoadMore = true;
                if (!Constants.TESTING) mSwipe.setRefreshing(true);
                pageIndex++;
                String keyword = getKeyword();
                // A non-empty search box keeps paging inside the keyword results; otherwise the
                // plain list request is used.
                if ("".equals(keyword)) {
                    loadGoodsList();
                } else {
                    loadGoodsList(keyword);
                }
            } else {
                toast("已经到底啦");
            }
        }
    }

    protected void showPromotionList() {
        Intent i = new Intent(activity, PromotionListActivity.class);// 欲优惠
        // The promotion screen gets the inherited id_gys, which can differ from
        // mApplication.supplierId after a popup choice.
        i.putExtra("id_gys", id_gys);// 被选择的供应商ID
        i.putExtra("buyer", mBuyerId);// 当前会员ID
        startActivity(i);
    }

    @Override
    protected void search() {
        search(getKeyword());
    }

    @Override
    protected void search(String keyword) {
         LogUtils.d("search keyword " + keyword);
        // Before the supplier arrays exist, the list is emptied and a prompt asks for a supplier
        // first. Otherwise page 1 is requested with the keyword.
        if (mSupplierNames == null) {
            if (!mGoodsList.isEmpty()) mGoodsList.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            setShowMessage(R.drawable.ic_no_data, "请选择供应商后,再搜索");
        } else{
            pageIndex = 1;
            hidePrompt();
            if (!mGoodsList.isEmpty()) mGoodsList.clear();
            loadGoodsList(keyword);
        }
    }
    @Override
    protected void onScanningResult(String result) {
        // The scanned code is written into the search box, and getRequestGoodsListParams gives the
        // box text priority, so the box and the query match.
        mEdSearch.setText(result);
        search(result);
    }

    /**
     * Same reset as the swipe handler, but it skips showPopup, so mIsRefresh reaches
     * addToGoodsList and replaces the list.
     */
    public void onRefresh() {
        mIsRefresh = true;
        hidePrompt();
        pageIndex = 1;
        if (mGoodsList != null) mGoodsList.clear();
        loadGoodsList();
    }

    /**
     * Same endpoint as the plain load, with the keyword body; the spinner is not started here, but
     * the shared result handler stops it.
     */
    public void loadGoodsList(String keyword) {
        String url = Constants.Url.BASE_URL + "ServiceGoods/GetPageSupplierGoodsSku";
        LogUtils.e("loadGoodsList---url:" + url);
        new AbstractAsyncWeb(url, getRequestGoodsListParams(keyword)) {
            @Override
            public void result(String result) {
                onLoadGoodsListSuccess(result);
            }
        }.execute();
    }

    private List<RequestSignEntity> getParams() {
        List<RequestSignEntity> requestSignList = new ArrayList<>();
        requestSignList.add(getAccountEntity());

        GoodsRequestEntity entity = new GoodsRequestEntity();
        // A supplier id of 0 becomes null, and fastjson leaves null fields out of the JSON by
        // default, so no supplier filter is sent.
        entity.setId_gys(mApplication.supplierId == 0 ? null : Long.valueOf(mApplication.supplierId));
        entity.setId_cgs(mBuyerId);
        entity.setLimit(limit);
        entity.setPageIndex(pageIndex);
        entity.setId_user(null);
        String json = JSON.toJSONString(entity);

        RequestSignEntity requestParamsRse = new RequestSignEntity();
        requestParamsRse.setTitle("obj");
        requestParamsRse.setContent(json);
        requestSignList.add(requestParamsRse);
        return requestSignList;
    }

    /**
     * Hashtable rejects null values, so missing values are sent as empty strings. The search box
     * text wins over the argument: box "milk" with argument "bread" sends "milk". Zero supplier
     * and buyer ids become empty strings.
     */
    private List<RequestSignEntity> getRequestGoodsListParams(String keyword) {
        List<RequestSignEntity> data = new ArrayList<>();
        RequestSignEntity entity = getAccountEntity();
        data.add(entity);
        Hashtable<String, Object> hashJson = new Hashtable<>();
        hashJson.put("pageIndex", pageIndex);
        hashJson.put("limit", limit);
        hashJson.put("id_spfl", "");
        if (!"".equals(getKeyword())) {
            hashJson.put("keyword", getKeyword());
        } else if(!"".equals(keyword)) {
            hashJson.put("keyword", keyword);
        } else {
            hashJson.put("keyword", "");
        }
        if (mApplication.supplierId != 0) {
            hashJson.put("id_gys", mApplication.supplierId);
        } else {
            hashJson.put("id_gys", "");
        }
        if (mBuyerId != 0) {
            hashJson.put("id_cgs", mBuyerId);
        } else {
            hashJson.put("id_cgs", "");
        }
        String stringJson = JSON.toJSONString(hashJson);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(stringJson);
        requestTwo.setTitle("obj");
        data.add(requestTwo);
        LogUtils.e("getRequestGoodsListParams---params:" + data);
        return data;
    }

    //隐藏提示区域
    public void hidePrompt() {
        // Hides the prompt only if it is shown, so an already hidden prompt is left as it is.
        if (mViewPrompt.getVisibility() == View.VISIBLE) {
            mViewPrompt.setVisibility(View.GONE);
        }
    }

    //显示提示区域
    public void setShowMessage(int drawableId, String text) {
        // The prompt is made visible only if it was GONE; its image and text are updated on every
        // call.
        if (mViewPrompt.getVisibility() == View.GONE) {
            mViewPrompt.setVisibility(View.VISIBLE);
        }
        mViewPrompt.setImageViewPicture(drawableId, text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the list's own teardown after the fragment's destroy.
        mListView.onDestory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtils.d("orderFragment hint : " + isVisibleToUser);
        // Each time the fragment becomes visible, the list reloads from page 1. This is skipped
        // while mApplication is still null.
        if (isVisibleToUser && mApplication != null){
            pageIndex = 1;
            if (mGoodsList != null) mGoodsList.clear();
            loadGoodsList();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Event posted with false after every goods-list response has been handled.
     */
    public static class TestingIdlingEvent {
        public boolean increment;

        public TestingIdlingEvent(boolean increment) {
            this.increment = increment;
        }
    }
}
