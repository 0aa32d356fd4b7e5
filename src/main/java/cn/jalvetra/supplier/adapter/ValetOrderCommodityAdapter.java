/*
 * Shows only the company name of each ClienteleResulEntityTwo in the inherited row layout.
 * Recycled rows reuse a one-field Clientele holder kept in the view tag. Every bound entity is
 * also printed to standard output.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.ClienteleResulEntityTwo;

import java.util.List;

/**
 *	查询所有客户名字的适配器
 */
public class ValetOrderCommodityAdapter extends
	EOrderingAdapterFather<ClienteleResulEntityTwo> {

    public ValetOrderCommodityAdapter(
	    List<ClienteleResulEntityTwo> banks_Entities, Context context,
	    int layou) {
	super(banks_Entities, context, layou);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	final ClienteleResulEntityTwo be = data.get(position);
	System.out.println("客户里面适配器>>>>"+be.toString());
	View view = null;
	Clientele mm;
	if (convertView == null) {
	    view = View.inflate(context, layou, null);
	    mm = new Clientele();
	    mm.text = (TextView) view.findViewById(R.id.text);
	    // Tagging the holder lets the else branch skip findViewById when the list passes back a
	    // recycled row.
	    view.setTag(mm);
	} else {
	    view = convertView;
	    mm = (Clientele) view.getTag();
	}
	
	
	mm.text.setText(be.getCompanyname());
	
	
	
	return view;
    }

    class Clientele {
	TextView text;
    }

}
