/*
 * Collects a supplier search keyword and, when the confirm view is tapped, opens
 * SuppliersQueryResultActivity with that keyword as an intent extra. Blank input only shows a
 * toast. The title bar's return button hides the soft keyboard and closes the screen, and its
 * inquire button does nothing.
 */
package cn.jalvetra.buyer.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

/**
 * 采购员讯 -关注界面
 *
 */
public class SuppliersQueryActivity extends BaseCyActivity implements
				CommonTitleLayou.OnClickTitleLayou ,View.OnClickListener {
	private CommonTitleLayou attentionSupplierQueryTitleLy;
	private EditText gysQueryEd;
	private TextView gysQueryTv;
	/**
	 * Holds the trimmed keyword from the last confirm tap. Only onClick reads it.
	 */
	private String gysQueryStr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_attention_suppliers_query_layout);
		setUpTopBar();
		initViews();
	}

	private void setUpTopBar() {
		attentionSupplierQueryTitleLy = (CommonTitleLayou) getActivity()
				.findViewById(R.id.attention_supplier_query_topbar);
		// 设置布局显示内容值
		attentionSupplierQueryTitleLy.setTitle(R.string.buyer_suppliers_query_tv);
		// 设置是否需要查询按钮
		attentionSupplierQueryTitleLy.setVisibilityLayou(true);
		// 设置查询点击事件
		attentionSupplierQueryTitleLy.setOnClickTitleLayou(this);
	}
	
	private void initViews(){
		gysQueryTv = (TextView) findViewById(R.id.supplier_query_ok);
		gysQueryTv.setOnClickListener(this);
		gysQueryEd = (EditText) findViewById(R.id.supplier_query_name);
	}

	/**
	 * 标题布局中工具栏上返回点击事件触发的回调方法，重写OnClickTitleLayou 中该方法
	 */
	@Override
	public void onClickReturn() {
		// 隐藏软键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard through the edit text's window token before finish, so the keyboard
		// is not left open after the screen closes.
		imm.hideSoftInputFromWindow(gysQueryEd.getWindowToken(), 0);
		getActivity().finish();
	}

	/**
	 * 标题布局中工具栏上询问点击事件触发的回调方法，重写OnClickTitleLayou 中该方法
	 */
	@Override
	public void onClickInquire() {
		// 暂时不处理
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.supplier_query_ok:
			// Trimming comes first, so input made only of spaces counts as empty. It is rejected
			// with a toast and no result screen is started.
			gysQueryStr = gysQueryEd.getText().toString().trim();
			if("".equals(gysQueryStr) || gysQueryStr == null){
				CyToast.showLong(getActivity(), "查询内容不能为空");
				return;
			}
			Intent intent = new Intent();
			// This key must match the one SuppliersQueryResultActivity reads in onCreate. If they
			// differ, that screen gets a null keyword.
			intent.putExtra("gysQueryStr", gysQueryStr);
			intent.setClass(getActivity(), SuppliersQueryResultActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

}
