package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

/**
 * The older version's tab pager adapter. It is the current
 * cn.jalvetra.adapter.ViewPageFragmentAdapter under its old package.
 */
public class ViewPageFragmentAdapter extends cn.jalvetra.adapter.ViewPageFragmentAdapter {

    public ViewPageFragmentAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }
}
