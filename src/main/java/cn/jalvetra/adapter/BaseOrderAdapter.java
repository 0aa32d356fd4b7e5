/*
 * Base for order list adapters: it holds the order list and context, reports the count and items
 * to the ListView with null-tolerant lookups, and offers showRecords to open
 * DeliveryRecordsActivity for one order. ViewHolder binds one row's order fields through
 * ButterKnife. Subclasses supply getView and decide how their rows use the holder.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.activity.DeliveryRecordsActivity;
import cn.jalvetra.bean.OrderFormEntity;

import java.util.List;

/**
 * 订单列表的适配器基类
 */
public abstract class BaseOrderAdapter extends BaseAdapter {
    public List<OrderFormEntity> mOrders;

    public final Context mContext;

    public BaseOrderAdapter(List<OrderFormEntity> orders, Context context) {
        this.mOrders = orders;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem then returns null; an index outside a set list
        // still throws from List.get.
        return mOrders == null ? 0 : mOrders.size();
    }

    @Override
    public OrderFormEntity getItem(int i) {
        return mOrders == null ? null : mOrders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are only positions, so they change when the list is replaced.
        return i;
    }

    /**
     * 用于刷新适配器的数据
     */
    public void setData(List<OrderFormEntity> orderList) {
        // Swaps the reference only; the ListView redraws after notifyDataSetChanged.
        mOrders = orderList;
    }


    /**
     * 显示配送记录
     *
     * @param orderItem 订单信息
     * @param sign      标记
     */
    public void showRecords(OrderFormEntity orderItem, String sign) {
        Intent intent;
        intent = new Intent(mContext, DeliveryRecordsActivity.class);
        // Passes dh, id_user, id_gys and id_cgs from the order, plus the caller's sign unchanged,
        // as extras under these keys.
        intent.putExtra("dh", orderItem.getDh());
        intent.putExtra("id_user", orderItem.getId_user());
        intent.putExtra("id_gys", orderItem.getId_gys());
        intent.putExtra("id_cgs", orderItem.getId_cgs());
        intent.putExtra("sign", sign);
        mContext.startActivity(intent);
    }

    /**
     * 订单列表的ViewHolder类
     */
    public class ViewHolder {

        @BindView(R.id.order_num)//编号
                TextView TvOrderNumber;
        @BindView(R.id.order_supplier_name)//供应商
                TextView TvSupplierName;
        @BindView(R.id.tv_order_fragment_list_item_post_money)//实付款
                TextView tvPay;
        @BindView(R.id.tv_order_fragment_received)//已收款
                TextView TvReceived;
        @BindView(R.id.tv_order_fragment_residual)//未收款
                TextView tvBalance;
        @BindView(R.id.order_type_icon_tv)//状态
                TextView IconType;
        @BindView(R.id.order_state_go)//订单状态
                TextView TvState;
        @BindView(R.id.order_submit_time)//创建时间
                TextView TvSubmitTime;
        @BindView(R.id.order_good_money)//商品合计
                TextView tvGoodsMoney;
        @BindView(R.id.tv_order_to_logistics)//配送信息
                TextView TvToLogistics;
        @BindView(R.id.tv_order_list_query_child_order)
        View queryChildOrder;

        /**
         * Binding happens in the constructor, so the holder's views are set as soon as it is built
         * from an inflated row.
         */
        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
