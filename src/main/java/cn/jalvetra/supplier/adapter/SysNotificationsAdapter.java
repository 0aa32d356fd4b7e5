/*
 * Binds each Banks_Entity in the inherited data list to one row of the inherited layout. The name,
 * opening and account fill the title, text and date views. The item value picks one of two
 * red-circle backgrounds for sys_tubiao. Recycled rows keep their looked-up TextViews in a
 * SysNotifications holder.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.Banks_Entity;

import java.util.List;

public class SysNotificationsAdapter extends
	EOrderingAdapterFather<Banks_Entity> {

    public SysNotificationsAdapter(List<Banks_Entity> banks_Entities,
	    Context context, int layou) {
	super(banks_Entities, context, layou);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	final Banks_Entity be = data.get(position);
	View view = null;
	SysNotifications snf;
	if (convertView == null) {
	    view = View.inflate(context, layou, null);
	    snf = new SysNotifications();
	    snf.sys_date = (TextView) view.findViewById(R.id.sys_date);
	    snf.sys_tubiao = (TextView) view.findViewById(R.id.sys_tubiao);
	    snf.sys_title = (TextView) view.findViewById(R.id.sys_title);
	    snf.sys_notifications=(TextView) view.findViewById(R.id.sys_notifications);
	    // The holder stored as the tag is what the else branch reads back when the list hands over
	    // a recycled row.
	    view.setTag(snf);
	} else {
	    view = convertView;
	    snf = (SysNotifications) view.getTag();
	}

	snf.sys_title.setText(be.getName());
	snf.sys_notifications.setText(be.getOpening());
	snf.sys_date.setText(be.getAccount());
	// An item of 1 selects ic_red_circle_fb, and any other value, such as 0, selects
	// ic_red_circle. Both branches set a background, so a recycled row never keeps the previous
	// row's circle.
	if(be.getItem()==1){
		snf.sys_tubiao.setBackgroundResource(R.drawable.ic_red_circle_fb);
	    }else{
		snf.sys_tubiao.setBackgroundResource(R.drawable.ic_red_circle);
	    }
	return view;
    }

    class SysNotifications {
	TextView sys_date;
	TextView sys_title;
	TextView sys_tubiao;
	TextView sys_notifications;
    }

}
