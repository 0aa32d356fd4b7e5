/*
 * Drives a chat web page inside a WebView. The constructor reads the user id and the optional peer
 * id from the view's launch intent. setWebParameter then configures the settings, installs the
 * chrome and page clients, and loads a signed login URL built from those ids. The page client
 * serves only requests whose host matches one of two fixed hosts and keeps allowed navigation
 * inside the same WebView. When the page asks to upload a file, a system picker opens through the
 * view, and onResult hands the picked result to the callback the chrome client stored, then clears
 * it.
 */
package cn.jalvetra.presenter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.widget.Toast;

import cn.jalvetra.interfaces.iPrensenter.IIMChatPresenter;
import cn.jalvetra.interfaces.iView.IIMChatView;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MD5;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class IMChatPresenter implements IIMChatPresenter {
    /**
     * Request code for the picker opened by onShowFileChooser; onResult matches it to answer
     * uploadMessage.
     */
    private static final int REQUEST_SELECT_FILE = 100;
    /**
     * Request code for the older openFileChooser overloads; onResult matches it to answer
     * mUploadMessage.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 3;
    /**
     * Peer id taken from the intent; when it is empty, initWebViewData adds no to_account
     * parameter.
     */
    private String client = "";
    private long me = 0;
    /**
     * Single-URI callback from the older chooser path, held until onResult delivers the result and
     * nulls it.
     */
    private ValueCallback<Uri> mUploadMessage;
    private Handler handler = new Handler();

    private Context mContext;
    private IIMChatView mView;
    /**
     * Multi-URI callback from onShowFileChooser; only one is pending at a time.
     */
    private ValueCallback<Uri[]> uploadMessage;

    public IMChatPresenter(Context context, IIMChatView im) {
        mContext = context;
        mView = im;
        // Must run before setWebParameter, which builds the login URL from client and me.
        getIntent();
    }

    public void getIntent() {
        Intent intent = mView.getIntent();
        // Expects the intent to carry extras; a missing "client" key yields an empty string.
        client = intent.getExtras().getString("client", "");
        // A missing id_user gives 0, and 0 is still written into from_account.
        me = intent.getLongExtra("id_user", 0);
    }

    @Override
    public void setWebParameter(WebView webView) {
        WebSettings webIMSetting = webView.getSettings();

        webIMSetting.setPluginState(WebSettings.PluginState.ON);
        webIMSetting.setNeedInitialFocus(true);


        webIMSetting.setSupportMultipleWindows(true);
        //比例
        webIMSetting.setTextZoom(100);
        //设置焦点
        webView.requestFocus();
        //打开页面时， 自适应屏幕
        webIMSetting.setLoadWithOverviewMode(true);
        //激活Js
        webIMSetting.setJavaScriptEnabled(true);
        // Together with setSupportMultipleWindows above, lets page script open new windows.
        webIMSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webIMSetting.setAllowFileAccess(true);
        webIMSetting.setAppCacheEnabled(true);
        webIMSetting.setDomStorageEnabled(true);
        // This setting is applied only on API 17 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webIMSetting.setMediaPlaybackRequiresUserGesture(false);
        }

        // The chrome client stores chooser callbacks in this presenter's fields, where onResult
        // later finds them.
        webView.setWebChromeClient(new IMChatWebChromeClient());

        webView.setWebViewClient(getWebClient());

        // Loading comes last so that the settings and both clients are in place before the first
        // request.
        webView.loadUrl(initWebViewData(me, client));
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        // On API 21+ a result with any other request code is ignored silently; below 21 an
        // unmatched code shows a toast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                // The picker result is converted to a URI array and handed to the page; nulling
                // the field makes a repeated result with this code stop at the null check above.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadMessage = null;
            }

        } else {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                if (null == mUploadMessage) return;
                // A cancelled pick or missing data sends null, so the page is still answered.
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            } else
                Toast.makeText(mContext, "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }
    }

    @NonNull
    private WebViewClient getWebClient() {
        return new WebViewClient() {

            @Deprecated
            @SuppressWarnings("deprecation")
            @Override
            public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, String url) {

                // String-URL variant: a matching host is loaded normally, and any other outcome
                // falls through to the empty response.
                try {
                    String hostName = new URL(url).getHost();
                    if (hostName != null)
                        if (checkHostName(hostName))
                            return super.shouldInterceptRequest(webView, url);
                        else
                            LogUtils.d("checkHostName no mine host!"+hostName);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // An empty response with no mime type, encoding or body stands in for the
                // resource; this is reached for foreign hosts, null hosts and URLs that fail to
                // parse.
                return new WebResourceResponse(null, null, null);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {

                // Unlike the string variant, a request whose host is null passes on to default
                // loading here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String hostName = webResourceRequest.getUrl().getHost();
                    if (hostName != null)
                        if (!checkHostName(hostName))
                            return new WebResourceResponse(null, null, null);
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String target) {
                Uri uri = Uri.parse(target);
                String scheme = uri.getScheme();
                String hostName = uri.getHost();
                // Only http or https links to a matching host are loaded in this WebView; other
                // schemes and foreign hosts are only logged.
                if (hostName != null
                        && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                        && checkHostName(hostName)) {
                    webView.loadUrl(target);
                } else {
                    LogUtils.d("checkHostName no mine host!" + hostName);
                }
                // Returning true always claims the navigation, so the WebView never follows the
                // target on its own; the allowed case is loaded explicitly above.
                return true;
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String target, Bitmap bitmap) {
                super.onPageStarted(webView, target, bitmap);
                // The progress shown here stays up until onPageFinished hides it.
                mView.showProgress("加载聊天组件", "lading...");
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String target) {
                super.onPageFinished(webView, target);
                mView.hideProgress();
            }
        };
    }

    /**
     * 检查Host是否为可拦截的主机
     *
     * @param hostName Host string
     * @return true:我的主机  false:非我的主机
     */
    private boolean checkHostName(String hostName) {
        LogUtils.d("checkHostName : hostName "+hostName);
        boolean isShow = false;
        // Non-short-circuit OR, so both host comparisons always run and get logged together.
        isShow = isShow | matchesHost(hostName, "im.chat-host.example");
        isShow = isShow | matchesHost(hostName, "webim.tim.qq.com");
        LogUtils.d("checkHostName :  isShow "+isShow);
        return isShow;
    }

    private boolean matchesHost(String hostName, String host) {
        String name = hostName.toLowerCase(Locale.US);
        // Matches the host itself or any subdomain: for host H, "sub.H" matches but "otherH" does
        // not, because of the leading dot. Lowercasing with Locale.US ignores case in the request
        // host, so the fixed host strings must be lowercase.
        return name.equals(host) || name.endsWith("." + host);
    }

    /**
     * 初始化聊天组件链接
     *
     * @param id   自己的ID
     * @param id_g 聊天对象的ID
     * @return String
     */
    @NonNull
    private String initWebViewData(long id, String id_g) {
        // Example: id 5 and id_g "7" give "flag_from=dhy&from_account=dhy5&to_account=dhy7".
        String parameterInfo = "flag_from=dhy";
        parameterInfo += "&from_account=dhy" + id;
        if (!id_g.isEmpty()) {
            parameterInfo += "&to_account=dhy" + id_g;
        }
        // The sign covers exactly the parameter string, so any change to the parameters or their
        // order changes the sign.
        String getUrl = "http://im.chat-host.example/IM/MobileLogin?" + parameterInfo + "&sign=" + getParameterInfoMD5(parameterInfo);
        LogUtils.d("IMChat : " + parameterInfo);
        return getUrl;
    }

    private String getParameterInfoMD5(String info) {
        String supplementMsg = "YOUR_SIGN_SALT";
        LogUtils.d("IMChat : parameterInfo ：" + info);
        // The sign is the MD5 of the parameter string followed by a fixed suffix.
        return MD5.getMD5(info + supplementMsg);
    }

    private class IMChatWebChromeClient extends WebChromeClient {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A callback still pending from an earlier chooser is answered with null first, so it
            // is not left waiting when it is replaced.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            uploadMessage = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            try {
                // The view starts the intent for a result, which returns through onResult with
                // REQUEST_SELECT_FILE.
                mView.intentManager(null, intent, true, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                // The callback is dropped and false is returned, because this presenter will not
                // invoke it.
                uploadMessage = null;
                Toast.makeText(mContext, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }


        /**
         * All three openFileChooser overloads store the single-URI callback and open an image-only
         * picker under FILE_CHOOSER_RESULT_CODE; the accept type and capture arguments are not
         * used.
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            mView.intentManager(null, Intent.createChooser(intent, "File Chooser"), true, FILE_CHOOSER_RESULT_CODE);
        }


        protected void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            mView.intentManager(null, Intent.createChooser(i, "File Chooser"), true, FILE_CHOOSER_RESULT_CODE);

        }

        @SuppressWarnings("unused")
        protected void openFileChooser(ValueCallback<Uri> uploadMsgs) {
            mUploadMessage = uploadMsgs;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            mView.intentManager(null, Intent.createChooser(i, "File Chooser"), true, FILE_CHOOSER_RESULT_CODE);
        }
    }
}
