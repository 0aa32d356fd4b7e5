/*
 * Stand-in for OkGo 2.x's com.lzy.okgo.callback.FileCallback (not served on Maven Central):
 * saves the answer's body as destFileName in the external storage's download folder, reporting
 * downloadProgress on the main thread, and hands the file on.
 */
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        final long total = body.contentLength();
        long done = 0;
        long start = System.currentTimeMillis();
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                final long current = done;
                long elapsed = Math.max(1, System.currentTimeMillis() - start);
                final long speed = current * 1000 / elapsed;
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        float progress = total > 0 ? current * 1.0f / total : 0f;
                        downloadProgress(current, total, progress, speed);
                    }
                });
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }
}
