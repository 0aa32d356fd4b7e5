/*
 * Binds each OrderMsgItem in the list it is given to a row of three text views: state, time and
 * detail. It keeps the caller's list reference, so getCount follows the caller's additions once
 * notifyDataSetChanged is called. getView inflates a row only when no recycled view is passed in,
 * and stores a holder of the three text views in the row's tag so recycled rows reuse them.
 */
package cn.jalvetra.buyer.home.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.OrderMsgItem;

import java.util.List;

/**
 * 订单信息适配器
 */
public class OrderMsgAdapter extends BaseAdapter {

	private Context context;
	private List<OrderMsgItem> orderMsgList;
	private OrderMsgItem orderMsgItem;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param orderMsgList
	 */
	public OrderMsgAdapter(Context context, List<OrderMsgItem> orderMsgList) {
		super();
		this.context = context;
		this.orderMsgList = orderMsgList;
	}

	@Override
	public int getCount() {
		return orderMsgList.size();
	}

	@Override
	public OrderMsgItem getItem(int position) {
		return orderMsgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it is not stable across a clear and refill.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderMsgViewHolder orderMsgViewHolder;
		// The field is overwritten on every call and holds only the item of the row being bound.
		orderMsgItem = orderMsgList.get(position);
		if (convertView == null) {
			// Inflated with a null parent, which is why the InflateParams lint warning is
			// suppressed.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.dhy_buyer_order_msg_item, null);
			orderMsgViewHolder = new OrderMsgViewHolder();
			orderMsgViewHolder.orderMsgNameTv = (TextView) convertView
					.findViewById(R.id.buyer_order_msg_name);
			orderMsgViewHolder.orderMsgTimeTv = (TextView) convertView
					.findViewById(R.id.buyer_order_msg_time);
			orderMsgViewHolder.orderMsgInstructionTv = (TextView) convertView
					.findViewById(R.id.buyer_order_msg_instruction);
			// The holder is stored as the tag so a recycled row skips the three findViewById
			// lookups.
			convertView.setTag(orderMsgViewHolder);
		} else {
			orderMsgViewHolder = (OrderMsgViewHolder) convertView.getTag();
		}
		orderMsgViewHolder.orderMsgNameTv.setText(orderMsgItem
				.getOrderMsgState());
		orderMsgViewHolder.orderMsgTimeTv
				.setText(orderMsgItem.getOrderMsgTime());
		orderMsgViewHolder.orderMsgInstructionTv.setText(orderMsgItem
				.getOrderMsgDetail());
		return convertView;
	}

	static class OrderMsgViewHolder {
		TextView orderMsgNameTv;
		TextView orderMsgTimeTv;
		TextView orderMsgInstructionTv;
	}

}
