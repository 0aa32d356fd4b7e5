/*
 * Base for order screens: a tab strip over pages supplied by OrderPagerAdapter, plus status codes
 * for orders. Whether the adapter runs in supplier or buyer mode follows the concrete subclass.
 */
package cn.jalvetra.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.OrderPagerAdapter;

/**
 * 订货单模块
 */

public abstract class BaseOrderFragment extends ToolbarFragment {

    // 0：待支付,10：待订单复核,20：待财务审核，40：待出库商检，60：待收货确认，70：待收款确认，80：已完成
    public static final int WAIT_FOR_PAYMENT = 666;
    /**
     * STATUS_PAYMENT_UNPAID and CANCELED share the value 0, so a status of 0 matches both
     * constants.
     */
    public static final int STATUS_PAYMENT_UNPAID = 0;
    public static final int WAIT_FOR_ORDER_REVIEW = 10;
    public static final int WAIT_FOR_FINANCIAL_AUDIT = 20;
    public static final int WAIT_FOR_WAREHOUSE_OUT_INSPECTION = 40;
    public static final int WAIT_FOR_DELIVERY_CONFIRMATION = 60;
    public static final int WAIT_FOR_RECEIVING_CONFIRMATION = 70;
    public static final int COMPLETED = 80;
    public static final int CANCELED = 0;

    @BindView(R.id.fragment_buyer_order_tab)
    TabLayout mTab;
    @BindView(R.id.fragment_buyer_order_pager)
    ViewPager mPager;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_buyer_order;
    }

    void initTabLayout() {
        boolean isSupplier = this instanceof SupplierOrderFragment;
        // The child fragment manager manages the pages, so they belong to this fragment.
        OrderPagerAdapter adapter = new OrderPagerAdapter(getChildFragmentManager(), isSupplier);
        mPager.setAdapter(adapter);
        mTab.setupWithViewPager(mPager);
    }

    void setPageOnClick(int item) {
        // item must be a valid tab index, because getTabAt returns null otherwise.
        mTab.getTabAt(item).select();
    }

}
