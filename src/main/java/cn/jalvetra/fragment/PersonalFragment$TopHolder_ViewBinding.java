/*
 * ButterKnife binding for the personal page's header holder: the constructor looks up each header
 * view in the inflated layout and stores it in the matching holder field. unbind() later nulls
 * those fields and drops the holder. TopHolder's constructor creates this object through
 * ButterKnife.bind, so each holder has its own instance.
 */
package cn.jalvetra.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bound to one holder at a time; the target field doubles as the bound flag that unbind() checks.
 */
public class PersonalFragment$TopHolder_ViewBinding<T extends PersonalFragment.TopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalFragment$TopHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.rvTopLl = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_ll, "field 'rvTopLl'", LinearLayout.class);
    target.rvTopLlMy = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_ll_my, "field 'rvTopLlMy'", LinearLayout.class);
    target.rvTopLlCall = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_ll_call, "field 'rvTopLlCall'", LinearLayout.class);
    target.rvTopLlMsg = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_ll_message, "field 'rvTopLlMsg'", LinearLayout.class);
    target.rvTopTvNumber = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_tv_number, "field 'rvTopTvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_tv_name, "field 'tvName'", TextView.class);
    target.rvTopIvShare = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_iv_share, "field 'rvTopIvShare'", ImageView.class);
    target.rvTopTvFeedback = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_tv_feedback, "field 'rvTopTvFeedback'", TextView.class);
    target.rvTopTvCollect = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_tv_collect, "field 'rvTopTvCollect'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.item_fragment_buyer_rv_top_iv_icon, "field 'ivHeader'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, because the first one nulled target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTopLl = null;
    target.rvTopLlMy = null;
    target.rvTopLlCall = null;
    target.rvTopLlMsg = null;
    target.rvTopTvNumber = null;
    target.tvName = null;
    target.rvTopIvShare = null;
    target.rvTopTvFeedback = null;
    target.rvTopTvCollect = null;
    target.ivHeader = null;

    // Clearing the reference lets the holder and its views be collected, and marks this binding as
    // spent.
    this.target = null;
  }
}
