/*
 * Wires the six ClientFragment buttons to their click handlers through ButterKnife's debouncing
 * listener. The constructor finds each required view, stores it in its own field and attaches a
 * listener that calls the matching public or package-visible method on target. unbind reverses
 * this: it runs the base class's unbind, then detaches every listener and nulls every stored view.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.R;

/**
 * Extends the base binding so the inherited toolbar bindings are applied by super before these
 * buttons are wired.
 */
public class ClientFragment_ViewBinding<T extends ClientFragment> extends ToolbarFragment_ViewBinding<T> {
  /**
   * Each view field holds one bound button so that unbind can reach it again to remove its
   * listener.
   */
  private View view2131559172;

  private View view2131559170;

  private View view2131559168;

  private View view2131559166;

  private View view2131559164;

  private View view2131559174;

  @UiThread
  public ClientFragment_ViewBinding(final T target, View source) {
    // The base constructor runs first and binds the inherited views from the same source.
    super(target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string is only
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.fragment_client_btn_order, "method 'selectConsumer'");
    view2131559172 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the order selection
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectConsumer();
      }
    });
    // Each button follows the same pattern as the order button: look up the view, keep it, and
    // forward the click to one handler.
    view = Utils.findRequiredView(source, R.id.fragment_client_btn_feedback, "method 'showFeedback'");
    view2131559170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_client_btn_examine, "method 'verifyClient'");
    view2131559168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_client_btn_add_client, "method 'addClient'");
    view2131559166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.client_fragment_btn_client, "method 'toClientActivity'");
    view2131559164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClientActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_client_btn_returns, "method 'clienteleReturns'");
    view2131559174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clienteleReturns();
      }
    });
  }

  @Override
  public void unbind() {
    // Base bindings are released first, then this class's six listeners.
    super.unbind();

    // Setting the listener to null drops the anonymous listener and its reference to target, so
    // the fragment is not held by the view after unbind.
    view2131559172.setOnClickListener(null);
    view2131559172 = null;
    view2131559170.setOnClickListener(null);
    view2131559170 = null;
    view2131559168.setOnClickListener(null);
    view2131559168 = null;
    view2131559166.setOnClickListener(null);
    view2131559166 = null;
    view2131559164.setOnClickListener(null);
    view2131559164 = null;
    view2131559174.setOnClickListener(null);
    view2131559174 = null;
  }
}
