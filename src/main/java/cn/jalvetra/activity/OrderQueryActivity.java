/*
 * Lets the user pick a start date, an end date and one followed supplier, then opens
 * OrderQueryResultActivity with them. initViews fills both date fields with TimeUtil.getDay(0) and
 * starts loadSuppliers. The network result fills two parallel arrays of names and ids, which
 * showDialogSupplier reads later. query() checks the date order before starting the result screen,
 * which also receives cgs_id and user_id from this activity's own intent. Until a supplier is
 * picked, mSupplierId stays 0, the same id as the "全部" entry.
 */
package cn.jalvetra.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.CommonalityListSuperclass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.bean.SupplierRequestEntity;
import cn.jalvetra.bean.SuppliersRequestResultList;
import cn.jalvetra.tool.DhyDatePickerDialog;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderQueryActivity extends ToolbarActivity {
	@BindView(R.id.order_query_start_time_tv)
	TextView orderQueryStartTimeTv;
	@BindView(R.id.order_query_end_time_tv)
	TextView orderQueryEndTimeTv;
	@BindView(R.id.activity_order_query_tv_supplier_name)
	TextView mTvSupplierName;
	/**
	 * mSupplierNames and mSupplierIds are parallel arrays: the same index gives a supplier's name
	 * and id. Both stay null unless the load returns a successful, non-empty list.
	 */
	private String mSupplierNames[];
	private long mSupplierIds[];
	/**
	 * This is sent as gys_id. It is 0 both before any pick and after picking "全部".
	 */
	private long mSupplierId;
	private String mSupplierName;
	private int idBiaoshi = 0;

	@Override
	protected void initData() {

	}

	@Override
	protected void initViews() {
		setTitle(R.string.buyer_order_query_title);
		// query() later splits these texts on '-' and needs three numeric parts, so both this
		// value and the picker's output must have that shape.
		orderQueryStartTimeTv.setText(getCurrentDate());
		orderQueryEndTimeTv.setText(getCurrentDate());
		loadSuppliers();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_order_query;
	}

	private String getCurrentDate() {
		return TimeUtil.getDay(0);
	}

	@OnClick(R.id.order_query_start_time_ly)
	public void selectStartTime() {
		DhyDatePickerDialog.onCreateDatePickerDialog(this, orderQueryStartTimeTv).show();
	}

	@OnClick(R.id.order_query_end_time_ly)
	public void selectEndTime() {
		DhyDatePickerDialog.onCreateDatePickerDialog(this, orderQueryEndTimeTv).show();
	}

	@OnClick(R.id.order_query_btn)
	public void query() {
		String kaiShi = orderQueryStartTimeTv.getText().toString().trim();
		String jieShu = orderQueryEndTimeTv.getText().toString().trim();
		// yyyy-MM-dd is compared as the number yyyyMMdd
		String kaishiSZ[] = kaiShi.split("-");
		// The parts are joined as strings before parsing, so month and day must be zero-padded for
		// the number order to match the date order. Fewer than three parts or non-digit text
		// throws here.
		int ksString = Integer.valueOf(kaishiSZ[0] + kaishiSZ[1] + kaishiSZ[2]);
		String jieShuSZ[] = jieShu.split("-");
		int jsString = Integer.valueOf(jieShuSZ[0] + jieShuSZ[1] + jieShuSZ[2]);
		LogUtils.d("取出来的时间" + ksString + "结束" + jsString);
		// Equal dates pass, so a single-day range is allowed.
		if (jsString >= ksString) {
			query(kaiShi, jieShu);
		} else {
			Toast.makeText(this, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show();
		}
	}

	private void query(String kaiShi, String jieShu) {
		// cgs_id and user_id are forwarded from this activity's intent and default to 0 when
		// absent.
		Intent i = new Intent(this, OrderQueryResultActivity.class).putExtra("kaishi", kaiShi)
				.putExtra("jieshu", jieShu).putExtra("gys_id", mSupplierId).putExtra("cgs_id", getIntent().getLongExtra("cgs_id", 0))
				.putExtra("user_id", getIntent().getLongExtra("user_id", 0));

		startActivity(i);
	}

	protected void loadSuppliers() {
		// Every branch of result() below closes this dialog.
		ProgressDialogUtil.show(this, "正在加载关注的供应商信息");
		// The request holds the account entity first and then a parameter titled
		// StataicHttpEntiy.obj whose content is an empty JSON object. The order-query request is
		// built the same way.
		final List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();
		reList.add(getAccountEntity());
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent("{}");
		reList.add(param);
		new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceSupplier/GetPage", reList) {

			@Override
			public void result(String result) {
				LogUtils.i("获取的供应商", result);
				String tishi = "";
				// An empty result string is treated as a network failure.
				if (!"".equals(result)) {
					CommonalityListSuperclass<SupplierRequestEntity> suppliersEachRequestResult = JsonUtils.fromJson(result,
							SuppliersRequestResultList.class);
					if (suppliersEachRequestResult.isSuccess()) {
						final List<SupplierRequestEntity> data = suppliersEachRequestResult.getData();
						if (!data.isEmpty()) {
							// The arrays are one longer than the data, with slot 0 reserved for
							// "全部" and id 0. Supplier n of the response lands at index n+1; for 3
							// suppliers both arrays have length 4. They are filled here on the
							// result thread before the dialog can read them.
							mSupplierNames = new String[data.size() + 1];
							mSupplierIds = new long[data.size() + 1];
							new Thread() {
								public void run() {
									// The loop runs data.size()+1 times. Index i>0 reads
									// data.get(i-1), so the last pass reads the final supplier.
									for (int i = 0; i < data.size() + 1; i++) {

										if (i == 0) {
											mSupplierNames[i] = "全部";
											mSupplierIds[i] = 0;
										} else {
											SupplierRequestEntity sre = data.get(i - 1);
											mSupplierNames[i] = sre.getCompanyname();
											mSupplierIds[i] = sre.getId();
										}
									}
								}
							}.run();

						} else {
							// An empty list leaves the arrays null, so tapping the supplier row
							// later shows the "no followed suppliers" toast.
							tishi = "亲,你还没有关注的供应商哦!";
						}
					} else {
						// Only the first server message is shown.
						tishi = suppliersEachRequestResult.getMessage().get(0);
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}
				ProgressDialogUtil.close();
				// tishi stays empty only on success, so a toast appears only for errors.
				if (!"".equals(tishi)) {
					toast(tishi);
				}
			}
		}.execute();
	}

	@OnClick(R.id.order_query_go)
	protected void showDialogSupplier() {
		// The arrays are also null while the load is still running or after it failed.
		if (mSupplierNames == null) {
			toast("亲,没有关注的供应商!");
			return;
		}
		// A dialog position indexes both arrays directly: position 0 gives "全部" with id 0, and
		// position n gives the supplier at data index n-1.
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setItems(mSupplierNames, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int position) {
				mSupplierId = mSupplierIds[position];
				mSupplierName = mSupplierNames[position];
				idBiaoshi = 1;

				if (idBiaoshi != 0) {
					mTvSupplierName.setText(mSupplierName);
				} else {
					mSupplierName = mSupplierNames[0];
					mSupplierId = mSupplierIds[0];
					mTvSupplierName.setText(mSupplierName);
				}
				idBiaoshi = 0;
				dialog.dismiss();
			}
		}).setTitle(R.string.please_select_supplier);
		builder.create().show();
	}
}
