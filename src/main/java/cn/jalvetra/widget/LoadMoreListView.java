/*
 * Extends ListView so that a listener is asked for more rows when scrolling stops with the last
 * item visible. Scroll positions come either from the view's own scroll listener or, inside a
 * BuyerMainActivity, from EventBus events of ChangeColorOnScrollListener. Both sources feed the
 * same onScrolling and scrollStateChanged methods. A loading flag blocks repeat requests until the
 * owner calls complete(), and onDestory() unregisters the view from the bus.
 */
package cn.jalvetra.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.jalvetra.activity.BuyerMainActivity;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

	public class LoadMoreListView extends ListView {

		/**
		 * 表示是否正在加载数据
		 */
		private boolean loading;
		/**
		 * Last positions stored by onScrolling; scrollStateChanged reads them when scrolling goes
		 * idle.
		 */
		private int visibleItemCount,// 当前界面显示项数量
				firstVisibleItem,// 当前界面显示的View在Adapter中对应的Index(第几项content)
				totalItemCount;// 一共有项数量

		public LoadMoreListView(Context context) {
			this(context, null);
		}

		public LoadMoreListView(Context context, AttributeSet attrs) {
			this(context, attrs, 0);
		}

		public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
			// init is skipped when isInEditMode() is true, so a layout preview does no bus
			// registration or logging.
			if (!isInEditMode())
				init();
		}

		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		public LoadMoreListView(Context context, AttributeSet attrs,
								int defStyleAttr, int defStyleRes) {
			super(context, attrs, defStyleAttr, defStyleRes);
			if (!isInEditMode())
				init();
		}

		private void init() {
			LogUtils.e("init");
			// The view subscribes to the bus only inside BuyerMainActivity, so the @Subscribe
			// methods receive events only there.
			if (getContext() instanceof BuyerMainActivity)
				MyEventBus.register(this);
			setOnScrollListener(new OnScrollListener() {
				public int firstVisibleItem, visibleItemCount, totalItemCount;

				@Override
				public void onScrollStateChanged(AbsListView absListView,
												 int scrollState) {
					LoadMoreListView.this.scrollStateChanged(scrollState);
				}

				@Override
				public void onScroll(AbsListView absListView, int firstVisibleItem,
									 int visibleItemCount, int totalItemCount) {
					LoadMoreListView.this.onScrolling(firstVisibleItem,
							visibleItemCount, totalItemCount);
				}
			});
		}

		@Subscribe(threadMode = ThreadMode.MAIN)
		public void scrollStateChanged(
				ChangeColorOnScrollListener.OnScrollStateChangedEvent event) {
			scrollStateChanged(event.state);
		}

		public void scrollStateChanged(int scrollState) {
			if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {//SCROLL_STATE_IDLE：等待下一次动作开始
				// Example: first 5, visible 10, total 15 means the last row is on screen, so
				// loadMore is true. An empty list, with a total of 0, never triggers a load.
				boolean loadMore = firstVisibleItem + visibleItemCount == totalItemCount
						&& totalItemCount != 0;
				LogUtils.e("onScrollStateChanged---loadMore:" + loadMore);
				// loading is set after onLoadMore returns, so a complete() call made inside
				// onLoadMore is overwritten by true.
				if (loadMore && !loading && loadMoreListener != null) {
					loadMoreListener.onLoadMore();
					loading = true;
				}
			}
		}

		@Subscribe(threadMode = ThreadMode.MAIN)
		public void onScrolling(ChangeColorOnScrollListener.OnScrollEvent event) {
			onScrolling(event.firstVisibleItem, event.visibleItemCount, event.totalItemCount);
		}

		public void onScrolling(int firstVisibleItem, int visibleItemCount,
								int totalItemCount) {
			this.firstVisibleItem = firstVisibleItem;
			this.visibleItemCount = visibleItemCount;
			this.totalItemCount = totalItemCount;
		}

		/**
		 * The owner must call this when a load finishes, or no further load is ever requested.
		 */
		public void complete() {
			loading = false;
		}

		/**
		 * Call when the host goes away so the view stops receiving scroll events from the bus.
		 */
		public void onDestory() {
			MyEventBus.unregister(this);
		}

		private OnLoadMoreListener loadMoreListener;

		public void setOnLoadMoreListener(OnLoadMoreListener listener) {
			this.loadMoreListener = listener;
		}

		public interface OnLoadMoreListener {
			void onLoadMore();
		}

	}
