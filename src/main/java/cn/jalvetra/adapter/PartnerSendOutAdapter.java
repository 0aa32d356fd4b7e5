/*
 * Shows a list of send-out orders as rows of one shared layout, keeping each row's views in a
 * ViewHolder stored in the row's tag so recycled rows skip the view lookups. getView fills the
 * holder from the order at that position. It shows a logistics link only when the order has a
 * company number, and tapping the link opens LogisticsDetailsActivity with the order number. The
 * list is kept by reference, so its size and contents at the time of each call decide the rows.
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
import cn.jalvetra.bean.SendOutBean;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;

import java.util.List;

public class PartnerSendOutAdapter extends BaseAdapter {

    private Context mContext;
    private List<SendOutBean.DataBean> list;

    public PartnerSendOutAdapter(Context context, List<SendOutBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs follow the position, not the order, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row a new one is inflated and its holder attached as tag; otherwise the
        // holder from that earlier inflation is taken back.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.layout_replenishment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SendOutBean.DataBean bean = list.get(position);
        LogUtils.d("partner Replenishment bean : " + bean.toString());
        holder.typo.setText("订");
        holder.name.setText("收货人：" + bean.getCustomeName());
        holder.orderNum.setText("单号：" + bean.getDh());
        // The delimiters are passed as regex-escaped parentheses, so getIncisionText takes the
        // part of the create date between "(" and ")".
        holder.orderTime.setText("订单日期：" + TimeUtil.getIncisionText(bean.getRq_create(),"\\(","\\)"));
        holder.state.setText("订单状态：" + bean.getFlag_state_name());
        // Null, empty, the literal text "null" and "0" all count as no company; any other value,
        // such as "12", shows the link.
        boolean companyEmpty = bean.company_no == null || bean.company_no.equals("") || bean.company_no.equals("null") || bean.company_no.equals("0");
        //物流公司为空的情况隐藏查看物流
        if (companyEmpty) {
            holder.logistics.setVisibility(View.GONE);
        } else {
            // Rows are recycled, so visibility is set in both branches; a row reused from an order
            // with a company would otherwise keep its link. The new listener replaces any left
            // from the row's earlier use and holds this position's bean.
            holder.logistics.setVisibility(View.VISIBLE);
            holder.logistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLogisticsDetailsActivity(bean);
                }
            });
        }
        // The shared layout has a delete icon, which this list always hides.
        holder.delete.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * The order number goes in the "orderCode" extra, and the activity is started from the context
     * given to the constructor.
     */
    private void startLogisticsDetailsActivity(SendOutBean.DataBean bean) {
        Intent intent = new Intent(mContext, LogisticsDetailsActivity.class);
        intent.putExtra("orderCode", bean.getDh());
        mContext.startActivity(intent);
    }

    /**
     * Fields are package-visible so the binding class can assign them directly.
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
        @BindView(R.id.order_type_icon_tv)
        TextView typo;

        public ViewHolder(View convertView) {
            // Binding fills every annotated field from the inflated row at once.
            ButterKnife.bind(this, convertView);
        }
    }
}
