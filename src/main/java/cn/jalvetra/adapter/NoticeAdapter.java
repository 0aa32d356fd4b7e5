/*
 * Shows notices as rows with the title, content, issuer, creation time, and the read count over
 * the sent count. Each label prefix comes from a string resource and is joined with the entity's
 * value. Row views are inflated from item_notice once and then recycled through a holder kept in
 * the tag.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.NoticeResultBean;
import cn.jalvetra.utils.TimeUtil;

import java.util.ArrayList;

public class NoticeAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<NoticeResultBean.DataBean> dataList;

    public NoticeAdapter(Context mContext, ArrayList<NoticeResultBean.DataBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem returns null for it, so the adapter can be
        // attached before any data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_notice, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_item_notice_title);
            holder.content = (TextView) convertView.findViewById(R.id.tv_item_notice_content);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_notice_issuer);
            holder.time = (TextView) convertView.findViewById(R.id.tv_item_notice_time);
            holder.reading = (TextView) convertView.findViewById(R.id.tv_item_notice_reading);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The creation value is passed to TimeUtil.getIncisionText with regex-escaped parentheses
        // as its two delimiters, and the result is placed after the time label.
        holder.time.setText(mContext.getResources().getString(R.string.time) + TimeUtil.getIncisionText(dataList.get(position).getRq_create(), "\\(", "\\)"));
        holder.content.setText(dataList.get(position).getContent());
        holder.name.setText(mContext.getResources().getString(R.string.issuer) + dataList.get(position).getName());
        holder.title.setText(dataList.get(position).getTitle());
        // The read and sent counts are joined with a slash; for example, 3 read out of 10 sent
        // shows the reading label followed by "3/10".
        holder.reading.setText(mContext.getResources().getString(R.string.reading) + dataList.get(position).getSl_read() + "/" + dataList.get(position).getSl_send());
        return convertView;
    }

    /**
     * Caches the five TextViews of one row.
     */
    private class ViewHolder {
        public TextView title;
        public TextView content;
        public TextView name;
        public TextView time;
        public TextView reading;
    }
}
