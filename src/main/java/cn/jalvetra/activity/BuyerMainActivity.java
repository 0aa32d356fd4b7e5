/*
 * Runs the buyer's main tabbed screen: a view pager of fragments (home, category, cart, orders,
 * personal) whose tab bar is kept in step with the page shown. initData registers on the event bus
 * and then either calls login() (when the "welcome" extra is 1) or reads the LoginResult from the
 * intent and goes straight to initLayout. initLayout builds the fragments and adapter, hooks the
 * page listener and can open on the cart page. Event-bus handlers and activity results then change
 * the cart badge count, switch pages or reload the cart fragment. State such as mResult, mPager,
 * mTabAdapter and mFragments is shared with the base activity.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.GoodsListAdapter;
import cn.jalvetra.adapter.MainPagerAdapter;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.fragment.BuyerHomeFragment;
import cn.jalvetra.fragment.BuyerOrderFragment;
import cn.jalvetra.fragment.CategoryFragment;
import cn.jalvetra.fragment.PersonalFragment;
import cn.jalvetra.fragment.ShoppingCartFragment;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyerMainActivity extends BaseMainActivity {
	public static final String TAG = "DhyBuyerTag";

	private static final int UP_REGISTER = 1;

	/**
	 * Index of the cart in the pager; it is the third page added in initFragments, after home and
	 * category.
	 */
	public static final int PAGE_SHOPPING_CART = 2;

	private ShoppingCartFragment mShoppingCartFragment;
	private BuyerHomeFragment mOrderFragment;
	public long[] mSupplierIds;
	public String[] mSupplierNames;
	public boolean mMultipleSupplier;// 是否多个供应商
	public long mBuyerId;

	@Override
	protected void initData() {
		MyEventBus.post(new BuyerHomeFragment.TestingIdlingEvent(true));
		// Registers before any layout work, so cart-count and page-change events posted while
		// pages are built reach this screen.
		MyEventBus.register(this);
		super.initData();
		// A missing "welcome" extra gives 0, so only an explicit 1 (UP_REGISTER) takes the login
		// path.
		int welcome = getIntent().getIntExtra("welcome", 0);
		if (welcome == UP_REGISTER) {
			login();
		} else {
			// On this path the intent must carry a LoginResult under "login", because its id_buyer
			// is read at once.
			mResult = (LoginResult) getIntent().getSerializableExtra("login");
			mBuyerId = mResult.id_buyer;
			initLayout();
		}

	}

	@Override
	public String getAssign() {
		return "buyer";
	}

	@Override
	protected void initViews() {
		super.initViews();
	}

	@Override
	protected int[] getTabIcons() {
		return new int[]{R.drawable.ic_goods_checked, R.drawable.ic_type_checked,
				R.drawable.dhy_main_shopping_trolley_hong,
				R.drawable.dhy_buyer_order_press,
				R.drawable.dhy_buyer_mine_press
		};
	}

	@Override
	protected int[] getTabTitleIds() {
		return new int[]{R.string.ordering, R.string.category, R.string.shopping_car,
				R.string.check_order, R.string.me
		};
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initLayout() {
		mBuyerId = mResult.id_buyer;// also when mResult came from login()
		bmActivity = this;
		initView();
		setUpTabItemListener();
		// Only now has the pager its pages; onPageSelected moves the tab highlight.
		if (getIntent().getBooleanExtra("car", false)) {
			mPager.setCurrentItem(PAGE_SHOPPING_CART);
		}
	}

	protected void initView() {
		initFragments();
		setViewPager();
		if (mApplication.userOrderSetup == null)
			getUserOrderSetup(-1);
	}

	private void initFragments() {
		mOrderFragment = new BuyerHomeFragment();
		// A screen the system re-created shows the cart it restored (the pager's tag), so reloads
		// must go to that one.
		Fragment cart = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.activity_main_vp + ":" + PAGE_SHOPPING_CART);
		mShoppingCartFragment = cart != null ? (ShoppingCartFragment) cart : new ShoppingCartFragment();

		CategoryFragment typeFragment = new CategoryFragment();
		BuyerOrderFragment orderListFragment = new BuyerOrderFragment();
		PersonalFragment personalFragment = new PersonalFragment(getResources().getString(
				R.string.identity_buyer));

		mFragments = new ArrayList<>();
		mFragments.add(mOrderFragment);

		LogUtils.e("initFragments---testing:" + Constants.TESTING);
		// With TESTING on, only the home page is added, so the pager has a single page and
		// PAGE_SHOPPING_CART has no page behind it.
		if (!Constants.TESTING) {
			mFragments.add(typeFragment);
		}
		if (!Constants.TESTING) {
			mFragments.add(mShoppingCartFragment);
		}
		if (!Constants.TESTING) {
			mFragments.add(orderListFragment);
		}
		if (!Constants.TESTING) {
			mFragments.add(personalFragment);
		}
	}

	protected void setViewPager() {
		mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), mFragments);
		mPager.setAdapter(mPagerAdapter);
		// A limit of 5 keeps all five pages alive, so the fragment fields stay attached when the
		// user switches tabs.
		mPager.setOffscreenPageLimit(5);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAddToCart(GoodsListAdapter.AddToCartEvent event) {
		// With both fields set, count is added only if the badge stays at zero or above. For
		// example, a badge of 3 with count -5 is left at 3, while count -2 makes it 1.
		if (event.count != null && event.isAdd != null) {
			if (mTabAdapter.cartCount + event.count >= 0) {// 值为负时,和小于零
				mTabAdapter.cartCount += event.count;
			}
		} else if (event.isAdd != null) {
			// With only isAdd set, the badge moves by one and never drops below zero.
			int count = event.isAdd ? 1 : -1;
			if (count < 0 && mTabAdapter.cartCount == 0) {
				return;
			}
			mTabAdapter.cartCount += count;
		} else if (event.count != null) {
			// With only count set, a negative value is subtracted and a non-negative value
			// replaces the badge, so a count of 7 sets it to 7.
			if (event.count < 0) {
				mTabAdapter.cartCount += event.count;
			} else {
				mTabAdapter.cartCount = event.count;
			}
		}
		// The tab bar is redrawn after every event, even when neither field was set and nothing
		// changed.
		mTabAdapter.notifyDataSetChanged();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChangePage(ChangePageEvent event) {
		mPager.setCurrentItem(event.page);
	}

	/**
	 * Event any code can post with a pager index; onChangePage switches to that page on the main
	 * thread.
	 */
	public static class ChangePageEvent {
		private final int page;

		public ChangePageEvent(int page) {
			this.page = page;
		}
	}

	protected void setUpTabItemListener() {
		// Every page change, by swipe or by setCurrentItem, moves the tab highlight to the same
		// position.
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				mTabAdapter.setSelectedPosition(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 16 reloads the cart. Result code 1 needs a non-null Intent, because its
		// "car" flag is read from it.
		if (resultCode == 16) {// 重新刷布局
			mShoppingCartFragment.onRefresh();
		} else if (resultCode == 1) {
			boolean car = data.getBooleanExtra("car", false);
			LogUtils.d("BuyerMainActivity to result --> car : " + car);
			if (car) {
				// Shows the cart page; onPageSelected moves the tab highlight.
				mPager.setCurrentItem(PAGE_SHOPPING_CART);
			}
		}
	}

	@Override
	protected void onRestart() {
		// A value of 1 marks the cart as changed. It is reset to 0 after the reload, so the next
		// restart does not reload the cart again.
		if (mApplication.gwq_renovation == 1) {// 状态改变
			mShoppingCartFragment.onRefresh();
			mApplication.gwq_renovation = 0;
		}
		super.onRestart();
	}

	/**
	 * Builds a request parameter list of two entries: the account entity, then an "obj" entry
	 * whose content is an empty JSON object.
	 */
	private List<RequestSignEntity> getRequestSuppliersParams() {
		List<RequestSignEntity> params = new ArrayList<RequestSignEntity>();
		params.add(getAccountEntity());
		RequestSignEntity param;
		param = new RequestSignEntity();
		param.setTitle("obj");
		param.setContent("{}");
		params.add(param);
		return params;
	}

}
