/*
 * Shows a loading dialog and runs an empty background step. After a 1500 ms delay on the main
 * thread, it closes the loading dialog and shows the add-to-cart dialog, filled with the image
 * resource, number, name and unit price given to the constructor.
 */
package cn.jalvetra.asyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import cn.jalvetra.R;
import cn.jalvetra.dialog.AddToCartDialog;
import cn.jalvetra.widget.ProgressDialogUtil;

public class AddToShopCarAsyn extends AsyncTask<String, Void ,Void> {

    private Context context;
    private int goodSmallImg;
    private String goodNumber;
    private String goodName;
    private String goodSinglePrice;
    private AddToCartDialog addToShopCarDialog;

    public AddToShopCarAsyn(Context context,int goodSmallImg,String goodNumber, String goodName, String goodSinglePrice) {

        this.context = context;
        this.goodSmallImg = goodSmallImg;
        this.goodNumber = goodNumber;
        this.goodName = goodName;
        this.goodSinglePrice = goodSinglePrice;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ProgressDialogUtil.show(context, R.string.buyer_load_goods_info);

    }

    @Override
    protected Void doInBackground(String... params) {




        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // The Handler is created in onPostExecute, which runs on the main thread, so the delayed
        // Runnable also runs there and can safely touch the dialogs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.close();

                addToShopCarDialog.setAddToShopCarGoodInfo(goodSmallImg,goodNumber,goodName,goodSinglePrice);

                addToShopCarDialog.show();

            }
        }, 1500);




    }
}
