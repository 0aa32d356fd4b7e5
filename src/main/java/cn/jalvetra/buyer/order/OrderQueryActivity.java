/*
 * Lets the buyer choose a start date, an end date and one followed supplier, then opens
 * OrderQueryResultActivity with those values. On creation, both date labels show
 * TimeUtil.getDay(0). A signed request to ServiceSupplier/GetPage then fills the parallel arrays
 * dialogString and dialogId on a background thread, and handler message 1 closes the loading
 * dialog when they are filled. Tapping the supplier row opens a single-choice dialog over those
 * arrays; confirming stores the id in id and the name in dhy_text_string. The query button checks
 * the date order and forwards the dates, id, label text, cgs_id and user_id.
 */
package cn.jalvetra.buyer.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.attention.SupplierRequstEntity;
import cn.jalvetra.buyer.attention.SuppliersRequestResultList;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.CommonalityListSuperclass;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.DhyDatePickerDialog;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**订单查询页面*/
public class OrderQueryActivity extends Activity implements View.OnClickListener, CommonTitleLayou.OnClickTitleLayou
{
	private RelativeLayout orderQueryStartTimeRl, orderQueryEndTimeRl;//开始时间布局、结束时间布局
	private TextView orderQueryStartTimeTv, orderQueryEndTimeTv, dhy_text_string;//开始时间文本、结束时间文本、供应商名称
	private Button orderQueryBtn;//查询按钮
	private CommonTitleLayou orderQueryTitleLy;
	private LinearLayout order_query_go;
	public SharedPreferences spf;
	public Gson gson;
	private AppApplication appApplication;

	/**
	 * This handler is created with the activity on the main thread and handles only what == 1,
	 * which the array-filling thread sends once both arrays are complete.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what)
			{
			case 1:// 供应商数组拼装完成，关闭加载框
				ProgressDialogUtil.closeLoadingDialog();
				break;
			default:
				break;
			}
		};
	};
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_order_query_layout);
		appApplication = (AppApplication) getApplication();
		spf = BaseSharePreference.getSharedPre(this);
		gson = appApplication.getGson();
		setUpTopBarView();
		initViews();
	}

	private void setUpTopBarView()
	{
		orderQueryTitleLy = (CommonTitleLayou) findViewById(R.id.order_query_topbar);
		orderQueryTitleLy.setOnClickTitleLayou(this);
		orderQueryTitleLy.setTitle(R.string.buyer_order_query_title);
		orderQueryTitleLy.setVisibilityLayou(true);
	}

	private void initViews()
	{
		orderQueryStartTimeRl = (RelativeLayout) findViewById(R.id.order_query_start_time_ly);
		orderQueryStartTimeTv = (TextView) findViewById(R.id.order_query_start_time_tv);
		// Both labels start on the same day, so a query made without touching the pickers passes
		// the end-before-start check.
		orderQueryStartTimeTv.setText(getCurrentDate());
		orderQueryStartTimeRl.setOnClickListener(this);
		
		orderQueryEndTimeRl = (RelativeLayout) findViewById(R.id.order_query_end_time_ly);
		orderQueryEndTimeTv = (TextView) findViewById(R.id.order_query_end_time_tv);
		orderQueryEndTimeTv.setText(getCurrentDate());
		orderQueryEndTimeRl.setOnClickListener(this);
		
		orderQueryBtn = (Button) findViewById(R.id.order_query_btn);
		orderQueryBtn.setOnClickListener(this);
		
		//选择供应商
		order_query_go = (LinearLayout) findViewById(R.id.order_query_go);
		order_query_go.setOnClickListener(this);
		dhy_text_string = (TextView) findViewById(R.id.dhy_text_string);
		
		//加载关注的供应商
		asyncLoadingSupplier();
	}

	private String getCurrentDate()
	{
		return TimeUtil.getDay(0);
	}
	
	@Override
	public void onClickReturn() 
	{
		finish();
	}

	@Override
	public void onClickInquire() 
	{
		
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.order_query_start_time_ly:
			// Each picker is given the label that the query step later reads, so these TextViews
			// are the only place the chosen dates are kept.
			DhyDatePickerDialog.onCreateDatePickerDialog(this, orderQueryStartTimeTv).show();
			break;
		case R.id.order_query_end_time_ly:
			DhyDatePickerDialog.onCreateDatePickerDialog(this, orderQueryEndTimeTv).show();
			break;
		case R.id.order_query_btn:
			String kaiShi = orderQueryStartTimeTv.getText().toString().trim();
			String jieShu = orderQueryEndTimeTv.getText().toString().trim();
			
			
			/**加一段判断的代码,如果选择的结束时间早于开始时间则提醒时间设置错误*/
			String[] kaishiSZ = kaiShi.split("-");
			// The three dash-separated parts are joined into one integer so the dates compare as
			// numbers. With fixed-width zero-padded parts, for example 2, 03 and 05 giving 20305,
			// numeric order matches date order. Text with fewer than three parts or with
			// non-digits throws here.
			int ksString = Integer.valueOf(kaishiSZ[0]+kaishiSZ[1]+kaishiSZ[2]);
			String[] jieShuSZ = jieShu.split("-");
			int jsString = Integer.valueOf(jieShuSZ[0]+jieShuSZ[1]+jieShuSZ[2]);
			System.out.println("取出来的时间"+ksString+"结束"+jsString);
			
