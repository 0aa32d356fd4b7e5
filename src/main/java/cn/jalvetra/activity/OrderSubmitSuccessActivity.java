/*
 * Confirmation screen shown after an order is submitted. It reads the order number, amount,
 * supplier id and sign_text from the intent. Unless sign_text is "代客", initData immediately starts
 * the voucher center with the amount converted by FormatString. The screen shows the amount and
 * the order number, and for "代客" only, a print button that opens Bluetooth printing with the
 * number. Leaving by the button, the toolbar back or the back key opens the shopping cart with
 * sign "刷新" when sign_text is "独页", and otherwise sets result code 10.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.utils.FormatString;

public class OrderSubmitSuccessActivity extends ToolbarActivity {
	@BindView(R.id.order_submit_suc_btn)
	Button orderSubmitSucBtn;
	@BindView(R.id.order_submit_suc_number)
	TextView order_submit_suc_number;
	@BindView(R.id.order_actual_pay_amount)
	TextView order_actual_pay_amount;
	@BindView(R.id.order_submit_print_btn)
	Button order_submit_print_btn;
	private String sign_text;
	private String dh;
	private String money;
	private long supplierID;

	@Override
	protected void initData() {
		// 接收订货后的订单号
		dh = getIntent().getStringExtra("dh");
		// getExtras() must be non-null, so the starting intent has to carry extras. The defaults
		// cover only missing keys.
		money = getIntent().getExtras().getString("money", "0");
		supplierID = getIntent().getLongExtra("id_gys", 0);
		// Bundle.getString with a default never returns null here, so the equals calls on
		// sign_text cannot throw.
		sign_text = getIntent().getExtras().getString("sign_text", "");
		// Orders not placed on behalf of a customer go on to the voucher center
		if (!sign_text.equals("代客")) {
			Intent intent = new Intent(this, VoucherCenterSelectorModeActivity.class);
			// The voucher screen gets the converted amount, while this screen shows the raw money
			// string.
			intent.putExtra("money", FormatString.getThousandToDouble(money));
			intent.putExtra("id_gys", supplierID);
			intent.putExtra("orderNumber", dh);
			startActivity(intent);
		}

	}

	@Override
	protected int getContentViewId() {
		return R.layout.dhy_buyer_order_submit_success_layout;
	}

	@Override
	protected void initViews() {
		setTitle(R.string.buyer_order_submit_success_title);
		orderSubmitSucBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// setResult in readyFinish must come before finish for the result code to reach
				// the caller.
				readyFinish();
				finish();
			}
		});

		// Printing is offered only for "代客" orders, the same case in which the voucher center is
		// skipped.
		if ("代客".equals(sign_text)) {
			order_submit_print_btn.setVisibility(View.VISIBLE);
		} else {
			order_submit_print_btn.setVisibility(View.GONE);
		}
		order_actual_pay_amount.setText("应付金额：" + money);
		order_submit_suc_number.setText("订货单号：" + dh);

		order_submit_print_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				print();
			}
		});
	}

	private void print() {
		Intent intent = new Intent(this, BluetoothPrintActivity.class);
		intent.putExtra("number", dh);
		startActivity(intent);
	}

	@Override
	public void back() {
		readyFinish();
		super.back();
	}

	private void readyFinish() {
		// Go to shopping cart to bring back identification
		if ("独页".equals(sign_text)) {
			startActivity(new Intent(getActivity(), BuyerShopCarActivity.class).putExtra("sign", "刷新"));
		} else {
			// Code 10 tells the calling activity that this screen was left without reopening the
			// cart.
			setResult(10);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Here the cart is reopened when sign_text is "独页", as in readyFinish(). The
		// activity finishes before the key is passed on.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if ("独页".equals(sign_text)) {
				startActivity(new Intent(getActivity(), BuyerShopCarActivity.class).putExtra("sign", "刷新"));
			} else {
				setResult(10);
			}
			// The activity finishes before super.onKeyDown receives the key.
			this.getActivity().finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
