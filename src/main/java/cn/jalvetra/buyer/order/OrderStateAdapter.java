/*
 * Adapter that draws a vertical order-progress list in which each row has a node icon, a state
 * name and an upper and a lower line. A row counts as reached when its orderStateIsComplete value
 * is at most the signState of the hosting BuyerOrderStateActivity. Reached rows use the reached
 * drawable and the state_gogo color for the icon, text and both lines, and the other rows use the
 * grey ones. Row views are reused through the OrderStateViewHolder stored in each view's tag.
 */
package cn.jalvetra.buyer.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;

import java.util.List;

public class OrderStateAdapter extends BaseAdapter {
	private BuyerOrderStateActivity context;
	private List<OrderStateEntity> orderStateList;

	public OrderStateAdapter(Context context,
			List<OrderStateEntity> orderStateList) {
		// The context must be a BuyerOrderStateActivity, because getView reads its signState; any
		// other Context fails this cast.
		this.context = (BuyerOrderStateActivity) context;
		this.orderStateList = orderStateList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView is never asked for a row.
		return orderStateList == null ? 0 : orderStateList.size();
	}

	@Override
	public OrderStateEntity getItem(int position) {
		return orderStateList == null ? null : orderStateList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself, and -1 is used only for a null list.
		return orderStateList == null ? -1 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderStateEntity orderStateEntity = orderStateList.get(position);
		OrderStateViewHolder orderStateViewHolder;
		// A new row is inflated and its four child views looked up once. Reused rows take them
		// from the tag, and every property is set again below so the previous row's colors are
		// replaced.
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.dhy_buyer_order_state_item_layout, null);
			orderStateViewHolder = new OrderStateViewHolder();
			orderStateViewHolder.orderStateIsCompleteImg = (ImageView) convertView
					.findViewById(R.id.order_state_is_complete_icon);
			orderStateViewHolder.orderStateName = (TextView) convertView
					.findViewById(R.id.order_state_name_tv);
			// 上划线 下划线
			orderStateViewHolder.order_state_up_line = convertView
					.findViewById(R.id.order_state_up_line);
			orderStateViewHolder.order_state_down_line = convertView
					.findViewById(R.id.order_state_down_line);
			convertView.setTag(orderStateViewHolder);
		} else {
			orderStateViewHolder = (OrderStateViewHolder) convertView.getTag();
		}

		int why = orderStateEntity.getOrderStateIsComplete();

		// why < signState + 1 means why ≤ signState. For example, with signState 2 the rows with
		// values 0, 1 and 2 are drawn as reached and a row with 3 is grey.
		if (why < context.signState+1) {
			// 是否达成
			orderStateViewHolder.orderStateIsCompleteImg
					.setBackgroundResource(R.drawable.dhy_buyer_order_state_has_reach_node);
			int state_gogo = context.getResources().getColor(
					R.color.state_gogo);
			orderStateViewHolder.orderStateName
					.setTextColor(state_gogo);
			// 上划线边颜色
			orderStateViewHolder.order_state_up_line
					.setBackgroundColor(state_gogo);
			// 下划线边颜色
			orderStateViewHolder.order_state_down_line
					.setBackgroundColor(state_gogo);
		} else {
			// 是否达成
			orderStateViewHolder.orderStateIsCompleteImg
					.setBackgroundResource(R.drawable.dhy_buyer_order_state_no_reach_node);

			int view_grayness = context.getResources().getColor(
					R.color.view_grayness);
			orderStateViewHolder.orderStateName
			.setTextColor(view_grayness);
			
			// 上划线边颜色
			orderStateViewHolder.order_state_up_line
			.setBackgroundColor(view_grayness);
			
			// 下划线边颜色
			orderStateViewHolder.order_state_down_line
			.setBackgroundColor(view_grayness);
			
		}
		
		orderStateViewHolder.orderStateName.setText(orderStateEntity
				.getOrderStateName());
		return convertView;
	}

	/**
	 * Holds the child views of one row so that reusing the row skips the findViewById lookups.
	 */
	static class OrderStateViewHolder {
		ImageView orderStateIsCompleteImg;
		TextView orderStateName;
		// 分别为 上划线 下划线
		View order_state_up_line, order_state_down_line;
	}

}
