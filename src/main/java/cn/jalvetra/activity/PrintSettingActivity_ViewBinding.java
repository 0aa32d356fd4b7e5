/*
 * Butter Knife binding for PrintSettingActivity. The constructor looks up each annotated view in
 * the source view and casts it into the matching field, and unbind clears those fields and then
 * the target.
 */
package cn.jalvetra.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

public class PrintSettingActivity_ViewBinding<T extends PrintSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrintSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // type under it, fails here at bind time.
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.paperSize = Utils.findRequiredViewAsType(source, R.id.paper_size, "field 'paperSize'", TextView.class);
    target.printTitle = Utils.findRequiredViewAsType(source, R.id.print_title, "field 'printTitle'", TextView.class);
    target.printBottom = Utils.findRequiredViewAsType(source, R.id.print_bottom, "field 'printBottom'", TextView.class);
    target.llPaperSize = Utils.findRequiredViewAsType(source, R.id.ll_paper_size, "field 'llPaperSize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can succeed only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.model = null;
    target.paperSize = null;
    target.printTitle = null;
    target.printBottom = null;
    target.llPaperSize = null;

    this.target = null;
  }
}
