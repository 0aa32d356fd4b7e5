/*
 * Draws promotion rows: an image, a badge chosen from the promotion type, and the title, date and
 * amount texts of each Banks_Entity. Row views are inflated from the constructor's layout id and
 * reused through a holder kept in the view's tag. Both the image and the badge are always reset,
 * so recycled rows never show stale graphics.
 */
package cn.jalvetra.supplier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.supplier.entity.Banks_Entity;

import java.util.List;

/**
 * 商品促销适配器
 */ 
public class MerchandisePromotionAdapter extends EOrderingAdapterFather<Banks_Entity>{

	
	public MerchandisePromotionAdapter(List<Banks_Entity> data,
			Context context, int layou) {
		super(data, context, layou);
	}



	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Banks_Entity be=data.get(position);
		MerchandisePromotion mm;
		if(convertView==null){
			convertView=View.inflate(context, layou, null);
			mm=new MerchandisePromotion();
			mm.promotion_item_promotion=(TextView) convertView.findViewById(R.id.promotion_item_promotion);//促销标记
			mm.promotion_item_title=(TextView) convertView.findViewById(R.id.promotion_item_title);//标题
			mm.promotion_item_date=(TextView) convertView.findViewById(R.id.promotion_item_date);//日期
			mm.promotion_item_money=(TextView) convertView.findViewById(R.id.promotion_item_money);//金额
			mm.promotion_item_image=(ImageView) convertView.findViewById(R.id.promotion_item_image);//图片
			convertView.setTag(mm);
		}else{
			mm=(MerchandisePromotion) convertView.getTag();
		}
		
		// The entity supplies a drawable resource id directly; 0 means none and selects the
		// placeholder instead.
		int xxp=be.getPromotionXXP();//图片
		if(xxp!=0){
			mm.promotion_item_image.setImageResource(xxp);
		}else{
			mm.promotion_item_image.setImageResource(R.drawable.the_picture);
		}
		
		String xp=be.getPromotionXP();//促销标记图
		// Only these three exact, case-sensitive values set a badge. Any other value, including
		// null, clears the background.
		if("bogof".equals(xp)){
			mm.promotion_item_promotion.setBackgroundResource(R.drawable.buy_gifts);
		}else if("discount".equals(xp)){
			mm.promotion_item_promotion.setBackgroundResource(R.drawable.discount);
		}else if("descend".equals(xp)){
			mm.promotion_item_promotion.setBackgroundResource(R.drawable.straight_down);
		}else{
			// Clearing with 0 keeps a recycled row from showing the badge of the row it was last
			// used for.
			mm.promotion_item_promotion.setBackgroundResource(0);
		}
		
		// Title, date and amount come straight from the entity with no formatting here.
		mm.promotion_item_title.setText(be.getPromotionTitle());//标题
		mm.promotion_item_date.setText(be.getPromotionDate());//日期
		mm.promotion_item_money.setText(be.getPromotionMoney());//金额
		
		return convertView;
	}



	/**
	 * 促销适配器数据
	 */ 
	class MerchandisePromotion{
		TextView promotion_item_promotion,//促销标记
		         promotion_item_title,//标题
	             promotion_item_date,//日期
	             promotion_item_money;//金额
		ImageView promotion_item_image;//图片
	}
	
}
