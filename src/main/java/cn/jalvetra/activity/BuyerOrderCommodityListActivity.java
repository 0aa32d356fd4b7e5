/*
 * Shows the goods of an order being filled in, with the kind count and a total that includes tax
 * according to the invoice type. A background thread sums quantity × unit price into moneySize,
 * then posts message 1 to the handler. On the main thread the handler applies the rate for the
 * "flag" extra and writes the label. The confirm button sends back the list, the amount taken from
 * that label and the invoice sign as result code 5.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.BuyerOrderCommodityAdapter;
import cn.jalvetra.bean.WriteOrderSubclassBean;
import cn.jalvetra.bean.WriteOrderSubclassList;
import cn.jalvetra.utils.Validation;

public class BuyerOrderCommodityListActivity extends ToolbarActivity implements View.OnClickListener {
	private ListView buyerOrderCommodityListView;
	private BuyerOrderCommodityAdapter buyerOrderCommodityAdapter;

	private WriteOrderSubclassBean listT;
	public boolean pictureYesNo;
	public double moneySize;
	public double tax;
	public double vat;
	/**
	 * Invoice sign the handler sets: 1 for "general", 2 for "vat", 0 for any other flag.
	 */
	private int commoditySign;
	public String flag;
	@BindView(R.id.buyer_order_commedity_list_good_count)
	TextView buyer_order_commedity_list_good_count;// 商品类别
	@BindView(R.id.buyer_order_commedity_list_total_price)
	TextView buyer_order_commedity_list_total_price;// 商品总金额
	@BindView(R.id.buyer_order_commedity_list_sure_btn)
	TextView buyer_order_commedity_list_sure_btn;// 确认

	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
			public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				String fa_piao;
				if ("general".equals(flag)) {
					// Tax is a percentage: moneySize 100 with tax 6 gives 100 × 1.06 = 106,
					// formatted to two decimals.
					double hanshui = moneySize * (1 + tax / 100);
					fa_piao = Validation.JeShow(hanshui, 2);
					commoditySign = 1;
				} else if ("vat".equals(flag)) {
					double hanshui = moneySize * (1 + vat / 100);
					fa_piao = Validation.JeShow(hanshui, 2);
					commoditySign = 2;
				} else {
					fa_piao = Validation.JeShow(moneySize, 2);
					commoditySign = 0;
				}
				buyer_order_commedity_list_total_price.setText("商品金额：￥" + fa_piao);
				break;
			default:
				break;
			}
		};
	};

	private void updateGoodsData() {
		new Thread() {
			@Override
				public void run() {
				// Each line adds quantity × unit price onto whatever moneySize already holds, so
				// every run of this thread adds to the earlier total.
				for (int i = 0; i < listT.getListData().size(); i++) {
					WriteOrderSubclassList wos = listT.getListData().get(i);
					moneySize += wos.getSl() * wos.getDj();
				}
				// The views are updated only through the handler, because this code runs off the
				// main thread.
				handler.sendEmptyMessage(1);
			}
		}.start();
	}

	@Override
	protected void initData() {
		listT = (WriteOrderSubclassBean) getIntent().getSerializableExtra("list_s");
		flag = getIntent().getStringExtra("flag");
		tax = getIntent().getDoubleExtra("tax", 0.00);
		vat = getIntent().getDoubleExtra("vat", 0.00);

		updateGoodsData();
		// The "showPic" preference defaults to false, so images stay hidden unless it was turned
		// on.
		pictureYesNo = mSP.getBoolean("showPic", false);
		if (!pictureYesNo) {
			toast("亲,你设置不显示商品图片");
		}
		setUpTopBarView();
	}

	private void setUpTopBarView() {
		setTitle(R.string.buyer_commodity_list_title);
		buyer_order_commedity_list_good_count.setText("商品种类：" + listT.getListData().size());
		buyer_order_commedity_list_sure_btn = (TextView) findViewById(R.id.buyer_order_commedity_list_sure_btn);
		buyer_order_commedity_list_sure_btn.setOnClickListener(this);
	}

	@Override
	public void initViews() {
		buyerOrderCommodityListView = (ListView) findViewById(R.id.buyer_order_commedity_list_listview);
		setAdapterForCommodityListView();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.dhy_buyer_order_commodity_list_activity;
	}

	private void setAdapterForCommodityListView() {
		buyerOrderCommodityAdapter = new BuyerOrderCommodityAdapter(this, listT.getListData(), pictureYesNo);
		buyerOrderCommodityListView.setAdapter(buyerOrderCommodityAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buyer_order_commedity_list_sure_btn:
			Intent intent = new Intent();
			intent.putExtra("commodity", listT);
			// 订单应付金额
			intent.putExtra("sizeMoney",
					buyer_order_commedity_list_total_price.getText().toString().trim().split("￥")[1]);
			intent.putExtra("commoditySign", commoditySign);
			// Result code 5 is how the calling screen recognises this list's answer.
			setResult(5, intent);
			finish();

			break;

		default:
			break;
		}
	}
}
