/*
 * Buyer-side partner menu. The constructor passes the context and view to PartnerPresenter and
 * sets five menu labels. setOnItemClick then maps a tapped position to the matching screen through
 * the view's intentManager.
 */
package cn.jalvetra.presenter;

import android.content.Context;
import android.content.Intent;

import cn.jalvetra.activity.BalanceListActivity;
import cn.jalvetra.activity.BuyerPartnerReplenishmentActivity;
import cn.jalvetra.activity.BuyerPartnerSendOutActivity;
import cn.jalvetra.activity.PartnerBrokerageActivity;
import cn.jalvetra.activity.PartnerBrokerageDetailsActivity;
import cn.jalvetra.interfaces.iView.IPartnerEventView;

public class BuyerPartnerPresenter extends PartnerPresenter {
    /**
     * Kept here as well as passed to super, so this class can launch screens through its own
     * reference.
     */
    public IPartnerEventView iView;
    public Context mContext;

    public BuyerPartnerPresenter(Context context,IPartnerEventView view) {
        super(context,view);
        this.mContext=context;
        this.iView=view;
        // Labels are set in the same order that positions 1 to 5 in setOnItemClick open their
        // screens: rebate details, balance, rebates, shipping orders, replenishment orders.
        setPartnerList("返佣明细");
        setPartnerBalance("我的余额");
        setPartnerBrokerage("我的返佣");
        setPartnerSendOut("我的发货单");
        setPartnerReplenishment("我的补货单");
    }

    /**
     * Position 0 launches nothing, and positions above 5 are ignored. Every screen that does
     * open gets flag_page 1.
     */
    @Override
    public  void setOnItemClick(int position) {
        // A fresh intent is built on each tap, so extras never carry over from an earlier click.
        Intent intent = new Intent();
        switch (position) {
            case 0:
                break;
            case 1://返佣明细
                intent.putExtra("flag_page", 1);
                iView.intentManager(PartnerBrokerageDetailsActivity.class, intent);
                break;
            case 2://我的余额
                intent.putExtra("flag_page", 1);
                iView.intentManager(BalanceListActivity.class, intent);
                break;
            case 3://我的返佣
                intent.putExtra("flag_page", 1);
                iView.intentManager(PartnerBrokerageActivity.class, intent);
                break;
            case 4://我的发货单
                intent.putExtra("flag_page", 1);
                iView.intentManager(BuyerPartnerSendOutActivity.class, intent);
                break;
            case 5://我的补货单
                intent.putExtra("flag_page", 1);
                iView.intentManager(BuyerPartnerReplenishmentActivity.class, intent);
                break;
        }
    }
}
