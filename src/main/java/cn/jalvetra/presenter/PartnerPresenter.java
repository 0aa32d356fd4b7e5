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

    public PartnerPresenter(Context context, IPartnerEventView iView) {
        this.mContext = context;
        this.iView = iView;
    }

    @Override
    public void setOnItemClick(int partnerBrokerage) {
    }

    /**
     * Each setter passes its text straight to the view. The presenter keeps no state beyond the
     * view and context.
     */
    public void setPartnerList(String size) {
        iView.setPartnerListText(size);
    }

    public void setPartnerBalance(String size) {
        iView.setPartnerBalanceText(size);
    }

    public void setPartnerBrokerage(String size) {
        iView.setPartnerBrokerageText(size);
    }

    public void setPartnerSendOut(String size) {
        iView.setPartnerSendOut(size);
    }

    public void setPartnerReplenishment(String size) {
        iView.setPartnerReplenishment(size);
    }

}
