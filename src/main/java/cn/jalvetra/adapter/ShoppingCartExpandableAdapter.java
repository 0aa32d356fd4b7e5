/*
 * Shows a shopping cart as an expandable list whose groups are suppliers and whose children are
 * goods, and keeps each item's quantity in step with the server. getChildView binds each goods row
 * and attaches an AddAndMinusOnCli to its quantity controls. A plus, minus or typed entry writes
 * the shared fields httpDou and httpDelta and then calls asyncLoadingList, which posts the new
 * quantity and, on failure, restores the row and takes the delta back out of the activity's
 * sizeMoney. The delete button opens deleteDialog, whose confirm calls asyncDeleteList, and the
 * child is removed locally only after the server reports success. The ExpandableListViewGo header
 * callbacks report a pinned-header state for each position and keep a status map per group.
 */
package cn.jalvetra.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerShopCarActivity;
import cn.jalvetra.activity.GoodsDetailsActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.GoodsDetailRequestEntity;
import cn.jalvetra.bean.MessageBeanDelete;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.ShoppingCartGoods;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ExpandableListViewGo;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Adds the pinned-header callbacks of ExpandableListViewGo to the usual group and child binding.
 */
public class ShoppingCartExpandableAdapter extends BaseExpandableListAdapter
		implements ExpandableListViewGo.HeaderFromAdapter {

	/**
	 * Group list; each entry's getChildData list holds the child rows, and deletes remove from it
	 * in place.
	 */
	private List<ShoppingCartSupplier> beData;
	/**
	 * Kept as the concrete activity because the adapter reads and writes its buyerId, sizeMoney,
	 * pictureYesNo, handler and account entity.
	 */
	private BuyerShopCarActivity context;
	/**
	 * Quantity the next save request sends; the click and dialog handlers write it just before
	 * each asyncLoadingList call.
	 */
	private double httpDou;
	/**
	 * Amount added to the activity's sizeMoney for the save in flight, taken back if it fails.
	 */
	private double httpDelta;
	/**
	 * Status per group position, filled by setGroupClickStatus; a position never set reads back as
	 * 0.
	 */
	@SuppressLint("UseSparseArrays")
	private SparseArray<Integer> groupStatusMap = new SparseArray<Integer>();
	private ExpandableListViewGo listView;

	/**
	 * The context must be a BuyerShopCarActivity, since the constructor casts it and the cast
	 * throws otherwise.
	 */
	public ShoppingCartExpandableAdapter(List<ShoppingCartSupplier> beData,
			Context context, ExpandableListViewGo listView) {
		super();
		this.beData = beData;
		this.context = (BuyerShopCarActivity) context;
		this.listView = listView;
		LogUtils.e("二级目录", beData.toString());
	}

	/**
	 * 获取组的数量
	 */
	@Override
	public int getGroupCount() {
		return beData.size();
	}

	/**
	 * 根据groupPosition返回该position对应的group数据
	 */
	@Override
	public Object getGroup(int groupPosition) {
		return beData.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions and hasStableIds returns false, so ids shift when groups or
		// children are removed.
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ShoppingCartSupplier groupName = beData.get(groupPosition);

		ViewHolder viewHolder;
		// Views are inflated and looked up only for a new row; a recycled row reuses the holder
		// stored as its tag.
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_list_shopping_cart_group, null);
			viewHolder = new ViewHolder();

			viewHolder.tv_customer_item_order = (TextView) convertView
					.findViewById(R.id.tv_customer_item_order);
			viewHolder.tv_customer_item_money = (TextView) convertView
					.findViewById(R.id.tv_customer_item_money);
			viewHolder.tv_customer_item_number = (TextView) convertView
					.findViewById(R.id.tv_customer_item_number);
			viewHolder.btn_customer_item_buy = (Button) convertView
					.findViewById(R.id.btn_customer_item_one_buy);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Only the order title is filled; the money, number and buy views are looked up but not
		// set here.
		viewHolder.tv_customer_item_order.setText(groupName.getName());

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return beData.get(groupPosition).getChildData().size();// 子的总数量from数据源
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return beData.get(groupPosition).getChildData().get(childPosition);
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// The row's item is final so the listeners created below capture the item bound in this
		// call.
		final MessageBeanDelete me = beData.get(
				groupPosition).getChildData().get(childPosition);
		MessageExpandableTwo met;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.item_list_shopping_cart_child, null);

			met = new MessageExpandableTwo();
			met.shopcar_good_name = (TextView) convertView
					.findViewById(R.id.shopcar_good_name);// 商品名称

			met.shopcar_unit_name = (TextView) convertView
					.findViewById(R.id.shopcar_unit_name);// 单位名称

			met.shopcar_good_wrap_type = (TextView) convertView
					.findViewById(R.id.shopcar_good_wrap_type);// 商品规格

			met.shopcar_unit_price = (TextView) convertView
					.findViewById(R.id.shopcar_unit_price);// 商品的单价
			met.shopcar_one_good_price = (TextView) convertView
					.findViewById(R.id.shopcar_one_good_price);// 每个商品的总价
			met.shopcar_total_price_label = (TextView) convertView
					.findViewById(R.id.shopcar_total_price_label);// 总数量标签
			met.shopcar_total_price = (TextView) convertView
					.findViewById(R.id.shopcar_total_price);// 总价
			met.shopcar_go_account = (TextView) convertView
					.findViewById(R.id.shopcar_go_account);// 去结算

			met.shopcar_short_img = (ImageView) convertView
					.findViewById(R.id.shopcar_short_img);

			met.shopcar_goods_number = convertView
					.findViewById(R.id.shopcar_goods_number);
			met.dhy_relative = (RelativeLayout) convertView
					.findViewById(R.id.dhy_relative);
			met.delete = (ImageButton) convertView.findViewById(R.id.delete);

			met.buyer_shopcar_bottombar = (RelativeLayout) convertView
					.findViewById(R.id.buyer_shopcar_bottombar);

			convertView.setTag(met);
		} else {
			met = (MessageExpandableTwo) convertView.getTag();
		}

		// Listeners are set again on every bind, replacing those left on a recycled row, so clicks
		// act on the item now shown.
		met.dhy_relative.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GoodsDetailRequestEntity gdre = new GoodsDetailRequestEntity();
				// The detail screen gets the goods id, the activity's buyer id and the supplier
				// id, plus sku and supplier as separate extras.
				gdre.setId(me.getId_sp());// 商品id
				gdre.setId_cgs(context.buyerId);
				gdre.setId_gys(me.getId_gys());

				Intent intent = new Intent(context, GoodsDetailsActivity.class);
				intent.putExtra("goodsEntity", gdre);
				intent.putExtra("sku", me.getId_sku());// SKU
				intent.putExtra("gys", me.getId_gys());// 供应商

				context.startActivity(intent);
			}
		});
		met.shopcar_good_name.setText(me.getBm_Interface());// 商品名称
		// A null name is shown as empty text.
		String mc = me.getMc();
		if (mc == null) {
			mc = "";
		}
		if (me.getBm_Interface() != null) {
			met.shopcar_unit_name.setText("【" + me.getBm_Interface() + "】 " + mc);
		} else {
			met.shopcar_unit_name.setText(mc);
		}

		// The specification is hidden when null or empty and made visible otherwise, since a
		// recycled row may have hidden it.
		if (me.getGg() == null || me.getGg().equals("")) {
			met.shopcar_good_wrap_type.setVisibility(View.GONE);
		} else {
			met.shopcar_good_wrap_type.setVisibility(View.VISIBLE);
			met.shopcar_good_wrap_type.setText(me.getGg()); // 商品规格
		}
		met.shopcar_unit_price.setText("单价 ： "
				+ Validation.JeShow(me.getDj(), 2));// 商品单价

		// AddAndMinusOnCli later reads this text back by splitting on ￥ and parsing what follows,
		// so the text must keep exactly one ￥ before the amount; sl 4 and dj 2.5 give an amount of
		// 10.
		met.shopcar_one_good_price.setText("金额 ： ￥"
				+ Validation.JeShow(me.getSl() * me.getDj(), 2));// 每个商品的总价

		met.delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteDialog("是否删除?", me, groupPosition, childPosition);
			}
		});

		// Only a group's last child shows the bottom bar; with 3 children only childPosition 2
		// shows it, labelled with 3.
		List<MessageBeanDelete> listSc = beData.get(groupPosition)
				.getChildData();

		int size = listSc.size();

		if ((size - 1) == childPosition) {
			met.buyer_shopcar_bottombar.setVisibility(View.VISIBLE);

			met.shopcar_total_price_label.setText("总数量:(" + size + ")");

		} else {
			met.buyer_shopcar_bottombar.setVisibility(View.GONE);
		}
		// Binds the plus, minus and count views inside the quantity layout to this item; no
		// reference is kept here because those views hold the object as their listener.
		new AddAndMinusOnCli(met.shopcar_goods_number, me,
				met.shopcar_one_good_price);

		String photo_min = me.getPhoto();

		LogUtils.d("图片路径>>>>" + photo_min);
		// A null or empty path, or the activity's pictureYesNo flag off, gives the default
		// drawable; setting it also replaces any picture left on a recycled row.
		if ("".equals(photo_min) || photo_min == null) {
			met.shopcar_short_img
					.setImageResource(R.drawable.default_image);// 默认图片
		} else {

			if (context.pictureYesNo) {
				Picasso.with(context).load(photo_min)
						.into(met.shopcar_short_img);
			} else {
				met.shopcar_short_img
						.setImageResource(R.drawable.default_image);// 默认图片
			}

		}

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * 0: 隐藏, 1: 显示, 2: 被推上去
	 */
	@Override
	public int getHeaderState(int groupPosition, int childPosition) {
		// Returns 0 for hidden, 1 for shown and 2 for pushed up; a group of -1 means no group is
		// at the top.
		if (groupPosition == -1) {
			return 0;
		}
		int childCount = getChildrenCount(groupPosition);
		// The last child is tested first, so for a group with no children childPosition -1 returns
		// 2, because childCount - 1 is also -1. With 3 children, childPosition 2 gives 2,
		// childPosition -1 on a collapsed group gives 0, and anything else gives 1.
		if (childPosition == childCount - 1) {
			return 2;
		}

		else if (childPosition == -1
				&& !listView.isGroupExpanded(groupPosition)) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public void configureHeader(View header, int groupPosition,
			int childPosition, int alpha) {
		// The pinned header shows the company name of the group at the given position; alpha is
		// not used.
		ShoppingCartSupplier groupData = (ShoppingCartSupplier) getGroup(groupPosition);

		TextView ourItem = ((TextView) header
				.findViewById(R.id.tv_customer_item_order));

		ourItem.setText(groupData.getCompanyname());

	}

	@Override
	public void setGroupClickStatus(int groupPosition, int status) {
		groupStatusMap.put(groupPosition, status);
	}

	@Override
	public int getGroupClickStatus(int groupPosition) {
		// The key check comes first because SparseArray.get returns null for a missing key, and
		// unboxing null into int would throw.
		if (groupStatusMap.indexOfKey(groupPosition) >= 0) {
			return groupStatusMap.get(groupPosition);
		} else {
			return 0;
		}
	}

	/**
	 * Replaces the list reference only and does not call notifyDataSetChanged.
	 */
	public void setData(List<ShoppingCartSupplier> beData) {
		this.beData = beData;
	}

	/**
	 * 保存商品数量的网络请求
	 */
	private void asyncLoadingList(final ShoppingCartGoods scg,
			final EditText addAndMinus, final TextView shopcar_one_good_price) {

		// Sends httpDou, as it is at this call, as the new quantity. The first entry is the account entity and the second
		// is the payload. The progress dialog is closed on every branch.
		ProgressDialogUtil.show(context, "正在添加中....");
		// The shared fields are copied into finals because another click can overwrite httpDou and
		// httpDelta before this response arrives; the callback then applies or reverses the values
		// this request was sent with.
		final double requestSl = httpDou;
		final double requestDelta = httpDelta;
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		data.add(context.getAccountEntity());
		// The payload is a JSON object holding the item's supplier, goods and sku ids plus the new
		// quantity sl.
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		hash.put("id_gys", scg.getId_gys());
		hash.put("id_sp", scg.getId_sp());
		hash.put("id_sku", scg.getId_sku());
		hash.put("sl", requestSl);
		String gsonHash = JSON.toJSONString(hash);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(gsonHash);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);

		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsCart/Save",
				data) {

			@Override
			public void result(String result) {
				LogUtils.e("添加数量", result);
				String tishi;
				// An empty result string is treated as a network failure.
				if (!"".equals(result)) {
					AdapterRelevance suppliersEachRequestResult = JsonUtils
							.fromJson(result, AdapterRelevance.class);
					if (suppliersEachRequestResult.isSuccess()) {

						LogUtils.d("取到的数量+" + requestSl);
						tishi = "数量增加成功!";
						// On success the item's sl takes the sent quantity and the list is
						// rebound, so every row reads the updated data.
						scg.setSl(requestSl);
						// 刷新数据
						notifyDataSetChanged();

					} else {
						// On a rejected save the row is restored from scg's sl, which still holds
						// the last saved quantity, and requestDelta is subtracted from sizeMoney;
						// if a plus click with dj 2.5 had added 2.5, failure takes 2.5 back off.
						tishi = "数量增加失败,请重试!";
						addAndMinus.setText("" + (int) scg.getSl());
						shopcar_one_good_price.setText("￥"
								+ Validation.JeShow(scg.getSl() * scg.getDj(),
										2));
						context.sizeMoney = context.sizeMoney - requestDelta;
						context.handler.sendEmptyMessage(2);

					}
				} else {
					// Same rollback as a rejected save, used when no response body came back.
					tishi = "访问网络出现问题,请重试!";
					addAndMinus.setText("" + (int) scg.getSl());
					shopcar_one_good_price.setText("￥"
							+ Validation.JeShow(scg.getSl() * scg.getDj(), 2));
					context.sizeMoney = context.sizeMoney - requestDelta;
					context.handler.sendEmptyMessage(2);

				}

				// Every branch above sets a non-empty message, so the progress dialog closes and a
				// toast appears for each response.
				ProgressDialogUtil.close();

				if (!"".equals(tishi)) {
					Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	/**
	 * 商品数量加减
	 */
	class AddAndMinusOnCli implements OnClickListener {
		/**
		 * Unit price copied once at construction and used for every price step of this row.
		 */
		private double dj;// 商品单价
		private ImageView addText, minusText;
		private EditText addAndMinus;
		private ShoppingCartGoods scg;
		private TextView shopcar_one_good_price;

		/**
		 * view is the quantity layout holding the plus and minus images and the count field, and
		 * all three get this object as their listener.
		 */
		public AddAndMinusOnCli(View view, ShoppingCartGoods scg,
				TextView shopcar_one_good_price) {
			super();

			// 商品加
			addText = (ImageView) view.findViewById(R.id.good_number_up);
			addText.setOnClickListener(this);

			// 商品减
			minusText = (ImageView) view.findViewById(R.id.good_number_down);
			minusText.setOnClickListener(this);

			// 商品数量
			addAndMinus = (EditText) view.findViewById(R.id.good_count);
			addAndMinus.setOnClickListener(this);

			addAndMinus.setText("" + (int) scg.getSl());

			this.shopcar_one_good_price = shopcar_one_good_price;
			dj = scg.getDj();
			this.scg = scg;

			// The count field is not focusable, so a tap reaches onClick and opens the entry
			// dialog instead of editing in place.
			addAndMinus.setFocusable(false);

		}

		@Override
		public void onClick(View v) {

			double t = 0;
			// Reset on each click so the branches that leave sizeMoney unchanged, the empty field
			// and the floor at 1, send a zero delta.
			httpDelta = 0;

			// Reads the current line amount back from the price text by taking the part after ￥;
			// if the text ends in ￥10.00, moneyG is 10.0.
			double moneyG = Double
					.valueOf(shopcar_one_good_price.getText().toString().trim()
							.split("￥")[1].toString());

			switch (v.getId()) {
			case R.id.good_number_up:

				String twoPan = addAndMinus.getText().toString().trim();

				if (!"".equals(twoPan) && twoPan != null) {

					// Plus adds one to the shown count and one unit price to both the line amount
					// and sizeMoney; count 4, dj 2.5 and moneyG 10.0 give count 5, amount 12.5 and
					// httpDelta 2.5.
					int doubleTwo = Integer.valueOf(twoPan);
					twoPan = "" + (doubleTwo + 1);
					t = dj + moneyG;
					shopcar_one_good_price.setText("￥"
							+ Validation.JeShow(t, 2));

					context.sizeMoney = context.sizeMoney + dj;
					httpDelta = dj;
				} else {

					// An empty field becomes 1 with amount dj and leaves sizeMoney unchanged.
					twoPan = "1";
					t = (1 * dj);
					shopcar_one_good_price.setText("￥"
							+ Validation.JeShow(t, 2));
				}

				// httpDou has to be set before asyncLoadingList, which copies it at the start of
				// the call.
				httpDou = Double.valueOf(twoPan);
				addAndMinus.setText(twoPan);
				addAndMinus.setSelection(twoPan.length());
				asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);

				break;
			case R.id.good_number_down:

				t = 0;

				String onePan = addAndMinus.getText().toString().trim();

				if (!"".equals(onePan) && onePan != null) {
					int doubleOne = Integer.valueOf(onePan);
					int doubleGo = doubleOne - 1;

					// Minus stops at 1: at count 1 the field stays 1 with a toast and no money
					// change, and the save is still sent with sl 1.
					if (doubleGo < 1) {
						// 数量不能小于1, 保持为1
						onePan = "1";

						Toast.makeText(context, "亲,订购数量不能小于1!",
								Toast.LENGTH_SHORT).show();

					} else {
						// Otherwise the amount and sizeMoney each drop by dj and httpDelta is -dj,
						// so a failed save adds dj back; count 5, moneyG 12.5 and dj 2.5 give
						// count 4 and amount 10.0.
						t = moneyG - dj;
						shopcar_one_good_price.setText("￥"
								+ Validation.JeShow(t, 2));
						context.sizeMoney = context.sizeMoney - dj;
						httpDelta = -dj;

						onePan = "" + doubleGo;

					}

				} else {
					onePan = "1";
					t = (dj / 1);
					shopcar_one_good_price.setText("￥"
							+ Validation.JeShow(t, 2));
				}
				httpDou = Double.valueOf(onePan);
				addAndMinus.setText(onePan);
				addAndMinus.setSelection(onePan.length());

				asyncLoadingList(scg, addAndMinus, shopcar_one_good_price);
				break;

			// A tap on the count field only opens the dialog; any save comes from its confirm
			// button.
			case R.id.good_count:

				// 输入数量

				addDialogMessage(scg, addAndMinus, shopcar_one_good_price)
						.show();

				break;

			default:
				break;
			}

			// Message 2 goes to the activity handler after every click, the floor-at-1 and dialog
			// cases included, and before any save response arrives.
			context.handler.sendEmptyMessage(2);
		}
	}

	/**
	 * Builds the manual quantity dialog prefilled with the current count; the caller shows it.
	 */
	private Dialog addDialogMessage(final ShoppingCartGoods scg,
			final EditText addAndMinus, final TextView shopcar_one_good_price) {

		final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);

		dialog.setContentView(R.layout.add_dialog_message);// 设置页面
		dialog.setCanceledOnTouchOutside(false);
		final EditText diaglog_edit = (EditText) dialog
				.findViewById(R.id.diaglog_edit_dialog);// 输入框id
		diaglog_edit.setHint("请输入商品数量");
		// The number input type limits the keyboard to digits, and the parse below still catches
		// text that is not an int.
		diaglog_edit.setInputType(InputType.TYPE_CLASS_NUMBER);

		diaglog_edit
				.setText(addAndMinus.getText().toString().trim());
		diaglog_edit.setSelection(addAndMinus.getText().toString().trim()
				.length());

		TextView dhy_dialog_title_tv = (TextView) dialog
				.findViewById(R.id.dhy_dialog_title_tv);
		dhy_dialog_title_tv.setText("添加数量");

		// 取消按钮
		TextView dialog_no = (TextView) dialog.findViewById(R.id.dialog_no);
		// Cancel hides the keyboard and dismisses without any request.
		dialog_no.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);

				dialog.dismiss();
			}
		});

		// 确认按钮
		TextView dialog_ok = (TextView) dialog.findViewById(R.id.dialog_ok);
		dialog_ok.setText("确定");
		dialog_ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String name = diaglog_edit.getText().toString().trim();

				// Empty text just dismisses with no request; text that fails to parse shows a
				// toast and returns early, leaving the dialog open and skipping the keyboard hide
				// below.
				if ("".equals(name) || name == null) {

					dialog.dismiss();
				} else {
					int whyItem;
					try {
						whyItem = Integer.valueOf(name);
					} catch (NumberFormatException e) {
						Toast.makeText(context, "请输入正确的数量",
								Toast.LENGTH_SHORT).show();
						return;
					}

					// Values below 1 show a toast and keep the dialog open.
					if (whyItem < 1) {
						Toast.makeText(context, "Sorry!数量不能【小于<1】.",
								Toast.LENGTH_SHORT).show();

					} else {

						// A typed quantity is sent with zero delta because sizeMoney was not
						// adjusted for it, so a failed save has nothing to take back; the row
						// keeps its old count until a successful save rebinds the list.
						httpDou = whyItem;
						httpDelta = 0;
						asyncLoadingList(scg, addAndMinus,
								shopcar_one_good_price);

						dialog.dismiss();
					}

				}
				// The keyboard is hidden after the empty, below-1 and valid branches alike.
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(diaglog_edit.getWindowToken(), 0);

			}
		});

		return dialog;
	}

	/**
	 * 删除确认对话框
	 * 
	 * @param number 提示文字
	 */
	private void deleteDialog(String number,
			final ShoppingCartGoods scg, final int itemOne, final int itemTwo) {
		// In this dialog the system_data view only dismisses, while the sytem_password view starts
		// the delete.
		final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);

		dialog.setContentView(R.layout.sytem_dialog_ui);// 设置页面
		dialog.setCanceledOnTouchOutside(false);
		final TextView sysytem_dialog_number = (TextView) dialog
				.findViewById(R.id.sysytem_dialog_number);// 提示文字

		sysytem_dialog_number.setText(number);

		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		system_data.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		TextView sytem_password = (TextView) dialog
				.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends only this row's supplier id and its sku id as a string, with the group and
				// child positions captured when the row was bound.
				asyncDeleteList(scg.getId_gys(), itemOne, itemTwo, scg.getId_sku() + "");

				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * scg here is the supplier id, not an item.
	 */
	private void asyncDeleteList(long scg, final int itemOne, final int itemTwo, String dataSign) {

		ProgressDialogUtil.show(context, "正在删除中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		data.add(context.getAccountEntity());
		Hashtable<String, Object> hash = new Hashtable<String, Object>();
		// The payload carries the supplier id, the activity's buyer id and skuList holding the
		// single sku string.
		hash.put("id_gys", scg);
		hash.put("id_buyer",context.buyerId);
		hash.put("skuList", dataSign);
		String gsonHash = JSON.toJSONString(hash);
		RequestSignEntity requestTwo = new RequestSignEntity();
		requestTwo.setContent(gsonHash);
		requestTwo.setTitle(StataicHttpEntiy.obj);
		data.add(requestTwo);

		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceGoodsCart/Delete",
				data) {

			@Override
			public void result(String result) {
				LogUtils.e("删除商品", result);
				String tishi;

				if (!"".equals(result)) {
					AdapterRelevance suppliersEachRequestResult = JsonUtils
							.fromJson(result, AdapterRelevance.class);

					if (suppliersEachRequestResult.isSuccess()) {
						tishi = "商品删除成功";

						// The child is removed locally only after the server reports success, then
						// the list rebinds; on failure the data is left untouched.
						beData.get(itemOne).getChildData().remove(itemTwo);
						notifyDataSetChanged();

					} else {
						tishi = "Sorry!删除失败,请重试";
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}

				ProgressDialogUtil.close();

				if (!"".equals(tishi)) {
					Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
				}

			}
		}.execute();
	}

	/**
	 * Holder cached as the child row's tag, so rebinds skip the view lookups.
	 */
	class MessageExpandableTwo {
		// 商品图片
		ImageView shopcar_short_img;

		// 商品名称
		TextView shopcar_good_name;

		TextView shopcar_unit_name;// 单位名称

		// 商品规格
		TextView shopcar_good_wrap_type;

		// 每个商品的总价
		TextView shopcar_one_good_price;

		// 单价
		TextView shopcar_unit_price;

		// 总数量标签
		TextView shopcar_total_price_label;

		// 商品的总价
		TextView shopcar_total_price;

		// 结算
		TextView shopcar_go_account;

		// 每条的删除按钮
		ImageView delete;

		/**
		 * The quantity layout passed to AddAndMinusOnCli, which finds the plus, minus and count
		 * views inside it.
		 */
		View shopcar_goods_number;

		RelativeLayout buyer_shopcar_bottombar;

		RelativeLayout dhy_relative;

	}

	/**
	 * Holder cached as the group row's tag.
	 */
	class ViewHolder {
		TextView tv_customer_item_order;
		TextView tv_customer_item_money;// 总金额
		TextView tv_customer_item_number;// 商品总数量
		Button btn_customer_item_buy;// 一键订购
	}

	/**
	 * Result type for both save and delete responses; only success is read from it.
	 */
	class AdapterRelevance {
		private boolean success;

		public AdapterRelevance() {
			super();
		}

		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}

	}

}
