/*
 * Base for goods list adapters: it holds the goods list, renders price and promotion state into a
 * BaseViewHolder, and forwards cart changes to GoodsPresenter. Cart actions call presenter methods
 * whose OnResultListener then updates the row, calls the caller's listener or shows a toast. Each
 * holder keeps isPromotion and promotionMoney, which setShowPreferential recomputes from a
 * quantity, both when setPromotion runs and whenever the buy button's count changes. Row clicks
 * post a ListGoodsClickedEvent on MyEventBus using the holder's position field.
 */
package cn.jalvetra.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.MyBuyButton;

import java.util.Arrays;
import java.util.List;

/**
 * 商品列表的适配器
 */
public abstract class BaseGoodsListAdapter extends BaseAdapter {
    /**
     * When true, setPromotion only hides both promotion views and computes no promotion price.
     */
    public final boolean isReturns;
    public final BaseActivity mActivity;
    public boolean showPic;
    /**
     * Shared by all rows: each setPromotion call reloads it from the row being bound, and each tag
     * click sets it to 1 or 99, but a click applies it only to that row's own message view.
     */
    public int maxLines = 99;
    /**
     * Package-visible so BaseViewHolder's click listener can read the goods at its position; null
     * until setData is called.
     */
    List<GoodsResultsList> data;
    private final GoodsPresenter presenter;
    public BaseGoodsListAdapter(GoodsPresenter presenter, Activity context, boolean pictureYesNo, boolean isReturns) {
        this.presenter = presenter;
        // The activity is cast to BaseActivity, so passing any other Activity throws
        // ClassCastException here.
        this.mActivity = (BaseActivity) context;
        showPic = true;
        this.isReturns = isReturns;
    }

    /**
     * 获取商品个数
     *
     * @return 返回商品的个数，0为没有数据
     */
    @Override
    public int getCount() {
        // With no list set the adapter reports zero rows, and getItem below returns null instead
        // of failing.
        return data == null ? 0 : data.size();
    }

