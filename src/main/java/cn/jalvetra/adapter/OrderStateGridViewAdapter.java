/*
 * Draws a horizontal run of order stages as squares joined by left and right connector lines,
 * colouring each one by comparing its threshold with the current state. The state comes from the
 * constructor and can be changed later with setState. This lets a recycled list row reuse the
 * adapter for another order, and the new state shows once the grid redraws.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.OrderStateEntity;

import java.util.List;

public class OrderStateGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<OrderStateEntity> orderStateList;
    /**
     * Order state compared with each stage's threshold; stages at or below it count as reached.
     */
    private int state;

    public OrderStateGridViewAdapter(Context context, List<OrderStateEntity> orderStateList, int state) {
        this.context = context;
        this.orderStateList = orderStateList;
        this.state = state;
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
        return orderStateList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderStateViewHolder orderStateViewHolder;
        OrderStateEntity orderStateEntity = orderStateList.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gridview_item_schedule_layou, null);
            orderStateViewHolder = new OrderStateViewHolder();
            orderStateViewHolder.gridview_item_text = (TextView) convertView.findViewById(R.id.gridview_item_text);
            orderStateViewHolder.gridview_item_line = convertView.findViewById(R.id.gridview_item_line);
            orderStateViewHolder.gridview_item_line_r = convertView.findViewById(R.id.gridview_item_line_r);
            orderStateViewHolder.gridview_item_imager_two = (TextView) convertView.findViewById(R.id.gridview_item_imager_two);
            convertView.setTag(orderStateViewHolder);

        } else {
            orderStateViewHolder = (OrderStateViewHolder) convertView.getTag();
        }
        int completeState = orderStateEntity.getOrderStateIsComplete();
        int buttonImgSrc = 0;
        // completeState < state + 1 is the same as completeState <= state. Example with state 50
        // and thresholds 20, 30, 50, 70, 80: 20 and 30 get coloured lines on both sides, and 50
        // gets a coloured left line and a gray right line, because completeState + 1 > state holds
        // only when the two are equal. 70 and 80 are gray.
        if (completeState < state + 1) {
            buttonImgSrc = R.drawable.gridview_state_yes_shape;
            int state_gogo = context.getResources().getColor(R.color.state_gogo);
            orderStateViewHolder.gridview_item_text.setTextColor(state_gogo);//设置正方形下面字体颜色
            orderStateViewHolder.gridview_item_line.setBackgroundColor(state_gogo);//设置正方形左边扩线颜色
            if (completeState + 1 > state) {
                int view_grayness = context.getResources().getColor(R.color.view_grayness);
                orderStateViewHolder.gridview_item_line_r.setBackgroundColor(view_grayness);//设置正方形右边扩线颜色
            } else {
                orderStateViewHolder.gridview_item_line_r.setBackgroundColor(state_gogo);//设置正方形右边扩线颜色
            }
        } else {
            buttonImgSrc = R.drawable.gridview_state_no_shape;
            int view_grayness = context.getResources().getColor(R.color.view_grayness);
            orderStateViewHolder.gridview_item_text.setTextColor(view_grayness);//设置正方形下面字体颜色
            orderStateViewHolder.gridview_item_line.setBackgroundColor(view_grayness);//设置正方形左边扩线颜色
            orderStateViewHolder.gridview_item_line_r.setBackgroundColor(view_grayness);//设置正方形右边扩线颜色
        }

        if (buttonImgSrc != 0) {
            orderStateViewHolder.gridview_item_imager_two.setBackgroundResource(buttonImgSrc);//正方形背景
        }

        // The ends of the chain have no neighbour, so the first item hides its left line and the
        // last hides its right line. INVISIBLE keeps their space, and both branches reset
        // visibility because items are recycled.
        if (position == 0) {
            orderStateViewHolder.gridview_item_line.setVisibility(View.INVISIBLE);
        } else {
            orderStateViewHolder.gridview_item_line.setVisibility(View.VISIBLE);
        }

        if (position == orderStateList.size() - 1) {
            orderStateViewHolder.gridview_item_line_r.setVisibility(View.INVISIBLE);
        } else {
            orderStateViewHolder.gridview_item_line_r.setVisibility(View.VISIBLE);
        }
        orderStateViewHolder.gridview_item_text.setText(orderStateEntity.getOrderStateName());
        return convertView;
    }


    public void setState(int state) {
        // Changes only the field; the grid shows the new colours the next time its items are
        // drawn, such as when the adapter is set again.
        this.state = state;
    }

    /**
     * Static holder for one item's text, both lines and the square, kept in the item's tag.
     */
    static class OrderStateViewHolder {
        TextView gridview_item_text;

        View gridview_item_line;

        View gridview_item_line_r;

        TextView gridview_item_imager_two;

    }
}
