/*
 * Sets up the system messages screen: a title bar whose back action finishes the activity, and an
 * XListView with load-more enabled that reports pull gestures to this activity.
 */
package cn.jalvetra.buyer.home.message;

import android.os.Bundle;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.app.widget.XListView;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

/**
 * 系统消息
 */
public class SystemMsgActivity extends BaseCyActivity implements
		CommonTitleLayou.OnClickTitleLayou, XListView.IXListViewListener {
	private CommonTitleLayou systemMsgTop;
	private XListView systemMsgXListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_system_msg_layout);
		initView();
	}

	protected void initView() {
		systemMsgTop = (CommonTitleLayou) getActivity().findViewById(
				R.id.buyer_system_msg_top);
		systemMsgTop.setTitle(R.string.buyer_system_msg_title);
		systemMsgTop.setVisibilityLayou(true);
		systemMsgTop.setOnClickTitleLayou(this);
		systemMsgXListView = (XListView) getActivity().findViewById(
				R.id.buyer_system_msg_xlist_view);
		// Load-more is enabled and this activity is registered as the listener, so pull gestures
		// call onRefresh and onLoadMore below.
		systemMsgXListView.setPullLoadEnable(true);
		systemMsgXListView.setXListViewListener(this);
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

	}

	@Override
	public void onLoadMore() {

	}

}
