/*
 * Adapter that fills a list of delivery addresses shown by ShippingAddressActivity, which it reads
 * and writes through shared fields (sege, spf, aat, gson, id_buyer, item). Each row shows the
 * recipient with a phone number and the joined address, and, unless the host's sege is "代客",
 * buttons to set the default, delete or edit. Set-default and delete both go through
 * asynchronousDefault, which posts a signed request and, on success, changes the shared data list
 * in place and redraws it. Edit hands the entity to ConfigureRecipientActivity for a result with
 * request code 2, after recording the row index in the host's item field.
 */
package cn.jalvetra.supplier.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.ConfigureRecipientActivity;
import cn.jalvetra.common.activity.ShippingAddressActivity;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.CorporateInformationEntity;
import cn.jalvetra.supplier.entity.CorporateInformationRelevance;
import cn.jalvetra.supplier.entity.DeliveryAddressEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.tool.NetWorkUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ShippingAddressAdapter extends EOrderingAdapterFather<DeliveryAddressEntity> {

	private ShippingAddressActivity sa;
	/**
	 * Row index of the most recently clicked delete button; the delete response callback reads
	 * this field rather than a captured value.
	 */
	private int positionTwo;

	public ShippingAddressAdapter(List<DeliveryAddressEntity> data,
			Context context, int layou) {
		super(data, context, layou);
		// The cast requires the context to be a ShippingAddressActivity, otherwise construction
		// throws ClassCastException.
		sa = (ShippingAddressActivity) context;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final DeliveryAddressEntity be = data.get(position);
		View view;
		ShippingAddress bank;
		// Recycled rows reuse the ShippingAddress holder stored as the view tag, so findViewById
		// runs only when a row is first inflated.
		if (convertView == null) {
			view = View.inflate(context, layou, null);
			bank = new ShippingAddress();
			bank.shipping_item_name = (TextView) view
					.findViewById(R.id.shipping_item_name);
			bank.shipping_item_site = (TextView) view
					.findViewById(R.id.shipping_item_site);
			bank.shipping_moren = (TextView) view
					.findViewById(R.id.shipping_moren);
			bank.shipping_compile = (TextView) view
					.findViewById(R.id.shipping_compile);
			bank.shipping_delete = (TextView) view
					.findViewById(R.id.shipping_delete);
			bank.shipping_linear = (LinearLayout) view
					.findViewById(R.id.shipping_linear);
			bank.shipping_linear_get = (LinearLayout) view
					.findViewById(R.id.shipping_linear_get);
			bank.shipping_view = view.findViewById(R.id.shipping_view);

			view.setTag(bank);
		} else {
			view = convertView;
			bank = (ShippingAddress) view.getTag();
		}

		if ("".equals(be.getPhone()) || be.getPhone() == null) { //如果手机号为空,就设置固定电话
			bank.shipping_item_name.setText(be.getShr() + "　　" + be.getTel());
		} else { //否则设置手机号
			bank.shipping_item_name.setText(be.getShr() + "　　" + be.getPhone());
		}

		// Each null address part becomes "" so the concatenation never shows the text "null".
		String province = be.getProvince_name();
		if (province == null) {
			province = "";
		}
		String city = be.getCity_name();
		if (city == null) {
			city = "";
		}
		String county = be.getCounty_name();
		if (county == null) {
			county = "";
		}
		String address = be.getAddress();
		if (address == null) {
			address = "";
		}

		bank.shipping_item_site.setText(province + city + county + address);

		// In "代客" mode the action bar and its divider are hidden and no click listeners are
		// attached.
		if ("代客".equals(sa.sege)) {
			bank.shipping_linear_get.setVisibility(View.GONE);
			bank.shipping_view.setVisibility(View.GONE);
		} else {
			// Rows are recycled, so a row hidden earlier in "代客" mode must be made visible again
			// here.
			if (bank.shipping_linear_get.getVisibility() == View.GONE) {
				bank.shipping_linear_get.setVisibility(View.VISIBLE);
			}

			if (bank.shipping_view.getVisibility() == View.GONE) {
				bank.shipping_view.setVisibility(View.VISIBLE);
			}

			// The default row gets the highlighted background and loses its delete button, so the
			// current default cannot be deleted from the list.
			if (be.getFlag_default() == 1) { // 1表示为默认地址，0不是默认地址
				Drawable daDrawable = context.getResources().getDrawable(
						R.drawable.the_default_address);
				daDrawable.setBounds(0, 0, daDrawable.getMinimumWidth(),
						daDrawable.getMinimumHeight());
				bank.shipping_moren.setCompoundDrawables(daDrawable, null,
						null, null);
				bank.shipping_moren.setText(" 默认地址");
				bank.shipping_moren.setTextColor(Color.rgb(14, 1, 254));
				bank.shipping_linear
						.setBackgroundResource(R.drawable.shipping_shap_item02);
				bank.shipping_delete.setVisibility(View.GONE);
			} else {
				Drawable daDrawable = context.getResources().getDrawable(
						R.drawable.set_as_default);
				daDrawable.setBounds(0, 0, daDrawable.getMinimumWidth(),
						daDrawable.getMinimumHeight());
				bank.shipping_moren.setCompoundDrawables(daDrawable, null,
						null, null);
				bank.shipping_moren.setText(" 设为默认");
				bank.shipping_moren.setTextColor(context.getResources()
						.getColor(R.color.tv_style_mid_color_xin));
				bank.shipping_linear
						.setBackgroundResource(R.drawable.shipping_shap_item01);
				// Delete must be re-shown because a recycled view may have come from the default
				// row.
				bank.shipping_delete.setVisibility(View.VISIBLE);
			}

			// 设为默认
			bank.shipping_moren.setOnClickListener(new OnClickListener() {

				// Mode 0 sends the entity's id_edit as id_user and passes the entity so the
				// callback can flag it as the default.
				@Override
				public void onClick(View v) {
					// 设为默认
					asynchronousDefault(be.getId_edit(), be.getId(), be, data, 0);
				}
			});

			// 删除地址
			bank.shipping_delete.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Stored before the dialog opens because the network callback removes the row
					// by this index.
					positionTwo = position;
					showDeleDialog("是否删除此地址?", be.getId(), data);

				}
			});
			// 编辑地址
			bank.shipping_compile.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							ConfigureRecipientActivity.class);
					intent.putExtra("be", be);
					intent.putExtra("identifying", 2);
					// The host uses item to find which row the edited result belongs to when
					// request code 2 returns.
					sa.item = position;
					sa.startActivityForResult(intent, 2);
					sa.overridePendingTransition(R.anim.activity_in_anim,
							R.anim.activity_out_anim);
				}
			});
		}

		return view;
	}

	class ShippingAddress {
		// 姓名,手机号
		private TextView shipping_item_name;
		// 地址
		private TextView shipping_item_site;
		private TextView shipping_moren;
		// 编辑
		private TextView shipping_compile;
		// 删除
		private TextView shipping_delete;
		private LinearLayout shipping_linear, shipping_linear_get;
		private View shipping_view;
	}

	/****
	 * 异步网络请求
	 */
	private void asynchronousDefault(final long id_edit, long id,
			final DeliveryAddressEntity be,
			final List<DeliveryAddressEntity> dataTwo, final int i) {
		// The request list always holds two entries: first a signed entity built from the stored
		// account, password and session id, then the JSON payload entity. Mode i is 0 for
		// set-default and 1 for delete; any other value leaves url and title empty.
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		RequestSignEntity request = NetWorkUtil.getRequest(sa.spf.getString(
				sa.aat.getEncryptAccount(), ""), sa.spf.getString(
				sa.aat.getEncryptPassword(), ""), sa.spf.getString(
				"sessionid", ""), sa);
		data.add(request);

		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("id", id);
		String url = "";
		String title = "";
		// Set-default also sends the buyer and user ids, while delete sends only the address id.
		if (i == 0) {
			cre.put("id_buyer", sa.id_buyer);
			cre.put("id_user", id_edit);
			url = "ServiceRecieverAddress/SettingDefault";
			title = "正在设置中....";
		} else if (i == 1) {// 删除
			url = "ServiceRecieverAddress/Delete";
			title = "正在删除中....";
		}
		String creGson = sa.gson.toJson(cre);

		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);

		// 显示提示框
		ProgressDialogUtil.showLoadingDialog(sa, title);
		// 执行异步网络更新
		new AbstractAsyncWeb(StataicHttpEntiy.Url + url, data) {

			@Override
			public void result(String result) {
				Log.e("默认值返回", result);
				String tishi = "";
				// An empty response is treated as a network failure and skips JSON parsing.
				if (!"".equals(result)) {
					AllResultObjectClass<CorporateInformationEntity> aoc = sa.gson
							.fromJson(result,
									CorporateInformationRelevance.class);
					// On success the list is changed locally instead of being reloaded from the
					// server.
					if (aoc.isSuccess()) {
						if (i == 0) {
							// Every entry is cleared first so exactly one address ends up flagged
							// as default after be is set below.
							for (int i = 0; i < dataTwo.size(); i++) {
								DeliveryAddressEntity bee = dataTwo.get(i);
								bee.setFlag_default((byte) 0);

							}
							if (be.getFlag_default() != 1) {
								be.setFlag_default((byte) 1);
							}
							tishi = "亲,设置默认地址成功!";
						} else if (i == 1) { 						// 删除
							// Removal is by the saved index, not by address id, so it depends on
							// positionTwo still pointing at the deleted row.
							dataTwo.remove(positionTwo);
							tishi = "亲,删除地址成功!";
						}

						// 更新当前的值
						notifyDataSetChanged();
					} else {
						// On a server-side failure the first message in the response is shown as
						// the toast.
						tishi = aoc.getMessage().get(0);
					}

				} else {
					tishi = "访问网路失败,请重试!";
				}

				// The loading dialog is closed on every path before any toast is shown.
				ProgressDialogUtil.closeLoadingDialog();
				if (!"".equals(tishi)) {
					Toast.makeText(context, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();

	}

	/***
	 * 删除地址
	 * 
	 * @param number
	 */
	private void showDeleDialog(String number, final long l,
			final List<DeliveryAddressEntity> data) {
		// Confirmation dialog for deleting: number is the prompt text and l is the address id to
		// delete.
		final Dialog dialog = new Dialog(context, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number = (TextView) dialog
				.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number);

		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		// The system_data view only dismisses the dialog, so nothing is sent.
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
				// The delete path never reads the entity, so null is passed; id_edit 0 is also
				// unused in mode 1.
				asynchronousDefault(0, l, null, data, 1);
				dialog.dismiss();

			}
		});

		dialog.show();

	}

}
