/*
 * Renders each shipping record of DeliveryRecordsActivity as a list row whose titles, dates,
 * buttons and nested goods list depend on the record's flag_state and on whether the activity's
 * sign is "销售". getView picks a branch of a switch over that state, fills the holder's views, and
 * builds an IssuanceRecordsThree that feeds a new expandable adapter for the goods. Button clicks
 * go through onClickShouHuo, which dispatches on the button's text to launch an activity with
 * request code 3, or to open a dialog that posts to the Confirm service. The adapter reads and
 * writes the hosting activity's fields directly.
 */
package cn.jalvetra.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.DeliveryRecordsActivity;
import cn.jalvetra.activity.IssuanceMessageActivity;
import cn.jalvetra.activity.IssuanceMessageEditActivity;
import cn.jalvetra.activity.LogisticsDetailsActivity;
import cn.jalvetra.activity.WarehouseOutInspectionActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.EXWarehouseAuditTransmit;
import cn.jalvetra.bean.IssuanceRecordsOne;
import cn.jalvetra.bean.IssuanceRecordsOneTwo;
import cn.jalvetra.bean.IssuanceRecordsThree;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;
import cn.jalvetra.widget.TestExpandableList;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class IssuanceRecordsAdapter extends MyBaseAdapter<IssuanceRecordsOne> {

	/**
	 * The same object as context, typed so the adapter can read the activity's sign, dh, id_user,
	 * id_cgs, id_gys and isPartnerSendOut, and call its helpers.
	 */
	private DeliveryRecordsActivity mActivity;

	/**
	 * The context must be a DeliveryRecordsActivity; any other context makes the cast throw
	 * ClassCastException.
	 */
	public IssuanceRecordsAdapter(List<IssuanceRecordsOne> data, Context context, int layout) {
		super(data, context, layout);
		mActivity = (DeliveryRecordsActivity) context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final IssuanceRecordsOne be = data.get(position);
		// The switch below fills irt and hands it to the goods adapter; state -2 and unlisted
		// states leave it with its defaults.
		final IssuanceRecordsThree irt = new IssuanceRecordsThree();
		ViewHolder holder;
		// A new row gets a holder: its constructor binds queryOrder and editOrder through
		// ButterKnife, and the other views are looked up here. The holder is kept on the view's
		// tag for reuse.
		if (convertView == null) {
			convertView = View.inflate(context, layout, null);
			holder = new ViewHolder(convertView);
			holder.issuance_state_title = (TextView) convertView.findViewById(R.id.issuance_state_title);
			holder.issuance_state_one = (TextView) convertView.findViewById(R.id.issuance_state_one);
			holder.issuance_all_shipments = (TextView) convertView.findViewById(R.id.issuance_all_shipments);
			holder.issuance_all_number = (TextView) convertView.findViewById(R.id.issuance_all_number);
			holder.issuance_all_number_date = (TextView) convertView.findViewById(R.id.issuance_all_number_date);
			holder.issuance_all_logistics_date = (TextView) convertView.findViewById(R.id.issuance_all_logistics_date);
			holder.issuance_all_stata = (TextView) convertView.findViewById(R.id.issuance_all_state);
			holder.issuance_state_two = (TextView) convertView.findViewById(R.id.issuance_state_two);
			holder.issuance_state = (LinearLayout) convertView.findViewById(R.id.issuance_state);
			holder.issuance_all_linear = (LinearLayout) convertView.findViewById(R.id.issuance_all_linear);
			holder.issuance_details_two = (TestExpandableList) convertView.findViewById(R.id.issuance_details_two);
			holder.test_yincang_view = convertView.findViewById(R.id.test_yincang_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Recycled rows keep whatever a previous record set, so these four views are reset first.
		// Only some branches change them again; for example, queryOrder and editOrder become
		// visible only in state 70.
		holder.queryOrder.setVisibility(View.GONE);
		holder.editOrder.setVisibility(View.GONE);
		holder.issuance_details_two.setVisibility(View.VISIBLE);
		holder.test_yincang_view.setVisibility(View.VISIBLE);
		// A state not listed below matches no case, so its row gets only the resets above plus
		// whatever the recycled view still held.
		switch (be.getFlag_state()) {
			// State -2 hides the title, the audit button, the detail block, the goods list and
			// test_yincang_view.
			case -2:
				holder.issuance_state_title.setVisibility(View.GONE);
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.GONE);
				holder.issuance_details_two.setVisibility(View.GONE);
				holder.test_yincang_view.setVisibility(View.GONE);
				break;
			case -1:
				holder.issuance_state_title.setText("发货审核");
				holder.issuance_state_title.setVisibility(View.VISIBLE);
				// The audit button appears only for the sign "销售" and only while goods remain.
				// cuAndsl sums sl minus sl_ck over out_body, each difference cast to int. For
				// example, items 5/3 and 2/2 give 2 + 0 = 2, so the button shows; an empty
				// out_body gives 0 and hides it.
				if ("销售".equals(mActivity.sign)) {
					int cuAndsl = 0;
					List<IssuanceRecordsOneTwo> out_body = be.getOut_body();
					for (int i = 0; i < out_body.size(); i++) {
						IssuanceRecordsOneTwo issuanceRecordsOneTwo = out_body.get(i);
						cuAndsl += (int) (issuanceRecordsOneTwo.getSl() - issuanceRecordsOneTwo.getSl_ck());
					}
					if (cuAndsl == 0) {
						holder.issuance_state_one.setVisibility(View.GONE);
					} else {
						holder.issuance_state_one.setText("发货审核");
						holder.issuance_state_one.setVisibility(View.VISIBLE);
					}
				} else {
					holder.issuance_state_one.setVisibility(View.GONE);
				}
				// The listener routes by label, so this button's text "发货审核" leads to
				// deliverGoods.
				holder.issuance_state_one.setOnClickListener(new onClickShouHuo(holder.issuance_details_two, be));
				holder.issuance_all_linear.setVisibility(View.GONE);
				// The goods adapter receives sign 1 with an unshipped label here; the voided,
				// shipped and received states pass sign 0.
				irt.setSign(1);
				irt.setName("商品清单(未发货)");
				irt.setOut_goods(be.getOut_body());
				break;
			case 0:
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.VISIBLE);
				holder.issuance_state_two.setVisibility(View.GONE);
				holder.issuance_all_shipments.setVisibility(View.GONE);
				holder.issuance_all_logistics_date.setVisibility(View.VISIBLE);
				holder.issuance_state_title.setVisibility(View.VISIBLE);
				holder.issuance_state_title.setText("已作废记录");
				holder.issuance_all_number.setText("出库编号：" + be.getDh());
				String libraryHoursTwo = be.getLibraryHours();
				// A null or empty libraryHours prints "无". Otherwise the digits between the first
				// "(" and the next ")" are read as a long and passed to
				// TimeUtil.LonggetStringDate; for example, "x(123)y" yields 123. A value without
				// "(", or with non-digits there, throws from the array index or from Long.valueOf.
				if (libraryHoursTwo == null || "".equals(libraryHoursTwo)) {
					holder.issuance_all_number_date.setText("出库日期：无");
				} else {
					String dateTextSix = TimeUtil.LonggetStringDate(Long.valueOf(libraryHoursTwo.split("\\(")[1].split("\\)")[0]));
					// A formatted result that contains the day checked here is also shown as "无".
					holder.issuance_all_number_date.setText("出库日期："+(dateTextSix.contains("1900-01-01") ? "无" : dateTextSix));
				}
				holder.issuance_all_stata.setText("状态：" + mActivity.getFlag_stateString(be.getFlag_state()));
				// In the voided state the logistics line carries the remark instead of the carrier
				// and tracking number; a null remark prints as empty.
				holder.issuance_all_logistics_date.setText("备注：" + (be.getRemark() == null ? "" : be.getRemark()));
				irt.setSign(0);
				irt.setName("商品清单(已删除)");
				irt.setOut_goods(be.getOut_body());
				break;
			case 10:
			// States 10 and 20 share one branch: the title and goods list only, with no audit
			// button and no detail block.
			case 20:
				holder.issuance_state_title.setText("出库审核");
				holder.issuance_state_title.setVisibility(View.VISIBLE);
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.GONE);
				irt.setSign(1);
				irt.setName("商品清单(未出库)");
				irt.setOut_goods(be.getOut_body());
				break;
			case 30:
			case 40:
				// The button text is set to "出库审核" below, which routes a click to
				// startEXWarehouseAuditActivity.
				holder.issuance_state_title.setText("出库审核");
				holder.issuance_state_title.setVisibility(View.VISIBLE);
				// This is the same remaining-goods sum as in state -1. Here the sign check comes
				// after it, so any sign other than "销售" hides a button the sum made visible.
				int cuAndsl = 0;
				List<IssuanceRecordsOneTwo> out_body = be.getOut_body();
				for (int i = 0; i < out_body.size(); i++) {
					IssuanceRecordsOneTwo issuanceRecordsOneTwo = out_body.get(i);
					cuAndsl += (int) (issuanceRecordsOneTwo.getSl() - issuanceRecordsOneTwo.getSl_ck());
				}
				if (cuAndsl == 0) {
					holder.issuance_state_one.setVisibility(View.GONE);
				} else {
					holder.issuance_state_one.setText("出库审核");
					holder.issuance_state_one.setVisibility(View.VISIBLE);
				}
				if (!"销售".equals(mActivity.sign))
					holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_state_one.setOnClickListener(new onClickShouHuo(holder.issuance_details_two, be));
				holder.issuance_all_linear.setVisibility(View.GONE);
				irt.setSign(1);
				irt.setName("商品清单(未出库)");
				irt.setOut_goods(be.getOut_body());
				break;
			case 50:
			// States 50 and 60 show the outbound number, outbound date and status, but hide the
			// delivery date and the logistics line.
			case 60:
				holder.issuance_state_title.setText("出库/发货记录");
				holder.issuance_state_title.setVisibility(View.VISIBLE);
				holder.issuance_all_number.setText("出库编号：" + be.getDh());
				String libraryHours = be.getLibraryHours();
				if (libraryHours != null && !"".equals(libraryHours)) {
					// This uses the same bracket parsing and day check as in state 0.
					String dateText = TimeUtil.LonggetStringDate(Long.valueOf(be.getLibraryHours().split("\\(")[1].split("\\)")[0]));
					holder.issuance_all_number_date.setText("出库日期："+(dateText.contains("1900-01-01") ? "无" : dateText));
				} else {
					holder.issuance_all_number_date.setText("出库日期：无");
				}
				holder.issuance_all_stata.setText("状态：" + mActivity.getFlag_stateString(be.getFlag_state()));
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.VISIBLE);
				holder.issuance_all_shipments.setVisibility(View.GONE);
				holder.issuance_all_logistics_date.setVisibility(View.GONE);
				//只有销售端可以确认发货
				if ("销售".equals(mActivity.sign)) {
					holder.issuance_state_two.setText("确认发货");
					holder.issuance_state_two.setVisibility(View.VISIBLE);
				} else {
					holder.issuance_state_two.setVisibility(View.GONE);
				}
				irt.setSign(0);
				// signWhat is no longer read: the state-70 title is decided by hasShippedRowBefore.
				mActivity.signWhat = 1;
				irt.setName("商品清单(已出库)");
				irt.setOut_goods(be.getOut_body());
				break;
			case 70:
				// The title appears only if no earlier row in the list is in state 50, 60 or 70.
				if (!hasShippedRowBefore(position)) {
					holder.issuance_state_title.setText("出库/发货记录");
					holder.issuance_state_title.setVisibility(View.VISIBLE);
				} else {
					holder.issuance_state_title.setVisibility(View.GONE);
				}
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.VISIBLE);
				// Sales users get the query and edit buttons with no confirm button. Other users
				// get the query button plus issuance_state_two labelled "确认收货", which
				// onClickShouHuo turns into the receipt dialog.
				if ("销售".equals(mActivity.sign)){
					holder.issuance_state_two.setVisibility(View.GONE);
					holder.queryOrder.setVisibility(View.VISIBLE);
					holder.editOrder.setVisibility(View.VISIBLE);
				}
				else{
					holder.editOrder.setVisibility(View.GONE);
					holder.issuance_state_two.setVisibility(View.VISIBLE);
					holder.queryOrder.setVisibility(View.VISIBLE);
					holder.issuance_state_two.setText("确认收货");
				}
				// The query button is dropped when company_no is null, empty, the text "null" or
				// "0". startLogisticsDetailsActivity uses the same test to do nothing.
				if (be.getCompany_no() == null || be.getCompany_no().equals("") || be.getCompany_no().equals("null") || be.getCompany_no().equals("0")) {
					holder.queryOrder.setVisibility(View.GONE);
				}
				holder.issuance_all_shipments.setVisibility(View.VISIBLE);
				holder.issuance_all_logistics_date.setVisibility(View.VISIBLE);

				// The delivery and outbound dates go through the same bracket parsing and day
				// check as the other states.
				String deliveryTime = be.getDeliveryTime();
				if (deliveryTime != null && !"".equals(deliveryTime)) {
					String dateTextTwo = TimeUtil.LonggetStringDate(Long.valueOf(be.getDeliveryTime().split("\\(")[1].split("\\)")[0]));
					holder.issuance_all_shipments.setText("发货日期："+(dateTextTwo.contains("1900-01-01") ? "无" : dateTextTwo));
				} else {
					holder.issuance_all_shipments.setText("发货日期：无");
				}
				holder.issuance_all_number.setText("出库编号：" + be.getDh());
				String libraryHoursWhy = be.getLibraryHours();
				if (libraryHoursWhy != null && !"".equals(libraryHoursWhy)) {
					String dateTextThree = TimeUtil.LonggetStringDate(Long.valueOf(libraryHoursWhy.split("\\(")[1].split("\\)")[0]));
					holder.issuance_all_number_date.setText("出库日期："+(dateTextThree.contains("1900-01-01") ? "无" : dateTextThree));
				} else {
					holder.issuance_all_number_date.setText("出库日期：无");
				}
				holder.issuance_all_stata.setText("状态：" + mActivity.getFlag_stateString(be.getFlag_state()));
				// Carrier and tracking number each fall back to "无" when null or empty, and are
				// joined by two full-width spaces.
				holder.issuance_all_logistics_date.setText("物流公司：" + (be.getCompany_logistics() == null || "".equals(be.getCompany_logistics()) ? "无" : be.getCompany_logistics()) + "　　" + "物流单号：" + (be.getNo_logistics() == null || "".equals(be.getNo_logistics()) ? "无" : be.getNo_logistics()));
				irt.setSign(0);
				mActivity.signWhat = 1;
				irt.setName("商品清单(已发货)");
				irt.setOut_goods(be.getOut_body());
				break;
			// State 80 shows the same fields as state 70 but with no action buttons, and it leaves
			// signWhat untouched.
			case 80:
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.VISIBLE);
				holder.issuance_state_two.setVisibility(View.GONE);
				holder.issuance_all_shipments.setVisibility(View.VISIBLE);
				holder.issuance_all_logistics_date.setVisibility(View.VISIBLE);
				holder.issuance_state_title.setVisibility(View.VISIBLE);
				holder.issuance_state_title.setText("已收货记录");
				String deliveryTimeTwo = be.getDeliveryTime();
				if (deliveryTimeTwo != null && !"".equals(deliveryTimeTwo)) {
					String dateTextFour = TimeUtil.LonggetStringDate(Long.valueOf(be.getDeliveryTime().split("\\(")[1].split("\\)")[0]));
					holder.issuance_all_shipments.setText("发货日期："+(dateTextFour.contains("1900-01-01") ? "无" : dateTextFour));
				} else {
					holder.issuance_all_shipments.setText("发货日期：无");
				}
				holder.issuance_all_number.setText("出库编号：" + be.getDh());
				String libraryHoursKnow = be.getLibraryHours();
				if (libraryHoursKnow != null && !"".equals(libraryHoursKnow)) {
					String dateTextFive = TimeUtil.LonggetStringDate(Long.valueOf(libraryHoursKnow.split("\\(")[1].split("\\)")[0]));
					holder.issuance_all_number_date.setText("出库日期："+(dateTextFive.contains("1900-01-01") ? "无" : dateTextFive));
				} else {
					holder.issuance_all_number_date.setText("出库日期：无");
				}
				holder.issuance_all_stata.setText("状态：" + mActivity.getFlag_stateString(be.getFlag_state()));
				holder.issuance_all_logistics_date.setText("物流公司：" + (be.getCompany_logistics() == null || "".equals(be.getCompany_logistics()) ? "无" : be.getCompany_logistics()) + "　　" + "物流单号：" + (be.getNo_logistics() == null || "".equals(be.getNo_logistics()) ? "无" : be.getNo_logistics()));
				irt.setSign(0);
				irt.setName("商品清单(已收货)");
				irt.setOut_goods(be.getOut_body());
				break;
		}
		// Both listeners are replaced on every bind, so a recycled row acts on the record be that
		// the anonymous classes capture now.
		holder.queryOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startLogisticsDetailsActivity(be);
			}
		});
		holder.editOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startIssuanceMessageEditActivity(be);
			}
		});
		// A new expandable adapter is built from irt on each bind. The goods list is sized through
		// the activity helper, and every group is expanded so the list shows in full.
		holder.issuance_details_two.setGroupIndicator(null);
		holder.issuance_details_two.setDividerHeight(0);
		IssuanceRecordsExpandableAdapter irea = new IssuanceRecordsExpandableAdapter(irt, context);
		mActivity.setListViewHeightBasedOnChildren(holder.issuance_details_two);
		holder.issuance_details_two.setAdapter(irea);
		for (int i = 0; i < irea.getGroupCount(); i++) {
			holder.issuance_details_two.expandGroup(i);
		}
		// The label of issuance_state_two decides the action: "确认发货" opens IssuanceMessageActivity
		// and "确认收货" opens the receipt dialog.
		holder.issuance_state_two.setOnClickListener(new onClickShouHuo(holder.issuance_details_two, be));
		return convertView;
	}

	/**
	 * Scans rows 0 to position-1 and stops at the first row in state 50, 60 or 70. For states [30,
	 * 50, 70] at position 2, it finds 50 at index 1 and returns true. Position 0 always returns
	 * false, and each call costs up to position lookups.
	 */
	private boolean hasShippedRowBefore(int position) {
		for (int i = 0; i < position; i++) {
			int state = data.get(i).getFlag_state();
			if (state == 50 || state == 60 || state == 70) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Opens logistics details keyed by the row's dh as orderCode, but only when company_no holds
	 * something other than null, "", "null" or "0"; otherwise the click does nothing.
	 */
	private void startLogisticsDetailsActivity(IssuanceRecordsOne be) {
		if (be.getCompany_no() == null || be.getCompany_no().equals("") || be.getCompany_no().equals("null") || be.getCompany_no().equals("0")){}
		else {
		    Intent intent = new Intent(context,LogisticsDetailsActivity.class);
		    intent.putExtra("orderCode",be.getDh());
			context.startActivity(intent);
		}
	}

	/**
	 *销售发货订单详情部分信息可编辑
	 * @param be
	 */
	private void startIssuanceMessageEditActivity(IssuanceRecordsOne be) {
		// The shipping number comes from the row and the order number from the activity; the
		// logistics fields are passed as stored, possibly null. Every launch in this adapter uses
		// request code 3, so the code alone cannot tell the results apart.
		Intent intent = new Intent(mActivity,IssuanceMessageEditActivity.class);
		intent.putExtra("dh",be.getDh());
		intent.putExtra("dh_order",mActivity.dh);
		intent.putExtra("id_user",mActivity.id_user);
		intent.putExtra("no_logistics",be.getNo_logistics());
		intent.putExtra("company_logistics",be.getCompany_logistics());
		intent.putExtra("company_no",be.getCompany_no());
		intent.putExtra("sign","发货");
		mActivity.startActivityForResult(intent, 3);
	}

	/**
	 * Posts a receipt confirmation. The request list holds the account entity first, then an
	 * entity titled StataicHttpEntiy.obj whose content is JSON with dh and dh_order.
	 */
	private void executeAsynData(String dh, String dh_order) {
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		data.add(mActivity.getAccountEntity());
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		// Hashtable rejects null values, so both numbers become empty strings before put.
		dh_order = dh_order == null ? "" : dh_order;
		cre.put("dh", dh == null ? "" : dh);
		cre.put("dh_order", dh_order);
		String creGson = JSON.toJSONString(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		// The progress dialog opened here is closed at the top of result, before the response is
		// examined.
		ProgressDialogUtil.show(mActivity, "确认收货中....");
		new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceShippingRecord/Confirm", data) {
			@Override
			public void result(String result) {
				Log.e("收货详细", result);
				ProgressDialogUtil.close();
				String tishi = "";
				// An empty result is treated as a network failure and produces a retry toast.
				if (!"".equals(result)) {
					IssuanceRecordsWhat alc = JsonUtils.fromJson(result, IssuanceRecordsWhat.class);
					// On success the records are reloaded. No toast is shown.
					if (alc.isSuccess()) {
						mActivity.signWhat = 0;
						mActivity.executeAsynData();
					} else {
						// A failed response must carry at least one Message entry; only the first
						// one is shown.
						tishi = alc.getMessage()[0];
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}
				if (!"".equals(tishi)) {
					Toast.makeText(mActivity, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	/**
	 * Shows a dialog titled "收货提示" with the given question, which cannot be dismissed by an
	 * outside touch. system_data only dismisses it; sytem_password runs executeAsynData with dh
	 * and dh_order, then dismisses it.
	 */
	private void dialAuditDialog(String number, final String dh, final String dh_order) {
		final Dialog dialog = new Dialog(mActivity, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number);
		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
		TextView system_dialog_title = (TextView) dialog.findViewById(R.id.system_dialog_title);
		system_dialog_title.setText("收货提示");
		system_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView sytem_password = (TextView) dialog.findViewById(R.id.sytem_password);
		sytem_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				executeAsynData(dh, dh_order);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Launches WarehouseOutInspectionActivity in delivery mode. The transmit object carries the
	 * order number and ids from the activity plus the row's goods. It differs from
	 * startEXWarehouseAuditActivity only in the sign extra.
	 */
	private void deliverGoods(IssuanceRecordsOne be) { // 发货审核
		EXWarehouseAuditTransmit exat = new EXWarehouseAuditTransmit();
		exat.setDh_order(mActivity.dh);
		exat.setId_cgs(mActivity.id_cgs);
		exat.setId_gys(mActivity.id_gys);
		exat.setId_user(mActivity.id_user);
		exat.setGetOut_body(be.getOut_body());
		Intent intent = new Intent(mActivity, WarehouseOutInspectionActivity.class);
		intent.putExtra("exat",exat);
		intent.putExtra("sign","发货");
		mActivity.startActivityForResult(intent, 3);
	}

	/**
	 * One listener class serves both issuance_state_one and issuance_state_two. Each click reads
	 * the clicked TextView's trimmed label, so the text set in getView picks the action. The two
	 * confirm labels are matched with contains, the two audit labels only by exact equality.
	 */
	class onClickShouHuo implements View.OnClickListener {
		private TestExpandableList issuance_details;
		private IssuanceRecordsOne be;

		public onClickShouHuo(TestExpandableList issuance_details, IssuanceRecordsOne be) {
			this.issuance_details = issuance_details;
			this.be = be;
		}

		@Override
		public void onClick(View v) {
			int groupCount = issuance_details.getCount() - 1;
			for (int i = 0; i < groupCount; i++) {
				if (issuance_details.isGroupExpanded(i)) {
				}
			}
			// The clicked view must be a TextView, or the cast throws.
			TextView vGo = (TextView) v;
			String vGoText = vGo.getText().toString().trim();
			if (vGoText.contains("确认发货")) { // 确认发货
				startIssuanceMessageActivity(be);
			}else if (vGoText.contains("确认收货")) { // 确认收货
				dialAuditDialog("是否收货?",be.getDh(),be.getDh_order());
			}
			else if ("出库审核".equals(vGoText)) {	//出库
					startEXWarehouseAuditActivity(be);
			} else if ("发货审核".equals(vGoText)){
					deliverGoods(be);	//发货
			}
		}
	}

	/**
	 * Same as deliverGoods but with sign "出库", which sends the row's goods for outbound
	 * inspection.
	 */
	private void startEXWarehouseAuditActivity(IssuanceRecordsOne be) { // 出库审核
		EXWarehouseAuditTransmit exat = new EXWarehouseAuditTransmit();
		exat.setDh_order(mActivity.dh);
		exat.setId_cgs(mActivity.id_cgs);
		exat.setId_gys(mActivity.id_gys);
		exat.setId_user(mActivity.id_user);
		exat.setGetOut_body(be.getOut_body());
		Intent intent = new Intent(mActivity, WarehouseOutInspectionActivity.class);
		intent.putExtra("sign","出库");
		intent.putExtra("exat",exat);
		mActivity.startActivityForResult(intent, 3);
	}

	/**
	 * Response shape parsed from the Confirm call: a success flag and an array of messages, whose
	 * first entry is shown on failure.
	 */
	class IssuanceRecordsWhat {
		private boolean success;
		private String[] Message;

		public IssuanceRecordsWhat() {
		}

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

	/**
	 * 销售出库确认发货--验收
	 * @param be
	 */
	private void startIssuanceMessageActivity(IssuanceRecordsOne be) {
		// Confirm-delivery screen: passes the row's shipping number, the activity's order number
		// and user id, and the activity's isPartnerSendOut flag.
		Intent intent = new Intent(mActivity,IssuanceMessageActivity.class);
		intent.putExtra("dh", be.getDh());//发货编号
		intent.putExtra("dh_order", mActivity.dh);	//订单编号
		intent.putExtra("id_user", mActivity.id_user);
		intent.putExtra("sign", "发货");
		intent.putExtra("isPartnerSendOut",mActivity.isPartnerSendOut);//机构端发货
		mActivity.startActivityForResult(intent, 3);
	}

	/**
	 * ButterKnife injects two fields through the generated binding; getView assigns the public
	 * fields with findViewById.
	 */
	public class ViewHolder {
		@BindView(R.id.bt_issuance_query_order)
		TextView queryOrder;
		@BindView(R.id.bt_issuance_edit_order)
		TextView editOrder;
		//标题
		public TextView issuance_state_title;
		//发货状态
		public TextView issuance_state_one;
		//发货日期
		public TextView issuance_all_shipments;
		//出库编号
		public TextView issuance_all_number;
		//出库日期
		public TextView issuance_all_number_date;
		//物流公司和单号
		public TextView issuance_all_logistics_date;
		//状态
		public TextView issuance_all_stata;
		//确认发货/确认收货
		public TextView issuance_state_two;
		//标题+发货状态
		public LinearLayout issuance_state;
		//日期+状态
		public LinearLayout issuance_all_linear;
		/**
		 * Nested goods list, given a new IssuanceRecordsExpandableAdapter on each bind.
		 */
		public TestExpandableList issuance_details_two;
		/**
		 * Hidden with the goods list in state -2 and made visible again at the start of every
		 * bind.
		 */
		public View test_yincang_view;
		public ViewHolder(View convertView) {
			// bind must run here, before getView touches queryOrder or editOrder, which stay null
			// until then.
			ButterKnife.bind(this, convertView);
		}
	}
}
