/*
 * Lists the line items of an order being submitted and shows their total. onCreate reads a
 * WriteOrderTransfer, an invoice flag and tax rates from the intent, then sums quantity times unit
 * price into moneySize on a background thread. Handler message 1 formats that sum with the chosen
 * markup and records commoditySign. The adapter changes moneySize and sends message 1 when
 * quantities change. The confirm button returns the transfer, the shown total and the sign with
 * result code 5. Whether images are shown is decided by a stored preference.
 */
package cn.jalvetra.buyer.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.WriteOrderSubclassList;
import cn.jalvetra.supplier.entity.WriteOrderTransfer;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.Validation;

/**
 * 买家 提交订单界面 查看商品数量 界面
 * 
 ***/
public class BuyerOrderCommodityListActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, View.OnClickListener {
	private CommonTitleLayou buyerOrderCommodityListTitleLy;
	private BuyerOrderCommodityAdapter buyerOrderCommodityAdapter;
	private ListView buyerOrderCommodityListView;
	private TextView buyer_order_commedity_list_good_count;
	private TextView buyer_order_commedity_list_total_price;
	private TextView buyer_order_commedity_list_sure_btn;
	/**
	 * Created only when pictures are enabled; the adapter uses it only in that case, so it may
	 * stay null.
	 */
	public ImageFetcher mImageFetcher; // 用于获取图片
	public boolean pictureYesNo; // 显示图片
	/**
	 * "general" applies tax, "vat" applies vat, and any other value, including null, applies no
	 * markup.
	 */
	public String flag;
	public double tax;
	public double vat;
	/**
	 * Set by the handler to 1 for general, 2 for vat and 0 otherwise; it is 0 until the first
	 * message is handled.
	 */
	private int commoditySign;
	private SharedPreferences spf; // 是否显示图片
	private WriteOrderTransfer listT;
	/**
	 * Pre-tax sum of sl*dj over all items. It is written by the summing thread and by the
	 * adapter's stepper clicks.
	 */
	public double moneySize;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_order_commodity_list_activity);
		listT = (WriteOrderTransfer) getIntent().getSerializableExtra("list_s");
		flag= getIntent().getStringExtra("flag");
		// Both rates default to 0, so missing extras mean no markup.
		tax =getIntent().getDoubleExtra("tax", 0);
		vat =getIntent().getDoubleExtra("vat", 0);
		// Example: items (sl 2, dj 10) and (sl 1, dj 5) give moneySize 25. The message is handled
		// on the main thread only after onCreate returns, so the total TextView already exists by
		// then.
		new Thread(){
			public void run() {
				for(int i=0;i<listT.getListData().size();i++){
					WriteOrderSubclassList wos = (WriteOrderSubclassList) listT.getListData().get(i);
					moneySize = moneySize+(wos.getSl()*wos.getDj());
				}
				handler.sendEmptyMessage(1);
			};
		}.start();
		spf = BaseSharePreference.getSharedPre(this);
		pictureYesNo = spf.getBoolean("pictureYesNo", false);
		// When enabled, the fetcher decodes images to fit a 50dip square, with the placeholder
		// shown while loading.
		if (pictureYesNo) {
			if (mImageFetcher == null) {
				int wi = getResources().getDimensionPixelSize(R.dimen.dimen_50_dip);
				int hei = getResources().getDimensionPixelSize(R.dimen.dimen_50_dip);
				mImageFetcher = new ImageFetcher(this, wi, hei);
				// 获取一个图片缓存类，并添加到缓存处理器
				mImageFetcher.setImageCache(new ImageCache(this, "SUPERWIN_XP"));
				mImageFetcher.setLoadingImage(R.drawable.the_picture);
			}
		} else {
			Toast.makeText(this, "亲,你设置不显示商品图片", Toast.LENGTH_SHORT).show();
		}
		setUpTopBarView();
		initViews();
	}
	
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				String fa_piao = null;
				if("general".equals(flag)){
					// Example: moneySize 25 with tax 13 gives 25*1.13 = 28.25, shown as
					// "总金额:28.25".
					double hanshui =moneySize*(tax/100+1); 
					fa_piao = Validation.JeShow(hanshui, 2);
					commoditySign =1;
				}else if("vat".equals(flag)){
					double hanshui =moneySize*(vat/100+1); 
					fa_piao = Validation.JeShow(hanshui, 2);
					commoditySign =2;
				}else{
					fa_piao = Validation.JeShow(moneySize, 2);
					commoditySign=0;
				}
				buyer_order_commedity_list_total_price.setText("总金额:"+fa_piao);
				break;

			default:
				break;
			}
		};
	};
	/**
	 * 设置顶部标题栏
	 */
	private void setUpTopBarView() {
		buyerOrderCommodityListTitleLy = (CommonTitleLayou) findViewById(R.id.buyer_order_commedity_list_title);
		buyerOrderCommodityListTitleLy
				.setTitle(R.string.buyer_commodity_list_title);
		buyer_order_commedity_list_good_count = (TextView) findViewById(R.id.buyer_order_commedity_list_good_count);
		// Counts line items, not the sum of their quantities.
		buyer_order_commedity_list_good_count.setText("商品："+listT.getListData().size());
		buyer_order_commedity_list_total_price = (TextView) findViewById(R.id.buyer_order_commedity_list_total_price);
		buyer_order_commedity_list_sure_btn = (TextView) findViewById(R.id.buyer_order_commedity_list_sure_btn);
		buyer_order_commedity_list_sure_btn.setOnClickListener(this);
		buyerOrderCommodityListTitleLy.setVisibilityLayou(true);
		buyerOrderCommodityListTitleLy.setOnClickTitleLayou(this);
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		buyerOrderCommodityListView = (ListView) findViewById(R.id.buyer_order_commedity_list_listview);
		setAdapterForCommodityListView();
	}

	/**
	 * 设置listview数据
	 */
	private void setAdapterForCommodityListView() {
		buyerOrderCommodityAdapter = new BuyerOrderCommodityAdapter(this,listT.getListData(), pictureYesNo);
		buyerOrderCommodityListView.setAdapter(buyerOrderCommodityAdapter);
	}

	/**
	 * 关闭当前界面
	 */
	@Override
	public void onClickReturn() {
		finish();
	}

	/**
	 * 关闭当前界面
	 */
	@Override
	public void onClickInquire() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buyer_order_commedity_list_sure_btn:
			Intent intent = new Intent();
			intent.putExtra("commodity", listT);
			// Takes the text after the ASCII colon, which is the formatted amount the handler
			// wrote, so this depends on the handler having run at least once.
			intent.putExtra("sizeMoney", buyer_order_commedity_list_total_price.getText().toString().trim().split(":")[1]);
			intent.putExtra("commoditySign", commoditySign);
			// The caller tells this result apart by code 5.
			setResult(5, intent);
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (mImageFetcher != null) {
			// The fetcher's exit flag is false while the activity is started and set to true once
			// it stops.
			mImageFetcher.setExitTasksEarly(false);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(true);
		}
	}
}
