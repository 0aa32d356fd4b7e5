/*
 * Connects a SheetDialog to its inflated layout. The constructor looks up each required view in
 * source and stores it in a field of the target. Each clickable view gets a listener that calls
 * the matching target method (setPrinter, openVoice, showPic or setLock). The click views are also
 * kept in this object's own fields so that unbind can detach their listeners, clear the target's
 * fields and then drop its own reference. Construct it once per inflated view tree on the UI
 * thread, and call unbind at most once.
 */
package cn.jalvetra.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class SheetDialog_ViewBinding<T extends SheetDialog> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View view2131559120;

  private View view2131559118;

  private View view2131559116;

  private View setLockView;

  private View openVoiceView;

  private View showPicView;

  @UiThread
  public SheetDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is missing
    // from source, so a layout without one of these views fails here rather than later.
    target.mRoot = Utils.findRequiredView(source, R.id.dialog_sheet, "field 'mRoot'");
    view = Utils.findRequiredView(source, R.id.fragment_personal_printting_settings, "field 'mPrint' and method 'setPrinter'");
    target.mPrint = view;
    view2131559120 = view;
    // The debouncing listener ignores a tap that arrives before the current click has been
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPrinter();
      }
    });
    target.mSheet = Utils.findRequiredView(source, R.id.fragment_personal_sheet, "field 'mSheet'");
    view = Utils.findRequiredView(source, R.id.fragment_personal_voice, "field 'mBoxVoice' and method 'openVoice'");
    // castView also checks that the found view is a SwitchCompat and throws if not; the same view
    // stays the click target for openVoice.
    target.mBoxVoice = Utils.castView(view, R.id.fragment_personal_voice, "field 'mBoxVoice'", SwitchCompat.class);
    view2131559118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_personal_show_pic, "field 'mBoxPic' and method 'showPic'");
    target.mBoxPic = Utils.castView(view, R.id.fragment_personal_show_pic, "field 'mBoxPic'", SwitchCompat.class);
    view2131559116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPic();
      }
    });
    // The label beside the switch and the switch itself both call openVoice, so tapping either one
    // gives the same result.
    view = Utils.findRequiredView(source, R.id.textView8, "method 'openVoice'");
    openVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVoice();
      }
    });
    // The label and its switch both call showPic.
    view = Utils.findRequiredView(source, R.id.textView9, "method 'showPic'");
    showPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_personal_dimension_password, "method 'setLock'");
    setLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLock();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRoot = null;
    target.mPrint = null;
    target.mSheet = null;
    target.mBoxVoice = null;
    target.mBoxPic = null;

    // The anonymous listeners hold target, so removing them stops the views from reaching a dialog
    // that has been unbound.
    view2131559120.setOnClickListener(null);
    view2131559120 = null;
    view2131559118.setOnClickListener(null);
    view2131559118 = null;
    view2131559116.setOnClickListener(null);
    view2131559116 = null;
    openVoiceView.setOnClickListener(null);
    openVoiceView = null;
    showPicView.setOnClickListener(null);
    showPicView = null;
    setLockView.setOnClickListener(null);
    setLockView = null;

    this.target = null;
  }
}
