/*
 * Fills each row of a monthly summary list with a two-digit rank badge coloured by position, the
 * period text, the amount, and a detail line whose format depends on the name given at
 * construction. Rows are recycled through a ViewHolder stored in the view tag, and ButterKnife
 * fills its fields through the generated binding class.
 */
package cn.jalvetra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.Validation;

import java.util.List;

@SuppressWarnings("unused")
public class KanbanAdapter extends MyBaseAdapter<MonthlyMarketEntity> {

    /**
     * getView compares this with the goods string resource to choose the detail line format, so it
     * must not be null.
     */
    private String name;

    public KanbanAdapter(List<MonthlyMarketEntity> data, Context context, String name, int layout) {
        super(data, context, layout);
        this.name = name;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthlyMarketEntity orders = data.get(position);

        ViewHolder holder;
        // A view is inflated and bound only when none is offered; a recycled view brings its
        // holder back through its tag.
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int positionJ = position + 1;
        String num;
        // Every branch sets a background, so a recycled badge never keeps the previous row's
        // colour. Positions 0 to 3 each get their own colour, and all later positions share gray.
        switch (positionJ) {
            case 1:
                holder.three_item_title.setBackgroundColor(Color.rgb(204, 102, 153));
                break;
            case 2:
                holder.three_item_title.setBackgroundColor(Color.rgb(58, 134, 221));
                break;
            case 3:
                holder.three_item_title.setBackgroundColor(Color.rgb(95, 188, 31));
                break;
            case 4:
                holder.three_item_title.setBackgroundColor(Color.rgb(231, 169, 21));
                break;
            default:
                holder.three_item_title.setBackgroundColor(Color.rgb(138, 138, 138));
                break;
        }
        // Pads the rank to two digits: position 0 gives "01", while position 9 gives "10".
        if (positionJ < 10) {
            num = "0" + positionJ;
        } else {
            num = positionJ + "";
        }
        holder.three_item_title.setText(num);

        holder.tvName.setText(orders.getTime() == null ? "未知" : orders.getTime());

        // money goes through Double.valueOf before Validation.JeShow formats it with 2 as the
        // second argument.
        holder.tvAmount.setText("￥" + Validation.JeShow(Double.valueOf(orders.money), 2));

        // In goods mode the line shows the order count and the sale count. Any other name hands
        // the paid sum and an order-count prefix to FormatString.setText.
        if (name.equals(holder.tvPaidAmount.getResources().getString(R.string.goods))) {
            holder.tvPaidAmount.setText(orders.getOrdercount() + "笔, " +
                    "\t " + orders.getSale_count() + "台");
        } else {
            FormatString.setText(orders.je_payed_sum, holder.tvPaidAmount, "订单：" + orders.ordercount
                    + "笔, \t 已付金额 ： ");
        }
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.three_item_title)
        TextView three_item_title;
        @BindView(R.id.three_item_name)
        TextView tvName;
        @BindView(R.id.three_item_money)
        TextView tvAmount;
        @BindView(R.id.item_list_kanban_paid_amount)
        TextView tvPaidAmount;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
