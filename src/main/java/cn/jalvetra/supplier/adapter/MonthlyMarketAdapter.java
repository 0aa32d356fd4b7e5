/*
 * Draws monthly settlement rows: the month label, the amount formatted by Validation.JeShow to two
 * decimal places, and the order count. A row whose time string equals TimeUtil.getMonth(0) gets
 * its month label drawn in the highlight color and the others in the normal color.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.MonthlyMarketEntity;
import cn.jalvetra.tool.TimeUtil;
import cn.jalvetra.tool.Validation;

import java.util.List;

/**
 * 月结算单
 */ 
public class MonthlyMarketAdapter extends EOrderingAdapterFather<MonthlyMarketEntity>{

	public MonthlyMarketAdapter(List<MonthlyMarketEntity> data, Context context, int layou) {
		super(data, context, layou);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MonthlyMarketEntity be=data.get(position);
		MonthlyMarket mm;
		if(convertView==null){
			convertView=View.inflate(context, layou, null);
			mm=new MonthlyMarket();
			mm.monthly_itme_yue=(TextView) convertView.findViewById(R.id.monthly_itme_yue);//年月
			mm.monthly_itme_jin=(TextView) convertView.findViewById(R.id.monthly_itme_jin);//金额
			mm.monthly_itme_dan=(TextView) convertView.findViewById(R.id.monthly_itme_dan);//单数
			convertView.setTag(mm);
		}else{
			mm=(MonthlyMarket) convertView.getTag();
		}
		
		// Recomputed on each row; the match is exact string equality, so getTime must use the same
		// text format as TimeUtil.getMonth for the highlight to apply.
		String time=TimeUtil.getMonth(0);
		String dateTiem=be.getTime();
		if(time.equals(dateTiem)){
			// Both branches set a color because recycled rows would otherwise keep the highlight
			// of a previous month.
			mm.monthly_itme_yue.setTextColor(context.getResources().getColor(R.color.yellowgo));//字体颜色显示为黄色
		}else{
			mm.monthly_itme_yue.setTextColor(context.getResources().getColor(R.color.tv_style_mid_color));//原色显示
		}
		mm.monthly_itme_yue.setText(dateTiem+"月");
		// The money value goes through Double.valueOf before JeShow formats it with two decimals.
		mm.monthly_itme_jin.setText(Validation.JeShow(Double.valueOf(be.getMoney()), 2));
		// An order count of 12 shows as "12/单".
		mm.monthly_itme_dan.setText(be.getOrdercount()+"/单");
		
		return convertView;
	}
	
	/**
	 * 假缓存
	 */ 
	class MonthlyMarket{
		TextView monthly_itme_yue,//年月
				 monthly_itme_jin,//金额
				 monthly_itme_dan;//单数
	}
	
}
