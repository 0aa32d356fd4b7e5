/*
 * Fills promotion rows with an image, a promotion-type badge, and the title, date and amount text
 * of each entity. Each row is inflated once and then recycled with a holder kept in its tag. Every
 * field is reset on each bind, so no value carries over from an earlier row.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.bean.Banks_Entity;

import java.util.List;

public class MerchandisePromotionAdapter extends MyBaseAdapter<Banks_Entity> {
    public MerchandisePromotionAdapter(List<Banks_Entity> data, Context context, int layout) {
        super(data, context, layout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Banks_Entity entity = data.get(position);

        View view;
        MerchandisePromotion holder;
        if (convertView == null) {
            view = View.inflate(context, layout, null);
            holder = new MerchandisePromotion();
            holder.promotion_item_promotion = (TextView) view.findViewById(R.id.promotion_item_promotion);
            holder.promotion_item_title = (TextView) view.findViewById(R.id.promotion_item_title);
            holder.promotion_item_date = (TextView) view.findViewById(R.id.promotion_item_date);
            holder.promotion_item_money = (TextView) view.findViewById(R.id.promotion_item_money);
            holder.promotion_item_image = (ImageView) view.findViewById(R.id.promotion_item_image);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (MerchandisePromotion) view.getTag();
        }

        // The entity holds a drawable resource id. A value of 0 means there is none, so the
        // default image is shown instead.
        int image = entity.getPromotionXXP();
        if (image != 0) {
            holder.promotion_item_image.setImageResource(image);
        } else {
            holder.promotion_item_image.setImageResource(R.drawable.default_image);
        }

        String promotion = entity.getPromotionXP();
        // Calling equals on the constant lets a null type fall through to the last branch. Each of
        // the three known types picks its own badge drawable.
        if ("bogof".equals(promotion)) {
            holder.promotion_item_promotion.setBackgroundResource(R.drawable.buy_gifts);

        } else if ("discount".equals(promotion)) {
            holder.promotion_item_promotion.setBackgroundResource(R.drawable.discount);

        } else if ("descend".equals(promotion)) {
            holder.promotion_item_promotion.setBackgroundResource(R.drawable.straight_down);

        } else {
            // Resource 0 clears the background, so a recycled row does not keep the previous row's
            // badge.
            holder.promotion_item_promotion.setBackgroundResource(0);
        }
        holder.promotion_item_title.setText(entity.getPromotionTitle());
        holder.promotion_item_date.setText(entity.getPromotionDate());
        holder.promotion_item_money.setText(entity.getPromotionMoney());

        return view;
    }

    /**
     * Caches the five child views of one row.
     */
    class MerchandisePromotion {
        TextView promotion_item_promotion, promotion_item_title, promotion_item_date, promotion_item_money;
        ImageView promotion_item_image;
    }
}
