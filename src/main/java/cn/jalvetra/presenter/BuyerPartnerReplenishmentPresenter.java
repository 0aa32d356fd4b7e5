/*
 * Buyer-side replenishment list presenter that adds nothing to PartnerReplenishmentPresenter and
 * forwards its constructor arguments unchanged.
 */
package cn.jalvetra.presenter;

import android.content.Context;

import cn.jalvetra.interfaces.iView.IPartnerReplenishmentView;

public class BuyerPartnerReplenishmentPresenter extends PartnerReplenishmentPresenter {

    public BuyerPartnerReplenishmentPresenter(Context context, IPartnerReplenishmentView iView, String url) {
        super(context, iView, url);
    }
}
