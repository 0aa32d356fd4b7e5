/*
 * Base fragment for screens that let a buyer pick a supplier from a popup. It fetches the buyer's
 * followed suppliers from the server and builds parallel name and id arrays with an "all" entry at
 * index 0, then asks the subclass to show the popup. A click on toolbar_iv_1 or the search button
 * (wired in onStart), or on toolbar_iv_2 (wired by the binding class), sets isShowPop and calls
 * loadSuppliers. The web callback sends errors to prompt; on success, startLoadSupplierList fills
 * the arrays on a worker thread, shares them with BuyerMainActivity and posts showPopup to the UI
 * thread. The chosen supplier persists in shared preferences under id_gys and buyerName.
 */
package cn.jalvetra.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.SupplierRequestEntity;
import cn.jalvetra.bean.SuppliersRequestResultList;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.SupplierPopupWindow;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SupplierPopFragment extends SearchBarFragment {

    /**
     * Index of the "all suppliers" entry in mSupplierNames and mSupplierIds; its id is stored as
     * 0.
     */
    private static final int ALL = 0;

    public SupplierPopupWindow mSupplierWindow;

    @BindView(R.id.fragment_order_swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Parallel to mSupplierIds: slot i of each array holds the same supplier, slot 0 is the "all"
     * entry and slots 1..n follow the server list in order. Both arrays are created anew on each
     * successful load.
     */
    public String[] mSupplierNames;

    public long[] mSupplierIds;

    /**
     * 供应商名字
     */
    public String mSupplierName;

    /**
     * 是否显示弹窗
     */
    public boolean isShowPop;

    /**
     * 是否已经选择供应商
     */
    public boolean mSupplierSelected;

    /**
     * 供应商ID
     */
    public long id_gys;
    /**
     * 采购商名字
     */
    public String mBuyerName;

    public Handler handler;

    /**
     * Reset to 0 by prompt on every failed or empty load; the local boolean named sign inside
     * startLoadSupplierList is a different variable.
     */
    public byte sign = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so the event-bus handler onSupplierSelected can receive selections.
        MyEventBus.register(this);
        // Restores the last chosen supplier id; 0 when none was saved.
        id_gys = mSP.getLong("id_gys", 0);
        // The supplier name is read from the buyerName key, the same key
        // saveSupplierIdAndBuyerName writes.
        mSupplierName = mSP.getString("buyerName", "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // setAction1 attaches this listener to both the first action icon and the search button.
        setAction1(R.drawable.ic_supplier, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnSupplierClicked();
            }
        });
    }

    /**
     * 获取供应商列表数据方法
     */
    protected void loadSuppliers() {
        // The refresh spinner is not started when Constants.TESTING is set.
        if (!Constants.TESTING) {
            mSwipe.setRefreshing(true);
        }
        LogUtils.e("loadSuppliers");
        new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceSupplier/GetPage", getRequestSuppliersParams()) {
            @Override
            public void result(String result) {
                // The view may already be unbound when the response arrives, since unbind nulls
                // mSwipe.
                if (null != mSwipe) {
                    mSwipe.setRefreshing(false);
                }
                Log.e("获取的供应商",result);
                // An empty result string is treated as a network failure.
                if ("".equals(result)) {
                    prompt("获取供应商网络出错,请重试!");
                } else {
                    CommonalityListSuperclass<SupplierRequestEntity> response = JSON
                            .parseObject(result, SuppliersRequestResultList.class);
                    // On a failed response, only the first server message is shown.
                    if (!response.isSuccess()) {
                        prompt(response.getMessage().get(0));
                    } else {
                        List<SupplierRequestEntity> data = response.getData();
                        // With no followed suppliers, the title shows a hint, the search bar is
                        // hidden and no popup is shown.
                        if (data.isEmpty()) {
                            prompt("亲,你还没有关注的供应商哦!");
                            hideSearchBar();
                        } else {
                            LogUtils.e("SupplierRequestEntity : " + data.toString());
                            // 供应商数据长度+1为了把全部供应商添加到数据集合中去
                            mSupplierNames = new String[data.size() + 1];
                            mSupplierIds = new long[data.size() + 1];
                            // Length 2 means exactly one supplier plus the "all" slot. For
                            // example, one supplier with id 7 stores 7 as id_gys, so the reread
                            // below finds it and the choice is kept.
                            if (mSupplierIds.length == 2) {
                                // 只有一个供应商,将id_gys存入sp中
                                mSP.edit().putLong("id_gys", data.get(0).id).commit();
                            } else {
                                // 标记供应商有多个
                                BuyerMainActivity activity = (BuyerMainActivity) getActivity();
                                // With two or more suppliers, the host activity is flagged instead
                                // and id_gys is left as saved.
                                if (null != activity) activity.mMultipleSupplier = true;
                            }
                            // Read after the possible write above, so the single-supplier case
                            // passes its own id.
                            long again_id_gys = mSP.getLong("id_gys", 0);
                            startLoadSupplierList(data, again_id_gys);
                        }
                    }
                }
            }
        }.execute();
    }

    @OnClick(R.id.toolbar_iv_2)
    public void onBtnSupplierClicked() {
        isShowPop = true;
        loadSuppliers();
    }

    private List<RequestSignEntity> getRequestSuppliersParams() {
        List<RequestSignEntity> params = new ArrayList<>();
        params.add(getAccountEntity());
        RequestSignEntity param = new RequestSignEntity();
        param.setTitle("obj");
        param.setContent("{}");
        params.add(param);
        return params;
    }

    /**
     * 开始加载供应商列表
     */
    private void startLoadSupplierList(final List<SupplierRequestEntity> data, final long again_id_gys) {
        // Skips the work if the fragment is detached, since getString and getActivity need a host.
        if (isAdded() && null != data) {
            LogUtils.e("startLoadSupplierList");
            final BuyerMainActivity host = (BuyerMainActivity) getActivity();
            // Resolved on the calling thread before the worker starts.
            final String allName = getString(R.string.all);
            new Thread() {
                @Override
                public void run() {

                    // Becomes true when the saved supplier id is still among the loaded suppliers.
                    boolean sign = false;
                    // List entry i-1 goes to slot i, leaving slot 0 for "all"; with three
                    // suppliers the loop fills slots 1 to 3 of 4-element arrays.
                    for (int i = 1; i < (data.size() + 1); i++) {
                        SupplierRequestEntity entity = data.get(i - 1);
                        mSupplierNames[i] = entity.companyname;
                        mSupplierIds[i] = entity.id;
                        if (again_id_gys == entity.id) {
                            sign = true;
                        }
                    }
                    // activity 中的供应商要和 popFragment中的一致
                    BuyerMainActivity activity = host;
                    // The activity receives the same array objects, not copies, so the slot 0
                    // values written just below are visible to it too.
                    if (null != activity) {
                        activity.mSupplierNames = mSupplierNames;
                        activity.mSupplierIds = mSupplierIds;
                    }
                    mSupplierNames[ALL] = allName;
                    mSupplierIds[ALL] = 0;

                    // 如果这个id存在,就不要在去取得供应商id并更新了
                    if (!sign) {
                        saveSupplierIdAndBuyerName(0, "");
                        id_gys = 0;
                    }

                    // showPopup works with views, so it is posted to the UI thread and skipped if
                    // the fragment was detached in the meantime.
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) {
                                showPopup();
                            }
                        }
                    });
                }

            }.start();
        }
    }

    /**
     * Shared failure path: clears the application's supplier id and the sign flag, then shows the
     * message in the toolbar title.
     */
    private void prompt(String message) {
        mApplication.supplierId = 0;
        sign = 0;
        if (null != mTvTitle) {
            mTvTitle.setText(message);
        }
    }

    /**
     * commit writes synchronously; startLoadSupplierList calls this method from its worker thread.
     */
    public void saveSupplierIdAndBuyerName(long supplierid, String buyerName) {
        LogUtils.e("saveSupplierIdAndBuyerName---buyerName:" + buyerName);
        SharedPreferences.Editor editor = mSP.edit();
        editor.putLong("id_gys", supplierid);
        editor.putString("buyerName", buyerName);
        editor.commit();
    }

    /**
     * pop 展示
     */
    protected abstract void showPopup();

    /**
     * 接受是否选择了供应商
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public abstract void onSupplierSelected(SupplierPopupWindow.SupplierSelectedEvent event);

}
