/*
 * Draws operation-log rows from OperationOne items, showing the log content, the user name joined
 * to the company name by a slash, and a date taken from the text between parentheses in the
 * record's rq value. Views are inflated from the constructor's layout id and reused through a
 * holder kept in the view's tag.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.OperationOne;
import cn.jalvetra.tool.TimeUtil;

import java.util.List;

/**
 * 操作日志列表适配器
 */ 
public class OperationLogAdapter extends EOrderingAdapterFather<OperationOne>{

	
	public OperationLogAdapter(List<OperationOne> data, Context context, int layou) {
			super(data, context, layou);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OperationOne be=data.get(position);
		OperationLog bank;
		if(convertView==null){
			convertView=View.inflate(context, layou, null);
			bank=new OperationLog();
			bank.operation_item_title=(TextView) convertView.findViewById(R.id.operation_item_title);//内容
			bank.operation_item_name=(TextView) convertView.findViewById(R.id.operation_item_name);//姓名/客户名称
			bank.operation_item_date=(TextView) convertView.findViewById(R.id.operation_item_date);//日期
			convertView.setTag(bank);
		}else{
			bank=(OperationLog) convertView.getTag();
		}
		bank.operation_item_title.setText(be.getContent());
		// String concatenation turns a null name or company into the text "null", so "Li/null" is
		// possible when the company is missing.
		bank.operation_item_name.setText(be.getUser_name()+"/"+be.getUser_companyname());
		// TimeUtil.getIncisionText is given escaped opening and closing parentheses as the
		// delimiters around the date part of rq. This local named data hides the inherited list
		// for the rest of the method.
		String data=TimeUtil.getIncisionText(be.getRq(),"\\(","\\)");
		bank.operation_item_date.setText(data);
		return convertView;
	}
	
	/**
	 * 操作日志 假缓存
	 */ 
	class OperationLog{
		TextView operation_item_title,//内容
				 operation_item_name,//姓名/客户名称
			     operation_item_date;//日期
	}
	
}
