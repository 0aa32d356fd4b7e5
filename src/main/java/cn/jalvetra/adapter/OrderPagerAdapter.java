/*
 * Supplies the order list tabs of a ViewPager: three tabs for a buyer or nine for a supplier,
 * chosen by the isSupplier flag. Each tab gets a new OrderFragment whose arguments carry the tab
 * title, the role, and either an isAll marker or a numeric flag. The payment tab also gets an
 * isUnpaid marker.
 */
package cn.jalvetra.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.jalvetra.R;
import cn.jalvetra.fragment.OrderFragment;
import cn.jalvetra.utils.UIUtils;

public class OrderPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Position constants for the two roles share values such as 1 and 2. They are only compared
     * inside their own role's switch.
     */
    private static final int ALL = 0;
    // 买家
    // 待收货
    private static final int WAIT_FOR_BUYER_RECEIVING_CONFIRMATION = 1;
    // 待付款
    public static final int WAIT_FOR_BUYER_PATMENT = 2;
    /**
     * The order must match the buyer position constants, because getPageTitle indexes this array
     * by tab position.
     */
    private final int[] buyerTitleIds = {R.string.all, R.string.wait_for_delivery_confirmation, R.string.wait_for_payment};

    // 待审核
    private static final int WAIT_FOR_OREDER_REVIEW = 1;
    // 财务审核
    private static final int WAIT_FOR_FINANCIAL_AUDIT = 2;
    // 待出库
    private static final int WAIT_FOR_WAREHOUSE_OUT_INSPECTION = 3;
    // 待发货
    private static final int WAIT_FOR_DELIVERY_CONFIRMATION = 4;
    // 待收货确认
    private static final int WAIT_FOR_RECEIVING_CONFIRMATION = 5;
    // 待付款
    public static final int WAIT_FOR_PATMENT = 6;
    // 已取消
    private static final int CANCELED = 7;
    // 已完成
    private static final int COMPLETED = 8;
    /**
     * Nine titles indexed by tab position, in the same order as the supplier constants. getCount
     * returns this length, so adding a tab means adding both a title and a case.
     */
    private final int[] supplierTitleIds = {
            R.string.all,
            R.string.wait_for_order_review,
            R.string.wait_for_financial_audit,
            R.string.wait_for_warehouse_out_inspection,
            R.string.wait_for_delivery,
            R.string.wait_for_receiving_confirmation,
            R.string.wait_for_receiving,
            R.string.canceled,
            R.string.completed};
    private boolean isSupplier;

    public OrderPagerAdapter(FragmentManager fm, boolean isSupplier) {
        super(fm);
        this.isSupplier = isSupplier;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the current role's array throws ArrayIndexOutOfBoundsException; the
        // pager only asks for positions below getCount.
        return UIUtils.getString(isSupplier ? supplierTitleIds[position] : buyerTitleIds[position]);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, and the role-specific switch decides which filter
        // arguments it receives.
        OrderFragment fragment = new OrderFragment();

        Bundle args = new Bundle();
        args.putString("title", getPageTitle(position).toString());
        args.putBoolean("isSupplier", isSupplier);

        if (isSupplier) {
            switchBySupplier(position, args);
        } else {
            switchByBuyer(position, args);
        }

        fragment.setArguments(args);
        return fragment;
    }

    private void switchByBuyer(int position, Bundle args) {
        switch (position) {
            // 全部
            case ALL:
                // The all tab sets isAll and puts no flag.
                args.putBoolean("isAll", true);
                break;
            // 待收货
            case WAIT_FOR_BUYER_RECEIVING_CONFIRMATION:
                args.putInt("flag", 70);
                break;
            // 待付款
            case WAIT_FOR_BUYER_PATMENT:
                // The payment tab is the only buyer tab that also sets isUnpaid.
                args.putInt("flag", 666);
                args.putBoolean("isUnpaid", true);
                break;
        }
    }

    private void switchBySupplier(int position, Bundle args) {
        switch (position) {
            // 全部
            case ALL:
                args.putBoolean("isAll", true);
                break;
            // 待审核
            case WAIT_FOR_OREDER_REVIEW:
                args.putInt("flag", 10);
                break;
            // 财务审核
            case WAIT_FOR_FINANCIAL_AUDIT:
                args.putInt("flag", 20);
                break;
            // 待出库
            case WAIT_FOR_WAREHOUSE_OUT_INSPECTION:
                args.putInt("flag", 40);
                break;
            // 待发货
            case WAIT_FOR_DELIVERY_CONFIRMATION:
                args.putInt("flag", 60);
                break;
            // 待收货确认
            case WAIT_FOR_RECEIVING_CONFIRMATION:
                args.putInt("flag", 70);
                break;
            // 待付款
            case WAIT_FOR_PATMENT:
                args.putInt("flag", 666);
                args.putBoolean("isUnpaid",true);
                break;
            // 已取消
            case CANCELED:
                // The canceled tab passes flag 0 rather than leaving the flag out, unlike the all
                // tab.
                args.putInt("flag", 0);
                break;
            // 已完成
            case COMPLETED:
                args.putInt("flag", 80);
                break;
        }
    }

    @Override
    public int getCount() {
        return isSupplier ? supplierTitleIds.length : buyerTitleIds.length;
    }
}
