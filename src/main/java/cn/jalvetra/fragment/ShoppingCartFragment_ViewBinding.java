/*
 * Binds the fragment's seven view fields for ButterKnife: the superclass binds its own fields
 * first, then each view is found by id under source and cast, and unbind nulls them all.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field
 * in its message.
 */
package cn.jalvetra.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.ExpandableListViewGo;
import cn.jalvetra.widget.StatusLayout;

public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> extends ToolbarFragment_ViewBinding<T> {

    @UiThread
    public ShoppingCartFragment_ViewBinding(T target, View source) {
        // Superclass fields are bound before this class's fields.
        super(target, source);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_shopping_cart_lv, "field 'mListView'", ExpandableListViewGo.class);
        target.buyer_test_clear = Utils.findRequiredViewAsType(source, R.id.buyer_test_clear, "field 'buyer_test_clear'", TextView.class);
        target.buyer_test_sl = Utils.findRequiredViewAsType(source, R.id.buyer_test_sl, "field 'buyer_test_sl'", TextView.class);
        target.buyer_test_je = Utils.findRequiredViewAsType(source, R.id.buyer_test_je, "field 'buyer_test_je'", TextView.class);
        target.buyer_test_gogo = Utils.findRequiredViewAsType(source, R.id.buyer_test_gogo, "field 'buyer_test_gogo'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatus'", StatusLayout.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.fragment_cart_swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps target usable for the clears below, whatever super.unbind does to
        // the field.
        T target = this.target;

        super.unbind();

        target.mListView = null;
        target.buyer_test_clear = null;
        target.buyer_test_sl = null;
        target.buyer_test_je = null;
        target.buyer_test_gogo = null;
        target.mStatus = null;
        target.mSwipe = null;
    }

}
