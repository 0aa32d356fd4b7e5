/*
 * Adapts a list of GoodsClassItem entries to a list view, with each row showing one item's class
 * name in a single TextView. Rows are recycled through a small holder kept in the view tag.
 * resetGoodsCls swaps the backing list for twenty generated entries derived from one chosen item's
 * name, so later calls to getCount, getItem and getView read the new list.
 */
package cn.jalvetra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.GoodsClassItem;

import java.util.ArrayList;

public class GoodsClassListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<GoodsClassItem> goodsClsNameList;
	private ArrayList<GoodsClassItem> newGoodsClsNameList;

	public GoodsClassListAdapter(Context context, ArrayList<GoodsClassItem> goodsClassItems) {
		this.context = context;
		this.goodsClsNameList = goodsClassItems;
	}

	/**
	 * Returns the position itself as the id, or -1 when the adapter was built with a null list.
	 */
	public long getItemId(int position) {
		if (goodsClsNameList == null) {
			return -1;
		} else {
			return position;
		}
	}
	public int getCount() {
		if (goodsClsNameList == null) {
			return 0;
		} else {
			return goodsClsNameList.size();
		}
	}

	public GoodsClassItem getItem(int position) {
		if (goodsClsNameList == null) {
			return null;
		} else {
			return goodsClsNameList.get(position);
		}
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsClassItem goodClsName = goodsClsNameList.get(position);
		GoodsClassItemViewHolder goodsClassItemViewHolder;
		if (convertView == null) {
			// Inflating with a null parent means the row root's XML layout parameters are not
			// resolved against the list; the lint annotation on this method silences that warning.
			convertView = LayoutInflater.from(context).inflate(R.layout.dhy_buyer_good_class_list_item, null);
			goodsClassItemViewHolder = new GoodsClassItemViewHolder();
			goodsClassItemViewHolder.goodsClassItemNameTv = (TextView) convertView.
					findViewById(R.id.buyer_good_class_item_name);
			convertView.setTag(goodsClassItemViewHolder);
		} else {
			goodsClassItemViewHolder = (GoodsClassItemViewHolder) convertView.getTag();
		}
		goodsClassItemViewHolder.goodsClassItemNameTv.setText(goodClsName.getClsName());
		return convertView;
	}

	/**
	 * Reads the name of the item at position before the field is reassigned, so a class named
	 * "Fruit" yields "Fruit-0" through "Fruit-19". Only the adapter's reference changes; the list
	 * passed to the constructor is not modified.
	 */
	public void resetGoodsCls(int position) {
		newGoodsClsNameList = new ArrayList<>();
		for (int i = 0; i < 20; i++) {
			GoodsClassItem newGoodsClassItem = new GoodsClassItem();
			newGoodsClassItem.setClsName(goodsClsNameList.get(position).getClsName() + "-" + i);
			newGoodsClsNameList.add(newGoodsClassItem);
		}
		goodsClsNameList = newGoodsClsNameList;
	}

	private class GoodsClassItemViewHolder {
		public TextView goodsClassItemNameTv;
	}
}
