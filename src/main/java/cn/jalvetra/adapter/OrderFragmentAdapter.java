/*
 * Shows a list of orders, each with its number, state, supplier, creation time, amount due and a
 * five-step progress grid. It also lets the user copy an order through a web request. getView
 * builds the shared stage list once, then pairs each row with a holder and its own
 * OrderStateGridViewAdapter, both stored as row tags so recycled rows reuse them. Tapping a row's
 * copy text posts that order's number to the server and, on success, opens the shopping cart
 * screen for the order's supplier.
 */
package cn.jalvetra.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.activity.BuyerShopCarActivityTest;
import cn.jalvetra.activity.OrderQueryResultActivity;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.bean.OrderStateEntity;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class OrderFragmentAdapter extends BaseAdapter {

    private OrderItemViewHolder orderItemViewHolder;

    private OrderQueryResultActivity context;

    private List<OrderFormEntity> orderList;


    /**
     * Filled lazily by initOrderStateList and shared by every grid adapter this list creates.
     */
    private List<OrderStateEntity> orderStateList = new ArrayList<>();
    private long cgs_id;

    public OrderFragmentAdapter(OrderQueryResultActivity context, List<OrderFormEntity> orderList, long cgs_id) {
        this.context = context;
        this.orderList = orderList;
        this.cgs_id = cgs_id;
    }

    @Override
    public int getCount() {
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public OrderFormEntity getItem(int position) {
        return orderList == null ? null : orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return orderList == null ? 0 : position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OrderFormEntity order = orderList.get(position);
        // The stage list is built on the first bind, and the isEmpty check keeps it from being
        // filled twice.
        if (orderStateList.isEmpty())
            initOrderStateList();
        OrderStateGridViewAdapter grideAdapter;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_order_query, null);
            orderItemViewHolder = new OrderItemViewHolder(convertView);
            grideAdapter = new OrderStateGridViewAdapter(context, orderStateList, order.getFlag_state());
            // The grid adapter is stored under the R.id.order_num key so it stays with the row,
            // separate from the holder kept in the plain tag.
            convertView.setTag(R.id.order_num, grideAdapter);
            convertView.setTag(orderItemViewHolder);
        } else {
            orderItemViewHolder = (OrderItemViewHolder) convertView.getTag();
            grideAdapter = (OrderStateGridViewAdapter) convertView.getTag(R.id.order_num);
            //订单状态更新
            grideAdapter.setState(order.getFlag_state());
        }

        // The adapter is set again on every bind, recycled rows included, so the grid redraws with
        // the state just passed to setState.
        orderItemViewHolder.order_copy_grid.setAdapter(grideAdapter);
        orderItemViewHolder.orderTypeIconTv.setBackgroundResource(R.drawable.dhy_buyer_order_type_icon_dh);
        orderItemViewHolder.orderNumTv.setText(order.getDh());
        orderItemViewHolder.orderStateTv.setText(order.getMc_flag_state());
        orderItemViewHolder.order_supplier_name.setText("供应商：" + order.getAlias_gys());
        orderItemViewHolder.orderSubmitTimeTv.setText("下单时间：" + TimeUtil.getIncisionText(order.getRq_create(), "\\(", "\\)"));
        double je_pay = order.getJe_pay();
        orderItemViewHolder.orderGoodMoneyTv.setText("应付金额：￥" + Validation.JeShow(je_pay, 2));
        // A new listener is attached on each bind, so a recycled row copies the order it now
        // shows, not the one it was first built for.
        orderItemViewHolder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(order);
            }
        });

        return convertView;
    }

    /**
     * Builds a two-entry request: first the activity's account entity, then an entry whose content
     * is the JSON object {"dh": order number} and whose title is StataicHttpEntiy.obj. The
     * progress dialog opened here is closed first thing in the result callback.
     */
    private void copy(final OrderFormEntity order) {
        ProgressDialogUtil.show(context, "正在获取中....");
        List<RequestSignEntity> data = new ArrayList<RequestSignEntity>();
        data.add(context.getAccountEntity());
        // Hashtable rejects null values, so an order with a null dh throws here before any request
        // is sent.
        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("dh", order.dh);
        String content = JSON.toJSONString(hash);
        RequestSignEntity requestTwo = new RequestSignEntity();
        requestTwo.setContent(content);
        requestTwo.setTitle(StataicHttpEntiy.obj);
        data.add(requestTwo);

        new AbstractAsyncWeb(StataicHttpEntiy.Url_2 + "ServiceOrder/OrderClone", data) {
            @Override
            public void result(String result) {
                ProgressDialogUtil.close();
                String tishi = "";
                // An empty result string is treated as a network failure. Otherwise the body is
                // parsed into CopyClazz, and its success flag decides between showing the server's
                // first message with a jump to the cart and showing a fixed retry message.
                if (!"".equals(result)) {
                    CopyClazz cc = JsonUtils.fromJson(result, CopyClazz.class);
                    if (cc.isSuccess()){
                        tishi=cc.getMessage()[0].toString();
                        startBuyerShopCarActivityTest(order.id_gys, order.alias_gys);
                    }else {
                        tishi="复制订单出现异常,请重试!";
                    }
                }else {
                    tishi="访问网络出现问题,请重试!";
                }
                // tishi is empty only when the server's first message is itself empty, and in that
                // case no toast is shown.
                if (!"".equals(tishi)){
                    Toast.makeText(OrderFragmentAdapter.this.context,tishi,Toast.LENGTH_SHORT).show();
                }

            }
        }.execute();

    }

    /**
     * 调到购物车页面
     */
    private void startBuyerShopCarActivityTest(long id_gys, String alias_gys) {
        // Passes the buyer id from the constructor, plus the copied order's supplier id and alias,
        // as extras.
        Intent intent = new Intent(context, BuyerShopCarActivityTest.class);
        intent.putExtra("cgs", cgs_id);
        intent.putExtra("gys", id_gys);
        intent.putExtra("buyerName", alias_gys);
        context.startActivity(intent);
    }



    /**
     * Appends five stages in a fixed order, each paired with a threshold (20, 30, 50, 70, 80) that
     * OrderStateGridViewAdapter compares with an order's flag_state. For example, a flag_state of
     * 50 marks the first three stages as reached.
     */
    private void initOrderStateList() {
        int i;
        int stateCount = 5;
        for (i = 0; i < stateCount; i++) {
            OrderStateEntity orderStateEntity = new OrderStateEntity();
            switch (i) {
                case 0:
                    orderStateEntity.setOrderStateName("审核");
                    orderStateEntity.setOrderStateIsComplete(20);
                    break;
                case 1:
                    orderStateEntity.setOrderStateName("出库");
                    orderStateEntity.setOrderStateIsComplete(30);
                    break;
                case 2:
                    orderStateEntity.setOrderStateName("发货");
                    orderStateEntity.setOrderStateIsComplete(50);
                    break;
                case 3:
                    orderStateEntity.setOrderStateName("收货");
                    orderStateEntity.setOrderStateIsComplete(70);
                    break;
                case 4:
                    orderStateEntity.setOrderStateName("完成");
                    orderStateEntity.setOrderStateIsComplete(80);
                    break;
            }
            orderStateList.add(orderStateEntity);
        }
    }


    public void setData(List<OrderFormEntity> orderList) {
        // Only swaps the list reference; the view redraws once notifyDataSetChanged is called.
        this.orderList = orderList;
    }

    class OrderItemViewHolder {
        @BindView(R.id.order_state_go)
        TextView orderStateTv;
        @BindView(R.id.order_supplier_name)
        TextView order_supplier_name;
        @BindView(R.id.order_copy_grid)
        GridView order_copy_grid;
        @BindView(R.id.order_copy_one)
        TextView tvCopy;
        @BindView(R.id.order_type_icon_tv)
        TextView orderTypeIconTv;
        @BindView(R.id.order_num)
        TextView orderNumTv;
        @BindView(R.id.order_submit_time)
        TextView orderSubmitTimeTv;
        @BindView(R.id.order_good_money)
        TextView orderGoodMoneyTv;

        /**
         * ButterKnife.bind fills the annotated fields through the binding class, which needs those
         * fields to be non-private.
         */
        public OrderItemViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Shape the copy response is parsed into: a success flag and an array of messages, whose first
     * entry is shown to the user.
     */
    class CopyClazz{
        public CopyClazz() {
        }

        private boolean success;
        private String[] Message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String[] getMessage() {
            return Message;
        }

        public void setMessage(String[] Message) {
            this.Message = Message;
        }
    }
}
