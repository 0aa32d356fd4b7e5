/*
 * Draws each Banks_Entity in the inherited data list as a single text row showing its name,
 * inflating the inherited layout id only when no recycled view is offered.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.Banks_Entity;

import java.util.List;

/**
 * 对话框列表适配器
 */
public class JilvDialogAdapter extends EOrderingAdapterFather<Banks_Entity>{
	
	public JilvDialogAdapter(List<Banks_Entity> data, Context context, int layou) {
		super(data, context, layou);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Banks_Entity be=data.get(position);
		JilvDialog mm;
		if(convertView == null){//空的时候才加载显示原来的视图
			convertView = View.inflate(context, layou, null);
			mm = new JilvDialog();
			mm.dialog_item = (TextView) convertView.findViewById(R.id.dialog_item);//分组名称
			// The holder travels with the view as its tag, so a recycled row gets its TextView
			// back without another findViewById.
			convertView.setTag(mm);
		}else{
			mm = (JilvDialog) convertView.getTag();//获取存放对象 
		}
		
		mm.dialog_item.setText(be.getName());
		return convertView;
	}

	/**
	 * listView适配器数据
	 */ 
	class JilvDialog{//假缓存
		TextView dialog_item;//分组名称
	}
	
}
