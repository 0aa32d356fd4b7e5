/*
 * Fills seller rows of the commission report from the list held by MyBaseAdapter, caching four
 * TextViews per inflated row in a holder stored in the row's tag.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.PartnerBrokerageBean;
import cn.jalvetra.utils.FormatString;

import java.util.List;

/**
 * One seller per row of the commission report: name, number of orders, paid amount and
 * commission.
 */
public class PartnerBrokerageAdapter extends MyBaseAdapter<PartnerBrokerageBean.DataBean.ReportBonusSellerListBean> {

    public PartnerBrokerageAdapter(Context context, List<PartnerBrokerageBean.DataBean.ReportBonusSellerListBean> listData) {
        super(listData, context, R.layout.item_partner_brokerage);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged with its holder; a recycled row's holder comes back
        // through getTag.
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder();
            holder.seller = (TextView) convertView.findViewById(R.id.tv_item_brokerage_seller);
            holder.count = (TextView) convertView.findViewById(R.id.tv_item_brokerage_count);
            holder.pay = (TextView) convertView.findViewById(R.id.tv_item_brokerage_pay);
            holder.bonus = (TextView) convertView.findViewById(R.id.tv_item_brokerage_bonus);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PartnerBrokerageBean.DataBean.ReportBonusSellerListBean bean = data.get(position);
        holder.seller.setText(bean.getSeller_name());
        // The order count is appended directly, so 12 shows as "订单数：12".
        holder.count.setText("订单数：" + bean.getBilltotal());
        // Amounts go through FormatString.setText with their labels, and unlike the balance and
        // royalty rows the prefixes carry no "￥".
        FormatString.setText(bean.getJe_payed(), holder.pay, "订单金额：");
        FormatString.setText(bean.getJe_bonus(), holder.bonus, "提成：");
        return convertView;
    }

    /**
     * Static holder caching the four TextViews of one row.
     */
    private static class ViewHolder {
        TextView seller, count, pay, bonus;
    }
}
