/*
 * Shows a search result screen that has only a title bar. Its return action finishes the activity.
 * Its right-hand action opens the buyer shopping cart screen without extras and leaves this screen
 * open beneath it.
 */
package cn.jalvetra.buyer.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

/**
 * 采购商搜索商品界面返回结果界面
 * 
 */
public class SearchResultActivity extends BaseCyActivity implements View.OnClickListener, CommonTitleLayou.OnClickTitleLayou {
	private CommonTitleLayou searchResultTitleLayout;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_search_result_layout);
		setUpTopBarView();
		
	}

	protected void setUpTopBarView() {
		searchResultTitleLayout = (CommonTitleLayou) getActivity().findViewById(R.id.buyer_good_search_result_topbar);
		searchResultTitleLayout.setOnClickTitleLayou(this);
		searchResultTitleLayout.setTitle(R.string.buyer_search_result_title);
		
	}

	public void onClick(View v) {

	}

	public void onClickReturn() {
		getActivity().finish();
	}

	public void onClickInquire() {
		// This screen is not finished here, so it stays on the back stack below the cart.
		startActivity(new Intent(getActivity(), BuyerShopCarActivity.class));
	}

}
