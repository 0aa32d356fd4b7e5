/*
 * Buyer delivery list screen, reusing the replenishment screen: it sets a send-out presenter with
 * its endpoint path before the base onCreate runs, then sets the title.
 */
package cn.jalvetra.activity;

import android.os.Bundle;

import cn.jalvetra.presenter.BuyerPartnerSendOutPresenter;

public class BuyerPartnerSendOutActivity extends PartnerReplenishmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setPresenterReplenishment(new BuyerPartnerSendOutPresenter(mContext, this, "ServiceDeliver/BuyerDeliverList"));
		super.onCreate(savedInstanceState);
		setTitle("我的发货单");
	}

}
