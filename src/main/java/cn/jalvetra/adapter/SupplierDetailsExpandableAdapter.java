/*
 * Feeds a two-level ExpandableListView of supplier details. Each group is a
 * SupplierDetailItemStair, shown as its top-level name plus an arrow. Its children are the
 * SupplierDetailItemKV pairs from getItemSecondLevelData, each shown as a label and a value.
 * Counts, items and views all index straight into the list held from the constructor, so group and
 * child positions must be valid for it. Group and child rows each reuse a holder kept in the
 * view's tag.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.SupplierDetailItemKV;
import cn.jalvetra.bean.SupplierDetailItemStair;

import java.util.List;

public class SupplierDetailsExpandableAdapter extends BaseExpandableListAdapter{

    private Context context;
    /**
     * The constructor keeps the caller's list itself rather than a copy, so later changes to it
     * appear once the list view is told to refresh. A group whose second-level list is empty shows
     * no children.
     */
    private List<SupplierDetailItemStair> beData;

    public SupplierDetailsExpandableAdapter(Context context, List<SupplierDetailItemStair> bean) {
        this.context=context;
        this.beData=bean;
    }

    @Override
    public int getGroupCount() {
        return beData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return beData.get(groupPosition).getItemSecondLevelData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return beData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return beData.get(groupPosition).getItemSecondLevelData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and these shift when the data changes, which is why
        // hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the ExpandableListView that an id may refer to a different item after the
        // data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupExpandableItem groupExpandableItem;
        SupplierDetailItemStair supplierDetailItemStair = beData.get(groupPosition);
        // A new group row is inflated from customer_item_one only when there is no view to reuse.
        // Otherwise the holder in the tag supplies the same two TextViews without another
        // findViewById.
        if(convertView==null){
            convertView = View.inflate(context, R.layout.customer_item_one, null);
            groupExpandableItem=new GroupExpandableItem();
            groupExpandableItem.GruopNameTv=(TextView)convertView.findViewById(R.id.customer_item_order);
            groupExpandableItem.GroupIcon=(TextView)convertView.findViewById(R.id.customer_item_tupian);
            convertView.setTag(groupExpandableItem);
        }else{
            groupExpandableItem = (GroupExpandableItem) convertView.getTag();
        }
        String itemTopLevelName = supplierDetailItemStair.getItemTopLevelName();
        groupExpandableItem.GruopNameTv.setText(itemTopLevelName);
        // The arrow is set on every bind, in both states, because a reused view still carries the
        // background of whichever group it last showed. It uses ic_the_bot_arrow_shang when the
        // group is expanded and ic_the_bot_arrow_xia when it is collapsed.
        if (isExpanded) {
            groupExpandableItem.GroupIcon.setBackgroundResource(R.drawable.ic_the_bot_arrow_shang);
        } else {
            groupExpandableItem.GroupIcon.setBackgroundResource(R.drawable.ic_the_bot_arrow_xia);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildExpandableItem childExpandableItem;
        // Same lookup as getChild: the group by position, then the child within that group's
        // second-level list.
        SupplierDetailItemKV supplierDetailItemKV = beData.get(groupPosition).getItemSecondLevelData().get(childPosition);

        if(convertView==null){
            convertView = View.inflate(context, R.layout.customer_item_two, null);
            childExpandableItem = new ChildExpandableItem();
            childExpandableItem.ChildLabelTv=(TextView)convertView.findViewById(R.id.customer_item_customer_two);
            childExpandableItem.GroupValueTv=(TextView)convertView.findViewById(R.id.customer_item_two);
            convertView.setTag(childExpandableItem);
        }else{
            childExpandableItem = (ChildExpandableItem) convertView.getTag();
        }
        String detailKeyStr=supplierDetailItemKV.getItemDetailKey();
        String detailValueStr= supplierDetailItemKV.getItemDetailValue();

        // The key goes in the label view and the value in the value view. Both are set on every
        // bind so a reused row never keeps the previous pair.
        childExpandableItem.ChildLabelTv.setText(detailKeyStr);
        childExpandableItem.GroupValueTv.setText(detailValueStr);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are display-only, since the list treats them as not selectable.
        return false;
    }

    /**
     * Holder for a group row: the name view, and the view whose background draws the arrow.
     */
    static class GroupExpandableItem{
        TextView GruopNameTv;
        TextView GroupIcon;
    }
    /**
     * Holder for a child row. GroupValueTv holds the child's value text, and ChildLabelTv holds
     * its key.
     */
    static class ChildExpandableItem{
        TextView ChildLabelTv;
        TextView GroupValueTv;
    }
}
