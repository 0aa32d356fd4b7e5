/*
 * Shows the buyer's shopping cart as an expandable list with one group per supplier. onCreate
 * reads preferences and the buyer id, then setUpTopBarView binds the views and calls
 * asyncLoadingList, which posts the stored credentials to the ServiceGoodsCart/List endpoint. The
 * result callback parses the reply with Gson, groups the cart goods by supplier on a worker thread
 * and passes the groups to handler as a what=1 message. handler then closes the loading dialog and
 * fills or refreshes the adapter. Pull-to-refresh and onNewIntent both collapse the groups, zero
 * the running totals and repeat the same load.
 */
package cn.jalvetra.buyer.shopcar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.ShoppingCartExpandableAdapter;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.ShoppingCartGoods;
import cn.jalvetra.supplier.entity.ShoppingCartRelevance;
import cn.jalvetra.supplier.entity.ShoppingCartSubclass;
import cn.jalvetra.supplier.entity.ShoppingCartSupplier;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.supplier.ui.ExpandableListViewGo;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

// 购物车
public class BuyerShopCarActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou, ExpandableListViewGo.OnRefreshListener {

	private CommonTitleLayou shopCarActivityTitleLayout;
	private ExpandableListViewGo shopCarGoodsXListView;
	/**
	 * Taken from the "cgs" intent extra; it is 0 when the extra is absent.
	 */
	public long buyerId;
	/**
	 * Number of cart goods in the latest reply, set by the grouping thread and reset to 0 before
	 * each reload.
	 */
	private int sizeLeant;
	/**
	 * Running sum of price times quantity over all cart goods, built up with += on the worker
	 * thread; it must be zeroed before each reload or the totals of successive loads add together.
	 */
	public double sizeMoney;
	private ShoppingCartExpandableAdapter buyerShopCarAdapter;
	public boolean pictureYesNo;// 是否显示图片
	// 图片缓存对象
	public ImageFetcher mImageFetcher;
	BuyerShopCarAsyn buyerShopCarAsyn;
	public SharedPreferences spf;
	public AppApplication aat;
	public Gson gson;
	public int width;

	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ProgressDialogUtil.closeLoadingDialog();
				@SuppressWarnings("unchecked")
				List<ShoppingCartSubclass> beData = (List<ShoppingCartSubclass>) msg.obj;
				// The first delivery creates the adapter, and later deliveries reuse it; only
				// later deliveries call onRefreshComplete, which ends the pull-to-refresh state
				// started by onRefresh.
				if (buyerShopCarAdapter == null) {
					buyerShopCarAdapter = new ShoppingCartExpandableAdapter(
							beData, BuyerShopCarActivity.this);
					shopCarGoodsXListView.setAdapter(buyerShopCarAdapter);
				} else {
					buyerShopCarAdapter.setData(beData);
					buyerShopCarAdapter.notifyDataSetChanged();
					shopCarGoodsXListView.onRefreshComplete();
				}
				if (!beData.isEmpty()) {
					// Expands groups 0 to getCount() - 2; for example, a count of 4 expands groups
					// 0, 1 and 2. An empty list skips this step.
					int groupCount = shopCarGoodsXListView.getCount() - 1;
					for (int ii = 0; ii < groupCount; ii++) {
						shopCarGoodsXListView.expandGroup(ii);
					}
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_shopcar_layout);
		aat = (AppApplication) getApplication();
		gson = aat.getGson();
		spf = BaseSharePreference.getSharedPre(this);
		// Defaults to false, so images stay off unless the preference was saved as true.
		pictureYesNo = spf.getBoolean("pictureYesNo", false);
		if (pictureYesNo) {
			if (mImageFetcher == null) {
				int wi = getResources().getDimensionPixelSize(R.dimen.dimen_50_dip);
				int hei = getResources().getDimensionPixelSize(R.dimen.dimen_50_dip);
				// Both sides come from the same 50dip dimension, so the fetcher works with square
				// images.
				mImageFetcher = new ImageFetcher(this, wi, hei);
				mImageFetcher.setImageCache(new ImageCache(
						BuyerShopCarActivity.this, "SUPERWIN_XP"));
				mImageFetcher.setLoadingImage(R.drawable.the_picture);
			}
		} else {
			Toast.makeText(BuyerShopCarActivity.this, "亲,你设置不显示商品图片", Toast.LENGTH_SHORT)
					.show();
		}
		WindowManager wm = getWindowManager();
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		// 从Intent中得到买家的ID号.
		buyerId = getIntent().getLongExtra("cgs", 0);
		setUpTopBarView();
	}

	// 初始化头部控件
	protected void setUpTopBarView() {
		shopCarActivityTitleLayout = (CommonTitleLayou) this
				.findViewById(R.id.buyer_shopcar_topbar);
		shopCarActivityTitleLayout.setTitle(R.string.buyer_shopcar);
		shopCarGoodsXListView = (ExpandableListViewGo) findViewById(R.id.dhy_details_two);
		shopCarGoodsXListView.setGroupIndicator(null); // 去掉默认带的箭头
		shopCarGoodsXListView.setonRefreshListener(BuyerShopCarActivity.this);
		shopCarActivityTitleLayout.setVisibilityLayou(true);
		shopCarActivityTitleLayout.setOnClickTitleLayou(this);
		// Loading starts here, after the list and its refresh listener are bound, so the first
		// result always has a view to fill.
		asyncLoadingList();
	}

	// 头部标题栏返回按钮点击事件
	@Override
	public void onClickReturn() {
		this.finish();
	}

	@Override
	public void onClickInquire() {
	}

	// 异步处理列表
	private void asyncLoadingList() {
		ProgressDialogUtil.showLoadingDialog(BuyerShopCarActivity.this,
				"正在获取中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The first request entry carries the account and password stored under the keys that
		// AppApplication supplies, plus the session id; each value falls back to "" when it is
		// missing.
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(),
						""), spf.getString(
						aat.getEncryptPassword(), ""),
				spf.getString("sessionid", ""),
				BuyerShopCarActivity.this);
		data.add(request);
		// The second entry sends an empty JSON object titled with StataicHttpEntiy.obj.
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent("{}");
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		AbstractAsyncWeb aw = new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceGoodsCart/List", data) {

			@Override
			public void result(String result) {
				Log.e("购物车列表", result);
				String tishi = "";
				List<ShoppingCartSubclass> dataTwo = new ArrayList<ShoppingCartSubclass>();
				// An empty reply is treated as a network failure. Every failure branch sets tishi,
				// and tishi is left "" only when the worker thread has been started.
				if (!"".equals(result)) {
					AllResultObjectClass<ShoppingCartSubclass> arc = BuyerShopCarActivity.this.gson
							.fromJson(result, ShoppingCartRelevance.class);
					System.out.println(arc.toString());
					// 判断是否接收成功
					if (arc.isSuccess()) {
						ShoppingCartSubclass ddn = arc.getData();
						if (ddn != null) {
							final List<ShoppingCartSupplier> dataSupplier = ddn
									.getCupplier();
							final List<ShoppingCartGoods> dataCart = ddn
									.getCart();
							if (dataSupplier != null && !dataSupplier.isEmpty()) {
								// The grouping loop runs off the main thread, and its result comes
								// back only through handler.
								new Thread() {
									@Override
									public void run() {
										sizeLeant = dataCart.size();
										// 按供应商分组购物车商品
										for (int i = 0; i < dataSupplier.size(); i++) {
											ShoppingCartSubclass scSB = new ShoppingCartSubclass();
											ShoppingCartSupplier scs = dataSupplier
													.get(i);
											scSB.setName(scs.getCompanyname());
											long idOne = scs.getId();
											List<ShoppingCartGoods> cart = new ArrayList<ShoppingCartGoods>();
											// Each supplier gets the goods whose getId_gys equals
											// its getId. For example, suppliers 7 and 9 with goods
											// tagged 7, 9, 7 produce groups of two goods and one
											// good. A good that matches no supplier appears in no
											// group.
											for (int j = 0; j < sizeLeant; j++) {
												ShoppingCartGoods scg = dataCart
														.get(j);
												// The money sum is added only during the first
												// supplier pass, so each cart line is counted once
												// even though the inner loop runs once per supplier.
												if (i == 0) {
													sizeMoney += Double.valueOf(Validation
															.JeShow(Double.valueOf(scg.getDj()
																	* scg.getSl()),
																	2));
												}
												long idTwo = scg.getId_gys();
												if (idOne == idTwo) {
													cart.add(scg);
												}
											}
											scSB.setCart(cart);
											dataTwo.add(scSB);
										}
										Message msg = new Message();
										msg.what = 1;
										msg.obj = dataTwo;
										handler.sendMessage(msg);
									}
								}.start();

							} else {
								tishi = "亲,购物车没有商品哦!";
							}
						} else {
							tishi = "Sorry!服务端没有返回数据.";
						}
					} else {
						// On a failed reply, the first server message becomes the toast text.
						tishi = arc.getMessage().get(0);
					}
				} else {
					tishi = "网络出现问题!无法呈现真实数据.";
				}
				// Failure paths still send an empty list, so the loading dialog is closed and the
				// list is cleared or left empty.
				if (!"".equals(tishi)) {
					Message msg = new Message();
					msg.what = 1;
					msg.obj = dataTwo;
					handler.sendMessage(msg);
					Toast.makeText(BuyerShopCarActivity.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		};
		aw.execute();
	}

	/*
	 * 拖拽刷新数据
	 */
	@Override
	public void onRefresh() {
		// Groups are collapsed before the reload so that the expand loop in handler starts from a
		// known state.
		int groupCount = shopCarGoodsXListView.getCount() - 1;
		for (int ii = 0; ii < groupCount; ii++) {
			if (shopCarGoodsXListView.isGroupExpanded(ii)) {
				shopCarGoodsXListView.collapseGroup(ii);
			}
		}
		// Totals must be reset here because the grouping thread adds to sizeMoney rather than
		// assigning it.
		sizeMoney = 0;
		sizeLeant = 0;
		asyncLoadingList();
	}

	/**
	 * Reloads the cart the same way as a pull refresh. When the sign extra equals 刷新 it also
	 * broadcasts the cn.jalvetra.ordergoods action.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		int groupCount = shopCarGoodsXListView.getCount() - 1;
		for (int ii = 0; ii < groupCount; ii++) {
			if (shopCarGoodsXListView.isGroupExpanded(ii)) {
				shopCarGoodsXListView.collapseGroup(ii);
			}
		}
		sizeMoney = 0;
		sizeLeant = 0;
		asyncLoadingList();
		// The reload above runs for every new intent; the "cn.jalvetra.ordergoods" broadcast is
		// sent only when the sign extra is "刷新".
		String sign = intent.getStringExtra("sign");
		if ("刷新".equals(sign)) {
			Intent intentTwo = new Intent("cn.jalvetra.ordergoods");
			sendBroadcast(intentTwo);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Clears the early-exit flag that onStop set, so image tasks run again while the activity
		// is visible.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(false);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// mImageFetcher stays null when images are turned off, which is why both lifecycle hooks
		// check it first.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(true);
		}
	}
}
