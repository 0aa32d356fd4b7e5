/*
 * Buyer version of the partner screen: it sets the title, shows both the send-out and
 * replenishment entries and attaches the buyer presenter after the base onCreate.
 */
package cn.jalvetra.activity;

import android.os.Bundle;
import android.view.View;

import cn.jalvetra.presenter.BuyerPartnerPresenter;

public class BuyerPartnerActivity extends PartnerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("合伙人");
		setVisibilityPartnerSendOut(View.VISIBLE);
		setVisibilityPartnerReplenishment(View.VISIBLE);
		setPresenter(new BuyerPartnerPresenter(this, this));
	}

}
