/*
 * Relies on ArrayAdapter for the count and item lookup and overrides only getView. The row can
 * therefore be any layout holding the tv_item_express_company_name TextView.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.ExpressCompanyItem;

import java.util.List;

/**
 * Express companies, one name per row, in the row layout given.
 */
public class ExpressCompanyAdapter extends ArrayAdapter<ExpressCompanyItem> {

    /**
     * Kept so getView can inflate the same layout that was passed to the superclass.
     */
    private final int mLayout;

    public ExpressCompanyAdapter(Context context, int layout, List<ExpressCompanyItem> data) {
        super(context, layout, data);
        this.mLayout = layout;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row root's layout params are
            // applied and the list attaches the row itself.
            convertView = LayoutInflater.from(getContext()).inflate(mLayout, parent, false);
        }
        ExpressCompanyItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_item_express_company_name))
                .setText(item == null ? "" : item.getName());
        return convertView;
    }
}
