/*
 * Binds a list of goods items to rows of an Android list and starts an add-to-cart task when a
 * row's cart icon is tapped. getView inflates a row only once, caches its child views in a holder
 * stored as the row's tag, and then fills or hides text fields according to the item's type
 * constant. The cart icon carries its row position as a tag, so a single shared click listener can
 * tell which row was tapped.
 */
package cn.jalvetra.buyer.home.goodsopera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.asyncTask.AddToShopCarAsyn;
import cn.jalvetra.bean.BuyerGoodsOperaItem;

import java.util.List;

public class BuyerGoodsOperaAdapter extends BaseAdapter{

	private Context context;
	private List<BuyerGoodsOperaItem> buyerGoodsOperaItemList;
	/**
	 * Overwritten with the current row's item at the start of every getView call; it carries no
	 * meaning between calls.
	 */
	BuyerGoodsOperaItem buyerGoodsOperaItem;
	
	public BuyerGoodsOperaAdapter(Context context, List<BuyerGoodsOperaItem> buyerGoodsOperaItemList) {
		this.context = context;
		this.buyerGoodsOperaItemList = buyerGoodsOperaItemList;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so the list widget never calls getView, which reads the
		// list without a null check.
		return buyerGoodsOperaItemList == null ? 0 : buyerGoodsOperaItemList.size();
	}

	@Override
	public BuyerGoodsOperaItem getItem(int position) {
		return buyerGoodsOperaItemList == null ? null : buyerGoodsOperaItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id; -1 is returned only when there is no list.
		return buyerGoodsOperaItemList == null ? -1 : position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		buyerGoodsOperaItem = buyerGoodsOperaItemList.get(position);
		BuyerGoodsOperaViewHolder buyerGoodsOperaViewHolder = null;
		// A recycled row arrives with its holder already set as its tag, so the findViewById
		// lookups happen only once per inflated row.
		if (convertView == null) {
			buyerGoodsOperaViewHolder = new BuyerGoodsOperaViewHolder();
			// Inflated with no parent, so the layout params of the row layout's root are not
			// applied against the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.dhy_buyer_goods_opera_item_layout, null);
			buyerGoodsOperaViewHolder.good_thumbnail_img = (ImageView) convertView.findViewById(R.id.good_opera_short_img);
			buyerGoodsOperaViewHolder.good_num_tv = (TextView) convertView.findViewById(R.id.good_opera_number);
			buyerGoodsOperaViewHolder.good_name_tv = (TextView) convertView.findViewById(R.id.good_opera_name);
			buyerGoodsOperaViewHolder.good_wrap_type_tv = (TextView) convertView.findViewById(R.id.good_opera_wrap_type);
			buyerGoodsOperaViewHolder.good_property_tv = (TextView) convertView.findViewById(R.id.good_opera_property);
			buyerGoodsOperaViewHolder.good_sigle_price_tv = (TextView) convertView.findViewById(R.id.good_opera_price);
			buyerGoodsOperaViewHolder.addToShopCarImg = (ImageView) convertView.findViewById(R.id.good_opera_addto_shop_car);
			convertView.setTag(buyerGoodsOperaViewHolder);
		} else {
			buyerGoodsOperaViewHolder = (BuyerGoodsOperaViewHolder) convertView.getTag();
		}
		// Rows are reused across item types, so fields that a previous type hid are made visible
		// again before the switch decides what to show.
		buyerGoodsOperaViewHolder.good_num_tv.setVisibility(View.VISIBLE);
		buyerGoodsOperaViewHolder.good_wrap_type_tv.setVisibility(View.VISIBLE);
		// Recently-bought rows show number, name, wrap type and price; promotion rows also hide
		// the wrap type; favourite rows hide the number. All three hide the property. An unknown
		// type leaves the text from whatever row last used this view.
		switch (buyerGoodsOperaItem.getBuyerGoodsOperaType()) {
			case BuyerGoodsOperaItem.BUYER_GOOD_RECENTLY_BUY:
				buyerGoodsOperaViewHolder.good_num_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaNum());
				buyerGoodsOperaViewHolder.good_name_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaName());
				buyerGoodsOperaViewHolder.good_wrap_type_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaWrapTye());
				buyerGoodsOperaViewHolder.good_property_tv.setVisibility(View.GONE);
				buyerGoodsOperaViewHolder.good_sigle_price_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaSinglePrice());
				break;
			case BuyerGoodsOperaItem.BUYER_GOOD_CU_XIAO:
				buyerGoodsOperaViewHolder.good_num_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaNum());
				buyerGoodsOperaViewHolder.good_name_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaName());
				buyerGoodsOperaViewHolder.good_wrap_type_tv.setVisibility(View.GONE);
				buyerGoodsOperaViewHolder.good_property_tv.setVisibility(View.GONE);
				buyerGoodsOperaViewHolder.good_sigle_price_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaSinglePrice());
				break;
			case BuyerGoodsOperaItem.BUYER_GOOD_FAVOURATE:
				buyerGoodsOperaViewHolder.good_num_tv.setVisibility(View.GONE);
				buyerGoodsOperaViewHolder.good_name_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaName());
				buyerGoodsOperaViewHolder.good_wrap_type_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaWrapTye());
				buyerGoodsOperaViewHolder.good_property_tv.setVisibility(View.GONE);
				buyerGoodsOperaViewHolder.good_sigle_price_tv.setText(buyerGoodsOperaItem.getBuyerGoodsOperaSinglePrice());
				break;
			default:
				break;
		}
		// The tag is set on every bind so a reused icon points at its current position, not the
		// position it was first inflated for.
		buyerGoodsOperaViewHolder.addToShopCarImg.setTag(position);
		buyerGoodsOperaViewHolder.addToShopCarImg.setOnClickListener(addToShopCarListen);
		return convertView;
	}

	static class BuyerGoodsOperaViewHolder {
		ImageView good_thumbnail_img;
		TextView good_num_tv;
		TextView good_name_tv;
		TextView good_wrap_type_tv;
		TextView good_property_tv;
		TextView good_sigle_price_tv;
		ImageView addToShopCarImg;
	}
	
	private View.OnClickListener addToShopCarListen = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The tag is the Integer set in getView, read back through its string form; for
			// position 3 the task receives "PC-000-3", and the name and price texts also end in 3.
			int loc = Integer.parseInt(v.getTag().toString());
			new AddToShopCarAsyn(context, R.drawable.cdb, "PC-000-" + loc, "商品名称 " + loc, "商品单价 ￥ " + loc).execute();
		}
	};
	
	
}
