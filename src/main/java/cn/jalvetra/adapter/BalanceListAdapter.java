/*
 * Fills each fund-account row from the list held by MyBaseAdapter. A holder stored in the row's
 * tag means the three TextViews are looked up only once per inflated row, and recycled rows reuse
 * them.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.BalanceListBean;
import cn.jalvetra.utils.FormatString;

import java.util.List;

/**
 * One fund account per row: the other party's name (the supplier for a buyer, the buyer for a
 * supplier; the presenter clears the other alias), the balance and the rebate.
 */
public class BalanceListAdapter extends MyBaseAdapter<BalanceListBean.DataBean.ListBean> {

    public BalanceListAdapter(Context context, List<BalanceListBean.DataBean.ListBean> listData) {
        super(listData, context, R.layout.item_balance_list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and gets its holder through setTag. A recycled row hands its
        // holder back through getTag, so no findViewById runs on reuse.
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_balance_name);
            holder.amount = (TextView) convertView.findViewById(R.id.tv_item_balance_amount);
            holder.rebate = (TextView) convertView.findViewById(R.id.tv_item_balance_rebate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BalanceListBean.DataBean.ListBean bean = data.get(position);
        // The supplier alias comes first, and the buyer alias is used only when that is null or
        // empty. For example, alias_gys "" with alias_cgs "A" shows "A".
        String name = bean.getAlias_gys();
        if (name == null || "".equals(name)) {
            name = bean.getAlias_cgs();
        }
        holder.name.setText(name);
        // The balance and rebate are written through FormatString.setText, each with its own label
        // as the prefix.
        FormatString.setText(bean.getJe_amount(), holder.amount, "余额：￥");
        FormatString.setText(bean.getJe_rebate(), holder.rebate, "返利：￥");
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it only caches the row's TextViews.
     */
    private static class ViewHolder {
        TextView name, amount, rebate;
    }
}
