/*
 * Draws sales-order rows: the order number, the payable amount to two decimals, the creation date
 * followed by a fixed sales-order label, the state text and the customer alias. Row views come
 * from the constructor's layout id and are reused through a holder stored in the view's tag.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.OrderFormEntity;
import cn.jalvetra.tool.TimeUtil;
import cn.jalvetra.tool.Validation;

import java.util.List;

/**
 * 订单列表适配器
 */ 
public class OrderFormFragmentAdapter extends EOrderingAdapterFather<OrderFormEntity>{
	
	public OrderFormFragmentAdapter(List<OrderFormEntity> data,
			Context context, int layou) {
		super(data, context, layou);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderFormEntity be=data.get(position);
		OrderForm mm;
		if(convertView==null){
			convertView=View.inflate(context, layou, null);
			mm=new OrderForm();
			mm.order_form_hao=(TextView) convertView.findViewById(R.id.order_form_hao);//订单号
			mm.order_form_money=(TextView) convertView.findViewById(R.id.order_form_money);//订单金额
			// The date TextView is found under the id order_form_date_d, which differs from the
			// holder field's name.
			mm.order_form_date=(TextView) convertView.findViewById(R.id.order_form_date_d);//订单时间
			mm.order_form_order=(TextView) convertView.findViewById(R.id.order_form_order);//订单状态
			mm.order_form_linear=(LinearLayout) convertView.findViewById(R.id.order_form_linear);
			mm.gys_order_form=(TextView) convertView.findViewById(R.id.gys_order_form);//客户名称
			convertView.setTag(mm);
		}else{
			mm=(OrderForm) convertView.getTag();
		}
		
		mm.order_form_hao.setText(be.getDh());
		// The payable amount goes through Double.valueOf and is then formatted by JeShow to two
		// decimal places.
		mm.order_form_money.setText(Validation.JeShow(Double.valueOf(be.getJe_pay()), 2));
		// Keeps only the text between the parentheses of rq_create, then appends the same "  销售单"
		// label to every row whatever the order state.
		mm.order_form_date.setText(TimeUtil.getIncisionText(be.getRq_create(),"\\(","\\)")+"  销售单");
		mm.order_form_order.setText(be.getMc_flag_state());
		// The label text carries a full-width space between its two characters before the customer
		// alias.
		mm.gys_order_form.setText("客　户:"+be.getAlias_cgs());
		return convertView;
	}
	
	
	/**
	 * 适配器  假缓存
	 */ 
	class OrderForm{
		TextView order_form_hao,//订单号
				 order_form_money,//订单金额
				 order_form_date,//订单时间
		         order_form_order,//订单状态
		         gys_order_form;//客户名称
		LinearLayout order_form_linear;//点击条目
	}
	
}