    /**
     * 获取商品对象
     *
     * @param i 索引
     * @return 返回列表中商品对象
     */
    @Override
    public Object getItem(int i) {
        return data == null ? null : data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setData(List<GoodsResultsList> data) {
        // Replaces the reference only; the ListView redraws after notifyDataSetChanged.
        this.data = data;
    }

    /**
     * Returns the largest of the default order number, the cart quantity gwcsl and sl_dh_min,
     * found by sorting the three and taking the last. Example: if the default were 1, with gwcsl 0
     * and sl_dh_min 5 the sorted array is [0, 1, 5] and 5 is chosen. The value then goes through
     * FormatString as a string and back to an int.
     */
    public int getDefaultCount(GoodsResultsList result) {
        double[] numbers = {Constants.DEF_ORDER_NUMBER, result.gwcsl, result.sl_dh_min};
        Arrays.sort(numbers);
        // 最终数量取最大值数量的项
        String number = FormatString.formatDouble(FormatString.Digit.Z, numbers[numbers.length - 1]);
        return FormatString.getThousandToInt(number);
    }

    /**
     * gwcsl is written only after the presenter reports success, and only then is the listener
     * called; a failure leaves the stored quantity unchanged and runs no toast or listener.
     */
    public void changeQuantity(final GoodsResultsList goods, final int count, final BaseViewHolder holder, final GoodsListAdapter.OnSuccessListener onSuccessListener) {
        presenter.changeQuantity(goods, count, new GoodsPresenter.OnResultListener() {
            @Override
            public void success() {
                goods.gwcsl = count;
                onSuccessListener.success();
            }

            @Override
            public void fail(String message) {

            }
        });
    }

    /**
     * 将商品加入购物车，调用后台接口
     *
     * @param goods             商品对象
     * @param count             购买数量
     * @param holder            商品的ViewHolder
     * @param onSuccessListener 接口操作成功后的回调
     */
    protected void addToCart(GoodsResultsList goods, int count, final BaseViewHolder holder, final GoodsListAdapter.OnSuccessListener onSuccessListener) {
        // On failure the row's buy button is expanded again with startExpand and the presenter's
        // message is toasted; on success only the caller's listener runs.
        presenter.addToCart(goods, count, new GoodsPresenter.OnResultListener() {
            @Override
            public void success() {
                onSuccessListener.success();
            }

            @Override
            public void fail(String msg) {
                MyBuyButton btn = (MyBuyButton) holder.card.findViewById(R.id.item_list_goods_list_btn_buy);
                btn.startExpand();
                ToastUtils.show(mActivity, msg);
            }
        });
    }

    /**
     * 显示商品促销信息
     *
     * @param promotionList 商品促销消息
     * @param cartCount     输入框中的个数
     * @param holder        用于优惠价显示
     */
    public void setPromotion(final List<GoodsResultsList.PromoteSpQueryListBean> promotionList, final int cartCount, final BaseViewHolder holder) {
        //退货界面
        if (isReturns) {
            holder.tvSalesPromotion.setVisibility(View.GONE);
            holder.tvPromotionMsg.setVisibility(View.GONE);
        } else {
            String salesPromotion = "";
            String promotionMsg = "";
            // Promotion state is reset before the loop, so a recycled holder does not carry the
            // previous goods' discount into this row.
            holder.isPromotion = false;
            holder.promotionMoney = 0.0;
            if (promotionList != null) {
                for (final GoodsResultsList.PromoteSpQueryListBean bean : promotionList) {
                    // Every entry after the first starts on a new line, and each one is indented
                    // with two tabs.
                    if (!promotionMsg.equals("")) {
                        promotionMsg += "\n";
                    }
                    //显示原始金额
                    holder.merchandiseOldMoney.setVisibility(View.VISIBLE);
                    // Each call starts from the isPromotion and promotionMoney left by earlier
                    // entries, so with several promotions the shown price depends on their order.
                    setShowPreferential(cartCount, bean, holder);
                    promotionMsg += "\t\t";
                    // flag_preferential picks the tag and message: zk is a discount, zj a fixed
                    // order price and zs a gift; any other flag adds only the indent. A condition
                    // above 1 uses the "order quantity reaches N" wording, while 1 or less reads
                    // as applying to any order.
                    switch (bean.getFlag_preferential()) {
                        case "zk":
                            salesPromotion = "买折";
                            // Example: a result of 85 is shown here as 8.5 折, while
                            // setShowPreferential prices it at 0.85 of the unit price dj.
                            if (bean.getCondition() > 1) {
                                promotionMsg += "订货数量满 " + FormatString.formatDouble(FormatString.Digit.Z, bean
                                        .getCondition()) + " \t可享受 " + (bean.getResult() / 10.0) + " 折优惠";
                            } else {
                                promotionMsg += "下单可享受 " + (bean.getResult() / 10.0) + " 折优惠";
                            }
                            break;
                        case "zj":
                            salesPromotion = "满减";
                            if (bean.getCondition() > 1) {
                                promotionMsg += "订货数量满 " + FormatString.formatDouble(FormatString.Digit.Z, bean
                                        .getCondition()) + " \t可享受 " + (bean.getResult()) + " 订货价";
                            } else {
                                promotionMsg += "下单可享受 " + bean.getResult() + " 订货价";
                            }
                            break;
                        case "zs":
                            salesPromotion = "买赠";
                            // A gift does not lower the price, so the struck-out old price is
                            // hidden.
                            holder.merchandiseOldMoney.setVisibility(View.GONE);
                            String goodsName = bean.getName_sp();
                            // Gift names longer than 24 characters are cut to 24 and get an
                            // ellipsis; shorter ones are padded with spaces to 24, so the name
                            // takes a fixed width before the quantity.
                            if (goodsName.length() > 24) {
                                goodsName = goodsName.substring(0, 24);
                                goodsName = goodsName + "...";
                            } else {
                                int spacingNumber = 24 - goodsName.length();
                                for (int i = 0; i < spacingNumber; i++) {
                                    goodsName = goodsName + " ";
                                }
                            }
                            if (bean.getCondition() > 1) {
                                promotionMsg += "订货数量满 " + FormatString.formatDouble(FormatString.Digit.Z, bean
                                        .getCondition()) + " \t赠送 " + goodsName + "\t*" + bean.getResult() + "件";
                            } else {
                                promotionMsg += "下单赠送 " + goodsName + "\t*" + bean.getResult() + "件";
                            }
                            break;
                    }
                    // The listener is set inside the loop, so only the last promotion's bean stays
                    // attached to the button, and a count change reprices from that one alone.
                    final MyBuyButton btn = (MyBuyButton) holder.card.findViewById(R.id.item_list_goods_list_btn_buy);
                    if (btn != null) {
                        btn.setCountChangeListener(new MyBuyButton.OnCountChangeListener() {
                            @Override
                            public void countChanged(int count) {
                                // A new count starts unpromoted, so a promotion no longer met is cleared.
                                holder.isPromotion = false;
                                holder.promotionMoney = 0;
                                setShowPreferential(count, bean, holder);
                            }
                        });
                    }
                }
                // A message of only whitespace counts as empty; only GoodsListAdapter hides the
                // message view then, and other subclasses keep its current visibility.
                if (promotionMsg.trim().equals("")) {
                    if (this instanceof GoodsListAdapter) {
                        holder.tvPromotionMsg.setVisibility(View.GONE);
                    }
                } else {
                    holder.tvPromotionMsg.setVisibility(View.VISIBLE);
                }
            } else {
                if (this instanceof GoodsListAdapter) {
                    holder.tvPromotionMsg.setVisibility(View.GONE);
                }
            }
            holder.tvPromotionMsg.setText(promotionMsg);
            if (salesPromotion.equals("")) {
                holder.tvSalesPromotion.setVisibility(View.GONE);
            } else {
                holder.tvSalesPromotion.setVisibility(View.VISIBLE);
            }
            holder.tvSalesPromotion.setText(salesPromotion);
            maxLines = holder.tvPromotionMsg.getMaxLines();
            final BaseViewHolder finalHolder = holder;
            holder.tvSalesPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle decides from the view's own line limit, not from the shared
                    // field: more than one line collapses it to 1, otherwise it expands to 99.
                    if (finalHolder.tvPromotionMsg.getMaxLines() > 1) {
                        maxLines = 1;
                    } else {
                        maxLines = 99;
                    }
                    finalHolder.tvPromotionMsg.setMaxLines(maxLines);
                }
            });
        }
    }

    /**
     * 显示秒杀的信息
     *
     * @param price       原始金额
     * @param seckillId   秒杀ID
     * @param seckillPrice    秒杀的价格
     * @param holder      商品的ViewHolder
     */
    public void setSeckillInfo(double price, String seckillId, double seckillPrice, BaseViewHolder holder) {
        if (seckillId == null || seckillId.length() == 0) {
            // 秒杀ID为空，不显示
            return;
        }
        // The seckill price replaces the shown price, and the original price is shown struck
        // through beside it; the buy button hint becomes the seckill string.
        holder.merchandiseOldMoney.setVisibility(View.VISIBLE);
        holder.merchandiseOldMoney.setText(FormatString.formatDouble(price));
        // Strike-through is added to the existing paint flags.
        holder.merchandiseOldMoney.setPaintFlags(holder.merchandiseOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPrice.setText(FormatString.formatDouble(seckillPrice));

        MyBuyButton btn = (MyBuyButton) holder.card.findViewById(R.id.item_list_goods_list_btn_buy);
        if (btn != null) {
            btn.setHintText(btn.getResources().getString(R.string.seckill));
        }
    }

    /**
     * 显示秒杀商品的详情
     */
    private void showSeckillDetails(GoodsResultsList goods, int position, ImageView imageView) {
        MyEventBus.post(new ListGoodsClickedEvent(goods, position, imageView));
    }

    protected void delete(final GoodsResultsList goods, final BaseViewHolder holder, final GoodsListAdapter.OnSuccessListener onSuccessListener) {
        presenter.delete(goods, new GoodsPresenter.OnResultListener() {
            @Override
            public void success() {
                MyBuyButton btn = (MyBuyButton) holder.card.findViewById(R.id.item_list_goods_list_btn_buy);
                // After a delete succeeds, the buy button is expanded again before the listener
                // runs.
                btn.startExpand();
                onSuccessListener.success();
            }

            @Override
            public void fail(String message) {
                ToastUtils.show(mActivity, message);
            }
        });
    }

    public class BaseViewHolder {
        public int position;

        @BindView(R.id.merchandise_name_two)
        TextView tvName;
        @BindView(R.id.merchandise_money_two)
        TextView tvPrice;
        @BindView(R.id.item_list_goods_grid_iv)
        ImageView ivPhoto;
        @BindView(R.id.item_list_goods_grid_card)
        CardView card;
        @BindView(R.id.tv_merchandise_sales_promotion)//促销标签
                TextView tvSalesPromotion;
        @BindView(R.id.merchandise_money_old)//原始商品价格
                TextView merchandiseOldMoney;
        @BindView(R.id.item_list_goods_list_tv_specification)
        TextView tvSpecification;
        @BindView(R.id.item_list_goods_tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.merchandise_flag)
        TextView tvFlag;
        @BindView(R.id.tv_merchandise_promotion_msg)
        TextView tvPromotionMsg;
        @BindView(R.id.tv_merchandise_discount)
        TextView tvDiscount;

        /**
         * Per-row promotion state written by setPromotion and setShowPreferential; promotionMoney
         * is the discounted unit price, or 0 when none applies.
         */
        boolean isPromotion = false;
        double promotionMoney = 0;

        public BaseViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
            // The click listener goes on the card's first child, so the card must have at least
            // one child or this throws NullPointerException.
            View child = card.getChildAt(0);
            LogUtils.e("ViewHolder---child:" + child);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is read when the row is clicked, so it must be set on every bind
                    // for a recycled row to open the right goods.
                    GoodsResultsList goods = data.get(position);
                    // Both branches post the same ListGoodsClickedEvent; seckill goods only route
                    // it through showSeckillDetails.
                    if (goods.skill_id != null && goods.skill_id.length() != 0) {
                        showSeckillDetails(goods, position, ivPhoto);
                    }
                    else {
                        MyEventBus.post(new ListGoodsClickedEvent(goods, position, ivPhoto));
                    }
                }
            });
        }
    }

    /**
     * Posted on MyEventBus when a goods row is clicked.
     */
    public class ListGoodsClickedEvent {
        public final GoodsResultsList goods;
        public final ImageView imageView;
        public int position;

        public ListGoodsClickedEvent(GoodsResultsList goodsResultsList, int position, ImageView merchandiseImage) {
            goods = goodsResultsList;
            this.position = position;
            imageView = merchandiseImage;
        }
    }

    /***
     * 设置商品优惠价格显示
     * @param number 购物车数量
     * @param bean 商品促销消息
     */
    private void setShowPreferential(double number, GoodsResultsList.PromoteSpQueryListBean bean, BaseViewHolder holder) {
        // Example: condition 10, zk result 85, dj 20 and quantity 12: since 10 <= 12,
        // promotionMoney = 85 / 100.0 * 20 = 17.0, which is shown as the price with 20 struck out.
        // With quantity 8 the condition fails, and the holder's earlier state decides what is
        // shown.
        if (bean.getCondition() <= number) {
            // A met condition first clears promotionMoney, so a met zs gift entry leaves 0 and the
            // plain price is shown.
            holder.promotionMoney = 0;
            if (bean.flag_preferential.equals("zk")) {
                holder.promotionMoney = bean.result / 100.0 * bean.getDj();
                holder.isPromotion = true;
            } else if (bean.flag_preferential.equals("zj")) {
                holder.promotionMoney = bean.getResult();
                holder.isPromotion = true;
            }
        } else {
            holder.isPromotion |= false;
        }
        holder.merchandiseOldMoney.setText("");
        // The discounted price is shown only when a promotion applies with a nonzero amount;
        // otherwise the old-price view is hidden and dj is shown as the price.
        if (holder.isPromotion && holder.promotionMoney != 0) {
            holder.merchandiseOldMoney.setVisibility(View.VISIBLE);
            holder.merchandiseOldMoney.setText("￥" + FormatString.formatDouble(bean.getDj()));
            holder.merchandiseOldMoney.setPaintFlags(holder.merchandiseOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPrice.setText("￥" + FormatString.formatDouble(holder.promotionMoney));
        } else {
            holder.merchandiseOldMoney.setVisibility(View.GONE);
            holder.merchandiseOldMoney.setText("");
            holder.tvPrice.setText("￥" + FormatString.formatDouble(bean.getDj()));
        }
    }
}
