package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.ClienteleResulEntityTwo;

import java.util.List;

/**
 * 客户、供应商
 */
public class ClienteleAdapter extends EOrderingAdapterFather<ClienteleResulEntityTwo> {
	/**
	 * The title is compared literally, including its full-width space, so "客户" without the space
	 * matches neither branch.
	 */
	private String cActivity;
	public ClienteleAdapter(List<ClienteleResulEntityTwo> data, Context context,int layou,String title) {
		super(data, context, layou);
		this.cActivity=title;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClienteleResulEntityTwo be = data.get(position);
		View view;
		Clientele holder;
		if (convertView == null) {
			view = View.inflate(context, layou, null);
			holder = new Clientele();
			holder.clientele_item_name = (TextView) view.findViewById(R.id.clientele_item_name);
			holder.clientele_item_date = (TextView) view.findViewById(R.id.clientele_item_date);	
			holder.clientele_item_stati = (TextView) view.findViewById(R.id.clientele_item_stati);	
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (Clientele) view.getTag();
		}

		holder.clientele_item_name.setText(be.getCompanyname());//单位名称
		// Each null region part becomes "" so the joined text never contains "null". For example,
		// province "A", city null and county "C" give "AC".
		String name_province=be.getName_province();
		if(name_province==null){name_province="";};
		String name_city=be.getName_city();
		if(name_city==null){name_city="";};
		String name_county=be.getName_county();
		if(name_county==null){name_county="";};
		holder.clientele_item_date.setText(name_province+name_city+name_county);//地区
		// nameAnd is reset on every bind, so a recycled row shows empty text rather than stale
		// text when the title matches neither branch.
		String nameAnd="";
		if("客　户".equals(cActivity)){
			// Any nonzero flag counts as activated, not only 1.
			if(be.getFlag_actived()!=0){
				nameAnd=be.getName_cgs_level()+"　　已开通";
			}else{
				nameAnd=be.getName_cgs_level()+"　　未开通";
			}	
		}else if("供应商".equals(cActivity)){
			nameAnd=be.getPhone();
		}
		holder.clientele_item_stati.setText(nameAnd);//状态或联系号码
		return view;
	}

	class Clientele {
		TextView clientele_item_name; //单位名称
		TextView clientele_item_date; //地区
		TextView clientele_item_stati; //状态或联系号码
	}
}
