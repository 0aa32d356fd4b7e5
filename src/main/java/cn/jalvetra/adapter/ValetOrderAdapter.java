/*
 * Shows the goods rows for placing an order. getView reuses or inflates a row, fills in the image,
 * name, unit price, tag names and promotion text, and adds a fresh quantity button each time. The
 * button callbacks write the quantity and checked flag straight into the shared GoodsResultsList
 * items and post a ValetOrderItemChanges event after each successful add or delete, so the list
 * itself holds the selection. getOptItem later reads the checked items back from that same list,
 * and tapping the count opens a ChangeQuantityDialog for the row.
 */
package cn.jalvetra.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.ValetOrderItemChanges;
import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.IOnAddDelListener;
import cn.jalvetra.widget.MyBuyButton;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 接待订货
 */
public class ValetOrderAdapter extends BaseAdapter {
    /**
     * When false, goods that have a photo still show the default image, and no photo is loaded.
     */
    private boolean pictureYesNo;
    /**
     * Line limit for the promotion text. One value is shared by all rows; it is re-read from
     * whichever row was bound last, and from the tapped row before each toggle.
     */
    private int maxLines;

    /**
     * Shared with the caller and possibly null; getCount then reports zero.
     */
    List<GoodsResultsList> data;
    private BaseActivity mActivity;

    public ValetOrderAdapter(List<GoodsResultsList> data, BaseActivity mContext, boolean pictureYesNo) {
        this.mActivity = mContext;
        this.data = data;
        this.pictureYesNo = pictureYesNo;


    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GoodsResultsList goods = data.get(position);

        ViewHolder holder;
        // A recycled row keeps the previous item's state, so every view below is set again on each
        // bind.
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.item_list_valet_order, null);
            //抽取重复findViewById
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Refreshed on every bind so the number-click listener reads the row's current position,
        // not the one it had when first created.
        holder.position = position;
        initGoodsImage(goods, holder);  //商品图片初始化
        holder.title.setText(goods.getName_sp());   //商品名称
        FormatString.setText(goods.getDj(), holder.number, "单价 ：");   //商品单价
        addBtnBuy(goods, holder);
        // An item that is unselected or has quantity 0 is reset to its minimum order quantity, or
        // 1 if that is 0 (sl_dh_min 6 gives 6). Otherwise the stored quantity overrides what
        // addBtnBuy set from gwcsl, which is why this runs after addBtnBuy.
        if (goods.orderNumber == 0 || !goods.checked) {
            goods.orderNumber = goods.sl_dh_min == 0 ? 1 : goods.sl_dh_min;
        } else {
            MyBuyButton btn = (MyBuyButton) holder.card.findViewById(R.id.item_list_goods_list_btn_buy);
            btn.setCount((int) goods.orderNumber);
        }

        // Tag names are joined with two spaces, including after the last one, e.g. "A  B  ".
        if (goods.sp_tag_list != null) {
            String tag = "";
            for (GoodsResultsList.SpTagListBean bean : goods.sp_tag_list) {
                tag += bean.getMc() + "  ";
            }
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText(tag);
        } else {
            holder.type.setVisibility(View.GONE);
        }
        initEvent(position, goods, holder);

        // Starting values only; salesMsg builds its own copies and these stay empty.
        String salesPromotion = "";
        String promotionMsg = "";
        salesMsg(holder, goods, salesPromotion, promotionMsg);

