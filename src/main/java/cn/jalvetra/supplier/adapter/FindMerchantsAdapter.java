/*
 * Shows a read-only list in which each row displays the "title" and "content" values of one
 * Hashtable. The list, context and layout are handed to the inherited base adapter. Each row's
 * views are looked up once, kept in a holder stored as the view's tag, and reused when the row is
 * recycled.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;

import java.util.Hashtable;
import java.util.List;

/**
 * 数据适配器
 */
public class FindMerchantsAdapter extends EOrderingAdapterFather<Hashtable<String, String>> {

	public FindMerchantsAdapter(List<Hashtable<String, String>> data, Context context, int layou) {
		super(data, context, layou);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Hashtable<String, String> item = data.get(position);
		View view;
		ItemHolder holder;
		if (convertView == null) {
			// 填充一个指定的Layout对象
			view = View.inflate(context, layou, null);
			holder = new ItemHolder();
			
			holder.customer_item_customer_two = (TextView) view.findViewById(R.id.customer_item_customer_two);
			holder.customer_item_two = (TextView) view.findViewById(R.id.customer_item_two);
			// Storing the holder in the tag lets a recycled view skip the findViewById lookups.
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ItemHolder) view.getTag();
		}
		// 数据
		holder.customer_item_customer_two.setText(item.get("title"));
		holder.customer_item_two.setText(item.get("content"));
		return view;
	}

	class ItemHolder {
		TextView customer_item_customer_two;
		TextView customer_item_two;
	}
}
