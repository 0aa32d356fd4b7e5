/*
 * Runs the registration flow inside a WebView. On start, a dialog asks for supplier or buyer
 * registration, and the choice becomes a form-style body that is posted to the server's
 * registration page. Dismissing the dialog without choosing closes the activity. The page calls
 * back through a JavaScript bridge named Dhy, and each bridge call is posted to the main-thread
 * handler to open login, pick a file, or close the screen. A picked file comes back through
 * onActivityResult and is uploaded with HttpPostImage, and the back key walks the WebView history
 * before leaving.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.LogonEntityResult;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.BaseSharePreference;
import cn.jalvetra.utils.FileUtils;
import cn.jalvetra.utils.HttpPostImage;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.http.util.EncodingUtils;

public class WebViewRegisterActivity extends ToolbarActivity {

    /**
     * Read only by the handler's countdown check, together with the remaining seconds.
     */
    private int sign_Register;
    @BindView(R.id.activity_register_webview)
    WebView webRegister;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // asyncDate puts an autoboxed Integer in obj, so this cast unboxes it; any
                    // other object type here would throw ClassCastException.
                    int date = (int) msg.obj;

                    if (date == 0 && sign_Register == 1) {
                    }
                    break;

                default:
                    break;
            }
        }

        ;

    };



    /**
     * Becomes true once a registration type is picked. The dismiss listener runs after every
     * dismiss, including the one after an item click, and reads this flag to decide whether to
     * close the activity.
     */
    private boolean isTrue = false;

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        setTitle(R.string.register);
        // The type choice comes before any page load, so the WebView stays empty until an item is
        // chosen.
        showDialog(mContext);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_webview_register;
    }

    /**
     * AlertDialog.Builder.setOnDismissListener exists only from API 17, which is why the method
     * targets that level.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(null);
        builder.setTitle("选择注册类型");
        builder.setMessage(null);
        final String[] type = {"供应商注册", "采购商注册"};
        builder.setItems(type, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String str;
                // Matches on the label text, not the index. For example, tapping the second item
                // fails the match and sends "cgs"; only the first label sends "gys".
                if (type[which].equals("供应商注册")) {
                    str = initWebViewData("gys");
                } else {
                    str = initWebViewData("cgs");
                }
                LogUtils.d(str.toString());
                setWebView(str);
                // Must be set before dismiss(), because dismiss fires onDismiss synchronously with
                // this flag; if it were still false there, the activity would finish right after
                // starting the page load.
                isTrue = true;
                dialog.dismiss();
            }

        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                LogUtils.d("采购商注册");
                isTrue = false;
                dialog.dismiss();
                finish();
            }

        });
        // Also covers a back press or an outside tap that cancels the dialog with no choice made,
        // in which case isTrue is still false.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //让dialog消失，执行此方法
                if (!isTrue) {
                    finish();
                }
            }
        });
        builder.show();
    }

    private void setWebView(String str) {
        // The request body is the string from initWebViewData, converted to bytes and sent as the
        // POST body to the registration view under BASE_URL.
        webRegister.postUrl(Constants.Url.BASE_URL + "WebViewRegister/GetBranchUserApplyView",
                EncodingUtils.getBytes(str, "BASE64"));
        webRegister.requestFocus();
        webRegister.getSettings().setJavaScriptEnabled(true);
        webRegister.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webRegister.getSettings().setDomStorageEnabled(true);
        WebSettings webSettings = webRegister.getSettings();
        webSettings.setSupportZoom(false);              //不支持缩放
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        // Exposes RegisterJavaScript to page scripts as the global Dhy; on API 17 and later only
        // its @JavascriptInterface methods are callable.
        webRegister.addJavascriptInterface(new RegisterJavaScript(mContext), "Dhy");
        webRegister.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on BASE_URL's host over http or https stay in this WebView. Any other link
                // goes to whichever app handles ACTION_VIEW, and if no app exists the error is
                // only logged. Both branches return true, so the WebView never does its own
                // default navigation.
                if (isRegisterHostUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ex) {
                        LogUtils.e(ex.getMessage());
                    }
                }
                return true;
            }

            // Keeps the WebView's callback in mUploadMessage and opens an image chooser under
            // FILE_CHOOSER_RESULT_CODE, so the pick lands in the same onActivityResult branch as
            // upload().
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                getActivity().startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        FILE_CHOOSER_RESULT_CODE);
            }

            // Same as the other overload except the chooser accepts any MIME type.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                getActivity().startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILE_CHOOSER_RESULT_CODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                getActivity().startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_RESULT_CODE);

            }
        });

    }

    private boolean isRegisterHostUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        String host = target.getHost();
        String baseHost = Uri.parse(Constants.Url.BASE_URL).getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && host.equalsIgnoreCase(baseHost);
    }

    @NonNull
    private String initWebViewData(String flag_apply) {
        // Builds title=content pairs joined by "&&", with no separator after the last pair. With
        // the single "obj" entry the result is "obj=" followed by JSON holding flag_apply,
        // flag_from "android" and the base_url string resource, in the Hashtable's key order.
        List<RequestSignEntity> data = new ArrayList<>();
        RequestSignEntity request = new RequestSignEntity();
        request.setTitle("obj");
        Hashtable<String, Object> hashValid = new Hashtable<>();
        hashValid.put("flag_apply", flag_apply);
        hashValid.put("flag_from", "android");
        hashValid.put("host", getResources().getString(R.string.base_url));
        request.setContent(JSON.toJSONString(hashValid));
        data.add(request);
        String str = "";
        for (int i = 0; i < data.size(); i++) {
            str += data.get(i).getTitle() + "=" + data.get(i).getContent();
            if (i < data.size() - 1) {
                str = str + "&&";
            }
        }
        return str;
    }

    private void getAnew() {
        asyncDate();
    }

    /**
     * Counts down once per second on a new thread. date starts at 60 and drops before each send,
     * so the handler receives what=1 with 59, 58 … 0. The loop ends after 60 passes, before date
     * can go below zero. An interrupt skips that pass's decrement and send, and the loop goes on.
     */
    private void asyncDate() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                int date = 60;
                for (int i = 0; i < 60; i++) {
                    try {
                        sleep(1000);
                        date--;

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = date;
                        handler.sendMessage(msg);
                        if (date < 0) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        thread.start();
    }

    private void startSupplierMainActivity(
            LogonEntityResult result,String name,String password){
        // Carries the login data as the "login" extra with welcome set to -1 and saves the
        // credentials first. It then closes this screen and posts RegistrationFinishEvent for any
        // subscribers.
        Intent intent = new Intent(this, SupplierMainActivity.class);
        LoginResult lar = result.getData();
        intent.putExtra("login",lar);
        intent.putExtra("welcome",-1);
        putAccountInfo(lar, name, password);
        startActivity(intent);
        finish();
        MyEventBus.post(new RegistrationFinishEvent());
    }
    private void putAccountInfo(LoginResult lar,String name,String password) {

        // Each put is committed on its own. The name and password go through
        // BaseSharePreference.encryptionKey and are stored under keys supplied by mApplication,
        // and command_cbox is set true.
        SharedPreferences.Editor editor = mSP.edit();
        editor.putString("sessionid",lar.getSessionid()).commit();
        String encryptValue = BaseSharePreference.encryptionKey(name);
        editor.putString(mApplication.getEncryptAccount(), encryptValue).commit();

        String encryptValueP = BaseSharePreference.encryptionKey(password);
        editor.putString(mApplication.getEncryptPassword(), encryptValueP).commit();
        editor.putBoolean("command_cbox",true).commit();// 选中

    }
    /*上传文件*/
    private void httpPostFile(final String path) {
        // The request parameters are a single obj entry holding the JSON of an empty table; the
        // file at path is sent by HttpPostImage along with them.
        List<RequestSignEntity> data = new ArrayList<>();
        Hashtable<String, Object> cre = new Hashtable<>();
        setPostObj(data, cre);
        Log.e("上传图片数据>>>>data:  ", data.toString());
        Log.e("上传图片数据>>>>pathGo:", String.valueOf(path));
        new HttpPostImage(Constants.Url.BASE_URL + "WebViewRegister/UploadFile", data, path,WebViewRegisterActivity.this) {
            @Override
            public void result(String result) {
                LogUtils.d("上传图片数据>>>>" + result);
                String type  = "";
                ProgressDialogUtil.close();
                // An empty response is the only case treated as a network failure and shown as a
                // toast; any other response is only logged.
                if ("".equals(result)) {
                    type = "访问网络异常,请重试!";
                }
                if (!"".equals(type)) {
                    toast(type);
                }
            }
        }.execute();
    }

    /**
     * Appends one entry titled StataicHttpEntiy.obj whose content is the JSON of cre.
     */
    private void setPostObj(List<RequestSignEntity> data, Hashtable<String, Object> cre) {
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
    }

    /**
     * Holds the WebView file callback handed to the openFileChooser overloads.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Shared by upload() and the openFileChooser overloads, so a single onActivityResult branch
     * handles every file pick.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE: {
                // A cancelled pick returns another result code and starts no upload. The content
                // Uri is turned into a file path with FileUtils.getPath before posting.
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    String path = FileUtils.getPath(this, uri);
                    LogUtils.d("文件路径为 ："+path);
                    httpPostFile(path);
                }
                break;
            }
            default:
                break;
        }
        // Runs for every request code, including the file pick.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has earlier pages, back steps through them; on the first page the
        // default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webRegister.canGoBack()) {//点击返回按钮的时候判断有没有上一页
            webRegister.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posted on MyEventBus once registration hands off to the supplier main screen.
     */
    public class RegistrationFinishEvent{}

    /**
     * Bridge methods are called on the WebView's own background thread, not the UI thread. Each
     * one therefore posts a Runnable to handler so that starting activities and finishing happen
     * on the main thread.
     */
    final  public class RegisterJavaScript{
        public Context mContext;

        public RegisterJavaScript(Context mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public  void Login(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext,
                            LoginActivity.class);
                    startActivity(intent);
                    WebViewRegisterActivity.this.finish();
                }
            });
        }

        @JavascriptInterface
        public  void upload(){

            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("Register : upload()");
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    try {
                        startActivityForResult(
                                Intent.createChooser(intent, "Select a File to Upload"),
                                FILE_CHOOSER_RESULT_CODE);
                    } catch (ActivityNotFoundException ex) {
                        LogUtils.e(ex.getMessage());
                    }
                }
            });

        }

        @JavascriptInterface
        public  void finish(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("Register : finish()");
                    // Inside this class a bare finish() would call the bridge's own finish method,
                    // so the outer activity is named explicitly.
                    WebViewRegisterActivity.this.finish();
                }
            });
        }

    }


}
