/*
 * Holds one good's image resource, number, name and unit price. It shows a loading dialog, and
 * 1500 ms after the task finishes it closes that dialog. It then fills addToShopCarDialog with the
 * stored fields and shows it.
 */
package cn.jalvetra.buyer.home.goods;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;

public class AddToShopCarAsyn extends AsyncTask<String, Void, Void> {
	private Context context;
	private int goodSmallImg;
	private String goodNumber;
	private String goodName;
	private String goodSinglePrice;
	private AddToShopCarDialog addToShopCarDialog;

	/**
	 * goodSmallImg is an int, so a drawable resource id is expected rather than a URL.
	 */
	public AddToShopCarAsyn(Context context, int goodSmallImg, String goodNumber, String goodName, String goodSinglePrice) {
		this.context = context;
		this.goodSmallImg = goodSmallImg;
		this.goodNumber = goodNumber;
		this.goodName = goodName;
		this.goodSinglePrice = goodSinglePrice;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		ProgressDialogUtil.showLoadingDialog(context, R.string.buyer_load_goods_info);
	}

	@Override
	protected Void doInBackground(String... params) {
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// The Handler is created in onPostExecute on the UI thread, so the delayed work runs there
		// and may update the dialog.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				ProgressDialogUtil.closeLoadingDialog();
				addToShopCarDialog.setAddToShopCarGoodInfo(goodSmallImg, goodNumber, goodName, goodSinglePrice);
				addToShopCarDialog.show();
			}
		}, 1500);

	}
}
