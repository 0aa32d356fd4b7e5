/*
 * Shows one IssuanceRecordsThree as an expandable list: a single group header carrying the
 * record's name and expand arrow, and one child row per entry of its out_goods list. getGroupView
 * copies the record's sign into a field that getChildView then reads to pick how quantities are
 * shown, so the group header must render before the child rows for them to match the current
 * record. Both row kinds keep their looked-up TextViews in holder objects stored under resource-id
 * tag keys, so recycled views skip findViewById. setData swaps the record but leaves refreshing
 * the list to the caller.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.IssuanceRecordsOneTwo;
import cn.jalvetra.supplier.entity.IssuanceRecordsThree;

/**
 * 出货单信息展开适配器
 */
public class IssuanceRecordsExpandableAdapter extends BaseExpandableListAdapter{
	
	private Context context;
	private IssuanceRecordsThree beData;
	/**
	 * Holds the sign last read in getGroupView; getChildView uses only this copy, never beData
	 * directly, so children follow whichever record the header last drew.
	 */
	private int sign;
	
	public IssuanceRecordsExpandableAdapter(IssuanceRecordsThree beData,
			Context context) {
		super();
		this.beData = beData;
		this.context = context;
	}

	@Override
	public int getGroupCount() {
		// Always exactly one group, so every groupPosition argument in this class is 0 in practice
		// and is otherwise ignored.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return beData.getName();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		//1 出货单   其他 移仓单
		MessageExpandableOne meo;
		// Refreshed on every header render so that after setData the children pick up the new
		// record's sign once the header has been redrawn.
		sign=beData.getSign();
		if (convertView == null) { 
		convertView = View.inflate(context, R.layout.customer_item_one, null);
		meo = new MessageExpandableOne();
		meo.customer_item_order = (TextView) convertView.findViewById(R.id.customer_item_order);//左边文字
		meo.customer_item_tupian = (TextView) convertView.findViewById(R.id.customer_item_tupian);//左右箭头
		// Stored under a keyed tag; the lookup for recycled views must use this same key or the
		// cast gets null.
		convertView.setTag(R.id.message_item_order, meo);
		} else {
			meo = (MessageExpandableOne) convertView
					.getTag(R.id.message_item_order);
		}
		
		// Set on every call because a recycled header may carry the arrow of the opposite state.
		if(isExpanded){
			meo.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_shang);
		}else{
			meo.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_xia);
		}
		meo.customer_item_order.setText(beData.getName());
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// beData and its out_goods list must be non-null, since the count is read straight from
		// the list with no guard.
		return beData.getOut_goods().size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		System.out.println("二级目录下标下标返回");
		return beData.getOut_goods().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		MessageExpandableTwo met;
		IssuanceRecordsOneTwo me = beData.getOut_goods().get(childPosition);
		System.out.println("二级执行咯>>>"+me.toString()+"标识符号>>>"+sign);
		if (convertView == null) { 
			convertView = View.inflate(context, R.layout.issuance_records_item, null);
			met = new MessageExpandableTwo();
			met.issuance_records_title = (TextView) convertView.findViewById(R.id.issuance_records_title);//商品标题
			met.issuance_records_number = (TextView) convertView.findViewById(R.id.issuance_records_number);//商品编码
			met.count = (TextView) convertView.findViewById(R.id.count);//商品数量
			convertView.setTag(R.id.message_item_order_two, met);
			} else {
				met = (MessageExpandableTwo) convertView
						.getTag(R.id.message_item_order_two);
			}
		
		met.issuance_records_title.setText(me.getGoodsName()+"["+me.getFormatname()+"]");//商品标题
		String cuAndsl ,textSign;
		// Sign 1 shows the quantity still to ship, sl minus sl_ck, cut to an int: sl 10.0 and
		// sl_ck 3.0 give "7", and 7.9 also gives "7". Any other sign shows sl alone, so sl 5.0
		// gives "5".
		if(sign==1){//出货单
			cuAndsl = (int)(me.getSl()-me.getSl_ck())+"";
			textSign="待出库：";
		}else{//移仓单
			cuAndsl = (int)me.getSl()+"";
			textSign="数量：";
		}
		// Falls back when goodsBm is empty or null: it tries bm, and if that is null too it shows
		// an empty string. The empty check is null-safe, so the order of the two tests does not
		// matter.
		String bm=me.getGoodsBm();
		if("".equals(bm)||bm==null){
			bm=me.getBm();
			if(bm==null){
				bm="";
			}
		}
		met.issuance_records_number.setText(bm);//商品编码
		// With sign 1, sl 10, sl_ck 3 and unit "pcs", the row reads "待出库：7/pcs".
		met.count.setText(textSign+cuAndsl+"/"+me.getUnit());//数量
		return convertView;
	}



	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they change whenever the out_goods list changes and cannot
		// be reported as stable.
		return false;
	}

	/**
	 * Only replaces the reference: the caller must notify the list to redraw, and sign keeps its
	 * old value until the header is drawn again.
	 */
	public void setData(IssuanceRecordsThree beData) {
		this.beData = beData;
	}
	
	
	/**
	 * 一级列表假缓存
	 */ 
	class MessageExpandableOne{
		TextView customer_item_order,//左边文字
		         customer_item_tupian;//左右箭头
	}
	
	/**
	 * 二级列表假缓存
	 */ 
	class MessageExpandableTwo{
		TextView issuance_records_title,//商品标题
				 issuance_records_number,//商品编码
				 count;//商品数量
	}
	
}
