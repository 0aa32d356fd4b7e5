/*
 * Shows return orders in a list, one row per ReturnOrdersBean.DataBean, with order number, buyer,
 * amount, bank details, submit time and state text. Row views are bound through ButterKnife into
 * ViewHolder and reused via the convertView tag. The delete icon's visibility depends on the
 * status passed to the constructor together with each order's flag_state. Tapping the icon posts a
 * ReturnOrderDeleteEvent for that order on the default EventBus, leaving the deletion to whatever
 * subscribes.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.bean.ReturnOrdersBean;
import cn.jalvetra.event.ReturnOrderDeleteEvent;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReturnListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ReturnOrdersBean.DataBean> listData;
    private String TAG = "ReturnAdapter : ";
    /**
     * Status of the list: 1 selects the rule in returnOrderDelete that shows delete only for
     * flag_state 10; any other value selects the rule that hides it only for flag_state 60.
     */
    private int status = 1;

    public ReturnListAdapter(Context mContext, List<ReturnOrdersBean.DataBean> listData, int status) {
        this.mContext = mContext;
        this.listData = listData;
        this.status = status;
    }

    @Override
    public int getCount() {
        LogUtils.d(TAG + (listData == null ? 0 : listData.size()));
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_return_orders, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        //请求体初始化数据
        holder.orderNumber.setText(listData.get(position).getDh());
        holder.company.setText("退货商：" + listData.get(position).getBuyer_name());
        // FormatString.setText receives the amount, the target view and the localized return-money
        // label.
        FormatString.setText(listData.get(position).getJe_hs(), holder.returnMoney, getResourcesText(R.string.return_money));
        holder.bank.setText(getResourcesText(R.string.deposit_bank) + listData.get(position).getName_bank());
        holder.bankNumber.setText(getResourcesText(R.string.bank_number) + listData.get(position).getAccount_bank());
        // The submit time is run through TimeUtil.getIncisionText with regex-escaped parentheses
        // as delimiters, then the time label is prepended.
        holder.time.setText(getResourcesText(R.string.time) + TimeUtil.getIncisionText(listData.get(position).getRq_create(), "\\(", "\\)"));
        holder.state.setText(listData.get(position).getMc_flag_state());
        LogUtils.d(TAG + listData.get(position).toString());

        // A fresh listener on each bind captures the current position, so a recycled row posts the
        // order it now shows, not the one it showed before.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ReturnOrderDeleteEvent(listData.get(position)));
            }
        });

        // Called on every bind because a recycled row may still carry the delete visibility of an
        // earlier order.
        returnOrderDelete(position, holder);

        return convertView;
    }

    private void returnOrderDelete(int position, ViewHolder holder) {
        //当状态标签为待处理状态 可进行订单删除
        if (status == 1) {
            // Status 1: delete shows only for flag_state 10; for example 10 gives VISIBLE and 20
            // gives GONE.
            if (listData.get(position).getFlag_state() != 10) {
                holder.delete.setVisibility(View.GONE);
            } else {
                holder.delete.setVisibility(View.VISIBLE);
            }
            //状态标签为已处理 可进行订单删除
        } else {
            // Any other status: delete is hidden only for flag_state 60; for example 60 gives GONE
            // and 10 gives VISIBLE.
            if (listData.get(position).getFlag_state() == 60) {
                holder.delete.setVisibility(View.GONE);
            } else {
                holder.delete.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    private String getResourcesText(@StringRes int stringRes) {
        return mContext.getResources().getString(stringRes).toString();
    }


    /**
     * Fields stay package-visible because ReturnListAdapter$ViewHolder_ViewBinding assigns them
     * directly.
     */
    class ViewHolder {
        @BindView(R.id.tv_return_order_num)
        TextView orderNumber;
        @BindView(R.id.tv_return_company)
        TextView company;
        @BindView(R.id.tv_return_order_money)
        TextView returnMoney;
        @BindView(R.id.tv_return_order_deposit_bank)
        TextView bank;
        @BindView(R.id.tv_return_order_bank_number)
        TextView bankNumber;
        @BindView(R.id.tv_return_order_submit_time)
        TextView time;
        @BindView(R.id.tv_return_order_state)
        TextView state;
        @BindView(R.id.iv_return_order_delete)
        ImageView delete;

        public ViewHolder(View convertView) {
            // ButterKnife.bind finds the matching ViewBinding class, whose constructor looks up
            // each @BindView id inside convertView.
            ButterKnife.bind(this, convertView);
        }
    }
}
