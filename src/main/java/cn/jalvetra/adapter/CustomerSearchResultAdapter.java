/*
 * Binds each client search result to a recycled list row and opens ClientDetailsActivity for that
 * client when the row's linear layout is tapped. getView uses the inherited data list, context and
 * layout: it inflates the layout once per new row and caches its views in a CustomerSearchResult
 * holder stored as the view's tag.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.activity.ClientDetailsActivity;
import cn.jalvetra.bean.ClientResultEntity;

import java.util.List;

public class CustomerSearchResultAdapter extends MyBaseAdapter<ClientResultEntity> {
	
	public CustomerSearchResultAdapter(List<ClientResultEntity> data,
			Context context,int layout) {
		super(data, context,layout);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		CustomerSearchResult holder;
		final ClientResultEntity item = data.get(position);
		// A null convertView means there is no row to recycle; otherwise the holder tag set in
		// this branch earlier is reused.
		if(convertView==null){
			view = View.inflate(context, layout, null);
			holder = new CustomerSearchResult();
			holder.customer_item_name = (TextView) view.findViewById(R.id.customer_item_name);
			holder.customer_item_date = (TextView) view.findViewById(R.id.customer_item_date);
			holder.customer_item_title = (TextView) view.findViewById(R.id.customer_item_title);
			holder.customer_item_linear = (LinearLayout) view.findViewById(R.id.customer_item_linear);
			view.setTag(holder);
		}else{
			view = convertView;
			holder = (CustomerSearchResult) view.getTag();
		}
		holder.customer_item_name.setText(item.getCompanyname());
		// Missing region parts become empty strings so the joined text never shows "null"; e.g.
		// province "A", city null, county "C" gives "AC".
		String name_1 = item.getName_province();
		name_1 = name_1 == null ? "" : name_1;
		String name_2 = item.getName_city();
		name_2 = name_2 == null ? "" : name_2;
		String name_3 = item.getName_county();
		name_3 = name_3 == null ? "" : name_3;
		holder.customer_item_date.setText(name_1+name_2+name_3);
		String customer_item_and_state;
		// Any nonzero flag selects the "已开通" suffix; only 0 selects "未开通".
		if(item.getFlag_actived() != 0){
			customer_item_and_state = item.getName_cgs_level()+"　已开通";
		}else {
			customer_item_and_state = item.getName_cgs_level()+"　未开通";
		}
		holder.customer_item_title.setText(customer_item_and_state);
		
		// The listener is replaced on every bind so a recycled row opens the client it currently
		// shows, passed under the "crt" key.
		holder.customer_item_linear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, ClientDetailsActivity.class);
					intent.putExtra("crt", item);
					context.startActivity(intent);
				}
			});
		return view;
	}
	class CustomerSearchResult{
		TextView customer_item_name,customer_item_date,customer_item_title;
		LinearLayout customer_item_linear;
	}
}
