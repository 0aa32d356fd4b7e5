/*
 * Backs an expandable list of customer detail keywords: each CustomerDetailsStair is a group and
 * its getDataC() list holds the children. Group rows show the group name and an up or down arrow
 * for the expanded state. Child rows show a customer name and code and hide the divider after the
 * last child. Both view types are recycled through tag-held holders, and the counts are read live
 * from the list.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.CustomerDetails;
import cn.jalvetra.bean.CustomerDetailsStair;

import java.util.List;

/**
 * Description：客户详情的关键字适配器
 */

public class CustomerDetailsExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * The adapter holds a reference to the caller's list, so outside changes to it show up the
     * next time the list is drawn.
     */
    private List<CustomerDetailsStair> beData;
    private Context context;
  public CustomerDetailsExpandableAdapter(List<CustomerDetailsStair> beData, Context context){
      this.beData=beData;
        this.context=context;
  }

    @Override
    public int getGroupCount() {
        return beData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes each group's child list is non-null; an empty list gives a group with no
        // children.
        return beData.get(groupPosition).getDataC().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return beData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return beData.get(groupPosition).getDataC().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CustomerDetailsStair groupName=beData.get(groupPosition);
        MessageExpandableOne meo;
        if(convertView==null){
            convertView=View.inflate(context,R.layout.customer_item_one,null);
            meo=new MessageExpandableOne();
            meo.customer_item_order=(TextView) convertView.findViewById(R.id.customer_item_order);//名字
            meo.customer_item_tupian=(TextView) convertView.findViewById(R.id.customer_item_tupian);//图片
            convertView.setTag(meo);
        }else{
            meo=(MessageExpandableOne) convertView.getTag();
        }
        meo.customer_item_order.setText(groupName.getClienteleName());
        // The arrow is set on every bind, because recycled group rows keep the drawable from their
        // last group.
        if(isExpanded){
            meo.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_shang);
        }else{
            meo.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_xia);
        }
        return convertView;
    }

    class MessageExpandableOne{
        //父集合
        TextView customer_item_order;
        TextView customer_item_tupian;
    }

    /**
     * 得到子View
     * @param groupPosition 父级所在的集合下标
     * @param childPosition     子布局所在父集合中的集合下标
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CustomerDetails cd =beData.get(groupPosition).getDataC().get(childPosition);
        MessageExpandableTwo met;
        if(convertView==null){
            convertView=View.inflate(context,R.layout.customer_item_two,null);
            met=new MessageExpandableTwo();
            met.customer_item_customer_two=(TextView) convertView.findViewById(R.id.customer_item_customer_two);
            met.customer_item_two=(TextView) convertView.findViewById(R.id.customer_item_two);
            met.line=convertView.findViewById(R.id.line);
            convertView.setTag(met);
        }else{
            met=(MessageExpandableTwo)convertView.getTag();
        }
        met.customer_item_customer_two.setText(cd.getCustomerName());
        met.customer_item_two.setText(cd.getCustomerCoding());
        // Only the last child hides its divider, e.g. with 3 children index 2 hides it. Other
        // children turn it back on, since a recycled row may arrive hidden.
        if(childPosition == beData.get(groupPosition).getDataC().size()-1){
            met.line.setVisibility(View.GONE);
        }else{
            met.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class MessageExpandableTwo{
        //子集合
        TextView customer_item_customer_two;
        TextView customer_item_two;
        View line;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All children are selectable, so child click listeners on the list receive events.
        return true;
    }

    /**
     * Only swaps the reference; the list redraws with the new groups only when it is next notified
     * or refreshed.
     */
    public void setData(List<CustomerDetailsStair> beData){
        this.beData=beData;
    }

}
