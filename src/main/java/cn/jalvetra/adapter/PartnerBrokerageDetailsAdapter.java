/*
 * Shows brokerage order rows, each with order number, partner name, order amount, paid amount and
 * order date. Row views are inflated once and reused through a ViewHolder kept in the view tag.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.PartnerBrokerageDetailsBean;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

public class PartnerBrokerageDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<PartnerBrokerageDetailsBean.DataBean.OrderHeadListBean> listData;

    public PartnerBrokerageDetailsAdapter(Context mContext, List<PartnerBrokerageDetailsBean.DataBean.OrderHeadListBean> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the list draws nothing rather than calling into
        // listData.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The five TextViews are looked up only when a row is first inflated. A recycled row gives
        // them back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_partner_brokerage_details, null);
            holder.orderNumber = convertView.findViewById(R.id.tv_item_brokerage_details_order_number);
            holder.partnerName = convertView.findViewById(R.id.tv_item_brokerage_details_partner_name);
            holder.orderMoney = convertView.findViewById(R.id.tv_item_brokerage_details_order_money);
            holder.orderDate = convertView.findViewById(R.id.tv_item_brokerage_details_order_date);
            holder.payMoney = convertView.findViewById(R.id.tv_item_brokerage_details_pay_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.orderNumber.setText(listData.get(position).getDh());
        // The cgs alias is shown unless it equals the empty string, in which case the gys alias is
        // shown instead.
        holder.partnerName.setText(listData.get(position).getAlias_cgs().equals("") ? listData.get(position).getAlias_gys() : listData.get(position).getAlias_cgs());
        // Amount text goes through FormatString.setText, with the label passed as a prefix.
        FormatString.setText(listData.get(position).getJe_pay(), holder.orderMoney, "订单金额：");
        FormatString.setText(listData.get(position).getJe_payed(), holder.payMoney, "已付金额：");
        // The date comes from TimeUtil.getIncisionText, with the parentheses passed in
        // regex-escaped form as its two delimiters.
        holder.orderDate.setText("订单日期：" + TimeUtil.getIncisionText(listData.get(position).getRq_create(), "\\(", "\\)"));
        LogUtils.d(position + "");
        return convertView;
    }

    private class ViewHolder {

        TextView orderNumber, partnerName, orderMoney, orderDate, payMoney;
    }
}
