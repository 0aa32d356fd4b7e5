/*
 * Builds a pager with one page for each of ten consecutive months counted back from offset 0. Each
 * page is a KanbanFragment that receives the action bar title, the supplier id, and that month's
 * first and last day. The constructor fills all three lists in one loop, so index i in each list
 * refers to the same month.
 */
package cn.jalvetra.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.jalvetra.fragment.KanbanFragment;
import cn.jalvetra.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class KanbanPagerAdapter extends FragmentStatePagerAdapter {

    @SuppressWarnings("FieldCanBeLocal")
    private static final int MAX = -10;

    private List<String> mTitles = new ArrayList<>();
    private final String mActionbarTitle;
    private final long mSupplierId;
    List<String> mStartDates = new ArrayList<>();
    List<String> mEdnDates = new ArrayList<>();

    public KanbanPagerAdapter(FragmentManager fm, String actionBarTitle, long supplierId) {
        super(fm);
        mActionbarTitle = actionBarTitle;
        mSupplierId = supplierId;
        // With MAX at -10, i runs 0, -1, ..., -9, which gives ten entries ordered from offset 0
        // backwards.
        for (int i = 0; i > MAX; i--) {
            String first = TimeUtil.getFirstDayOfPreviousMonth(i);
            String last = TimeUtil.getLastDayOfPreviousMonth(i);
            String yearMonth = TimeUtil.getDateByFormat(first, "yyyy年MM月");

            mStartDates.add(first);
            mEdnDates.add(last);
            mTitles.add(yearMonth);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the list yields an empty title instead of throwing.
        return (position >= mTitles.size()) ? "" : mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        KanbanFragment fragment = new KanbanFragment();
        Bundle args = new Bundle();
        // The fragment receives its arguments under these keys, so renaming a key here changes
        // what the fragment can look up.
        args.putString("title", mActionbarTitle);
        args.putLong("id_gys", mSupplierId);
        args.putString("startDate", mStartDates.get(position));
        args.putString("endDate", mEdnDates.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }
}
