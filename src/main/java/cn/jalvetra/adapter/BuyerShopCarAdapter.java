/*
 * Binds ShopCarGoodItem entries to cart rows that show image, name, price, unit price and wrap
 * type, and handles the rows' up and down quantity buttons. getView fills a
 * ShopCarAdapterViewHolder, stores it as the row's tag and records the bound item in it. onClick
 * then uses findRowItem to climb from the clicked view to that tag, so the count is read from the
 * clicked row's own item.
 */
package cn.jalvetra.adapter;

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
import cn.jalvetra.bean.ShopCarGoodItem;
import cn.jalvetra.utils.ToastUtils;

import java.util.List;

/**
 * 买家购物车商品列表适配器
 */
@SuppressLint("InflateParams")
public class BuyerShopCarAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<ShopCarGoodItem> shopCarGoodsList;
    /**
     * This holds the item from the latest getView call. onClick falls back to it only when the
     * clicked view is not inside a bound row.
     */
    private ShopCarGoodItem shopCarGoodItem;

    public BuyerShopCarAdapter(Context context, List<ShopCarGoodItem> shopCarGoodsList) {
        super();
        this.context = context;
        this.shopCarGoodsList = shopCarGoodsList;
    }


    @Override
    public int getCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return shopCarGoodsList.size();
    }

    @Override
    public ShopCarGoodItem getItem(int position) {
        return shopCarGoodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A single shared field that every getView call overwrites; it points only at the holder of
     * the row being bound at that moment.
     */
    ShopCarAdapterViewHolder shopCarAdapterViewHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Assigning the item here also updates the fallback item that findRowItem returns.
        shopCarGoodItem = shopCarGoodsList.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_shopping_cart_child, null);
            shopCarAdapterViewHolder = new ShopCarAdapterViewHolder();

            //初始化视图
            shopCarAdapterViewHolder.goodImg = (ImageView) convertView.findViewById(R.id.shopcar_short_img);

            shopCarAdapterViewHolder.goodName = (TextView) convertView.findViewById(R.id.shopcar_good_name);

            shopCarAdapterViewHolder.goodPrices = (TextView) convertView.findViewById(R.id.shopcar_one_good_price);
            shopCarAdapterViewHolder.goodUnitPrice = (TextView) convertView.findViewById(R.id.shopcar_unit_price);
            shopCarAdapterViewHolder.goodWrapType = (TextView) convertView.findViewById(R.id.shopcar_good_wrap_type);

            convertView.setTag(shopCarAdapterViewHolder);
        } else {
            shopCarAdapterViewHolder = (ShopCarAdapterViewHolder) convertView.getTag();
        }
        // getShopCarGoodImg is passed to setImageResource, so it must be a drawable resource id.
        shopCarAdapterViewHolder.goodImg.setImageResource(shopCarGoodItem.getShopCarGoodImg());
        shopCarAdapterViewHolder.goodName.setText(shopCarGoodItem.getShopCarGoodName());
        shopCarAdapterViewHolder.goodPrices.setText(String.valueOf(shopCarGoodItem.getShopCarGoodPrices()));
        shopCarAdapterViewHolder.goodUnitPrice.setText(context.getString(R.string.buyer_unit_price_label) + String.valueOf(shopCarGoodItem.getShopCarGoodUnitPrice()));
        shopCarAdapterViewHolder.goodWrapType.setText(context.getString(R.string.buyer_wrap_type_label) + shopCarGoodItem.getShopCarGoodWrapType());
        // This lets onClick map any view in the row back to the item shown now, even after the row
        // view is recycled for another position.
        shopCarAdapterViewHolder.goodItem = shopCarGoodItem;

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // goodCount is a local long read from the clicked row's item. Each button branch moves it
        // by one and shows a toast, and other ids leave it unchanged.
        long goodCount = findRowItem(v).getShopCarGoodCount();
        switch (v.getId()) {
            case R.id.good_number_down:
                goodCount = goodCount - 1;
                ToastUtils.showLong(context, "reduce");
                break;
            case R.id.good_number_up:
                ToastUtils.showLong(context, "add");
                goodCount = goodCount + 1;
                break;
            default:
                break;
        }
    }

    private ShopCarGoodItem findRowItem(View v) {
        // The walk starts at the clicked view itself and follows getParent while the parent is a
        // View. For a button inside a row it reaches the row view whose tag is the holder, and it
        // stops at the hierarchy root, whose parent is not a View.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            Object tag = ((View) p).getTag();
            if (tag instanceof ShopCarAdapterViewHolder) {
                return ((ShopCarAdapterViewHolder) tag).goodItem;
            }
        }
        return shopCarGoodItem;
    }

    /**
     * Only the first five views and the bound item are filled in by getView.
     */
    static class ShopCarAdapterViewHolder {
        /**
         * 商品图片
         */
        ImageView goodImg;
        /**
         * 商品名称
         */
        TextView goodName;
        /**
         * 商品价格
         */
        TextView goodPrices;
        /**
         * 商品单价
         */
        TextView goodUnitPrice;
        /**
         * 商品包装类型
         */
        TextView goodWrapType;
        TextView goodNumberReducetv;
        EditText goodNumber;
        TextView goodNumberAddtv;
        ShopCarGoodItem goodItem;
    }
}
