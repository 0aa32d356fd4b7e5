/*
 * Binds each order in mOrders to an item_list_order row on the supplier side. The row shows order
 * number, state, buyer alias, creation time and three amounts. The amounts come from the payable
 * and paid fields, each with a fallback when null, and the remainder is their difference. Each row
 * gets two buttons: one that calls showRecords when the state is "待收货确认", and one that opens
 * OrderDetailsActivity for the first child order.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvetra.R;
import cn.jalvetra.activity.OrderDetailsActivity;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

public class SupplierOrderAdapter extends BaseOrderAdapter {
	public SupplierOrderAdapter(List<OrderFormEntity> data, Context context) {
		super(data, context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		BaseOrderAdapter.ViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_list_order, null);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final OrderFormEntity orderItem = mOrders.get(position);

		double pay,received,balance;
		// Payable falls back to getMoney() when getJe_pay() is null, and paid falls back to
		// getJe_payed_sum() when getJe_payed() is null. For example, payable 100 and paid 30 give
		// a remaining balance of 70.
		if(orderItem.getJe_pay()==null){
			pay = orderItem.getMoney();
		}else{
			pay =  orderItem.getJe_pay();
		}
		if(orderItem.getJe_payed()==null){
			received = orderItem.getJe_payed_sum();
		}else{
			received = orderItem.getJe_payed();
		}

		balance = pay-received;

		holder.TvOrderNumber.setText(orderItem.getDh());
		holder.TvState.setText(orderItem.getMc_flag_state());
		holder.TvSupplierName.setText("采购商："+orderItem.alias_cgs);
		if(orderItem.rq_create!=null){
			// rq_create is passed to TimeUtil.getIncisionText with escaped "(" and ")" markers.
			// When rq_create is null, getTime() supplies the time text instead.
			holder.TvSubmitTime.setText("下单时间："+ TimeUtil.getIncisionText(orderItem.rq_create,"\\(","\\)"));
		}else{
			holder.TvSubmitTime.setText("下单时间："+ orderItem.getTime());
		}
		FormatString.setText(balance,holder.tvBalance,"剩余金额：￥");
		FormatString.setText(received,holder.TvReceived,"已付金额：￥");
		FormatString.setText(pay,holder.tvGoodsMoney,"应付金额：￥");
		// Both buttons are hidden at the start of every bind, so a reused row never keeps a button
		// that belonged to another order. The logistics button is then shown only for the state
		// "待收货确认".
		holder.tvPay.setVisibility(View.GONE);
		holder.TvToLogistics.setVisibility(View.GONE);
		if( orderItem.getMc_flag_state() != null && orderItem.getMc_flag_state().equals("待收货确认")){
			holder.TvToLogistics.setVisibility(View.VISIBLE);
		}
		// Listeners are attached again on each bind so that they capture this row's orderItem, not
		// the order a reused view showed before.
		holder.TvToLogistics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRecords(orderItem,"销售");
			}
		});
		// The child-order button is visible only when the children list has entries, which is what
		// allows the click handler below to read element 0.
		if (orderItem.getChildren_list() == null || orderItem.getChildren_list().isEmpty()) {
			holder.queryChildOrder.setVisibility(View.GONE);
		} else {
			holder.queryChildOrder.setVisibility(View.VISIBLE);
		}
		holder.queryChildOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the first child order is opened. Its dh, id_user, id_gys and id_cgs values
				// are passed as extras under those same keys.
				OrderFormEntity ofe = orderItem.getChildren_list().get(0);
				Intent intent = new Intent(mContext, OrderDetailsActivity.class);
				intent.putExtra("dh", ofe.getDh());
				intent.putExtra("id_user", ofe.getId_user());
				intent.putExtra("id_gys", ofe.getId_gys());
				intent.putExtra("id_cgs", ofe.getId_cgs());
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}
}
