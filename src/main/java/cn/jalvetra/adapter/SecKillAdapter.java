/*
 * Lists flash-sale goods, one row per SecKillBean.DataBean, showing picture, name, specification,
 * sale price, struck-through old price, remaining quantity and an end-time countdown linked to the
 * purchase button. getView reuses ButterKnife-bound holders and calls initData to reset and fill
 * every field of the row. Tapping purchase posts a SecKillEvent carrying that row's goods through
 * MyEventBus.
 */
package cn.jalvetra.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.SecKillBean;
import cn.jalvetra.event.SecKillEvent;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.TimeTextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class SecKillAdapter extends BaseAdapter {

    /**
     * Used for inflating rows, reading string resources and giving Picasso its context.
     */
    private BaseActivity mActivity;
    private List<SecKillBean.DataBean> listData;

    public SecKillAdapter(BaseActivity mContext, List<SecKillBean.DataBean> listData) {
        this.mActivity = mContext;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(this.mActivity, R.layout.item_list_seckill, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SecKillBean.DataBean goods = this.listData.get(position);
        initData(goods, holder);

        // Set on every bind so the captured goods is the item the row currently shows.
        holder.purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("purchase : " + "onClick" + " " + true);
                MyEventBus.post(new SecKillEvent(goods));
            }
        });

        return convertView;
    }

    /**
     * Rewrites every view of the holder because the row may be a recycled one still showing
     * another item's values and button state.
     */
    private void initData(SecKillBean.DataBean goods, ViewHolder holder) {
        //1. 初始化数据 设置中性状态
        holder.purchase.setEnabled(true);
        //2. 设置剩余商品数量
        double remainder = goods.sl_total - goods.sl_sale;
        // Remaining stock is sl_total minus sl_sale as a double, for example 50 − 12 = 38.0,
        // formatted through the R.string.surplus pattern.
        holder.promotionSurplus.setText(String.format(mActivity.getResources().getString(R.string.surplus), remainder));
        //4. 加载图片
        String imageUrl = Constants.Url.BASE_URL + goods.getPhoto();
        // Picasso loads the image at BASE_URL plus the photo path asynchronously into the icon
        // view.
        Picasso.with(this.mActivity).load(imageUrl).into(holder.icon);
        //5. 活动结束倒计时
        String endTime = TimeUtil.getIncisionText(goods.getRq_end(), "\\(", "\\)");
        // endTimeDifference runs before the new end time is set, and startTimeDifference runs
        // after, so the reused TimeTextView goes through end, set and start on each bind.
        holder.times.endTimeDifference();
        // The end time comes from rq_end via TimeUtil.getIncisionText and is read with the pattern
        // yyyy-MM-dd HH:mm:ss.
        holder.times.setEndTime("yyyy-MM-dd HH:mm:ss", endTime);
        // Links the purchase button to the countdown view; the button was re-enabled at the start
        // of initData.
        holder.times.setCorrelationView(holder.purchase);
        holder.times.startTimeDifference();
        //6. 商品规格
        holder.goodsSpecification.setText(goods.getSp_expand());
        //7. 商品名称
        holder.tvName.setText(goods.getName_sp());
        //8. 商品促销价格
        FormatString.setText(goods.getDj(), holder.price, "秒杀价：");
        //9. 商品 原价
        holder.promotionPrice.setText("￥  " + (FormatString.formatDouble(FormatString.Digit.T, goods.getDj_old())));
        // The setFlags call that follows replaces the old-price paint's flags with strike-through
        // plus anti-alias, dropping any others.
        holder.price.setTextColor(Color.RED);
        //10. 为原价 添加删除线
        holder.promotionPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }


    /**
     * Public with package-visible fields because SecKillAdapter$ViewHolder_ViewBinding names this
     * type and writes its fields directly.
     */
    public class ViewHolder {
        //商品名称
        @BindView(R.id.tv_promotion_name)
        TextView tvName;
        //商品促销价(销售单价)
        @BindView(R.id.tv_promotion_price)
        TextView price;
        //原价
        @BindView(R.id.tv_promotion_surplus)
        TextView promotionPrice;
        //剩余
        @BindView(R.id.tv_promotion_promotion_price)
        TextView promotionSurplus;
        //商品规格
        @BindView(R.id.tv_promotion_goods_specification)
        TextView goodsSpecification;
        //结束倒计时
        @BindView(R.id.tv_promotion_time)
        TimeTextView times;
        //立即抢购
        @BindView(R.id.bt_promotion_purchase)
        Button purchase;
        //商品图片
        @BindView(R.id.iv_promotion_icon)
        ImageView icon;

        public ViewHolder(View convertView) {
            // Fills the annotated fields from convertView through the matching ViewBinding class.
            ButterKnife.bind(this, convertView);
        }
    }
}
