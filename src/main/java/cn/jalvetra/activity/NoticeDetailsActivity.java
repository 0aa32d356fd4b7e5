/*
 * Shows one notice. The title, time and HTML contents come from intent extras and are rendered in
 * a WebView. The body is wrapped in a page with a style block that widens the container and images
 * to full width. getDetails and setPostObj build a signed request to NotificationItem: account
 * entity first, then a JSON parameter entity. A progress dialog shows while that request runs, and
 * the response is only logged.
 */
package cn.jalvetra.activity;

import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 消息详情
 */

public class NoticeDetailsActivity extends ToolbarActivity{

    @BindView(R.id.tv_notice_details_title)
    TextView textTitle;
    @BindView(R.id.tv_notice_details_time)
    TextView textTime;
    @BindView(R.id.wv_notice_details_content)
    WebView textContent;


    private String textTitleData;
    private String textTimeData;
    private String contents;
    @Override
    protected void initData() {
        setTitle("消息详情");
        // Requires an extras bundle; missing "time", "title" or "contents" keys yield null
        // strings.
        textTimeData = getIntent().getExtras().getString("time");
        textTitleData = getIntent().getExtras().getString("title");
        contents = getIntent().getExtras().getString("contents");
        textContent.getSettings().setDefaultTextEncodingName("utf-8");
        // JavaScript must be on for scripts inside the notice HTML to run.
        textContent.getSettings().setJavaScriptEnabled(true);          //设置支持JavaSript

        // The label is R.string.time followed by TimeUtil.getIncisionText on the raw time, with
        // the delimiters ( and ) passed as escaped patterns.
        textTime.setText(getResources().getString(R.string.time) + TimeUtil.getIncisionText(textTimeData, "\\(", "\\)"));

        textTitle.setText(textTitleData);
        textContent.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        final WebSettings webSettings = textContent.getSettings();
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadsImagesAutomatically(true);
        // Images get 100% width and auto height so they scale to the WebView width; the .tree
        // container matches the wrapper div below.
        String urlTitle = "<style type='text/css'>" +
                ".tree{width:100%!important;  height:auto!important; margin:0 auto 0}" +
                "img { width:100%!important; height:auto !important; margin: 0px auto 0px;};" +
                "span { word-wrap: break-word; word-break: normal; }" +
                "</style>";
        // Only an empty string gets the fallback text; a null contents is concatenated as the
        // literal "null".
        String httpText = "<html>" + "<header>" + urlTitle + "</header>" + "<body><div class='tree'>"
                + (("".equals(contents)) ? "暂无消息详情" : contents)
                + "</div></body></html>";
        LogUtils.e(httpText);
        // BASE_URL is the base for relative links and image paths inside the notice HTML.
        textContent.loadDataWithBaseURL(Constants.Url.BASE_URL, httpText, " text/html; charset=UTF-8", null, null);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice_details;
    }

    /**
     *  获取通知详情
     */
    private void getDetails(){
        List<RequestSignEntity> data = new ArrayList<>();
        data.add(getAccountEntity());
        Hashtable<String, Object> cre = new Hashtable<>();
        // The only parameter is the raw time string under the key "textTimeData".
        cre.put("textTimeData", textTimeData);
        setPostObj(data, cre);

        String methodUrl = Constants.Url.BASE_URL + "ServiceNotification/NotificationItem";
        new AbstractAsyncWeb(methodUrl, data) {

            @Override
            protected void onPreExecute(){
                // The dialog opens before the request and closes in onPostExecute, so it is
                // dismissed whatever the response.
                ProgressDialogUtil.show(mContext, "正在加载...");
            }

            @Override
            public void result(String result) {
                if (result != null && !result.equals("")) {
                    LogUtils.d("ExpressList 物流公司数据 ：" + result);
                }
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                ProgressDialogUtil.close();
            }
        }.execute();
    }

    /**
     * Serializes the parameters to JSON, titles the entity with StataicHttpEntiy.obj and appends
     * it after the account entity already in data.
     */
    private void setPostObj(List<RequestSignEntity> data, Hashtable<String, Object> cre) {
        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);
    }
}
