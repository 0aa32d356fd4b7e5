/*
 * Fills goods commission rows from the list held by MyBaseAdapter. A holder stored in the row's
 * tag means each inflated row looks its three TextViews up once, and recycled rows reuse them.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.CommodityRoyaltyBean;
import cn.jalvetra.utils.FormatString;

import java.util.List;

/**
 * One goods item per row: its name, its spec and the commission earned on it.
 */
public class CommodityRoyaltyAdapter extends MyBaseAdapter<CommodityRoyaltyBean.DataBean> {

    public CommodityRoyaltyAdapter(Context context, List<CommodityRoyaltyBean.DataBean> listData) {
        super(listData, context, R.layout.item_commodity_royalty);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and tag a holder only for a new row; a recycled row's holder comes back through
        // getTag.
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_royalty_name);
            holder.spec = (TextView) convertView.findViewById(R.id.tv_item_royalty_spec);
            holder.bonus = (TextView) convertView.findViewById(R.id.tv_item_royalty_bonus);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommodityRoyaltyBean.DataBean bean = data.get(position);
        // Name and spec are set as plain text. Only the bonus goes through FormatString.setText,
        // with the "提成：￥" prefix.
        holder.name.setText(bean.getName_sp());
        holder.spec.setText(bean.getName_spec_zh());
        FormatString.setText(bean.getJe_bonus(), holder.bonus, "提成：￥");
        return convertView;
    }

    /**
     * Static holder caching the three TextViews of one row.
     */
    private static class ViewHolder {
        TextView name, spec, bonus;
    }
}
