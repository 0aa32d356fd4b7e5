/*
 * Draws announcement rows from Banks_Entity items, filling a title, a summary and the month of
 * each notice. Views are inflated from the layout id passed to the constructor and reused through
 * a holder stored as the view's tag.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.Banks_Entity;

import java.util.List;

/**
 * 公告
 */ 
public class NotificationAdapter extends EOrderingAdapterFather<Banks_Entity>{

	
	public NotificationAdapter(List<Banks_Entity> data,
			Context context, int layou) {
		super(data, context, layou);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Banks_Entity be=data.get(position);
		Notification mm;
		if(convertView==null){
			convertView=View.inflate(context, layou, null);
			mm=new Notification();
			mm.notification_item_title=(TextView) convertView.findViewById(R.id.notification_item_title);//公告标题
			mm.notification_item_notifi=(TextView) convertView.findViewById(R.id.notification_item_notifi);//公告简介
			mm.notification_item_yue=(TextView) convertView.findViewById(R.id.notification_item_yue);//几月的公告
			// The holder stays with the view so later calls for a recycled row cast its tag back
			// instead of looking the TextViews up again.
			convertView.setTag(mm);	
		}else{
			mm=(Notification) convertView.getTag();
		}
		
		// All three texts are rewritten on every call, so reused rows never keep values from an
		// earlier notice.
		mm.notification_item_title.setText(be.getNotificationTitle());
		mm.notification_item_notifi.setText(be.getNotificationNotifi());
		mm.notification_item_yue.setText(be.getNotificationYue());
		return convertView;
	}
	
	
	/**
	 * 通知适配器假缓存
	 */ 
	class Notification{
		TextView notification_item_title,//公告标题
		         notification_item_notifi,//公告简介
		         notification_item_yue;//几月的公告
	}
	
}
