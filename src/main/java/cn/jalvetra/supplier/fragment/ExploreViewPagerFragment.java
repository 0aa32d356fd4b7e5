/*
 * Fills the home pager with five tabs (home, orders, customers, goods and notifications), each a
 * fragment class with a title from explore_title_array and a Bundle holding a byte type. Titles
 * are read at indexes 0, 1, 3, 4 and 6, so the array needs at least seven entries.
 */
package cn.jalvetra.supplier.fragment;

import android.os.Bundle;

import cn.jalvetra.R;
import cn.jalvetra.supplier.adapter.ViewPageFragmentAdapter;

/**
 * 
 * 主页ViewPager片段
 * 
 */
public class ExploreViewPagerFragment extends BaseViewPagerFragment {
	
	public static final byte TYPE_ONE = 0;
	public final  byte TYPE_TWO = 1;
	public final  byte TYPE_THREE = 2;
	/**
	 * TYPE_FOUR and TYPE_FIVE hold the same values as TYPE_TWO and TYPE_THREE, and only TYPE_ONE
	 * is static.
	 */
	public final  byte TYPE_FOUR = 1;
	public final  byte TYPE_FIVE = 2;
	public final  byte TYPE_SIX = 3;
	public final  byte TYPE_SEVEN = 4;
	

	public static ExploreViewPagerFragment newInstance() {		
		return new ExploreViewPagerFragment();
	}

	@Override
	protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
		String[] title = getResources().getStringArray(R.array.explore_title_array);		
		Bundle onedBundle = new Bundle();
		// Each bundle stores its type under a different key ("1", "2", "4", "5" and "7"), so each
		// tab fragment has to read the key its own bundle uses.
		onedBundle.putByte("1", TYPE_ONE);//首页
		adapter.addTab(title[0], "featured", HomePageFragment.class, onedBundle);
		
		Bundle twoBundle = new Bundle();
		twoBundle.putByte("2", TYPE_TWO);//订单
		adapter.addTab(title[1], "popular", OrderFormFragment.class, twoBundle);
		
		Bundle sevenBundle = new Bundle();
		sevenBundle.putByte("4", TYPE_FOUR);//客户
		adapter.addTab(title[3], "latestone", ClienteleFragment.class, sevenBundle);
		
		Bundle tenBundle = new Bundle();
		tenBundle.putByte("5", TYPE_FIVE);//商品
		adapter.addTab(title[4], "latesttwo", MerchandiseFragment.class, tenBundle);
		
		Bundle seventBundle = new Bundle();
		seventBundle.putByte("7", TYPE_SEVEN);//消息通知
		adapter.addTab(title[6], "latestfive", NotificationFragment.class, seventBundle);
	}
}
