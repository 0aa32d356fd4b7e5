/*
 * Shows a logistics tracking list with one row per entry, holding its station text and time. The
 * first row uses the highlight colour and the selected icon, and every other row uses the muted
 * colour and the unselected icon. Row views are recycled through a ViewHolder kept in the view
 * tag.
 */
package cn.jalvetra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.LogisticsDetailsBean;

import java.util.List;

public class LogisticsDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<LogisticsDetailsBean.DataBean> data;

    public LogisticsDetailsAdapter(Context mContext, List<LogisticsDetailsBean.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView still index data directly, so they may
        // only be called with positions below this count.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only once, when the row is inflated; a recycled view brings
        // its holder back through the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_logistics_details, null);
            holder = new ViewHolder();
            holder.item = (CheckBox) convertView.findViewById(R.id.cb_item_logistics);
            holder.msg = (TextView) convertView.findViewById(R.id.tv_item_logistics_msg);
            holder.time = (TextView) convertView.findViewById(R.id.tv_item_logistics_time);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv_item_logistics);
            holder.v_line = convertView.findViewById(R.id.v_item_logistics_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Both branches set all four visuals, so a recycled view that used to be the first row is
        // repainted in the muted style, and the reverse also holds.
        if (position == 0) {
            holder.msg.setTextColor(mContext.getResources().getColor(R.color.olivedrab));
            holder.time.setTextColor(mContext.getResources().getColor(R.color.olivedrab));
            holder.iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_time_selector));
            holder.v_line.setBackgroundColor(mContext.getResources().getColor(R.color.olivedrab));
        } else {
            holder.msg.setTextColor(mContext.getResources().getColor(R.color.message_checked));
            holder.time.setTextColor(mContext.getResources().getColor(R.color.message_checked));
            holder.iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_time_unselector));
            holder.v_line.setBackgroundColor(mContext.getResources().getColor(R.color.message_checked));
        }
        holder.msg.setText(data.get(position).getAcceptStation());
        holder.time.setText(data.get(position).getAcceptTime());

        return convertView;
    }

    /**
     * Caches one row's child views; item is filled when the row is inflated.
     */
    private class ViewHolder {
        public CheckBox item;
        public TextView msg;
        public TextView time;
        public ImageView iv;
        public View v_line;
    }
}
