/*
 * Hosts the buyer's home screen: a view pager of five fragments kept in step with five
 * radio-button tabs. The signed-in account arrives as the "login" Intent extra. The application
 * object carries shared flags: one update check per application, the user's order parameters and a
 * cart-refresh flag. Results from other activities and restarts are routed to individual
 * fragments. A static reference to the running instance is kept until a double back press ends the
 * process. obtainUserOrderSetup fetches the order parameters and can be called with 1 to show a
 * loading dialog.
 */
package cn.jalvetra.buyer.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.R;
import cn.jalvetra.app.fragment.BaseCyFragmentActivity;
import cn.jalvetra.buyer.utils.ProgressDialogUtil;
import cn.jalvetra.common.activity.AppApplication;
import cn.jalvetra.common.asyncweb.AbstractAsyncWeb;
import cn.jalvetra.supplier.entity.LogonAndResul;
import cn.jalvetra.supplier.entity.RequestSignEntity;
import cn.jalvetra.supplier.entity.StataicHttpEntiy;
import cn.jalvetra.supplier.entity.UserOrderSetupSuperclass;
import cn.jalvetra.supplier.fragment.OrderGoodsFragment;
import cn.jalvetra.tool.BaseSharePreference;
import cn.jalvetra.tool.CheckUpdateTool;
import cn.jalvetra.tool.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyerMainActivity extends BaseCyFragmentActivity implements
		View.OnClickListener {
	public final static String TAG = "DhyBuyerTag";
	/**
	 * Set in onCreate and cleared just before System.exit, so it is non-null only while an
	 * instance has been created and not exited through the back key.
	 */
	public static BuyerMainActivity bmActivity;
	public LogonAndResul lar;
	// 全局变量，记录网页服务器发回的用户id
	public long buyerId;
	public SharedPreferences spf;
	// 标题布局行
	private TextView topBarLeft;
	private LinearLayout ui_title_text_handover_One;
	private LinearLayout ui_title_text_setup_Two;
	private String experien;

	public AppApplication aat;

	public View dhy_buyer_main_title;

	private ViewPager buyerViewPager;
	private BuyerViewPagerAdapter buyerViewPagerAdapter;
	private ArrayList<Fragment> fragments;
	private OrderFragment orderFragment;
	private OrderGoodsFragment attentionFragment;
	private ShoppingCartFragment shoppingCartFragment;
	private MessageFragMent messageFragMent;
	private PersonFragMent personFragMent;

	private ArrayList<RadioButton> tabTitles;
	private TextView radio_circle_find;
	private TextView radio_circle_i;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_main_layout);

		// The launching Intent must carry "login"; buyerId and the title text are both read from
		// it.
		lar = (LogonAndResul) getIntent().getSerializableExtra("login");
		buyerId = lar.getId_buyer();

		spf = BaseSharePreference.getSharedPre(this);

		experien = getIntent().getStringExtra("experien");

		// A missing or empty "experien" extra marks a normal buyer session and records it under
		// "assign". A non-empty one makes onKeyDown clear all preferences on exit.
		if ("".equals(experien) || experien == null) {
			spf.edit().putString("assign", "buyer").commit();
		}
		aat = (AppApplication) getApplication();
		bmActivity = this;

		initView();

		// 默认显示页
		setCurrentPage(0);
		// signUpdate lives on the application object, so the update check runs once per
		// application process even if this activity is created again.
		if (aat.signUpdate == 0) {
			new CheckUpdateTool(this).executeAsynData();
			aat.signUpdate = 1;
		}
		// Attached after the first page is set, so the page-change listener is not called for page
		// 0 and no badge is hidden at start-up.
		setUpTabItemListener();
		
		
	}

	protected void initView() {

		dhy_buyer_main_title = findViewById(R.id.dhy_buyer_main_title);

		topBarLeft = (TextView) getActivity().findViewById(R.id.ui_title_text);

		ui_title_text_handover_One = (LinearLayout) getActivity().findViewById(
				R.id.ui_title_text_handover);
		ui_title_text_setup_Two = (LinearLayout) getActivity().findViewById(
				R.id.ui_title_text_setup);
		ui_title_text_setup_Two.setVisibility(View.GONE);

		buyerViewPager = (ViewPager) getActivity().findViewById(
				R.id.dhy_buyer_main_content);

		// 设置5个子页面缓存
		buyerViewPager.setOffscreenPageLimit(5);

		orderFragment = new OrderFragment();
		shoppingCartFragment = new ShoppingCartFragment();
		attentionFragment = new OrderGoodsFragment();
		messageFragMent = new MessageFragMent();
		personFragMent = new PersonFragMent();

		fragments = new ArrayList<Fragment>();
		// Page order here is what tab indexes refer to: index 2 is the OrderGoodsFragment and
		// index 3 is the MessageFragMent.
		fragments.add(orderFragment);
		fragments.add(shoppingCartFragment);
		fragments.add(attentionFragment);
		fragments.add(messageFragMent);
		fragments.add(personFragMent);

		setUpTopBarView();

		setViewPager();

		setUpTabTitle();
		// Fetched only when the application does not yet hold order parameters; -1 means the call
		// shows no loading dialog.
		if (aat.uoss == null) {
			obtainUserOrderSetup(-1);
		}

	}

	/**
	 * 标题区域
	 */
	protected void setUpTopBarView() {
		topBarLeft.setText(lar.getCompanyname());
		ui_title_text_handover_One.setOnClickListener(this);
	}

	/**
	 * VIewPage 避免数据重新加载采以下做法：
	 * 1、getActivity()使用getSupportFragmentManager(); 2、使用BuyerViewPagerAdapter(
	 * FragmentManager supportFragmentManager, ArrayList<Fragment> fragments)
	 * 传入管理器和集合
	 */
	protected void setViewPager() {
		buyerViewPagerAdapter = new BuyerViewPagerAdapter(
				getSupportFragmentManager(), fragments);
		buyerViewPager.setAdapter(buyerViewPagerAdapter);
	}

	/**
	 * Radio 标题
	 */
	protected void setUpTabTitle() {
		tabTitles = new ArrayList<RadioButton>();
		// Tab i is matched to page i purely by the order in which buttons are added here.
		tabTitles.add((RadioButton) getActivity().findViewById(R.id.radio_goods));
		tabTitles.add((RadioButton) getActivity().findViewById(R.id.radio_shopping_trolley));
		tabTitles.add((RadioButton) getActivity().findViewById(R.id.radio_order));
		tabTitles.add((RadioButton) getActivity().findViewById(R.id.radio_message));
		tabTitles.add((RadioButton) getActivity().findViewById(R.id.radio_person));
		
		radio_circle_find = (TextView) findViewById(R.id.radio_circle_find);
		radio_circle_i = (TextView) findViewById(R.id.radio_circle_i);
	}

	/**
	 * 设置显示哪一页
	 * 
	 * @param currentId
	 */
	protected void setCurrentPage(int currentId) {
		// Checks the chosen tab but does not uncheck the others; the click and swipe paths call
		// setCheckedAllState first.
		buyerViewPager.setCurrentItem(currentId);
		tabTitles.get(currentId).setChecked(true);
	}

	/**
	 * 滑动ViewPage页面，选中标题栏
	 */
	protected void setUpTabItemListener() {

		buyerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int index) {
				setCheckedAllState();
				tabTitles.get(index).setChecked(true);

				stateHideYesNo(index);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// Each listener captures its own index, so tapping tab i always selects page i.
		for (int i = 0; i < tabTitles.size(); i++) {
			tabTitles.get(i).setOnClickListener(
					new MyOnclickListener(i));
		}

	}

	/**
	 * 当前页和选择页对等选中
	 */
	private class MyOnclickListener implements View.OnClickListener {

		private int index;

		public MyOnclickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			setCheckedAllState();
			setCurrentPage(index);
			
			stateHideYesNo(index);
		}
	}

	/**
	 * 设置为未选择状态
	 */
	private void setCheckedAllState() {
		for (int i = 0; i < tabTitles.size(); i++) {
			tabTitles.get(i).setChecked(false);
		}
	}

	/**
	 * @category 将radio小绿点隐藏，
	 * @param i
	 */
	private void stateHideYesNo(int i) {
		// Only pages 2 and 3 have a badge, and it is hidden the first time its page is shown by a
		// tap or a swipe. Nothing in this class makes it visible again.
		switch (i) {
		case 2:
			if (radio_circle_find.getVisibility() == View.VISIBLE) {
				radio_circle_find.setVisibility(View.GONE);
			}
			break;
		case 3:
			if (radio_circle_i.getVisibility() == View.VISIBLE) {
				radio_circle_i.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	/***** 退出操作 **********/
	long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// A press more than 2000 ms after the recorded time only warns and records the time.
			// For example, presses at 10000 and 11500 ms exit, while presses at 10000 and 12500 ms
			// warn twice.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				// Sessions started with "experien" wipe all stored preferences before the process
				// ends.
				if (experien != null && !"".equals(experien)) {
					spf.edit().clear().commit();
				}
				if (bmActivity != null)
					bmActivity = null;
				System.exit(0);
			}
			// The back key is consumed in both branches, so it never reaches the default finish
			// behaviour.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 扫描后存入订单中商品
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 订单的扫描
		if (resultCode == RESULT_OK && requestCode == 0) {
			Bundle bundle = data.getExtras();
			String bundl = bundle.getString("result");
			orderFragment.onActivityResultWhy(bundl);
			Log.e("扫描出来", bundl);
		} else if (resultCode == 16) {
			shoppingCartFragment.onRefresh();
			attentionFragment.onRefresh();
		} else if (requestCode == 3 && resultCode == RESULT_OK) {
			messageFragMent.onActivityForResult(data);
		}
	}

	@Override
	protected void onRestart() {
		// The cart refreshes at most once per flag set; the flag is cleared right after.
		if (aat.gwq_renovation == 1) {
			shoppingCartFragment.onRefresh();
			aat.gwq_renovation = 0;
		}
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The order fragment's image fetcher is released only when one was created.
		if (orderFragment.mImageFetcher != null) {
			orderFragment.eliminateImageFetcher();
		}
	}

	/**
	 * @category 获取用户求购或查询参数
	 * @param sign_item
	 */
	public void obtainUserOrderSetup(final int sign_item) {
		List<RequestSignEntity> requestSignList = new ArrayList<RequestSignEntity>();

		// Same two-entry request shape as the supplier list: stored credentials and session id,
		// then an empty JSON object as the parameters.
		RequestSignEntity identityVerify = NetWorkUtil.getRequest(spf.getString(aat.getEncryptAccount(),""),spf.getString(aat.getEncryptPassword(),""),spf.getString("sessionid",""),this);

		requestSignList.add(identityVerify);

		RequestSignEntity requestParamsRse = new RequestSignEntity();
		requestParamsRse.setTitle(StataicHttpEntiy.obj);
		requestParamsRse.setContent("{}");
		requestSignList.add(requestParamsRse);

		if (sign_item == 1) {
			ProgressDialogUtil.showLoadingDialog(this, "获取参数中...");
		}

		AbstractAsyncWeb asynWeb = new AbstractAsyncWeb(StataicHttpEntiy.Url
				+ "ServiceAccount/GetParam", requestSignList) {
			@Override
			public void result(String result) {
				Log.e("订单参数", result);
				String tishi = "";
				// The dialog is closed only for sign_item 1, the only value for which it was
				// opened.
				if (sign_item == 1) {
					ProgressDialogUtil.closeLoadingDialog();
				}
				// A non-empty reply replaces the application-wide order parameters. An empty one
				// leaves them unchanged, so the null check in initView will fetch again the next
				// time the activity is created.
				if ("".equals(result) == false) {
					aat.uoss = aat.getGson().fromJson(
							result, UserOrderSetupSuperclass.class);
				} else {
					tishi = "获取用户订单参数失败";
				}

				if ("".equals(tishi) == false) {
					Toast.makeText(BuyerMainActivity.this, tishi,
							Toast.LENGTH_SHORT).show();
				}
			}
		};
		asynWeb.execute();
	}
}
