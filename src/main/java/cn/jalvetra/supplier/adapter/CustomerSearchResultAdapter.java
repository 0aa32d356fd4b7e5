/*
 * Binds ClienteleResulEntityTwo search results to rows showing the name, the region joined from
 * its non-null parts, and the level with activation state. Tapping a row opens
 * CustomerDetailsActivity with that row's entity.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.activity.CustomerDetailsActivity;
import cn.jalvetra.supplier.entity.ClienteleResulEntityTwo;

import java.util.List;

/**
 *查找结果适配器
 */
public class CustomerSearchResultAdapter extends EOrderingAdapterFather<ClienteleResulEntityTwo>{

	public CustomerSearchResultAdapter(List<ClienteleResulEntityTwo> data, Context context, int layou) {
		super(data, context, layou);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ClienteleResulEntityTwo be = data.get(position);
		View view;
		CustomerSearchResult holder;
		if(convertView == null) {
			view = View.inflate(context, layou, null);
			holder = new CustomerSearchResult();
			holder.customer_item_name = (TextView) view.findViewById(R.id.customer_item_name);//名称
			holder.customer_item_date = (TextView) view.findViewById(R.id.customer_item_date);//地区	
			holder.customer_item_title = (TextView) view.findViewById(R.id.customer_item_title);//状态
			holder.customer_item_linear = (LinearLayout) view.findViewById(R.id.customer_item_linear);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (CustomerSearchResult) view.getTag();
		}
		holder.customer_item_name.setText("名称："+be.getCompanyname());//名称
		String name_province=be.getName_province();
		// Null region parts become "" so the address never shows "null".
		if(name_province==null){name_province="";};
		String name_city=be.getName_city();
		if(name_city==null){name_city="";};
		String name_county=be.getName_county();
		if(name_county==null){name_county="";};
		holder.customer_item_date.setText(name_province+name_city+name_county);//地址
		String nameAnd="";
		// Any nonzero flag counts as activated.
		if(be.getFlag_actived()!=0){
			nameAnd=be.getName_cgs_level()+"　已开通";
		}else{
			nameAnd=be.getName_cgs_level()+"　未开通";
		}
		holder.customer_item_title.setText(nameAnd);//状态
        // The listener is set again on each bind so a recycled row opens its current entity.
        holder.customer_item_linear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context,CustomerDetailsActivity.class);		
                // The whole entity is passed as an extra under the key "crt".
                intent.putExtra("crt", be);
				context.startActivity(intent);
			}
		});

		return view;
	}
	
	class CustomerSearchResult{
		TextView customer_item_name;//单位名称
		TextView customer_item_date;//地区
		TextView customer_item_title;//状态
		LinearLayout customer_item_linear;
	}
}
