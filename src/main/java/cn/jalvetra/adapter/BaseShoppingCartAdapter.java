/*
 * Provides the shared base for shopping cart adapters built on an expandable list, with one holder
 * type for group rows and one for child rows. Each holder's constructor calls ButterKnife.bind,
 * which fills its annotated fields from the given row view through the generated binding classes.
 * Concrete subclasses must implement the action that starts writing an order for a supplier.
 */
package cn.jalvetra.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jalvetra.R;
import cn.jalvetra.bean.ShoppingCartSupplier;
import cn.jalvetra.widget.ExpandableListViewGo;
import cn.jalvetra.widget.ShowAllDataListView;

public abstract class BaseShoppingCartAdapter extends BaseExpandableListAdapter implements ExpandableListViewGo.HeaderFromAdapter {

    /**
     * Package-private and never assigned in this class, so it stays null unless a subclass or
     * other code in this package sets it.
     */
    Context context;

    /**
     * Being package-private and abstract, it can only be implemented by concrete subclasses in
     * this same package.
     */
    abstract void startWriteOrderActivity(ShoppingCartSupplier supplier);


    /**
     * Inner, non-static class: each holder is created through an adapter instance and keeps a
     * reference to it.
     */
    class GroupViewHolder {
        @BindView(R.id.tv_customer_item_order)
        TextView tv_customer_item_order;
        @BindView(R.id.tv_customer_item_number)
        TextView tv_customer_item_number;
        @BindView(R.id.tv_customer_item_money)
        TextView tv_customer_item_money;
        @BindView(R.id.btn_customer_item_one_buy)
        Button btnBuy;

        public GroupViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public class ChildHolder {

        @BindView(R.id.shopcar_short_img)
        ImageView ivPhoto;//经营商品信息
        @BindView(R.id.shopcar_good_name)
        TextView tvName;
        @BindView(R.id.shopcar_unit_name)
        TextView shopcar_unit_name;
        @BindView(R.id.shopcar_good_wrap_type)
        TextView shopcar_good_wrap_type;
        @BindView(R.id.shopcar_unit_price)
        TextView shopcar_unit_price;
        @BindView(R.id.shopcar_one_good_price)
        TextView shopcar_one_good_price;
        /**
         * Typed as View rather than a specific widget, so any view type with this id is accepted.
         */
        @BindView(R.id.shopcar_goods_number)
        View shopcar_goods_number;

        @BindView(R.id.delete)
        ImageButton delete;//删除商品

        @BindView(R.id.dhy_relative)
        RelativeLayout dhy_relative;
        @BindView(R.id.buyer_shopcar_bottombar)
        RelativeLayout buyer_shopcar_bottombar;
        @BindView(R.id.shopcar_total_price_label)
        TextView shopcar_total_price_label;
        @BindView(R.id.shopcar_total_price)
        TextView shopcar_total_price;
        @BindView(R.id.shopcar_go_account)
        TextView shopcar_go_account;
        @BindView(R.id.tv_shopping_car_privilege)
        TextView shoppingPrivilege;

        @BindView(R.id.ll_shopping_car_gift)
        LinearLayout giftLayout;
        @BindView(R.id.lv_shopping_car_gift)
        ShowAllDataListView giftDetail;

        public ChildHolder(View contentView) {
            ButterKnife.bind(this, contentView);
        }
    }
}
