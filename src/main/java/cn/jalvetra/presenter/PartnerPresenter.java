/*
 * Passes text for the partner list, balance, brokerage, send-out and replenishment entries
 * straight to the matching IPartnerEventView setters, keeping no state beyond the view and
 * context.
 */
package cn.jalvetra.presenter;

import android.content.Context;

import cn.jalvetra.interfaces.iPrensenter.IPartnerPresenter;
import cn.jalvetra.interfaces.iView.IPartnerEventView;

/**
 * 在我的里面的部分页面
 */
public class PartnerPresenter implements IPartnerPresenter{

    private IPartnerEventView iView;
    private Context mContext;

    /**
     * Holds the view reference used by every setter; the context is stored but not read in this
     * class.
     */
    public PartnerPresenter(Context context, IPartnerEventView iView) {
        this.mContext = context;
        this.iView = iView;
    }

    @Override
    public void setOnItemClick(int position) {
    }

    public void setPartnerList(String text) {
        iView.setPartnerListText(text);
    }

    public void setPartnerBalance(String text) {
        iView.setPartnerBalanceText(text);
    }

    public void setPartnerBrokerage(String text) {
        iView.setPartnerBrokerageText(text);
    }

    public void setPartnerSendOut(String text) {
        iView.setPartnerSendOut(text);
    }

    public void setPartnerReplenishment(String text) {
        iView.setPartnerReplenishment(text);
    }

}
