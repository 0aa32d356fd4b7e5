/*
 * Uploads one image as a multipart POST on a background thread while a horizontal progress dialog
 * shows the percentage sent. The image at filePath is compressed and written under the cache
 * directory with the same file name. It is sent as part "obj" together with one text field from
 * the RequestSignEntity, and url_str fixes the target URL. CustomMultipartEntity reports bytes
 * written, which are scaled against totalSize and published to onProgressUpdate. onPostExecute
 * closes the dialog and passes the server body to the subclass's result, or null after an
 * exception.
 */
package cn.jalvetra.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public abstract class HttpMultipartPost extends AsyncTask<String, Integer, String> {

    private String filePath;
    private Context context;
    private ProgressDialog pd;
    private RequestSignEntity request;//图片上传需携带参数

    /**
     * The full multipart length. It is set before execute so that the progress listener has a
     * divisor when bytes start flowing.
     */
    private long totalSize;
    /**
     * Set only on a 200 status, and read on the UI thread to decide whether to show the success
     * toast.
     */
    private boolean uploadOk;

    public HttpMultipartPost(Context context, String filePath, RequestSignEntity request) {

        this.context = context;
        this.filePath = filePath;
        this.request = request;
    }

    @Override
    protected void onPreExecute() {
        pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("图片上传中...");
        pd.setCancelable(false);
        pd.show();
    }

    @Override
    protected String doInBackground(String... params) {
        return uploadFile();
    }

    @SuppressWarnings("deprecation")
    private String uploadFile() {

        // Stays null if anything before reading the body throws, and that null is what result
        // receives.
        String serverResponse = null;

        HttpClient httpClient = new DefaultHttpClient();
        HttpContext httpContext = new BasicHttpContext();
        HttpPost httpPost = new HttpPost(url_str);

        try {
            CustomMultipartEntity multipartContent = new CustomMultipartEntity(
                    new CustomMultipartEntity.ProgressListener() {
                        @Override
                        public void transferred(long num) {

                            // Scales bytes written to a percentage of totalSize; for example,
                            // 256000 of 512000 bytes gives (0.5 × 100) = 50.
                            publishProgress((int) ((num / (float) totalSize) * 100));
                        }
                    });
            ImageUitl iu = new ImageUitl();
            // The limit passed to compressBmpFromBmp is 1024 * 512 = 524288.
            byte[] b = iu.compressBmpFromBmp(filePath, 1024 * 512);
            // The compressed bytes go to a cache-directory file named after the source, so two
            // uploads of files with the same name overwrite the earlier copy.
            multipartContent.addPart(
                    "obj", new FileBody(byte2File(b, new File(context.getCacheDir(), new File(filePath).getName()).getPath())));

            multipartContent.addPart(request.getTitle(), new StringBody(request.getContent(), Charset.forName("UTF-8")));

            // The length is read after both parts are added, so it covers the whole body.
            totalSize = multipartContent.getContentLength();

            // 设置头部信息
            httpPost.setHeader("X-Requested-With", "XMLHttpRequest");

            // 设置请求内容
            httpPost.setEntity(multipartContent);

            // 执行请求
            HttpResponse response = httpClient.execute(
                    httpPost, httpContext);

            // The body is read and returned whatever the status. The 200 check controls
            // logging, the early dismiss and the success toast.
            serverResponse = EntityUtils.toString(response.getEntity());
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                LogUtils.d("上传成功");
                LogUtils.d(serverResponse);
                uploadOk = true;
                pd.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try/catch, so the client is shut down whether or not the upload
        // succeeded.
        httpClient.getConnectionManager().shutdown();

        return serverResponse;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {

        // updating progress bar value
        pd.setProgress(progress[0]);

    }

    @Override
    protected void onPostExecute(String result) {
        LogUtils.d("result: " + result);

        // Dismissed here as well, because the background path dismisses only on a 200 status.
        pd.dismiss();
        result(result);
        // This toast is shown only when the server answered with status 200.
        if (uploadOk) {
            Toast.makeText(context, "图片上传成功", Toast.LENGTH_SHORT).show();
        }
    }


    public abstract void result(String result);

    /**
     * An instance field initialiser, so every upload posts to StataicHttpEntiy.Url_2 followed by
     * the UpLoadImage path.
     */
    private String url_str = StataicHttpEntiy.Url_2 + "ServiceUtility/UpLoadImage";

    @Override
    protected void onCancelled() {

        LogUtils.d("cancle");
    }

    /**
     * Writes buf to filePath, replacing any existing file. It returns the File even if writing
     * failed, since errors are only printed.
     */
    public static File byte2File(byte[] buf, String filePath) {


        File file = null;

        BufferedOutputStream bos = null;
        FileOutputStream fos = null;


        try {
            try {
                file = new File(filePath);
                fos = new FileOutputStream(file);
                bos = new BufferedOutputStream(fos);
                bos.write(buf);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // bos is closed first so that its buffered bytes are flushed into fos.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }

}
