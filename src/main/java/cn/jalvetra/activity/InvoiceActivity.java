/*
 * Lets the buyer choose no invoice, an ordinary invoice or a VAT invoice, and returns the choice.
 * initData reads the header, content, bank, account and tax number from intent extras. initViews
 * turns them into a five-row list of label/content tables and hooks up the radio group and the
 * save action. Picking a radio button creates FaPiaoListAdapter over that list on first use and
 * switches its mode. save reads the rows back into the fields and returns them in a Bundle with
 * result code 3.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.FaPiaoListAdapter;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class InvoiceActivity extends ToolbarActivity implements
		RadioGroup.OnCheckedChangeListener {


	@BindView(R.id.list_view_go)
	ListView mListView;
	@BindView(R.id.order_fapiao_radiogroup)
	RadioGroup mGroup;
	@BindView(R.id.order_not_fapiao)
	RadioButton fapiaoNo;
	@BindView(R.id.order_common_fapiao)
	RadioButton fapiaoPu;
	@BindView(R.id.order_value_tax_fapiao)
	RadioButton fapiaoZeng;

	public String  title;
	public String  content;
	public String  name;
	public String  account;
	public String  tax;

	private FaPiaoListAdapter mAdapter;
	/**
	 * Each entry holds a "title" label and its "content". save finds rows by label text, so the
	 * labels built in initViews and the ones matched in save must agree.
	 */
	List<Hashtable<String, String>> data = new ArrayList<Hashtable<String, String>>();

	@Override
	protected void initData() {
		title = getIntent().getStringExtra("title");
		content = getIntent().getStringExtra("content");

		// A missing or empty content falls back to "商品明细" (goods details).
		if(content == null || "".equals(content)){
			content = "商品明细";
		}

		name = getIntent().getStringExtra("name");
		account = getIntent().getStringExtra("account");
		tax = getIntent().getStringExtra("tax");

	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_invoice;
	}

	@Override
	protected void initViews() {
		setTitle(R.string.buyer_order_fapiao_title);
		setTvAction(R.string.saving, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				save();
			}
		});
		String iten_string = getIntent().getStringExtra("zz_shui_val");
		// Only the exact value "0" hides the VAT option; any other value, or no extra at all,
		// keeps it.
		if("0".equals(iten_string)){
			mGroup.findViewById(R.id.order_value_tax_fapiao).setVisibility(View.GONE);
		}
		mGroup.setOnCheckedChangeListener(this);
		Hashtable<String, String> hashData;
		// The rows come out in a fixed order (header, content, bank, account, tax number); i only
		// picks which label and field pair fills each row.
		for (int i = 0; i < 5; i++) {
			hashData = new Hashtable<String, String>();
			switch (i) {
				case 0:
					hashData.put("title", "发票抬头:");
					hashData.put("content", title);
					break;
				case 1:
					hashData.put("title", "发票内容:");
					hashData.put("content", content);
					break;
				case 2:
					hashData.put("title", "开户银行:");
					hashData.put("content", name);
					break;
				case 3:
					hashData.put("title", "开户账号:");
					hashData.put("content", account);
					break;
				case 4:
					hashData.put("title", "纳税号码:");
					hashData.put("content", tax);
					break;

			}
			data.add(hashData);
		}
	}

	public void save(){
		 // Inside the loop, the locals title and content shadow the fields, hence this.title and
		 // this.content. After the loop those names refer to the fields again.
		 for (Hashtable<String, String> iterable_element : data) {
			String title = iterable_element.get("title");
			String content = iterable_element.get("content");
			if(title.contains("发票抬头")){
				this.title = content;
			}
			 else if(title.contains("发票内容")){
			 	this.content = content;
			 }
			 else if(title.contains("开户银行")){
				 name = content;
			}
			 else if(title.contains("开户账号")){
				 account = content;
			}
			 else if(title.contains("纳税号码")){
				 tax = content;
			}
		}

		Intent intent = new Intent();
		Bundle bundle = new Bundle();

		// If no button is checked, fapiao_sign stays "" and no invoice fields are added.
		String fapiaoSign = "";

		if(fapiaoNo.isChecked()){
			fapiaoSign = "none";
		}else if(fapiaoPu.isChecked()){
			// For example, an ordinary invoice yields title, content and fapiao_sign "general"; a
			// VAT invoice adds name, account and tax to those.
			fapiaoSign = "general";

			bundle.putString("title", title);
			bundle.putString("content", content);
		}else if(fapiaoZeng.isChecked()){
			fapiaoSign = "vat";
			bundle.putString("title", title);
			bundle.putString("content", content);

			bundle.putString("name", name);
			bundle.putString("account", account);
			bundle.putString("tax", tax);
		}

		bundle.putString("fapiao_sign", fapiaoSign);

		intent.putExtra("bundle", bundle);
		// The caller receives result code 3 with everything inside the "bundle" extra.
		setResult(3, intent);

		finish();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The adapter is made on the first radio change, so the list has no adapter until the user
		// picks an option.
		if(null == mAdapter){
			mAdapter = new FaPiaoListAdapter(data, this, R.layout.fapiao_activity_item);
			mListView.setAdapter(mAdapter);
		}
		switch (checkedId) {
			case R.id.order_not_fapiao: // 不开发票
				mListView.setVisibility(View.GONE);

				break;
			case R.id.order_common_fapiao: // 普通发票
				mListView.setVisibility(View.VISIBLE);
				if (mAdapter != null) {
					// Both invoice types show the same data list; only the adapter sign differs, 1
					// for ordinary and 0 for VAT.
					mAdapter.setSign(1);
					mAdapter.setData(data);
					mAdapter.notifyDataSetChanged();
				}
				break;
			case R.id.order_value_tax_fapiao: // 增值税发票
				mListView.setVisibility(View.VISIBLE);
				if (mAdapter != null){
					mAdapter.setSign(0);
					mAdapter.setData(data);
					mAdapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
		}
	}
}
