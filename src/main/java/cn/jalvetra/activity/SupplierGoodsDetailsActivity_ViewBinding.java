/*
 * Extends the base goods-details binding with the supplier-specific views. The super constructor
 * binds the inherited fields first, then this one looks up fourteen more by id, every one
 * required. unbind calls the parent's unbind before nulling its own fields, so both inherited and
 * supplier fields are released.
 */
package cn.jalvetra.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MyViewPager;
import cn.jalvetra.widget.PagerSlidingTabStripExtends;
import cn.jalvetra.widget.ParticularsMListView;

public class SupplierGoodsDetailsActivity_ViewBinding<T extends SupplierGoodsDetailsActivity> extends BaseGoodsDetailsActivity_ViewBinding<T> {
  @UiThread
  public SupplierGoodsDetailsActivity_ViewBinding(T target, View source) {
    // Runs first so the inherited fields are bound before the supplier-specific lookups; a failed
    // lookup in either aborts construction.
    super(target, source);

    target.particulars_text_size = Utils.findRequiredViewAsType(source, R.id.particulars_text_size, "field 'particulars_text_size'", TextView.class);
    target.particulars_title = Utils.findRequiredViewAsType(source, R.id.particulars_title, "field 'particulars_title'", TextView.class);
    target.particulars_title_zl = Utils.findRequiredViewAsType(source, R.id.particulars_title_zl, "field 'particulars_title_zl'", TextView.class);
    target.particulars_title_money = Utils.findRequiredViewAsType(source, R.id.particulars_title_money, "field 'particulars_title_money'", TextView.class);
    target.particulars_two_date = Utils.findRequiredViewAsType(source, R.id.particulars_two_date, "field 'particulars_two_date'", TextView.class);
    target.particulars_two_money = Utils.findRequiredViewAsType(source, R.id.particulars_two_money, "field 'particulars_two_money'", TextView.class);
    // Field names do not mirror their ids here: mWebView comes from particulars_jieshao, mScroll
    // from particulars_network_yes and mMyPager from vp_details, so renaming a layout id means
    // editing these lines.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.particulars_jieshao, "field 'mWebView'", WebView.class);
    target.particulars_list_favorable = Utils.findRequiredViewAsType(source, R.id.particulars_list_favorable, "field 'particulars_list_favorable'", LinearLayout.class);
    target.particulars_list_ceo = Utils.findRequiredViewAsType(source, R.id.particulars_list_ceo, "field 'particulars_list_ceo'", ParticularsMListView.class);
    target.particulars_list_standard = Utils.findRequiredViewAsType(source, R.id.particulars_list_standard, "field 'particulars_list_standard'", ParticularsMListView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.particulars_network_yes, "field 'mScroll'", ScrollView.class);
    // Bound through findRequiredView without a type, so any view class may sit at this id.
    target.particulars_network_no = Utils.findRequiredView(source, R.id.particulars_network_no, "field 'particulars_network_no'");
    target.details_tabs = Utils.findRequiredViewAsType(source, R.id.details_tabs, "field 'details_tabs'", PagerSlidingTabStripExtends.class);
    target.mMyPager = Utils.findRequiredViewAsType(source, R.id.vp_details, "field 'mMyPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local first keeps the clearing below independent of whatever
    // this.target holds after super.unbind() returns.
    T target = this.target;

    super.unbind();

    target.particulars_text_size = null;
    target.particulars_title = null;
    target.particulars_title_zl = null;
    target.particulars_title_money = null;
    target.particulars_two_date = null;
    target.particulars_two_money = null;
    target.mWebView = null;
    target.particulars_list_favorable = null;
    target.particulars_list_ceo = null;
    target.particulars_list_standard = null;
    target.mScroll = null;
    target.particulars_network_no = null;
    target.details_tabs = null;
    target.mMyPager = null;
  }
}
