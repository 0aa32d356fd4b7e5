/*
 * Shows a supplier's sales totals for today, yesterday and the current month, and opens the detail
 * and dashboard screens. After the activity is created, the fragment looks up its views, sets up
 * the four dashboard tiles, writes the three date labels and requests today's totals. Each server
 * reply is parsed and posted to a Handler. The Handler fills one row and then requests the next,
 * so the rows load in order: today, then yesterday, then the month. The date labels hold the state
 * shared across this chain: requests and click handlers both read their dates back from the label
 * text.
 */
package cn.jalvetra.supplier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.activity.MonthlyMarketActivity;
import cn.jalvetra.supplier.activity.OrderingMianActivity;
import cn.jalvetra.supplier.activity.ThreeSalesKanbanActivity;
import cn.jalvetra.supplier.activity.TimeAatercourseActivity;
import cn.jalvetra.supplier.entity.AllResultObjectClass;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.ui.HomepagerOneUi;
import cn.jalvetra.tool.NetWorkUtil;
import cn.jalvetra.tool.TimeUtil;
import cn.jalvetra.tool.Validation;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class HomePageFragment extends BaseFragment implements
		HomepagerOneUi.OnClickRelative, View.OnClickListener {

	/**
	 * The host activity, cast once. It supplies the stored preferences (spf) and the supplier and
	 * user ids (lar) used in every request and intent.
	 */
	private OrderingMianActivity activity;

	private HomepagerOneUi homepager_hou_yuedu, homepager_hou_shangping,
			homepager_hou_diqu, homepager_hou_kehu;
	/**
	 * These are used as switch case labels in onClickGoGo, so each must stay a compile-time
	 * constant initialised straight from an R.id value.
	 */
	private final int id_yuedu = R.id.homepager_hou_yuedu;// 月度ID
	private final int id_shangping = R.id.homepager_hou_shangping;// 商品ID
	private final int id_diqu = R.id.homepager_hou_diqu;// 地区ID
	private final int id_kehu = R.id.homepager_hou_kehu;// 客户ID

	private AppApplication appApplication;
	private Gson gson;
	/**
	 * Receives parsed totals from executeAsynData; msg.what picks which row to fill. Assigned in
	 * the instance initializer below.
	 */
	private Handler handle;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.e("首页面页面", "首页面页面》》》》首页面》》》》》");
		return inflater.inflate(R.layout.homepager_fragment_activity,
				container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Throws ClassCastException if the fragment is hosted by any other activity.
		activity = (OrderingMianActivity) getActivity();
		appApplication = (AppApplication) activity.getApplication();
		gson = appApplication.getGson();
		// Must run before setLayouIni and incidentSet, which dereference the views it assigns.
		ini();// 初始化
		setLayouIni();
		// 事件设置
		{
			incidentSet();
		}
	}

	/** 事件设置 */
	private void incidentSet() {
		homepager_relative_jinri.setOnClickListener(this);
		homepager_relative_zuotian.setOnClickListener(this);
		homepager_relative_benyue.setOnClickListener(this);

		// 日历设置
		String dateJ = TimeUtil.getDay(0);
		// These labels are the only record of the dates; onClick and the handler read them back as
		// request parameters.
		homepager_jintian.setText(dateJ);
		String dateZ = TimeUtil.getDay(-1);
		homepager_zuotian.setText(dateZ);

		String dataD = TimeUtil.getFirstDayOfMonth();

		String dateDD = TimeUtil.getDayDD();

		// The month label is the month's first day, the separator "至", then the current day. The
		// handler and onClick split on that separator.
		homepager_benyue.setText(dataD + "至" + dateDD);

		{
			// Starts the today, yesterday, month chain; each later request is issued from the
			// handler.
			executeAsynData(dateJ, dateJ, 1);
		}
	}

	/** 布局初始化 */
	private void setLayouIni() {
		homepager_hou_yuedu.setHomepager_tubiao(R.drawable.ic_yuedu);
		homepager_hou_yuedu.setHomepager_title_01("月度");
		homepager_hou_yuedu.setHomepager_title_02("销售看板");
		// The tile reports this id back through onClickGoGo.
		homepager_hou_yuedu.setOnClickRelative(this, id_yuedu);

		homepager_hou_shangping.setHomepager_tubiao(R.drawable.ic_shangping);
		homepager_hou_shangping.setHomepager_title_01("商品");
		homepager_hou_shangping.setHomepager_title_02("销售看板");
		homepager_hou_shangping.setOnClickRelative(this, id_shangping);

		homepager_hou_diqu.setHomepager_tubiao(R.drawable.ic_diqu);
		homepager_hou_diqu.setHomepager_title_01("地区");
		homepager_hou_diqu.setHomepager_title_02("销售看板");
		homepager_hou_diqu.setOnClickRelative(this, id_diqu);

		homepager_hou_kehu.setHomepager_tubiao(R.drawable.ic_kehu);
		homepager_hou_kehu.setHomepager_title_01("客户");
		homepager_hou_kehu.setHomepager_title_02("订货看板");
		homepager_hou_kehu.setOnClickRelative(this, id_kehu);
	}

	/** 初始化 */
	private void ini() {
		// Views are found through the activity, which works here because onActivityCreated runs
		// after this fragment's view has been attached.
		homepager_hou_yuedu = (HomepagerOneUi) activity
				.findViewById(R.id.homepager_hou_yuedu);
		homepager_hou_shangping = (HomepagerOneUi) activity
				.findViewById(R.id.homepager_hou_shangping);
		homepager_hou_diqu = (HomepagerOneUi) activity
				.findViewById(R.id.homepager_hou_diqu);
		homepager_hou_kehu = (HomepagerOneUi) activity
				.findViewById(R.id.homepager_hou_kehu);
		homepager_relative_jinri = (RelativeLayout) activity
				.findViewById(R.id.homepager_relative_jinri);
		homepager_relative_zuotian = (RelativeLayout) activity
				.findViewById(R.id.homepager_relative_zuotian);
		homepager_relative_benyue = (RelativeLayout) activity
				.findViewById(R.id.homepager_relative_benyue);
		homepager_jintian = (TextView) activity
				.findViewById(R.id.homepager_jintian);
		homepager_jintian_jine = (TextView) activity
				.findViewById(R.id.homepager_jintian_jine);
		homepager_jintian_danshu = (TextView) activity
				.findViewById(R.id.homepager_jintian_danshu);
		homepager_zuotian = (TextView) activity
				.findViewById(R.id.homepager_zuotian);
		homepager_zuotian_jine = (TextView) activity
				.findViewById(R.id.homepager_zuotian_jine);
		homepager_zuotian_danshu = (TextView) activity
				.findViewById(R.id.homepager_zuotian_danshu);
		homepager_benyue = (TextView) activity
				.findViewById(R.id.homepager_benyue);
		homepager_benyue_jine = (TextView) activity
				.findViewById(R.id.homepager_benyue_jine);
		homepager_benyue_danshu = (TextView) activity
				.findViewById(R.id.homepager_benyue_danshu);

	}

	@Override
	public void onStart() {
		Log.e("首页面页面", "首页面页面》》》》1111111111111》》》》》");
		super.onStart();
	}

	@Override
	public void onResume() {
		System.out.println("首页面运行>>>>>>>>>");
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.e("首页面页面", "首页面页面》》》》销毁销毁》》》》》");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (isVisibleToUser)
			System.out.println("首页面可见>>>>>>>>>");

		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onClickGoGo(int id) {
		// Stays null for an id matching no case, in which case nothing is started.
		Intent intent = null;
		switch (id) {
		case id_yuedu:// 月度
			intent = appApplication.OrderDetailsIntent(activity,
					MonthlyMarketActivity.class);
			break;
		case id_shangping:// 商品
			intent = appApplication.OrderDetailsIntent(activity,
					ThreeSalesKanbanActivity.class);
			intent.putExtra("name", "商品");
			break;
		case id_diqu:// 地区
			intent = appApplication.OrderDetailsIntent(activity,
					ThreeSalesKanbanActivity.class);
			intent.putExtra("name", "地区");
			break;
		case id_kehu:// 客户
			intent = appApplication.OrderDetailsIntent(activity,
					ThreeSalesKanbanActivity.class);
			intent.putExtra("name", "客户");
			break;
		}
		if (intent != null) {
			intent.putExtra("id_gys", activity.lar.getId_supplier());
			activity.startActivity(intent);
		}
	}

	/** 点击事件 */
	@Override
	public void onClick(View v) {
		// Every row opens the same detail screen; only title, begin and finish differ. Any other
		// view id sends empty strings.
		Intent intent = appApplication.OrderDetailsIntent(activity,
				TimeAatercourseActivity.class);
		String title = "";
		String begin = "";
		String finish = "";
		String jintian=homepager_jintian.getText().toString().trim();
		switch (v.getId()) {
		case R.id.homepager_relative_jinri:// 今日
		{
			sign = 1;
			// Setting sign to 1 keeps the handler from opening a loading dialog, while this call
			// reloads all three rows.
			executeAsynData(jintian, jintian, 1);

			begin = homepager_jintian.getText().toString().trim();
			finish = begin;
			title = "今天";
		}
			break;
		case R.id.homepager_relative_zuotian:// 昨天
			// Opening yesterday's details does not reload the totals.
			begin = homepager_zuotian.getText().toString().trim();
			finish = begin;
			title = "昨天";
			break;
		case R.id.homepager_relative_benyue:// 本月
		{
			sign = 1;
			executeAsynData(jintian, jintian, 1);

			String[] beginSz = homepager_benyue.getText().toString().trim()
					.split("至");
			begin = beginSz[0];
			// For a label of the form "A-B-C至D-E", begin is "A-B-C" and finish is "A-D-E": the
			// text before begin's first hyphen, then the part after the separator.
			finish = begin.split("-")[0] + "-" + beginSz[1];
			title = "本月";
		}
			break;

		default:
			break;
		}

		intent.putExtra("title", title);
		Bundle bundle = new Bundle();
		bundle.putString("name", "");
		bundle.putString("begin", begin);
		bundle.putString("finish", finish);
		intent.putExtra("inquier", bundle);
		intent.putExtra("identifying", "销售");
		intent.putExtra("id_user", activity.lar.getId_user());
		intent.putExtra("id_gys", activity.lar.getId_supplier());
		activity.startActivity(intent);
	}

	/**
	 * Starts at 0 and is set to 1 by the today and month clicks. The handler reads this field, not
	 * the parameter of the same name.
	 */
	private int sign;
	/** 今日 昨日 本月 data中含有 sum_je_pay（double 订单总金额） count_je_pay（int 订单总数） */
	private TextView homepager_jintian, homepager_jintian_jine,
			homepager_jintian_danshu, homepager_zuotian, homepager_zuotian_jine,
			homepager_zuotian_danshu, homepager_benyue, homepager_benyue_jine,
			homepager_benyue_danshu;
	private RelativeLayout homepager_relative_jinri, homepager_relative_zuotian,
			homepager_relative_benyue;

	/**
	 * 异步数据请求
	 * 
	 * @param dateStart
	 *            开始时间
	 * @param dateEnd
	 *            结束时间
	 * @param sign
	 *            用来区分今日昨日本月数据
	 */
	private void executeAsynData(String dateStart, String dateEnd, final int sign) {

		// The request body is a list: first the login and session entry, then the query entry.
		List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
		// 请求基类
		{
			// Credentials and session id come from stored preferences; a missing key is sent as an
			// empty string.
			RequestSignEntity request = NetWorkUtil.getRequest(
					activity.spf.getString(
							appApplication.getEncryptAccount(), ""),
					activity.spf.getString(
							appApplication.getEncryptPassword(), ""),
					activity.spf.getString("sessionid", ""),
					activity);

			data.add(request);
		}
		// 转化成Gson字符串
		{
			// Query parameters are the start and end dates and the supplier id, serialised to JSON
			// as the second entry's content.
			Hashtable<String, Object> cre = new Hashtable<String, Object>();
			cre.put("start_rq_create", dateStart);// 开始时间
			
			cre.put("end_rq_create", dateEnd);// 结束时间
			cre.put("id_gys", activity.lar.getId_supplier());// 供应商ID

			String creGson = gson.toJson(cre);

			RequestSignEntity requestL = new RequestSignEntity();
			requestL.setContent(creGson);
			requestL.setTitle(StataicHttpEntiy.obj);
			data.add(requestL);
		}

		// 请求网络
		{
			new AbstractAsyncWeb(StataicHttpEntiy.Url + "ServiceSaleOrder/PayTotal",
					data) {

				@Override
				public void result(String result) {
					Log.e("首页面返回数据", result);
					// Closed on every reply, including the replies to steps 1 and 2 of the chain.
					ProgressDialogUtil.closeLoadingDialog();
					String tishi = "";
					if (!"".equals(result)) {
						// A concrete subclass is passed so that Gson can resolve the data field to
						// MyDreamRebirth rather than an untyped map.
						AllResultObjectClass<MyDreamRebirth> alc = gson
								.fromJson(result, MyDreamIsWhat.class);
						if (alc.isSuccess()) {
							Message msg = new Message();
							msg.what = sign;
							msg.obj=alc.getData();
							// Hands the totals to the Handler with the caller's step number (1, 2
							// or 3), which picks the row and the next request.
							handle.sendMessage(msg);
						} else {
							// On a failed response the first server message is shown as a toast,
							// and the chain stops here.
							tishi = (String) alc.getMessage().get(0);
						}
						Log.e("商品返回", alc.toString());
					} else {
						// An empty result string is treated as a network failure.
						tishi = "网络出现问题,无法展现真实数据";
					}
					if (!"".equals(tishi)) {
						Toast.makeText(activity, tishi, Toast.LENGTH_SHORT)
								.show();
					}
				}
			}.execute();

		}

	}

	/** 接收数据 */
	{
		// Created during construction, so it is bound to the looper of the constructing thread.
		// All label updates happen in handleMessage.
		handle = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				MyDreamRebirth mdr = (MyDreamRebirth) msg.obj;
				switch (msg.what) {
				case 1:// 今天
				{
					homepager_jintian_jine.setText("金额："
							+ Validation
									.JeShow(mdr.getSum_je_pay(), 2) + "元");
					homepager_jintian_danshu.setText("订单：" + mdr.getCount_je_pay());
					//获取昨天
					String zuotian=homepager_zuotian.getText().toString().trim();
					// Yesterday's date is read from its label, so one day is used as both start
					// and end.
					executeAsynData(zuotian, zuotian, 2);
				}
					break;
				case 2:// 昨天
				{
					homepager_zuotian_jine.setText("金额："
							+ Validation
									.JeShow(mdr.getSum_je_pay(), 2) + "元");
					homepager_zuotian_danshu.setText("订单：" + mdr.getCount_je_pay());
					//获取本月
					String[] beginSz = homepager_benyue.getText().toString()
							.trim().split("至");
					String begin = beginSz[0];
					String finish = begin.split("-")[0] + "-" + beginSz[1];
					// Shows the dialog only if neither the today row nor the month row has been
					// clicked yet. The next result() call closes it.
					if (sign == 0) {
			            ProgressDialogUtil.showLoadingDialog(activity,"正在加载中....");
					}
					// Step 3 is the last; its case issues no further request.
					executeAsynData(begin, finish, 3);
				}
					break;
				case 3:// 本月
					homepager_benyue_jine.setText("金额："
							+ Validation
									.JeShow(mdr.getSum_je_pay(), 2) + "元");
					homepager_benyue_danshu.setText("订单：" + mdr.getCount_je_pay());
					break;
				}
			};
		};
	}

	/** 汇总返回的 data */
	class MyDreamRebirth {
		private double sum_je_pay;
		private int count_je_pay;

		public double getSum_je_pay() {
			return sum_je_pay;
		}

		public void setSum_je_pay(double sum_je_pay) {
			this.sum_je_pay = sum_je_pay;
		}

		public int getCount_je_pay() {
			return count_je_pay;
		}

		public void setCount_je_pay(int count_je_pay) {
			this.count_je_pay = count_je_pay;
		}

	}

	/**
	 * Exists only to give Gson a non-generic class whose superclass carries MyDreamRebirth as its
	 * type argument.
	 */
	class MyDreamIsWhat extends
			AllResultObjectClass<MyDreamRebirth> {

	}
}
