/*
 * Feeds a two-level expandable list in which groups are CustomerDetailsStair entries and children
 * come from each group's getDataC list. A group row shows its name and an up or down arrow
 * depending on whether it is expanded. A child row shows a customer name and code. Ids are plain
 * positions, and setData swaps the list without notifying the view.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.CustomerDetailsStair;
import cn.jalvetra.supplier.entity.Customer_Details;

import java.util.List;

/**
 * 客户详情Customer Details
 *
 */
public class CustomerDetailsExpandableAdapter extends BaseExpandableListAdapter  {
	private List<CustomerDetailsStair> beData;
	private Context context;
	public CustomerDetailsExpandableAdapter(List<CustomerDetailsStair> beData,Context context){
		this.beData=beData;
		this.context=context;
	}
	@Override
	public int getGroupCount() {
		return beData.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return beData.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		CustomerDetailsStair groupName =beData.get(groupPosition);
		View view;
		MessageExpandableOne holder;
		if (convertView == null) {
			view = View.inflate(context, R.layout.customer_item_one, null);
			holder = new MessageExpandableOne();
			holder.customer_item_order = (TextView) view.findViewById(R.id.customer_item_order);
			holder.customer_item_tupian=(TextView) view.findViewById(R.id.customer_item_tupian);
			// The holder is stored under a resource-id key, as View.setTag(int, Object) requires,
			// keeping group and child holders under separate keys.
			view.setTag(R.id.message_item_order, holder);
		} else {
			view = convertView;
			holder = (MessageExpandableOne) view.getTag(R.id.message_item_order);
		}
		holder.customer_item_order.setText(groupName.getClienteleName());//名称
		// The arrow is chosen on every bind from isExpanded, so a recycled group view never keeps
		// the wrong direction.
		if(isExpanded){
			holder.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_shang);
		}else{
			holder.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_xia);
		}
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return beData.get(groupPosition).getDataC().size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return beData.get(groupPosition).getDataC().get(childPosition);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {
		// The child object is cast to Customer_Details, so every getDataC element must be of that
		// type.
		Customer_Details me = (Customer_Details) beData.get(groupPosition)
				.getDataC().get(childPosition);

		View view;
		MessageExpandableTwo holder;

		if (convertView == null) {
			view = View.inflate(context, R.layout.customer_item_two, null);
			holder = new MessageExpandableTwo();
			holder.customer_item_customer_two = (TextView) view.findViewById(R.id.customer_item_customer_two);
			holder.customer_item_two = (TextView) view.findViewById(R.id.customer_item_two);
			view.setTag(R.id.message_item_order_two, holder);
		} else {
			view = convertView;
			holder = (MessageExpandableTwo) view.getTag(R.id.message_item_order_two);
		}
		holder.customer_item_customer_two.setText(me.getCustomerName());//名称
		holder.customer_item_two.setText(me.getCustomerCoding());//号码
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	   
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child id is only its position, so children in different groups share ids.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
	class MessageExpandableOne {
		TextView customer_item_order; //名称
		TextView customer_item_tupian; //图片
	}
	class MessageExpandableTwo {
		TextView customer_item_customer_two;
		TextView customer_item_two;
	}

	/**
	 * Replaces the backing list only; a redraw needs a separate notifyDataSetChanged call.
	 */
	public void setData(List<CustomerDetailsStair> beData){
		this.beData=beData;
	}
}
