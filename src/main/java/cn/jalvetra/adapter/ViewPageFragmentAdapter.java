package cn.jalvetra.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of tab fragments described by addTab: each tab has a title, a tag, a fragment class and
 * the fragment's arguments. The fragment is created when its page is first needed.
 */
public class ViewPageFragmentAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;
    private final List<TabInfo> mTabs = new ArrayList<>();

    public ViewPageFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
    }

    /**
     * Adds a page at the end and redraws the pager.
     */
    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        mTabs.add(new TabInfo(title, tag, clss, args));
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = mTabs.get(position);
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    /**
     * @return the tag given to addTab for the page at position
     */
    public String getTag(int position) {
        return mTabs.get(position).tag;
    }

    private static class TabInfo {
        final String title;
        final String tag;
        final Class<?> clss;
        final Bundle args;

        TabInfo(String title, String tag, Class<?> clss, Bundle args) {
            this.title = title;
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }
}
