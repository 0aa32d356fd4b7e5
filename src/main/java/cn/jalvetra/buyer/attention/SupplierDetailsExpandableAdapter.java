/*
 * Expandable-list adapter over a list of SupplierDetailItemStair groups. Each group's heading
 * becomes a group row, and each of its SupplierDetailItemKV entries becomes a child row showing a
 * label and a value. Counts and items are read straight from the group list and from each group's
 * second-level list. Ids are plain positions, so they are declared unstable. Group and child rows
 * reuse recycled views through holders kept in view tags.
 */
package cn.jalvetra.buyer.attention;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.jalvetra.R;

import java.util.List;

public class SupplierDetailsExpandableAdapter extends BaseExpandableListAdapter {
	private Context context;
	/**
	 * Held by reference, not copied; the adapter reads the caller's list on every call.
	 */
	private List<SupplierDetailItemStair> beData;

	public SupplierDetailsExpandableAdapter(Context context,
			List<SupplierDetailItemStair> beData) {
		this.context = context;
		this.beData = beData;
	}

	@Override
	public int getGroupCount() {
		return beData.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Calls size() on the group's second-level list, so every group needs a list, even an
		// empty one.
		return beData.get(groupPosition)
				.getItemSecondLevelData().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return beData.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return beData.get(groupPosition)
				.getItemSecondLevelData().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are positions, which change whenever items move; for that reason hasStableIds
		// returns false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		SupplierDetailItemStair supplierDetailItemStair = beData
				.get(groupPosition);
		GroupExpandableItem groupExpandableItem;
		// A new group row is inflated only when no recycled row is offered; otherwise its holder
		// comes back from the plain tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.customer_item_one,
					null);
			groupExpandableItem = new GroupExpandableItem();
			groupExpandableItem.GruopNameTv = (TextView) convertView
					.findViewById(R.id.customer_item_order);
			groupExpandableItem.GroupIcon = (TextView) convertView
					.findViewById(R.id.customer_item_tupian);
			convertView.setTag(groupExpandableItem);
		} else {
			groupExpandableItem = (GroupExpandableItem) convertView.getTag();
		}
		groupExpandableItem.GruopNameTv.setText(supplierDetailItemStair
				.getItemTopLevelName());
		// The arrow background is set on every bind, since a recycled row may come from a group
		// that was in the other state.
		if (isExpanded) {
			groupExpandableItem.GroupIcon
					.setBackgroundResource(R.drawable.ic_the_bot_arrow_shang);
		} else {
			groupExpandableItem.GroupIcon
					.setBackgroundResource(R.drawable.ic_the_bot_arrow_xia);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		SupplierDetailItemKV supplierDetailItemKV = beData
				.get(groupPosition).getItemSecondLevelData().get(childPosition);
		ChildExpandableItem childExpandableItem;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.customer_item_two,
					null);
			childExpandableItem = new ChildExpandableItem();
			childExpandableItem.ChildLabelTv = (TextView) convertView
					.findViewById(R.id.customer_item_customer_two);
			childExpandableItem.GroupValueTv = (TextView) convertView
					.findViewById(R.id.customer_item_two);
			// The child holder is stored under the key R.id.message_item_order_two, and the read
			// below must use the same key to find it.
			convertView.setTag(R.id.message_item_order_two, childExpandableItem);
		} else {
			childExpandableItem = (ChildExpandableItem) convertView
					.getTag(R.id.message_item_order_two);
		}
		childExpandableItem.ChildLabelTv.setText(supplierDetailItemKV
				.getItemDetailKey());
		childExpandableItem.GroupValueTv.setText(supplierDetailItemKV
				.getItemDetailValue());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning false makes child rows unselectable, so child click callbacks are not
		// delivered.
		return false;
	}

	/**
	 * Holder for a child row: ChildLabelTv shows the key and GroupValueTv the value.
	 */
	static class ChildExpandableItem {
		TextView ChildLabelTv;
		TextView GroupValueTv;
	}

	/**
	 * Holder for a group row; GroupIcon is a TextView used only to show the arrow background.
	 */
	static class GroupExpandableItem {
		TextView GruopNameTv;
		TextView GroupIcon;
	}

}
