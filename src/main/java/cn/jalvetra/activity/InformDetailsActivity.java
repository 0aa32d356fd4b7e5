/*
 * Shows one notice. initData copies the "name", "opening" and "account" extras into the title,
 * notice text and date views, sets the screen title, and loads a fixed HTML page into the web
 * view. No intent data reaches the web view, so its body is the same for every notice.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;

public class InformDetailsActivity extends ToolbarActivity {

	@BindView(R.id.inform_title)
	TextView inform_title;
	@BindView(R.id.inform_notifications)
	TextView inform_notifications;
	@BindView(R.id.inform_date)
	TextView inform_date;
	@BindView(R.id.inform_webview)
	WebView inform_webview;

	@Override
	protected void initViews() {

	}

	@Override
	protected int getContentViewId() {
		return R.layout.inform_details_activity;
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		inform_title.setText(name);
		String opening = intent.getStringExtra("opening");
		inform_notifications.setText(opening);
		// The "account" extra is what fills the date view.
		String account = intent.getStringExtra("account");
		inform_date.setText(account);

		setTitle("通知详情");

		 // Fixed page body. The &lt; and &gt; entities make the inner tags show as literal text
		 // instead of markup.
		 String html = ""
					+ "<html><head>"
					+ "<style type=\"text/css\">"
					+ ".DDD{background:#ffffff;}\t"
					+ "</style><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /></head><body class=\"DDD\" >"
					+ "<span style=\"font-size: 12px;\">\u200b&lt;div id=\"d12iv\" class=\"a12bc\"&gt;今天高考完毕了,&lt;span&gt;大家又可以放松&lt;/span&gt;一下啦...&lt;/div&gt;&lt;span &gt; 今天去哪里 玩呢？<span class=\"Apple-tab-span\" style=\"white-space: pre;\">\t</span> &lt;/span&gt;</span>"
					+ "</body>"
					+ "</html>"; // 定义String数据
		// No base URL and no history URL are given; the page is loaded as text/html in UTF-8,
		// which matches the charset meta tag inside it.
		inform_webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

	}

}
