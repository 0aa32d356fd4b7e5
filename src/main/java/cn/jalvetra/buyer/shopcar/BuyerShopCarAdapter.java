/*
 * Binds a list of ShopCarGoodItem objects to cart rows inflated from
 * dhy_buyer_shopcar_item_layout, showing the image, name, total price, unit price and wrap type.
 * Rows are recycled through a ShopCarAdapterViewHolder stored as the row's tag. The adapter itself
 * handles clicks on the minus and plus buttons. Each bind tags both buttons with the row's item,
 * so onClick can tell which item was clicked without relying on the position.
 */
package cn.jalvetra.buyer.shopcar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.app.widget.CyToast;

import java.util.List;

/**
 * 购物车适配器
 */
@SuppressLint("InflateParams")
public class BuyerShopCarAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * Caches the row's child views so that a recycled row skips the findViewById lookups.
	 */
	static class ShopCarAdapterViewHolder {
		ImageView goodImg;
		TextView goodName;
		TextView goodUnitPrice;
		TextView goodWrapType;
		TextView goodNumberReducetv;
		EditText goodNumber;
		TextView goodNumberAddtv;
		TextView goodPrices;
	}

	private Context context;
	private List<ShopCarGoodItem> shopCarGoodsList;
	/**
	 * Holds the item of the row most recently bound in getView. onClick reads its count from the
	 * clicked view's tag instead.
	 */
	private ShopCarGoodItem shopCarGoodItem;
	/**
	 * Shared across calls and reassigned on each getView, so it refers only to the row currently
	 * being bound.
	 */
	ShopCarAdapterViewHolder shopCarAdapterViewHolder;

	public BuyerShopCarAdapter(Context context,
			List<ShopCarGoodItem> shopCarGoodsList) {
		super();
		this.context = context;
		this.shopCarGoodsList = shopCarGoodsList;
	}

	@Override
	public int getCount() {
		return shopCarGoodsList.size();

	}

	@Override
	public ShopCarGoodItem getItem(int position) {
		return shopCarGoodsList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Positions double as ids, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		shopCarGoodItem = shopCarGoodsList.get(position);
		// Listeners are attached only when a row is first inflated; recycled rows keep them, and
		// only the button tags change.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.dhy_buyer_shopcar_item_layout, null);
			shopCarAdapterViewHolder = new ShopCarAdapterViewHolder();
			shopCarAdapterViewHolder.goodImg = (ImageView) convertView.findViewById(R.id.shopcar_short_img);
			shopCarAdapterViewHolder.goodName = (TextView) convertView.findViewById(R.id.shopcar_good_name);
			shopCarAdapterViewHolder.goodPrices = (TextView) convertView.findViewById(R.id.shopcar_one_good_price);
			shopCarAdapterViewHolder.goodUnitPrice = (TextView) convertView.findViewById(R.id.shopcar_unit_price);
			shopCarAdapterViewHolder.goodWrapType = (TextView) convertView.findViewById(R.id.shopcar_good_wrap_type);
			shopCarAdapterViewHolder.goodNumberReducetv = (TextView) convertView.findViewById(R.id.good_number_down);
			shopCarAdapterViewHolder.goodNumberAddtv = (TextView) convertView.findViewById(R.id.good_number_up);
			shopCarAdapterViewHolder.goodNumberReducetv.setOnClickListener(this);
			shopCarAdapterViewHolder.goodNumberAddtv.setOnClickListener(this);
			convertView.setTag(shopCarAdapterViewHolder);
		} else {
			shopCarAdapterViewHolder = (ShopCarAdapterViewHolder) convertView
					.getTag();
		}

		// Tags must be reset on every bind; otherwise a recycled row's buttons would still point
		// at the item it showed before.
		shopCarAdapterViewHolder.goodNumberReducetv.setTag(shopCarGoodItem);
		shopCarAdapterViewHolder.goodNumberAddtv.setTag(shopCarGoodItem);
		shopCarAdapterViewHolder.goodImg.setImageResource(shopCarGoodItem
				.getShopCarGoodImg());
		shopCarAdapterViewHolder.goodName.setText(shopCarGoodItem
				.getShopCarGoodName());
		shopCarAdapterViewHolder.goodPrices.setText(String
				.valueOf(shopCarGoodItem.getShopCarGoodPrices()));
		shopCarAdapterViewHolder.goodUnitPrice
				.setText(context
						.getString(R.string.buyer_unit_price_label)
						+ String.valueOf(shopCarGoodItem.getShopCarGoodUnitPrice()));
		shopCarAdapterViewHolder.goodWrapType
				.setText(context
						.getString(R.string.buyer_wrap_type_label)
						+ shopCarGoodItem.getShopCarGoodWrapType());

		return convertView;
	}

	@Override
	public void onClick(View v) {

		// The item comes from the clicked view's tag, which getView sets on both buttons; a view
		// without that tag would fail the cast.
		long goodCount = ((ShopCarGoodItem) v.getTag()).getShopCarGoodCount();
		switch (v.getId()) {
		// 减少
		case R.id.good_number_down:
			goodCount = goodCount - 1;
			CyToast.showLong(context, "reduce");
			break;
		// 增加
		case R.id.good_number_up:
			CyToast.showLong(context, "add");
			goodCount = goodCount + 1;
			break;
		default:
			break;
		}
	}

}
