/*
 * A list adapter for the shipping and out-of-warehouse records of one order, shown inside
 * IssuanceRecordsActivity. getView uses each row's flag_state to pick which header, buttons, dates
 * and logistics text are visible, and fills a nested expandable goods list for the row. The row
 * buttons go through onClickShouHuo, which routes on the button's label. It either starts an audit
 * or shipping activity with request code 3, or opens a confirm dialog whose call to
 * ServiceShippingRecord/Confirm makes the activity reload its data. The adapter reads the
 * activity's role sign, order ids, preferences and gson, and writes its signWhat flag.
 */
package cn.jalvetra.supplier.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.EXWarehouseAuditActivity;
import cn.jalvetra.supplier.activity.IssuanceMessageActivity;
import cn.jalvetra.supplier.activity.IssuanceRecordsActivity;
import cn.jalvetra.supplier.entity.EXWarehouseAuditTransmit;
import cn.jalvetra.supplier.entity.IssuanceRecordsOne;
import cn.jalvetra.supplier.entity.IssuanceRecordsOneTwo;
import cn.jalvetra.supplier.entity.IssuanceRecordsThree;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.TestExpandableList;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class IssuanceRecordsAdapter extends EOrderingAdapterFather<IssuanceRecordsOne> {
	/**
	 * Host activity, taken from the constructor's context; rows read its fields and call its
	 * methods, and the adapter sets its signWhat.
	 */
	private IssuanceRecordsActivity ira;


	/**
	 * The context must be an IssuanceRecordsActivity; any other context makes the cast below throw
	 * ClassCastException.
	 */
	public IssuanceRecordsAdapter(List<IssuanceRecordsOne> data, Context context,int layou) {
		super(data, context,layou);
		ira=(IssuanceRecordsActivity) context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final IssuanceRecordsOne be = data.get(position);
		View view;
		IssuanceRecord holder;
		// A new goods model is built for every bind, filled by the matching case and handed to the
		// nested adapter; for a state no case handles, it stays as constructed.
		IssuanceRecordsThree irt=new IssuanceRecordsThree();
		// View-holder reuse: views are looked up once per inflated row and then taken from the tag
		// on later binds.
		if (convertView == null) {
			view = View.inflate(context, layou, null);
			holder = new IssuanceRecord();
			holder.issuance_state_title = (TextView) view.findViewById(R.id.issuance_state_title);
			holder.issuance_state_one = (TextView) view
					.findViewById(R.id.issuance_state_one);
			holder.issuance_all_shipments = (TextView) view
					.findViewById(R.id.issuance_all_shipments);
			holder.issuance_all_number = (TextView) view
					.findViewById(R.id.issuance_all_number);
			holder.issuance_all_number_date = (TextView) view
					.findViewById(R.id.issuance_all_number_date);
			holder.issuance_all_logistics_date = (TextView) view
					.findViewById(R.id.issuance_all_logistics_date);
			holder.issuance_all_stata = (TextView) view
					.findViewById(R.id.issuance_all_stata);
			holder.issuance_state_two = (TextView) view
					.findViewById(R.id.issuance_state_two);
			holder.issuance_state = (LinearLayout) view
					.findViewById(R.id.issuance_state);
			holder.issuance_all_linear = (LinearLayout) view
					.findViewById(R.id.issuance_all_linear);
			holder.issuance_details_two = (TestExpandableList) view
					.findViewById(R.id.issuance_details_two);
			holder.test_yincang_view=view.findViewById(R.id.test_yincang_view);
			view.setTag(holder);
		}else{
			view = convertView;
			holder =  (IssuanceRecord) view.getTag();
		}
		/**
		 * flag_state: -2 空布局 -1 未发货 0 已删除
		 * 10/20/30/40 未出库 50/60 已出库 70 已发货 80 已收货
		 * */
		holder.issuance_details_two.setVisibility(View.VISIBLE);
		// This view and the details list are reset to visible on every bind, because case -2 hides
		// them and a recycled row would otherwise keep them hidden.
		holder.test_yincang_view.setVisibility(View.VISIBLE);
		// Besides visibility, the labels written into issuance_state_one and issuance_state_two
		// matter, because onClickShouHuo decides what to do by matching the clicked view's text.
		switch (be.getFlag_state()) {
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
				// Only the sales side gets the review button, and only while some goods remain
				// unshipped.
				if("销售".equals(ira.sign)){
					int cuAndsl=0;
					List<IssuanceRecordsOneTwo> out_body=be.getOut_body();
					for(int i=0;i<out_body.size();i++){
                        IssuanceRecordsOneTwo issuanceRecordsOneTwo= out_body.get(i);
						// Each line adds its quantity minus its shipped quantity, cast to int. For
						// example, lines (5 ordered, 3 shipped) and (2, 2) give 2 + 0 = 2, so the
						// button shows.
						cuAndsl+=(int)(issuanceRecordsOneTwo.getSl()-issuanceRecordsOneTwo.getSl_ck());
					}
					if(cuAndsl==0) {
						holder.issuance_state_one.setVisibility(View.GONE);
					}else {
						holder.issuance_state_one.setText("发货审核");
						holder.issuance_state_one.setVisibility(View.VISIBLE);
					}
				}else{
					holder.issuance_state_one.setVisibility(View.GONE);
				}
				// The listener is attached even when the button is hidden; the "发货审核" text set
				// above is what routes a click to the shipping-audit screen.
				holder.issuance_state_one.setOnClickListener(new onClickShouHuo(holder.issuance_details_two,be));
				holder.issuance_all_linear.setVisibility(View.GONE);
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

				String libraryHoursTwo=be.getLibraryHours();
				if(libraryHoursTwo!=null&&!"".equals(libraryHoursTwo)) {
					// Takes the digits between the first "(" and the following ")" and parses them
					// as a long, for example "x(123)y" gives 123. A non-empty value without "("
					// throws ArrayIndexOutOfBoundsException, and non-digits throw
					// NumberFormatException.
					String dateTextSix = TimeUtil.LonggetStringDate(Long.valueOf(libraryHoursTwo.split("\\(")[1]
							.split("\\)")[0]));

					// A formatted date containing this sentinel is treated as no date and shown as
					// 无.
					holder.issuance_all_number_date.setText("出库日期：" + (dateTextSix.contains("1900-01-01") ? "无" : dateTextSix));
				}else{
					holder.issuance_all_number_date.setText("出库日期：" +"无");
				}
				// The status label comes from the activity's mapping of flag_state.
				holder.issuance_all_stata.setText("状态：" + ira.getFlag_stateString(be.getFlag_state()));
				holder.issuance_all_logistics_date.setText("备注："
						+ (be.getRemark() == null ? "" : be.getRemark()));
				irt.setSign(0);
				irt.setName("商品清单(已删除)");
				irt.setOut_goods(be.getOut_body());
				break;
			// These states show the audit header but no audit button.
			case 10:
			case 20:
				holder.issuance_state_title.setText("出库审核");
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.GONE);
				irt.setSign(1);
				irt.setName("商品清单(未出库)");
				irt.setOut_goods(be.getOut_body());
				break;
			case 30:
			case 40:
				holder.issuance_state_title.setText("出库审核");

				holder.issuance_state_title.setVisibility(View.VISIBLE);
				if("销售".equals(ira.sign)){
					// Same unshipped-quantity total as in case -1.
					int cuAndsl=0;
					List<IssuanceRecordsOneTwo> out_body=be.getOut_body();
					for(int i=0;i<out_body.size();i++){
						IssuanceRecordsOneTwo issuanceRecordsOneTwo= out_body.get(i);
						cuAndsl+=(int)(issuanceRecordsOneTwo.getSl()-issuanceRecordsOneTwo.getSl_ck());
					}
					if(cuAndsl==0) {
						holder.issuance_state_one.setVisibility(View.GONE);
					}else {
						// This label must equal "出库审核" exactly, since onClick uses equals for this
						// branch.
						holder.issuance_state_one.setText("出库审核");
						holder.issuance_state_one.setVisibility(View.VISIBLE);
					}
				}else{
					holder.issuance_state_one.setVisibility(View.GONE);
				}

				holder.issuance_state_one.setOnClickListener(new onClickShouHuo(holder.issuance_details_two,be));
				holder.issuance_all_linear.setVisibility(View.GONE);
				irt.setSign(1);
				irt.setName("商品清单(未出库)");
				irt.setOut_goods(be.getOut_body());
				break;
			case 50:
			case 60:
				holder.issuance_state_title.setText("出库/发货记录");
				holder.issuance_state_title.setVisibility(View.VISIBLE);
				holder.issuance_all_number.setText("出库编号：" + be.getDh());

				String libraryHours=be.getLibraryHours();
				// Same "(digits)" precondition as for the voided record.
				if(libraryHours!=null&&!"".equals(libraryHours)) {
					String dateText = TimeUtil.LonggetStringDate(Long.valueOf(be.getLibraryHours().split("\\(")[1]
							.split("\\)")[0]));

					holder.issuance_all_number_date.setText("出库日期：" + (dateText.contains("1900-01-01") ? "无" : dateText));
				}else{
					holder.issuance_all_number_date.setText("出库日期：" +"无");
				}
				holder.issuance_all_stata.setText("状态："
						+ ira.getFlag_stateString(be.getFlag_state()));
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.VISIBLE);
				holder.issuance_all_shipments.setVisibility(View.GONE);
				holder.issuance_all_logistics_date.setVisibility(View.GONE);
				if("销售".equals(ira.sign)){ //销售端在已出库状态下显示“确认发货”按钮
                    holder.issuance_state_two.setText("确认发货");
					holder.issuance_state_two.setVisibility(View.VISIBLE);
				}else{
					holder.issuance_state_two.setVisibility(View.GONE);
				}
				irt.setSign(0);
				// Any out-of-warehouse or shipped row sets the activity's signWhat to 1; a
				// successful receipt confirmation resets it to 0 before reloading.
				ira.signWhat=1;
				irt.setName("商品清单(已出库)");
				irt.setOut_goods(be.getOut_body());
				break;
			case 70:
				// The title shows only if no earlier row in the list is in 50/60/70, whatever the
				// order in which rows are bound.
				boolean shippedBefore=false;
				// For example, with states [50, 70, 70], neither 70 row shows the title, while
				// with [10, 70] the 70 row does.
				for(int i=0;i<position;i++){
					int state=data.get(i).getFlag_state();
					if(state==50||state==60||state==70) shippedBefore=true;
				}
				if(!shippedBefore) {
					holder.issuance_state_title.setText("出库/发货记录");
					holder.issuance_state_title.setVisibility(View.VISIBLE);
				}else{
					holder.issuance_state_title.setVisibility(View.GONE);
				}
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.VISIBLE);
				// A shipped record shows "确认收货" only on the non-sales side; that label makes
				// onClick open the receipt dialog.
				if("销售".equals(ira.sign)){
					holder.issuance_state_two.setVisibility(View.GONE);
				}else{
					holder.issuance_state_two.setVisibility(View.VISIBLE);
					holder.issuance_state_two.setText("确认收货");
				}
				holder.issuance_all_shipments.setVisibility(View.VISIBLE);
				holder.issuance_all_logistics_date.setVisibility(View.VISIBLE);

				String deliveryTime=be.getDeliveryTime();
				if(deliveryTime!=null&&!"".equals(deliveryTime)) {
					String dateTextTwo = TimeUtil.LonggetStringDate(Long.valueOf(be.getDeliveryTime().split("\\(")[1]
							.split("\\)")[0]));

					holder.issuance_all_shipments.setText("发货日期：" + (dateTextTwo.contains("1900-01-01") ? "无" : dateTextTwo));
				}else{
					holder.issuance_all_shipments.setText("发货日期：" +"无");
				}
				holder.issuance_all_number.setText("出库编号：" + be.getDh());

				String libraryHoursWhy=be.getLibraryHours();
				if(libraryHoursWhy!=null&&!"".equals(libraryHoursWhy)) {
					String dateTextThree = TimeUtil.LonggetStringDate(Long.valueOf(libraryHoursWhy.split("\\(")[1]
							.split("\\)")[0]));

					holder.issuance_all_number_date
							.setText("出库日期：" + (dateTextThree.contains("1900-01-01") ? "无" : dateTextThree));
				}else{
					holder.issuance_all_number_date.setText("出库日期：" +"无");
				}
				holder.issuance_all_stata.setText("状态："
						+ ira.getFlag_stateString(be.getFlag_state()));
				// A missing or empty logistics company or number shows as 无; the two parts are
				// separated by full-width spaces.
				holder.issuance_all_logistics_date.setText("物流公司："
						+ ((be.getCompany_logistics() != null && !""
						.equals(be.getCompany_logistics())) ? be.getCompany_logistics() : "无")
						+ "　　"
						+ "物流单号："
						+ ((be.getNo_logistics() != null && !""
						.equals(be.getNo_logistics())) ? be
						.getNo_logistics() : "无"));
				irt.setSign(0);
				ira.signWhat=1;
				irt.setName("商品清单(已发货)");
				irt.setOut_goods(be.getOut_body());
				break;
			// Received records show both dates and the logistics line but no action buttons.
			case 80:
				holder.issuance_state_one.setVisibility(View.GONE);
				holder.issuance_all_linear.setVisibility(View.VISIBLE);
				holder.issuance_state_two.setVisibility(View.GONE);
				holder.issuance_all_shipments.setVisibility(View.VISIBLE);
				holder.issuance_all_logistics_date.setVisibility(View.VISIBLE);
				holder.issuance_state_title.setVisibility(View.VISIBLE);
				holder.issuance_state_title.setText("已收货记录");

				String deliveryTimeTwo=be.getDeliveryTime();
				if(deliveryTimeTwo!=null&&!"".equals(deliveryTimeTwo)) {
					String dateTextFour = TimeUtil.LonggetStringDate(Long.valueOf(be.getDeliveryTime().split("\\(")[1]
							.split("\\)")[0]));

					holder.issuance_all_shipments.setText("发货日期：" + (dateTextFour.contains("1900-01-01") ? "无" : dateTextFour));
				}else{
					holder.issuance_all_shipments.setText("发货日期：" +"无");
				}

				holder.issuance_all_number.setText("出库编号：" + be.getDh());

				String libraryHoursKnow=be.getLibraryHours();
				if(libraryHoursKnow!=null&&!"".equals(libraryHoursKnow)) {
					String dateTextFive = TimeUtil.LonggetStringDate(Long.valueOf(libraryHoursKnow.split("\\(")[1]
							.split("\\)")[0]));

					holder.issuance_all_number_date
							.setText("出库日期：" + (dateTextFive.contains("1900-01-01") ? "无" : dateTextFive));
				}else{
					holder.issuance_all_number_date.setText("出库日期：" +"无");
				}
				holder.issuance_all_stata.setText("状态："
						+ ira.getFlag_stateString(be.getFlag_state()));
				holder.issuance_all_logistics_date.setText("物流公司："
						+ ((be.getCompany_logistics() != null && !""
								.equals(be.getCompany_logistics())) ? be.getCompany_logistics() : "无")
						+ "　　"
						+ "物流单号："
						+ ((be.getNo_logistics() != null && !""
								.equals(be.getNo_logistics())) ? be
								.getNo_logistics() : "无"));
				irt.setSign(0);
				irt.setName("商品清单(已收货)");
				irt.setOut_goods(be.getOut_body());
				break;
		}
		// Removes the default expand arrow from the nested goods list.
		holder.issuance_details_two.setGroupIndicator(null);
		// A new nested adapter is built on every bind, so a recycled row never keeps the previous
		// record's goods.
		IssuanceRecordsExpandableAdapter irea=new IssuanceRecordsExpandableAdapter(irt,context);
		ira.setListViewHeightBasedOnChildren(holder.issuance_details_two);
		holder.issuance_details_two.setAdapter(irea);
		// The second button's listener is set for every state; it only matters where that button
		// is visible with a recognised label.
		holder.issuance_state_two.setOnClickListener(new onClickShouHuo(holder.issuance_details_two,be));
		return view;
	}
	/**
	 * Caches the row's child views so that recycled rows skip findViewById.
	 */
	class IssuanceRecord {
		TextView issuance_state_title;// 状态
		TextView issuance_state_one;// 出库审核/发货审核
		TextView issuance_all_shipments;// 发货日期
		TextView issuance_all_number;// 出库编号
		TextView issuance_all_number_date;// 出库日期
		TextView issuance_all_logistics_date;// 备注或物流信息
		TextView issuance_all_stata;// 状态
		TextView issuance_state_two;// 确认发货/确认收货
		LinearLayout issuance_state;// 出库审核和确认发货
		LinearLayout issuance_all_linear;// 发货日期和状态
		/**
		 * Nested goods list, reset with new data on each bind.
		 */
		TestExpandableList issuance_details_two;
		View test_yincang_view;
	}

	/**
	 * Shared click handler for both row buttons; it keeps the row's goods list and record so that
	 * it can collapse the list and pass the record's numbers onward.
	 */
	class onClickShouHuo implements OnClickListener {
		private TestExpandableList issuance_details;
		private IssuanceRecordsOne be;

		public onClickShouHuo(TestExpandableList issuance_details, IssuanceRecordsOne be) {
			this.issuance_details = issuance_details;
			this.be = be;
		}

		@Override
		public void onClick(View v) {
			// Collapses any expanded group whose index is below getCount() - 1 before acting, so
			// the nested list does not stay open.
			int groupCount = issuance_details.getCount() - 1;
			for (int i = 0; i < groupCount; i++) {
				if (this.issuance_details.isGroupExpanded(i)) {
					this.issuance_details.collapseGroup(i);
				}
			}
			// The clicked view must be a TextView; both buttons this listener is attached to are.
			TextView vGo=(TextView) v;
			String vGoText=vGo.getText().toString().trim();
			//确认发货
			if(vGoText.contains("确认发货")) {
				// The ship-confirmation screen gets the record number, the order number, the user
				// id and the sign "发货".
				Intent intent = new Intent(ira, IssuanceMessageActivity.class);
				intent.putExtra("dh", be.getDh());
				intent.putExtra("dh_order", ira.dh);
				intent.putExtra("id_user", ira.id_user);
				intent.putExtra("sign", "发货");
				// All three screens use request code 3, so the activity's result handling cannot
				// tell them apart by code.
				ira.startActivityForResult(intent, 3);
			}else if(vGoText.contains("确认收货")){
				//确认收货接口
				dialAuditDialog("是否收货?",be.getDh(),be.getDh_order());
			}else if("出库审核".equals(vGoText)){
				// The audit screen gets the order's buyer, supplier and user ids and the record's
				// goods, bundled in one transmit object.
				EXWarehouseAuditTransmit exat = new EXWarehouseAuditTransmit();
				exat.setDh_order(ira.dh);
				exat.setId_cgs(ira.id_cgs);
				exat.setId_gys(ira.id_gys);
				exat.setId_user(ira.id_user);
				exat.setGetOut_body(be.getOut_body());
				Intent intent = new Intent(ira, EXWarehouseAuditActivity.class);
				intent.putExtra("sign", "出库");
				intent.putExtra("exat", exat);
				ira.startActivityForResult(intent, 3);
			}else if("发货审核".equals(vGoText)){
				EXWarehouseAuditTransmit exat = new EXWarehouseAuditTransmit();
				exat.setDh_order(ira.dh);
				exat.setId_cgs(ira.id_cgs);
				exat.setId_gys(ira.id_gys);
				exat.setId_user(ira.id_user);
				exat.setGetOut_body(be.getOut_body());
				Intent intent = new Intent(ira, EXWarehouseAuditActivity.class);
				intent.putExtra("exat", exat);
				intent.putExtra("sign", "发货");
				ira.startActivityForResult(intent, 3);
			}
		}

	}

	/**
	 * Posts a receipt confirmation for one record. The request list holds the session/auth entry
	 * first and the JSON payload second.
	 */
	private void executeAsynData(String dh,String dh_order) {
		final List<RequestSignEntity> data = new ArrayList<>();
		// Stored credentials are looked up under the encrypted keys from the activity's helper;
		// each defaults to "" when absent.
		String account_str = ira.spf.getString(ira.aat.getEncryptAccount(), "");//加密_账户
		String password_str = ira.spf.getString(ira.aat.getEncryptPassword(), "");//加密_密码;
		String sessionID = ira.spf.getString("sessionid", "");//sessionID
		RequestSignEntity request = NetWorkUtil.getRequest(account_str,password_str,sessionID,ira);
		data.add(request);
		Hashtable<String, Object> cre = new Hashtable<>();
		// Nulls become "" because Hashtable throws NullPointerException on null values.
		if(dh_order==null) dh_order="";
		if(dh==null) dh="";
		cre.put("dh", dh);
		cre.put("dh_order",dh_order);

		String creGson = ira.gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		// The payload entry's title is the shared constant from StataicHttpEntiy.
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);
		// The loading dialog opened here is closed first thing in result, on both success and
		// failure.
		ProgressDialogUtil.showLoadingDialog(ira, "确认收货中....");
		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceShippingRecord/Confirm", data){

			@Override
			public void result(String result) {
				Log.e("收货详细",result);
				ProgressDialogUtil.closeLoadingDialog();
				String tishi="";
				// An empty response is treated as a network failure and produces the retry
				// message.
				if(!"".equals(result)){
					IssuanceRecordsWhat alc=ira.gson.fromJson(result, IssuanceRecordsWhat.class);
					// On success, signWhat is reset and the activity reloads its records; no toast
					// is shown because tishi stays empty.
					if(alc.isSuccess()){
						ira.signWhat=0;
						ira.executeAsynData();
					}else{
						// On failure, only the first server message is shown.
						tishi=alc.getMessage()[0];
					}
				}else{
					tishi="访问网络出现问题,请重试!";
				}
				// A toast appears only when there is an error text.
				if(!"".equals(tishi)){
					Toast.makeText(ira, tishi, Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}

	/**
	 * Gson target for the confirm response: a success flag and an array of messages.
	 */
	class IssuanceRecordsWhat{

		private boolean success;
		/**
		 * The capitalised field name makes Gson map it from a "Message" key.
		 */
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

		public void setMessage(String[] Message) {
			this.Message = Message;
		}

	}
	/**
	 * Shows a modal confirm dialog with the given text as its message; confirming sends the
	 * receipt for dh and dh_order.
	 */
	private void dialAuditDialog(String number, final String dh, final String dh_order) {
		final Dialog dialog = new Dialog(ira,R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		// Touching outside does not close the dialog, so it is dismissed only through its two
		// buttons.
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number=(TextView) dialog.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number);
		TextView system_data=(TextView) dialog.findViewById(R.id.system_data);
		TextView title=(TextView) dialog.findViewById(R.id.system_dialog_title);
		title.setText("收货提示");
		// This button only closes the dialog and sends nothing.
		system_data.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		TextView sytem_password=(TextView) dialog.findViewById(R.id.sytem_password);
		// This button starts the confirmation request and then closes the dialog; the request's
		// own loading dialog reports progress.
		sytem_password.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				executeAsynData(dh,dh_order);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
