/*
 * Partner menu for the supplier side: it sets the five menu labels on the parent presenter and
 * handles clicks on three of the positions. Positions 1, 3 and 5 each open a screen with flag_page
 * set to 2; any other position does nothing.
 */
package cn.jalvetra.presenter;

import android.content.Context;
import android.content.Intent;

import cn.jalvetra.activity.PartnerBrokerageActivity;
import cn.jalvetra.activity.PartnerBrokerageDetailsActivity;
import cn.jalvetra.activity.SupplierPartnerReplenishmentActivity;
import cn.jalvetra.interfaces.iView.IPartnerEventView;

public class SupplierPartnerPresenter extends PartnerPresenter {

    public Context mContext;
    public IPartnerEventView iView;

    public SupplierPartnerPresenter(Context mContext, IPartnerEventView iView) {
        super(mContext, iView);
        this.mContext = mContext;
        this.iView = iView;

        setPartnerList("合伙人返佣明细");
        setPartnerBalance("合伙人余额");
        setPartnerBrokerage("合伙人返佣");
        setPartnerSendOut("发货单管理");
        setPartnerReplenishment("补货单管理");
    }

    @Override
    public void setOnItemClick(int postion ) {
        Intent intent = new Intent();
        // Positions 0, 2 and 4 (balance, send-out and replenishment... labels aside) fall to
        // default and launch nothing.
        switch (postion){
            case 1:
                intent.putExtra("flag_page", 2);
                iView.intentManager(PartnerBrokerageDetailsActivity.class, intent);
                break;
            case 3:
                intent.putExtra("flag_page", 2);
                iView.intentManager(PartnerBrokerageActivity.class, intent);
                break;
            case 5:
                intent.putExtra("flag_page", 2);
                iView.intentManager(SupplierPartnerReplenishmentActivity.class ,intent );
                break;
            default:
                break;
        }

    }

}
