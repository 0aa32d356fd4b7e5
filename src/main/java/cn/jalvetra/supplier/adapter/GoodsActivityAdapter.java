/*
 * Binds a product list in which each row shows the product's image, name and price, plus a button
 * that opens an add-to-cart dialog for that product. Images are fetched only while pictureYesNo is
 * on; setPictureYesNo switches this and the fetcher for rows bound afterwards.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.buyer.home.OrderFragment;
import cn.jalvetra.buyer.home.goods.AddToShopCarDialog;
import cn.jalvetra.supplier.entity.MerchandiseResultsList;

import java.util.List;

public class GoodsActivityAdapter extends
		EOrderingAdapterFather<MerchandiseResultsList> {

	private ImageFetcher mImageFragment;
	/**
	 * When false, every row shows the placeholder drawable even if the product has an image URL.
	 */
	private boolean pictureYesNo;
	private OrderFragment goodsView;
	/**
	 * Passed through unchanged to AddToShopCarDialog together with goodsView.
	 */
	private int sign;

	public GoodsActivityAdapter(List<MerchandiseResultsList> data,
			Context context, int layou, ImageFetcher mImageFetcher,
			boolean pictureYesNo, int sign, OrderFragment goodsView) {
		super(data, context, layou);
		this.mImageFragment = mImageFetcher;
		this.pictureYesNo = pictureYesNo;
		this.sign = sign;
		this.goodsView = goodsView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final MerchandiseResultsList be = data.get(position);

		Merchandise mm = null;

		if (convertView == null) {
			convertView = View.inflate(context, layou, null);
			mm = new Merchandise();

			mm.merchandise_name = (TextView) convertView
					.findViewById(R.id.merchandise_name_two);
			mm.merchandise_money = (TextView) convertView
					.findViewById(R.id.merchandise_money_two);
			mm.good_addto_two = (TextView) convertView
					.findViewById(R.id.good_addto_two);
			mm.merchandise_image = (ImageView) convertView
					.findViewById(R.id.merchandise_image_two);

			convertView.setTag(mm);
		} else {
			mm = (Merchandise) convertView.getTag();
		}
		String photo_min = be.getPhoto_min2();

		// Both an empty and a null photo_min fall back to the placeholder; calling equals on the
		// literal keeps a null value from throwing.
		if (!"".equals(photo_min) && photo_min != null) {
			if (pictureYesNo) {
				mImageFragment.loadImage(photo_min, mm.merchandise_image);
			} else {
				mm.merchandise_image.setImageResource(R.drawable.the_picture);
			}
		} else {
			mm.merchandise_image.setImageResource(R.drawable.the_picture);
		}
		mm.merchandise_name.setText(be.getName());
		mm.merchandise_money.setText("￥" + be.getDj());
		// A new listener is set on every bind, so a recycled row opens the dialog for the product
		// it now shows rather than the one it was inflated for.
		mm.good_addto_two.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				new AddToShopCarDialog(context, be.getId(), be.getId_sku(),
						sign, goodsView, null);
			}
		});
		return convertView;

	}

	/**
	 * Rows already on screen are unaffected until they are bound again.
	 */
	public void setPictureYesNo(boolean pictureYesNo, ImageFetcher mImageFragment) {
		this.pictureYesNo = pictureYesNo;
		this.mImageFragment = mImageFragment;

	}

	class Merchandise {
		TextView merchandise_name;// 商品名称
		TextView merchandise_money; // 商品价格
		TextView good_addto_two; // 加入购物车
		ImageView merchandise_image; // 商品图片

	}

}
