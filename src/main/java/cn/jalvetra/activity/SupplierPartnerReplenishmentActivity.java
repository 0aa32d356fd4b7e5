/*
 * Supplier replenishment list screen that installs a presenter for the SupplierReplenishList
 * endpoint before super.onCreate, so it is already in place while the base class creates the
 * screen.
 */
package cn.jalvetra.activity;

import android.content.Context;
import android.os.Bundle;

import cn.jalvetra.presenter.SupplierPartnerReplenishmentPresenter;

/**
 * <p>描述：供应商补货单</p>
 */

public class SupplierPartnerReplenishmentActivity extends PartnerReplenishmentActivity {

    private Context mContext=this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setPresenterReplenishment(new SupplierPartnerReplenishmentPresenter(mContext,this,"/ServiceReplenish/SupplierReplenishList"));
        super.onCreate(savedInstanceState);
        setTitle("补货单");
    }
}
