/*
 * Shows order lines (OrderAndSellCommodityOne) with photo, name plus format, code, unit price and
 * quantity. A constructor flag chooses between a read-only quantity text and a ChangerEditText
 * stepper. When the stepper changes, its listener writes the new quantity and the recomputed
 * amounts straight back into the list item. The caller's data list is therefore edited in place.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.bean.OrderAndSellCommodityOne;
import cn.jalvetra.utils.Validation;
import cn.jalvetra.widget.ChangerEditText;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Description：订单和商品列表一起填充的adapter
 */
public class CommodityListAdapter extends MyBaseAdapter<OrderAndSellCommodityOne> {

    private Context mContext;
    /**
     * true shows the editable stepper and hides the quantity text; false does the reverse.
     */
    private boolean isChange;

    public CommodityListAdapter(List<OrderAndSellCommodityOne> data, Context context, int layout, boolean isChange) {
        super(data, context, layout);
        mContext = context;
        this.isChange = isChange;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OrderAndSellCommodityOne item = data.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            // The holder fields carry no @BindView, so the explicit findViewById calls are what
            // fill them.
            holder = new ViewHolder(convertView);
            holder.commodity_item_name = (TextView) convertView.findViewById(R.id.commodity_item_name);
            holder.commodity_item_number = (TextView) convertView.findViewById(R.id.commodity_item_number);
            holder.commodity_item_money = (TextView) convertView.findViewById(R.id.commodity_item_money);
            holder.commodity_item_iv = (ImageView) convertView.findViewById(R.id.commodity_item_iv);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.changeCount = (ChangerEditText) convertView.findViewById(R.id.cet_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Picasso.with(mContext).load(item.photo).into(holder.commodity_item_iv);
        if (isChange){
            holder.count.setVisibility(View.GONE);
            holder.changeCount.setVisibility(View.VISIBLE);
        }else {
            holder.count.setVisibility(View.VISIBLE);
            holder.changeCount.setVisibility(View.GONE);
        }
        holder.changeCount.setMinNumber(1.0, 1.0);
        // The quantity is truncated to int for display, so sl 2.7 shows as 2.
        holder.changeCount.setNumberText((int) item.getSl());
        String formatname = item.getFormatname();
        String text = "";
        // A non-empty format is appended in brackets, e.g. "500g" gives "Name[500g]". A null or
        // empty format appends nothing.
        if (!"".equals(formatname) && formatname != null) {
            text = "[" + formatname + "]";
        }
        holder.commodity_item_name.setText(item.getGoodsName() + text);
        holder.commodity_item_number.setText(item.getBm());
        holder.count.setText("数量： " + (int) item.getSl()+ item.getUnit());
        // A zero unit price hides the price view, but its text is still set below.
        if (item.getDj_pay() == 0.0) {
            holder.commodity_item_money.setVisibility(View.GONE);
        } else {
            holder.commodity_item_money.setVisibility(View.VISIBLE);
        }
        holder.commodity_item_money.setText("￥" + Validation.JeShow(Double.valueOf(item.getDj_pay()), 2));
        // The anonymous listener needs a final reference to this row's holder.
        final ViewHolder finalHolder = holder;
        // The listener is replaced on each bind, so a recycled stepper updates only the current
        // item. It sets sl to the stepper value and recomputes je_pay = count × dj_pay and je_hs =
        // count × dj_hs; e.g. count 3 and dj_pay 12.5 give je_pay 37.5.
        holder.changeCount.setOnChanger(new ChangerEditText.OnChangerListener() {
            @Override
            public void onChanger(boolean changer) {
                item.setSl(Double.valueOf(finalHolder.changeCount.getNumberText()));
                item.setJe_pay(Double.valueOf(finalHolder.changeCount.getNumberText()) * item.getDj_pay());
                item.setJe_hs(Double.valueOf(finalHolder.changeCount.getNumberText()) * item.getDj_hs());
            }
        });
        return convertView;
    }


    class ViewHolder {
        TextView commodity_item_number;
        TextView commodity_item_name;
        TextView commodity_item_money;
        ImageView commodity_item_iv;
        TextView count;
        ChangerEditText changeCount;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }


}
