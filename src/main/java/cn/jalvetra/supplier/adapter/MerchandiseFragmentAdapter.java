/*
 * Draws product rows with name, unit price (dj) and a thumbnail. The thumbnail goes through the
 * shared ImageFetcher only when the row has a non-empty photo_min2 and the picture switch is on;
 * otherwise the placeholder drawable is shown. setPictureYesNo flips that switch for rows drawn
 * afterwards, and row views are reused through a holder kept in the view's tag.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.itcast.util.ImageFetcher;
import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.MerchandiseResultsList;

import java.util.List;

/**
 * 商品列表适配器
 */ 
public class MerchandiseFragmentAdapter extends EOrderingAdapterFather<MerchandiseResultsList>{

	private ImageFetcher mImageFragment;
	/**
	 * Picture switch read on each getView; false forces the placeholder even when a photo address
	 * exists.
	 */
	private boolean pictureYesNo;
	public MerchandiseFragmentAdapter(List<MerchandiseResultsList> data,
			Context context, int layou,ImageFetcher mImageFetcher,boolean pictureYesNo) {
		super(data, context, layou);
		mImageFragment=mImageFetcher;
		this.pictureYesNo=pictureYesNo;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MerchandiseResultsList be=data.get(position);
		Merchandise mm;
		if (convertView == null) { 
			//将layout转换为view的方式来加载
			convertView = View.inflate(context, layou, null); 
			mm =new Merchandise();
			
			mm.merchandise_name = (TextView) convertView.findViewById(R.id.merchandise_name);//商品名称
			mm.merchandise_money = (TextView) convertView.findViewById(R.id.merchandise_money);//商品面额
			mm.merchandise_relative = (RelativeLayout) convertView.findViewById(R.id.merchandise_relative);//一条数据
			mm.merchandise_image = (ImageView) convertView.findViewById(R.id.merchandise_image);//图片显示
			
			convertView.setTag(mm);
		}else{
			mm = (Merchandise) convertView.getTag();
		}
		String photo_min=be.getPhoto_min2();
		// Every branch sets the image explicitly, so a recycled row never keeps the previous
		// product's picture. The empty check is null-safe, so a null photo_min2 also falls through
		// to the placeholder.
		if(!"".equals(photo_min)&&photo_min!=null){
			if(pictureYesNo){
				mImageFragment.loadImage(photo_min, mm.merchandise_image);//推荐商品图片显示
			}else{
				mm.merchandise_image.setImageResource(R.drawable.the_picture);
			}
		}else{
			mm.merchandise_image.setImageResource(R.drawable.the_picture);//默认图片
		}
		
		mm.merchandise_name.setText(be.getName());//推荐商品名称
		// Concatenating with an empty string turns dj into text before it reaches setText.
		mm.merchandise_money.setText(be.getDj()+"");//商品面额
		
		return convertView;
	}
	/**
	 * 图片显示开关
	 */ 
	public void setPictureYesNo(boolean pictureYesNo){
		// Does not redraw anything itself; visible rows change only when getView runs for them
		// again.
		this.pictureYesNo=pictureYesNo;
	}
	/**
	 *  适配器数据
	 */ 
	class Merchandise{//商品推荐商品
		TextView merchandise_name,//商品名称
				 merchandise_money;//商品面额
		ImageView merchandise_image; //图片显示
		RelativeLayout merchandise_relative;//一条数据
	}
}
