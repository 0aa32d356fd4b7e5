/*
 * Connects an AddGoodsActivity's layout to its fields and click handlers, and later undoes that.
 * The constructor finds each view by id in source and stores thirteen of them in the activity's
 * fields. Five views get debounced listeners that call selectImage, setImage, selectType,
 * selectUnit and save, and each of these five is also kept here. unbind nulls the fields, detaches
 * the five listeners and drops the target, so a second call fails.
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

public class AddGoodsActivity_ViewBinding<T extends AddGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds m_img so unbind can detach its listener; view2131558659, view2131558648, view2131558649
   * and view2131558646 do the same for m_photo, type, metering and the confirm button.
   */
  private View view2131558657;

  private View view2131558659;

  private View view2131558648;

  private View view2131558649;

  private View view2131558646;

  @UiThread
  public AddGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // m_img and m_photo are plain View fields, so the found view is stored without a cast.
    view = Utils.findRequiredView(source, R.id.m_img, "field 'm_img' and method 'selectImage'");
    target.m_img = view;
    view2131558657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_photo, "field 'm_photo' and method 'setImage'");
    target.m_photo = view;
    view2131558659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setImage();
      }
    });
    // For type and metering the view is found once and then cast for the field, so one instance
    // carries both the field and the listener; a view of the wrong class throws here.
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
    target.bm_Interface = Utils.findRequiredViewAsType(source, R.id.bm_Interface, "field 'bm_Interface'", EditText.class);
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
    // The confirm button is bound only for its click, which calls save.
    view = Utils.findRequiredView(source, R.id.activity_goods_edit_tv_confirm, "method 'save'");
    view2131558646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_img = null;
    target.m_photo = null;
    target.type = null;
    target.mc = null;
    target.cd = null;
    target.brand = null;
    target.dj_base = null;
    target.dj_dh = null;
    target.sl_dh_min = null;
    target.barcode = null;
    target.bm_Interface = null;
    target.metering = null;
    target.photo_img = null;

    // Each anonymous listener captures target, so detaching them keeps the views from holding the
    // activity.
    view2131558657.setOnClickListener(null);
    view2131558657 = null;
    view2131558659.setOnClickListener(null);
    view2131558659 = null;
    view2131558648.setOnClickListener(null);
    view2131558648 = null;
    view2131558649.setOnClickListener(null);
    view2131558649 = null;
    view2131558646.setOnClickListener(null);
    view2131558646 = null;

    this.target = null;
  }
}
