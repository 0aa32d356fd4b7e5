/*
 * Passes its context, view and url straight to PartnerReplenishmentPresenter and adds no behaviour
 * of its own.
 */
package cn.jalvetra.presenter;

import android.content.Context;

import cn.jalvetra.interfaces.iView.IPartnerReplenishmentView;

public class SupplierPartnerReplenishmentPresenter extends PartnerReplenishmentPresenter {


    public SupplierPartnerReplenishmentPresenter(Context mContext, IPartnerReplenishmentView iView, String url) {
        super(mContext, iView, url);
    }

}
