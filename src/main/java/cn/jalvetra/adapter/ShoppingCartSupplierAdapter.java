/*
 * Shows a list of shopping-cart suppliers, one row per ShoppingCartSupplier, with the company name
 * and a check icon on the row whose id equals the id_gys passed to the constructor. Each row is
 * inflated from the given layout once and then reused through a ViewHolder kept in the view's tag.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.ShoppingCartSupplier;

import java.util.List;

/**
 * 购物车-供应商
 */

public class ShoppingCartSupplierAdapter extends MyBaseAdapter<ShoppingCartSupplier>{
    /**
     * Id of the supplier to mark. It is public, so a caller may change it, but rows show the new
     * value only when they are bound again.
     */
    public long id_gys;

    public ShoppingCartSupplierAdapter(List<ShoppingCartSupplier> data, Context context, int layout,long id_gys) {
        super(data, context, layout);
        this.id_gys=id_gys;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        //当前条目的供应商
        ShoppingCartSupplier shoppingCartSupplier = data.get(position);
        if(convertView == null){
            //加载每一条组件
            view = View.inflate(context,layout,null);
            //将获取到组件转换成一个对象
           holder = new ViewHolder();
            holder.text = (TextView) view.findViewById(R.id.text);
            holder.id_imager = (ImageView) view.findViewById(R.id.item_list_supplier_pop_checkbox);
            //将holder保存到view
            view.setTag(holder);

        }else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.text.setText(shoppingCartSupplier.getCompanyname());
        long id_gys = shoppingCartSupplier.getId();
        // The local from getId() is compared with the field through this. The icon is set in both
        // branches because a reused row keeps the previous row's visibility.
        if(id_gys==this.id_gys){
            holder.id_imager.setVisibility(View.VISIBLE);
        }else {
            holder.id_imager.setVisibility(View.GONE);
        }

        return view;

    }

    class ViewHolder
    {
        TextView text;
        ImageView id_imager;


    }
}
