/*
 * Binds the row views of a goods list holder by resource id and later releases them. The
 * constructor fills every field from the row's source view, and Utils.findRequiredViewAsType fails
 * if a view is missing or of another type. unbind nulls the same fields and drops the target, so
 * the holder no longer references the row's views.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class BaseGoodsListAdapter$BaseViewHolder_ViewBinding<T extends BaseGoodsListAdapter.BaseViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseGoodsListAdapter$BaseViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a description of its field, so a missing or mistyped view is reported
    // under that field's name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.merchandise_name_two, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.merchandise_money_two, "field 'tvPrice'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.item_list_goods_grid_iv, "field 'ivPhoto'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.item_list_goods_grid_card, "field 'card'", CardView.class);
    target.tvSalesPromotion = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_sales_promotion, "field 'tvSalesPromotion'", TextView.class);
    target.merchandiseOldMoney = Utils.findRequiredViewAsType(source, R.id.merchandise_money_old, "field 'merchandiseOldMoney'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.item_list_goods_list_tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.item_list_goods_tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.merchandise_flag, "field 'tvFlag'", TextView.class);
    target.tvPromotionMsg = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_promotion_msg, "field 'tvPromotionMsg'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPrice = null;
    target.ivPhoto = null;
    target.card = null;
    target.tvSalesPromotion = null;
    target.merchandiseOldMoney = null;
    target.tvSpecification = null;
    target.tvSupplierName = null;
    target.tvFlag = null;
    target.tvPromotionMsg = null;
    target.tvDiscount = null;

    // Clearing target last is what lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