        return convertView;
    }

    private void initGoodsImage(GoodsResultsList goods, ViewHolder holder) {
        // An empty or missing photo cancels any Picasso load still pending for this recycled
        // ImageView, so an old image cannot land on top of the default one.
        if ("".equals(goods.photo) || goods.photo == null) {
            Picasso.with(mActivity).cancelRequest(holder.icon);
            holder.icon.setImageResource(R.drawable.default_image);
        } else {
            if (pictureYesNo) {
                Picasso.with(mActivity).load(goods.photo).into(holder.icon);
            } else {
                holder.icon.setImageResource(R.drawable.default_image);
            }
        }
    }

    private void initEvent(int position, GoodsResultsList goods, ViewHolder viewHolder) {

    }

    /**
     * 动态添加购买按钮
     *
     * @param goods
     * @param holder
     */
    private void addBtnBuy(final GoodsResultsList goods, final ViewHolder holder) {
        // The previous button is removed so that rebinding a recycled row never stacks a second
        // one.
        RelativeLayout parent = (RelativeLayout) holder.card.findViewById(R.id.item_list_valet_order_card_child);
        //看是否已经有buybutton,有的话,就先删去,再add一个
        View child = parent.findViewById(R.id.item_list_goods_list_btn_buy);
        if (child != null) parent.removeView(child);
        final MyBuyButton btn = (MyBuyButton) View.inflate(mActivity, R.layout.my_buy_btn, null);    //取得buybutton对象


        // The step size is the largest of DEF_ORDER_NUMBER, gwcsl and sl_dh_min.
        final int defaultCount = getDefaultCount(goods);   // 3个数量取最大.

        if (goods.gwcsl > 0) {
            btn.setCount(goods.gwcsl);        //同步数量
        } else {
            btn.startExpand();     //一开始全部显示btnbuy

        }
        btn.setDefaultCount(defaultCount);          //设置默认再加减的数量.
        // A delete that ends below this value unselects the item in onDelSuccess.
        final int min = Math.max(Constants.DEF_ORDER_NUMBER, goods.sl_dh_min);   //最小起订数量
        btn.setMinimumCount(min); //最小起订数量.


        btn.setOnNumberClickListener(new MyBuyButton.OnNumberClickListener() {
            @Override
            public void onNumberClick(int number) {
                // holder.position is read at click time, so it gives the row the holder currently
                // shows.
                showEditText(number, min, holder.position);
            }
        });

        btn.setOnAddDelListener(new IOnAddDelListener() { //设置加减的监听
            @Override
            public void onAddSuccess(int count) { //数量增加后在这里进行赋值操作

                LogUtils.d("WriteOrderSubclassList : count " + count);
                // An increase marks the item as selected.
                goods.checked = true; //设置是否选中
                goods.orderNumber = count;
                LogUtils.d("WriteOrderSubclassList :    goods.orderNumber " + goods.orderNumber);
                LogUtils.d("WriteOrderSubclassList :    goods " + goods.toString());
                MyEventBus.post(new ValetOrderItemChanges(goods));

            }

            @Override
            public void onAddFailed(int count, FailType failType) {
                LogUtils.e("onAddFailed");
            }

            @Override
            public void onDelSuccess(int count) {
                // Going below the minimum clears both the selection and the quantity (min 6,
                // delete to 5 gives orderNumber 0). The button is looked up again through the card
                // because this row may have been rebound since.
                if (count < min) {
                    goods.checked = false;
                    goods.orderNumber = 0;
                    MyBuyButton btn = (MyBuyButton) holder.card.findViewById(R.id.item_list_goods_list_btn_buy);
                    btn.startExpand();
                } else {
                    goods.orderNumber = count;
                }
                MyEventBus.post(new ValetOrderItemChanges(goods));
            }

            @Override
            public void onDelFailed(int count, FailType failType) {
                LogUtils.e("onDelFailed");
            }
        });


        // Places the button in the card's bottom-right corner.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btn.setLayoutParams(params);
        parent.addView(btn);//添加这个View
    }

    private void showEditText(final int count, final int min, int position) {
        ChangeQuantityDialog dialog = new ChangeQuantityDialog(count, min, mActivity, position);
        dialog.show();
    }

    /**
     * 获取默认加减数量
     */
    public int getDefaultCount(GoodsResultsList result) {
        double[] counts = new double[3];
        counts[0] = Constants.DEF_ORDER_NUMBER;
        counts[1] = result.gwcsl;
        counts[2] = result.sl_dh_min;
        Arrays.sort(counts);

        String countStr = FormatString.formatDouble(FormatString.Digit.Z, counts[counts.length - 1]);
        return Integer.valueOf(countStr);
    }


    /**
     * Writes one line per promotion, each starting with two tabs and joined by newlines.
     * salesPromotion ends up as the label of the last known flag. Reassigning the parameters
     * leaves the caller's strings unchanged.
     */
    private void salesMsg(ViewHolder holder, GoodsResultsList goods, String salesPromotion, String promotionMsg) {
        if (goods.promote_sp_query_list != null) {
            for (GoodsResultsList.PromoteSpQueryListBean bean : goods.promote_sp_query_list) {
                if (!promotionMsg.equals("")) {
                    promotionMsg += "\n";
                }
                promotionMsg += "\t\t";
                // An unknown flag adds only the two tabs and no label, and the trim check below
                // then hides text that is only whitespace.
                switch (bean.getFlag_preferential()) {
                    case "zk":
                        salesPromotion = "买折";
                        // A condition above 1 is shown as a quantity threshold; otherwise the
                        // offer applies to any order. A result of 85 is shown as 8.5.
                        if (bean.getCondition() > 1) {
                            promotionMsg += "订货数量满 " + FormatString.formatDouble(FormatString.Digit.Z, bean.getCondition()) + " \t可享受 " + bean.getResult() / 10.0 + " 折优惠";
                        } else {
                            promotionMsg += "下单可享受 " + bean.getResult() / 10.0 + " 折优惠";
                        }
                        break;
                    case "zj":
                        salesPromotion = "满减";
                        if (bean.getCondition() > 1) {
                            promotionMsg += "订货数量满 " + FormatString.formatDouble(FormatString.Digit.Z, bean.getCondition()) + " \t可享受 " + bean.getResult() + " 订货价";
                        } else {
                            promotionMsg += "下单可享受 " + bean.getResult() + " 订货价";
                        }
                        break;
                    case "zs":
                        salesPromotion = "买赠";
                        String goodsName = bean.getName_sp();
                        // The gift name is cut to 24 characters plus "..." or padded with spaces
                        // to 24, so the "*count" parts line up across lines.
                        if (goodsName.length() > 24) {
                            goodsName = goodsName.substring(0, 24);
                            goodsName += "...";
                        } else {
                            int spacingNumber = 24 - goodsName.length();
                            for (int i = 0; i < spacingNumber; i++) {
                                goodsName += " ";
                            }
                        }
                        if (bean.getCondition() > 1) {
                            promotionMsg += "订货数量满 " + FormatString.formatDouble(FormatString.Digit.Z, bean.getCondition()) + " \t赠送 " + goodsName + "\t*" + bean.getResult() + "件";
                        } else {
                            promotionMsg += "下单赠送 " + goodsName + "\t*" + bean.getResult() + "件";
                        }
                        break;
                    default:
                }
            }
            if (promotionMsg.trim().equals("")) {
                holder.saleMsg.setVisibility(View.GONE);
            } else {
                holder.saleMsg.setVisibility(View.VISIBLE);
            }
        } else {
            holder.saleMsg.setVisibility(View.GONE);
        }
        holder.saleMsg.setText(promotionMsg);
        if (salesPromotion.equals("")) {
            holder.sales.setVisibility(View.GONE);
        } else {
            holder.sales.setVisibility(View.VISIBLE);
        }
        holder.sales.setText(salesPromotion);

        // The shared field takes its value from whichever row was bound last.
        maxLines = holder.saleMsg.getMaxLines();

        final ViewHolder finalHolder = holder;
        holder.sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tapped row's own limit first, so the shared value left by another row
                // does not decide the toggle between 1 and 99 lines.
                maxLines = finalHolder.saleMsg.getMaxLines();
                if (maxLines > 1) {
                    maxLines = 1;
                } else {
                    maxLines = 99;
                }
                finalHolder.saleMsg.setMaxLines(maxLines);
            }
        });
    }

    /**
     * Returns a new list of the checked items in list order; the items themselves are the same
     * objects, not copies.
     */
    public List<GoodsResultsList> getOptItem() {
        List<GoodsResultsList> returnData = new ArrayList<>();
        for (GoodsResultsList bean : data) {
            if (bean.isChecked()) {
                returnData.add(bean);
            }
        }
        return returnData;
    }

    /**
     * 定义点击监听接口
     */
    public interface OnItemClickListener {
        public void OnItemClick(View view, int position, GoodsResultsList result);
    }

    public class ViewHolder {
        @BindView(R.id.iv_valet_order_item)     //商品图片
        ImageView icon;
        @BindView(R.id.tv_valet_order_item_title)   //商品title
        TextView title;
        @BindView(R.id.tv_valet_order_item_number)  //商品单价
        TextView number;
        @BindView(R.id.item_list_goods_grid_card)
        CardView card;
        @BindView(R.id.tv_merchandise_sales_promotion)
        TextView sales;
        @BindView(R.id.tv_merchandise_discount)
        TextView type;
        @BindView(R.id.tv_valet_order_sale_msg)
        TextView saleMsg;
        /**
         * Set by getView on each bind rather than by ButterKnife.
         */
        public int position;

        public ViewHolder(View convertView) {
            // Fills the annotated fields through the generated
            // ValetOrderAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, convertView);
        }
    }
}
