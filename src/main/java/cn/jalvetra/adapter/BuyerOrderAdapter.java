/*
 * Fills one row per buyer order in a list: order number, state, supplier, creation time and the
 * total, paid and unpaid amounts. getView reuses row views through a holder kept in the view's
 * tag, then shows or hides the pay and logistics buttons from the amounts and the state. The pay
 * button opens the payment records screen for that order, and the logistics button hands the order
 * to showRecords with the label 订货.
 */
package cn.jalvetra.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvetra.R;
import cn.jalvetra.activity.DeliveryRecordsActivity;
import cn.jalvetra.activity.OrderPaymentrecordsActivity;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

public class BuyerOrderAdapter extends BaseOrderAdapter {

    public SharedPreferences spf;

    /**
     * 初始化订货订单适配器
     * @param activity
     * @param orderList
     * @param spf
     */
    public BuyerOrderAdapter(Activity activity, List<OrderFormEntity> orderList, SharedPreferences spf) {
        super(orderList, activity);
        this.spf = spf;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A fresh row is inflated and its holder stored in the tag only once; a recycled
        // convertView already carries its holder, so the view lookups are not repeated.
        if (convertView == null) {
            // 1. 加载布局, 创建View对象
            convertView = View.inflate(mContext, R.layout.item_list_order, null);

            // 2. 把当前的View对象中的孩子找到, 保存到viewHolder中
            holder = new ViewHolder(convertView);
            // 3. 把holder存储到converView的tag属性中
            // 设置View的tag属性
            convertView.setTag(holder);
        } else {
            // 有历史缓存的View(ViewHolder)
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderFormEntity orderItem = mOrders.get(position);
        double pay = orderItem.getJe_pay();
        double received = orderItem.getJe_payed();
        // Unpaid part of the order, e.g. pay 100.0 and received 30.0 give 70.0; it goes negative
        // when more was paid than ordered.
        double residual = pay - received;
        LogUtils.d("OrderFragmentV2 -- getView " + orderItem.getDh());
        //体现到控件上
        holder.TvOrderNumber.setText(orderItem.getDh());
        //设置状态
        holder.TvState.setText(orderItem.getMc_flag_state());
        holder.TvSupplierName.setText("供应商：" + orderItem.getAlias_gys());
        //设置提交订单时间
        holder.TvSubmitTime.setText("下单时间：" + TimeUtil.getIncisionText(orderItem.getRq_create(), "\\(", "\\)"));
        // Each call gets the amount, the view to fill and the label prefix, in that order.
        FormatString.setText(residual,holder.tvBalance,"未付金额：￥");
        FormatString.setText(received,holder.TvReceived,"已付金额：￥");
        FormatString.setText(pay,holder.tvGoodsMoney,"订单金额：￥");

        // Hides the pay button when nothing is owed, e.g. residual 0.0 or -5.0, or when the order
        // is voided; the state is only compared when residual is above zero.
        if (residual <= 0 || orderItem.mc_flag_state.equals("已作废"))
            holder.tvPay.setVisibility(View.GONE);
        else
            holder.tvPay.setVisibility(View.VISIBLE);
        // The listener is set on every bind, even when the button is hidden, so a recycled row
        // always acts on the order now at this position.
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启付款记录页面
                openOrderPaymentrecordsActivity(orderItem);
            }
        });
        //设置到商流按钮的显示状态与订单状态的关系
        if (orderItem.getMc_flag_state().equals("待收货确认"))
            holder.TvToLogistics.setVisibility(View.VISIBLE);
        else
            holder.TvToLogistics.setVisibility(View.GONE);
        // The logistics button is visible only while the state is 待收货确认; its listener is replaced
        // on every bind, like the pay button's.
        holder.TvToLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecords(orderItem,"订货");
            }
        });
        return convertView;
    }

    /**
     * 开启发放记录页面
     *
     * @param orderItem
     */

    private void startIssuanceRecordsActivity(OrderFormEntity orderItem) {
        Intent toIssuanceRecordsActivity = new Intent(mContext, DeliveryRecordsActivity.class);
        // 通过intent, 传递数据
        toIssuanceRecordsActivity.putExtra("dh", orderItem.getDh());
        toIssuanceRecordsActivity.putExtra("id_user", orderItem.getId_user());
        toIssuanceRecordsActivity.putExtra("id_gys", orderItem.getId_gys());
        toIssuanceRecordsActivity.putExtra("id_cgs", orderItem.getId_cgs());
        toIssuanceRecordsActivity.putExtra("sign", "订货");
        // 展示B页面
        mContext.startActivity(toIssuanceRecordsActivity);
    }

    /**
     * 开启付款记录页面
     *
     * @param orderItem
     */
    private void openOrderPaymentrecordsActivity(OrderFormEntity orderItem) {
        // The payment screen gets the order number under the key dh_order, the two party ids, and
        // sign 订单, not the 订货 label used for logistics.
        Intent toReceiptrecordsActivity = new Intent(mContext, OrderPaymentrecordsActivity.class);
        toReceiptrecordsActivity.putExtra("dh_order", orderItem.getDh());
        toReceiptrecordsActivity.putExtra("id_gys", orderItem.getId_gys());
        toReceiptrecordsActivity.putExtra("id_cgs", orderItem.getId_cgs());
        toReceiptrecordsActivity.putExtra("sign", "订单");
        // 展示B页面
        mContext.startActivity(toReceiptrecordsActivity);
    }

}
