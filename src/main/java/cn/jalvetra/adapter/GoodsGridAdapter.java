/*
 * Shows NoSkuGoods entries in a grid. Each cell gets a photo, supplier alias, specification, name,
 * price and tag text, plus promotion and seckill details through the BaseGoodsListAdapter helpers.
 * Clicks are not handled by the adapter itself: each holder listens on the first child of its card
 * and posts a GridGoodsClickedEvent with the goods and its image view on MyEventBus. Each holder
 * records the position it currently shows, so a click resolves to whatever item the recycled cell
 * last displayed.
 */
package cn.jalvetra.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.NoSkuGoods;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;

import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodsGridAdapter extends BaseGoodsListAdapter {

    /**
     * getCount, getItem, getView and the click listener all read this field at call time, so a
     * list set through setList is seen by the next call.
     */
    public List<NoSkuGoods> results;

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View convertView) {
            super(convertView);

            // card must be non-null after construction and binding, because its first child is
            // read right after.
            ButterKnife.bind(this, convertView);


            View child = card.getChildAt(0);
            LogUtils.e("ViewHolder---child:" + child);

            // The listener reads position when the click happens, not when it is created, so it
            // follows the index that getView last assigned.
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    NoSkuGoods result = results.get(position);
                    LogUtils.e("onClick---results:" + results);
                    LogUtils.e("onClick---result:" + result);

                    MyEventBus.post(new GridGoodsClickedEvent(result, ivPhoto));
                }


            });


        }
    }

    public GoodsGridAdapter(GoodsPresenter presenter, Activity context, List<NoSkuGoods> results, boolean pictureYesNo,
                            boolean isReturns) {

        super(presenter, context, pictureYesNo, isReturns);
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int i) {
        return results.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.item_list_goods_grid, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NoSkuGoods goods = results.get(i);
        // Set on every bind so that the listener in a reused holder refers to this cell's goods.
        holder.position = i;

        // 加载图片
        String photo_min = goods.photo;
        // Empty and null photos both get the default drawable. It is set explicitly so that a
        // recycled ImageView does not keep another item's picture.
        if (!"".equals(photo_min) && photo_min != null) {

            if (showPic) {
                Picasso.with(mActivity).load(photo_min).into(holder.ivPhoto);
            } else {
                holder.ivPhoto.setImageResource(R.drawable.default_image);
            }

        } else {
            holder.ivPhoto.setImageResource(R.drawable.default_image);
        }

        holder.tvSupplierName.setText(goods.alias_gys);
        holder.tvSpecification.setText(goods.name_spec_zh);
        holder.tvName.setText(goods.name);
        holder.tvPrice.setText("￥" + FormatString.formatDouble(goods.dj));

        // Each tag name is followed by two spaces, so tags "A" and "B" give "A  B  "; a null tag
        // list hides the discount label.
        if (goods.sp_tag_list != null) {

            String tag = "";
            for (GoodsResultsList.SpTagListBean bean : goods.sp_tag_list) {

                tag += bean.mc + "  ";
            }

            holder.tvDiscount.setVisibility(View.VISIBLE);
            holder.tvDiscount.setText(tag);
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }


        // gwcsl is narrowed with an int cast to the type passed to setPromotion here.
        int cartCount = (int) goods.gwcsl;
        setPromotion(goods.promote_sp_query_list, cartCount, holder);

        setSeckillInfo(goods.dj, goods.skill_id, goods.skill_dj, holder);

        return convertView;
    }

    /**
     * A non-static inner class, so each event also holds a reference to the adapter; subscribers
     * receive the clicked goods and that cell's ImageView.
     */
    public class GridGoodsClickedEvent {

        public final NoSkuGoods result;
        public final ImageView imageView;

        public GridGoodsClickedEvent(NoSkuGoods goodsResultsList, ImageView merchandiseImage) {
            result = goodsResultsList;
            imageView = merchandiseImage;
        }
    }

    public void setList(List<NoSkuGoods> data) {
        results = data;
    }
}
