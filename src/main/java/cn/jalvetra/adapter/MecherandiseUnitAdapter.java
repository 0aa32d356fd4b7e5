/*
 * Shows each unit's name in the platform's one-line row, using the list, context and layout held
 * by MyBaseAdapter; setData there replaces the units and redraws.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.bean.MerchandiseUnitEntity;

import java.util.List;

/**
 * The units of measure to pick from, one name per row.
 */
public class MecherandiseUnitAdapter extends MyBaseAdapter<MerchandiseUnitEntity> {

    public MecherandiseUnitAdapter(List<MerchandiseUnitEntity> data, Context context) {
        super(data, context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(data.get(position).getName());
        return convertView;
    }
}
