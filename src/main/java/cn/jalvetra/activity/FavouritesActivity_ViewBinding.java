/*
 * Binds three views of a favourites screen onto the activity's fields after the parent search-bar
 * binding has run, and clears them again on unbind.
 */
package cn.jalvetra.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import cn.jalvetra.R;
import cn.jalvetra.widget.LoadMoreListView;
import cn.jalvetra.widget.MessageMistakeFriendlyPromptUi;

public class FavouritesActivity_ViewBinding<T extends FavouritesActivity> extends SearchBarActivity_ViewBinding<T> {
  @UiThread
  public FavouritesActivity_ViewBinding(T target, View source) {
    // The parent binding runs first, so the search-bar fields are set before the three fields
    // below.
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.good_opera_tlv, "field 'mListView'", LoadMoreListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.activity_favourites_swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.message_id = Utils.findRequiredViewAsType(source, R.id.message_id, "field 'message_id'", MessageMistakeFriendlyPromptUi.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind(), so the three fields below can still be nulled
    // after the parent's teardown.
    T target = this.target;

    super.unbind();

    target.mListView = null;
    target.mSwipe = null;
    target.message_id = null;
  }
}
