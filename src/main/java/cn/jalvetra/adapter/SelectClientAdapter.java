/*
 * Shows each client's company name and keeps one selected index. setSelectioIndex stores the index
 * and redraws, and getView shows the tick image only on that row. Each row also carries the
 * client's id_cgs in a hidden TextView.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.ClientResultEntity;

import java.util.List;

/**
 * Clients to place an order for, one company name per row; the selected row shows a tick.
 */
public class SelectClientAdapter extends MyBaseAdapter<ClientResultEntity> {

    /**
     * The selected row, or -1 for none.
     */
    private int mSelectionIndex = -1;

    /**
     * The given layout must hold the text, id and item_list_supplier_pop_checkbox views that
     * getView looks up.
     */
    public SelectClientAdapter(List<ClientResultEntity> data, Context context, int layout) {
        super(data, context, layout);
    }

    /**
     * Passing -1 clears the selection, and an index past the end shows no tick.
     */
    public void setSelectioIndex(int index) {
        this.mSelectionIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectioIndex() {
        return mSelectionIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            holder = new ViewHolder();
            holder.content = (TextView) convertView.findViewById(R.id.text);
            holder.id = (TextView) convertView.findViewById(R.id.id);
            holder.ivCheckBox = (ImageView) convertView.findViewById(R.id.item_list_supplier_pop_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClientResultEntity client = data.get(position);
        holder.content.setText(client.getCompanyname());
        // The buyer id is written into the row and then hidden, so it sits on the view without
        // being shown.
        holder.id.setText(String.valueOf(client.getId_cgs()));
        holder.id.setVisibility(View.GONE);
        // Visibility is set on every bind, so a recycled row never keeps a tick from another
        // position.
        holder.ivCheckBox.setVisibility(position == mSelectionIndex ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        TextView content;
        TextView id;
        ImageView ivCheckBox;
    }
}
