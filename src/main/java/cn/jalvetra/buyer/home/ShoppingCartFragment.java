/*
 * Shows the buyer's shopping cart for one supplier at a time and drives clearing, deleting and
 * ordering from it. Each time the fragment becomes visible it reads the chosen supplier and image
 * setting from shared preferences, then asyncLoadingList posts to the cart list service, records
 * every supplier for the chooser dialog and passes the goods to asyncDataMbd. That worker thread
 * keeps only goods of the current supplier and posts them to the handler, which fills the list
 * adapter and recomputes the totals through layoutTextSet. Clear, delete and pre-order cleanup all
 * go through asyncClearList, whose sign argument picks the service path and the action taken on
 * success. The fields dataCart, id_gys, dialogString, dialogId and idBiaoshi are shared by the
 * loader, the supplier dialog and the click handlers.
 */
package cn.jalvetra.buyer.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.itcast.util.ImageCache;
import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.buyer.home.goods.GoodDetailActivity;
import cn.jalvetra.buyer.home.goods.GoodsDetailRequestEntity;
import cn.jalvetra.buyer.order.WriteOrderActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.FragmentShopCarAdapterTwo;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.MessageBeanDelete;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.ShoppingCartGoods;
import cn.jalvetra.supplier.entity.ShoppingCartRelevance;
import cn.jalvetra.supplier.entity.ShoppingCartSubclass;
import cn.jalvetra.supplier.entity.ShoppingCartSupplier;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.fragment.BaseFragment;
import cn.jalvetra.supplier.ui.CommonTitleLayouText;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ShoppingCartFragment extends BaseFragment implements CommonTitleLayouText.OnClickTitleLayou,
		View.OnClickListener, TelListView.OnRefreshListener {

	/**
	 * Set true only after onActivityCreated has looked up the views; setUserVisibleHint can run
	 * before that, and the check keeps it from refreshing into null views.
	 */
	private boolean sign = false;

	public SharedPreferences spf;

	private CommonTitleLayouText buyer_test_ctl;

	private TelListView buyer_test_tlv;

	private TextView buyer_test_clear;

	private TextView buyer_test_sl;

	private TextView buyer_test_je;

	private TextView buyer_test_gogo;
	
	private TextView buyer_tupian_kong;

	private FragmentShopCarAdapterTwo cartAdapter;
	
	private BuyerMainActivity activity;
	
	private View buyer_test_view;
	
	/**
	 * Reset to 0 in onActivityCreated and set to 1 only after a successful sign 2 delete, just
	 * before the order page opens.
	 */
	public int sign_Xiadan;
	
	private List<ShoppingCartGoods> dataCart;

	/**
	 * Parallel with dialogId, so the same index names the same supplier; both are rebuilt only
	 * when a response carries a non-empty supplier list, and they stay null until then, which
	 * showDialogSupplier treats as having no suppliers.
	 */
	private String[] dialogString;

	private long[] dialogId;

	private String idString;
	
	/**
	 * Supplier whose goods are listed; read from preferences (default 0) on every visible event
	 * and overwritten by a choice in the supplier dialog.
	 */
	public long id_gys;

	public long buyerId;

	public Gson gson;
	
	public AppApplication aat;
	
	/**
	 * Read from preferences on each visible event; when true, the image fetcher is created on the
	 * first such event.
	 */
	public boolean pictureYesNo;

	public ImageFetcher mImageFetcher;
	
	/**
	 * Request code used when the order page is opened directly from the order button.
	 */
	public static final int SIGN_XD = 16; // 下单返回回调值

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.buyer_shop_car_activity_test,
				container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The host must be BuyerMainActivity, since its lar, aat, dhy_buyer_main_title and
		// obtainUserOrderSetup members are used throughout; any other host fails this cast.
		this.activity = (BuyerMainActivity) getActivity();
		aat = (AppApplication) activity.getApplication();		
		gson = aat.getGson();
		spf = BaseSharePreference.getSharedPre(activity);
		// Read once here and reused for the goods detail request and every delete request.
		buyerId = activity.lar.getId_buyer();

		// 初始化页面布局
		iniLayout();
		sign = true;
		sign_Xiadan = 0;
	}

	/**
	 * 初始化页面布局，并设置响应事件
	 */
	private void iniLayout() {
		// Views are looked up through the activity, not the fragment view, so these ids must be
		// unique in the whole activity layout.
		buyer_test_ctl = (CommonTitleLayouText) activity
				.findViewById(R.id.buyer_test_ctl);
		buyer_test_ctl.setTextViewText("购物车");
		buyer_test_ctl.setVisibilityLayou(false);
		buyer_test_ctl.concealReturnTubiao(true);
		buyer_test_ctl.setOnClickTitleLayou(this);

		buyer_test_tlv = (TelListView) activity
				.findViewById(R.id.buyer_test_tlv);
		buyer_test_tlv.setSign(1);
		buyer_test_tlv.setonRefreshListener(this);

		buyer_test_clear = (TextView) activity
				.findViewById(R.id.buyer_test_clear);
		buyer_test_clear.setOnClickListener(this);

		buyer_test_sl = (TextView) activity.findViewById(R.id.buyer_test_sl);
		buyer_test_je = (TextView) activity.findViewById(R.id.buyer_test_je);
		buyer_test_gogo = (TextView) activity.findViewById(R.id.buyer_test_gogo);
		buyer_test_gogo.setOnClickListener(this);
		
		buyer_tupian_kong = (TextView) activity.findViewById(R.id.buyer_tupian_kong);
		
		buyer_test_view = activity.findViewById(R.id.buyer_test_view);
		buyer_test_view.setVisibility(View.GONE);

		// A row tap opens the goods detail page, filling the request with the row's product and
		// supplier ids plus this buyer; the sku and supplier ids are also passed as separate
		// extras, and a null row is ignored.
		buyer_test_tlv.setOnItemSelect(new TelListView.OnItemSelect() {
			// 点击LisView某一项的事件监听
			@Override
			public void onItemSelect(MessageBeanDelete mbd) {
				GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
				if (mbd != null) {
					gdre.setId(mbd.id_sp);
					gdre.setId_cgs(buyerId);
					gdre.setId_gys(mbd.id_gys);
					Intent intent = new Intent(activity, GoodDetailActivity.class);
					intent.putExtra("onClickGoodItem", gdre);
					intent.putExtra("sku", mbd.id_sku);
					intent.putExtra("gys", mbd.id_gys);
					activity.startActivity(intent);
					Log.e("点击取出来的值", mbd.toString());
				}
			}
		});

	}

	/**
	 * 相当于Fragment 的 onResume
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Hiding the fragment pauses image loading so off-screen work stops early.
		if (!isVisibleToUser) { // when fragment is not visible
			onPauseWhy();
		} else { // when fragment is visible
			// Steps run in order: preferences first so id_gys is current, then the fetcher is
			// created if needed, then re-enabled, and only then is the cart reloaded.
			if (sign) {
				if (activity.dhy_buyer_main_title.getVisibility() == View.VISIBLE) {
					activity.dhy_buyer_main_title.setVisibility(View.GONE);
				}
				// 获取是否打开类目图片
				setPictureYesNo();
				// 获取当前应该展示的图片
				getImageYesAndNo();
				onStartWhy();
				
				// 刷新数据
				onRefresh();
				
				// Order settings are requested here when missing because the order button refuses
				// to proceed without them.
				if (activity.aat.uoss == null) {
					activity.obtainUserOrderSetup(-1);
				}
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * 加载PauseWhy
	 */
	public void onPauseWhy() {
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(true);
		}
		System.out.println("暂停");
	}
	
	
	private void setPictureYesNo() {
		if (spf != null) {
			pictureYesNo = spf.getBoolean("pictureYesNo", false);
			idString = spf.getString("buyer_Name", "");
			// An empty stored name puts a failure notice in the title instead of a blank.
			id_gys = spf.getLong("id_gys", 0);
			// 显示查询条件
			buyer_test_ctl.setInquireText("".equals(idString) ? "获取供应商失败"
					: idString);
		}
	}
	
	/**
	 * 加载StartWhy
	 */
	public void onStartWhy() {
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(false);
		}
		System.out.println("运行");
	}
	
	private void getImageYesAndNo() {
		// 获取是否打开类目/购物车图片
		setPictureYesNo();
		
		// Created at most once per fragment instance; switching pictures off later leaves the
		// existing fetcher in place.
		if (pictureYesNo && mImageFetcher == null) {
			// Thumbnails are square, both sides taken from the same 70dip dimension.
			int wi = getResources().getDimensionPixelSize(R.dimen.dimen_70_dip) ;
			int hei = getResources().getDimensionPixelSize(R.dimen.dimen_70_dip) ;			
			mImageFetcher = new ImageFetcher(activity, wi, hei);
			mImageFetcher.setImageCache(new ImageCache(activity, "SUPERWIN_XP"));
			mImageFetcher.setLoadingImage(R.drawable.the_picture);
		}
		
	}

	
	public void asyncLoadingList() {
		// This loading dialog is closed by handler case 2 or case 3, whichever the result leads
		// to.
		ProgressDialogUtil.showLoadingDialog(activity, "正在获取中....");

		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();

		// The request body always holds two entries: the session credentials from preferences,
		// then an empty JSON object as content.
		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""), spf.getString(
						aat.getEncryptPassword(), ""), spf
						.getString("sessionid", ""), activity);
		data.add(request);

		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent("{}");
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);

		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceGoodsCart/List",
				data) {

			@Override
			public void result(String result) {
				Log.e("购物车列表", result);
				String tishi = "";
				// Json解析结果
				if (!"".equals(result)) {
					AllResultObjectClass<ShoppingCartSubclass> arc = gson
							.fromJson(result, ShoppingCartRelevance.class);
					System.out.println(arc.toString());

					// 判断数据返回是否正确
					if (arc.isSuccess()) {
						ShoppingCartSubclass ddn = arc.getData();
						if (ddn != null) {
							// 现将供应商存取关系
							List<ShoppingCartSupplier> dataSupplier = ddn
									.getCupplier();
							// With an empty or missing supplier list, the previous dialog arrays
							// are kept.
							if (dataSupplier != null && !dataSupplier.isEmpty()) {
								dialogString = new String[dataSupplier.size()];
								dialogId = new long[dataSupplier.size()];
								for (int i = 0; i < dataSupplier.size(); i++) {
									ShoppingCartSupplier scs = dataSupplier
											.get(i);
									dialogString[i] = scs.getCompanyname();
									dialogId[i] = scs.getId();
								}
							}

							// Json解析结果
							dataCart = ddn.getCart();

							if (dataCart != null && !dataCart.isEmpty()) {
								// Filtering uses the id_gys field as it stands, so after a
								// pull-to-refresh a supplier picked in the dialog stays selected.
								asyncDataMbd(dataCart, id_gys);
								
							} else {
								tishi = "购物车没有商品";
							}
						} else {
							tishi = "Sorry!服务端没有返回数据.";
						}
					} else {
						// On failure, only the first server message is shown.
						tishi = arc.getMessage().get(0);
					}

				} else {
					tishi = "网络出现问题!无法呈现真实数据.";
				}
				// Any failure clears the list and zeroes the totals, then case 3 of the handler
				// shows the text and closes the loading dialog.
				if (!"".equals(tishi)) {
					List<MessageBeanDelete> dataTwo = new ArrayList<MessageBeanDelete>();
					if (cartAdapter == null) {
						cartAdapter = new FragmentShopCarAdapterTwo(dataTwo,
								activity, R.layout.dhy_buyer_test_item_layout,ShoppingCartFragment.this);
						buyer_test_tlv
								.setAdapter(cartAdapter);
					} else {
						cartAdapter.setData(dataTwo);
						cartAdapter.notifyDataSetChanged();
						buyer_test_tlv.onRefreshComplete();
					}
					layoutTextSet(dataTwo);
					Message msg = new Message();
					msg.what = 3;
					msg.obj = tishi;
					handler.sendMessage(msg);
				}
			}
		}.execute();
	}



	/**
	 * Turns the cart goods of one supplier into list rows off the main thread. For example, spec
	 * "500g" becomes "\n[500g]", unit "kg" becomes "/kg", and a null name becomes the placeholder
	 * text. Every row starts selected (yesAndNo true), so the totals first cover the whole list.
	 */
	private void asyncDataMbd(final List<ShoppingCartGoods> dataCart,
			final long gys_id) {
		new Thread() {
			List<MessageBeanDelete> dataTwo = new ArrayList<MessageBeanDelete>();
			// This copy is made while the thread object is built, on the calling thread, so a
			// later dataCart.clear in onRefresh cannot disturb the loop.
			List<ShoppingCartGoods> goodsCopy = new ArrayList<ShoppingCartGoods>(dataCart);

			public void run() {
				for (int i = 0; i < goodsCopy.size(); i++) {
					ShoppingCartGoods goods = goodsCopy.get(i);
					if (goods.getId_gys() == gys_id) {
						MessageBeanDelete mbd = new MessageBeanDelete();
						mbd.dj = goods.getDj();
						mbd.bm_Interface = goods.getBm_Interface() == null ? ""
								: goods.getBm_Interface();
						mbd.gg = (goods.getGg() == null || "".equals(goods.getGg())) ? "" : "\n["
								+ goods.getGg() + "]";
						mbd.mc = goods.getMc() == null ? "无商品名称" : goods.getMc();
						mbd.sl = goods.getSl();
						mbd.photo = goods.getPhoto();
						mbd.unit = goods.getUnit() == null ? ""
								: "/" + goods.getUnit();
						mbd.id_gys = goods.getId_gys();
						mbd.id_cgs = goods.getId_cgs();
						mbd.id_sp = goods.getId_sp();
						mbd.id_sku = goods.getId_sku();
						mbd.yesAndNo = true;
						dataTwo.add(mbd);
					}
				}
				// The handler was built on the fragment's creating thread and is bound to that
				// thread's looper, so the adapter is updated there, not on this worker.
				Message msg = new Message();
				msg.what = 2;
				msg.obj = dataTwo;
				handler.sendMessage(msg);
			}
		}.start();
	}

	protected void showDialogSupplier() {
		if (dialogString == null) {
			Toast.makeText(activity, "你的购物车供应商为空!", Toast.LENGTH_SHORT).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("请选择购物车的供应商");

			if (dialogString != null) {
				// Row 0 is shown preselected, but the listener fires only on a tap; idBiaoshi
				// records whether a tap happened.
				builder.setSingleChoiceItems(dialogString, 0,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								System.out.println("供应商名字>>"
										+ dialogString[which] + ">>供应商IDID"
										+ dialogId[which] + "Item》》》" + which);
								// A tap updates id_gys and idString at once, before the dialog is
								// confirmed.
								id_gys = dialogId[which];
								idString = dialogString[which];
								idBiaoshi = 1;
							}
						});
			}
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if(idBiaoshi != 0){
								buyer_test_ctl.setInquireText(idString);
							}else{
								// With no tap, confirming uses row 0, matching the preselection
								// shown.
								idString = dialogString[0];
								id_gys= dialogId[0];
								buyer_test_ctl.setInquireText(idString);
							}
							idBiaoshi = 0;
							buyer_tupian_kong.setVisibility(View.GONE);
							// Re-filters the cached dataCart locally; no network request is made.
							asyncDataMbd(dataCart, id_gys);
							Log.e("ID值>>>", id_gys + "");
						}
					});
			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			// Only the two buttons can close the dialog.
			builder.setCancelable(false);
			builder.show();
		}
	}
	
	/**
	 * 0 until a row is tapped in the open supplier dialog; reset to 0 on confirm.
	 */
	private int idBiaoshi = 0;


	@Override
	public void onClickReturn() {
	}

	@Override
	public void onClickInquire() {
		showDialogSupplier();
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// Case 2 carries the filtered rows from asyncDataMbd; on first use it creates the
			// adapter, otherwise it swaps in the data and ends the pull-to-refresh.
			case 2:
				ProgressDialogUtil.closeLoadingDialog();
				List<MessageBeanDelete> beData = (List<MessageBeanDelete>) msg.obj;
				if (cartAdapter == null) {
					cartAdapter = new FragmentShopCarAdapterTwo(beData,
							activity, R.layout.dhy_buyer_test_item_layout,ShoppingCartFragment.this);
					buyer_test_tlv.setAdapter(cartAdapter);
				} else {
					cartAdapter.setData(beData);
					cartAdapter.notifyDataSetChanged();
					buyer_test_tlv.onRefreshComplete();
				}
				// An empty filtered list shows the empty-cart text with an icon above it.
				if(beData.isEmpty()){
					buyer_tupian_kong.setText("你的购物车肚子空空如也");
					Drawable db = getResources().getDrawable(R.drawable.cart_no_data_icon);
					/// 这一步必须要做,否则不会显示.
					db.setBounds(0, 0, db.getMinimumWidth(), db.getMinimumHeight());
					buyer_tupian_kong.setCompoundDrawables(null, db, null, null);
					buyer_tupian_kong.setVisibility(View.VISIBLE);
				}
				layoutTextSet(beData);
				break;
			case 3:
				ProgressDialogUtil.closeLoadingDialog();
				String tishi = (String) msg.obj;
				buyer_tupian_kong.setText(tishi);
				// Clears any icon left by an earlier empty-cart display, so only the text is
				// shown.
				buyer_tupian_kong.setCompoundDrawables(null, null, null, null);
				buyer_tupian_kong.setVisibility(View.VISIBLE);
				break;
			case 1:
				ProgressDialogUtil.closeLoadingDialog();
				break;
			}
		}
	};

	/**
	 * 根据选择显示总数量和总金额
	 * 
	 * @param data
	 */
	public void layoutTextSet(List<MessageBeanDelete> data) {
		// Only selected rows count, and quantities may be fractional. Example: rows (price 2.5,
		// qty 2) and (price 3, qty 1.5) give quantity 3.5 and amount 5 + 4.5 = 9.5, which is
		// formatted to 2 places by Validation.JeShow.
		double sl_g = 0;
		double je_g = 0;
		if (data != null && !data.isEmpty()) {
			for (int i = 0; i < data.size(); i++) {
				MessageBeanDelete mbd = data.get(i);
				if (mbd.yesAndNo) {
					je_g += mbd.dj * mbd.sl;
					sl_g += mbd.sl;
				}
			}
		}

		// Whole totals drop the ".0", so quantity 4.0 prints as "总数量：4"; onClick later parses this
		// label.
		if ((sl_g % 1) == 0) {
			buyer_test_sl.setText("总数量：" + (int) sl_g);
		} else {
			buyer_test_sl.setText("总数量：" + sl_g);
		}

		if ((je_g % 1) == 0) {
			buyer_test_je.setText("总金额：￥" + (int) je_g);
		} else {
			buyer_test_je.setText("总金额：￥"
					+ Validation.JeShow(je_g, 2));
		}
	}
	
	/**
	 * Returns the sku ids of unselected rows, each followed by a comma: unselected skus 11 and 12
	 * give "11,12,". An empty string means every row is selected.
	 */
	public String allDeleteGoodItem(List<MessageBeanDelete> data){
		StringBuilder dataId_sku = new StringBuilder();
		for (int i = 0; i < data.size(); i++) {
			MessageBeanDelete delete = data.get(i);
			if(!delete.yesAndNo){
				dataId_sku.append(delete.id_sku + ",");
			}
		}
		return dataId_sku.toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 清空购物车
		case R.id.buyer_test_clear:
			if(!cartAdapter.getData().isEmpty()){
				// Sign 0 asks for the whole cart of the current supplier to be cleared.
				dialNumberDialog("是否清空购物车?", 0, 0, 0 , id_gys);
			}else{
				Toast.makeText(activity, "购物车为空,无需清空", Toast.LENGTH_SHORT).show();
			}
			break;

		// 跳转到下单页面
		case R.id.buyer_test_gogo:
			
			if (aat.uoss!= null) {
				String skuList = allDeleteGoodItem(cartAdapter.getData());
				Log.e("传输内容", skuList);
				if(!cartAdapter.getData().isEmpty()){

					// The selected quantity is read back from the label text after the full-width
					// colon, e.g. "总数量：3" gives 3.0; changing that label's format breaks this
					// parse.
					if (Double.valueOf(buyer_test_sl.getText().toString().trim().split("：")[1])>0) {
						if(!"".equals(skuList)){
							// When some rows are unselected, they are deleted on the server first
							// (sign 2), and the order page opens only after that succeeds.
							asyncClearList(id_gys, skuList, 2, 0);
						}else{
							 // With every row selected, the order page opens directly for a result
							 // under SIGN_XD.
							 activity.startActivityForResult(new Intent(activity,
							 WriteOrderActivity.class).putExtra("id_gys", id_gys).putExtra("sign_text","首页").putExtra("id_cgs", activity.lar.getId_buyer()),SIGN_XD);
						}
					} else {
						Toast.makeText(activity, "至少选择一件商品,才可下单", Toast.LENGTH_SHORT)
								.show();
					}
				}else{
					Toast.makeText(activity, "购物车为空,无法下单", Toast.LENGTH_SHORT).show();
				}
			} else {
				// Order settings are requested again so a later tap can proceed.
				Toast.makeText(activity, "订单设置参数获取失败,无法进入", Toast.LENGTH_SHORT).show();
				activity.obtainUserOrderSetup(1);
			}

			break;
		}
	}
	
	/**
	 * Gson target for clear and delete responses; with default field naming, the field Message
	 * reads the JSON key "Message".
	 */
	public class BuyerClearAndDelete {
		private boolean success;
		private String[] Message;

		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}

		public String[] getMessage() {
			return Message;
		}

		public void setMessage(String[] message) {
			Message = message;
		}

	}

	@Override
	public void onRefresh() {
		buyer_tupian_kong.setVisibility(View.GONE);
		// The list is cleared in place before reloading; asyncDataMbd works on its own copy, so a
		// running filter is unaffected.
		if(dataCart !=null && !dataCart.isEmpty()){			
			dataCart.clear();
		}
		asyncLoadingList();
	}

	/**
	 * Confirmation dialog: sign 0 clears the supplier's cart, sign 1 deletes the single sku at the
	 * given list position, and any other sign only closes the dialog.
	 */
	public void dialNumberDialog(String number, final int position,
			final int sign, final long sku, final long id_gys) {
		final Dialog dialog = new Dialog(activity, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number = (TextView) dialog
				.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number);

		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		system_data.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		TextView sytem_password = (TextView) dialog
				.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (sign) {
				case 0:
					asyncClearList(id_gys, "", 0, 0);
					break;
				case 1:
					asyncClearList(id_gys, sku + "", 1, position);
					break;
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public void asyncClearList(final long id_gys, final String skuList,
			final int sign, final int item) {

		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();

		RequestSignEntity request = NetWorkUtil.getRequest(
				spf.getString(aat.getEncryptAccount(), ""), spf.getString(
						aat.getEncryptPassword(), ""), spf
						.getString("sessionid", ""), activity);
		data.add(request);

		// Gson turns this map into the JSON content, e.g.
		// {"id_gys":5,"id_buyer":7,"skuList":"11,12,"} for a delete.
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("id_gys", id_gys);

		String signTitle = "";
		String signUrl = "";

		switch (sign) {
		// A clear sends only id_gys, while signs 1 and 2 both use the delete service with the
		// buyer id and sku list.
		case 0:
			signTitle = "正在清空中....";
			signUrl = "ServiceGoodsCart/Clear";
			break;
		case 1:
		case 2:
			signTitle = "正在操作中....";
			signUrl = "ServiceGoodsCart/Delete";
			hash.put("id_buyer", buyerId);
			hash.put("skuList", skuList);
			break;
		}

		String gsonHash = gson.toJson(hash);

		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(gsonHash);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);

		ProgressDialogUtil.showLoadingDialog(activity, signTitle);

		new AbstractAsyncWeb(StataicHttpEntiy.Url + signUrl, data) {

			@Override
			public void result(String result) {
				Log.e("清空列表", result);
				String tishi = "";
				if (!"".equals(result)) {
					BuyerClearAndDelete bcad = gson.fromJson(result,
							BuyerClearAndDelete.class);

					if (bcad.isSuccess()) {
						switch (sign) {
						// After a clear, the whole list is reloaded from the server.
						case 0:
							asyncLoadingList();
							break;
						case 1:
							// A single delete removes the row at item locally and recomputes the
							// totals without reloading; item must still be a valid index in the
							// adapter's list.
							cartAdapter.getData().remove(item);
							cartAdapter.notifyDataSetChanged();
							layoutTextSet(cartAdapter.getData());
							break;
						case 2:
							sign_Xiadan = 1;
							// Unlike the direct path in onClick, this opens the order page with
							// startActivity and passes only id_gys.
							activity.startActivity(new Intent(activity, WriteOrderActivity.class).putExtra("id_gys", id_gys));
							break;
						}
					} else {
						tishi = bcad.getMessage()[0];
					}
				} else {
					tishi = "网络出现问题,请重试";
				}
				// Closed on every outcome; a failure then shows its message as a toast.
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(tishi)) {
					Toast.makeText(activity, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
}
