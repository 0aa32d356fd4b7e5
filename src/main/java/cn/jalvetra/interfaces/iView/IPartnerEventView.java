/*
 * View contract for a partner menu of five entries whose labels the presenter sets, and the send
 * out and replenishment entries can also be shown or hidden.
 */
package cn.jalvetra.interfaces.iView;

public interface IPartnerEventView extends IBaseView{

    /**
     * Ids 1 to 5 follow the same order as the five text setters below.
     */
    int PARTNER_LIST = 1;
    int PARTNER_BALANCE = 2;
    int PARTNER_BROKERAGE = 3;
    int PARTNER_SEND_OUT = 4;
    int PARTNER_REPLENISHMENT = 5;

    void setPartnerListText(String text);

    void setPartnerBalanceText(String text);

    void setPartnerBrokerageText(String text);

    void setPartnerSendOut(String text);

    void setPartnerReplenishment(String text);

    void setVisibilityPartnerSendOut(int visibility);

    void setVisibilityPartnerReplenishment(int visibility);
}
