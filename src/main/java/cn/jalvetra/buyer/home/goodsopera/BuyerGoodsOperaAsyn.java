/*
 * Builds goods items of one type off the main thread while a loading dialog is shown, then closes
 * the dialog and wraps the items in a BuyerGoodsOperaAdapter. The type passed to the constructor
 * picks the branch in doInBackground. onPreExecute, doInBackground and onPostExecute run in
 * AsyncTask order and share the item list and dialog fields.
 */
package cn.jalvetra.buyer.home.goodsopera;

import android.os.AsyncTask;
import android.os.Handler;

import cn.jalvetra.R;
import cn.jalvetra.activity.FavouritesActivity;
import cn.jalvetra.bean.BuyerGoodsOperaItem;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyerGoodsOperaAsyn extends AsyncTask<String, Void, Void>{

	/**
	 * Filled by doInBackground and read later in the delayed runnable posted from onPostExecute;
	 * it stays null until the task runs.
	 */
	private List<BuyerGoodsOperaItem> buyerGoodsOperaItems = null;
	private ProgressDialogUtil myProgressDialog;
	private FavouritesActivity buyerGoodsOperaActivity;
	/**
	 * One of the BuyerGoodsOperaItem type constants; any other value yields an empty list.
	 */
	private int buyerGoodsOperaType;
	
	
	public BuyerGoodsOperaAsyn(FavouritesActivity buyerGoodsOperaActivity, int buyerGoodsOperaType) {
		this.buyerGoodsOperaActivity = buyerGoodsOperaActivity;
		this.buyerGoodsOperaType = buyerGoodsOperaType;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		showLoadingDialog();
	}
	
	@Override
	protected Void doInBackground(String... params) {
		// Each branch creates 20 items tagged with the chosen type, with 0 to 19 appended to the
		// number and name text; wrap type and price stay unset.
		buyerGoodsOperaItems = new ArrayList<BuyerGoodsOperaItem>();
		switch (buyerGoodsOperaType) {
			case BuyerGoodsOperaItem.BUYER_GOOD_RECENTLY_BUY:
				for (int i = 0; i < 20; i++) {
					BuyerGoodsOperaItem buyerGoodsOperaItem = new BuyerGoodsOperaItem();
					buyerGoodsOperaItem.setBuyerGoodsOperaType(BuyerGoodsOperaItem.BUYER_GOOD_RECENTLY_BUY);
					buyerGoodsOperaItem.setBuyerGoodsOperaNum("商品编码: " + i);
					buyerGoodsOperaItem.setBuyerGoodsOperaName("商品名称: " + i);
					buyerGoodsOperaItems.add(buyerGoodsOperaItem);
				}
				break;
			case BuyerGoodsOperaItem.BUYER_GOOD_CU_XIAO:
				for (int i = 0; i < 20; i++) {
					BuyerGoodsOperaItem buyerGoodsOperaItem = new BuyerGoodsOperaItem();
					buyerGoodsOperaItem.setBuyerGoodsOperaType(BuyerGoodsOperaItem.BUYER_GOOD_CU_XIAO);
					buyerGoodsOperaItem.setBuyerGoodsOperaNum("商品编码: " + i);
					buyerGoodsOperaItem.setBuyerGoodsOperaName("商品名称: " + i);
					buyerGoodsOperaItems.add(buyerGoodsOperaItem);
				}
				break;
			case BuyerGoodsOperaItem.BUYER_GOOD_FAVOURATE:
				for (int i = 0; i < 20; i++) {
					BuyerGoodsOperaItem buyerGoodsOperaItem = new BuyerGoodsOperaItem();
					buyerGoodsOperaItem.setBuyerGoodsOperaType(BuyerGoodsOperaItem.BUYER_GOOD_FAVOURATE);
					buyerGoodsOperaItem.setBuyerGoodsOperaNum("商品编码: " + i);
					buyerGoodsOperaItem.setBuyerGoodsOperaName("商品名称: " + i);
					buyerGoodsOperaItems.add(buyerGoodsOperaItem);
				}
				break;

			default:
				break;
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		
		// The Handler binds to the looper of the thread running onPostExecute, which is the main
		// thread, so the runnable runs there after a 2000 ms pause.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				closeLoadingDialog();
				if (buyerGoodsOperaItems != null) {
					new BuyerGoodsOperaAdapter(buyerGoodsOperaActivity, buyerGoodsOperaItems);
				}
			}
		}, 2000);
	}
	
	private void showLoadingDialog() {
		// The dialog is created and given its message only on first use; later calls reuse the
		// same instance.
		if (myProgressDialog == null) {
			myProgressDialog = new ProgressDialogUtil(buyerGoodsOperaActivity, R.style.progress_dialog);
			myProgressDialog.setProgressDialogMsg(R.string.buyer_onloading);
		}
		myProgressDialog.show();
	}
	
	private void closeLoadingDialog() {
		// Skips the dismiss when the dialog was never created.
		if (myProgressDialog != null) {
			myProgressDialog.dismiss();
		}
	}
	
}
