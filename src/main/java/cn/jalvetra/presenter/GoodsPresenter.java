/*
 * Posts cart requests for a single goods item. changeQuantity and addToCart both send a save
 * request whose body comes from getChangeQuantityParams. delete sends the supplier, buyer and SKU
 * to the delete endpoint. Each call shows a progress dialog that its result callback closes.
 * mIsReturns is fixed at construction and chooses the endpoint path for all three calls.
 */
package cn.jalvetra.presenter;

import android.util.Log;

import cn.jalvetra.Constants;
import cn.jalvetra.adapter.ShoppingCartAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.contract.GoodsContract;
import cn.jalvetra.dialog.BaseAddToCartDialog;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Cart operations for goods. mIsReturns switches the save and delete requests to the sales-return cart.
 */
public class GoodsPresenter implements GoodsContract.GoodsPresenter {

    private final GoodsContract.GoodsView mView;
    private final BaseActivity mActivity;
    private final boolean mIsReturns;

    public GoodsPresenter(BaseActivity activity, GoodsContract.GoodsView view, boolean isReturns) {
        this.mView = view;
        mActivity = activity;
        mIsReturns = isReturns;
    }

    /**
     * Reports request outcomes. addToCartHttp uses both methods, while changeQuantity and delete
     * call only success and report failures through a toast on the view.
     */
    public interface OnResultListener {
        void success();

        void fail(String information);
    }

    @Override
    public void changeQuantity(final GoodsResultsList goods, final int number, final OnResultListener listener) {
        ProgressDialogUtil.show(mActivity, "正在添加中....");
        String s = mIsReturns ? "ServiceSaleReturnCart/Save" : "ServiceGoodsCart/Save";

        new AbstractAsyncWeb(Constants.Url.BASE_URL + s, getChangeQuantityParams(goods, number)) {

            @Override
            public void result(String result) {
                // An empty result is treated as a network failure; anything else is parsed as the
                // cart reply.
                if (!"".equals(result)) {
                    ShoppingCartAdapter.AdapterRelevance suppliersEachRequestResult = JsonUtils.fromJson(result, ShoppingCartAdapter.AdapterRelevance.class);
                    if (suppliersEachRequestResult.isSuccess()) {
                        // The local quantity changes only after the server accepts it, so the item
                        // keeps its old count when the save fails.
                        goods.gwcsl = number;
                        listener.success();

                    } else {
                        mView.toast("数量修改失败,请重试!");
                    }
                } else {
                    mView.toast("访问网络出现问题,请重试!");
                }
                // Closed on every outcome, after the toast or listener call.
                ProgressDialogUtil.close();
            }
        }.execute();
    }

    /**
     * Returns null when there is no activity, since the account entity comes from it. Otherwise it
     * returns the account entity followed by a JSON body holding supplier, goods, SKU and number,
     * which changeQuantity and addToCart both send.
     */
    public List<RequestSignEntity> getChangeQuantityParams(GoodsResultsList goods, int number) {
        List<RequestSignEntity> data;

        if (mActivity == null) {
            data = null;
        } else {
            data = new ArrayList<>();
            data.add(mActivity.getAccountEntity());

            Hashtable<String, Object> hash = new Hashtable<>();

            hash.put("id_gys", goods.getId_gys());
            hash.put("id_sp", goods.getId_sp());
            hash.put("id_sku", goods.id_sku);
            hash.put("sl", number);

            String gsonHash = JSON.toJSONString(hash);
            RequestSignEntity request = new RequestSignEntity();
            request.setContent(gsonHash);
            request.setTitle(StataicHttpEntiy.obj);
            data.add(request);
        }
        return data;
    }

    @Override
    public void delete(GoodsResultsList goods, final OnResultListener listener) {
        // mIsReturns picks the sales-return cart's delete endpoint. The buyer id comes from the
        // application object.
        MyApplication application = (MyApplication) mActivity.getApplication();

        ProgressDialogUtil.show(mActivity, "正在删除中....");

        List<RequestSignEntity> data = new ArrayList<>();
        data.add(mActivity.getAccountEntity());

        Hashtable<String, Object> hash = new Hashtable<>();

        hash.put("id_gys", goods.id_gys);
        hash.put("id_buyer", application.buyerId);

        // skuList carries only this item's single SKU id.
        hash.put("skuList", goods.id_sku);

        String gsonHash = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(gsonHash);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);

        // Delete is posted under StataicHttpEntiy.Url_2, while both save calls use
        // Constants.Url.BASE_URL.
        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + (mIsReturns ? "ServiceSaleReturnCart/Delete" : "ServiceGoodsCart/Delete"), data) {
            @Override
            public void result(String result) {
                if (!"".equals(result)) {
                    ShoppingCartAdapter.AdapterRelevance suppliersEachRequestResult = JsonUtils.fromJson(result, ShoppingCartAdapter.AdapterRelevance.class);
                    if (suppliersEachRequestResult.isSuccess()) {
                        listener.success();
                    } else {
                        mView.toast("Sorry!删除失败,请重试");
                    }
                } else {
                    mView.toast("访问网络出现问题,请重试!");
                }
                ProgressDialogUtil.close();
            }
        }.execute();
    }

    @Override
    public void addToCart(GoodsResultsList goods, int number, final OnResultListener listener) {
        List<RequestSignEntity> params = getChangeQuantityParams(goods, number);
        addToCartHttp(listener, params);
    }

    public void addToCartHttp(final OnResultListener listener, List<RequestSignEntity> params) {
        ProgressDialogUtil.show(mActivity, "正在添加中....");
        String s = mIsReturns ? "ServiceSaleReturnCart/Save" : "ServiceGoodsCart/Save";
        new AbstractAsyncWeb(Constants.Url.BASE_URL + s, params) {

            @Override
            public void result(String result) {
                if (!"".equals(result)) {
                    BaseAddToCartDialog.GsonGoodsAdd aoc = JsonUtils.fromJson(result, BaseAddToCartDialog.GsonGoodsAdd.class);
                    if (aoc.isSuccess()) {
                        // On success, "signWhy" = 1 is committed to the activity's shared
                        // preferences before the listener runs.
                        mActivity.mSP.edit().putInt("signWhy", 1).commit();
                        listener.success();
                    } else {
                        // Both failure paths go to the listener instead of a view toast, so the
                        // caller chooses how to show the message.
                        listener.fail("添加购物车失败,请重新添加!");
                    }
                } else {
                    listener.fail("访问网络失败,请重试!");
                }
                Log.e("添加购物车", result);
                ProgressDialogUtil.close();
            }
        }.execute();
    }
}
