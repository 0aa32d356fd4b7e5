/*
 * Pages through prebuilt views, one per tab title, and fills each page when the pager instantiates
 * it. The description and after-service tabs wrap their text in HTML and show it in a WebView. The
 * parameter tab hides the WebView and shows a list backed by MerchandiseParamAdapter. title and
 * childView are matched by index, so both lists need the same order and length, and the object for
 * each page is the page view itself.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.widget.ShowAllDataListView;

import java.util.List;

@SuppressWarnings("all")
public class MerchandiseDetailAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * 页签的标题
     */
    private List<String> title;
    /**
     * 商品描述数据
     */
    private DescriptionDataName arc;
    /**
     * 将要滑动的View
     */
    private List<View> childView;

    public MerchandiseDetailAdapter(Context mContext, List<String> title, DescriptionDataName arc, List<View> childView) {
        this.mContext = mContext;
        this.title = title;
        this.arc = arc;
        this.childView = childView;
    }

    @Override
    public int getCount() {
        return childView == null ? 0 : childView.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // page object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //加载页面
        View view = childView.get(position);
        // Every page view must contain both the WebView and the list, because each tab shows one
        // of them and hides the other.
        WebView wv = (WebView) view.findViewById(R.id.web_merchandise_details);
        LogUtils.d(arc.toString());
        ShowAllDataListView lv = (ShowAllDataListView) view.findViewById(R.id.lv_merchandise_details);
        //初始化WebView
        initWebView(wv);
        String urlContext = "";
        // The page kind is chosen by the tab's text. A title that matches none of the three cases
        // is added to the container without content.
        switch (title.get(position)) {
            case "商品详情":
                // Only the first SKU is read, so the SKU list needs at least one entry. An empty
                // description is replaced with a placeholder message.
                if ("".equals(arc.getSkuList().get(0).getDescription())) {
                    urlContext = "暂无商品详情介绍";
                } else {
                    urlContext = arc.getSkuList().get(0).getDescription();
                }
                lodeData(wv, lv, urlContext);
                break;
            case "规格参数":
                lv.setVisibility(View.VISIBLE);
                wv.setVisibility(View.GONE);
                MerchandiseParamAdapter adapter = new MerchandiseParamAdapter(mContext, arc.getParamList());
                lv.setAdapter(adapter);
                break;
            case "售后服务":
                urlContext = "".equals(arc.getSkuList().get(0).getAfterService()) ? "暂无商品服务" : arc.getSkuList().get(0).getAfterService();
                lodeData(wv, lv, urlContext);
                break;
        }
        //将view添加到容器中
        container.addView(view);
        return view;
    }

    /**
     * WebView设置视图
     */
    private void lodeData(WebView wv, ShowAllDataListView lv, String urlContext) {
        lv.setVisibility(View.GONE);
        wv.setVisibility(View.VISIBLE);
        //加载拼接好的HTML内容
        wv.loadDataWithBaseURL(Constants.Url.BASE_URL, setLoadData(urlContext), " text/html; charset=UTF-8", null, null);
    }

    /**
     * 拼接要加载的HTML
     */
    @NonNull
    private String setLoadData(String urlContext) {
        // The CSS forces images and the tree wrapper to full width with automatic height, so the
        // content fits the pager width.
        String urlTitle = "<style type='text/css'>" +
                ".tree{width:100%!important;  height:auto!important; margin:0 auto 0}" +
                "img { width:100%!important; height:auto !important; margin: 0px auto 0px;};" +
                "span { word-wrap: break-word; word-break: normal;}" +
                "</style>";
        String httpText = "<html><header>" + urlTitle + "</header><body><div class='tree'>" +
                urlContext +
                "</div></body></html>";
        LogUtils.e("http Text : " + httpText);
        return httpText;
    }

    /**
     * 初始化WebView设置
     */
    private void initWebView(WebView wv) {

        wv.getSettings().setDefaultTextEncodingName("utf-8");
        wv.getSettings().setJavaScriptEnabled(true); // 是否允许JavaScript脚本运行，默认为false
        wv.setBackgroundColor(Color.TRANSPARENT);// 设置透明背景色
        WebSettings webSettings = wv.getSettings();
        webSettings.setSupportZoom(false); // 不支持页面缩放
        webSettings.setUseWideViewPort(false); // 不使用宽视口
        webSettings.setLoadsImagesAutomatically(true);// 支持自动加载图片
    }

    /**
     * 删除当前页面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(childView.get(position));
    }

    /**
     * 设置页签的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Guards against a null title list, but not against an index beyond its end.
        return title == null ? "" : title.get(position);
    }
}
