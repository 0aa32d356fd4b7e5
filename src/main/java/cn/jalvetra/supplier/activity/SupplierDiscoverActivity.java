/*
 * Loads a supplier list from the server's ServiceSupplier/Watchlist endpoint, filtered by a status
 * code and by the `id_cgs` value received in the launching Intent. executeAsynData posts a
 * two-part request and parses the JSON reply into `dataTwo`, which is then pushed into a
 * DiscoverAuditAdapter on a TelListView. Pull-to-refresh and the status popup both clear the
 * current list with dataEliminate and call executeAsynData again. The search field opens
 * DiscoverQueryActivity with the entered company name, and a result code of 9 from that screen
 * triggers another reload.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.DiscoverAuditAdapter;
import cn.jalvetra.supplier.entity.AllResultListClass;
import cn.jalvetra.supplier.entity.ClientAuditEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class SupplierDiscoverActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, TelListView.OnRefreshListener, View.OnClickListener {
	private CommonTitleLayou discover_ctl;
	private EditText discover_inquier_name;
	private TextView discover_item_ok;
	private TelListView discover_tlv_audit;
	private List<ClientAuditEntity> dataTwo;
	private DiscoverAuditAdapter daa;
	private int PageIndex = 1;
	private int Limit = 15;
	private int totalCount;
	/**
	 * This status filter is sent with every request. The popup sets it to "" for the "all" option,
	 * "apply" or "refuse".
	 */
	private String status_id = "";
	public SharedPreferences spf;
	public AppApplication aat;
	public Gson gson;
	/**
	 * Defaults to 0 when the launching Intent has no extra. It is sent as a request filter and
	 * also passed on to the query screen.
	 */
	public long id_cgs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.supplier_discover_activity);
		aat = (AppApplication) getApplication();
		spf = BaseSharePreference.getSharedPre(SupplierDiscoverActivity.this);
		gson = aat.getGson();
		Intent intent = getIntent();
		id_cgs = intent.getLongExtra("id_cgs", 0l);
		iniLayout();
	}

	private void iniLayout() {
		discover_ctl = (CommonTitleLayou) this
				.findViewById(R.id.discover_ctl);
		discover_ctl.setTextViewText("发　现");
		discover_ctl.setVisibilityLayou(false);
		discover_ctl.setInquireText("状态");
		discover_ctl.setOnClickTitleLayou(this);
		discover_inquier_name = (EditText) this
				.findViewById(R.id.discover_inquier_name);
		discover_item_ok = (TextView) this.findViewById(R.id.discover_item_ok);
		discover_item_ok.setOnClickListener(this);
		discover_tlv_audit = (TelListView) this
				.findViewById(R.id.discover_tlv_audit);
		discover_tlv_audit.setonRefreshListener(this);
		executeAsynData();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.discover_item_ok:
			String discoverEdit = discover_inquier_name.getText().toString()
					.trim();
			// A search that is empty after trimming only shows a toast. Otherwise the query screen
			// is started with request code 9.
			if (!"".equals(discoverEdit)) {
					Intent intent = aat.OrderDetailsIntent(SupplierDiscoverActivity.this, DiscoverQueryActivity.class);
					intent.putExtra("companyname", discoverEdit);
					intent.putExtra("cgs_id", id_cgs);
					startActivityForResult(intent, 9);
			} else {
				Toast.makeText(SupplierDiscoverActivity.this,
				"亲,搜索的内容不能为空!", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}


	/**
	 * The loading dialog opened here is closed in result() whatever the outcome, because
	 * closeLoadingDialog runs after every branch.
	 */
	public void executeAsynData() {
		ProgressDialogUtil.showLoadingDialog(SupplierDiscoverActivity.this,
				"正在加载中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The first list entry carries the sign-in data built from stored account, password and
		// session id. The filters go into the second entry.
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""), spf.getString(aat.getEncryptPassword(), ""), spf.getString("sessionid", ""), SupplierDiscoverActivity.this);
		data.add(request);
		// Hashtable throws on null values. That is avoided here because `status_id` is only ever
		// assigned string literals and `id_cgs` is a primitive.
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("orderby",1);
		cre.put("status", status_id);
		cre.put("id_cgs", id_cgs);
		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSupplier" + "/"
				+ "Watchlist", data) {
			@Override
			public void result(String result) {
				Log.e("发现返回", result);
				String tishi = "";
				// `tishi` picks the toast to show: a network message for an empty reply, a failure
				// message when success is false, and an empty-list message when the data list is
				// empty. It stays "" when rows were received.
				if (!"".equals(result)) {
					AllResultListClass<ClientAuditEntity> alc = gson.fromJson(result, DiscoverRelevance.class);
					if (alc.isSuccess()) {
						// On failure or an empty reply, `dataTwo` keeps its previous value, which
						// may already have been cleared by dataEliminate. The adapter code below
						// then receives that value.
						dataTwo = alc.getData();
						if (dataTwo.isEmpty()) {
							tishi = "亲,这里的供应商好神秘呀,你还没发现他们哦!";
						}
					} else {
						tishi = "亲,数据获取失败!";
					}
				} else {
					tishi = "网络出现问题,请重试!";
				}
					ProgressDialogUtil.closeLoadingDialog();
					// The adapter is created on the first reply and updated with setData
					// afterwards, and the pull-to-refresh indicator is ended in either case.
					if (daa == null) {
						daa = new DiscoverAuditAdapter(dataTwo, SupplierDiscoverActivity.this, R.layout.client_audit_activity_item);
						discover_tlv_audit.setAdapter(daa);
					} else {
						daa.setData(dataTwo);
						daa.notifyDataSetChanged();
					}
					discover_tlv_audit.onRefreshComplete();
					if (!"".equals(tishi)) {
						Toast.makeText(SupplierDiscoverActivity.this, tishi,
								Toast.LENGTH_SHORT).show();
					}
			}

		}.execute();

	}

	/**
	 * This empty subclass gives Gson a concrete class whose generic superclass names
	 * ClientAuditEntity. Gson can then resolve the element type of the data list, which a bare
	 * generic class literal could not provide.
	 */
	class DiscoverRelevance extends AllResultListClass<ClientAuditEntity> {

	}

	@Override
	public void onRefresh() {
		// Clearing before the reload resets PageIndex to 1 and empties the current list.
		dataEliminate();
		executeAsynData();
	}

	@Override
	public void onClickReturn() {
		// The keyboard is hidden using the search field's window token before the screen finishes.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
		imm.hideSoftInputFromWindow(discover_inquier_name.getWindowToken(), 0);
		finish();
	}

	@Override
	public void onClickInquire() {
		getDialog();
	}

	/**
	 * Each call inflates a new status popup anchored under the title bar's inquire area. Every
	 * option clears the list, sets `status_id`, dismisses the popup and reloads.
	 */
	private void getDialog() {
		View view = View.inflate(this, R.layout.dialog_pop, null);
		final PopupWindow pop = new PopupWindow(view,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		pop.setOutsideTouchable(true);
		pop.setAnimationStyle(R.style.UptoInAnimation);
		pop.update();
		pop.setTouchable(true);
		pop.setFocusable(true);
		// A background drawable has to be set for outside touches and the back key to dismiss a
		// PopupWindow on older Android versions.
		ColorDrawable cd = new ColorDrawable(0x000000);
		pop.setBackgroundDrawable(cd);
		view.setFocusableInTouchMode(true);
		// Because the popup takes focus, the back key is handled here so that it closes the popup
		// instead of reaching the activity.
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((keyCode == KeyEvent.KEYCODE_BACK) && pop.isShowing()) {
					pop.dismiss();
					return true;
				}
				return false;
			}
		});
		if (pop.isShowing()) {
			pop.dismiss();
		} else {
			pop.showAsDropDown(discover_ctl
					.findViewById(R.id.common_ui_linear_inquire), 0, 5);
		}

		TextView pop_all = (TextView) view.findViewById(R.id.pop_all);
		pop_all.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dataEliminate();
				status_id = "";
				pop.dismiss();
				executeAsynData();
			}
		});
		TextView pop_untreated = (TextView) view
				.findViewById(R.id.pop_untreated);
		pop_untreated.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dataEliminate();
				status_id = "apply";
				pop.dismiss();
				executeAsynData();
			}
		});
		TextView pop_no = (TextView) view.findViewById(R.id.pop_no);
		pop_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dataEliminate();
				status_id = "refuse";
				pop.dismiss();
				executeAsynData();
			}
		});

	}

	/**
	 * Sets the page index back to 1 and empties `dataTwo` in place when it exists, and does
	 * nothing to the list when it is null.
	 */
	public void dataEliminate() {
		this.PageIndex = 1;
		if (dataTwo != null) {
			dataTwo.clear();
		}
	}

	/**
	 * Maps a status code to its display label, for example "accept" to "已通过". Any other code, null
	 * included, yields "".
	 */
	public String setStatus(String status) {
		String statusText = "";
		if ("apply".equals(status)) {
			statusText = "待审核";
		} else if ("accept".equals(status)) {
			statusText = "已通过";
		} else if ("refuse".equals(status)) {
			statusText = "已拒绝";
		} else if ("cancel".equals(status)) {
			statusText = "已撤销";
		}
		return statusText;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The switch is on the result code, not the request code, so a reply of 9 from any started
		// activity causes a reload.
		switch(resultCode){
		case 9:
			executeAsynData();
			break;
		}
	}
}
