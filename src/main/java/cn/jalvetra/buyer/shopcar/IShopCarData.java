/*
 * Callback that BuyerShopCarAsyn invokes on its worker thread.
 */
package cn.jalvetra.buyer.shopcar;

/**
 * 购物车的AsyncTask回调接口
 */
public interface IShopCarData {
	
	void getShopCarPageItems();
}
