/*
 * Buyer replenishment list screen: it sets a buyer presenter with the list endpoint path before
 * the base onCreate runs, then sets the title.
 */
package cn.jalvetra.activity;

import android.os.Bundle;

import cn.jalvetra.presenter.BuyerPartnerReplenishmentPresenter;

public class BuyerPartnerReplenishmentActivity extends PartnerReplenishmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the presenter is already in place when the base class runs
		// its own creation steps.
		setPresenterReplenishment(new BuyerPartnerReplenishmentPresenter(mContext, this, "/ServiceReplenish/BuyerReplenishList"));
		super.onCreate(savedInstanceState);
		setTitle("我的补货单");
	}

}
