package cn.jalvetra.activity;

import android.os.Bundle;

import cn.jalvetra.presenter.BuyerPartnerPresenter;

public class BuyerPartnerActivity extends PartnerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("合伙人");
		// Unlike the replenishment screens, the presenter here is set after super.onCreate.
		setVisibilityPartnerSendOut(0);
		setVisibilityPartnerReplenishment(0);
		setPresenter(new BuyerPartnerPresenter(this, this));
	}

}
