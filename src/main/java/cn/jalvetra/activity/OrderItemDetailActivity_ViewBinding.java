/*
 * Connects an OrderItemDetailActivity to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each required view under source by resource id and stores it in the
 * matching field of target. It also attaches a click handler to the commodity list row that calls
 * target.showGoodsList. unbind must run once, after the views are no longer used: it clears every
 * bound field and removes that handler, so neither the activity nor the handler keeps the views
 * after teardown.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * target stays set from construction until unbind, and a null value marks bindings that were
 * already released.
 */
public class OrderItemDetailActivity_ViewBinding<T extends OrderItemDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the commodity row apart from target's field so that unbind can still reach it to remove
   * the click listener after that field has been nulled.
   */
  private View orderCommodityListLyView;

  /**
   * Call this on the UI thread once source holds the layout. Each lookup throws if its id is
   * absent or the view is not of the requested class, and the quoted text names the field in that
   * error. A layout change that drops or retypes a view therefore fails here, not later as a null
   * field.
   */
  @UiThread
  public OrderItemDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.orderStateLy = Utils.findRequiredViewAsType(source, R.id.order_detail_state_ly, "field 'orderStateLy'", LinearLayout.class);
    target.orderPayRecordLy = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_record_ly, "field 'orderPayRecordLy'", LinearLayout.class);
    target.orderOutboundSendLy = Utils.findRequiredViewAsType(source, R.id.order_detail_outbound_send_ly, "field 'orderOutboundSendLy'", RelativeLayout.class);
    // The row is fetched once as a plain View because it serves both the field and the click
    // method. castView then checks its type for the field, while the untyped reference is kept for
    // the listener.
    View view = Utils.findRequiredView(source, R.id.order_detail_commodity_list_ly, "field 'orderCommodityListLy' and method 'showGoodsList'");
    target.orderCommodityListLy = Utils.castView(view, R.id.order_detail_commodity_list_ly, "field 'orderCommodityListLy'", RelativeLayout.class);
    orderCommodityListLyView = view;
    // The debouncing listener ignores further taps until it re-arms on a later pass of the main
    // loop, so a quick double tap calls showGoodsList once. It captures target, which is why
    // unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGoodsList();
      }
    });
    target.orderGiftLy = Utils.findRequiredViewAsType(source, R.id.order_detail_gift_ly, "field 'orderGiftLy'", RelativeLayout.class);
    target.orderOperaLog = Utils.findRequiredViewAsType(source, R.id.order_detail_opera_log_ly, "field 'orderOperaLog'", RelativeLayout.class);
    target.orderBeizhuLog = Utils.findRequiredViewAsType(source, R.id.order_detail_beizhu_ly, "field 'orderBeizhuLog'", RelativeLayout.class);
    target.order_detail_pay_btn = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_btn, "field 'order_detail_pay_btn'", TextView.class);
    target.cancelOrderBtn = Utils.findRequiredViewAsType(source, R.id.buyer_order_cancel_btn, "field 'cancelOrderBtn'", TextView.class);
    target.copyOrderBtn = Utils.findRequiredViewAsType(source, R.id.buyer_order_copy_btn, "field 'copyOrderBtn'", TextView.class);
    target.order_detail_state_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_state_tv, "field 'order_detail_state_tv'", TextView.class);
    target.dh_buyer_go = Utils.findRequiredViewAsType(source, R.id.dh_buyer_go, "field 'dh_buyer_go'", TextView.class);
    target.date_buyer_gogo = Utils.findRequiredViewAsType(source, R.id.date_buyer_gogo, "field 'date_buyer_gogo'", TextView.class);
    target.order_detail_amount_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_amount_tv, "field 'order_detail_amount_tv'", TextView.class);
    target.yf_buyer_gogo = Utils.findRequiredViewAsType(source, R.id.yf_buyer_gogo, "field 'yf_buyer_gogo'", TextView.class);
    target.order_pay_state_tv = Utils.findRequiredViewAsType(source, R.id.order_pay_state_tv, "field 'order_pay_state_tv'", TextView.class);
    target.df_buyer_gogo = Utils.findRequiredViewAsType(source, R.id.df_buyer_gogo, "field 'df_buyer_gogo'", TextView.class);
    target.order_detail_outbound_send_state_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_outbound_send_state_tv, "field 'order_detail_outbound_send_state_tv'", TextView.class);
    target.order_detail_commodity_count_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_commodity_count_tv, "field 'order_detail_commodity_count_tv'", TextView.class);
    target.order_detail_gift_label_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_gift_label_tv, "field 'order_detail_gift_label_tv'", TextView.class);
    target.order_detail_delivery_date_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_delivery_date_tv, "field 'order_detail_delivery_date_tv'", TextView.class);
    target.order_detail_receive_good_person = Utils.findRequiredViewAsType(source, R.id.order_detail_receive_good_person, "field 'order_detail_receive_good_person'", TextView.class);
    target.order_detail_receive_good_person_phone = Utils.findRequiredViewAsType(source, R.id.order_detail_receive_good_person_phone, "field 'order_detail_receive_good_person_phone'", TextView.class);
    target.xx_buyer_gogo = Utils.findRequiredViewAsType(source, R.id.xx_buyer_gogo, "field 'xx_buyer_gogo'", TextView.class);
    target.order_detail_fapiao_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_fapiao_tv, "field 'order_detail_fapiao_tv'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.tv_detail_remarks, "field 'remarks'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStateLy = null;
    target.orderPayRecordLy = null;
    target.orderOutboundSendLy = null;
    target.orderCommodityListLy = null;
    target.orderGiftLy = null;
    target.orderOperaLog = null;
    target.orderBeizhuLog = null;
    target.order_detail_pay_btn = null;
    target.cancelOrderBtn = null;
    target.copyOrderBtn = null;
    target.order_detail_state_tv = null;
    target.dh_buyer_go = null;
    target.date_buyer_gogo = null;
    target.order_detail_amount_tv = null;
    target.yf_buyer_gogo = null;
    target.order_pay_state_tv = null;
    target.df_buyer_gogo = null;
    target.order_detail_outbound_send_state_tv = null;
    target.order_detail_commodity_count_tv = null;
    target.order_detail_gift_label_tv = null;
    target.order_detail_delivery_date_tv = null;
    target.order_detail_receive_good_person = null;
    target.order_detail_receive_good_person_phone = null;
    target.xx_buyer_gogo = null;
    target.order_detail_fapiao_tv = null;
    target.remarks = null;

    // The saved View is used because target's field was already nulled above. Clearing the
    // listener drops the anonymous class that holds target.
    orderCommodityListLyView.setOnClickListener(null);
    orderCommodityListLyView = null;
  }
}
