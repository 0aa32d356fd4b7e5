/*
 * Extends the base goods-details binding. The superclass constructor first stores the target and
 * binds the picture carousel. This constructor then binds the buyer screen's name, price, unit,
 * spec list, tabs, pager and heart, and attaches debounced click listeners to the favourite row
 * and the add-to-cart button. unbind reads target before super.unbind clears it, then nulls the
 * fields and detaches both listeners.
 */
package cn.jalvetra.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.MyViewPager;
import cn.jalvetra.widget.PagerSlidingTabStripExtends;
import cn.jalvetra.widget.ParticularsMListView;

/**
 * Binds the views and click handlers of BaseBuyerGoodsDetailsActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class BaseBuyerGoodsDetailsActivity_ViewBinding<T extends BaseBuyerGoodsDetailsActivity> extends BaseGoodsDetailsActivity_ViewBinding<T> {
  /**
   * Kept so that unbind can remove the listener that calls collect.
   */
  private View view2131558629;

  private View view_goods_details_tv_add_to_cart;

  @UiThread
  public BaseBuyerGoodsDetailsActivity_ViewBinding(final T target, View source) {
    // Must run first: it sets this.target, which unbind relies on later, and it binds mPictures.
    super(target, source);

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.goods_details_tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.goods_details_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.goods_details_tv_unit, "field 'mTvUnit'", TextView.class);
    target.mLvNorms = Utils.findRequiredViewAsType(source, R.id.goods_details_lv_norms, "field 'mLvNorms'", ParticularsMListView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.details_tabs, "field 'mTabs'", PagerSlidingTabStripExtends.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_details, "field 'mPager'", MyViewPager.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.bt_goods_detail_add_collect, "field 'mIvCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_detail_add_collect, "method 'collect'");
    view2131558629 = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has re-enabled
    // clicks, so a fast double tap calls collect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_details_tv_add_to_cart, "method 'onAddToCartClicked'");
    view_goods_details_tv_add_to_cart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCartClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind, which sets this.target to null and throws if the bindings were
    // already cleared.
    T target = this.target;
    super.unbind();

    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvUnit = null;
    target.mLvNorms = null;
    target.mTabs = null;
    target.mPager = null;
    target.mIvCollect = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // them.
    view2131558629.setOnClickListener(null);
    view2131558629 = null;
    view_goods_details_tv_add_to_cart.setOnClickListener(null);
    view_goods_details_tv_add_to_cart = null;
  }
}
