/*
 * Binds GoodsClassItem names to rows of dhy_buyer_good_class_list_item, reusing recycled rows
 * through a view holder stored as the row's tag. resetGoodsCls swaps in a generated child list for
 * a chosen row. The caller must then call notifyDataSetChanged so the list view redraws.
 */
package cn.jalvetra.buyer.classes.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;

import java.util.ArrayList;

/**
 * 商品分类列表适配器
 *
 */
public class GoodsClassListAdapter extends BaseAdapter{
	private Context context;
	private ArrayList<GoodsClassItem> goodsClsNameList;
	/**
	 * Holds the last generated child list. resetGoodsCls also makes it the displayed list.
	 */
	private ArrayList<GoodsClassItem> newGoodsClsNameList;
	/**
	 * 
	 * @param context
	 * @param goodsClsNameList	获取商品分类列表名单
	 */
	public GoodsClassListAdapter(Context context, ArrayList<GoodsClassItem> goodsClsNameList){
		this.context = context;
		this.goodsClsNameList = goodsClsNameList;
	}
	
	@Override
	public int getCount() {
		return goodsClsNameList == null ? 0 : goodsClsNameList.size();
	}

	/**
	 * 返回指定位置的 商品分类名称
	 */
	@Override
	public GoodsClassItem getItem(int position) {
		return goodsClsNameList == null ? null : goodsClsNameList.get(position);
	}

	/**
	 * 返回指定位置的 商品分类名称 在列表中的Id位置
	 */
	@Override
	public long getItemId(int position) {
		// Ids are the row positions, or -1 when no list was supplied. They do not follow an item
		// across resetGoodsCls.
		return goodsClsNameList == null ? -1: position;
	}

	/**
	 * 设置小类子级view 持有者中，各种view对象  的方式方法
	 */
	private class GoodsClassItemViewHolder{
		TextView goodsClassItemNameTv;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 获取item按位置
		GoodsClassItem goodClsName = goodsClsNameList.get(position);
		GoodsClassItemViewHolder goodsClassItemViewHolder;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.dhy_buyer_good_class_list_item, null);
			//初始化子级view持有者，得到持有者中 各种view对象
			goodsClassItemViewHolder = new GoodsClassItemViewHolder();
			goodsClassItemViewHolder.goodsClassItemNameTv = (TextView) convertView.findViewById(R.id.buyer_good_class_item_name);
			// 设置view 个这个tag
			convertView.setTag(goodsClassItemViewHolder);
		}else{
			// 获取view中的tag
			goodsClassItemViewHolder = (GoodsClassItemViewHolder) convertView.getTag();
		}
		// The text is set on every call because a recycled row still shows the name it was last
		// bound to.
		goodsClassItemViewHolder.goodsClassItemNameTv.setText(goodClsName.getClsName());
		
		return convertView;
	}

	/**
	 * Replaces the whole list with 20 new items named after the item at position. For example, a
	 * row named 瓶装水3 yields 瓶装水3-0 through 瓶装水3-19. position must be valid in the current list.
	 */
	protected void resetGoodsCls(int position) {
		newGoodsClsNameList = new ArrayList<GoodsClassItem>();
		for(int j = 0; j < 20; j++){
			GoodsClassItem newGoodsClassItem = new GoodsClassItem();
			newGoodsClassItem.setClsName(goodsClsNameList.get(position).getClsName() + "-" + j);
			newGoodsClsNameList.add(newGoodsClassItem);
		}
		goodsClsNameList = newGoodsClsNameList;
	}
}
