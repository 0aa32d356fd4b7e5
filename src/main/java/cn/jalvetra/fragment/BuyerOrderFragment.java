/*
 * Buyer order screen: sets the title, adds a search action that opens order querying for the
 * current buyer, and builds the status tabs.
 */
package cn.jalvetra.fragment;

import android.content.Intent;
import android.view.View;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.activity.BuyerStatsActivity;
import cn.jalvetra.activity.OrderQueryActivity;

/**
 * "订货单"
 */

public class BuyerOrderFragment extends BaseOrderFragment {

    /**
     * Set in initData, which BaseFragment runs before initViews, so the search action can use it.
     */
    private BuyerMainActivity activity;

    /**
     * Buyer 订单查询
     */
    private void query() {
        // The buyer id and the user id come from the host activity's mResult, so the host must be
        // a BuyerMainActivity.
        Intent intent = new Intent(activity, OrderQueryActivity.class);
        //采购商id
        intent.putExtra("cgs_id", activity.mResult.getId_buyer());
        //用户id
        intent.putExtra("user_id", activity.mResult.getId_user());
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        setTitle("订货单");
        setAction1(R.drawable.ic_search_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query();
            }
        });
        initTabLayout();
    }

    @Override
    protected void initData() {
        activity = (BuyerMainActivity) getActivity();
    }

    private void showStats() {
        Intent intent = new Intent(getActivity(), BuyerStatsActivity.class);
        intent.putExtra("multiSupplier", ((BuyerMainActivity) getActivity()).mMultipleSupplier);
        startActivity(intent);
    }
}
