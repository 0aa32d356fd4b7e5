/*
 * Shows GoodsResultsList rows with photo, supplier, specification, name, price, tags, promotion
 * and seckill info, plus a per-row MyBuyButton for changing the cart quantity. On every bind the
 * row's previous button is removed and a fresh one is inflated and configured from the goods' cart
 * count and minimum order quantity. Button events call the base adapter's addToCart,
 * changeQuantity or delete. Each call gets a success listener that stores the new count on the
 * goods, posts an AddToCartEvent when goods enter or leave the cart, and rebuilds the button after
 * a delay.
 */
package cn.jalvetra.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.presenter.GoodsPresenter;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;
import cn.jalvetra.widget.IOnAddDelListener;
import cn.jalvetra.widget.MyBuyButton;

import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodsListAdapter extends BaseGoodsListAdapter {

    /**
     * When true, rows hide the supplier name; only the second constructor sets it.
     */
    public boolean supplierSelected;

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View convertView) {
            super(convertView);
        }


    }

    public GoodsListAdapter(GoodsPresenter presenter, Activity context, List<GoodsResultsList> results,
                            boolean pictureYesNo, boolean isReturns) {

        super(presenter, context, pictureYesNo, isReturns);
        // Stored in the base adapter's data field, which getView and the delayed rebuild check
        // read by index.
        data = results;
    }

    public GoodsListAdapter(GoodsPresenter presenter, Activity context, List<GoodsResultsList> results,
                            boolean supplierSelected, boolean pictureYesNo, boolean isReturns) {

        super(presenter, context, pictureYesNo, isReturns);

        data = results;
        this.supplierSelected = supplierSelected;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        GoodsResultsList result = data.get(i);

        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_list_goods_list, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The in-cart flag is visible only while gwcsl is non-zero.
        holder.tvFlag.setVisibility(result.gwcsl == 0 ? View.GONE : View.VISIBLE);
        // Runs before holder.position is updated below. Its listeners read holder.position only
        // when tapped, by which time it holds this row's index.
        addBtnBuy(result, holder);


        holder.position = i;
        holder.merchandiseOldMoney.setVisibility(View.GONE); //老价格设置为不显示

        showImagePic(result, holder);

        if (supplierSelected) {

            holder.tvSupplierName.setVisibility(View.GONE);
        } else {
            holder.tvSupplierName.setVisibility(View.VISIBLE);
            holder.tvSupplierName.setText(result.alias_gys);
        }

        // Requires a non-null name_spec_zh, since equals is called on it directly; an empty value
        // hides the specification view.
        if (result.name_spec_zh.equals("")) {
            holder.tvSpecification.setVisibility(View.GONE);
        } else {
            holder.tvSpecification.setVisibility(View.VISIBLE);
        }
        holder.tvSpecification.setText(result.getName_spec_zh());

        // A null or empty name_sp is replaced with name on the goods object itself, so later binds
        // already see the filled value.
        if (result.getName_sp() == null || result.getName_sp().equals("")) {
            result.setName_sp(result.getName());
        }
        holder.tvName.setText(result.getName_sp());

        double resultDj = result.getDj();
        String strDj = FormatString.formatDouble(resultDj);
        holder.tvPrice.setText("￥" + strDj);

        if (result.getSp_tag_list() != null) {

            String tag = "";
            for (GoodsResultsList.SpTagListBean bean : result.getSp_tag_list()) {

                tag += bean.getMc() + "  ";
            }

            holder.tvDiscount.setVisibility(View.VISIBLE);
            holder.tvDiscount.setText(tag);
        } else{
            holder.tvDiscount.setVisibility(View.GONE);
        }

        holder.merchandiseOldMoney.setVisibility(View.GONE); //老价格设置为不显示
        setPromotion(result.promote_sp_query_list, result.gwcsl, holder);

        setSeckillInfo(result.dj, result.skill_id, result.skill_dj, holder);

        return convertView;
    }

    private void showImagePic(GoodsResultsList result, ViewHolder holder) {

        String cover = result.getPhoto();
        if (!"".equals(cover) && cover != null) {

            if (showPic) {
                Picasso.with(mActivity).load(cover).into(holder.ivPhoto);
            } else {
                holder.ivPhoto.setImageResource(R.drawable.default_image);
            }

        } else {
            holder.ivPhoto.setImageResource(R.drawable.default_image);
        }

    }

    /**
     * Removing any existing view with the buy-button id keeps a recycled row from collecting
     * several buttons, because a new one is added at the end of every call. The elapsed time of
     * the whole rebuild is logged.
     */
    private void addBtnBuy(GoodsResultsList goods, ViewHolder holder) {

        long startTime = System.currentTimeMillis();

        RelativeLayout parent = (RelativeLayout) holder.card.
                findViewById(R.id.item_list_goods_list_card_child);
        View child = parent.findViewById(R.id.item_list_goods_list_btn_buy);

        if (child != null) {
            parent.removeView(child);
        }

        final MyBuyButton btn = (MyBuyButton) View.inflate(mActivity, R.layout.my_buy_btn, null);
        String assign = mActivity.mSP.getString("assign", null);
        String assignSupplier = "supplier";
        // When the stored "assign" preference equals "supplier", the method returns before adding
        // the new button. The old one has already been removed, so such rows show no buy button at
        // all.
        if (assign != null && assign.equals(assignSupplier)) {

            btn.setVisibility(View.GONE);
            return;
        }

        int tempNum = getDefaultCount(goods);
        int defCount = tempNum;
        // Goods with a positive cart count start the button at that count; goods not in the cart
        // call startExpand instead.
        if (goods.gwcsl > 0) {

            btn.setCount(goods.gwcsl);
        } else {
            btn.startExpand();
        }

        btn.setDefaultCount(defCount);

        // The minimum is the larger of Constants.DEF_ORDER_NUMBER and the goods' sl_dh_min. For
        // example, sl_dh_min 5 with a smaller constant gives 5. The same value also limits
        // deletion below.
        final int min = Math.max(Constants.DEF_ORDER_NUMBER, goods.getSl_dh_min());
        btn.setMinimumCount(min);

        btn.setOnNumberClickListener(new MyBuyButton.OnNumberClickListener() {
            @Override
            public void onNumberClick(int count) {
                showEditText(count, min, holder.position);
            }
        });


        btn.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int num) {

                // gwcsl of 0 means the goods are entering the cart, so addToCart is used with
                // isAdd true; otherwise only the quantity changes and null suppresses the event.
                if (goods.gwcsl == 0) {
                    addToCart(goods, num, holder, getSuccessListener(goods, num, holder, true));
                    holder.tvFlag.setVisibility(View.VISIBLE);
                } else {
                    changeQuantity(goods, num, holder, getSuccessListener(goods, num, holder, null));
                }
            }

            @Override
            public void onAddFailed(int count, FailType failType) {
                LogUtils.e("onAddFailed");
            }

            @Override
            public void onDelSuccess(int num) {

                // Going below the minimum removes the goods from the cart instead of lowering the
                // quantity. With a minimum of 5, a decrement from 5 to 4 calls delete and posts
                // isAdd false.
                if (num < min) {
                    delete(goods, holder, getSuccessListener(goods, num, holder, false));
                    holder.tvFlag.setVisibility(View.GONE);
                } else {
                    changeQuantity(goods, num, holder, getSuccessListener(goods, num, holder, null));
                }
            }

            @Override
            public void onDelFailed(int count, FailType failType) {
                LogUtils.e("onDelFailed");
            }
        });

        // The button is anchored to the bottom-right corner of the card's child layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        btn.setLayoutParams(params);

        parent.addView(btn);

        long endTime = System.currentTimeMillis();
        LogUtils.e("addBuyBtn---elapsed:" + (endTime - startTime));
    }

    public interface OnSuccessListener {
        void success();
    }

    /**
     * isAdd has three states: true posts an added event, false posts a removed event, and null
     * posts nothing. In every case count becomes the goods' new gwcsl.
     */
    private OnSuccessListener getSuccessListener(final GoodsResultsList goods, final int count,
                                                 final ViewHolder holder, final Boolean isAdd) {
        return new OnSuccessListener() {
            @Override
            public void success() {

                if (isAdd != null) {
                    MyEventBus.post(new AddToCartEvent(isAdd));
                }
                goods.gwcsl = count;

                // After 350 ms the button is rebuilt only if the holder's position is still in
                // range and refers to the very same goods object (reference comparison). A row
                // recycled for other goods in the meantime is left alone.
                holder.tvSupplierName.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.position < data.size() && data.get(holder.position) == goods) {
                            addBtnBuy(goods, holder);
                        }
                    }
                }, 350);


            }
        };
    }

    private void showEditText(final int count, final int min, final int position) {

        ChangeQuantityDialog dialog = new ChangeQuantityDialog(count, min, mActivity, position);
        dialog.show();
    }

    /**
     * Fields are boxed so that whichever one a constructor does not set stays null. This adapter
     * uses only the boolean constructor.
     */
    public static class AddToCartEvent {

        public Boolean isAdd;
        public Integer count;

        public AddToCartEvent(boolean isAdd) {

            this.isAdd = isAdd;
        }

        public AddToCartEvent(int count) {

            this.count = count;
        }

        public AddToCartEvent(boolean isAdd, int count) {

            this.isAdd = isAdd;
            this.count = count;
        }
    }

}
