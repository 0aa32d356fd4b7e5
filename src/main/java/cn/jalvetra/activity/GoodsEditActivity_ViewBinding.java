/*
 * Connects GoodsEditActivity's fields and click handlers to the inflated layout and undoes this in
 * unbind. The constructor looks up each view by id, requires it to exist with the expected type,
 * and stores it into the target's field. For the clickable views it installs a
 * DebouncingOnClickListener that calls selectType, selectUnit, save, openAlbum or showPhoto on the
 * target. unbind nulls the fields, detaches those listeners and drops the target, so a second call
 * fails.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class GoodsEditActivity_ViewBinding<T extends GoodsEditActivity> implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The five view fields hold the clickable views so unbind can remove their listeners.
   */
  private View view2131558648;

  private View view2131558649;

  private View view2131558646;

  private View view2131558657;

  private View view2131558659;

  @UiThread
  public GoodsEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception message when the view is missing or of another
    // type.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'selectType'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    view2131558648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    target.mc = Utils.findRequiredViewAsType(source, R.id.mc, "field 'mc'", EditText.class);
    target.cd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'cd'", EditText.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", EditText.class);
    target.dj_base = Utils.findRequiredViewAsType(source, R.id.dj_base, "field 'dj_base'", EditText.class);
    target.dj_dh = Utils.findRequiredViewAsType(source, R.id.dj_dh, "field 'dj_dh'", EditText.class);
    target.sl_dh_min = Utils.findRequiredViewAsType(source, R.id.sl_dh_min, "field 'sl_dh_min'", EditText.class);
    target.barcode = Utils.findRequiredViewAsType(source, R.id.barcode, "field 'barcode'", EditText.class);
    target.mEdEncoding = Utils.findRequiredViewAsType(source, R.id.bm_Interface, "field 'mEdEncoding'", EditText.class);
    // metering is both a bound field and a click target, so a click on it calls selectUnit.
    view = Utils.findRequiredView(source, R.id.metering, "field 'metering' and method 'selectUnit'");
    target.metering = Utils.castView(view, R.id.metering, "field 'metering'", EditText.class);
    view2131558649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUnit();
      }
    });
    target.photo_img = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photo_img'", ImageView.class);
    // Views bound only for a method are kept in a field here but not stored into the target.
    view = Utils.findRequiredView(source, R.id.activity_goods_edit_tv_confirm, "method 'save'");
    view2131558646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_img, "method 'openAlbum'");
    view2131558657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_photo, "method 'showPhoto'");
    view2131558659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhoto();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.type = null;
    target.mc = null;
    target.cd = null;
    target.brand = null;
    target.dj_base = null;
    target.dj_dh = null;
    target.sl_dh_min = null;
    target.barcode = null;
    target.mEdEncoding = null;
    target.metering = null;
    target.photo_img = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131558648.setOnClickListener(null);
    view2131558648 = null;
    view2131558649.setOnClickListener(null);
    view2131558649 = null;
    view2131558646.setOnClickListener(null);
    view2131558646 = null;
    view2131558657.setOnClickListener(null);
    view2131558657 = null;
    view2131558659.setOnClickListener(null);
    view2131558659 = null;

    this.target = null;
  }
}
