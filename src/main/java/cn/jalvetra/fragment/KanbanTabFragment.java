/*
 * Hosts kanban pages in a ViewPager with a matching TabLayout, handing the title and supplier id
 * from the fragment's arguments to KanbanPagerAdapter.
 */
package cn.jalvetra.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.KanbanPagerAdapter;

public class KanbanTabFragment extends BaseFragment {
    private static final int MAX = -10;
    @BindView(R.id.activity_kanban_tab)
    TabLayout mTab;
    @BindView(R.id.activity_kanban_pager)
    ViewPager mPager;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // getArguments must not be null here; a missing id_gys is read as 0.
        Bundle args = getArguments();
        String title = args.getString("title");
        long supplierId = args.getLong("id_gys",0);

        // Pages are managed by this fragment's child manager.
        KanbanPagerAdapter adapter = new KanbanPagerAdapter(getChildFragmentManager(), title, supplierId);
        mPager.setAdapter(adapter);
        // setupWithViewPager creates tabs from the adapter's page titles and keeps tab and page
        // selection in step.
        mTab.setupWithViewPager(mPager);

    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_tab_kanban;
    }
}
