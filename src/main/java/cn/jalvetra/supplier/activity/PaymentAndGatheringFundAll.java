/*
 * Lists fund records under a title passed in the "title" extra, using a RefreshListView. The first
 * load and every pull-to-refresh run AsynData, which appends ten generated Banks_Entity rows to
 * data. Tapping a row opens OrderPaymentAllActivity with an "identifying" extra chosen from the
 * title.
 */
package cn.jalvetra.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.jalvetra.R;
import cn.jalvetra.activity.OrderPaymentAllActivity;
import cn.jalvetra.adapter.PaymentRecordsAdapter;
import cn.jalvetra.bean.Banks_Entity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.widget.RefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 付款与收款记录
 * 
 * @className PaymentAndGatheringFundAll
 * @packName cn.jalvetra.supplier.activity
 */
public class PaymentAndGatheringFundAll extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, RefreshListView.OnRefreshListener,
		AdapterView.OnItemClickListener {
	private CommonTitleLayou fund_ctl;// 标题布局
	private RefreshListView fund_tlv;
	private List<Banks_Entity> data;
	private String title;
	private PaymentRecordsAdapter paymentrecordsAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_gathering_fund_activity);
		title = getIntent().getStringExtra("title");
		iniLayout();
	}

	private void iniLayout() {
		fund_ctl = (CommonTitleLayou) findViewById(R.id.fund_ctl);
		fund_ctl.setTextViewText(title);
		fund_ctl.setVisibilityLayou(true);
		fund_ctl.setOnClickTitleLayou(this);
		fund_tlv = (RefreshListView) findViewById(R.id.fund_tlv);
		fund_tlv.setonRefreshListener(this);
		fund_tlv.setOnItemClickListener(this);
		executeAsynData();
	}

	private void executeAsynData() {
		new AsynData().execute();
	}

	/**
	 * onPreExecute creates the list only once on the UI thread, and each doInBackground run
	 * appends ten more entries, so after the first load plus one refresh data holds 20.
	 */
	class AsynData extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (data == null) {
				data = new ArrayList<Banks_Entity>();
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			for (int i = 0; i < 10; i++) {
				Banks_Entity be = new Banks_Entity();
				be.setName("流水号：12121212" + i);
				be.setOpening("确认" + i);
				be.setAccount("2015-02-0" + i);
				// The customer title is (i + 1) * 12 as text; for example, i = 3 gives "48".
				be.setCustomerTitle((i + 1) * 12 + "");
				data.add(be);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

		}

	}

	@Override
	public void onRefresh() {
		executeAsynData();
	}

	@Override
	public void onClickReturn() {
		finish();
	}

	@Override
	public void onClickInquire() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = null;
		// The title decides the detail mode: "付款记录" opens payment details and "收款确认" opens receipt
		// confirmation, both in the same target activity.
		if ("付款记录".equals(title)) {// 付款
			intent = new Intent(this, OrderPaymentAllActivity.class);
			intent.putExtra("identifying", "付款详情");
		} else if ("收款确认".equals(title)) {// 收款
			intent = new Intent(this, OrderPaymentAllActivity.class);
			intent.putExtra("identifying", "收款确认");
		}
		startActivity(intent);
	}

}
