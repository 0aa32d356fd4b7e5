/*
 * Connects ClientDetailsActivity to its layout. The constructor looks up the expandable list and
 * the header image into the activity's fields, and attaches debounced click listeners that call
 * callClient, sendMessage, add and showPhotos. unbind undoes this by clearing the fields, the
 * listeners and the stored views, and can succeed only once per binding.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class ClientDetailsActivity_ViewBinding<T extends ClientDetailsActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View phoneView;

  private View messageView;

  private View modificationView;

  private View albumView;

  @UiThread
  public ClientDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups are required. The description string names the field or method in the error
    // raised when the id is missing from the layout.
    target.customer_details_two = Utils.findRequiredViewAsType(source, R.id.customer_details_two, "field 'customer_details_two'", ExpandableListView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.activity_client_details_iv, "field 'mIvHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.customer_details_phone, "method 'callClient'");
    phoneView = view;
    // The debouncing listener filters out rapid repeated clicks before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_details_message, "method 'sendMessage'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_details_modification, "method 'add'");
    modificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_details_album, "method 'showPhotos'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhotos();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customer_details_two = null;
    target.mIvHeader = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    modificationView.setOnClickListener(null);
    modificationView = null;
    albumView.setOnClickListener(null);
    albumView = null;

    this.target = null;
  }
}
