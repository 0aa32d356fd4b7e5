/*
 * Reuses the buyer goods details screen for returns. The cart action opens ReturnsCartActivity,
 * and the add action opens AddToReturnsCartDialog; both take their values from the inherited
 * mGoodsEntity.
 */
package cn.jalvetra.activity;

import android.content.Intent;

import cn.jalvetra.R;
import cn.jalvetra.dialog.AddToReturnsCartDialog;
import cn.jalvetra.utils.LogUtils;

public class GoodsReturnsDetailActivity extends BaseBuyerGoodsDetailsActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_returns_details;
    }

    @Override
    protected void showShoppingCart() {
        // commit writes synchronously, so "signWhy" is already 0 in the preferences when
        // ReturnsCartActivity starts.
        mSP.edit().putInt("signWhy", 0).commit();
        Intent intent = new Intent(mContext, ReturnsCartActivity.class);
        intent.putExtra("BuyId", mGoodsEntity.id_cgs);
        startActivity(intent);
    }

    @Override
    public void addToCart() {

        LogUtils.e("addToCart---upTwo:" + flag_sold_out);
        // The dialog receives the product id, the inherited sku and ddn; flag_sold_out is only
        // logged here.
        AddToReturnsCartDialog return_cart = new AddToReturnsCartDialog(this
                , mGoodsEntity.id, sku, 3, null, ddn);
        return_cart.show();
    }
}
