package cn.jalvetra.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvetra.R;
import cn.jalvetra.adapter.ViewPageFragmentAdapter;
import cn.jalvetra.widget.PagerSlidingTabStripExtends;

/**
 * Fragment made of a tab strip over a pager of fragments. It uses its own layout (getRootViewId
 * is not read); subclasses add the pages in onSetupTabAdapter.
 */
public abstract class BaseViewPagerFragment extends BaseFragment {

    protected PagerSlidingTabStripExtends mTabStrip;
    protected ViewPager mViewPager;
    protected ViewPageFragmentAdapter mTabsAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_viewpage_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabStrip = (PagerSlidingTabStripExtends) view.findViewById(R.id.base_viewpage_tabs);
        mViewPager = (ViewPager) view.findViewById(R.id.base_viewpage_pager);
        mTabsAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), getActivity());
        onSetupTabAdapter(mTabsAdapter);
        mViewPager.setAdapter(mTabsAdapter);
        mTabStrip.setViewPager(mViewPager);
    }

    /**
     * Adds the pages, in tab order.
     */
    protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);
}
