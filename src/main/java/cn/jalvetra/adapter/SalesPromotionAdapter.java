/*
 * Lists the entries of a map from names to SalesPromotionBean, each row showing the key and that
 * bean's number. The keys are copied into keyStr once in the constructor, so rows follow the
 * HashMap's iteration order at that moment. getView indexes that array by position and then looks
 * the bean up in the map.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.SalesPromotionBean;
import cn.jalvetra.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SalesPromotionAdapter extends BaseAdapter {

    private Context context;
    private HashMap<String, SalesPromotionBean> map;
    private Iterator<String> iterator;
    /**
     * Snapshot of the keys. getCount reads the live map size, so the map must not gain keys after
     * construction, or positions past the end of the array throw.
     */
    private final String[] keyStr;

    public SalesPromotionAdapter(Context context, HashMap<String, SalesPromotionBean> map) {
        this.map = map;
        this.context = context;
        Set<String> key = map.keySet();
        keyStr = key.toArray(new String[key.size()]);
        iterator = key.iterator();
    }

    @Override
    public int getCount() {
        return map == null ? 0 : map.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_list_sales_promotion, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_sales_promotion_name);
            holder.number = (TextView) convertView.findViewById(R.id.tv_item_sales_promotion_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = keyStr[position];
        LogUtils.d("购物 tvCompanyName : " + name + " : " + position);
        holder.name.setText(name);
        // Concatenating with an empty string turns the number into a String, so the CharSequence
        // overload of setText is used.
        holder.number.setText(map.get(name).getNumber() + "");
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        TextView number;
    }
}
