/*
 * Fills monthly sales rows with the period, the total amount, and a line with the order count and
 * paid amount. The row whose time matches the current period is drawn in the toolbar colour. Rows
 * are recycled through a holder kept in the view tag.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.MonthlyMarketEntity;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.utils.Validation;

import java.util.List;

public class MonthlyMarketAdapter extends MyBaseAdapter<MonthlyMarketEntity> {
	public MonthlyMarketAdapter(List<MonthlyMarketEntity> data, Context context, int layout) {
		super(data, context, layout);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MonthlyMarketEntity entity = data.get(position);
		
		View view;
		MonthlyMarket holder;
		if (convertView == null) {
			view = View.inflate(context, layout, null);
			holder = new MonthlyMarket();
			holder.monthly_itme_yue = (TextView) view.findViewById(R.id.monthly_itme_yue);
			holder.monthly_itme_jin = (TextView) view.findViewById(R.id.monthly_itme_jin);
			holder.monthly_itme_dan = (TextView) view.findViewById(R.id.monthly_itme_dan);
			view.setTag(holder);
			
		} else {
			view = convertView;
			holder = (MonthlyMarket) view.getTag();
		}
		// TimeUtil.getDayOfMonth(0) gives the value that each entity's time is compared with, and
		// a match marks the current row. This call is made on every bind.
		String time = TimeUtil.getDayOfMonth(0);
		String dateTiem = entity.getTime();
		// The current value is the receiver of equals, so a null entity time simply fails to
		// match. Both branches set all three colours, so a recycled row never keeps the highlight.
		if (time.equals(dateTiem)){
			holder.monthly_itme_yue.setTextColor(context.getResources()
					.getColor(R.color.bg_toolbar));
			holder.monthly_itme_jin.setTextColor(context.getResources()
					.getColor(R.color.bg_toolbar));
			holder.monthly_itme_dan.setTextColor(context.getResources()
					.getColor(R.color.bg_toolbar));
		}else{
			holder.monthly_itme_yue.setTextColor(context.getResources()
					.getColor(R.color.tv_style_mid_color_xin));
			holder.monthly_itme_jin.setTextColor(context.getResources()
					.getColor(R.color.tv_style_mid_color_xin));
			holder.monthly_itme_dan.setTextColor(context.getResources()
					.getColor(R.color.tv_style_mid_color_xin));
		}
		// The suffix is appended to the raw time text, so a null time is shown as "null月".
		holder.monthly_itme_yue.setText(dateTiem+"月");

		String money =  Validation.JeShow(entity.getMoney(),2);
		holder.monthly_itme_jin.setText("营业总额："+money);

		int ordercount = entity.getOrdercount();
		LogUtils.d("已付金额 : " + entity.toString());
		// FormatString.setText fills the third line with the paid sum, placed after a label that
		// carries the order count.
		FormatString.setText(entity.getJe_payed_sum(), holder.monthly_itme_dan, "订单：" + ordercount
				+ "笔 \t 已付金额 ： ");
		return view;
	}

	class MonthlyMarket {
		TextView monthly_itme_yue,monthly_itme_jin,monthly_itme_dan;
	}
}
