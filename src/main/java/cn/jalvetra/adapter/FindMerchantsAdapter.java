/*
 * Shows a read-only list of title/content pairs, each row binding a Hashtable's "title" and
 * "content" values to two TextViews. Rows are reused through a holder stored in the view tag, so
 * findViewById runs only when a row is first inflated.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;

import java.util.Hashtable;
import java.util.List;

public class FindMerchantsAdapter extends MyBaseAdapter<Hashtable<String,String>>{
	
	public FindMerchantsAdapter(List<Hashtable<String, String>> data,
			Context context,int layout) {
		super(data, context,layout);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Hashtable<String,String> item = data.get(position);
		MonthlyMarket clientele = null;
		if (convertView == null) {
			convertView = View.inflate(context, layout, null);
			clientele = new MonthlyMarket();
			clientele.customer_item_customer_two =  convertView.findViewById(R.id.customer_item_customer_two);
			clientele.customer_item_two =  convertView.findViewById(R.id.customer_item_two);
			convertView.setTag(clientele);
		} else {
			clientele = (MonthlyMarket) convertView.getTag();
		}
		// A key missing from the map yields null from Hashtable.get, which is passed to setText.
		clientele.customer_item_customer_two.setText(item.get("title"));
		clientele.customer_item_two.setText(item.get("content"));
		
		return convertView;
	}

	class MonthlyMarket {
		/** 标题 */
		public TextView customer_item_customer_two;

		/** 具体信息 */
		public TextView customer_item_two;
	}

}
