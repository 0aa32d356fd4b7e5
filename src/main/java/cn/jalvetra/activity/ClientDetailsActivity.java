/*
 * Shows one customer's details. It reads the list row passed in under the "crt" extra, posts a
 * request built from the account entity and that row's id to the ServiceCustomer/GetItem endpoint,
 * and stores the parsed record in mClient. When the response arrives, MyTask turns mClient into
 * six titled groups of label/value rows, hands them to a CustomerDetailsExpandableAdapter and
 * expands them. The call, message, edit and photo buttons all read mClient, so they act on
 * whatever the last load stored. Returning from the edit screen with result code 8 collapses
 * groups and loads again.
 */
package cn.jalvetra.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.adapter.CustomerDetailsExpandableAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.ClientResultEntity;
import cn.jalvetra.bean.CustomerDetails;
import cn.jalvetra.bean.CustomerDetailsGetItem;
import cn.jalvetra.bean.CustomerDetailsResultSecond;
import cn.jalvetra.bean.CustomerDetailsStair;
import cn.jalvetra.bean.CustomerDetailsSubclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClientDetailsActivity extends ToolbarActivity {
	@BindView(R.id.customer_details_two)
	ExpandableListView customer_details_two;
	/**
	 * Created on the first MyTask run and reused afterwards, with its data swapped in.
	 */
	private CustomerDetailsExpandableAdapter mAdapter;
	/**
	 * Groups built by MyTask. onPreExecute replaces a non-empty list with a new one, so the
	 * adapter keeps the old list until onPostExecute passes it the new one.
	 */
	private List<CustomerDetailsStair> data;
	@BindView(R.id.activity_client_details_iv)
	ImageView mIvHeader;
	/**
	 * 接收的父页面列表行对象的引用
	 */
	private ClientResultEntity crt;

	@Override
	protected void initData() {
		// If the extra is absent, crt stays null and initViews starts no load, so the list stays
		// empty.
		crt = (ClientResultEntity) getIntent().getSerializableExtra("crt");
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_client_details;
	}

	@Override
	protected void initViews() {
		setTitle("客户详情");
		// Removes the default expand/collapse arrow from the group rows.
		customer_details_two.setGroupIndicator(null);
		if (crt != null) {
			getClient();
		}
	}

	/**
	 * Record from the last response. It is also set on a failure response to whatever data that
	 * response carries, and MyTask replaces a null value with an empty instance.
	 */
	private CustomerDetailsResultSecond mClient;

	/**
	 * 加载客户数据
	 */
	private void getClient() {

		ProgressDialogUtil.show(this, "正在加载中....");
		// The payload has two entries in this order: the account entity, then the JSON of a
		// CustomerDetailsGetItem holding the row's id_cgs, titled StataicHttpEntiy.obj.
		List<RequestSignEntity> data = new ArrayList<>();
		data.add(getAccountEntity());
		CustomerDetailsGetItem cdgi = new CustomerDetailsGetItem();
		cdgi.setId(crt.getId_cgs());
		String cdgiGson = JSON.toJSONString(cdgi);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(cdgiGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);

		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceCustomer/GetItem", data) {
			@Override
			public void result(String json) {
				Log.e("客户详情", json);
				// An empty response is treated as a network failure. The groups are still rebuilt
				// below, from the previous record or from an empty one if nothing has loaded yet.
				if (!"".equals(json)) {
					// The JSON is parsed through CustomerDetailsSubclass, which yields a result
					// whose data is a CustomerDetailsResultSecond.
					AllResultObjectClass<CustomerDetailsResultSecond> result = JsonUtils.fromJson(json,
							CustomerDetailsSubclass.class);
					LogUtils.d(result.toString());
					if (result.isSuccess()) {
						mClient = result.getData();
					} else {
						// On failure the data is still kept. The first server message is shown if
						// there is one; otherwise a generic notice is shown.
						mClient = result.getData();
						if (result.getMessage().size() > 0) {
							toast(result.getMessage().get(0).toString());
						} else {
							toast("该客户异常");
						}
					}
				} else {
					toast("网络出现问题，无法呈现真实数据!");
				}

				// Runs for success, failure and empty responses alike, so the list is rebuilt each
				// time. The progress dialog is closed here and again in MyTask.onPostExecute.
				new MyTask().execute();
				ProgressDialogUtil.close();
			}

		}.execute();

	}

	/**
	 * 电话
	 */
	@OnClick(R.id.customer_details_phone)
	public void callClient() {
		// The mobile number is preferred. The landline is tried only when the mobile is null or
		// empty.
		String phoneum = mClient.getPhone();
		String tel = mClient.getTel();
		if (phoneum != null && !"".equals(phoneum)) {
			dialNumberDialog(phoneum);
		} else if (mClient.tel != null && !"".equals(mClient.tel)) {
			dialNumberDialog(tel);
		} else {
			toast("sorry!没有号码可以拨打!");
		}
	}

	/**
	 * 发信息
	 */
	@OnClick(R.id.customer_details_message)
	public void sendMessage() {
		String phoneum = mClient.getPhone();
		if (phoneum != null && !"".equals(phoneum)) {
			// An smsto URI with ACTION_SENDTO opens a messaging app addressed to the number
			// without sending anything.
			Uri uri = Uri.parse("smsto:" + phoneum);
			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
			startActivity(intent);
		} else {
			Toast.makeText(this, "sorry!没有号码发信息!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 修改
	 */
	@OnClick(R.id.customer_details_modification)
	public void add() {
		Intent intent = new Intent(this, AddClientActivity.class);
		// Forwards the ids this screen was started with. A missing extra becomes 0.
		intent.putExtra("id_user", getIntent().getLongExtra("id_user", 0));
		intent.putExtra("id_supplier", getIntent().getLongExtra("id_suppier", 0));
		intent.putExtra("Client", mClient);
		intent.putExtra("sign", "修改");
		// Request code 8. onActivityResult reacts to a result code of 8 coming back from the
		// editor.
		startActivityForResult(intent, 8);
	}

	/**
	 * 照片
	 */
	@OnClick(R.id.customer_details_album)
	public void showPhotos() {
		Intent intent = new Intent(this, PhotoAlbumActivity.class);
		// The album is opened for the customer's master user id under the "客户" sign.
		intent.putExtra("id_user_master", mClient.getId_user_master());
		intent.putExtra("sign", "客户");
		startActivity(intent);
	}

	/**
	 * 创建对话框电话
	 *
	 * @param number
	 *            电话号码
	 */
	private void dialNumberDialog(final String number) {

		// The dialog cannot be dismissed by touching outside it. The system_data view only closes
		// it, and the sytem_password view places the call.
		final Dialog dialog = new Dialog(this, R.style.MyDialogTheme);
		dialog.setContentView(R.layout.sytem_dialog_ui);
		dialog.setCanceledOnTouchOutside(false);
		TextView sysytem_dialog_number = (TextView) dialog.findViewById(R.id.sysytem_dialog_number);
		sysytem_dialog_number.setText(number + "\n" + "\n" + "亲,你是否要拨打");
		TextView system_data = (TextView) dialog.findViewById(R.id.system_data);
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
				call(number, dialog);
			}
		});
		dialog.show();

	}

	/**
	 * 拨打电话
	 */

	private void call(String number, Dialog dialog) {
		// ACTION_CALL starts the call directly instead of opening the dialer, which needs the
		// CALL_PHONE permission. The dialog is dismissed after the call activity is started.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
		startActivity(intent);
		dialog.dismiss();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The switch tests resultCode, not requestCode.
		switch (resultCode) {
		case 8:
			Toast.makeText(this, "客户修改成功!", Toast.LENGTH_SHORT).show();
			int groupCount = customer_details_two.getCount() - 1;
			for (int i = 0; i < groupCount; i++) {
				if (customer_details_two.isGroupExpanded(i)) {
					customer_details_two.collapseGroup(i);
				}
			}
			// Reloads the record. MyTask expands the groups again once the rebuild finishes.
			getClient();
			break;
		default:
			break;
		}

	}

	/**
	 * 在对象中添加数据
	 */

	class MyTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Runs on the UI thread. It gives the field a fresh list, leaving the one the adapter shows
		 * untouched, and it guarantees mClient is non-null for doInBackground.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (data == null) {
				data = new ArrayList<>();
			} else if (!data.isEmpty()) {
				data = new ArrayList<>();
			}
			if (mClient == null) {
				mClient = new CustomerDetailsResultSecond();

			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Group order is fixed: contact, company, ordering account, finance, contract dates,
			// delivery. Every finance and delivery row is given an empty value.
			for (int i = 0; i < 6; i++) {
				CustomerDetailsStair client = new CustomerDetailsStair();

				switch (i) {
				case 0:
					client.setClienteleName("联系人信息");
					List<CustomerDetails> data01 = new ArrayList<>();
					for (int j = 0; j < 5; j++) {
						CustomerDetails cd = new CustomerDetails();
						switch (j) {
						case 0:
							cd.setCustomerName("姓名:");
							// Values are copied as returned, so a missing field reaches the
							// adapter as null.
							cd.setCustomerCoding(mClient.getName());
							break;
						case 1:
							cd.setCustomerName("职位:");
							cd.setCustomerCoding(mClient.getJob());
							break;
						case 2:
							cd.setCustomerName("手机:");
							cd.setCustomerCoding(mClient.getPhone());
							break;
						case 3:
							cd.setCustomerName("Email:");
							cd.setCustomerCoding(mClient.getEmail());
							break;
						case 4:
							cd.setCustomerName("QQ:");
							cd.setCustomerCoding(mClient.getQq());
							break;

						default:
							break;
						}
						data01.add(cd);
					}
					client.setDataC(data01);
					break;
				case 1:
					client.setClienteleName("公司信息");
					List<CustomerDetails> data02 = new ArrayList<>();
					for (int j = 0; j < 8; j++) {
						CustomerDetails cd = new CustomerDetails();
						switch (j) {
						case 0:
							cd.setCustomerName("公司名称:");
							cd.setCustomerCoding(mClient.getCompanyname());
							break;
						case 1:
							cd.setCustomerName("公司编码:");
							cd.setCustomerCoding(mClient.getBm_gys_Interface());
							break;
						case 2:
							cd.setCustomerName("级　　别:");
							cd.setCustomerCoding(mClient.getName_cgs_level());
							break;
						case 3:
							// TODO 记得这里有可能存在异常验证；
							cd.setCustomerName("所在地区:");
							// Missing parts become empty strings rather than the text "null". For
							// example, province "A", a null city and county "C" give "AC".
							String name_Province = "";
							String name_City = "";
							String name_County = "";
							if (mClient.getName_province() != null) {
								name_Province = mClient.getName_province();
							}
							if (mClient.getName_city() != null) {
								name_City = mClient.getName_city();
							}
							if (mClient.getName_county() != null) {
								name_County = mClient.getName_county();
							}

							cd.setCustomerCoding(name_Province + name_City + name_County);
							break;
						case 4:
							cd.setCustomerName("详细地址:");
							cd.setCustomerCoding(mClient.getAddress());
							break;
						case 5:
							cd.setCustomerName("邮　　编:");
							cd.setCustomerCoding(mClient.getZipcode());
							break;
						case 6:
							cd.setCustomerName("电　　话:");
							cd.setCustomerCoding(mClient.getTel());
							break;
						case 7:
							cd.setCustomerName("传　　真:");
							cd.setCustomerCoding(mClient.getFax());
							break;

						default:
							break;
						}
						data02.add(cd);
					}
					client.setDataC(data02);
					break;
				case 2:
					client.setClienteleName("订货账号");
					List<CustomerDetails> data03 = new ArrayList<>();
					for (int j = 0; j < 2; j++) {
						CustomerDetails cd = new CustomerDetails();
						switch (j) {
						case 0:
							cd.setCustomerName("账　　号:");
							cd.setCustomerCoding(mClient.getUsername());
							break;
						case 1:
							cd.setCustomerName("账号状态:");
							// 1 已开通
							if (mClient.getFlag_activeed() != 0) {
								cd.setCustomerCoding("已开通");
							} else {
								cd.setCustomerCoding("未开通");
							}
							break;
						default:
							break;
						}
						data03.add(cd);
					}
					client.setDataC(data03);
					break;
				case 3:
					client.setClienteleName("财务信息");
					List<CustomerDetails> data04 = new ArrayList<>();
					for (int j = 0; j < 5; j++) {
						CustomerDetails cd = new CustomerDetails();
						switch (j) {
						case 0:
							cd.setCustomerName("开户名称:");
							cd.setCustomerCoding("");
							break;
						case 1:
							cd.setCustomerName("开户银行:");
							cd.setCustomerCoding("");
							break;
						case 2:
							cd.setCustomerName("银行账号:");
							cd.setCustomerCoding("");
							break;
						case 3:
							cd.setCustomerName("纳税号:");
							cd.setCustomerCoding("");
							break;
						case 4:
							cd.setCustomerName("发票抬头:");
							cd.setCustomerCoding("");
							break;

						default:
							break;
						}
						data04.add(cd);
					}
					client.setDataC(data04);
					break;
				case 4:
					client.setClienteleName("签约时间");
					List<CustomerDetails> data05 = new ArrayList<>();
					for (int j = 0; j < 2; j++) {
						CustomerDetails cd = new CustomerDetails();
						switch (j) {
						case 0:
							String dateStart = "";
							if (!"".equals(mClient.getRq_treaty_start()) && mClient.getRq_treaty_start() != null) {
								// The number taken is the text between the first '(' and the next
								// ')'. For a value such as "/Date(1500000000000)/", split gives
								// "1500000000000)/", then "1500000000000", which TimeUtil formats.
								// A non-empty value without '(' makes the index-1 lookup throw.
								long longH = Long.valueOf(mClient.getRq_treaty_start().split("\\(")[1].split("\\)")[0]);
								dateStart = TimeUtil.LonggetStringDate(longH);
							}
							LogUtils.d(dateStart + ">>>>开始时间》》");
							cd.setCustomerName("开始时间:");
							// A formatted date containing 1900-01-01 is shown as blank.
							if (dateStart.contains("1900-01-01")){
								dateStart = "";
							}
							cd.setCustomerCoding(dateStart);

							break;
						case 1:
							String dateEnd = "";
							if (!"".equals(mClient.getRq_treaty_end()) && mClient.getRq_treaty_end() != null) {
								// Same extraction and blanking as the start date, applied to the
								// end date.
								long longHT = Long.valueOf(mClient.getRq_treaty_end().toString().split("\\(")[1].split("\\)")[0]);
								dateEnd = TimeUtil.LonggetStringDate(longHT);
							}
							LogUtils.d(dateEnd + ">>>>结束时间》》");
							cd.setCustomerName("结束时间:");
							if (dateEnd.contains("1900-01-01")){
								dateEnd = "";
							}
							cd.setCustomerCoding(dateEnd);
							break;
						default:
							break;
						}
						data05.add(cd);
					}
					client.setDataC(data05);
					break;
				case 5:
					client.setClienteleName("收货信息");
					List<CustomerDetails> data06 = new ArrayList<>();
					for (int j = 0; j < 3; j++) {
						CustomerDetails cd = new CustomerDetails();
						switch (j) {
						case 0:
							cd.setCustomerName("姓　　名:");
							cd.setCustomerCoding("");
							break;
						case 1:
							cd.setCustomerName("所在地区:");
							cd.setCustomerCoding("");
							break;
						case 2:
							cd.setCustomerName("详细地址:");
							cd.setCustomerCoding("");
							break;

						default:
							break;
						}
						data06.add(cd);
					}
					client.setDataC(data06);
					break;

				default:
					break;
				}
				// Each group is appended on the background thread to the list onPreExecute
				// installed.
				data.add(client);

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// The header image is made visible only when pic is non-empty. Otherwise its
			// visibility is left as it was.
			if (mClient != null && mClient.pic != null && mClient.pic.length() > 0) {
				// 设置图片
				Picasso.with(getActivity()).load(mClient.pic).into(mIvHeader);
				mIvHeader.setVisibility(View.VISIBLE);
			}

			// The adapter is created once; later loads pass the newly built list and refresh it.
			if (mAdapter == null) {
				mAdapter = new CustomerDetailsExpandableAdapter(data, ClientDetailsActivity.this);
				customer_details_two.setAdapter(mAdapter);
			} else {
				mAdapter.setData(data);
				mAdapter.notifyDataSetChanged();
			}

			// Groups are expanded after the adapter has its data, so that getCount reflects the
			// rebuilt groups.
			int groupCount = customer_details_two.getCount();
			for (int i = 0; i < groupCount; i++) {
				customer_details_two.expandGroup(i);
			}

			ProgressDialogUtil.close();

		}

	}

}
