/*
 * Screen that shows one supplier's contact and contract details in an expandable list and lets the
 * user call or text that supplier. onCreate reads the supplier from the intent extra "sreEntiry"
 * and sets the title bar from it. initLayout then starts an asynchronous request for the details
 * by supplier id. The reply is parsed with the application's shared Gson, reshaped into two groups
 * of key/value rows and handed to SupplierDetailsExpandableAdapter, after which the groups are
 * expanded and the loading dialog closed. The call and message actions take the number from the
 * intent's supplier, not from the fetched details.
 */
package cn.jalvetra.buyer.attention;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.app.widget.CyToast;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.ClienteleResulEntityTwo;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierDetailActivity extends BaseCyActivity implements
		CommonTitleLayou.OnClickTitleLayou, View.OnClickListener {
	private CommonTitleLayou sdTitleLayou;
	private ExpandableListView supplierExpandableListView;
	private TextView makeCallTv;
	private TextView sendMsgTv;
	private SupplierDetailsExpandableAdapter supplierDetailsExpandableAdapter;
	private List<RequestSignEntity> data;
	private AppApplication appApplication;
	private Gson gson;
	/**
	 * Supplier passed in by the caller; it provides the title, the id sent to the server, and the
	 * number used for calls and messages.
	 */
	private ClienteleResulEntityTwo sreEntiry;
	/**
	 * Details parsed from the server reply; written by the async callback and then read while the
	 * rows are built.
	 */
	private SupplierDetailItem sdItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_supplier_detail_layout);
		// Must be read before setUpTopBar, which puts its company name into the title.
		sreEntiry = (ClienteleResulEntityTwo) getIntent().getSerializableExtra(
				"sreEntiry");
		appApplication = (AppApplication) getApplication();
		// Taken before initLayout, because initLayout starts the request that serializes its
		// parameters and parses the reply with this Gson.
		gson = appApplication.getGson();
		setUpTopBar();
		initLayout();
	}

	private void setUpTopBar() {
		sdTitleLayou = (CommonTitleLayou) getActivity().findViewById(
				R.id.supplier_detail_top);
		sdTitleLayou.setTextViewText(sreEntiry.getCompanyname());
		sdTitleLayou.setVisibilityLayou(true);
		sdTitleLayou.setOnClickTitleLayou(this);
	}

	private void initLayout() {
		supplierExpandableListView = (ExpandableListView) findViewById(R.id.supplier_details_item);
		// Removes the default group indicator; group rows draw their own arrow through the
		// adapter's group view.
		supplierExpandableListView.setGroupIndicator(null);
		// Without a supplier no request is made and the list stays empty.
		if (sreEntiry != null) {
			executeAsynServerData(sreEntiry.getId_cgs());
		}
		makeCallTv = (TextView) findViewById(R.id.supplier_details_phone);
		makeCallTv.setOnClickListener(this);
		sendMsgTv = (TextView) findViewById(R.id.supplier_details_message);
		sendMsgTv.setOnClickListener(this);
	}

	private void executeAsynServerData(long id) {
		// A fresh parameter list for each request: first the sign-in entry, then the payload
		// entry.
		data = new ArrayList<RequestSignEntity>();
		// Builds the sign-in entry from the stored account, password and session id; the first two
		// are stored under keys supplied by the application object, and any missing value becomes
		// an empty string.
		RequestSignEntity request = NetWorkUtil.getRequest(BaseSharePreference
				.getSharedPre(this).getString(
						appApplication.getEncryptAccount(), ""),
				BaseSharePreference.getSharedPre(this).getString(
						appApplication.getEncryptPassword(), ""),
				BaseSharePreference.getSharedPre(this).getString("sessionid",
						""), this);
		data.add(request);
		// Only the id is set before serializing; the resulting JSON becomes the content of the
		// second entry, titled StataicHttpEntiy.obj.
		SupplierDetailItem sdi = new SupplierDetailItem();
		sdi.setId(id);
		String sdiGson = gson.toJson(sdi);
		RequestSignEntity requestParamsRse = new RequestSignEntity();
		requestParamsRse.setTitle(StataicHttpEntiy.obj);
		requestParamsRse.setContent(sdiGson);
		data.add(requestParamsRse);
		// The request goes to the ServiceSupplier/GetItem path appended to StataicHttpEntiy.Url.
		AbstractAsyncWeb aAsyncWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceSupplier/GetItem", data) {
			@Override
			protected void onPreExecute() {
				// Shows the loading dialog before the request runs; onPostExecute closes it.
				ProgressDialogUtil.showLoadingDialog(
						SupplierDetailActivity.this.getActivity(), "正在加载...");
			}

			@Override
			public void result(String result) {
				List<SupplierDetailItemStair> beData;
				// A null or empty reply skips all row building, so no adapter is set.
				if (result != null && !result.equals("")) {
					Log.d("DhyBuyerTag", "供应商Item == " + result);
					beData = new ArrayList<SupplierDetailItemStair>();
					JSONObject jObject = null;
					try {
						// The reply must be a JSON object whose "Data" member is a string holding
						// the item JSON; a parse failure is only printed.
						jObject = new JSONObject(result);
						sdItem = gson.fromJson(jObject.getString("Data"),
								SupplierDetailItem.class);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// If no item is available, the method returns before any rows or adapter are
					// built.
					if (sdItem == null) {
						return;
					}
					// Two passes build the two groups in display order: case 0 is the contact
					// group and case 1 the contract group.
					for (int i = 0; i < 2; i++) {
						switch (i) {
						case 0:
							SupplierDetailItemStair stair01 = new SupplierDetailItemStair();
							stair01.setItemTopLevelName("联系人信息");
							List<SupplierDetailItemKV> eachDataKVList01 = new ArrayList<SupplierDetailItemKV>();
							// Nine contact rows in fixed order: name, job, QQ, Email, Phone, Tel,
							// Fax, postal code and full address.
							for (int j = 0; j < 9; j++) {
								switch (j) {
								case 0:
									SupplierDetailItemKV eachDataKV01 = new SupplierDetailItemKV();
									eachDataKV01.setItemDetailKey("姓名");
									eachDataKV01.setItemDetailValue(sdItem
											.getName());
									eachDataKVList01.add(eachDataKV01);
									break;
								case 1:
									SupplierDetailItemKV e1DataKV01 = new SupplierDetailItemKV();
									e1DataKV01.setItemDetailKey("职业");
									e1DataKV01.setItemDetailValue(sdItem
											.getJob());
									eachDataKVList01.add(e1DataKV01);
									break;
								case 2:
									SupplierDetailItemKV e2DataKV01 = new SupplierDetailItemKV();
									e2DataKV01.setItemDetailKey("QQ");
									e2DataKV01.setItemDetailValue(sdItem
											.getQq());
									eachDataKVList01.add(e2DataKV01);
									break;
								case 3:
									SupplierDetailItemKV e3DataKV01 = new SupplierDetailItemKV();
									e3DataKV01.setItemDetailKey("Email");
									e3DataKV01.setItemDetailValue(sdItem
											.getEmail());
									eachDataKVList01.add(e3DataKV01);
									break;
								case 4:
									SupplierDetailItemKV e4DataKV01 = new SupplierDetailItemKV();
									e4DataKV01.setItemDetailKey("Phone");
									e4DataKV01.setItemDetailValue(sdItem
											.getPhone());
									eachDataKVList01.add(e4DataKV01);
									break;
								case 5:
									SupplierDetailItemKV e5DataKV01 = new SupplierDetailItemKV();
									e5DataKV01.setItemDetailKey("Tel");
									e5DataKV01.setItemDetailValue(sdItem
											.getTel());
									eachDataKVList01.add(e5DataKV01);
									break;
								case 6:
									SupplierDetailItemKV e6DataKV01 = new SupplierDetailItemKV();
									e6DataKV01.setItemDetailKey("Fax");
									e6DataKV01.setItemDetailValue(sdItem
											.getFax());
									eachDataKVList01.add(e6DataKV01);
									break;
								case 7:
									SupplierDetailItemKV e7DataKV01 = new SupplierDetailItemKV();
									e7DataKV01.setItemDetailKey("邮编");
									e7DataKV01.setItemDetailValue(sdItem
											.getZipcode());
									eachDataKVList01.add(e7DataKV01);
									break;
								case 8:
									SupplierDetailItemKV e8DataKV01 = new SupplierDetailItemKV();
									e8DataKV01.setItemDetailKey("详细地址");
									e8DataKV01.setItemDetailValue(sdItem
											.getAddress());
									eachDataKVList01.add(e8DataKV01);
									break;
								}
							}
							stair01.setItemSecondLevelData(eachDataKVList01);
							beData.add(stair01);
							break;
						case 1:
							SupplierDetailItemStair stair02 = new SupplierDetailItemStair();
							stair02.setItemTopLevelName("签约信息");
							List<SupplierDetailItemKV> eachDataKVList02 = new ArrayList<SupplierDetailItemKV>();
							// Two rows follow: the contract start time and the contract end time.
							for (int k = 0; k < 2; k++) {
								switch (k) {
								case 0:
									SupplierDetailItemKV eachDataKV02 = new SupplierDetailItemKV();
									eachDataKV02.setItemDetailKey("签约开始时间");
									String dateStart = "";
									// "".endsWith(s) is true only for an empty s, so this branch
									// runs for any non-null, non-empty value.
									if ((sdItem.getRq_treaty_start() != null)
											&& !"".endsWith(sdItem
													.getRq_treaty_start())) {
										// Keeps the text after the first '(' up to the next ')';
										// for a value like "/Date(1420070400000)/" that is
										// "1420070400000", which is parsed as a long and formatted
										// by TimeUtil.
										String dateStartMillon = sdItem
												.getRq_treaty_start().split(
														"\\(")[1]
												.split("\\)")[0];
										Log.d("DhyBuyerTag",
												"1---> "
														+ sdItem
																.getRq_treaty_start()
																.split("\\(")[1]);
										long longDateStart = Long
												.valueOf(dateStartMillon);
										dateStart = TimeUtil
												.LonggetStringDate(longDateStart);
									}
									// A formatted date containing 1900-01-01 is shown blank, just
									// like a missing value.
									if (dateStart.contains("1900-01-01")) {
										dateStart = "";
									}
									eachDataKV02.setItemDetailValue(dateStart);
									eachDataKVList02.add(eachDataKV02);
									break;
								case 1:
									SupplierDetailItemKV E1DataKV02 = new SupplierDetailItemKV();
									E1DataKV02.setItemDetailKey("签约结束时间");
									String dateEnd = "";
									// Same extraction and blanking as for the start date, applied
									// to the end date.
									if ((sdItem.getRq_treaty_end() != null)
											&& !"".endsWith(sdItem.getRq_treaty_end())) {
										String dateEndMillon = sdItem
												.getRq_treaty_end().split("\\(")[1]
												.split("\\)")[0];
										long longDateEnd = Long
												.valueOf(dateEndMillon);
										dateEnd = TimeUtil
												.LonggetStringDate(longDateEnd);
									}
									if (dateEnd.contains("1900-01-01")) {
										dateEnd = "";
									}
									E1DataKV02.setItemDetailValue(dateEnd);
									eachDataKVList02.add(E1DataKV02);
									break;
								}
							}
							stair02.setItemSecondLevelData(eachDataKVList02);
							beData.add(stair02);
							break;
						}
					}
					// Reached only when an item was parsed; this is where the list gets its
					// adapter.
					supplierDetailsExpandableAdapter = new SupplierDetailsExpandableAdapter(
							SupplierDetailActivity.this.getActivity(), beData);
					supplierExpandableListView
							.setAdapter(supplierDetailsExpandableAdapter);
				}
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// Read once before the loop; with a freshly set adapter every group is collapsed,
				// so this equals the group count (two) and both groups get expanded.
				int count = supplierExpandableListView.getCount();
				for (int i = 0; i < count; i++) {
					supplierExpandableListView.expandGroup(i);
				}
				ProgressDialogUtil.closeLoadingDialog();
			}

		};
		aAsyncWeb.execute();
	}

	@Override
	public void onClickReturn() {
		// The back arrow in the title bar closes this screen.
		SupplierDetailActivity.this.getActivity().finish();
	}

	@Override
	public void onClickInquire() {

	}

	@Override
	public void onClick(View view) {
		// The number comes from the intent's supplier object, not from the fetched details.
		String supplierPhoneNum = sreEntiry.getPhone();
		Uri uri;
		Intent intent;
		switch (view.getId()) {
		case R.id.supplier_details_phone:
			if (sreEntiry != null) {
				// A null or empty number shows a long toast instead of dialing.
				if (supplierPhoneNum == null || supplierPhoneNum.equals("")) {
					CyToast.showLong(SupplierDetailActivity.this.getActivity(),
							"sorry!没有号码可以拨打!");
				} else {
					dialNumberDialog(supplierPhoneNum);
				}

			}
			break;
		case R.id.supplier_details_message:
			if (sreEntiry != null) {
				if (supplierPhoneNum == null || supplierPhoneNum.equals("")) {
					CyToast.showLong(SupplierDetailActivity.this.getActivity(),
							"sorry!没有号码可以发信息!");
				} else {
					// ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the
					// number.
					uri = Uri.parse("smsto:" + supplierPhoneNum);
					intent = new Intent(Intent.ACTION_SENDTO, uri);
					startActivity(intent);
				}
			}
			break;
		}
	}

	/**
	 * Asks for confirmation before calling: a custom dialog shows the number, one view only closes
	 * it and the other places the call.
	 */
	private void dialNumberDialog(final String number) {

		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		// Taps outside the dialog are ignored, so it closes only through its own views or the
		// system back action.
		dialog.setCanceledOnTouchOutside(false);

		TextView sysytem_dialog_number = (TextView) dialog
				.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number + "\n\n亲,你是否要拨打");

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
				// 系统拨号
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
						+ number));
				// ACTION_CALL with a tel: URI places the call directly instead of opening the
				// dialer; Android allows this only with the CALL_PHONE permission.
				startActivity(intent);
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
