/*
 * Binds the four views of a GoodsFragmentAdapter row holder by looking up their ids in the row
 * view and casting them, then clears them on unbind. The constructor fills the holder's fields.
 * unbind nulls those fields and the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package cn.jalvetra.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class GoodsFragmentAdapter$ViewHolder_ViewBinding<T extends GoodsFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsFragmentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.merchandise_name = Utils.findRequiredViewAsType(source, R.id.merchandise_name, "field 'merchandise_name'", TextView.class);
    target.merchandise_money = Utils.findRequiredViewAsType(source, R.id.merchandise_money, "field 'merchandise_money'", TextView.class);
    target.merchandise_relative = Utils.findRequiredViewAsType(source, R.id.merchandise_relative, "field 'merchandise_relative'", RelativeLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.fragment_goods_iv, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.merchandise_name = null;
    target.merchandise_money = null;
    target.merchandise_relative = null;
    target.ivPhoto = null;

    this.target = null;
  }
}
