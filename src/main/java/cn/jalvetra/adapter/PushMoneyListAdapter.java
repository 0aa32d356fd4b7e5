/*
 * Shows royalty rows, one per RoyaltyBean list item, each with month, order count, paid amount and
 * bonus. Row views are recycled through a holder kept in each view's tag. The month column and its
 * divider appear only when the adapter was built with isShowMonth.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.RoyaltyBean;
import cn.jalvetra.utils.FormatString;

import java.util.List;

public class PushMoneyListAdapter extends BaseAdapter {
    private List<RoyaltyBean.DataBean.ListBean> data;
    private Context mContext;
    // 是否显示月份
    private boolean isShowMonth;

    public PushMoneyListAdapter(Context context, List<RoyaltyBean.DataBean.ListBean> data, boolean isShowMonth) {
        mContext = context;
        this.data = data;
        this.isShowMonth = isShowMonth;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem and getView assume the list is non-null.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.list_item_royalty, null);
            holder = new ViewHolder();

            holder.month = (TextView) view.findViewById(R.id.tv_list_royalty_month);// 月
            holder.orderNum = (TextView) view.findViewById(R.id.tv_list_royalty_order_number);// 订单量
            holder.pay = (TextView) view.findViewById(R.id.tv_list_royalty_pay);// 订单金额
            holder.royalty = (TextView) view.findViewById(R.id.tv_list_royalty);// 提成
            holder.monthLine = view.findViewById(R.id.v_list_month_line);// 竖线

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Both month views are reset to GONE before the flag is checked, so a recycled row never
        // keeps an earlier state.
        holder.month.setVisibility(View.GONE);
        holder.monthLine.setVisibility(View.GONE);
        if (isShowMonth) {
            holder.month.setVisibility(View.VISIBLE);
            holder.monthLine.setVisibility(View.VISIBLE);
        }
        // Drops the first four characters of ymd, so a six-character value keeps its last two. A
        // value shorter than four characters throws.
        holder.month.setText(data.get(i).getYmd().substring(4));
        // Concatenation turns the count into text. An int argument would select the setText
        // overload that treats it as a resource id.
        holder.orderNum.setText(data.get(i).getBilltotal() + "");
        FormatString.setText(data.get(i).getJe_payed(), holder.pay, "");
        FormatString.setText(data.get(i).getJe_bonus(), holder.royalty, "");
        return view;
    }

    private class ViewHolder {
        public TextView month;
        public TextView orderNum;
        public TextView pay;
        public TextView royalty;
        public View monthLine;
    }

}
