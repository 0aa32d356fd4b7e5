/*
 * Binds the order-writing screen's views from a source view into fields of a WriteOrderActivity
 * and routes clicks on the commodity-list view to its showGoodsList method. The constructor does
 * all lookups and attaches the listener, so the target's fields are usable only after it returns.
 * unbind reverses this: it nulls every bound field, detaches the listener and drops the target.
 * The two calls must happen once each and in that order, because a second unbind throws.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * T is bounded by WriteOrderActivity, so the same binding also fills a subclass's inherited
 * fields; the target reference stays held until unbind clears it.
 */
public class WriteOrderActivity_ViewBinding<T extends WriteOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can find the clicked view again and remove its listener.
   */
  private View showGoodsListView;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType throws IllegalStateException if the id
   * is missing from source or the view is not of the given class, and its quoted text names the
   * field in that error, so a layout change fails here rather than later as a null field.
   */
  @UiThread
  public WriteOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.orderShAddrLy = Utils.findRequiredViewAsType(source, R.id.ll_order_address_msg, "field 'orderShAddrLy'", LinearLayout.class);
    target.orderShFapiaoLy = Utils.findRequiredViewAsType(source, R.id.ll_write_order_invoice, "field 'orderShFapiaoLy'", LinearLayout.class);
    target.orderShSubmitDateTv = Utils.findRequiredViewAsType(source, R.id.tv_write_order_date, "field 'orderShSubmitDateTv'", TextView.class);
    target.submitOrderBtn = Utils.findRequiredViewAsType(source, R.id.bt_write_order_submit_order, "field 'submitOrderBtn'", TextView.class);
    target.order_sh_dingdan_date_ly = Utils.findRequiredViewAsType(source, R.id.rl_write_order_date, "field 'order_sh_dingdan_date_ly'", RelativeLayout.class);
    target.order_sh_name = Utils.findRequiredViewAsType(source, R.id.et_write_return_receiving_name, "field 'order_sh_name'", TextView.class);
    target.order_sh_dianhua = Utils.findRequiredViewAsType(source, R.id.et_write_return_phone, "field 'order_sh_dianhua'", TextView.class);
    target.order_sh_dizhi = Utils.findRequiredViewAsType(source, R.id.et_write_return_address, "field 'order_sh_dizhi'", TextView.class);
    target.order_sh_tejia = Utils.findRequiredViewAsType(source, R.id.cb_write_order_sale_price, "field 'order_sh_tejia'", CheckBox.class);
    target.order_sh_dingdan_money = Utils.findRequiredViewAsType(source, R.id.tv_write_order_commodity_list_sum_money, "field 'order_sh_dingdan_money'", TextView.class);
    target.order_sh_beizhu_ly = Utils.findRequiredViewAsType(source, R.id.tv_write_order_remarks, "field 'order_sh_beizhu_ly'", EditText.class);
    target.order_amount_paylable_price = Utils.findRequiredViewAsType(source, R.id.tv_write_order_sum_money, "field 'order_amount_paylable_price'", TextView.class);
    target.order_sh_fapiao = Utils.findRequiredViewAsType(source, R.id.tv_order_order_invoice_state, "field 'order_sh_fapiao'", TextView.class);
    target.goodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'goodsDetail'", LinearLayout.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'goodsList'", RecyclerView.class);
    target.goodsDetailsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_details, "field 'goodsDetailsIcon'", ImageView.class);
    target.goodsDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_name, "field 'goodsDetailsName'", TextView.class);
    target.goodsDetailsSku = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_sku, "field 'goodsDetailsSku'", TextView.class);
    target.goodsDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_money, "field 'goodsDetailsMoney'", TextView.class);
    target.goodsDetailsNumber = Utils.findRequiredViewAsType(source, R.id.tv_details_goods_number, "field 'goodsDetailsNumber'", TextView.class);
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'goodsNumber'", TextView.class);
    target.goodsNumberLayout = Utils.findRequiredViewAsType(source, R.id.rl_goods_sum_number, "field 'goodsNumberLayout'", RelativeLayout.class);
    target.linear_fapiao = Utils.findRequiredViewAsType(source, R.id.ll_write_order_invoice_details, "field 'linear_fapiao'", LinearLayout.class);
    target.relative_tejia = Utils.findRequiredViewAsType(source, R.id.rl_write_order_sale_price, "field 'relative_tejia'", RelativeLayout.class);
    // Looked up without a cast because only setOnClickListener is needed; the quoted text names
    // the handler method in the error raised for a missing id.
    view = Utils.findRequiredView(source, R.id.tv_order_commodity_list, "method 'showGoodsList'");
    showGoodsListView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so showGoodsList is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGoodsList();
      }
    });
  }

  /**
   * Nulls every field set by the constructor so the activity no longer holds its views once the
   * bindings are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this check is what makes a second call fail instead
    // of dereferencing a cleared listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderShAddrLy = null;
    target.orderShFapiaoLy = null;
    target.orderShSubmitDateTv = null;
    target.submitOrderBtn = null;
    target.order_sh_dingdan_date_ly = null;
    target.order_sh_name = null;
    target.order_sh_dianhua = null;
    target.order_sh_dizhi = null;
    target.order_sh_tejia = null;
    target.order_sh_dingdan_money = null;
    target.order_sh_beizhu_ly = null;
    target.order_amount_paylable_price = null;
    target.order_sh_fapiao = null;
    target.goodsDetail = null;
    target.goodsList = null;
    target.goodsDetailsIcon = null;
    target.goodsDetailsName = null;
    target.goodsDetailsSku = null;
    target.goodsDetailsMoney = null;
    target.goodsDetailsNumber = null;
    target.goodsNumber = null;
    target.goodsNumberLayout = null;
    target.linear_fapiao = null;
    target.relative_tejia = null;

    // The anonymous listener captures target, so detaching it lets the view stop referring to the
    // activity.
    showGoodsListView.setOnClickListener(null);
    showGoodsListView = null;

    // Clearing target is the marker the check above reads on any later call.
    this.target = null;
  }
}
