/*
 * Loads the buyer's shopping cart from the ServiceGoodsCart/List endpoint and shows it as an
 * expandable list grouped by supplier. asyncLoadingList sends a signed request. Its callback
 * copies the supplier entries, then a background thread attaches each supplier's goods and adds
 * the cart total into sizeMoney. The thread passes the grouped list to handler with what == 1,
 * which closes the progress dialog, fills the adapter and expands the groups. Pull-to-refresh and
 * onNewIntent collapse the groups, reset the counters and reload.
 */
package cn.jalvetra.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.ShoppingCartExpandableAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.asyncTask.BuyerShopCarAsyn;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.ShoppingCartGoods;
import cn.jalvetra.bean.ShoppingCartRelevance;
import cn.jalvetra.bean.ShoppingCartSubclass;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.bean.ShoppingCartSuppliertoGson;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.fragment.OrderFragment;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ExpandableListViewGo;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 *  买家购物车
 */
public class BuyerShopCarActivity extends ToolbarActivity implements ExpandableListViewGo.OnRefreshListener {

	/** 购物车商品数量 */
	private int sizeLeant;
	/** 购物车商品总金额 */
	public double sizeMoney;
	/** 标记商品图片是否需要隐藏 或 显示 */
	public boolean pictureYesNo;
	/**
	 * Created on the first load and reused on later loads; see initAdapter.
	 */
	private ShoppingCartExpandableAdapter mAdapter;
	private ExpandableListViewGo shopCarGoodsXListView;
	/** 手机屏幕像素宽度 */
	public int width;
	/** 当前买家的ID */
	public long buyerId;
	BuyerShopCarAsyn buyerShopCarAsyn;

