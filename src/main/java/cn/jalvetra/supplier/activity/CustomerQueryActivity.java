/*
 * Lets the user set customer search filters (a name keyword, a level and an account status) and
 * opens CustomerSearchResultActivity with them. On creation it posts to ServiceCustomerType/GetAll
 * using the stored account, password and session id. It then fills two parallel arrays of level
 * ids and names, with an extra "全部" entry at index 0 and id 0. The level and status dialogs write
 * the chosen index and status flag into fields that queryStart reads when it builds the Intent.
 * Until the level arrays are filled, the pickers and the search only show a toast.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.ClienteleRankSubclass;
import cn.jalvetra.supplier.entity.CustomerRankResultTwo;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户查询
 * 
 */
public class CustomerQueryActivity extends Activity implements View.OnClickListener,
		CommonTitleLayou.OnClickTitleLayou {
	private CommonTitleLayou customer_query_ctl;
	private EditText customer_query_name;// 客户名字
	private EditText customer_query_region;
	private LinearLayout customer_query_rank;// 客户级别
	private TextView customer_query_rank_text;
	private LinearLayout customer_query_stati;// 账号状态
	private TextView customer_query_stati_text;// 账号状态
	private TextView customer_query_ok;// 确定
	/**
	 * Index into rank_Id and rank_Rank chosen in the level dialog. It defaults to 0, the "全部"
	 * entry with id 0.
	 */
	private int rank_Id_Item;
	/**
	 * Stays null until a status is picked. The result screen treats null the same as "全".
	 */
	private String flag_actived;// 账号状态: 未 / 已 / 全
	private SharedPreferences spf;
	private AppApplication aat;
	private Gson gson;
	/**
	 * rank_Rank and rank_Id are parallel arrays filled on a worker thread from the level response.
	 * Slot 0 holds "全部" with id 0, and slot i holds server level i-1. They stay null if the
	 * response is empty or fails, which is what the click handlers and queryStart test.
	 */
	private String[] rank_Rank;
	private int[] rank_Id;
	/**
	 * Closes the loading dialog on the main thread when what is 1. Every branch of the level
	 * request's result sends this message, including the worker thread that fills the arrays.
	 */
	private Handler hanD = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				ProgressDialogUtil.closeLoadingDialog();
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customer_query_activity);
		spf = BaseSharePreference.getSharedPre(this);
		this.aat = (AppApplication) this.getApplication();
		this.gson = this.aat.getGson();
		iniLayou();
	}

	/**
	 * 初始化控件
	 */
	private void iniLayou() {
		customer_query_ctl = (CommonTitleLayou) findViewById(R.id.customer_query_ctl);
		this.customer_query_ctl.setTextViewText("客户查询");
		this.customer_query_ctl.setVisibilityLayou(false);
		this.customer_query_ctl.setOnClickTitleLayou(this);

		customer_query_name = (EditText) findViewById(R.id.customer_query_name);// 客户名字
		customer_query_region = (EditText) findViewById(R.id.customer_query_region);
		customer_query_rank = (LinearLayout) findViewById(R.id.customer_query_rank);// 选择级别
		this.customer_query_rank.setOnClickListener(this);
		customer_query_stati = (LinearLayout) findViewById(R.id.customer_query_stati);// 选择账号状态
		this.customer_query_stati.setOnClickListener(this);
		customer_query_rank_text = (TextView) findViewById(R.id.customer_query_rank_text);
		customer_query_stati_text = (TextView) findViewById(R.id.customer_query_stati_text);
		customer_query_ok = (TextView) findViewById(R.id.customer_query_ok);// 查询
		this.customer_query_ok.setOnClickListener(this);

		// Loading starts right after the views are bound, so the level arrays may still be null
		// when the user first taps.
		executeAsynData();// 获取级别
	}

	/**
	 * 获取客户级别数据
	 */
	private void executeAsynData() {
		ProgressDialogUtil.showLoadingDialog(this, "正在加载中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// First entry is the signed request, built from the account and password stored under keys
		// supplied by the application plus the stored session id. Missing values fall back to
		// empty strings.
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), this);
		data.add(request);
		RequestSignEntity rse = new RequestSignEntity();
		// Second entry carries the body. GetAll takes no parameters, so it is an empty JSON
		// object.
		rse.setContent("{}");
		rse.setTitle(StataicHttpEntiy.obj);
		data.add(rse);
		new AbstractAsyncWeb(
				StataicHttpEntiy.Url + "ServiceCustomerType/GetAll", data) {
			@Override
			public void result(String result) {
				// An empty string means the request failed. Otherwise the response is parsed as
				// ClienteleRankSubclass, whose getData yields the level list.
				if (!"".equals(result)) {
					AllResultListClass<CustomerRankResultTwo> cr = gson.fromJson(
							result, ClienteleRankSubclass.class);
					final List<CustomerRankResultTwo> data = cr.getData();
					if (!data.isEmpty()) {
						// Arrays are one longer than the list to make room for the "全部" entry.
						// Example: three server levels a, b, c give arrays of length 4 with ids
						// {0, a, b, c}.
						rank_Id = new int[data.size() + 1];
						rank_Rank = new String[data.size() + 1];

						new Thread() {
							public void run() {
								for (int i = 0; i < data.size() + 1; i++) {
									if (i == 0) {
										rank_Id[i] = 0;
										rank_Rank[i] = "全部";
									} else {
										// Shifted by one because slot 0 is already taken by "全部".
										CustomerRankResultTwo crrt = data
												.get(i - 1);
										rank_Id[i] = crrt.getId();
										rank_Rank[i] = crrt.getName();
									}
								}
								// Sent after the loop so the dialog closes only once both arrays
								// are completely filled.
								hanD.sendEmptyMessage(1);
							};
						}.start();
					} else {
						Toast.makeText(CustomerQueryActivity.this,
								"sorry!服务端没有数据返回!", Toast.LENGTH_SHORT).show();
						hanD.sendEmptyMessage(1);
					}
					Log.e("客户查询", cr.toString());
				} else {
					Toast.makeText(CustomerQueryActivity.this, "访问网络出现问题!", Toast.LENGTH_SHORT)
							.show();
					hanD.sendEmptyMessage(1);
				}
			}
		}.execute();
	}

	@Override
	public void onClickReturn() {
		InputMethodManager imm = ((InputMethodManager) CustomerQueryActivity.this
				.getSystemService(Context.INPUT_METHOD_SERVICE));
		// Hides the keyboard opened from the name field before leaving the screen.
		imm.hideSoftInputFromWindow(this.customer_query_name.getWindowToken(),0);
		finish();
	}

	@Override
	public void onClickInquire() {
		queryStart();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.customer_query_rank:// 点击级别选择点击事件
			if(this.rank_Rank != null){
				Dialog dialog = rankDialogShow();
				dialog.show();
			}else{
				Toast.makeText(this, "sorry!没有数据显示.", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.customer_query_stati:// 点击账号状态点击事件
			// The status choices are fixed, but this dialog is still gated on the level arrays
			// being loaded.
			if(this.rank_Rank != null){
				Dialog dialog = statiDialogShow();
				dialog.show();
			}else{
				Toast.makeText(this, "sorry!没有数据显示.", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.customer_query_ok:// 点击查询确定
			queryStart();
			break;
		}
	}

	/**
	 * 账号状态选择对话框
	 */
	private Dialog statiDialogShow() {
		String[] versions = { "全部", "已开通", "未开通" };
		return new AlertDialog.Builder(this)
				.setTitle("账号状态选择")
				.setItems(versions, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						AlertDialog alertDialog = (AlertDialog) dialog;
						// The label is read back from the adapter and mapped to a one-character
						// flag. Anything other than 未开通 or 已开通 (here only 全部) maps to 全.
						String selectStr = alertDialog.getListView()
								.getAdapter().getItem(which).toString();
						if ("未开通".equals(selectStr)) {
							flag_actived = "未";
						} else if ("已开通".equals(selectStr)) {
							flag_actived = "已";
						} else {
							flag_actived = "全";
						}
						customer_query_stati_text.setText(selectStr);
					}
				}).create();
	}

	/**
	 * 级别选择对话框
	 */
	private Dialog rankDialogShow() {
		return new AlertDialog.Builder(this)
				.setTitle("级别选择")
				.setItems(rank_Rank, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						AlertDialog alertDialog = (AlertDialog) dialog;
						String selectStr = alertDialog.getListView()
								.getAdapter().getItem(which).toString();
						customer_query_rank_text.setText(selectStr);
						// The dialog lists rank_Rank directly, so which equals the array index
						// later used to look up rank_Id.
						rank_Id_Item = which;
					}
				}).create();
	}

	/**
	 * 查询开始跳转界面
	 */
	private void queryStart() {
		// Guards the rank_Id lookup below, so no search starts without loaded levels.
		if(this.rank_Rank != null){
			String query_name = customer_query_name.getText().toString()
					.trim();
			Intent intent = new Intent(this, CustomerSearchResultActivity.class);
			intent.putExtra("keyword", query_name);
			intent.putExtra("flag_actived", flag_actived);
			// Sends the level id, not the index. With nothing picked this is rank_Id[0] = 0,
			// meaning all levels.
			intent.putExtra("id_cgs_level", rank_Id[rank_Id_Item]);
			startActivity(intent);
		}else{
			Toast.makeText(this, "sorry!服务端没有数据搜索.", Toast.LENGTH_SHORT).show();
		}
	}

}
