/*
 * Fills ranked rows for a list of MonthlyMarketEntity records. Each row shows a two-digit rank on
 * a colored badge and the entity's time, or 未知 when the time is null. It also shows the money with
 * a ￥ prefix, passed through Validation.JeShow with 2, and the order count followed by /单.
 * Recycled rows reuse the TextViews kept in a ThreeSalesKanban holder in the view tag.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.MonthlyMarketEntity;
import cn.jalvetra.tool.Validation;

import java.util.List;

public class ThreeSalesKanbanAdapter extends
	EOrderingAdapterFather<MonthlyMarketEntity> {

    public ThreeSalesKanbanAdapter(List<MonthlyMarketEntity> banks_Entities,
	    Context context, int layou) {
	super(banks_Entities, context, layou);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	final MonthlyMarketEntity be = data.get(position);
	View view = null;
	ThreeSalesKanban tsk;
	if (convertView == null) {
	    view = View.inflate(context, layou, null);
	    tsk = new ThreeSalesKanban();
	    tsk.three_item_title = (TextView) view
		    .findViewById(R.id.three_item_title);
	    tsk.three_item_name = (TextView) view
		    .findViewById(R.id.three_item_name);
	    tsk.three_item_money = (TextView) view
		    .findViewById(R.id.three_item_money);
	    tsk.three_item_it = (TextView) view.findViewById(R.id.three_item_it);
	    
	    view.setTag(tsk);
	} else {
	    view = convertView;
	    tsk = (ThreeSalesKanban) view.getTag();
	}
	// The rank is one-based, so position 0 becomes 1. Ranks 1 to 4 each get their own badge color,
	// and every later rank gets the same gray. Every branch sets a color, so a recycled row never
	// shows a stale badge.
	int positionJ=position+1;
	switch (positionJ) {
	case 1:
	    tsk.three_item_title.setBackgroundColor(Color
		    .rgb(204, 102, 153));
	    break;
	case 2:
	    tsk.three_item_title.setBackgroundColor(Color.rgb(58,
		    134, 221));
	    break;
	case 3:
	    tsk.three_item_title.setBackgroundColor(Color.rgb(95,
		    188, 31));
	    break;
	case 4:
	    tsk.three_item_title.setBackgroundColor(Color.rgb(231,
		    169, 21));
	    break;

	default:
	    Log.e("XXX进口","XXX进口>>>>>>");
	    tsk.three_item_title.setBackgroundColor(Color.rgb(138,
		    138, 138));
	    break;
	}
	String positionJText= positionJ+"";
	// Single-digit ranks are padded: position 2 gives rank 3 and text "03", while position 11
	// gives 12 and stays "12".
	if (positionJ<10){
	     positionJText="0"+positionJText;
	}
	tsk.three_item_title.setText(positionJText);

	tsk.three_item_name.setText(be.getTime()==null?"未知":be.getTime());

	tsk.three_item_money.setText("￥"+ Validation.JeShow(Double.valueOf(be.getMoney()),2));
	tsk.three_item_it.setText(be.getOrdercount()+"/单");

	return view;
    }

    class ThreeSalesKanban {

	TextView three_item_title;
	TextView three_item_name;
	TextView three_item_money;
	TextView three_item_it;
    }
}
