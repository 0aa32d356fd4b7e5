/*
 * Renders GoodsResultsList items as rows showing a photo, a name and a price, using the data,
 * context and layout held by MyBaseAdapter. Each row's holder binds its views through ButterKnife
 * once and is then reused from the view tag. The pictureYesNo flag, which can be changed after
 * construction, decides whether a photo URL is loaded with Picasso or the default image is shown.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.utils.Validation;

import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodsFragmentAdapter extends MyBaseAdapter<GoodsResultsList> {
	/**
	 * When false, rows show the default drawable even if a photo URL exists; a change affects only
	 * rows drawn after it.
	 */
	private boolean pictureYesNo;

	public GoodsFragmentAdapter(List<GoodsResultsList> data, Context context, int layout, boolean pictureYesNo) {
		super(data, context, layout);
		this.pictureYesNo = pictureYesNo;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GoodsResultsList resultsList = data.get(position);

		ViewHolder holder;
		if (convertView == null) {

			convertView = View.inflate(context, layout, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// setTransitionName exists only from API 21, so older devices skip both the shared-element
		// name and the centre-crop scale type.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			holder.ivPhoto.setTransitionName(context.getString(R.string.goods_image));
			holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}


		// 加载图片
		String photo_min = resultsList.getPhoto_min();

		// Empty and null URLs both fall back to the default drawable. It is set explicitly because
		// a recycled ImageView would otherwise keep the previous row's picture.
		if (!"".equals(photo_min) && photo_min != null) {

			if (pictureYesNo) {
				Picasso.with(context).load(photo_min).into(holder.ivPhoto);
			} else {
				holder.ivPhoto.setImageResource(R.drawable.default_image);
			}

		} else {
			holder.ivPhoto.setImageResource(R.drawable.default_image);
		}

		// A null name_sp is filled from name on the item itself, so the data object changes, not
		// just the displayed text.
		if (resultsList.getName_sp() == null) {
			resultsList.setName_sp(resultsList.getName());
		}
		holder.merchandise_name.setText(resultsList.getName_sp());

		// The price is formatted by Validation.JeShow with 2 as its second argument and prefixed
		// with the yuan sign.
		holder.merchandise_money.setText("￥" + Validation.JeShow(resultsList.getDj(), 2));

		return convertView;
	}

	class ViewHolder {

		@BindView(R.id.merchandise_name)
		TextView merchandise_name;
		@BindView(R.id.merchandise_money)
		TextView merchandise_money;
		@BindView(R.id.merchandise_relative)
		RelativeLayout merchandise_relative;
		@BindView(R.id.fragment_goods_iv)
		ImageView ivPhoto;

		public ViewHolder(View convertView) {
			ButterKnife.bind(this, convertView);
		}

	}

	public void setPictureYesNo(boolean pictureYesNo) {
		this.pictureYesNo = pictureYesNo;
	}
}
