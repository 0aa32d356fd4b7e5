/*
 * Runs one HTTP POST of the stored URL and request entries off the main thread, then hands the
 * response text to the subclass's result method on the main thread.
 */
package cn.jalvetra.asyncTask;

import android.os.AsyncTask;
import android.util.Log;

import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.utils.HttpGetPost;

import java.util.List;

public abstract class AbstractAsyncWeb extends AsyncTask<Void, Void, Void> {

    private String httpUrl;

    private List<RequestSignEntity> request;

    private  String resultHtpp;

    public AbstractAsyncWeb(String httpUrl, List<RequestSignEntity> request) {

        Log.e("URL>>>",httpUrl);

        this.httpUrl = httpUrl;

        this.request = request;

    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();




    }

    @Override
    protected Void doInBackground(Void... params) {

        try{

            // If the POST throws, the field is set to an empty string, so result receives ""
            // instead of the exception.
            resultHtpp = HttpGetPost.httpPost(httpUrl, request);

        } catch (Exception e) {

            resultHtpp = "";
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        result(resultHtpp);

    }

    public abstract void result(String str);
}