			// Equal dates pass. Only an end strictly before the start shows the toast, and the
			// break then skips starting the result screen.
			if(!(jsString >= ksString))
			{
				Toast.makeText(this, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show();
				break;
			}
			
			// The label holds the name confirmed in the supplier dialog, or the layout's initial
			// text if nothing was confirmed. In that case id is still 0, which the result screen
			// sends as an empty supplier filter.
			String all = dhy_text_string.getText().toString().trim();
			// cgs_id and user_id are forwarded unchanged from the intent that started this
			// activity, and default to 0 when absent.
			startActivity(new Intent(this, OrderQueryResultActivity.class)
			.putExtra("kaishi", kaiShi)
			.putExtra("jieshu", jieShu)
			.putExtra("gys_id", id)
			.putExtra("title_name", all)
			.putExtra("cgs_id", getIntent().getLongExtra("cgs_id", 0) )
			.putExtra("user_id", getIntent().getLongExtra("user_id", 0) )
			);
			break;
		case R.id.order_query_go:
			showDialogSupplier();
			break;

		default:
			break;
		}
	}
	
	// 数据哈数组和ID数组
	private String[] dialogString;
	/**
	 * In these parallel arrays, index 0 is the all-suppliers entry with id 0 and index i > 0 holds
	 * supplier i-1 of the response, so 3 suppliers give length 4. Both arrays stay null when the
	 * request fails or returns no suppliers, and showDialogSupplier checks for that.
	 */
	private long[] dialogId;

	/** 异步加载供应商数据 */
	protected void asyncLoadingSupplier()
	{
		ProgressDialogUtil.showLoadingDialog(OrderQueryActivity.this,
				"正在加载关注的供应商信息");

		List<RequestSignEntity> reList = new ArrayList<RequestSignEntity>();

		// The first request part carries the stored account, password and session id. The second
		// part carries the JSON body, which here is an empty object.
		RequestSignEntity identityRse = NetWorkUtil.getRequest(
				spf.getString(appApplication.getEncryptAccount(), ""),
				spf.getString(appApplication.getEncryptPassword(), ""),
				spf.getString("sessionid", ""), OrderQueryActivity.this);
		reList.add(identityRse);

		// 第二个参数 json
		RequestSignEntity param = new RequestSignEntity();
		param.setTitle(StataicHttpEntiy.obj);
		param.setContent("{}");
		reList.add(param);

		new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceSupplier/GetPage", reList) {

			@Override
			public void result(String result) {
				Log.e("获取的供应商", result);
				String tishi = "";

				// An empty result is treated as a network failure. Otherwise the body is parsed as
				// a supplier list, and success with data, empty data and server failure each lead
				// to a different path.
				if (!"".equals(result)) {
					CommonalityListSuperclass<SupplierRequstEntity> suppliersEachRequestResult = gson
							.fromJson(result, SuppliersRequestResultList.class);
					if (suppliersEachRequestResult.isSuccess()) {
						final List<SupplierRequstEntity> data = suppliersEachRequestResult
								.getData();
						if (!data.isEmpty()) {
							// The arrays are one longer than the data to make room for the leading
							// all-suppliers entry.
							dialogString = new String[data.size() + 1];
							dialogId = new long[data.size() + 1];
							// 开启线程进行数组拼装
							new Thread() {
								@Override
								public void run() {
									for (int i = 0; i < data.size() + 1; i++) {
										if (i == 0) {
											dialogString[i] = "全部";
											dialogId[i] = 0;
										} else {
											SupplierRequstEntity sre = data
													.get(i - 1);
											dialogString[i] = sre
													.getCompanyname();
											dialogId[i] = sre.getId();
										}
									}

									// On success, this message is the only place the loading
									// dialog is closed; the other paths close it through the
									// non-empty tishi check below.
									handler.sendEmptyMessage(1);
								};
							}.start();

						} else {
							tishi = "亲,你还没有关注的供应商哦!";
						}
					} else {
						// The first entry of the server's message list is shown as the reason for
						// the failure.
						tishi = (String) suppliersEachRequestResult.getMessage().get(0);
					}
				} else {
					tishi = "访问网络出现问题,请重试!";
				}

				// tishi stays empty only on the success path with data, where the thread's handler
				// message closes the dialog instead.
				if (!"".equals(tishi)) {
					ProgressDialogUtil.closeLoadingDialog();
					Toast.makeText(OrderQueryActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
				}

			}
		}.execute();

	}

	/**
	 * This is the supplier name shown for the confirmed choice; row taps set it before confirm.
	 */
	private String idString;
	/**
	 * This is the supplier id sent as gys_id. It is 0 until a choice is confirmed, and it is also
	 * 0 for the all-suppliers entry.
	 */
	private long id;
	/**
	 * Supplier id of the row last tapped in the open dialog; copied into id only on confirm.
	 */
	private long pickedId;
	/**
	 * Set to 1 when a row is tapped in the open dialog and reset to 0 on confirm or cancel. It tells
	 * confirm whether a tap happened.
	 */
	private int idBiaoshi = 0;
	// 弹出选择关注的供应商
	protected void showDialogSupplier() {
		
		// Null arrays mean the supplier load failed or found no suppliers, so no dialog is built.
		if(dialogString==null){
			Toast.makeText(OrderQueryActivity.this, "亲,没有关注的供应商!", Toast.LENGTH_SHORT).show();
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("请选择您所关注的供应商");

			if (dialogString != null) {
				// Row 0 is shown as checked at first, which matches the confirm fallback to index
				// 0 when no row was tapped.
				builder.setSingleChoiceItems(dialogString, 0,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								System.out.println("供应商名字>>"
										+ dialogString[which] + ">>供应商IDID"
										+ dialogId[which] + "Item》》》" + which);
								pickedId = dialogId[which];
								// 给全局变量供应商id
								idString = dialogString[which];

								idBiaoshi = 1;
							}
						});
			}

			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Without a tap in this dialog, pickedId may still hold a value from
							// an earlier dialog, so the flag decides between pickedId and index 0.
							// The flag is cleared afterwards for the next opening.
							if (idBiaoshi != 0) {

								id = pickedId;
								dhy_text_string.setText(idString);

							} else {

								// 未选择时默认取第一项
								idString = dialogString[0];
								id = dialogId[0];
								dhy_text_string.setText(idString);

							}
							idBiaoshi = 0;
						}
					});

			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Cancel keeps the previously confirmed id and label, and only clears
							// the tap flag.
							idBiaoshi = 0;
							dialog.dismiss();
						}
					});

			// The dialog is not cancelable, so it closes only through the two buttons, and both of
			// them reset idBiaoshi.
			builder.setCancelable(false);
			builder.show();
		}

	}

}
