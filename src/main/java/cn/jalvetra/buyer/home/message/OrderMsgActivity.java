/*
 * Shows a pull-to-refresh list of order messages built locally: each call of getOrderMsgList
 * appends 20 items whose state label ends with a running number, and whose detail and time text
 * are fixed. The activity and OrderMsgAdapter share the same orderMsgList object. Pull-to-refresh
 * waits 2 s, clears the list and refills it starting at a new number. Load-more waits 2 s and
 * appends 20 more. Both then call onLoad to stop the list's indicators. Tapping any row opens
 * OrderItemDetailActivity.
 */
package cn.jalvetra.buyer.home.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.app.widget.XListView;
import cn.jalvetra.activity.OrderItemDetailActivity;
import cn.jalvetra.bean.OrderMsgItem;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息
 */
public class OrderMsgActivity extends BaseCyActivity implements
		CommonTitleLayou.OnClickTitleLayou, XListView.IXListViewListener {
	private CommonTitleLayou orderMsgTop;
	private XListView orderMsgXListView;
	private List<OrderMsgItem> orderMsgList = new ArrayList<OrderMsgItem>();
	private OrderMsgAdapter orderMsgAdapter;
	/**
	 * The next number to append to a state label; getOrderMsgList advances it once per item.
	 */
	private int start = 0;
	/**
	 * Static, so the count survives new instances of this activity; each refresh raises it by one.
	 * For example, the first refresh labels items 1..20 and the second labels items 2..21.
	 */
	private static int refreshCnt = 0;
	private Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_order_msg_layout);
		initViews();
	}

	protected void initViews() {
		mHandler = new Handler();
		orderMsgTop = (CommonTitleLayou) getActivity().findViewById(
				R.id.buyer_order_msg_top);
		orderMsgXListView = (XListView) getActivity().findViewById(
				R.id.buyer_order_msg_xlist_view);
		orderMsgXListView.setPullLoadEnable(true);
		orderMsgXListView.setXListViewListener(this);
		orderMsgTop.setTitle(R.string.buyer_order_msg_title);
		orderMsgTop.setVisibilityLayou(true);
		orderMsgTop.setOnClickTitleLayou(this);
		getOrderMsgList();
		// The adapter keeps this same list object, so later appends show once the adapter is
		// notified.
		setAdapterForOrderMsg();
		orderMsgXListView.setOnItemClickListener(orderMsgItemClickListener);
	}

	protected void setAdapterForOrderMsg() {
		orderMsgAdapter = new OrderMsgAdapter(getActivity(), orderMsgList);
		orderMsgXListView.setAdapter(orderMsgAdapter);
	}

	private void getOrderMsgList() {
		for (int i = 0; i != 20; i++) {
			OrderMsgItem orderMsgItem = new OrderMsgItem();
			// Post-increment: the label uses the current value and then advances it, so after the
			// first load start is 20 and a load-more labels items 20..39.
			orderMsgItem.setOrderMsgState("创建订货单  " + start++);
			orderMsgItem.setOrderMsgDetail("订货单DH0909089898909创建成功");
			orderMsgItem.setOrderMsgTime("2015-01-23  18:45");
			orderMsgList.add(orderMsgItem);
		}
	}

	@Override
	public void onClickReturn() {
		getActivity().finish();
	}

	@Override
	public void onClickInquire() {

	}

	@Override
	public void onRefresh() {
		// The Handler is created on the UI thread in initViews, so the delayed Runnable runs there
		// and may touch the views.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				start = ++refreshCnt;
				orderMsgList.clear();
				getOrderMsgList();
				// After a refresh the adapter is set again rather than notified, which also
				// redraws the list from the top.
				orderMsgXListView.setAdapter(orderMsgAdapter);
				onLoad();
			}
		}, 2000);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getOrderMsgList();
				orderMsgAdapter.notifyDataSetChanged();
				onLoad();
			}
		}, 2000);
	}

	/**
	 * item项的点击事件
	 */
	private AdapterView.OnItemClickListener orderMsgItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The position is ignored, so every row opens the same detail screen with no extras.
			getActivity().startActivity(
					new Intent(getActivity(), OrderItemDetailActivity.class));
		}
	};

	/**
	 * Both indicators are stopped, whichever gesture started the load.
	 */
	private void onLoad() {
		orderMsgXListView.stopRefresh();
		orderMsgXListView.stopLoadMore();
		orderMsgXListView.setRefreshTime("2014-09-23");
	}
}
