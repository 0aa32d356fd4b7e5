/*
 * Binds OrderAndSellCommodityOne rows in the list for picking order goods. Whether the photo is
 * fetched asynchronously depends on the activity's pictureYesNo flag and its mImageFetcher. Each
 * row shows the name with its format in brackets, the code, the quantity over the unit, and the
 * price.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.activity.OrderCommodityList;
import cn.jalvetra.supplier.entity.OrderAndSellCommodityOne;
import cn.jalvetra.tool.Validation;

import java.util.List;

/**
 *下单选择商品适配器
 */
public class CommodityListAdapter extends EOrderingAdapterFather<OrderAndSellCommodityOne>{
	private OrderCommodityList oclActivity;
	public CommodityListAdapter(List<OrderAndSellCommodityOne> data, Context context,int layou) {
		super(data, context, layou);
		// The context must be an OrderCommodityList, or this cast throws ClassCastException.
		oclActivity=(OrderCommodityList) context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final OrderAndSellCommodityOne be = data.get(position);
		View view;
		CommodityList holder;
		if (convertView == null) {
			view = View.inflate(context, layou, null);
			
			holder = new CommodityList();

			holder.commodity_item_name = (TextView) view.findViewById(R.id.commodity_item_name);
			holder.commodity_item_number = (TextView) view.findViewById(R.id.commodity_item_number);
			holder.commodity_item_money = (TextView) view.findViewById(R.id.commodity_item_money);
			holder.commodity_item_iv = (ImageView) view.findViewById(R.id.commodity_item_iv);
			holder.count = (TextView) view.findViewById(R.id.count);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (CommodityList) view.getTag();
		}

		// When fetching is off, the placeholder is set explicitly, which also replaces any picture
		// left on a recycled row.
		if(oclActivity.pictureYesNo){//是否启用异步加载图片
			oclActivity.mImageFetcher.loadImage(be.getPhoto(), holder.commodity_item_iv);
		}else{
			holder.commodity_item_iv.setImageResource(R.drawable.the_picture);//默认图片
		}
		holder.commodity_item_name.setText(be.getGoodsName()+"["+be.getFormatname()+"]");//商品名称
		holder.commodity_item_number.setText(be.getBm());//商品编号
		// The cast binds before concatenation and truncates the quantity. For example, 2.7 with
		// unit "kg" shows "2/kg".
		holder.count.setText((int) be.getSl()+"/"+be.getUnit());//商品数量
		// The unit price is formatted by Validation.JeShow with 2 as its second argument and
		// prefixed with a yen sign.
		holder.commodity_item_money.setText("￥" + Validation.JeShow(be.getDj(), 2));//商品金额
		return view;
	}

	class CommodityList {
		TextView commodity_item_name; //商品名称
		TextView commodity_item_number; //商品编号
		TextView commodity_item_money; //商品金额
		TextView count; //商品数量
		ImageView commodity_item_iv;
	}
}
