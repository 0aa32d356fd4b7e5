/*
 * Loads the shopping cart page items through an IShopCarData callback on a background thread while
 * a loading dialog is shown, and closes the dialog 500 ms after the work finishes.
 */
package cn.jalvetra.asyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import cn.jalvetra.R;
import cn.jalvetra.interfaces.IShopCarData;
import cn.jalvetra.widget.ProgressDialogUtil;

public class BuyerShopCarAsyn extends AsyncTask<String, Void ,Void> {

    private Context context;
    private IShopCarData iShopCarData;

    public BuyerShopCarAsyn(Context context) {

        this.context = context;
    }

    public void setIShopCarData(IShopCarData iShopCarData) {
        this.iShopCarData = iShopCarData;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        ProgressDialogUtil.show(context, R.string.loading);

    }

    @Override
    protected Void doInBackground(String... params) {

        // setIShopCarData must be called before execute because this call has no null check; the
        // return value of getShopCarPageItems is not used, so only its side effects matter here.
        iShopCarData.getShopCarPageItems();//获取数据

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogUtil.close();

            }
        }, 500);





    }
}
