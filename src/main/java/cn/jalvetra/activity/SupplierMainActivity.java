/*
 * Supplier home screen built on BaseMainActivity, supplying five tabs whose fragments, icons and
 * titles line up by index. initData either starts login when opened with the welcome flag, or
 * takes the LoginResult extra into mResult and calls initLayout. initLayout fetches the order
 * setup if needed, builds the fragments, attaches the pager and publishes this instance in
 * omActivity.
 */
package cn.jalvetra.activity;

import android.content.Intent;

import cn.jalvetra.R;
import cn.jalvetra.adapter.MainPagerAdapter;
import cn.jalvetra.bean.LoginResult;
import cn.jalvetra.fragment.ClientFragment;
import cn.jalvetra.fragment.GoodsFragment;
import cn.jalvetra.fragment.PersonalFragment;
import cn.jalvetra.fragment.SupplierHomeFragment;
import cn.jalvetra.fragment.SupplierOrderFragment;

import java.util.ArrayList;

/**
 * <p>描述：供应商主界面</p>
 */

public class SupplierMainActivity extends BaseMainActivity {
    /**
     * Compared with the welcome extra; a missing extra reads as 0, so such launches take the
     * login-result branch.
     */
    public static final int UP_REGISTER = 0x01;
    /**
     * Static handle set in initLayout so other code can reach this screen, for example through
     * setCurrentPage.
     */
    public static SupplierMainActivity omActivity;

    @Override
    protected void initData() {
        super.initData();
        //从引导界面打开的标识
        Intent intent = getIntent();
        if(intent.getIntExtra("welcome",0)==UP_REGISTER){
            login();
        }else {
            mResult = (LoginResult) intent.getSerializableExtra("login");
            initLayout();
        }
    }

    @Override
    public String getAssign() {
        return "supplier";
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * Order matters: indexes 0 to 4 must match the entries of getTabIcons and getTabTitleIds.
     */
    private void initFragments() {
        SupplierHomeFragment one = new SupplierHomeFragment();
        SupplierOrderFragment two = new SupplierOrderFragment();
        ClientFragment three = new ClientFragment();
        GoodsFragment four = new GoodsFragment();
        PersonalFragment five = new PersonalFragment();
        mFragments = new ArrayList<>();
        mFragments.add(one);
        mFragments.add(two);
        mFragments.add(three);
        mFragments.add(four);
        mFragments.add(five);
    }

    protected void setViewPager() {
        mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), mFragments);
        mPager.setAdapter(mPagerAdapter);
        // With five pages and a limit of five, the pager keeps every fragment alive instead of
        // recreating them on swipes.
        mPager.setOffscreenPageLimit(5);
    }

    @Override
    protected int[] getTabIcons() {
        return new int[]{R.drawable.tab_one,R.drawable.tab_xx_one,R.drawable.tab_kf_one,R.drawable.tab_xp_hei,R.drawable.tab_wd_one};
    }

    @Override
    protected int[] getTabTitleIds() {
        return new int[]{R.string.overview,R.string.order,R.string.client,R.string.goods,R.string.me};
    }

    @Override
    protected void initLayout() {
        iniView();
        initFragments();
        setViewPager();
        omActivity = this;
    }

    private void iniView() {
        if (mApplication.userOrderSetup == null){
            getUserOrderSetup(-1);
        }
    }

    public void setCurrentPage(int position){
        mPager.setCurrentItem(position);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }
}
