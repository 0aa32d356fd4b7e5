/*
 * Builds a customer search form and hands its choices to CustomerSearchResultActivity. On start,
 * executeAsynData shows a progress dialog, fetches all customer levels and fills two parallel
 * arrays with an extra 全部 entry at index 0. The level dialog lists those names and records the
 * chosen index, while the status dialog sets flag_actived. query runs from the toolbar action or
 * the search text and sends the trimmed name, the status flag and the level id at the chosen
 * index. Both dialogs and the search are refused with a toast until the level arrays exist.
 */
package cn.jalvetra.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.ClienteleRankSubclass;
import cn.jalvetra.bean.CustomerRankResultTwo;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerQueryActivity extends ToolbarActivity implements View.OnClickListener {

	private EditText customer_query_name;//名称
	private EditText customer_query_region;//地区
	private LinearLayout customer_query_rank;//级别
	private LinearLayout customer_query_stati;//状态
	private TextView customer_query_rank_text;//级别状态显示
	private TextView customer_query_stati_text;//状态显示
	private TextView customer_query_ok;//搜索

	/**
	 * Index into rank_Id chosen in the level dialog; it stays 0, the 全部 entry with id 0, until a
	 * choice is made.
	 */
	private int rank_Id_Item;
	/**
	 * Null until a status is picked, then the first character of the chosen item.
	 */
	private String flag_actived;

	/**
	 * Index i of rank_Id holds the id for the name at index i of rank_Rank.
	 */
	private int[] rank_Id;//从网络请求返回存入的等级
	private String[] rank_Rank;

	/**
	 * Closes the progress dialog on message 1, which every path of the level request sends; the
	 * worker thread posts here rather than touching the dialog directly.
	 */
	private Handler hanD = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 1) {

				ProgressDialogUtil.close();

			}

		}
	};

	@Override
	protected int getContentViewId() {
		return R.layout.customer_query_activity;
	}

	@Override
	protected void initViews() {

		iniLayou();
	}

	@Override
	protected void initData() {

	}


	//绘制视图
	private void iniLayou() {

		setTitle("客户查询");

		setAction1(R.drawable.ic_search_white, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				query();
			}
		});


		customer_query_name = (EditText) findViewById(R.id.customer_query_name);
		customer_query_region = (EditText) findViewById(R.id.customer_query_region);
		customer_query_rank = (LinearLayout) findViewById(R.id.customer_query_rank);
		customer_query_rank.setOnClickListener(this);
		customer_query_stati = (LinearLayout) findViewById(R.id.customer_query_stati);
		customer_query_stati.setOnClickListener(this);
		customer_query_rank_text = (TextView) findViewById(R.id.customer_query_rank_text);
		customer_query_stati_text = (TextView) findViewById(R.id.customer_query_stati_text);
		customer_query_ok = (TextView) findViewById(R.id.customer_query_ok);
		customer_query_ok.setOnClickListener(this);

		//由于访问网络需要等待，所以也要异步加载数据
		executeAsynData();

	}

//========================== 异步加载数据 ========================

	private void executeAsynData() {

		ProgressDialogUtil.show(this, "正在加载中....");

		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();

		data.add(getAccountEntity());

		RequestSignEntity rse = new RequestSignEntity();
		rse.setContent("{}");
		rse.setTitle(StataicHttpEntiy.obj);
		data.add(rse);

		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceCustomerType/GetAll", data) {
			@Override
			public void result(String result) {

				if (!"".equals(result)) {

					cn.jalvetra.bean.Result<CustomerRankResultTwo> cr = JsonUtils.fromJson(result, ClienteleRankSubclass.class);
					final List<CustomerRankResultTwo> data = cr.getData();

					if (!data.isEmpty()) {


						// The arrays get one extra slot for the 全部 entry; two server levels give
						// three slots, with index 0 holding id 0.
						rank_Id = new int[data.size() + 1];
						rank_Rank = new String[data.size() + 1];
						new Thread() {
							@Override
							public void run() {
								for (int i = 0; i < data.size() + 1; i++) {

									if (i == 0) {
										rank_Id[i] = 0;
										rank_Rank[i] = "全部";

									} else {
										// Shifts by one because index 0 is taken; server item 0
										// lands at index 1.
										CustomerRankResultTwo crrt = data.get(i - 1);
										rank_Id[i] = crrt.getId();
										rank_Rank[i] = crrt.getName();

									}

								}

								//放开
								hanD.sendEmptyMessage(1);
							}
						}.start();


					} else {

						// With no levels the arrays stay null, so the dialogs and query keep
						// refusing.
						Toast.makeText(CustomerQueryActivity.this, "sorry!服务端没有数据返回!", Toast.LENGTH_SHORT).show();
						//放开
						hanD.sendEmptyMessage(1);


					}


					Log.e("客户查询", cr.toString());

				} else {
					Toast.makeText(CustomerQueryActivity.this, "访问网络出现问题!", Toast.LENGTH_SHORT).show();
					//放开
					hanD.sendEmptyMessage(1);
				}


			}
		}.execute();

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.customer_query_rank://级别
				if (rank_Rank != null) {

					rankDialogShow().show();
				} else {
					Toast.makeText(this, "sorry!没有数据显示.", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.customer_query_stati://状态

				if (rank_Rank != null) {
					statiDialogShow().show();
				} else {
					Toast.makeText(this, "sorry!没有数据显示.", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.customer_query_ok://搜索

				query();

				break;

		}

	}

	//账号状态选择
	private Dialog statiDialogShow() {

		String[] versions = new String[]{"全部", "已开通", "未开通"};

		return new AlertDialog.Builder(this).setTitle("账号状态选择")
				.setItems(versions, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						//得到对话框
						AlertDialog alertDialog = (AlertDialog) dialog;
						//得到选中的项
						ListView listView = alertDialog.getListView();
						ListAdapter adapter = listView.getAdapter();
						// The item text is read back from the list adapter; it is the same string
						// as versions[which].
						String selectStr = adapter.getItem(which).toString();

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

	private Dialog rankDialogShow() {

		return new AlertDialog.Builder(this).setTitle("级别选择")

				.setItems(rank_Rank,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

								//得到对话框
								AlertDialog alertDialog = (AlertDialog) dialog;
								//得到选中的项
								ListView listView = alertDialog.getListView();
								ListAdapter adapter = listView.getAdapter();
								String selectStr = adapter.getItem(which).toString();


								customer_query_rank_text.setText(selectStr);
								// The dialog position equals the array index because the list is
								// built from rank_Rank itself.
								rank_Id_Item = which;

							}
						}).create();


	}

	/**
	 * 查询
	 */
	private void query() {
		if (rank_Rank != null) {

			String query_name = customer_query_name.getText().toString().trim();

			Intent intent = new Intent(CustomerQueryActivity.this, CustomerSearchResultActivity.class);
			intent.putExtra("keyword", query_name);
			intent.putExtra("flag_actived", flag_actived);
			// An unselected level sends rank_Id[0], which is 0.
			intent.putExtra("id_cgs_level", rank_Id[rank_Id_Item]);
			startActivity(intent);

		} else {
			Toast.makeText(this, "sorry!服务端没有数据搜索.", Toast.LENGTH_SHORT).show();
		}

	}

}
