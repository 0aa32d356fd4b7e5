/*
 * Shows a buyer's shopping cart for one supplier at a time, with a footer of the checked quantity
 * and amount. On creation it reads the buyer and supplier IDs from the intent or saved
 * preferences, then posts a cart list request. That result fills the supplier picker arrays and
 * the raw cart goods. Goods are filtered to the current supplier on a background thread and passed
 * to the handler as what 2, which binds the adapter and recomputes the footer; failures arrive as
 * what 3 with a message text. Clearing, deleting a row and ordering with unchecked rows go through
 * asyncClearList, which picks the endpoint and the follow-up step by a sign code.
 */
package cn.jalvetra.buyer.shopcar;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.View;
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
import cn.jalvetra.supplier.adapter.BuyerShopCarAdapterTwo;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.MessageBeanDelete;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.ShoppingCartGoods;
import cn.jalvetra.supplier.entity.ShoppingCartRelevance;
import cn.jalvetra.supplier.entity.ShoppingCartSubclass;
import cn.jalvetra.supplier.entity.ShoppingCartSupplier;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayouText;
import cn.jalvetra.supplier.ui.TelListView;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class BuyerShopCarActivityTest extends Activity implements CommonTitleLayouText.OnClickTitleLayou, View.OnClickListener, TelListView.OnRefreshListener {
	public AppApplication aat;
	public SharedPreferences spf;
	public Gson gson;
	private CommonTitleLayouText buyer_test_ctl;
	private TelListView buyer_test_tlv;
	private TextView buyer_test_clear, buyer_test_sl, buyer_test_je, buyer_test_gogo;//清空、商品数量、金额、结算
	private BuyerShopCarAdapterTwo cartAdapter;//适配器

	private List<ShoppingCartGoods> dataCart;//购物车商品数据

	public ImageFetcher mImageFetcher;//加载网络图片Image

	/**
	 * 是否加载图片*/
	public boolean pictureYesNo;

	/**
	 * 网络加载为空时;*/
	private TextView buyer_tupian_kong;
	/**
	 * Read from the "cgs" extra with 0 when absent; it is sent with delete requests and passed to
	 * the detail and order screens.
	 */
	public long buyerId;
	/**
	 * Falls back to the saved "id_gys" preference when the intent gives 0; the supplier dialog and
	 * onNewIntent overwrite it.
	 */
	public long id_gys;//供应商ID
	private String idString;//供应商名称
	/**
	 * Set to 0 in onCreate and to 1 only after a successful sign-2 request in asyncClearList.
	 */
	public int sign_Xiadan;//是否下单的记录
	/**
	 * Parallel arrays: index i of each describes the same supplier. Both stay null until a load
	 * returns a non-empty supplier list, and showDialogSupplier checks that.
	 */
	private String[] dialogString;//dialog显示
	private long[] dialogId;//dialog显示ID

	/**
	 * 线程消息*/
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case 1:
					ProgressDialogUtil.closeLoadingDialog();
					break;
				case 2:
					ProgressDialogUtil.closeLoadingDialog();
					List<MessageBeanDelete> beData = (List<MessageBeanDelete>) msg.obj;
					// The first result creates the adapter; later ones swap its data and end the
					// pull-to-refresh animation.
					if (cartAdapter == null) {
						cartAdapter = new BuyerShopCarAdapterTwo(beData, BuyerShopCarActivityTest.this, R.layout.dhy_buyer_test_item_layout);
						buyer_test_tlv.setAdapter(cartAdapter);
					} else {
						cartAdapter.setData(beData);
						cartAdapter.notifyDataSetChanged();
						buyer_test_tlv.onRefreshComplete();
					}
					
					// This branch shows the empty-state view but never hides it for non-empty
					// data; onRefresh, onNewIntent and the supplier dialog hide it before
					// reloading.
					if (beData.isEmpty()) {
						buyer_tupian_kong.setText("你的购物车肚子空空如也");
						Drawable db = getResources().getDrawable(R.drawable.cart_no_data_icon);
						// setCompoundDrawables draws a drawable only within its bounds, so they
						// are set from its minimum size first.
						db.setBounds(0, 0, db.getMinimumWidth(), db.getMinimumHeight());
						buyer_tupian_kong.setCompoundDrawables(null, db, null, null);
						buyer_tupian_kong.setVisibility(View.VISIBLE);
					}

					layoutTextSet(beData);
					break;

				case 3:
					ProgressDialogUtil.closeLoadingDialog();
					String s = (String) msg.obj;
					buyer_tupian_kong.setText(s);
					buyer_tupian_kong.setCompoundDrawables(null, null, null, null);
					buyer_tupian_kong.setVisibility(View.VISIBLE);
					break;

				default:
					break;
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buyer_shop_car_activity_test);

		aat = (AppApplication) getApplication();
		gson = aat.getGson();
		spf = BaseSharePreference.getSharedPre(this);

		/**接收传来的买家ID*/
		buyerId = getIntent().getLongExtra("cgs", 0);

		//是否加载图片Yes/No
		pictureYesNo = spf.getBoolean("pictureYesNo", false);
		if (pictureYesNo) {
			if (mImageFetcher == null) {
				//配置网络图片加载
				int wi = getResources().getDimensionPixelSize(R.dimen.dimen_60_dip);
				int hei = getResources().getDimensionPixelSize(R.dimen.dimen_60_dip);
				mImageFetcher = new ImageFetcher(this, wi, hei);
				mImageFetcher.setImageCache(new ImageCache(this, "SUPERWIN_XP"));
				mImageFetcher.setLoadingImage(R.drawable.the_picture);
			}
		} else {
			// With pictures off, mImageFetcher stays null; onResume and onStop check for that.
			Toast.makeText(BuyerShopCarActivityTest.this, "亲,你设置不显示商品图片", Toast.LENGTH_SHORT).show();
		}
		sign_Xiadan = 0;
		iniLayout();
	}

	private void iniLayout() {

		buyer_test_ctl = (CommonTitleLayouText) findViewById(R.id.buyer_test_ctl);
		buyer_test_ctl.setTextViewText("购物车");
		buyer_test_ctl.setVisibilityLayou(false);//隐藏返回键
		buyer_test_ctl.setOnClickTitleLayou(this);

		buyer_test_tlv = (TelListView) findViewById(R.id.buyer_test_tlv);
		buyer_test_tlv.setSign(1);
		buyer_test_tlv.setonRefreshListener(this);

		buyer_test_clear = (TextView) findViewById(R.id.buyer_test_clear);
		buyer_test_clear.setOnClickListener(this);
		buyer_test_sl = (TextView) findViewById(R.id.buyer_test_sl);
		buyer_test_je = (TextView) findViewById(R.id.buyer_test_je);
		buyer_test_gogo = (TextView) findViewById(R.id.buyer_test_gogo);
		buyer_test_gogo.setOnClickListener(this);

		buyer_tupian_kong = (TextView) findViewById(R.id.buyer_tupian_kong);

		// Intent extras come first; a missing or empty name falls back to preferences, and a name
		// that is still empty shows a failure text in the title.
		idString = getIntent().getStringExtra("buyer_Name");
		if (idString == null || "".equals(idString)) {
			idString = spf.getString("buyer_Name", "");
		}
		id_gys = getIntent().getLongExtra("gys", 0);
		if (id_gys == 0) {
			id_gys = spf.getLong("id_gys", 0);
		}
		buyer_test_ctl.setInquireText("".equals(idString) ? "获取供应商失败" : idString);

		// A tapped row opens the goods detail screen with the goods, buyer and supplier IDs plus
		// the row's SKU.
		buyer_test_tlv.setOnItemSelect(new TelListView.OnItemSelect() {
			public void onItemSelect(MessageBeanDelete mbd) {
				GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
				if (mbd != null) {
					gdre.setId(mbd.id_sp);//传商品ID
					gdre.setId_cgs(buyerId);//买家ID

					//拿到供应商的ID
					gdre.setId_gys(mbd.id_gys);

					Intent intent = new Intent(BuyerShopCarActivityTest.this, GoodDetailActivity.class);
					intent.putExtra("onClickGoodItem", gdre);
					intent.putExtra("sku", mbd.id_sku);
					intent.putExtra("gys", mbd.id_gys);
					startActivity(intent);
					Log.e("点击取出来的值", mbd.toString());
				}
			}
		});

		asyncLoadingList();

	}

	/**
	 * 异步加载购物车列表
	 * */
	private void asyncLoadingList() {
		// The request list always has two entries: the login signature built from saved
		// preferences, then an entry with an empty JSON body.
		ProgressDialogUtil.showLoadingDialog(this, "正在获取中....");

		//提交服务器
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""), spf.getString("sessionid", ""), this);
		data.add(request);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent("{}");
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);

		AbstractAsyncWeb asyncWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceGoodsCart/List", data) {
			public void result(String result) {
				Log.e("购物车列表", result);
				String tishi = "";
				// An empty result string is treated as a network failure.
				if (!"".equals(result)) {
					AllResultObjectClass<ShoppingCartSubclass> arc = gson.fromJson(result, ShoppingCartRelevance.class);
					System.out.println(arc.toString());
					if (arc.isSuccess()) {
						ShoppingCartSubclass ddn = arc.getData();
						if (ddn != null) {
							//赋值供应有Dialog
							List<ShoppingCartSupplier> dataSupplier = ddn.getCupplier();
							// The dialog arrays are rebuilt only when suppliers are returned;
							// otherwise arrays from an earlier load stay in place.
							if (dataSupplier != null && !dataSupplier.isEmpty()) {
								dialogString = new String[dataSupplier.size()];
								dialogId = new long[dataSupplier.size()];
								for (int i = 0; i < dataSupplier.size(); i++) {
									ShoppingCartSupplier scs = dataSupplier.get(i);
									dialogString[i] = scs.getCompanyname();
									dialogId[i] = scs.getId();
								}
							}

							//购物车
							dataCart = ddn.getCart();
							// A non-empty cart is filtered off the main thread and reaches the
							// list through handler what 2. tishi stays empty here, so the failure
							// branch below is skipped.
							if (dataCart != null && !dataCart.isEmpty()) {
								asyncDataMbd(dataCart, id_gys);//异步充填数据
							} else {
								tishi = "购物车没有商品";
							}

						} else {
							tishi = "Sorry!服务端没有返回数据.";
						}

					} else {
						// On a server failure, the first entry of the returned message list
						// becomes the shown text.
						tishi = (String) arc.getMessage().get(0);
					}

				} else {
					tishi = "网络出现问题!无法呈现真实数据.";
				}
				// Any failure empties the adapter and zeroes the footer, then posts what 3 so that
				// the dialog closing and the message display go through the handler.
				if (!"".equals(tishi)) {
					List<MessageBeanDelete> dataTwo = new ArrayList<MessageBeanDelete>();
					if (cartAdapter == null) {
						cartAdapter = new BuyerShopCarAdapterTwo(dataTwo, BuyerShopCarActivityTest.this, R.layout.dhy_buyer_test_item_layout);
						buyer_test_tlv.setAdapter(cartAdapter);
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
		};
		asyncWeb.execute();
	}

	/**
	 * 异步充填入解析的数据
	 * @param dataCart
	 * @param gys_id
	 */
	private void asyncDataMbd(final List<ShoppingCartGoods> dataCart, final long gys_id) {
		// Keeps only goods whose supplier ID equals gys_id. For example, goods from suppliers 5, 7
		// and 5 with gys_id 5 give two rows. Each call creates its own thread and list, and the
		// list is posted as what 2 even when it is empty, which shows the empty state.
		new Thread() {
			List<MessageBeanDelete> dataTwo = new ArrayList<MessageBeanDelete>();
			public void run() {
				for (int i = 0; i < dataCart.size(); i++) {
					ShoppingCartGoods goods = dataCart.get(i);
					if (goods.getId_gys() == gys_id) {
						MessageBeanDelete mbd = new MessageBeanDelete();
						mbd.dj = goods.getDj();
						mbd.bm_Interface = goods.getBm_Interface() == null ? "" : goods.getBm_Interface();
						// A spec goes on a new line in brackets, so "500g" becomes "\n[500g]". A
						// null or empty spec gives an empty string.
						mbd.gg = (goods.getGg() == null || "".equals(goods.getGg())) ? "" : "\n" + "[" + goods.getGg() + "]";
						mbd.mc = goods.getMc() == null ? "无商品名称" : goods.getMc();
						mbd.sl = goods.getSl();
						mbd.photo = goods.getPhoto();
						// The unit is prefixed with a slash, so it can follow the price as
						// "/unit"; a null unit gives an empty string.
						mbd.unit = goods.getUnit() == null ? "" : "/" + goods.getUnit();
						mbd.id_gys = goods.getId_gys();
						mbd.id_cgs = goods.getId_cgs();
						mbd.id_sp = goods.getId_sp();
						mbd.id_sku = goods.getId_sku();
						// Every row starts checked, so it counts in the footer and is left out of
						// the SKU list built at order time.
						mbd.yesAndNo = true;
						dataTwo.add(mbd);
					}
				}

				Message msg = new Message();
				msg.what = 2;
				msg.obj = dataTwo;
				handler.sendMessage(msg);
			};
		}.start();
	}
	
	/**
	 * 选择供应商Dialog
	 * */
	private int idBiaoshi = 0;
	/**
	 * Needs an earlier load that returned suppliers. Confirming a choice refilters the already
	 * loaded dataCart for that supplier without sending a new request.
	 */
	protected void showDialogSupplier() {
		if (dialogString == null) {
			Toast.makeText(this, "你的购物车供应商为空!", Toast.LENGTH_SHORT).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("请选择购物车的供应商");//标题
			if (dialogString != null) {
				// Item 0 is shown checked, but that does not fire onClick. idBiaoshi stays 0 until
				// the user actually taps a row (it then holds the row index plus one, applied only
				// on confirm), so the confirm button falls back to index 0 itself.
				builder.setSingleChoiceItems(dialogString, 0, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								System.out.println("供应商名字>>" + dialogString[which] + ">>供应商IDID" + dialogId[which] + "Item》》》" + which);
								idBiaoshi = which + 1;
							}
						});
			}
			// An index stored by a row tap is applied here; without a tap, the confirm falls back
			// to the first supplier.
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
						public void onClick(DialogInterface dialog, int which) {
							if (idBiaoshi != 0) {
								idString = dialogString[idBiaoshi - 1];
								id_gys = dialogId[idBiaoshi - 1];
								buyer_test_ctl.setInquireText(idString);
							} else {
								idString = dialogString[0];
								id_gys = dialogId[0];
								buyer_test_ctl.setInquireText(idString);
							}
							// Reset, so the next dialog starts again from the first supplier.
							idBiaoshi = 0;
							buyer_tupian_kong.setVisibility(View.GONE);
							asyncDataMbd(dataCart, id_gys);
							Log.e("ID值>>>", id_gys + "");
						}
					});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
						public void onClick(DialogInterface dialog, int which) {
							idBiaoshi = 0;
							dialog.dismiss();//响应事件
						}
					});
			// Not cancelable, so only the two buttons close the dialog, and each of them resets
			// idBiaoshi.
			builder.setCancelable(false);
			builder.show();//在按键响应事件中显示此对话框
		}
	}

	/**
	 * 商品的 金额 数量
	 * */
	public void layoutTextSet(List<MessageBeanDelete> data) {
		// Sums quantity and price times quantity over checked rows only. For example, rows (dj
		// 2.5, sl 3) and (dj 4, sl 1.5) give a quantity of 4.5 and an amount of 13.5; null or
		// empty data gives 0 for both.
		double sl_g = 0, je_g = 0;
		if (data != null && !data.isEmpty()) {
			for (int i = 0; i < data.size(); i++) {
				MessageBeanDelete mbd = data.get(i);
				if (mbd.yesAndNo) {
					je_g += (mbd.dj * mbd.sl);
					sl_g += mbd.sl;
				}
			}
		}
		
		/**判断商品数量是否为整数*/
		if (sl_g % 1 == 0) {
			buyer_test_sl.setText("商品数量：" + (int) sl_g);
		} else {
			buyer_test_sl.setText("商品数量：" + sl_g);
		}
		
		/**判断商品金额保存至两位小数*/
		if (je_g % 1 == 0) {
			buyer_test_je.setText("商品金额：￥" + (int) je_g);
		} else {
			buyer_test_je.setText("商品金额：￥" + Validation.JeShow(je_g, 2));
		}
	}

	/**
	 * 取出没有选中商品的SKU
	 * @param data
	 * @return
	 */
	public String allDeleteGoodItem(List<MessageBeanDelete> data) {
		// Joins the id_sku of unchecked rows, with a comma after each. For example, unchecked SKUs
		// 11 and 12 give "11,12,". An empty string means every row is checked.
		StringBuilder dataId_sku = new StringBuilder();
		for (int i = 0; i < data.size(); i++) {
			MessageBeanDelete delete = data.get(i);
			if (!delete.yesAndNo) {
				dataId_sku.append(delete.id_sku + ",");
			}
		}
		return dataId_sku.toString();
	}

	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.buyer_test_clear:
				//清空
				if (!cartAdapter.getData().isEmpty()) {
					// Confirming calls asyncClearList with sign 0 for the current supplier.
					dialNumberDialog("是否清空购物车?", 0, 0, 0, id_gys);
				} else {
					Toast.makeText(this, "购物车为空,无需清空", Toast.LENGTH_SHORT).show();
				}
				break;

			case R.id.buyer_test_gogo:
				//下单
				String skuList = allDeleteGoodItem(cartAdapter.getData());
				Log.e("传输内容", skuList);
				if (!cartAdapter.getData().isEmpty()) {

					// Reads the quantity back from the footer label, after the full-width colon,
					// so this depends on layoutTextSet's text format. A value of zero means no row
					// is checked.
					if (Double.valueOf(buyer_test_sl.getText().toString().trim().split("：")[1]) > 0) {
						// Unchecked rows are first deleted on the server with sign 2, whose
						// success opens the order screen. When every row is checked, the order
						// screen opens directly.
						if (!"".equals(skuList)) {
							asyncClearList(id_gys, skuList, 2, 0);
						} else {
							startActivity(new Intent(this, WriteOrderActivity.class)
									.putExtra("id_gys", id_gys)
									.putExtra("id_cgs", buyerId)
									.putExtra("sign_text", "独页"));
						}
					} else {
						Toast.makeText(this, "至少选择一件商品,才可下单", Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(this, "购物车为空,无法下单", Toast.LENGTH_SHORT).show();
				}
				break;

			default:
				break;
		}
	}

	/**
	 * 提示Dialog
	 * */
	public void dialNumberDialog(String number, final int position, final int sign, final long sku, final long id_gys) {
		// A confirm dialog: system_data only dismisses it, while sytem_password runs the action
		// for sign (0 clears the supplier's cart, 1 deletes sku at list position) and then
		// dismisses. Any other sign only dismisses it.
		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);

		dialog.setContentView(R.layout.sytem_dialog_ui);
		// Touching outside does not close the dialog.
		dialog.setCanceledOnTouchOutside(false);

		TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number);
		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		system_data.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				switch (sign) {
					case 0:
						asyncClearList(id_gys, "", 0, 0);
						break;
					case 1:
						asyncClearList(id_gys, sku + "", 1, position);
						break;
					default:
						break;
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * 异步清空购物车并且刷新布局
	 * @param sign:  0：意味着清空购物车
	 *  		  1：意味着删除商品
	 *  		  2：意味着下单
	 *
	 * @param item
	 */
	public void asyncClearList(final long id_gys, final String skuList, final int sign, final int item) {

		//提交服务器
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The body always carries id_gys. Signs 1 and 2 also add the buyer and skuList and share
		// the Delete endpoint, differing only in the success step below. Any other sign leaves the
		// endpoint suffix empty.
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(), ""),
				spf.getString(aat.getEncryptPassword(), ""), spf.getString("sessionid", ""), this);
		data.add(request);
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("id_gys", id_gys);
		String signTitle = "";
		String signUrl = "";
		switch (sign) {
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

			default:
				break;
		}
		String gsonHash = gson.toJson(hash);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(gsonHash);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		ProgressDialogUtil.showLoadingDialog(this, signTitle);

		AbstractAsyncWeb asyncWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url + signUrl, data) {
			public void result(String result) {
				Log.e("清空列表", result);
				String tishi = "";
				if (!"".equals(result)) {
					// The reply is parsed with the nested BuyerClearAndDelete type; on failure,
					// the first message entry is shown as a toast.
					BuyerClearAndDelete bcad = gson.fromJson(result, BuyerClearAndDelete.class);
					if (bcad.isSuccess()) {

						switch (sign) {
							case 0:
								// After clearing, the whole cart is reloaded, which also rebuilds
								// the supplier arrays.
								asyncLoadingList();//清空
								break;
							case 1:
								// Removes the row at the position passed to the dialog, then
								// recomputes the footer from the rows that remain.
								cartAdapter.getData().remove(item);//删除
								cartAdapter.notifyDataSetChanged();
								layoutTextSet(cartAdapter.getData());
								break;
							case 2://下单
								sign_Xiadan = 1;
								startActivity(new Intent(BuyerShopCarActivityTest.this, WriteOrderActivity.class)
										.putExtra("id_gys", id_gys)
										.putExtra("id_cgs", buyerId)
										.putExtra("sign_text", "独页"));
								break;
							default:
								break;
						}
					} else {
						tishi = bcad.getMessage()[0];
					}
				} else {
					tishi = "网络出现问题,请重试";
				}
				// The loading dialog is closed after every reply, success or not, before any
				// message toast.
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(tishi)) {
					Toast.makeText(BuyerShopCarActivityTest.this, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		};
		asyncWeb.execute();
	}

	/**
	 * Gson fills these fields by name, so the capitalised Message field must match the reply's
	 * key.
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

	public void onClickReturn() {
		finish();
	}

	/**
	 * Tapping the title's inquire text opens the supplier picker.
	 */
	public void onClickInquire() {
		showDialogSupplier();
	}

	/**
	 下拉刷新*/
	public void onRefresh() {
		// The empty-state view is hidden before reloading, because only a failure or empty result
		// shows it again.
		buyer_tupian_kong.setVisibility(View.GONE);
		asyncLoadingList();
	}

	protected void onResume() {
		super.onResume();
		// Image loading resumes while the screen is visible; onStop sets the fetcher to exit its
		// tasks early.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(false);
		}
	}

	protected void onStop() {
		super.onStop();
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(true);
		}
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Unlike onCreate, a missing "gys" extra gives 0 here, with no preference fallback, and
		// the cart is then reloaded for that ID.
		id_gys = intent.getLongExtra("gys", 0);
		buyer_tupian_kong.setVisibility(View.GONE);
		asyncLoadingList();

		String sign = intent.getStringExtra("sign");
		// Only a "刷新" sign triggers the "cn.jalvetra.ordergoods" broadcast.
		if ("刷新".equals(sign)) {
			Intent intentTwo = new Intent("cn.jalvetra.ordergoods");
			sendBroadcast(intentTwo);
		}

	}

}
