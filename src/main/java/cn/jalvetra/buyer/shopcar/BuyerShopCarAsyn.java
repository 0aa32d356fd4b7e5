/*
 * Runs an IShopCarData load off the main thread with a loading dialog around it. onPreExecute
 * shows the dialog, and doInBackground calls getShopCarPageItems on the worker thread.
 * onPostExecute closes the dialog 500 ms later. setIShopCarData must be called before execute,
 * because doInBackground calls the callback without a null check.
 */
package cn.jalvetra.buyer.shopcar;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;

/**
 * 处理购物车异步的类
 */
public class BuyerShopCarAsyn extends AsyncTask<String, Void, Void> {

	private IShopCarData iShopCarData;
	private Context context;
	
	public BuyerShopCarAsyn(Context context){
		this.context = context;
	}
	
	public void setIShopCarData(IShopCarData iShopCarData){
		this.iShopCarData = iShopCarData;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		ProgressDialogUtil.showLoadingDialog(context, R.string.buyer_onloading);
	}
	/**
	 * The String parameters are ignored; everything needed comes from the IShopCarData callback.
	 */
	@Override
	protected Void doInBackground(String... params) {
		//调用获取购物车商品的方法
		iShopCarData.getShopCarPageItems();
		return null;
	}
	
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		//延时关闭加载框
		final Handler handler = new Handler();
		final Runnable runnable = new Runnable() {
			@SuppressWarnings("static-access")
			@Override
			public void run() {
				ProgressDialogUtil.closeLoadingDialog();
			}
		};
		handler.postDelayed(runnable, 500);
	}
}
