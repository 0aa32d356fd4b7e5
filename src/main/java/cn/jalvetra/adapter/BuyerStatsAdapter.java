/*
 * Shows supplier names in the platform's one-line list row and marks the row at selectedPosition
 * as selected so it can be highlighted. Neither setSuppliers nor a write to selectedPosition
 * redraws the list, so the owner must call notifyDataSetChanged after changing either.
 */
package cn.jalvetra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The suppliers of the purchase statistics, one name per row.
 */
public class BuyerStatsAdapter extends BaseAdapter {

    private List<String> mSuppliers;
    /**
     * The supplier whose statistics are shown; its row is highlighted.
     */
    public int selectedPosition;

    public BuyerStatsAdapter(List<String> suppliers) {
        this.mSuppliers = suppliers;
    }

    /**
     * Only swaps the reference; unlike MyBaseAdapter.setData, the list is not redrawn here.
     */
    public void setSuppliers(List<String> suppliers) {
        this.mSuppliers = suppliers;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mSuppliers == null ? 0 : mSuppliers.size();
    }

    @Override
    public Object getItem(int position) {
        return mSuppliers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mSuppliers.get(position));
        // Set on every bind, so a recycled row drops the selection it had for another position.
        convertView.setSelected(position == selectedPosition);
        return convertView;
    }
}
