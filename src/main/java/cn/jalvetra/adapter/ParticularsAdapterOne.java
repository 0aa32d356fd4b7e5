/*
 * Renders each price-tier row as a level name beside a price that carries a leading "￥" sign. Rows
 * reuse their inflated views through a holder kept in the view tag, and the header layout shows
 * only above the first row.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.DescriptionDataName;
import cn.jalvetra.bean.DescriptionLevelPriceList;
import cn.jalvetra.utils.Validation;

import java.util.List;

public class ParticularsAdapterOne extends MyBaseAdapter<DescriptionDataName.LevelPriceListBean> {

    public ParticularsAdapterOne(List<DescriptionDataName.LevelPriceListBean> lists, Context context, int layout) {
        super(lists, context, layout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list is read by position, so position must lie within data's bounds.
        DescriptionDataName.LevelPriceListBean bean = data.get(position);
        View view = null;
        ParticularsAdapter particularsAdapter;
        // A fresh view is inflated and its three children are looked up once. A recycled view
        // supplies the same holder from its tag, which skips the findViewById calls.
        if (convertView == null) {
            view = View.inflate(context, layout, null);
            particularsAdapter = new ParticularsAdapter();
            particularsAdapter.particulars_one_ceo = (TextView) view.findViewById(R.id.particulars_one_ceo);
            particularsAdapter.particulars_one_money = (TextView) view.findViewById(R.id.particulars_one_money);
            particularsAdapter.particulars_one_title = (LinearLayout) view.findViewById(R.id.particulars_one_title);
            view.setTag(particularsAdapter);
        } else {
            view = convertView;
            particularsAdapter = (ParticularsAdapter) view.getTag();
        }
        // Visibility is set in both branches because a recycled row that was once position 0 would
        // otherwise keep its header visible further down the list.
        if (position == 0) {
            particularsAdapter.particulars_one_title.setVisibility(View.VISIBLE);
        } else {
            particularsAdapter.particulars_one_title.setVisibility(View.GONE);
        }
        particularsAdapter.particulars_one_ceo.setText(bean.getName_cgs_level());
        // getDj_dh() goes through Double.valueOf and then Validation.JeShow with 2 as the second
        // argument.
        particularsAdapter.particulars_one_money.setText("￥" + Validation.JeShow(Double.valueOf(bean.getDj_dh()), 2));
        return view;
    }

    /**
     * Holder stored as the row's tag, so it must stay in step with the views looked up when the
     * row is inflated.
     */
    class ParticularsAdapter {
        TextView particulars_one_ceo;
        TextView particulars_one_money;
        LinearLayout particulars_one_title;
    }
}
