/*
 * Shows a card payment page in a WebView and lets that page close the activity through a
 * JavaScript bridge. initData stores the page address from the intent extra "URL", and initViews
 * loads it, so initData must run first. Link navigation stays inside the WebView. When the page
 * script calls Dhy.finish(), the call is posted to the main thread through handler, which then
 * finishes the activity.
 */
package cn.jalvetra.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jalvetra.R;
import cn.jalvetra.utils.LogUtils;

public class PaymentWebActivity extends ToolbarActivity {
    private WebView web;
    /**
     * Created during field initialization on the main thread, so the runnables posted to it from
     * the bridge run there.
     */
    private Handler handler = new Handler();
    private String web_url;

    @Override
    protected void initData() {
        setTitle("银行卡/信用卡支付");
        web_url = getIntent().getExtras().getString("URL");
    }

    @Override
    protected void initViews() {
        web = (WebView) findViewById(R.id.web_payment);
        initWeb();
        web.loadUrl(web_url);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_payment_web;
    }

    private void initWeb() {
        web.getSettings().setDefaultTextEncodingName("utf-8");
        // Page script needs JavaScript enabled to reach the bridge that is registered next.
        web.getSettings().setJavaScriptEnabled(true);
        // Exposes the bridge to page script as the global object Dhy; only methods annotated
        // @JavascriptInterface are callable from the page.
        web.addJavascriptInterface(new PaymentJavaScript(mContext), "Dhy");
        web.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        WebSettings webSettings = web.getSettings();
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setBuiltInZoomControls(true); // 设置支持缩放
        webSettings.setLoadsImagesAutomatically(true);
        // Without this client, link clicks and redirects would leave the activity for an external
        // browser.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 使用当前WebView处理跳转
                return true; // true表示此事件在此处被处理
            }
        });

    }

    public final class PaymentJavaScript {
        public Context mContext;

        public PaymentJavaScript(Context mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public void finish() {
            // Bridge methods run on a WebView thread rather than the UI thread, so finishing the
            // activity is posted to handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("PaymentJavaScript : finish()");
                    // Qualified so that it calls the activity's finish instead of this bridge
                    // method of the same name.
                    PaymentWebActivity.this.finish();
                }
            });
        }
    }
}
