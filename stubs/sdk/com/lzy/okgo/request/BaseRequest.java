/*
 * Stand-in for OkGo 2.x's com.lzy.okgo.request.BaseRequest (not served on Maven Central): builds
 * an okhttp3 request, sends it, and hands the answer to the callback on the main thread
 * (onBefore, then onSuccess or onError, then onAfter). A cancelled request calls nothing back.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest {

    protected String url;
    protected Object tag;
    /**
     * cacheKey and cacheMode are only stored; execute never reads them, so this stub caches no
     * answer and never serves one from a cache. OkGo itself stores and reads its cached answers
     * under cacheKey, following the rules that cacheMode picks.
     */
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final List<Interceptor> interceptors = new ArrayList<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public BaseRequest cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public BaseRequest cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public BaseRequest headers(HttpHeaders headers) {
        this.headers.putAll(headers.headersMap);
        return this;
    }

    public BaseRequest params(String key, String value) {
        if (key != null) {
            params.put(key, value == null ? "" : value);
        }
        return this;
    }

    public BaseRequest addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public String getUrl() {
        return url;
    }

    /** The okhttp3 request, without headers and tag, for this method and body. */
    protected abstract Request.Builder generateRequest();

    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        callback.onBefore(this);
        Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        builder.tag(tag);
        final Request request = builder.build();
        OkHttpClient client = okGo.getOkHttpClient();
        if (!interceptors.isEmpty()) {
            OkHttpClient.Builder clientBuilder = client.newBuilder();
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
            client = clientBuilder.build();
        }
        okGo.log(request.method() + " " + request.url());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                okGo.log(request.url() + " failed: " + e);
                deliverError(call, null, e, callback);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                okGo.log(request.url() + " answered " + response.code());
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(call, response,
                            new IllegalStateException("HTTP " + response.code() + " from " + request.url()), callback);
                    return;
                }
                final T result;
                try {
                    result = callback.convertSuccess(response);
                } catch (Exception e) {
                    response.close();
                    deliverError(call, response, e, callback);
                    return;
                }
                response.close();
                okGo.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        callback.onSuccess(result, call, response);
                        callback.onAfter(result, null);
                    }
                });
            }
        });
    }

    private <T> void deliverError(final Call call, final Response response, final Exception e,
                                  final AbsCallback<T> callback) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{url=" + url + ", params=" + params + "}";
    }
}
