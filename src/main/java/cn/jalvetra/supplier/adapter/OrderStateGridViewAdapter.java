/*
 * Feeds a grid of order stages, where each cell is a text label with a bottom drawable and a
 * separate line view beneath it. Every entity carries a numeric stage value, and getView compares
 * that value with the adapter's current state. Stages at or below the state get the "yes" shape
 * and the highlight colour; later stages get the "no" shape and grey. Callers move the progress
 * with setState, which only stores the new value and does not refresh the grid itself.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.buyer.order.OrderStateEntity;

import java.util.List;

/**
 * 供应商_订单状态
 */
public class OrderStateGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<OrderStateEntity> orderStateList;
    /**
     * Current progress: an item counts as complete when its stage value is not greater than this
     * number.
     */
    private int state;

    public OrderStateGridViewAdapter(Context context, List<OrderStateEntity> orderStateList, int state) {
        super();
        this.context = context;
        this.orderStateList = orderStateList;
        this.state = state;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, and getItem and getItemId follow the same rule by
        // returning null and 0.
        return orderStateList == null ? 0 : orderStateList.size();
    }

    @Override
    public OrderStateEntity getItem(int position) {
        return orderStateList == null ? null : orderStateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return orderStateList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The grid only asks for positions below getCount, so the list is non-null whenever this
        // runs.
        OrderStateEntity orderStateEntity = orderStateList.get(position);
        OrderStateViewHolder orderStateViewHolder;
        // The first inflation caches both child views in a holder stored as the row tag, and
        // recycled rows read the holder back instead of searching again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gridview_item_schedule_layou, null);
            orderStateViewHolder = new OrderStateViewHolder();
            orderStateViewHolder.gridview_item_text = (TextView) convertView.findViewById(R.id.gridview_item_text);
            orderStateViewHolder.gridview_item_line = convertView.findViewById(R.id.gridview_item_line);
            convertView.setTag(orderStateViewHolder);
        } else {
            orderStateViewHolder = (OrderStateViewHolder) convertView.getTag();
        }
        // 根据完成状态做不同状态
        int completeState = orderStateEntity.getOrderStateIsComplete();
        Drawable drawable = null;
        /**
         * 设置完成后的底部
         */
        if (completeState < state + 1) {
            drawable = context.getResources().getDrawable(R.drawable.gridview_state_yes_shape);
            int state_gogo = context.getResources().getColor(R.color.state_gogo);
            orderStateViewHolder.gridview_item_text.setTextColor(state_gogo);
            orderStateViewHolder.gridview_item_line.setBackgroundColor(state_gogo);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.gridview_state_no_shape);
            int view_grayness = context.getResources().getColor(R.color.view_grayness);
            orderStateViewHolder.gridview_item_text.setTextColor(view_grayness);
            orderStateViewHolder.gridview_item_line.setBackgroundColor(view_grayness);
        }
        if (drawable != null) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to the drawable's minimum size here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            orderStateViewHolder.gridview_item_text.setCompoundDrawables(null, null, null, drawable);
        }
        orderStateViewHolder.gridview_item_text.setText(orderStateEntity.getOrderStateName());
        return convertView;
    }

    static class OrderStateViewHolder {
        TextView gridview_item_text;
        View gridview_item_line;
    }

    /**
     * Only stores the value; the caller must trigger a redraw for visible cells to pick it up.
     */
    public void setState(int state) {
        this.state = state;
    }
}
