/*
 * Lists supplier names from two parallel arrays, names and ids, in the item_list_supplier_pop
 * layout. A check icon appears beside the entry whose name equals the supplierName passed in. Each
 * row also carries its id as text in a hidden TextView, and views are reused through a ViewHolder
 * kept in the tag.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;

public class SupplierAdapter extends BaseAdapter {

	private String[] supplierNames;
	private long[] dialogId;
	private LayoutInflater flater;
	private String supplierName;
	
	public SupplierAdapter(String[] supplierNames, long[] dialogId, Context context,String supplierName){
		this.supplierNames = supplierNames;
		this.dialogId = dialogId;
		this.flater = LayoutInflater.from(context);
		this.supplierName=supplierName;
	}

	@Override
	public int getCount() {
		// A null names array gives an empty list. The ids array is read at the same positions, so
		// it needs at least as many entries.
		return supplierNames == null ? 0 : supplierNames.length;
	}

	@Override
	public Object getItem(int position) {
		return supplierNames[position];
	}

	@Override
	public long getItemId(int position) {
		// The list position is returned as the item id, not the value from dialogId.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		String name=supplierNames[position];
		long id=dialogId[position];
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = flater.inflate(R.layout.item_list_supplier_pop, null);
			viewHolder.content = (TextView)convertView.findViewById(R.id.text);
			viewHolder.id = (TextView)convertView.findViewById(R.id.id);
			viewHolder.ivCheckBox= (ImageView)convertView.findViewById(R.id.item_list_supplier_pop_checkbox);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		viewHolder.content.setText(name);
		// Matching is by name, so two rows with the same name would both show the check.
		if(supplierName.equals(name)){
			viewHolder.ivCheckBox.setVisibility(View.VISIBLE);
		}else{
			viewHolder.ivCheckBox.setVisibility(View.GONE);
		}
		viewHolder.id.setText(String.valueOf(id));
		// The id is written into the row and then hidden, so it stays on the view without being
		// displayed.
		viewHolder.id.setVisibility(View.GONE);
		return convertView;
	}

	public static class ViewHolder{
		TextView content;
		TextView id;
		ImageView ivCheckBox;
	}
}
