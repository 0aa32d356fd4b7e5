/*
 * Configures the shared partner screen for suppliers: after base creation it sets the title, hides
 * send-out, shows replenishment and installs SupplierPartnerPresenter.
 */
package cn.jalvetra.activity;

import android.os.Bundle;
import android.view.View;

import cn.jalvetra.presenter.SupplierPartnerPresenter;

public class SupplierPartnerActivity extends PartnerActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的合伙人");
        setVisibilityPartnerSendOut(View.GONE);
        setVisibilityPartnerReplenishment(View.VISIBLE);
        setPresenter(new SupplierPartnerPresenter(mContext,this));
    }
}
