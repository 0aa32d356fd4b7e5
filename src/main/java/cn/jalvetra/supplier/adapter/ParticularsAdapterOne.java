/*
 * Lists a product's tiered prices, with one row per price level showing the level name and the
 * unit price after a yuan sign. The data list, context and layout id come from the parent adapter,
 * and each row keeps a view holder in its tag. Only the first row shows the header block above the
 * entries.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.DescriptionLevelPriceList;

import java.util.List;

/**供应商_商品详情_多级定价界面适配器
 */
public class ParticularsAdapterOne extends
		EOrderingAdapterFather<DescriptionLevelPriceList> {

	public ParticularsAdapterOne(List<DescriptionLevelPriceList> data,
			Context context, int layou) {
		super(data, context, layou);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DescriptionLevelPriceList priceList = data.get(position);
		View view = null;
		ParticularsAdapter particularsAdapter;
		if (convertView == null) {
			view = View.inflate(context, layou, null);
			particularsAdapter = new ParticularsAdapter();
			particularsAdapter.particulars_one_ceo = (TextView) view
					.findViewById(R.id.particulars_one_ceo);
			particularsAdapter.particulars_one_money = (TextView) view
					.findViewById(R.id.particulars_one_money);
			particularsAdapter.particulars_one_title = (LinearLayout) view
					.findViewById(R.id.particulars_one_title);
			view.setTag(particularsAdapter);
		} else {
			view = convertView;
			particularsAdapter = (ParticularsAdapter) view.getTag();
		}
		// Visibility is set in both branches because a recycled view that was once row 0 would
		// otherwise keep its header visible further down the list.
		if(position==0){
			particularsAdapter.particulars_one_title.setVisibility(View.VISIBLE);
		}else{
			particularsAdapter.particulars_one_title.setVisibility(View.GONE);
		}
		particularsAdapter.particulars_one_ceo.setText(priceList
				.getName_cgs_level());
		particularsAdapter.particulars_one_money.setText("￥"+
		priceList.getDj_dh());
		return view;
	}
	/**
	 * View holder that caches the two text views and the header block of one row.
	 */
	class ParticularsAdapter{
		TextView particulars_one_ceo;
		TextView particulars_one_money;
		LinearLayout particulars_one_title;
	}

}
