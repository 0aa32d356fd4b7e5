/*
 * Shows replenishment orders with the partner name, order number, date and state. Each row also
 * has a logistics link and a delete icon that appear only under conditions on the row's bean.
 * Tapping logistics opens LogisticsDetailsActivity for the order, and tapping delete posts a
 * ReplenishmentDeleteEvent through MyEventBus for whatever subscribes to it. flag_page decides
 * which partner name field is shown.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.activity.LogisticsDetailsActivity;
import cn.jalvetra.bean.ReplenishmentBean;
import cn.jalvetra.event.ReplenishmentDeleteEvent;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

public class PartnerReplenishmentAdapter extends BaseAdapter {


    private Context mContext;
    private List<ReplenishmentBean.DataBean> list;
    /**
     * When this is 1 the gys partner name is shown, and any other value shows the cgs name.
     */
    private int flag_page = 0;

    public PartnerReplenishmentAdapter(Context mContext, List<ReplenishmentBean.DataBean> list, int flag_page) {
        this.mContext = mContext;
        this.list = list;
        this.flag_page = flag_page;
    }

    @Override
    public int getCount() {
        // Unlike the brokerage adapter, there is no null check here, so the list passed in must be
        // non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // Views are bound once per inflated row through the ViewHolder constructor, and
            // recycled rows reuse that holder from the tag.
            convertView = View.inflate(mContext, R.layout.layout_replenishment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listeners below can keep this row's bean.
        final ReplenishmentBean.DataBean bean = list.get(position);
        LogUtils.d("partner Replenishment bean : " + bean.toString());
        if (flag_page == 1) {
            holder.name.setText("合伙人：" + bean.getCitypartner_name_gys());
        } else {
            holder.name.setText("合伙人：" + bean.getCitypartner_name_cgs());
        }
        holder.orderNum.setText("单号：" + bean.getDh());
        holder.orderTime.setText("订单日期：" + TimeUtil.getIncisionText(bean.getRq_create(), "\\(", "\\)"));
        holder.state.setText("订单状态：" + bean.getFlag_state_name());

        boolean isNullNo = false;
        // A company_no that is null, empty, "null" or "0" hides the logistics link. Any other
        // value shows it and attaches a listener for this row's bean.
        if (bean.company_no == null || bean.company_no.equals("") || bean.company_no.equals("null") || bean.company_no.equals("0")) {
            isNullNo = true;
        }
        if (isNullNo) {
            holder.logistics.setVisibility(View.GONE);
        } else {
            holder.logistics.setVisibility(View.VISIBLE);
            holder.logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLogisticsDetailsActivity(bean);
                }
            });
        }
        // The delete icon appears only for rows whose flag_state is 10, and its listener posts the
        // row's order number.
        if (bean.getFlag_state() != 10) {
            holder.delete.setVisibility(View.GONE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyEventBus.post(new ReplenishmentDeleteEvent(bean.getDh()));
                }
            });
        }
        return convertView;
    }

    /**
     * Passes the order number under "orderCode" and the service path under "URL" for the opened
     * screen to read.
     */
    private void startLogisticsDetailsActivity(ReplenishmentBean.DataBean bean) {
        Intent intent = new Intent(mContext, LogisticsDetailsActivity.class);
        intent.putExtra("orderCode", bean.getDh());
        intent.putExtra("URL", "/ServiceExpress/GetReplenishTraces");
        mContext.startActivity(intent);
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * PartnerReplenishmentAdapter$ViewHolder_ViewBinding, so each one must keep its annotation and
     * package-private access.
     */
    class ViewHolder {
        @BindView(R.id.tv_replenishment_name)
        TextView name;
        @BindView(R.id.tv_replenishment_num)
        TextView orderNum;
        @BindView(R.id.tv_replenishment_time)
        TextView orderTime;
        @BindView(R.id.tv_replenishment_logistics)
        TextView logistics;
        @BindView(R.id.tv_replenishment_state)
        TextView state;
        @BindView(R.id.iv_replenishment_delete)
        ImageView delete;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

    }


}
