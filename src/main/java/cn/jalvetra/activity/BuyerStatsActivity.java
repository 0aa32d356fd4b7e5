/*
 * Shows the purchasing report as tabs over a ViewPager whose pages come from
 * BuyerStatisPagerAdapter, with the tab row kept in step with the pager.
 */
package cn.jalvetra.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.BuyerStatisPagerAdapter;
import cn.jalvetra.base.BaseActivity;

public class BuyerStatsActivity extends ToolbarActivity {

    @BindView(R.id.fragment_buyer_ststs_chart_tab)
    TabLayout mTab;

    @BindView(R.id.activity_kanban_pager)
    ViewPager mPager;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_buyer_stats;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.purchasing_report);

        // The activity returned by getActivity is cast to BaseActivity to reach its support
        // fragment manager.
        BaseActivity activity = (BaseActivity) getActivity();

        // Without a "multiSupplier" extra the adapter is built in single-supplier mode.
        boolean multi = getIntent().getBooleanExtra("multiSupplier", false);

        mPager.setAdapter(new BuyerStatisPagerAdapter(activity.getSupportFragmentManager(), multi));
        // Builds one tab per pager page and keeps the selected tab and the current page in step.
        mTab.setupWithViewPager(mPager);
    }

    @Override
    protected void initData() {

    }

    private void updatePager() {

    }
}
