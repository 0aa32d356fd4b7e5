/*
 * Binds the sixteen views of the brokerage report screen to PartnerBrokerageActivity fields and
 * releases them. The constructor fills every field before the activity's initViews reads them. A
 * missing id or a wrong view class raises an exception naming the field. unbind nulls all sixteen
 * fields and then the target, so it succeeds only once.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PartnerBrokerageActivity_ViewBinding<T extends PartnerBrokerageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PartnerBrokerageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ibLeft = Utils.findRequiredViewAsType(source, R.id.ib_item_royalty_left, "field 'ibLeft'", ImageButton.class);
    target.ibRight = Utils.findRequiredViewAsType(source, R.id.ib_item_royalty_right, "field 'ibRight'", ImageButton.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_royalty_date, "field 'tvDate'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.tv_royalty_month, "field 'month'", TextView.class);
    // month_line and supplierLine are plain View fields, so these two lookups use findRequiredView
    // without a type check and accept any view class for their ids.
    target.month_line = Utils.findRequiredView(source, R.id.v_month_line, "field 'month_line'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_royalty, "field 'listView'", ListView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_royalty, "field 'radioGroup'", RadioGroup.class);
    target.supplierName = Utils.findRequiredViewAsType(source, R.id.tv_royalty_supplier_name, "field 'supplierName'", TextView.class);
    target.supplierLine = Utils.findRequiredView(source, R.id.v_supplier_line, "field 'supplierLine'");
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.ll_sum_layout, "field 'sumLayout'", LinearLayout.class);
    target.sumOrder = Utils.findRequiredViewAsType(source, R.id.tv_sum_order_number, "field 'sumOrder'", TextView.class);
    target.sumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'sumMoney'", TextView.class);
    target.sumBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_sum_brokerage, "field 'sumBrokerage'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_royalty_order_number, "field 'orderNumber'", TextView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.tv_royalty_sale, "field 'sale'", TextView.class);
    target.partnerBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_royalty_partner_brokerage, "field 'partnerBrokerage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target left by an earlier unbind makes a repeated call fail here rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must match the constructor: a field added to one and not the other would either
    // stay unbound or keep a reference to the view after unbind.
    target.ibLeft = null;
    target.ibRight = null;
    target.tvDate = null;
    target.month = null;
    target.month_line = null;
    target.listView = null;
    target.radioGroup = null;
    target.supplierName = null;
    target.supplierLine = null;
    target.sumLayout = null;
    target.sumOrder = null;
    target.sumMoney = null;
    target.sumBrokerage = null;
    target.orderNumber = null;
    target.sale = null;
    target.partnerBrokerage = null;

    this.target = null;
  }
}
