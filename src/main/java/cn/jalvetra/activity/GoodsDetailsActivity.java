/*
 * Buyer-side goods detail screen that supplies its layout and overrides the cart actions of
 * BaseBuyerGoodsDetailsActivity.
 */
package cn.jalvetra.activity;

import android.content.Intent;

import cn.jalvetra.R;
import cn.jalvetra.dialog.AddToCartDialog;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;

/**
 * 商品详细界面
 */
public class GoodsDetailsActivity extends BaseBuyerGoodsDetailsActivity {

	@Override
	protected int getContentViewId() {
		return R.layout.activity_buyer_goods_details;
	}

	/**
	 * 展示我的购物车
	 */
	@Override
	protected void showShoppingCart() {
		// Switches the buyer main screen to its cart page through an event, then closes with
		// result code 1 and "car" set to true; the intent only carries extras and is never
		// started.
		mSP.edit().putInt("signWhy",0).commit();
		Intent intent = new Intent(mContext, BuyerMainActivity.class);
		MyEventBus.post(new BuyerMainActivity.ChangePageEvent(BuyerMainActivity.PAGE_SHOPPING_CART));
		intent.putExtra("car",true);
		LogUtils.d("car + " + intent.getBooleanExtra("car", true));
		setResult(1,intent);
		finish();
	}

	/**
	 * 添加到购物车
	 */
	@Override
	public void addToCart() {
		LogUtils.e("addToCart---upTwo:"+ flag_sold_out );

		LogUtils.d("GoodsDetails mGoodsEntity : " + mGoodsEntity.toString());
		LogUtils.d("GoodsDetails mGoodsEntity : sku" + sku);
		LogUtils.d("GoodsDetails DescriptionDataName : " + ddn.toString());
		AddToCartDialog dialog = new AddToCartDialog(this,mGoodsEntity.id,sku, 3, null,ddn);
		// The list position from the launching intent, 0 when absent, is copied onto the dialog
		// before it is shown.
		int position = getIntent().getIntExtra("position", 0);
		dialog.position = position;
		dialog.show();


	}
}
