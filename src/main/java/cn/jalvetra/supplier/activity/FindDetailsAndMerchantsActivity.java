/*
 * Shows one supplier's details. The screen reads an id from the launching intent, posts a signed
 * request carrying that id to a web service, and shows the reply as twelve label/value rows in a
 * list. onCreate gathers the shared app objects, then iniLayout sets up the title bar and starts
 * the request. On success the async callback hands the parsed entity to a background thread, which
 * builds the rows and passes them to the main-thread Handler; that Handler closes the loading
 * dialog and binds the adapter. Any failure closes the dialog and shows a toast instead.
 */
package cn.jalvetra.supplier.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.adapter.FindMerchantsAdapter;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.DetailsAndMerchantsEntity;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.CommonTitleLayou;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class FindDetailsAndMerchantsActivity extends Activity implements
		CommonTitleLayou.OnClickTitleLayou {
	private CommonTitleLayou find_merchants_ctl;
	private ListView find_merchants_list;
	private long id;
	private FindMerchantsAdapter fma;
	public AppApplication aat;
	public SharedPreferences spf;
	public Gson gson;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_details_merchants_activity);
		// A missing extra yields 0, and that 0 is still sent in the request body.
		id = this.getIntent().getLongExtra("id", 0);
		aat = (AppApplication) getApplication();
		spf = BaseSharePreference.getSharedPre(this);
		gson = aat.getGson();
		iniLayout();
	}

	private void iniLayout() {
		find_merchants_ctl = (CommonTitleLayou) findViewById(R.id.find_merchants_ctl);
		find_merchants_ctl.setTextViewText("供应商详情");
		find_merchants_ctl.setVisibilityLayou(true);
		find_merchants_ctl.setOnClickTitleLayou(this);

		find_merchants_list = (ListView) findViewById(R.id.find_merchants_list);
		executeAsynData();
	}

	private void executeAsynData() {
		ProgressDialogUtil.showLoadingDialog(this, "正在查询中....");
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// The first list entry carries account, password and session values read from shared
		// preferences, using keys supplied by the application object; absent values become empty
		// strings.
		RequestSignEntity request = NetWorkUtil.getRequest(spf.getString(
				aat.getEncryptAccount(), ""), spf.getString(
				aat.getEncryptPassword(), ""), spf
				.getString("sessionid", ""), this);
		data.add(request);

		// The second entry's content is the id serialized as a one-key JSON object, so an id of 42
		// becomes {"id":42}.
		Hashtable<String, Object> cre = new Hashtable<String, Object>();
		cre.put("id", id);
		String creGson = gson.toJson(cre);
		RequestSignEntity requestL = new RequestSignEntity();
		requestL.setContent(creGson);
		requestL.setTitle(StataicHttpEntiy.obj);
		data.add(requestL);

		new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSupplier/"
				+ "DialogDetail", data) {

			@Override
			public void result(String result) {
				Log.e("供应商详情", result);
				String tishi = "";
				// An empty reply is reported as a network problem rather than parsed.
				if (!"".equals(result)) {
					// Parsing goes through the concrete subclass at the end of the file so the
					// data field is read as a DetailsAndMerchantsEntity.
					AllResultObjectClass<DetailsAndMerchantsEntity> alc = gson
							.fromJson(result, FindDetailsAndMerchants.class);
					// A failed flag and a successful reply with null data lead to different
					// toasts; only a non-null entity reaches the row builder.
					if (alc.isSuccess()) {
						final DetailsAndMerchantsEntity dame = alc.getData();
						if (dame != null) {
							new Thread() {
								public void run() {
									List<Hashtable<String, String>> listHash = new ArrayList<Hashtable<String, String>>();
									// The loop index fixes both the row order and its label, and
									// every row map holds a "title" and a "content" key for the
									// adapter.
									for (int i = 0; i < 12; i++) {
										Hashtable<String, String> hash = new Hashtable<String, String>();
										switch (i) {
										case 0:
											hash.put("title", "供应商:");
											hash.put("content",
													orEmpty(dame.getCompanyname()));
											break;
										case 1:
											hash.put("title", "邮　编:");
											hash.put("content",
													orEmpty(dame.getZipcode()));
											break;
										case 2:
											hash.put("title", "电　话:");
											hash.put("content", orEmpty(dame.getTel()));
											break;
										case 3:
											hash.put("title", "传　真:");
											hash.put("content", orEmpty(dame.getFax()));
											break;
										case 4:
											hash.put("title", "所属行业:");
											hash.put("content",
													orEmpty(dame.getName_hy()));
											break;
										case 5:
											hash.put("title", "详细地址:");
											hash.put("content",
													orEmpty(dame.getAddress()));
											break;
										case 6:
											hash.put("title", "签约时间:");
											// dates arrive as "...(millis)..."; take the part in parentheses
											try {
											// For a value such as "x(1000)y", splitting on "("
											// keeps "1000)y", and splitting that on ")" keeps
											// "1000", which is parsed as epoch milliseconds.
											String dateStart = dame
													.getRq_treaty_start()
													.split("\\(")[1]
													.split("\\)")[0];
											// A date string without "(" fails at the split, and
											// non-digit contents fail in Long.valueOf. Either
											// exception is caught below and the row shows
											// "-至-".
											Long longHT = Long
													.valueOf(dateStart);
											String dateText = "";
											// A formatted date containing 1900-01-01 is shown as
											// "-" instead of the date text.
											if (TimeUtil.LonggetStringDate(
													longHT).contains("1900-01-01"))
												dateText = "-";
											else {
												dateText = TimeUtil
														.LonggetStringDate(longHT);
											}
											String dateEnd = dame
													.getRq_treaty_end().split(
															"\\(")[1]
													.split("\\)")[0];
											Long longHTTwo = Long
													.valueOf(dateEnd);
											String s = "";
											if ((TimeUtil
													.LonggetStringDate(longHTTwo))
													.contains("1900-01-01"))
												s = "-";
											else {
												s = (TimeUtil
														.LonggetStringDate(longHTTwo));
											}
											// Either side may be "-", so a present start and an
											// absent end give "<start>至-".
											hash.put("content", dateText + "至"
													+ s);
											} catch (RuntimeException e) {
												hash.put("content", "-至-");
											}
											break;
										case 7:
											hash.put("title", "姓　名:");
											hash.put("content", orEmpty(dame.getName()));
											break;
										case 8:
											hash.put("title", "职　位:");
											hash.put("content", orEmpty(dame.getJob()));
											break;
										case 9:
											hash.put("title", "手　机:");
											hash.put("content", orEmpty(dame.getPhone()));
											break;
										case 10:
											hash.put("title", "Email:");
											hash.put("content", orEmpty(dame.getEmail()));
											break;
										case 11:
											hash.put("title", "Q　Q:");
											hash.put("content", orEmpty(dame.getQq()));
											break;
										}
										listHash.add(hash);
									}
									Message msg = new Message();
									msg.what = 1;
									msg.obj = listHash;
									handle.sendMessage(msg);
								};
							}.start();

						} else {
							tishi = "Sorry!数据丢失在二次元中了,请重试!";
						}
					} else {
						tishi = "亲,数据加载失败!";
					}
				} else {
					tishi = "网络出现问题,请重试!";
				}
				// The prompt stays empty only on the success path, where the Handler closes the
				// dialog after the rows arrive.
				if (!"".equals(tishi)) {
					ProgressDialogUtil.closeLoadingDialog();
					Toast.makeText(FindDetailsAndMerchantsActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
				}
			}

		}.execute();
	}

	/**
	 * The Handler is created on the thread that constructs the activity, so handleMessage touches
	 * the dialog and ListView on that thread, not on the row-building thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handle = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ProgressDialogUtil.closeLoadingDialog();
				List<Hashtable<String, String>> listHash = (List<Hashtable<String, String>>) msg.obj;
				// The first message creates the adapter over the received rows and attaches it;
				// later messages only ask the existing adapter to refresh.
				if (fma == null) {
					fma = new FindMerchantsAdapter(listHash,
							FindDetailsAndMerchantsActivity.this,
							R.layout.customer_item_two);
					find_merchants_list.setAdapter(fma);
				} else {
					fma.notifyDataSetChanged();
				}
				break;
			}
		};
	};

	@Override
	public void onClickReturn() {
		// Closing the activity returns to whatever screen launched it.
		finish();
	}

	@Override
	public void onClickInquire() {

	}

	/**
	 * Hashtable rejects null values with a NullPointerException, so any missing field would
	 * otherwise stop the row-building thread before it posts its message.
	 */
	private static String orEmpty(String s) {
		return s == null ? "" : s;
	}

	// concrete type so Gson can resolve the generic data type
	class FindDetailsAndMerchants extends
			AllResultObjectClass<DetailsAndMerchantsEntity> {
		public FindDetailsAndMerchants() {
		}
	}
}
