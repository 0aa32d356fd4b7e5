/*
 * Shows a list of title and editable content rows, each backed by a Hashtable with "title" and
 * "content" keys. Text typed into a row is written back into that row's map when the field loses
 * focus, so the caller reads the edits from the same list. The row count either follows the list
 * size or is fixed at two, depending on sign.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalvetra.R;

import java.util.Hashtable;
import java.util.List;

public class FaPiaoListAdapter extends BaseAdapter {
	// 上下文
	private Context context;
	// 数组
	private List<Hashtable<String, String>> data;
	// 布局
	private int layou;
	// 为0时按数据条数显示，否则固定显示2条
	private int sign = 0;

	public FaPiaoListAdapter(List<Hashtable<String, String>> data, Context context, int layou) {
		super();
		this.data = data;
		this.context = context;
		this.layou = layou;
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
			holder.item_text_title = (TextView) view.findViewById(R.id.item_text_title);
			holder.item_edit_name = (EditText) view.findViewById(R.id.item_edit_name);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ItemHolder) view.getTag();
		}
		// 数据
		String title = item.get("title");
		holder.item_text_title.setText(title);
		holder.item_edit_name.setText(item.get("content"));
		// A new listener is attached on every bind and captures this position's map. A recycled
		// field therefore saves into the map of the row it currently shows.
		holder.item_edit_name.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					EditText v2 = (EditText) v;
					String sText = v2.getText().toString().trim();
					// The text is saved only when the field loses focus, so text in a field that
					// still has focus is not yet in the map.
					item.put("content", sText);
				}
			}
		});
		return view;
	}

	@Override
	public int getCount() {
		// When sign is not 0 the count is 2 whatever the list size, so the list must then hold at
		// least two entries for getView's data.get to succeed.
		return sign == 0?(data == null ? 0 :data.size()):2;
	}

	@Override
	public Object getItem(int position) {
		return data == null ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return data == null ? 0 : position;
	}

	class ItemHolder {
		TextView item_text_title;
		EditText item_edit_name;
	}

	/**
	 * The new list is not shown until notifyDataSetChanged is called on the adapter.
	 */
	public void setData(List<Hashtable<String, String>> data) {
		this.data = data;
	}

	public void setSign(int sign) {
		this.sign = sign;
	}
}
