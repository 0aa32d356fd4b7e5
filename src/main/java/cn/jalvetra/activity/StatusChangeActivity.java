/*
 * Hosts a WebView that opens the platform-upgrade page by POSTing the account signature as a form
 * field, plus two buttons that switch to the buyer or supplier main screen. Back presses and
 * finish() step back through the WebView history before closing the activity. The page can call
 * Login() through the "Dhy" JavaScript bridge, which is posted to the main thread, opens
 * LoginActivity and closes this screen.
 */
package cn.jalvetra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class StatusChangeActivity extends ToolbarActivity {

    /**
     * Role string from extras, compared with "供应" and "采购" by the two buttons.
     */
    private String appoint;
    @BindView(R.id.btn_status_change_supplier)
    Button btnChangeToSupplier;
    @BindView(R.id.btn_status_change_buyer)
    Button btnChangeToBuyer;
    @BindView(R.id.wb_status_change)
    WebView webView;
    private LoginResult login;
    private int welcome;
    private Handler mHandler = new Handler();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_statuschange;
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        appoint = (String) extras.get("appoint");
        login = (LoginResult) extras.get("login");
        welcome = extras.getInt("welcome");
        setTitle("升级平台商");
        RequestSignEntity request = getAccountEntity();
        //把账户签名信息存入map中
        Map<String, String> map = new HashMap<>();
        map.put(request.getTitle(), request.getContent());
        LogUtils.d(map.toString());
        String s = map.toString();
        // Form body is title=content with both parts URL-encoded, e.g. title "sign" and content "a
        // b" give "sign=a%20b", sent as UTF-8 bytes.
        String data = Uri.encode(request.getTitle()) + "=" + Uri.encode(request.getContent());
        //post提交网页数据
        webView.postUrl(Constants.Url.STATUS_CHANGE, EncodingUtils.getBytes(data, "UTF-8"));
        //webView Setting
        webView.requestFocus();  //getFocus得到焦点  即光标 requestFocus是把焦点放置到webview
        webView.getSettings().setJavaScriptEnabled(true);   //支持JavaSctipt脚本
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);   //支持local Storage
        //添加一个javaScript接口,要保持和js中规定的接口名称一致.
        webView.addJavascriptInterface(new StatusChangeJavaScript(mContext), "Dhy");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    @Override
    protected void initViews() {
        btnChangeToSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With appoint "供应" this opens BuyerMainActivity with welcome -1; any other value
                // calls finish(), which may only step back a page.
                if ("供应".equals(appoint)) {
                    Intent intentTwo = new Intent(mContext, BuyerMainActivity.class);
                    intentTwo.putExtra("login", login);
                    intentTwo.putExtra("welcome", -1);
                    mContext.startActivity(intentTwo);
                } else {
                    finish();
                }
            }
        });
        btnChangeToBuyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("采购".equals(appoint)) {
                    Intent intentTwo = new Intent(mContext, SupplierMainActivity.class);
                    intentTwo.putExtra("login", login);
                    intentTwo.putExtra("welcome", -1);
                    mContext.startActivity(intentTwo);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void finish() {
        // While the WebView has history this goes back one page instead of closing, so both
        // buttons and the back key pop pages first.
        boolean isBack = webView.canGoBack();
        LogUtils.d("webView canGoBack" + isBack);
        if (isBack) {
            webView.goBack();
        } else {
            super.finish();
        }
    }

    /**
     * Routes the back key through the overridden finish() and consumes it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public final class StatusChangeJavaScript {
        public Context mContext;

        //构造函数,获得Context.
        public StatusChangeJavaScript(Context c) {
            mContext = c;
        }

        //让用户重新登录
        @JavascriptInterface
        public void Login() {
            // Bridge methods are called off the main thread, so the work is posted to mHandler,
            // which was created with the activity on the main looper.
            mHandler.post(new Runnable() {
                public void run() {
                    LogUtils.d("StatusChange : login");
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    // Calls the superclass finish directly to skip the history check and close
                    // even when the WebView can go back.
                    StatusChangeActivity.super.finish();
                }
            });
        }

    }
}
