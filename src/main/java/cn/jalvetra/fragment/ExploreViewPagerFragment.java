/*
 * Builds a tabbed pager. onSetupTabAdapter reads the tab titles from a string array and registers
 * five tabs, each with a title, tag, fragment class and a Bundle holding one byte. The supplier
 * home, order, client, goods and personal fragments are registered in that order. Title indexes 0,
 * 1, 3, 4 and 6 are used, so the array must have at least seven entries.
 */
package cn.jalvetra.fragment;

import android.os.Bundle;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ViewPageFragmentAdapter;

/**
 * Explore screen
 *
 */
public class ExploreViewPagerFragment extends BaseViewPagerFragment {

    /**
     * Takes no arguments; every tab's setup happens later in onSetupTabAdapter.
     */
    public static ExploreViewPagerFragment newInstance() {
        return new ExploreViewPagerFragment();
    }

    /**
     * These bytes are written into tab argument bundles. Only TYPE_ONE is static, and several
     * share values, e.g. TYPE_TWO and TYPE_FOUR are both 1.
     */
    public final byte TYPE_TWO = 1;
    public final byte TYPE_THREE = 2;
    public static final byte TYPE_ONE = 0;
    public final byte TYPE_FOUR = 1;
    public final byte TYPE_FIVE = 2;
    public final byte TYPE_SIX = 3;
    public final byte TYPE_SEVEN = 4;

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // Titles are picked by fixed index, skipping 2 and 5. An array shorter than seven items
        // throws ArrayIndexOutOfBoundsException at title[6].
        String[] title = getResources().getStringArray(R.array.explore_title_array);

        Bundle onedBundle = new Bundle();
        // Each bundle stores its byte under a key matching the constant's number, e.g. TYPE_FOUR
        // (1) goes under "4".
        onedBundle.putByte("1", TYPE_ONE);
        adapter.addTab(title[0], "featured", SupplierHomeFragment.class, onedBundle);

        Bundle twoBundle = new Bundle();
        twoBundle.putByte("2", TYPE_TWO);
        adapter.addTab(title[1], "popular", SupplierOrderFragment.class, twoBundle);

        Bundle fourBundle = new Bundle();
        fourBundle.putByte("4", TYPE_FOUR);
        adapter.addTab(title[3], "latestone", ClientFragment.class, fourBundle);

        Bundle fiveBundle = new Bundle();
        fiveBundle.putByte("5", TYPE_FIVE);
        adapter.addTab(title[4], "latesttwo", GoodsFragment.class, fiveBundle);

        Bundle sevenBundle = new Bundle();
        sevenBundle.putByte("7", TYPE_SEVEN);
        adapter.addTab(title[6], "latestfive", PersonalFragment.class, sevenBundle);
    }

    @Override
    public int getRootViewId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
