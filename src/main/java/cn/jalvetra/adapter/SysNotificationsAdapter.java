/*
 * Shows system notifications as list rows, each taken from a Banks_Entity. getName() fills the
 * title, getOpening() the body text and getAccount() the date. getItem() chooses the marker
 * background. Rows come from the layout given to the constructor and are reused through a holder
 * kept in the tag.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.Banks_Entity;

import java.util.List;

/**
 * 消息-系统通知-适配器
 */

public class SysNotificationsAdapter extends MyBaseAdapter<Banks_Entity>{


    public SysNotificationsAdapter(List<Banks_Entity> data, Context context, int layout) {
        super(data, context, layout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        Banks_Entity sysNotifivationsBean = data.get(position);

        SysNotifications holder;
        View view;
        if (convertView == null) {
            //加载每一条组件
            view = View.inflate(context, layout, null);

            holder = new SysNotifications();
            holder.sys_date = (TextView) view.findViewById(R.id.sys_date);
            holder.sys_tubiao = (TextView) view.findViewById(R.id.sys_tubiao);
            holder.sys_title = (TextView) view.findViewById(R.id.sys_title);
            holder.sys_notifications = (TextView) view.findViewById(R.id.sys_notifications);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SysNotifications) view.getTag();
        }
        holder.sys_title.setText(sysNotifivationsBean.getName());
        holder.sys_notifications.setText(sysNotifivationsBean.getOpening());
        holder.sys_date.setText(sysNotifivationsBean.getAccount());
        // A value of 1 selects ic_red_circle_fb, and any other value selects ic_red_circle. Both
        // branches set a background because a reused row still shows the previous notification's
        // marker.
        if(sysNotifivationsBean.getItem() == 1){
            holder.sys_tubiao.setBackgroundResource(R.drawable.ic_red_circle_fb);
        }else {
            holder.sys_tubiao.setBackgroundResource(R.drawable.ic_red_circle);
        }
        return view;
    }

    /**
     * Holder for the four text views of a row. sys_tubiao carries only the marker background.
     */
    class SysNotifications{
        TextView sys_date;
        TextView sys_tubiao;
        TextView sys_title;
        TextView sys_notifications;
    }
}
