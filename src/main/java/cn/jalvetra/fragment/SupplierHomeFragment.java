/*
 * Shows a supplier's dashboard: order amounts, paid amounts and order counts for today, yesterday
 * and this month, plus four tiles that open sales board screens. initData stores the activity and
 * computes the date strings, and initViews reads that activity, so it relies on initData having
 * run first. onResume and setUserVisibleHint call executeAsynData, which posts a request for
 * today's totals; on success it sends a PAGE_DATA_UP message, and the handler writes the parsed
 * MyDreamRebirth values into the bound TextViews. The day and month panels open RecordsActivity
 * with a date range, the tiles go through onClickGoGo, and every launch needs activity.mResult to
 * be non-null.
 */
package cn.jalvetra.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.activity.KanbanActivity;
import cn.jalvetra.activity.MonthlyMarketActivity;
import cn.jalvetra.activity.RecordsActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.AllResultObjectClass;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.HomepagerOneUi;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class SupplierHomeFragment extends ToolbarFragment implements HomepagerOneUi.OnClickRelative {

	@BindView(R.id.homepager_hou_yuedu)
	HomepagerOneUi homepager_hou_yuedu;

	@BindView(R.id.homepager_hou_shangping)
	HomepagerOneUi homepager_hou_shangping;

	@BindView(R.id.homepager_hou_diqu)
	HomepagerOneUi homepager_hou_diqu;

	@BindView(R.id.homepager_hou_kehu)
	HomepagerOneUi homepager_hou_kehu;

	@BindView(R.id.tv_payed_order_month)
	TextView monthPayed;

	@BindView(R.id.tv_payed_order_today)
	TextView todayPayed;

	@BindView(R.id.tv_payed_order_yesterday)
	TextView yesterdayPayed;

	@BindView(R.id.homepager_jintian_jine)
	TextView homepager_jintian_jine;
	@BindView(R.id.homepager_jintian_danshu)
	TextView homepager_jintian_danshu;
	@BindView(R.id.homepager_zuotian_jine)
	TextView homepager_zuotian_jine;
	@BindView(R.id.homepager_zuotian_danshu)
	TextView homepager_zuotian_danshu;
	@BindView(R.id.homepager_benyue_jine)
	TextView homepager_benyue_jine;
	@BindView(R.id.homepager_benyue_danshu)
	TextView homepager_benyue_danshu;

	/**
	 * Set in initData from getActivity(); its mResult supplies the supplier id, user id and
	 * company name used below, and each use here checks it for null first.
	 */
	private SupplierMainActivity activity;//Activity实例

	/**
	 * Ids handed to setOnClickRelative together with this listener; onClickGoGo switches on the
	 * same R.id values, and the fourth tile passes R.id.homepager_hou_kehu directly.
	 */
	private final int id_yuedu = R.id.homepager_hou_yuedu;
	private final int id_shangping = R.id.homepager_hou_shangping;
	private final int id_diqu = R.id.homepager_hou_diqu;

	/**
	 * The message.what value the handler matches to fill the totals views; any other value is
	 * ignored.
	 */
	private static final int PAGE_DATA_UP = 1;

	/**日期  当前的今天日期  昨天日期  本月日期**/
	private String dateJ;
	private String dateZ;
	private String dateD;
	/**
	 * End of the month range used by onThisMonthClicked; initData sets it to today's date, so the
	 * range runs from the first of the month to today, e.g. the 1st to the 15th when today is the
	 * 15th.
	 */
	private String dateDD;

	private boolean isFirst = false;

	@Override
	public int getRootViewId() {
		return R.layout.fragment_supplier_home;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void initData() {
		activity = (SupplierMainActivity) getActivity();

		// The offset counts days from today: 0 gives today and -1 gives yesterday.
		dateJ = TimeUtil.getDay(0);
		dateZ = TimeUtil.getDay(-1);
		dateD = TimeUtil.getFirstDayOfMonth();
		dateDD = dateJ;
	}

	@Override
	protected void initViews() {
		if (activity.mResult != null) {
			setTitle(activity.mResult.companyname);
		}

		// Each tile gets an icon, a label and this fragment as its click listener, with its layout
		// id as the key onClickGoGo dispatches on.
		homepager_hou_yuedu.setHomepager_tubiao(R.drawable.ic_yuedu);
		homepager_hou_yuedu.setHomepager_title_01("月度销售看板");
		homepager_hou_yuedu.setOnClickRelative(this, id_yuedu);

		homepager_hou_shangping.setHomepager_tubiao(R.drawable.ic_shangping);
		homepager_hou_shangping.setHomepager_title_01("商品销售看板");
		homepager_hou_shangping.setOnClickRelative(this, id_shangping);

		homepager_hou_diqu.setHomepager_tubiao(R.drawable.ic_diqu);
		homepager_hou_diqu.setHomepager_title_01("地区销售看板");
		homepager_hou_diqu.setOnClickRelative(this, id_diqu);

		homepager_hou_kehu.setHomepager_tubiao(R.drawable.ic_kehu);
		homepager_hou_kehu.setHomepager_title_01("客户订货看板");
		homepager_hou_kehu.setOnClickRelative(this, R.id.homepager_hou_kehu);
	}

	@Override
	public void onResume() {
		LogUtils.d("首页面运行");

		// activity is assigned only in initData, so a call before that throws NullPointerException
		// inside executeAsynData; it is caught and printed so super.onResume() is still reached.
		try {
			// Both ends of the range are today's date, and the totals are requested again on every
			// resume.
			executeAsynData(dateJ, dateJ);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		Log.e("首页面页面", "首页面页面 销毁销毁");

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Only the shown case reloads the totals; it can come before initData has set activity,
		// and the resulting NullPointerException is caught below.
		if (isVisibleToUser) {
			LogUtils.d("首页面可见");
			try {
				executeAsynData(dateJ, dateJ);
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onClickGoGo(int id) {
		// intent stays null for an id not in the switch, so the launch below is skipped.
		Intent intent = null;
		switch (id) {
			case R.id.homepager_hou_yuedu:
				intent = new Intent(activity, MonthlyMarketActivity.class);
				break;
			case R.id.homepager_hou_shangping:
				// The three sales boards share KanbanActivity and differ only in the title extra.
				intent = new Intent(activity, KanbanActivity.class);
				intent.putExtra("title", "商品");
				break;
			case R.id.homepager_hou_diqu:
				intent = new Intent(activity, KanbanActivity.class);
				intent.putExtra("title", "地区");
				break;
			case R.id.homepager_hou_kehu:
				intent = new Intent(activity, KanbanActivity.class);
				intent.putExtra("title", "客户");
				break;
		}

		// Launching also needs the supplier data, because its supplier id is the one extra every
		// board receives.
		if (intent != null && activity.mResult != null) {
			///传递供应商值
			intent.putExtra("supplier", activity.mResult.getId_supplier());
			activity.startActivity(intent);
		}
	}

	@OnClick(R.id.homepager_relative_jinri)
	public void onTodayClicked() {
		showRecords(dateJ, dateJ, "今天");
	}

	@OnClick(R.id.homepager_relative_zuotian)
	public void onYesterdayClicked() {
		showRecords(dateZ, dateZ, "昨天");
	}

	@OnClick(R.id.homepager_relative_benyue)
	public void onThisMonthClicked() {
		// This month spans dateD, the first day of the month, to dateDD, today; the today and
		// yesterday panels use the same date for both ends.
		showRecords(dateD, dateDD, "本月");
	}

	/**
	 * Opens RecordsActivity for a date range: the range and an empty name go in a Bundle under
	 * "inquier", next to a fixed "销售" identifying value and the user and supplier ids; nothing
	 * opens when the supplier data is missing.
	 */
	public void showRecords(String begin, String finish, String title) {
		if (activity.mResult != null) {
			Intent intent = new Intent(activity, RecordsActivity.class);
			intent.putExtra("title", title);

			Bundle bundle = new Bundle();
			bundle.putString("name", "");
			bundle.putString("begin", begin);
			bundle.putString("finish", finish);
			intent.putExtra("inquier", bundle);
			intent.putExtra("identifying", "销售");
			intent.putExtra("id_user", activity.mResult.getId_user());
			intent.putExtra("id_gys", activity.mResult.getId_supplier());

			activity.startActivity(intent);
		}
	}

		/**
		 * Copies the totals into the views on the looper of the thread that created the fragment;
		 * msg.obj must be the MyDreamRebirth that executeAsynData sends.
		 */
		@SuppressLint("HandlerLeak")
		private Handler handle = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				MyDreamRebirth entity = (MyDreamRebirth) msg.obj;

				switch (msg.what) {
					case PAGE_DATA_UP:
						// Amounts go through FormatString.setText with a label prefix, while the
						// counts are built directly: today and yesterday as "共N笔" and the month as
						// "N笔", so 3 orders today show 共3笔.
						FormatString.setText(entity.je_payed_order_month, monthPayed, "￥");
						FormatString.setText(entity.getJe_payed_order_today(), todayPayed, "已付　￥");
						FormatString.setText(entity.getJe_payed_order_yesterday(), yesterdayPayed, "已付　￥");

						FormatString.setText(entity.getJe_order_month(), homepager_benyue_jine, "￥");
						FormatString.setText(entity.getJe_order_today(), homepager_jintian_jine, "订单　￥");
						FormatString.setText(entity.getJe_order_yesterday(), homepager_zuotian_jine, "订单　￥");

						homepager_zuotian_danshu.setText("共" + entity.getCount_order_yesterday() + "笔");

						homepager_jintian_danshu.setText("共" + entity.getCount_order_today() + "笔");

						homepager_benyue_danshu.setText(entity.getCount_order_month() + "笔");
						break;
					default:
						break;
				}

			}
		};

	/**
	 * 首页面获取数据
	 */
	private void executeAsynData(String dateStart, String dateEnd) throws NullPointerException {
		// The request list holds two entries in order: the account entity from getAccountEntity(),
		// then a JSON body with the date range and the supplier id, titled StataicHttpEntiy.obj.
		List<RequestSignEntity> data = new ArrayList<>();
		data.add(getAccountEntity());

		Hashtable<String, Object> cre = new Hashtable<>();
		cre.put("start_rq_create", dateStart);
		cre.put("end_rq_create", dateEnd);

		// Without supplier data no request is sent, and the views keep their current values.
		if (activity.mResult != null) {
			cre.put("id_gys", activity.mResult.getId_supplier());

			String creGson = JSON.toJSONString(cre);
			RequestSignEntity requestL = new RequestSignEntity();
			requestL.setContent(creGson);
			requestL.setTitle(StataicHttpEntiy.obj);
			data.add(requestL);

			new AbstractAsyncWeb(Constants.Url.BASE_URL + "ServiceSaleOrder/GysHomeTotal", data) {
				@Override
				public void result(String result) {
					LogUtils.e("首页面返回数据" + result);

					// The progress dialog is closed on every reply, whether the request succeeded
					// or not.
					ProgressDialogUtil.close();
					String tishi = "";
					// An empty result counts as a network failure. Otherwise the JSON is parsed
					// into MyDreamIsWhat: success forwards the data to the handler, and failure
					// takes the first server message. Any non-empty tishi ends as a toast.
					if (!"".equals(result)) {
						AllResultObjectClass<MyDreamRebirth> alc = JsonUtils.fromJson(result, MyDreamIsWhat.class);
						if (alc.isSuccess()) {
							Message msg = new Message();
							msg.what = PAGE_DATA_UP;
							msg.obj = alc.getData();
							handle.sendMessage(msg);
						} else {
							tishi = alc.getMessage().get(0);
						}
						Log.e("商品返回", alc.toString());
					} else {
						tishi = "网络出现问题,无法展现真实数据";
					}

					if (!"".equals(tishi))
						toast(tishi);
				}
			}.execute();
		}
	}

	/**
	 * Totals parsed from the response: order amounts and counts for today, yesterday and the
	 * month, and paid amounts for the same three periods. Every field starts at zero, so a value
	 * the parse leaves unset displays as zero.
	 */
	class MyDreamRebirth {

		/***今天的订单金额***/
		private double je_order_today = 0.0;

		/***今天的单据数量***/
		private int count_order_today = 0;

		/***昨天的订单金额***/
		private double je_order_yesterday = 0.0;

		/***昨天的单据数量***/
		private int count_order_yesterday = 0;

		/***当月的订单金额***/
		private double je_order_month = 0.0;

		/***当月的单据数量***/
		private int count_order_month = 0;

		/***付款***/
		private double je_payed_order_yesterday = 0;

		private double je_payed_order_today = 0;

		private double je_payed_order_month = 0;

		public MyDreamRebirth() {
		}

		public double getJe_payed_order_yesterday() {
			return je_payed_order_yesterday;
		}

		public void setJe_payed_order_yesterday(double je_payed_order_yesterday) {
			this.je_payed_order_yesterday = je_payed_order_yesterday;
		}

		@Override
		public String toString() {
			return "MyDreamRebirth{" +
					"je_order_today=" + je_order_today +
					", count_order_today=" + count_order_today +
					", je_order_yesterday=" + je_order_yesterday +
					", count_order_yesterday=" + count_order_yesterday +
					", je_order_month=" + je_order_month +
					", count_order_month=" + count_order_month +
					", je_payed_order_yesterday=" + je_payed_order_yesterday +
					", je_payed_order_today=" + je_payed_order_today +
					", je_payed_order_month=" + je_payed_order_month +
					'}';
		}

		public double getJe_payed_order_today() {
			return je_payed_order_today;
		}

		public void setJe_payed_order_today(double je_payed_order_today) {
			this.je_payed_order_today = je_payed_order_today;
		}

		public double getJe_payed_order_month() {
			return je_payed_order_month;
		}

		public void setJe_payed_order_month(double je_payed_order_month) {
			this.je_payed_order_month = je_payed_order_month;
		}

		public double getJe_order_today() {
			return je_order_today;
		}

		public void setJe_order_today(double je_order_today) {
			this.je_order_today = je_order_today;
		}

		public int getCount_order_today() {
			return count_order_today;
		}

		public void setCount_order_today(int count_order_today) {
			this.count_order_today = count_order_today;
		}

		public double getJe_order_yesterday() {
			return je_order_yesterday;
		}

		public void setJe_order_yesterday(double je_order_yesterday) {
			this.je_order_yesterday = je_order_yesterday;
		}

		public int getCount_order_yesterday() {
			return count_order_yesterday;
		}

		public void setCount_order_yesterday(int count_order_yesterday) {
			this.count_order_yesterday = count_order_yesterday;
		}

		public double getJe_order_month() {
			return je_order_month;
		}

		public void setJe_order_month(double je_order_month) {
			this.je_order_month = je_order_month;
		}

		public int getCount_order_month() {
			return count_order_month;
		}

		public void setCount_order_month(int count_order_month) {
			this.count_order_month = count_order_month;
		}

	}

	/**
	 * Binds the generic result type to MyDreamRebirth in a concrete class, so it can be passed as
	 * a Class to JsonUtils.fromJson and the parsed data keeps its element type.
	 */
	class MyDreamIsWhat extends AllResultObjectClass<MyDreamRebirth> {
		public MyDreamIsWhat() {
		}
	}

}
