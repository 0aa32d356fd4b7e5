/*
 * Presents one IssuanceRecordsThree record as an expandable list with a single group, titled with
 * the record's name, whose children are the record's out_goods entries. Group rows show the name
 * and an up or down arrow for the expansion state. Child rows show the goods name with its
 * specification, a code, and a quantity with unit. getGroupView copies the record's sign into a
 * field that getChildView then reads to choose which quantity to show, so children rely on a group
 * row having been drawn first.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.IssuanceRecordsOneTwo;
import cn.jalvetra.bean.IssuanceRecordsThree;
import cn.jalvetra.utils.LogUtils;

public class IssuanceRecordsExpandableAdapter extends BaseExpandableListAdapter {

	private IssuanceRecordsThree beData;
	private Context context;

	public IssuanceRecordsExpandableAdapter(IssuanceRecordsThree beData,
			Context context) {
		this.beData = beData;
		this.context = context;
	}


	@Override
	public int getGroupCount() {
		// Always one group, whatever the data holds.
		return 1;
	}


	@Override
	public int getChildrenCount(int groupPosition) {
		
		// Zero children when the record or its out_goods list is null.
		int count = 0;
		if(beData != null && beData.getOut_goods() != null){
			
			count = beData.getOut_goods().size();
		}
		return count;
	}


	@Override
	public Object getGroup(int groupPosition) {
		return beData.getName();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		LogUtils.d("二级目录下标下标返回");
		return beData.getOut_goods().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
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
	/**
	 * Holds the sign from the last group draw; it starts at 0, so any child drawn before a group
	 * row takes the plain-quantity branch.
	 */
	private int sign;
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		sign = beData.getSign();

		MessageExpandableOne meo = null;
		if (convertView == null) {
			
			convertView = View.inflate(context, R.layout.customer_item_one, null);
			
			meo = new MessageExpandableOne();
			
			meo.customer_item_order = (TextView) convertView.findViewById(R.id.customer_item_order);
			meo.customer_item_tupian = (TextView) convertView.findViewById(R.id.customer_item_tupian);
			meo.line1 = convertView.findViewById(R.id.line1);
			
			convertView.setTag(meo);
		} else{
			meo = (MessageExpandableOne) convertView.getTag();
			
		}
		
		if(isExpanded){
			meo.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_shang);
		}else{
			meo.customer_item_tupian.setBackgroundResource(R.drawable.ic_the_bot_arrow_xia);
		}
		
        meo.customer_item_order.setText(beData.getName());
		
		// The divider is hidden on every group row, and once hidden it stays gone on recycled
		// views.
		if(meo.line1.getVisibility() == View.VISIBLE){
			meo.line1.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		MessageExpandableTwo met = null;

		IssuanceRecordsOneTwo me = beData.getOut_goods().get(childPosition);

		LogUtils.d("二级执行咯>>>"+me.toString()+"标识符号>>>"+sign);

		if(convertView ==null){

			convertView = View.inflate(context,R.layout.issuance_records_item,null);

			met =new MessageExpandableTwo();

			met.issuance_records_title = (TextView) convertView.findViewById(R.id.issuance_records_title);
			met.issuance_records_number = (TextView) convertView.findViewById(R.id.issuance_records_number);
			met.count = (TextView) convertView.findViewById(R.id.count);

			convertView.setTag(met);
		}else{

			met = (MessageExpandableTwo) convertView.getTag();
		}

		String formatname = me.getFormatname();
		String spec = "";
		// A bracketed specification is appended only when formatname is non-null and non-empty, so
		// "Apple" with "500g" gives "Apple[500g]".
		if(!"".equals(formatname) && formatname != null){

			spec = "[" + formatname + "]";
		}

		met.issuance_records_title.setText(me.getGoodsName() + spec);

		String cuAndsl = "";
		String textSign = "";
		// Sign 1 shows sl minus sl_ck, truncated by the int cast; for example sl 10 and sl_ck 3
		// show 7. Any other sign shows sl alone, each with its own label.
		if(sign == 1) {
			cuAndsl = (int) (me.getSl() - me.getSl_ck()) + "";
			textSign = "待出库：";
		}else {
			cuAndsl = (int) me.getSl() + "";
			textSign = "数量：";
		}


		//优先显示商品的商家编码，如果商品的商家编码为空，就显示订单的商家编码
		String bm = me.getGoodsBm();
		// If the fallback code is also null, an empty string is shown rather than null.
		if("".equals(bm) || bm == null){
			bm = me.getBm();
			if (bm == null) {

				bm = "";
			}
		}

		met.issuance_records_number.setText(bm);

		// Produces label, number, a slash and the unit, e.g. label followed by "7/" and the unit
		// text.
		met.count.setText(textSign + cuAndsl+ "/" +me.getUnit());

		return convertView;
	}

	/**
	 * Replaces the record that every count, item and view method reads on its next call.
	 */
	public void setData(IssuanceRecordsThree beData) {
		this.beData = beData;
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	class MessageExpandableOne{
		TextView customer_item_order,customer_item_tupian;
		View line1;
	}
	class MessageExpandableTwo{
		TextView issuance_records_title,
				issuance_records_number,count;
	}
}
