/*
 * Shows title/content pairs for invoice entry, each row backed by one Hashtable in `data`. Text
 * typed into a row is written back to that row's map under "content" when the field loses focus,
 * so reading `data` afterwards returns the edits. The row count depends on `sign`, and only the
 * last row shows `view_id_02`.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalvetra.R;

import java.util.Hashtable;
import java.util.List;

/**
 *发票添加的适配器
 *
 */
public class FaPiaoListAdapter extends BaseAdapter {
	private Context context;
	private int layout;
	/** 数据 */
	private List<Hashtable<String,String>> data;
	
	/**如果=0就显示data.size(),反之就显示2*/
	private int sign=0;
	
	public FaPiaoListAdapter(List<Hashtable<String, String>> data,
			Context context,int layout) {
		this.data = data;
		this.context = context;
		this.layout=layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Final so the focus listener can write into this row's map.
		final Hashtable<String,String> item = data.get(position);
		
		CommodityList holder = null ;
		
		if (convertView == null) {
			convertView=View.inflate(context, layout, null);
			holder = new CommodityList();
			
			holder.item_text_title = (TextView) convertView.findViewById(R.id.item_text_title);
			holder.item_edit_name = (EditText) convertView.findViewById(R.id.item_edit_name);
			holder.view_id_01  = convertView.findViewById(R.id.view_id_01);
			holder.view_id_02 = convertView.findViewById(R.id.view_id_02);
			convertView.setTag(holder);
			
		} else {
			holder = (CommodityList) convertView.getTag();
		}
		String  title=item.get("title");
		holder.item_text_title.setText(title);
		holder.item_edit_name.setText(item.get("content"));
		// The listener is replaced on every bind, so a recycled EditText writes into the item
		// bound now. It saves only when focus is lost, so text in a field that still has focus is
		// not yet in the map.
		holder.item_edit_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				 if (!hasFocus) { 
					 EditText vs = (EditText) v; 
                     String sText = vs.getText().toString().trim();
                     item.put("content",sText);
				 }
			}
		});
		
		int count=getCount();
		// With four rows, only position 3 shows `view_id_02`; every other row hides it.
		if(position==count-1){
			holder.view_id_02.setVisibility(View.VISIBLE);
		}else{
			holder.view_id_02.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	class CommodityList {
		/**title*/
		TextView item_text_title;
		
		/**内容 */
		EditText item_edit_name;
		/** view id */
		View view_id_01;
		
		View view_id_02;
	}
	
	@Override
	public int getCount() {
		// When sign is 0 and data is null, the count is 0.
		return sign==0 ? data == null ? 0: data.size():2;
	}
	
	@Override
	public Object getItem(int position) {
		return data == null ? null : data.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return data == null ? 0 : position;
	}
	
	
	/**
	 * Only swaps the list reference; the shown rows change once the caller triggers a refresh such
	 * as notifyDataSetChanged.
	 */
	public void setData(List<Hashtable<String, String>> data) {
		this.data = data;
	}
	
	/**
	 * 设置标记值
	 * @param sign 0 或 1
	 */
	public void setSign(int sign) {
		this.sign=sign;
	}
	
}
