/*
 * Draws a vertical list of order stages for BuyerOrderStateActivity and marks each stage as
 * reached or not. A stage counts as reached when its threshold is at or below the activity's
 * signState, which is read on every getView call. Reached stages get the reached node image and
 * the state_gogo colour on the name and both connector lines. The others get the gray versions.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerOrderStateActivity;
import cn.jalvetra.bean.OrderStateEntity;

import java.util.List;

/**
 * 订单状态适配器
 */
public class OrderStateAdapter extends BaseAdapter {

    private BuyerOrderStateActivity context;
    private List<OrderStateEntity> orderStateList;

    /**
     * The context is cast to BuyerOrderStateActivity, so passing any other Context throws
     * ClassCastException here.
     */
    public OrderStateAdapter(Context context, List<OrderStateEntity> orderStateList) {
        this.context = (BuyerOrderStateActivity) context;
        this.orderStateList = orderStateList;
    }

    @Override
    public int getCount() {
        return orderStateList == null ? 0 : orderStateList.size();
    }

    @Override
    public OrderStateEntity getItem(int position) {
        return orderStateList == null ? null : orderStateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Without a list the id is -1; otherwise the position is used as the id.
        return orderStateList == null ? -1 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderStateViewHolder orderStateViewHolder;
        OrderStateEntity orderStateEntity = orderStateList.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.dhy_buyer_order_state_item_layout, null);
            orderStateViewHolder = new OrderStateViewHolder();
            orderStateViewHolder.orderStateIsCompleteImg = (ImageView) convertView.findViewById(R.id.order_state_is_complete_icon);
            orderStateViewHolder.orderStateName = (TextView) convertView.findViewById(R.id.order_state_name_tv);
            orderStateViewHolder.order_state_up_line = convertView.findViewById(R.id.order_state_up_line);
            orderStateViewHolder.order_state_down_line = convertView.findViewById(R.id.order_state_down_line);
            convertView.setTag(orderStateViewHolder);
        } else {
            orderStateViewHolder = (OrderStateViewHolder) convertView.getTag();
        }
        int completeState = orderStateEntity.getOrderStateIsComplete();
        // completeState < signState + 1 means completeState <= signState. With signState 50 and
        // thresholds 20, 30, 50, 70, 80, the first three stages light up while 70 and 80 stay
        // gray.
        if (completeState < context.signState + 1) {
            orderStateViewHolder.orderStateIsCompleteImg.setBackgroundResource(R.drawable.dhy_buyer_order_state_has_reach_node);
            // Both branches set all four views, so a recycled row never keeps the colours of the
            // stage it showed before.
            int state_gogo = context.getResources().getColor(R.color.state_gogo);
            orderStateViewHolder.orderStateName.setTextColor(state_gogo);
            orderStateViewHolder.order_state_up_line.setBackgroundColor(state_gogo);
            orderStateViewHolder.order_state_down_line.setBackgroundColor(state_gogo);
        } else {
            orderStateViewHolder.orderStateIsCompleteImg.setBackgroundResource(R.drawable.dhy_buyer_order_state_no_reach_node);
            int view_grayness = context.getResources().getColor(R.color.view_grayness);
            orderStateViewHolder.orderStateName.setTextColor(view_grayness);
            orderStateViewHolder.order_state_up_line.setBackgroundColor(view_grayness);
            orderStateViewHolder.order_state_down_line.setBackgroundColor(view_grayness);
        }
        orderStateViewHolder.orderStateName.setText(orderStateEntity.getOrderStateName());
        return convertView;
    }

    /**
     * Static holder for one row's views, stored as the row tag so findViewById runs only once per
     * inflated row.
     */
    static class OrderStateViewHolder {
        TextView orderStateName;
        ImageView orderStateIsCompleteImg;
        View order_state_up_line, order_state_down_line;
    }
}