	/** 初始化适配器 BaseExpandableListAdapter */
	private void initAdapter(List<ShoppingCartSupplier> beData) {
		// The first load creates the adapter and attaches it to the list. Later loads swap the
		// data in and call onRefreshComplete to end the pull-to-refresh state, which only reloads
		// reach.
		if (mAdapter == null) {
			mAdapter = new ShoppingCartExpandableAdapter(beData, this,
					shopCarGoodsXListView);
			shopCarGoodsXListView.setAdapter(mAdapter);
		} else {
			mAdapter.setData(beData);
			mAdapter.notifyDataSetChanged();
			shopCarGoodsXListView.onRefreshComplete();
		}
	}
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 购物车数据加载完成
				ProgressDialogUtil.close();
				// The list built in asyncLoadingList. The error path posts it empty, so the
				// adapter is still set and the list is cleared.
				List<ShoppingCartSupplier> beData = (List<ShoppingCartSupplier>) msg.obj;
				initAdapter(beData);
				if (!beData.isEmpty()) {
					// The list count minus one bounds the loop. For example, a count of 4 expands
					// groups 0, 1 and 2.
					int groupCount = shopCarGoodsXListView.getCount() - 1;
					for (int i = 0; i < groupCount; i++) {// 分组全部展开
						shopCarGoodsXListView.expandGroup(i);
					}
				}
				break;
			default:
				break;
			}
		}
	};

	/** Activity 初始化  */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_shopcar_layout);
		// The showPic preference defaults to true. When it is false, goods images are hidden and a
		// toast tells the user.
		pictureYesNo = mSP.getBoolean("showPic", true);// picture 图片 false
																// 不显示图片 true
																// 显示图片
		if (!pictureYesNo) {
			Toast.makeText(this, "亲,你设置不显示商品图片", Toast.LENGTH_SHORT).show();
		}
		WindowManager wm = this.getWindowManager();// 获取当前应用手机像素
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;

		// Taken from the "cgs" extra; it is 0 when the extra is absent.
		buyerId = this.getIntent().getLongExtra("cgs", 0);
		// Must run after setContentView because it looks up the list view; it also starts the
		// first load.
		setUpTopBarView();
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected int getContentViewId() {
		return R.layout.dhy_buyer_shopcar_layout;
	}

	protected void setUpTopBarView() {
		setTitle(R.string.buyer_shopcar);
		shopCarGoodsXListView = (ExpandableListViewGo) findViewById(R.id.dhy_details_two);
		shopCarGoodsXListView.setonRefreshListener(this);
		asyncLoadingList();
	}


	/** 异步加载 购物车的列表样式 */
	private void asyncLoadingList() {
		ProgressDialogUtil.show(this, "正在获取中....");
		// The request carries two entries: the account entity, and an entry whose content is an
		// empty JSON object, titled StataicHttpEntiy.obj.
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		data.add(getAccountEntity());
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent("{}");
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceGoodsCart/List", data) {
			@Override
			public void result(String result) {
				Log.e("购物车列表",result);
				String tishi = "";
				List<ShoppingCartSupplier> dataTwo = new ArrayList<ShoppingCartSupplier>();
				// An empty response is reported as a network problem.
				if(!"".equals(result)) {
					ShoppingCartRelevance arc = JsonUtils.fromJson(result, ShoppingCartRelevance.class);
					if(arc.isSuccess()) {
						ShoppingCartSubclass ddn = arc.getData();
						if (ddn != null) {
							final List<ShoppingCartSupplier> dataSupplier = new ArrayList<ShoppingCartSupplier>();
							// Each supplier is copied into a ShoppingCartSupplier so a child list
							// can be attached to it later.
							for (ShoppingCartSuppliertoGson shopCart : ddn.getCupplier()) {
								ShoppingCartSupplier bean = new ShoppingCartSupplier();
								bean.setCheack(shopCart.isCheack());
								bean.setCompanyname(shopCart.getCompanyname());
								bean.setId(shopCart.getId());
								bean.setName(shopCart.getName());
								bean.setSumMoney(shopCart.getSumMoney());
								bean.setSumNumber(shopCart.getSumNumber());
								dataSupplier.add(bean);
							}
							final List<ShoppingCartGoods> dataCart = ddn.getCart();
							if (dataSupplier != null && !dataSupplier.isEmpty()) {

								new Thread() {

									public void run() {
										// Holds the count of all goods across every supplier.
										sizeLeant = dataCart.size();
										for (int supplierIndex = 0; supplierIndex < dataSupplier
												.size(); supplierIndex++) {

											ShoppingCartSupplier scs = dataSupplier
													.get(supplierIndex);
											scs.setName(scs.getCompanyname());// 加载分组名称
											long idOne = scs.getId();
											List<MessageBeanDelete> cart = new ArrayList<MessageBeanDelete>();
											for (int j = 0; j < sizeLeant; j++) {
												ShoppingCartGoods scg = dataCart
														.get(j);
												// The total is added only on the first supplier's
												// pass, so each good counts once. For example, dj
												// 2.5 and sl 3 give 7.5, formatted by
												// Validation.JeShow with 2 and added a single time
												// even when there are three suppliers.
												if (supplierIndex == 0) {
													sizeMoney += Double.valueOf(Validation.JeShow(scg.getDj() * scg.getSl(), 2));
												}
												long idTwo = scg.getId_gys();
												// Goods join the group whose id equals their id_gys.
												// A fastjson round trip copies the same-named
												// properties into a MessageBeanDelete. Goods that
												// match no supplier appear in no group.
												if (idOne == idTwo) {
													cart.add(JSON.parseObject(JSON.toJSONString(scg), MessageBeanDelete.class));
												}
											}
											scs.setChildData(cart);
											dataTwo.add(scs);
										}
										// Results go to the main thread through handler, because
										// views cannot be touched from this worker thread.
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
						tishi = arc.getMessage().get(0);
					}

				} else {
					tishi = "网络出现问题!无法呈现真实数据.";
				}

				// The worker-thread path leaves tishi empty. Any error text instead posts the
				// empty list, which closes the dialog and clears the list, and then shows the
				// toast.
				if(!"".equals(tishi)) {
					Message msg = new Message();
					msg.what = 1;
					msg.obj = dataTwo;
					handler.sendMessage(msg);
					toast(tishi);
				}
			}
		}.execute();

	}

	/**
	 * 上拉时触发
	 */
	@Override
	public void onRefresh() {
		// The load adds to sizeMoney rather than assigning it, so both counters are reset before
		// reloading. Expanded groups are collapsed first.
		int groupCount = shopCarGoodsXListView.getCount() - 1;
		for (int i = 0; i < groupCount; i++) {
			if (shopCarGoodsXListView.isGroupExpanded(i)) {
				shopCarGoodsXListView.collapseGroup(i);
			}
		}
		sizeMoney = 0;
		sizeLeant = 0;
		asyncLoadingList();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Same reset and reload as onRefresh, run when the activity is reopened with a new intent.
		int groupCount = shopCarGoodsXListView.getCount() - 1;
		for (int i = 0; i < groupCount; i++) {
			if (shopCarGoodsXListView.isGroupExpanded(i)) {
				shopCarGoodsXListView.collapseGroup(i);
			}
		}
		sizeMoney = 0;
		sizeLeant = 0;
		asyncLoadingList();
		String sign = intent.getStringExtra("sign");
		// The "刷新" sign also posts an OrderFragment.RefreshEvent on MyEventBus.
		if("刷新".equals(sign)) {
			MyEventBus.post(new OrderFragment.RefreshEvent());
		}
	}
}
