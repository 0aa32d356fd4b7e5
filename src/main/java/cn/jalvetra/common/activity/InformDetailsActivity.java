/*
 * Shows a notice whose title, opening text and date come from the intent extras "name", "opening"
 * and "account". A WebView below them renders a fixed HTML body. onCreate calls ini before
 * incidentGet, because incidentGet writes into the views that ini looks up. The title bar's return
 * button closes the screen with a slide animation.
 */
package cn.jalvetra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

public class InformDetailsActivity extends Activity implements CommonTitleLayou.OnClickTitleLayou {

    private CommonTitleLayou inform_ctl;
    private TextView inform_title, inform_notifications, inform_date;
    private WebView inform_webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inform_details_activity);
        ini();
        incidentGet();
    }

    /**
     * A missing extra yields null, and the matching TextView then shows nothing.
     */
    private void incidentGet() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        inform_title.setText(name);
        String opening = intent.getStringExtra("opening");
        inform_notifications.setText(opening);
        String account = intent.getStringExtra("account");
        inform_date.setText(account);
        inform_ctl.setTextViewText("通知详情");
        inform_ctl.setVisibilityLayou(true);
        inform_ctl.setOnClickTitleLayou(this);
        // The body is a fixed HTML string, not taken from the intent. Its escaped &lt; and &gt;
        // parts appear as literal text, not markup.
        String html = "<html><head><style type=\"text/css\">.DDD{background:#ffffff;}\t</style><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /></head><body class=\"DDD\" ><span style=\"font-size: 12px;\">\u200b&lt;div id=\"d12iv\" class=\"a12bc\"&gt;今天高考完毕了,&lt;span&gt;大家又可以放松&lt;/span&gt;一下啦...&lt;/div&gt;&lt;span &gt; 今天去哪里 玩呢？<span class=\"Apple-tab-span\" style=\"white-space: pre;\">\t</span> &lt;/span&gt;</span></body></html>";
        // The HTML is loaded with no base URL or history URL, declared as text/html in UTF-8.
        inform_webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

    }


    private void ini() {
        inform_ctl = (CommonTitleLayou) findViewById(R.id.inform_ctl);
        inform_title = (TextView) findViewById(R.id.inform_title);
        inform_notifications = (TextView) findViewById(R.id.inform_notifications);
        inform_date = (TextView) findViewById(R.id.inform_date);
        inform_webview = (WebView) findViewById(R.id.inform_webview);
    }

    @Override
    public void onClickReturn() {
        finish();
        //左右滑动效果
        overridePendingTransition(R.anim.activity_in_anim_in, R.anim.activity_out_anim_in);
    }

    /**
     * Required by the title-bar interface; this screen offers no inquire action.
     */
    @Override
    public void onClickInquire() {

    }
}
