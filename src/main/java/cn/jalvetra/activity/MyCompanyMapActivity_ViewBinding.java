/*
 * Finds MyCompanyMapActivity's AMap 2D MapView by id and assigns it to mMapView; unbind() nulls
 * the field and the held activity, and throws on a repeat call.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

import com.amap.api.maps2d.MapView;

/**
 * Binds the views of MyCompanyMapActivity. Written by hand in the form ButterKnife 8.5.1 generates.
 */
public class MyCompanyMapActivity_ViewBinding<T extends MyCompanyMapActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyCompanyMapActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This binding calls no MapView lifecycle methods; it only assigns the field.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;

    this.target = null;
  }
}
