/*
 * Shows the buyer's return/exchange screen with a title bar whose right-hand action is labelled
 * "保存". Both the return action and that action just finish the activity.
 */
package cn.jalvetra.buyer.order;

import android.os.Bundle;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

/**
 * 采购商 退/换货
 * 
 */
public class SalesReturnActivity extends BaseCyActivity implements CommonTitleLayou.OnClickTitleLayou {
	private CommonTitleLayou salesReturnTitleLy;
	
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dhy_buyer_sales_return_layout);

        setUpTopBarView();
        initViews();

    }

	private void setUpTopBarView() {
		salesReturnTitleLy = (CommonTitleLayou) getActivity().findViewById(R.id.order_sales_return_ly);
		salesReturnTitleLy.setOnClickTitleLayou(this);
		salesReturnTitleLy.setTitle(R.string.buyer_sale_return_title);
		// The label replaces the title bar's default right-hand text; onClickInquire below handles
		// taps on it.
		salesReturnTitleLy.setInquireText("保存");
	}

	private void initViews() {
		
	}

	public void onClickReturn() {
		getActivity().finish();
	}

	public void onClickInquire() {
		getActivity().finish();
	}

}
