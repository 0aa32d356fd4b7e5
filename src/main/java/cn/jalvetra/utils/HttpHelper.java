/*
 * Wraps asynchronous OkGo requests behind an instance bound to one Context. Each request method
 * builds a GET or POST and tags it with that Context, so cancelTag can stop them together. It then
 * hands the request to httpStringRequest or httpFileRequest, which attach the callback. The
 * callback routes lifecycle events into the overridable hooks before, error, after and the two
 * progress methods, and delivers results to the OnStringSuccess or OnFileSuccess listener. Each
 * listener can be set only once.
 */
package cn.jalvetra.utils;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.jalvetra.userDefinedException.HttpResponseException;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 基于OkGo封装的Http请求工具类<br/>
 * 实现了异步Http请求、取消请求
 * @see okhttp3.Call okhttp请求回调
 * @see Response okhttp请求响应
 */
public class HttpHelper {


    /**
     * Used only as the tag on every request, which is what lets cancelTag(mContext) reach all of
     * them.
     */
    private Context mContext;
    /**
     * Stays null until setOnStringSuccess is called; while null, successful string responses are
     * dropped without notice.
     */
    private OnStringSuccess onStringSuccess;
    private OnFileSuccess onFileSuccess;

    public HttpHelper(Context c) {
        mContext = c;
    }

    /**
     * A null or empty cacheKey leaves the request's cache key unset, and null headers are skipped;
     * CacheMode.DEFAULT is applied in every case.
     */
    public void get(String url, String cacheKey, HttpHeaders headers) {
        GetRequest request = OkGo.get(url);
        request.tag(mContext);
        if (cacheKey != null && !cacheKey.equals("")) {
            request.cacheKey(cacheKey);
        }
        if (headers != null) {
            request.headers(headers);
        }
        request.cacheMode(CacheMode.DEFAULT);
        httpStringRequest(request);
    }

    /**
     * The downloaded file goes to OnFileSuccess and progress goes to userDownloadProgress; neither
     * the string listener nor the after hook is involved.
     */
    public void downFile(String url, String saveFileName) {
        GetRequest request = OkGo.get(url);
        request.tag(mContext);
        httpFileRequest(saveFileName, request);
    }


    /**
     * p is sent unchanged as the raw request body.
     */
    public void postStirng(String url, String p) {
        PostRequest request = OkGo.post(url);
        request.tag(mContext);
        request.upString(p);
        httpStringRequest(request);
    }

    /**
     * json must not be null, since its toString becomes the body.
     */
    public void postJson(String url, JSONObject json) {
        PostRequest request = OkGo.post(url);
        request.tag(mContext);
        request.upJson(json.toString());
        httpStringRequest(request);
    }

    /**
     * The map is serialised with fastjson's JSON.toJSONString, whereas the JSONObject overload
     * uses org.json's toString.
     */
    public void postJson(String url, HashMap<String, Object> json) {
        String jsonString = JSON.toJSONString(json);
        PostRequest request = OkGo.post(url);
        request.tag(mContext);
        request.upJson(jsonString);
        httpStringRequest(request);
    }

    public void postHashMap(String url, HashMap<String, String> hashMap) {
        postHashMap(url, hashMap, null);
    }

