/*
 * Shows an order's payment records, with one row per record giving the serial number, status text,
 * creation date and amount. A view holder is kept in each row's tag. getState turns the status
 * code into text. The date is the number between parentheses in the creation string, parsed as a
 * long and formatted through TimeUtil.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.OrderPaymentrecordsWhyTwo;
import cn.jalvetra.tool.TimeUtil;
import cn.jalvetra.tool.Validation;

import java.util.List;

/**供应商_订单详情付款记录适配器
 */
public class PaymentrecordsAdapter extends EOrderingAdapterFather<OrderPaymentrecordsWhyTwo> {

	public PaymentrecordsAdapter(List<OrderPaymentrecordsWhyTwo> data,
			Context context, int layou) {
		super(data, context, layou);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderPaymentrecordsWhyTwo record = data.get(position);
		View view = null;
		Paymentrecord paymentrecord;
		if (convertView == null) {
			view = View.inflate(context, layou, null);
			paymentrecord = new Paymentrecord();
			paymentrecord.paymentrecords_item_id = (TextView) view
					.findViewById(R.id.paymentrecords_item_id);
			paymentrecord.paymentrecords_item_why = (TextView) view
					.findViewById(R.id.paymentrecords_item_why);
			paymentrecord.paymentrecords_item_date = (TextView) view
					.findViewById(R.id.paymentrecords_item_date);
			paymentrecord.paymentrecords_item_money=(TextView)view
					.findViewById(R.id.paymentrecords_item_money);
			view.setTag(paymentrecord);
		} else {
			view = convertView;
			paymentrecord = (Paymentrecord) view.getTag();
		}
		paymentrecord.paymentrecords_item_id.setText("流水号："+record.getDh());
		paymentrecord.paymentrecords_item_why.setText(getState(record.getFlag_state()));
		// Takes the text between the first "(" and the ")" after it; for example "x(123)y" yields
		// "123". A string without "(" or with a non-numeric value throws here.
		String dateEnd = record.getRq_create().split("\\(")[1].split("\\)")[0];
		long longHT = Long.valueOf(dateEnd);
		// A formatted date containing "1900-01-01" is treated as no date and shown blank.
		paymentrecord.paymentrecords_item_date.setText(TimeUtil.LonggetStringDate(
				longHT).contains("1900-01-01") ? "" : TimeUtil
				.LonggetStringDate(longHT));
		// The amount string is parsed as a double and shown with 2 decimal places.
		paymentrecord.paymentrecords_item_money.setText("金额："+Validation.JeShow(
				Double.valueOf(record.getJe()), 2));
		return view;
	}
	/**
	 * Codes 0, 1 and 2 map to voided, unaudited and audited; any other code gives an empty string.
	 */
	private String getState(int sign){
		String state="";
		switch (sign) {
		case 0:
			state="已作废";
			break;
		case 1:
			state="未审核";
			break;
		case 2:
			state="已审核";
			break;
		}
		return state;
	}
	
	class Paymentrecord{
		TextView paymentrecords_item_id;
		TextView paymentrecords_item_why;
		TextView paymentrecords_item_date;
		TextView paymentrecords_item_money;
	}

}
