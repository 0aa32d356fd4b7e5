/*
 * Builds one BuyerStatsFragment per page, passing that page's start and end date plus the
 * multi-supplier flag as fragment arguments. The date lists mStartDates and mEdnDates are
 * inherited from KanbanPagerAdapter.
 */
package cn.jalvetra.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.jalvetra.fragment.BuyerStatsFragment;

public class BuyerStatisPagerAdapter extends KanbanPagerAdapter {

    private boolean mMultiSupplier;

    public BuyerStatisPagerAdapter(FragmentManager fm, boolean multi) {
        super(fm, null, 0);
        mMultiSupplier = multi;
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is created on each call, and both date lists need an entry at index i.
        BuyerStatsFragment f = new BuyerStatsFragment();
        Bundle args = new Bundle();
        args.putString("startDate", mStartDates.get(i));
        args.putBoolean("multiSupplier", mMultiSupplier);
        args.putString("endDate", mEdnDates.get(i));
        f.setArguments(args);
        return f;
    }
}
