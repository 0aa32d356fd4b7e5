/*
 * Binds each cart line (a MessageBeanDelete) into a reused row that shows its name, code, unit
 * price, line total and picture, plus a selection checkbox, a delete button and a quantity
 * stepper. On every call, getView builds fresh OnCheckedChangeClazz and AddAndMinusOnCli objects,
 * which re-attach the row's click listeners so a recycled row always acts on its current item.
 * Ticking a box or changing a quantity posts a two-part request (session data plus a JSON body) to
 * ServiceGoodsCart/Save through AbstractAsyncWeb, and the callback either commits the change or
 * rolls the row back. Quantity changes pass through the shared httpDou field, and the
 * ShoppingCartFragment supplies Gson, preferences, the image fetcher and flags and is told of
 * changes via layoutTextSet.
 */
package cn.jalvetra.supplier.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.home.BuyerMainActivity;
import cn.jalvetra.buyer.home.ShoppingCartFragment;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivityTest;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.MessageBeanDelete;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.Validation;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/************************************************************************************
 * 购物车适配器
 */

public class FragmentShopCarAdapterTwo extends
		EOrderingAdapterFather<MessageBeanDelete> {

	/**
	 * Used for loading dialogs, toasts and request building, so the context given to the
	 * constructor must really be a BuyerMainActivity or the cast below fails.
	 */
	private BuyerMainActivity activity;
	/**
	 * The owning fragment, read for its preferences, Gson, image fetcher and the sign_Xiadan and
	 * pictureYesNo flags, and called back through layoutTextSet and dialNumberDialog.
	 */
	private ShoppingCartFragment bsca;

	public FragmentShopCarAdapterTwo(List<MessageBeanDelete> data,
			Context context, int layou, ShoppingCartFragment scf) {
		super(data, context, layou);
		this.activity = (BuyerMainActivity) context;
		this.bsca = scf;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MessageBeanDelete item = data.get(position);
		ViewHolder holder = null;
		// Standard holder reuse: findViewById runs only when a row is first inflated, and later
		// calls read the holder back from the view tag.
		if (convertView == null) {
			convertView = View.inflate(context, layou, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.time.setText(new StringBuilder().append(item.mc).append(item.gg)
				.toString());
		holder.shopcar_good_name.setText("编号：" + item.bm_Interface);
		// A whole unit price prints without decimals, e.g. dj = 12.0 gives "单价：￥12" followed by
		// the unit, while dj = 12.5 goes through Validation.JeShow with 2 places.
		if (item.dj % 1.0 == 0) {// 判断单价
			holder.shopcar_unit_price.setText("单价：￥" + (int) item.dj
					+ item.unit);
		} else {
			holder.shopcar_unit_price.setText("单价：￥"
					+ Validation.JeShow(item.dj, 2) + item.unit);
		}

		// Same rule for the line total sl * dj: sl = 4, dj = 2.5 gives 10.0 and prints "10", while
		// sl = 3, dj = 2.5 gives 7.5 and is formatted by JeShow.
		if ((item.sl * item.dj) % 1.0 == 0) {// 判断总价
			holder.shopcar_one_good_price
					.setText("总计：￥" + (int) (item.sl * item.dj));
		} else {
			holder.shopcar_one_good_price.setText("总计：￥"
					+ Validation.JeShow((item.sl * item.dj), 2));
		}

		// Deletion is handed to the fragment with this row's position and the item's id_sku and
		// id_gys; the adapter itself does not remove anything from data.
		holder.dilete_goods_test.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bsca.dialNumberDialog("是否删除此商品?", position, 1, item.id_sku,
						item.id_gys);
			}
		});

		String photo_min = item.photo;
		System.out.println("图片路径>>>>"+photo_min);
		// "".equals(null) is false, so a null photo passes the first test and is caught by the
		// second; either empty case falls back to the placeholder drawable.
		if (!"".equals(photo_min) && photo_min != null) {
			if (bsca.pictureYesNo) {
				bsca.mImageFetcher
						.loadImage(photo_min, holder.shopcar_short_img);
			} else {
				holder.shopcar_short_img
						.setImageResource(R.drawable.the_picture);
			}
		} else {
			holder.shopcar_short_img.setImageResource(R.drawable.the_picture);
		}

		// These objects are not stored; they live on as the click listeners they register, and
		// each call replaces the listeners the recycled row had before.
		new OnCheckedChangeClazz(item, holder.shopcar_short_chekbox);
		new AddAndMinusOnCli(holder.shopcar_goods_number, item,
				holder.shopcar_one_good_price);

		return convertView;

	}

	/******************************************************************
	 * 选中的商品添加到服务器
	 */

	class OnCheckedChangeClazz implements View.OnClickListener {

		private CheckBox shopcar_short_chekbox;
		private MessageBeanDelete item;

		public OnCheckedChangeClazz(MessageBeanDelete item,
				CheckBox shopcar_short_chekbox) {
			this.item = item;
			this.shopcar_short_chekbox = shopcar_short_chekbox;
			this.shopcar_short_chekbox.setOnClickListener(this);
			// The box listens for clicks rather than checked-state changes, so restoring the saved
			// state here does not fire onClick or a server request.
			this.shopcar_short_chekbox.setChecked(item.yesAndNo);
		}

		@Override
		public void onClick(View v) {
			CheckBox cb = (CheckBox) v;
			item.yesAndNo = cb.isChecked();
			// Only a tick, and only when the fragment's sign_Xiadan is 1, reaches the server;
			// unticking just updates the item and the fragment's totals.
			if (bsca.sign_Xiadan == 1 && item.yesAndNo) {
				asyncAddList();
			}
			bsca.layoutTextSet(data);
		}

		/**************************************************************
		 * 异步添加到服务器
		 */

		private void asyncAddList() {
			ProgressDialogUtil.showLoadingDialog(activity, "正在添加中....");
			// This local list shadows the adapter's data field, which is why the callback below
			// names FragmentShopCarAdapterTwo.this.data explicitly.
			List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
			RequestSignEntity request = NetWorkUtil.getRequest(bsca.spf
					.getString(bsca.aat.getEncryptAccount(), ""),
					bsca.spf.getString(
							bsca.aat.getEncryptPassword(), ""),
					bsca.spf.getString("sessionid", ""), activity);// 第一层请求数据
			data.add(request);

			// Hashtable throws on a null value, so id_sp, id_sku and id_gys must be set before
			// this runs.
			Hashtable<String, Object> hash = new Hashtable<String, Object>();
			hash.put("id_sp", item.id_sp);
			hash.put("id_sku", item.id_sku);
			hash.put("sl", item.sl);
			hash.put("id_gys", item.id_gys);
			String stringJson = bsca.gson.toJson(hash);
			RequestSignEntity requestTwo = new RequestSignEntity();
			requestTwo.setContent(stringJson);
			requestTwo.setTitle(StataicHttpEntiy.obj);
			data.add(requestTwo);
			new AbstractAsyncWeb(
					StataicHttpEntiy.Url + "ServiceGoodsCart/Save", data) {
				@Override
				public void result(String result) {
					Log.e("添加列表", result);
					String tishi = "";
					// An empty result is treated as a network failure; otherwise only an
					// unsuccessful reply yields a message, taken from the first entry of
					// getMessage().
					if (!"".equals(result)) {
						BuyerShopCarActivityTest.BuyerClearAndDelete bcad = bsca.gson.fromJson(result,
								BuyerShopCarActivityTest.BuyerClearAndDelete.class);
						if (!bcad.isSuccess()) {
							tishi = bcad.getMessage()[0];
						}
					} else {
						tishi = "网络出现问题,请重试";
					}
					ProgressDialogUtil.closeLoadingDialog();
					// Any message means failure: the tick is undone both on screen and in the
					// item, and the fragment recomputes from the full list.
					if (!"".equals(tishi)) {
						Toast.makeText(activity, tishi, Toast.LENGTH_SHORT)
								.show();
						shopcar_short_chekbox.setChecked(false);
						item.yesAndNo = false;
						bsca.layoutTextSet(FragmentShopCarAdapterTwo.this.data);// 操作失败后取消选中
					}
				}
			}.execute();
		}
	}

	/************************************************************************
	 * 加减商品
	 */

	class AddAndMinusOnCli implements View.OnClickListener {

		private TextView addText;
		private TextView minusText;
		private EditText addAndMinus;
		private TextView shopcar_one_good_price;
		private double unitPrice;
		private MessageBeanDelete scg;

		/**
		 * The view passed in is the row's quantity container, which holds the minus, plus and
		 * count widgets looked up here.
		 */
		public AddAndMinusOnCli(View view, MessageBeanDelete scg,
				TextView shopcar_one_good_price) {
			addText = (TextView) view.findViewById(R.id.good_number_up);
			addText.setOnClickListener(this);
			minusText = (TextView) view.findViewById(R.id.good_number_down);
			minusText.setOnClickListener(this);
			addAndMinus = (EditText) view.findViewById(R.id.good_count);
			addAndMinus.setOnClickListener(this);
			addAndMinus.setText(new StringBuilder()
					.append((int) (scg.sl)).toString());
			this.shopcar_one_good_price = shopcar_one_good_price;
			this.unitPrice = scg.dj;
			this.scg = scg;
			// With focus disabled, tapping the count field cannot open the keyboard; it fires
			// onClick instead, which opens the edit dialog.
			addAndMinus.setFocusable(false);
		}

		@Override
		public void onClick(View v) {

			// The current total is read back from the label by taking the text after "￥", e.g.
			// "总计：￥30" gives 30.0; this runs for every click, including a tap on the count field.
			double moneyG = Double.valueOf(shopcar_one_good_price.getText()
					.toString().trim().split("￥")[1].toString());
			switch (v.getId()) {
			case R.id.good_number_down:
				String tishi = "";
				String onePan = addAndMinus.getText().toString().trim();

				if (!"".equals(onePan) && onePan != null) {

					int doubleOne = Integer.valueOf(onePan);
					doubleOne--;
					int doubleGo = doubleOne;
					// Example with unitPrice 10 and total 30: a count of 3 becomes 2 and the total
					// shows JeShow(20, 2), while a count of 1 would drop to 0, so it stays "1"
					// with a warning and no request.
					if (!(doubleGo < 1)) {
						shopcar_one_good_price.setText("总计：￥"
								+ Validation.JeShow((moneyG - unitPrice), 2));
						onePan = new StringBuilder().append(doubleGo)
								.toString();
					} else {
						onePan = "1";
						tishi = "亲,订购数量不能小于1!";
					}
				} else {
					shopcar_one_good_price.setText("总计：￥"
							+ Validation.JeShow(unitPrice / 1.0, 2));
					onePan = "1";
				}

				// httpDou is the pending quantity shared by all rows, and asyncLoadingList reads
				// it as the value to send.
				httpDou = Double.valueOf(onePan);// 是为了把下次执行请求服务器使用
				addAndMinus.setText(onePan);
				addAndMinus.setSelection(onePan.length());// 光标到末尾
				// A non-empty warning means the quantity did not change, so no request is made.
				if ("".equals(tishi))
					asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
				else
					Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
				break;
			case R.id.good_number_up:
				String twoPan = addAndMinus.getText().toString().trim();

				// Example: a count of "3" becomes "4" and the total grows by one unit price; an
				// empty field becomes "1". The total shown here is provisional until the server
				// replies.
				if (!"".equals(twoPan) && twoPan != null) {
					int doubleOnes = Integer.valueOf(twoPan);
					twoPan = new StringBuilder().append(doubleOnes + 1).toString();
					shopcar_one_good_price.setText("总计：￥"
							+ Validation.JeShow((unitPrice + moneyG), 2));
				} else {
					twoPan = "1";
					shopcar_one_good_price.setText("总计：￥"
							+ Validation.JeShow(1 * unitPrice, 2));
				}
				httpDou = Double.valueOf(twoPan);// 是为了把下次执行请求服务器使用
				addAndMinus.setText(twoPan);
				addAndMinus.setSelection(twoPan.length());
				asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
				break;
			case R.id.good_count:
				addDialogMessage(scg, addAndMinus, shopcar_one_good_price)
						.show();
				break;
			default:
				break;
			}
		}
	}

	// 待提交到服务器的数量
	private double httpDou;

	// 弹出的数量修改框
	private Dialog addDialogMessage(final MessageBeanDelete scg,
			final EditText addAndMinus, final TextView shopcar_one_good_price) {
		// The dialog ignores outside touches, so it closes only through its cancel button or a
		// valid confirm.
		final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.goods_quantity_add_minus_dialog);
		dialog.setCanceledOnTouchOutside(false);

		final EditText diaglog_edit = (EditText) dialog
				.findViewById(R.id.good_count_subtract);
		// Starts from the row's current count, with the cursor at the end.
		String allText = addAndMinus.getText().toString().trim();
		diaglog_edit.setText(allText);
		diaglog_edit.setSelection(allText.length());
		TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
		dialog_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
				dialog.dismiss();
			}
		});
		TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
		dialog_ok.setText("确定");

		dialog_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = diaglog_edit.getText().toString().trim();
				// An empty field does nothing except hide the keyboard. A value below 1 shows a
				// toast and keeps the dialog open. The row's count field is not updated here; on
				// success notifyDataSetChanged redraws it from scg.sl.
				if (!"".equals(name) && name != null) {
					int whyItem = Integer.valueOf(name);
					if (whyItem >= 1) {
						httpDou = whyItem;
						asyncLoadingList(scg, addAndMinus,
								shopcar_one_good_price);// 提交服务器
						dialog.dismiss();
					} else {
						Toast.makeText(context, "Sorry!数量不能【小于<1】.",
								Toast.LENGTH_SHORT).show();
					}
				}
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);
			}
		});
		diaglog_edit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The check runs only when the cursor sits after the first character, so typing
				// "0" into an empty field turns it into "1". Setting the text re-enters this
				// watcher, but "1" hits the default case, so it does not loop.
				int editEnd = diaglog_edit.getSelectionEnd();// 光标结束位置
				switch (editEnd) {
				case 1:
					int sInt = Integer.valueOf(s.toString().trim());
					switch (sInt) {
					case 0:
						// 数量不能为0，改成1
						String textItem = "1";
						diaglog_edit.setText(textItem);
						diaglog_edit.setSelection(textItem.length());
						break;
					default:
						break;
					}
					break;
				default:
					break;
				}
			}
		});
		// 减少数量
		final TextView good_number_down_subtract = (TextView) dialog
				.findViewById(R.id.good_number_down_subtract);
		good_number_down_subtract.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String editString = diaglog_edit.getText().toString().trim();
				// An empty field counts as 0. A step that would reach 0 or below only shows a
				// toast, so "1" stays "1".
				if ("".equals(editString) || editString == null) {
					editString = "0";
				}
				int editInt = Integer.valueOf(editString);
				if (--editInt <= 0) {
					Toast.makeText(context, "Sorry!数量不能【小于<1】.",
							Toast.LENGTH_SHORT).show();
				} else {
					diaglog_edit.setText(String.valueOf(editInt));
					diaglog_edit.setSelection(String.valueOf(editInt).length());
				}
			}
		});

		// 增加数量
		final TextView good_number_up_subtract = (TextView) dialog
				.findViewById(R.id.good_number_up_subtract);
		good_number_up_subtract.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String editString = diaglog_edit.getText().toString().trim();
				// Empty counts as 0, so the first plus gives "1". Nothing is sent until the dialog
				// is confirmed.
				if ("".equals(editString) || editString == null) {
					editString = "0";
				}
				int editInt = Integer.valueOf(editString);
				editInt++;
				diaglog_edit.setText(String.valueOf(editInt));
				diaglog_edit.setSelection(String.valueOf(editInt).length());
			}
		});
		return dialog;
	}

	/**
	 * Gson target for the quantity reply; only the success field is read, and other JSON fields
	 * are ignored.
	 */
	class AdapterRelevance {
		private boolean success;

		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}

		public AdapterRelevance() {
		}
	}

	/**********************************************************
	 * 异步把数量改变提交到服务器(添加到购物车)
	 */
	private void asyncLoadingList(final MessageBeanDelete scg,
			final EditText addAndMinus, final TextView shopcar_one_good_price) {
		ProgressDialogUtil.showLoadingDialog(context, "改变数量中....");
		// Reads the shared pending quantity once, so a later click that changes httpDou before the
		// reply arrives cannot change what this request commits.
		final double requestSl = httpDou;

		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(bsca.spf
				.getString(bsca.aat.getEncryptAccount(), ""),
				bsca.spf.getString(
						bsca.aat.getEncryptPassword(), ""),
				bsca.spf.getString("sessionid", ""), activity);// 第一层请求数据
		data.add(request);

		// Same two-part request as a checkbox tick, but the quantity comes from the snapshot
		// rather than from scg.sl.
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("id_gys", scg.id_gys);
		hash.put("id_sp", scg.id_sp);
		hash.put("id_sku", scg.id_sku);
		hash.put("sl", requestSl);
		String gsonHash = bsca.gson.toJson(hash);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(gsonHash);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);
		new AbstractAsyncWeb(
				StataicHttpEntiy.Url + "ServiceGoodsCart/Save", data) {
			@Override
			public void result(String result) {
				Log.e("添加数量", result);

				String tishi;
				if (!"".equals(result)) {
					AdapterRelevance suppliersEachRequestResult = bsca.gson
							.fromJson(result, AdapterRelevance.class);
					if (suppliersEachRequestResult.isSuccess()) {
						System.out.println("取到的数量+" + requestSl);
						tishi = "数量改变成功!";
						// Only a successful reply changes the model; the redraw then rebuilds the
						// count and total from scg.sl * scg.dj.
						scg.sl = requestSl;
						bsca.layoutTextSet(FragmentShopCarAdapterTwo.this.data);
						notifyDataSetChanged();
					} else {
						tishi = "数量改变失败,请重试!";
						// Failure rolls the count and total back to the last committed scg.sl.
						// This label starts with "总：" rather than "总计：", which still splits on "￥"
						// in the click handler.
						addAndMinus.setText(new StringBuilder().append((int) scg.sl)
								.toString());
						shopcar_one_good_price.setText("总："
								+ "￥"
								+ Validation.JeShow((scg.sl * scg.dj), 2));
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
					addAndMinus.setText(new StringBuilder().append((int) scg.sl)
							.toString());
					shopcar_one_good_price.setText("总："
							+ "￥"
							+ Validation.JeShow((scg.sl * scg.dj), 2));
				}
				ProgressDialogUtil.closeLoadingDialog();
				// tishi is set on every path above, so a toast always follows the reply.
				if (!"".equals(tishi))
					Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
			}
		}.execute();
	}

	/**
	 * Returns the live list the adapter draws from, not a copy.
	 */
	public List<MessageBeanDelete> getData() {
		return data;
	}

	/****************************************************************************
	 * 列表项视图持有者
	 */

	class ViewHolder {

		public ImageView shopcar_short_img;
		public TextView time;// 商品名字
		public TextView shopcar_good_name;
		public TextView shopcar_unit_price;// 单价
		public TextView shopcar_one_good_price;// 总计
		public CheckBox shopcar_short_chekbox;
		public View shopcar_goods_number;
		public LinearLayout dilete_goods_test;

		/**
		 * The view ids do not match the field names: time is bound to shopcar_unit_name and shows
		 * mc followed by gg, while shopcar_good_name shows the bm_Interface code.
		 */
		ViewHolder(View view) {
			time = (TextView) view.findViewById(R.id.shopcar_unit_name);
			shopcar_good_name = (TextView) view
					.findViewById(R.id.shopcar_good_name);
			shopcar_unit_price = (TextView) view
					.findViewById(R.id.shopcar_unit_price);
			shopcar_one_good_price = (TextView) view
					.findViewById(R.id.shopcar_one_good_price);
			shopcar_short_chekbox = (CheckBox) view
					.findViewById(R.id.shopcar_short_chekbox);
			shopcar_short_img = (ImageView) view
					.findViewById(R.id.shopcar_short_img);
			shopcar_goods_number = view.findViewById(R.id.shopcar_goods_number);
			dilete_goods_test = (LinearLayout)view.findViewById(R.id.dilete_goods_test);
		}
	}
}
