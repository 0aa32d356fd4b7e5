/*
 * Binds each order line's photo into a single ImageView with Picasso, and the holder caches that
 * view. A line with a photo address starts a load; a line without one cancels any pending load and
 * shows the app logo.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jalvetra.R;
import cn.jalvetra.bean.WriteOrderSubclassList;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The goods of an order being written, as a row of pictures (used when the order has more than
 * one line; a single line is shown as a card instead).
 */
public class OrderGoodsListAdapter extends RecyclerView.Adapter<OrderGoodsListAdapter.ViewHolder> {

    private final Context mContext;
    private final List<WriteOrderSubclassList> mGoods;

    public OrderGoodsListAdapter(Context context, List<WriteOrderSubclassList> goods) {
        this.mContext = context;
        this.mGoods = goods;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_order_goods_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String photo = mGoods.get(position).getPhoto();
        // Null or empty photo addresses take the logo branch.
        if (photo == null || "".equals(photo)) {
            // Cancels first because a recycled holder may still have a load running for the
            // previous line's photo, which would otherwise arrive later and replace the logo.
            Picasso.with(mContext).cancelRequest(holder.icon);
            holder.icon.setImageResource(R.drawable.icon_app_logo);
        } else {
            // The logo also serves as placeholder while the photo loads and as the image if the
            // load fails.
            Picasso.with(mContext).load(photo)
                    .placeholder(R.drawable.icon_app_logo)
                    .error(R.drawable.icon_app_logo)
                    .into(holder.icon);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        return mGoods == null ? 0 : mGoods.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, and each later bind reuses the view.
            icon = (ImageView) itemView.findViewById(R.id.item_order_goods_list_iv);
        }
    }
}
