/*
 * Shows the confirmation screen after a buyer submits an order, filling two text views from the
 * order number and amount passed in the launching intent. The button, the title bar's return
 * action and the back key all leave the same way. If a non-empty "sign_text" extra was passed,
 * result code 10 is set for the caller. Otherwise the cart screen is started with a "sign" extra
 * of "刷新". Either way the activity then finishes. onCreate must read the extras before
 * setUpTopBarView, because that method writes them into the views.
 */
package cn.jalvetra.buyer.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.buyer.shopcar.BuyerShopCarActivityTest;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

/**
 * 采购商提交订货单成功界面
 * 
 */
public class OrderSubmitSuccessActivity extends BaseCyActivity implements CommonTitleLayou.OnClickTitleLayou {
	private CommonTitleLayou orderSubmitSuccessTitleLy;
	private Button orderSubmitSucBtn;
	// 订货单号，应付金额，来昨界面表示，如果来昨连续下单，那么下单成功后，点击返回重新刷新购物车界面
	private String dh;
	private TextView order_actual_pay_amount;
	private TextView order_submit_suc_number;
	/**
	 * money is shown as the amount due; sign_text only chooses which exit path the screen takes.
	 */
	private String money,sign_text;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_order_submit_success_layout);
		
		Intent intent = getIntent();
		dh = intent.getStringExtra("dh");
		money = intent.getStringExtra("money");
		sign_text = intent.getStringExtra("sign_text");
		
		setUpTopBarView();
		initViews();
	}
	
	private void setUpTopBarView() {
		orderSubmitSuccessTitleLy = (CommonTitleLayou) getActivity().findViewById(R.id.order_submit_success_topbar);
		orderSubmitSuccessTitleLy.setOnClickTitleLayou(this);
		orderSubmitSuccessTitleLy.setTitle(R.string.buyer_order_submit_success_title);
		orderSubmitSuccessTitleLy.setVisibilityLayou(true);
		
		order_actual_pay_amount = (TextView) findViewById(R.id.order_actual_pay_amount);
		// If the "money" or "dh" extra is missing, string concatenation shows the literal text
		// "null" after the label.
		order_actual_pay_amount.setText("应付金额："+money);
		order_submit_suc_number = (TextView) findViewById(R.id.order_submit_suc_number);
		order_submit_suc_number.setText("订货单号："+dh);
	}

	private void initViews() {
		orderSubmitSucBtn = (Button) getActivity().findViewById(R.id.order_submit_suc_btn);
		orderSubmitSucBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A null or empty sign_text falls to the else branch, so a caller that passes no
				// sign_text always gets the cart screen started with the refresh sign.
				if(sign_text!=null && !"".equals(sign_text)){
					setResult(10);
				}else{
					startActivity(new Intent(getActivity(), BuyerShopCarActivityTest.class).putExtra("sign", "刷新"));
				}
				getActivity().finish();
			}
		});
	}

	public void onClickReturn() {
		if(sign_text!=null && !"".equals(sign_text)){
			setResult(10);
		}else{
			startActivity(new Intent(getActivity(), BuyerShopCarActivityTest.class).putExtra("sign", "刷新"));
		}
		getActivity().finish();
	}

	public void onClickInquire() {
		
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
    	if (keyCode == KeyEvent.KEYCODE_BACK ) {
    		// Only the key-down event of the back key runs the exit logic, so one press does not
    		// run it twice. The call to super still happens, so default back handling also runs.
    		if (event.getAction() == KeyEvent.ACTION_DOWN) {
    			if(sign_text!=null && !"".equals(sign_text)){
    				setResult(10);
    			}else{
    				startActivity(new Intent(getActivity(), BuyerShopCarActivityTest.class).putExtra("sign", "刷新"));
    			}
    			getActivity().finish();
    		}
    	}
    	return super.onKeyDown(keyCode, event);
    }
}
