/*
 * Lets a buyer browse goods categories for the chosen supplier in two lists and open the goods
 * list for a category, a keyword or a scanned code. When the page becomes visible it loads the
 * first-level categories and the suppliers, and asks for a supplier if none is chosen; picking one
 * reloads the first level. Filling the first level loads the second level of its first entry
 * without navigating. A first-level tap arrives as an EventBus event and loads that category's
 * second level, opening the goods list at once if it has no children, while third-level taps
 * arrive as ThirdLevelClickedEvent.
 */
package cn.jalvetra.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.GoodsListActivity;
import cn.jalvetra.adapter.FirstLevelAdapter;
import cn.jalvetra.adapter.SecondLevelAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.GoodsCategories;
import cn.jalvetra.bean.GoodsCategoriesSon;
import cn.jalvetra.bean.GoodsCategory;
import cn.jalvetra.bean.GoodsCategorySon;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.HttpHelper;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.SupplierPopupWindow;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends SupplierPopFragment {
    @BindView(R.id.fragment_goods_type_rv_first)
    ListView mRvFirst;
    @BindView(R.id.fragment_goods_type_rv_second)
    ListView mRvSecond;

    private FirstLevelAdapter mFirstAdapter;
    private SecondLevelAdapter mSecondAdapter;

    /**
     * Cleared in setUserVisibleHint when no supplier is chosen, and by showPopup's multi-supplier
     * branch; while it stays true, each visible hint fetches categories and suppliers again.
     */
    private boolean mFirstLoading = true;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initData() {
        mApplication = (MyApplication) getActivity().getApplication();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // In TESTING builds nothing runs here, the superclass call included.
        if (!Constants.TESTING) {
            if (isVisibleToUser) {
                if (mFirstLoading) {
                    getFirstCategories();
                    loadSuppliers();
                }

                LogUtils.d("-- 弹出供应商选择 -- mApplication.supplierId " + mApplication.supplierId);
                // mFirstLoading is cleared before showPopup, so with more than two supplier
                // entries showPopup opens the picker window instead of taking its first-load
                // branch.
                if (mApplication.supplierId == 0) {
                    isShowPop = true;
                    mFirstLoading = false;
                    showPopup();
                }
            }
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    protected void initViews() {
        if (!Constants.TESTING) {
            if (!Constants.TESTING) {
                setTitle(R.string.category);
                transparentToGray();
            }

            // SwipeRefreshLayout 禁用
            mSwipe.setEnabled(false);
            // 一级分类
            initRvFirst();
            // 二级分类
            initRvSecond();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onSupplierSelected(SupplierPopupWindow.SupplierSelectedEvent event) {
        mSupplierSelected = true;

        // event.position indexes the id and name arrays in parallel; if they are null the previous
        // supplier stays, but the categories are still fetched again.
        if (mSupplierIds != null)
            mApplication.supplierId = mSupplierIds[event.position];
        if (mSupplierNames != null)
            mSupplierName = mSupplierNames[event.position];
        getFirstCategories();
    }

    @Override
    protected void showPopup() {
        if (!Constants.TESTING) {

            mSwipe.setRefreshing(false);
            // Without the supplier arrays nothing can be chosen, so the method returns once the
            // refresh indicator is stopped.
            if (mSupplierNames == null || mSupplierIds == null)
                return;
            // More than two entries means a real choice, so the picker action is shown; otherwise
            // entry 1 is taken as the only supplier, e.g. arrays of length 2 select
            // mSupplierIds[1] and title the page with its name unless that name is empty or equals
            // the "all" string.
            if (mSupplierNames.length > 2 && mSupplierIds.length > 2) {
                setAction1Vis(View.VISIBLE);
            } else {
                mSupplierName = mSupplierNames[1];
                boolean supplierNameEmpty = mSupplierName.equals(getString(R.string.all)) || mSupplierName.equals("");
                setTitle(supplierNameEmpty ? getString(R.string.ordering) : mSupplierName);
                if (!supplierNameEmpty) {
                    saveSupplierIdAndBuyerName(mSupplierIds[1], mSupplierName);
                }
                setAction1Vis(View.GONE);
                mApplication.supplierId = mSupplierIds[1];
            }
            // With no popup requested, the supplier is set directly (the inherited id_gys when
            // there are several, entry 1 otherwise) and the first level is fetched.
            if (!isShowPop) {
                sign = 1;
                if (mSupplierNames.length > 2 && mSupplierIds.length > 2) {
                    mApplication.supplierId = id_gys;
                } else {
                    mApplication.supplierId = mSupplierIds[1];
                }
                getFirstCategories();
            } else {
                isShowPop = true;
                // The first multi-supplier call here only clears mFirstLoading and opens no
                // window; later calls open the picker below the toolbar.
                if (mSupplierNames.length > 2 && mSupplierIds.length > 2) {
                    if (mFirstLoading) {
                        mFirstLoading = false;
                    } else {
                        mSupplierWindow = new SupplierPopupWindow(this, mSupplierName);
                        mSupplierWindow.showAsDropDown(mToolbar);
                    }
                } else {
                    mTvTitle.setText(R.string.ordering);
                    sign = 1;
                    mSupplierName = mSupplierNames[1];
                    mApplication.supplierId = mSupplierIds[1];
                    saveSupplierIdAndBuyerName(mApplication.supplierId, mSupplierName);
                }
            }
        }
    }
    private void initRvFirst() {
        mFirstAdapter = new FirstLevelAdapter(new ArrayList<>());
        mRvFirst.setAdapter(mFirstAdapter);
    }

    private void initRvSecond() {
        mSecondAdapter = new SecondLevelAdapter(new ArrayList<>());
        mRvSecond.setAdapter(mSecondAdapter);
    }

    /**
     * 收到 loadSecondLevelCategory 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadSecondLevelCategory(FirstLevelAdapter.LoadSecondLevelCategoryEvent event) {
        loadSecondLevelCategory(event.categoryId, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openGoodsActivity(ThirdLevelClickedEvent event) {
        openGoodsListActivity(event.id);
    }

    /**
     * The second level is posted as form fields: "valid" holds the account string and "obj" holds
     * JSON with the parent id as childId and the current supplier as id_gys.
     */
    public void loadSecondLevelCategory(long id, boolean openGoodsActivity) {
        HttpHelper helper = new HttpHelper(getActivity());
        String url = StataicHttpEntiy.Url_2 + "ServiceGoodsType/JsonData";
        HashMap<String, String> params = getSecondRequestParams(id);
        helper.postHashMap(url, params);
        // The success callback is registered after postHashMap is called; only successful replies
        // reach updateRvSecond.
        helper.setOnStringSuccess(new HttpHelper.OnStringSuccess() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                updateRvSecond(id, s, openGoodsActivity);
            }
        });
    }

    private void updateRvFirst(String result) {
        cn.jalvetra.bean.Result<GoodsCategory> categoryList = JSON.parseObject(result, GoodsCategorySon.class);
        // A null result or empty data leaves both lists as they were.
        boolean empty = categoryList == null || categoryList.getData() == null || categoryList.getData().size() == 0;
        if (!empty) {
            if (mFirstAdapter != null && mFirstAdapter.categoryList != null) {
                mFirstAdapter.categoryList = categoryList.getData();
                mFirstAdapter.notifyDataSetChanged();
                // The first category's children are preloaded with openGoodsActivity false, so
                // filling the first level never launches the goods list.
                loadSecondLevelCategory(mFirstAdapter.categoryList.get(0).id, false);
            }
        }
    }

    private void updateRvSecond(long fatherId, String returnedResult, boolean openGoodsActivity) {
        cn.jalvetra.bean.Result<GoodsCategories> result = JsonUtils.fromJson(returnedResult, GoodsCategoriesSon.class);
        // Only the first element of the reply's data is read; its children are the second-level
        // entries.
        List<GoodsCategories> categoriesList = result.getData();
        // An empty reply returns early and keeps the second level that was shown before.
        if (categoriesList == null || categoriesList.size() == 0)
            return;

        boolean childrenEmpty = categoriesList.get(0).children == null || categoriesList.get(0).children.size() == 0;
        // No children means a leaf category: a tap opens its goods list at once and empties the
        // second list, while a preload only empties it.
        if (childrenEmpty) {
            if (openGoodsActivity)
                openGoodsListActivity(fatherId);
            mSecondAdapter.categoryList = new ArrayList<>();
            mSecondAdapter.notifyDataSetChanged();
        } else {
            mSecondAdapter.categoryList = categoriesList.get(0).children;
            mSecondAdapter.notifyDataSetChanged();
        }
    }

    private void openGoodsListActivity(long id_sp_mc) {
        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
        intent.putExtra("identifying", "列表");
        intent.putExtra("merchandise", id_sp_mc);
        LogUtils.d("openGoodsListActivity--- merchandise " + id_sp_mc);
        intent.putExtra("supplier", mApplication.supplierId);

        intent.putExtra("sign_page", -1);
        // The host activity must be a BuyerMainActivity; the buyer id comes from it rather than
        // from the application, unlike in search.
        long buyerId = ((BuyerMainActivity) getActivity()).mBuyerId;
        intent.putExtra("buyer", buyerId);
        intent.putExtra("sign", "buyer");

        LogUtils.e("openGoodsListActivity---intent:" + intent);

        getActivity().startActivity(intent);
    }

    private HashMap<String, String> getSecondRequestParams(long fatherId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("valid", getAccountString());

        HashMap<String, String> objMap = new HashMap<>();
        objMap.put("childId", "" + fatherId);
        objMap.put("id_gys", "" + mApplication.supplierId);
        map.put("obj", JSON.toJSONString(objMap));
        return map;
    }

    private void getFirstCategories() {
        if (!Constants.TESTING) {

            mSwipe.setRefreshing(true);
        }
        // The refresh indicator started above is stopped in the callback whatever updateRvFirst
        // found.
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsType/GetList", getRequestParams()) {
            @Override
            public void result(String result) {
                updateRvFirst(result);
                mSwipe.setRefreshing(false);
            }
        }.execute();
    }

    private List<RequestSignEntity> getRequestParams() {
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        // The first-level request filters only by supplier id, read when the request is built, so
        // a supplier change must come before getFirstCategories.
        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("id_gys", mApplication.supplierId);
        String jsonString = JSON.toJSONString(hash);
        LogUtils.e("getRequestParams---params:" + jsonString);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.content = jsonString;
        requestTwo.title = StataicHttpEntiy.obj;
        data.add(requestTwo);
        return data;
    }

    @Override
    protected void search() {
        search(getKeyword());
    }

    @Override
    protected void search(String keyword) {
        // A keyword search always starts at page 1 and, unlike openGoodsListActivity, takes the
        // buyer id from the application.
        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("pageIndex", 1);
        intent.putExtra("buyer", mApplication.buyerId);
        intent.putExtra("supplier", mApplication.supplierId);
        intent.putExtra("sign", "buyer");
        startActivity(intent);
    }

    @Override
    protected void onScanningResult(String result) {
        // A scanned code is searched exactly as if it had been typed as a keyword.
        search(result);
    }

    /**
     * Carries the category id that openGoodsActivity passes on to openGoodsListActivity as the
     * "merchandise" extra.
     */
    public static class ThirdLevelClickedEvent {
        public final long id;

        public ThirdLevelClickedEvent(long id) {
            this.id = id;
        }
    }
}