    /**
     * Each map entry becomes one form parameter, and a null map sends the post with no parameters.
     * The interceptor, if given, is added to this request only.
     */
    public void postHashMap(String url, HashMap<String, String> hashMap, Interceptor interceptor) {
        PostRequest request = OkGo.post(url);
        if (interceptor != null) {
            request.addInterceptor(interceptor);
        }
        request.tag(mContext);
        if (hashMap != null) {
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                request.params(entry.getKey(), entry.getValue());
            }
        }
        httpStringRequest(request);
    }

    /**
     * saveFileName is handed to FileCallback, which names the file written from the response.
     */
    private void httpFileRequest(String saveFileName, BaseRequest request) {
        request.execute(new FileCallback(saveFileName) {


            @Override
            public void onSuccess(File file, Call call, Response response) {
                if (onFileSuccess != null) {
                    onFileSuccess.onSuccess(file, call, response);
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                LogUtils.d("httpUtils onBefore : " + request.toString());
                // before runs ahead of OkGo's default onBefore, so a subclass sees the request
                // before it is sent.
                before(request);
                super.onBefore(request);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                error(call, response, e);
                super.onError(call, response, e);
            }

            // Adds nothing. Unlike string requests, file requests neither call after nor close the
            // progress dialog.
            @Override
            public void onAfter(@Nullable File file, @Nullable Exception e) {
                super.onAfter(file, e);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                userDownloadProgress(currentSize, totalSize, progress, networkSpeed);
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
            }
        });
    }

    /**
     * This single callback serves all four string-request methods, so the hooks and listener
     * behave the same for GET, raw, JSON and form posts.
     */
    private void httpStringRequest(BaseRequest request) {
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                LogUtils.d("httpUtils onBefore : " + request.toString());
                // The subclass hook runs first, so headers or dialogs it sets up are in place
                // before OkGo's default onBefore.
                before(request);
                super.onBefore(request);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                userUpProgress(currentSize, totalSize, progress, networkSpeed);
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                error(call, response, e);
                super.onError(call, response, e);
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                after(s, e);
                // Closes ProgressDialogUtil's dialog after the after hook, for every finished
                // string request.
                ProgressDialogUtil.close();
                super.onAfter(s, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Only a fastjson JSONException thrown by the listener is caught and routed to
                // error; other exceptions from the listener are not caught here.
                try {
                    if (onStringSuccess != null) {
                        onStringSuccess.onSuccess(s, call, response);
                    }
                } catch (JSONException e) {
                    error(call, response, e);
                    e.printStackTrace();
                }
            }

        });
    }


    /**
     * Http请求成功的回调<br/>
     * 请求真正发出之前的逻辑见
     * {@link HttpHelper#before(BaseRequest)} <br/>
     * 请求成功之后的逻辑通过
     * {@link HttpHelper#setOnStringSuccess(OnStringSuccess)} 设置<br/>
     * 请求失败之后的逻辑见
     * {@link HttpHelper#error(Call, Response, Exception)} <br/>
     *
     * @see {@link okhttp3.Call okhttp请求回调}
     * @see {@link Response okhttp请求响应}
     */
    public interface OnStringSuccess {
        void onSuccess(String s, Call call, Response response);
    }

    /**
     * 文件异步下载成功的回调
     *
     * @see {@link okhttp3.Call okhttp请求回调}
     * @see {@link Response okhttp请求响应}
     */
    public interface OnFileSuccess {
        void onSuccess(File file, Call call, Response response);
    }

    /**
     * 按tag取消Http请求
     */
    public void cancelTag(Object object) {
        // OkGo cancels every pending request carrying this tag. Passing the helper's Context
        // cancels everything it started, as well as any other request tagged with the same
        // Context.
        OkGo.getInstance().cancelTag(object);
    }

    /**
     * 字符串请求结束后调用，供子类重写
     */
    public void after(String s, Exception e) {
    }

    /**
     * 请求出错时调用，供子类重写
     */
    public void error(Call call, Response response, Exception e) {
    }

    /**
     * 请求发出之前调用，供子类重写
     */
    public void before(BaseRequest request) {
    }

    /**
     * 上传进度回调，供子类重写
     */
    public void userUpProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /**
     * 下载进度回调，供子类重写
     */
    public void userDownloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /**
     * 设置HttpHelper的OnStringSuccess，仅在尚未设置时生效
     * {@link HttpHelper.OnStringSuccess}
     */
    public void setOnStringSuccess(OnStringSuccess o) {
        // The first non-null listener wins; once set, it cannot be replaced or cleared through
        // this setter.
        if (onStringSuccess == null)
            onStringSuccess = o;
    }

    /**
     * 设置HttpHelper的OnFileSuccess，仅在尚未设置时生效
     * {@link HttpHelper.OnFileSuccess}
     */
    public void setOnFileSuccess(OnFileSuccess o) {
        if (onFileSuccess == null)
            onFileSuccess = o;
    }

    /**
     * 将Json字符串转换成bean
     *
     * @throws HttpResponseException 转换结果为空时抛出
     */
    public <T> T JsonToObject(String s, Class<T> tClass) throws HttpResponseException {
        // A null result from JsonUtils.fromJson becomes a HttpResponseException with a generic
        // server-error message, so callers get either a bean or an exception.
        T t = JsonUtils.fromJson(s, tClass);
        if (t == null) {
            throw new HttpResponseException("服务器异常");
        }
        return t;
    }

}
