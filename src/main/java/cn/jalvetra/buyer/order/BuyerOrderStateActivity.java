/*
 * Shows an order's number and submit time from intent extras above a fixed list of seven order
 * stages, passed to OrderStateAdapter. Each stage pairs a name with a code (1, 10, 20, 30, 50, 70,
 * 80) stored through setOrderStateIsComplete. signState is read from the intent and exposed as a
 * public field. The title bar's return action closes the screen.
 */
package cn.jalvetra.buyer.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.app.activity.BaseCyActivity;
import cn.jalvetra.supplier.ui.CommonTitleLayou;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 买家订单状态界面
 * 
 ***/
public class BuyerOrderStateActivity extends BaseCyActivity implements CommonTitleLayou.OnClickTitleLayou {
	private ListView orderStateListView;
	private OrderStateAdapter orderStateAdapter;
	private CommonTitleLayou orderStateTitleLy;
	private TextView order_state_number;
	private TextView order_state_submit_time;
	private String dhDate;
	private String dh;
	/**
	 * Defaults to 0 when the intent lacks the extra; this class only stores it.
	 */
	public int signState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dhy_buyer_order_state_layout);
		Intent intent = getIntent();
		dh = intent.getStringExtra("dh");
		dhDate = intent.getStringExtra("dhDate");
		signState = intent.getIntExtra("signState", 0);
		setUpTopBarView();
		initViews();
	}

	private void setUpTopBarView() {
		orderStateTitleLy = (CommonTitleLayou) getActivity().findViewById(R.id.buyer_order_state_topbar);
		orderStateTitleLy.setTitle(R.string.buyer_order_state_title);
		orderStateTitleLy.setVisibilityLayou(true);
		orderStateTitleLy.setOnClickTitleLayou(this);
		order_state_number = (TextView)findViewById(R.id.order_state_number);
		order_state_number.setText(dh);
		order_state_submit_time = (TextView)findViewById(R.id.order_state_submit_time);
		order_state_submit_time.setText(dhDate);
	}

	private void initViews() {
		orderStateListView = (ListView) getActivity().findViewById(
				R.id.order_state_list_view);
		setAdapterForOrderStateLv();
	}

	public void setAdapterForOrderStateLv() {
		orderStateAdapter = new OrderStateAdapter(getActivity(), initOrderStateList());
		orderStateListView.setAdapter(orderStateAdapter);
	}

	/**
	 * Builds the stages in display order, from submitted to completed. The codes are not
	 * consecutive, so they cannot be derived from the index.
	 */
	private List<OrderStateEntity> initOrderStateList() {
		List<OrderStateEntity> orderStateList = new ArrayList<OrderStateEntity>();
		OrderStateEntity orderStateEntity = null;
		// Index i runs from 0 to 6, and each value matches one case, so every entry gets both a
		// name and a code.
		for (int i = 0; i < 7; i++) {
			orderStateEntity = new OrderStateEntity();
			switch (i) {
			case 0:
				orderStateEntity.setOrderStateName("提交订单");
				orderStateEntity.setOrderStateIsComplete(1);
				break;
			case 1:
				orderStateEntity.setOrderStateName("待订单审核");
				orderStateEntity.setOrderStateIsComplete(10);
				break;
			case 2:
				orderStateEntity.setOrderStateName("待财务审核");
				orderStateEntity.setOrderStateIsComplete(20);
				break;
			case 3:
				orderStateEntity.setOrderStateName("待出库审核");
				orderStateEntity.setOrderStateIsComplete(30);
				break;
			case 4:
				orderStateEntity.setOrderStateName("待发货确认");
				orderStateEntity.setOrderStateIsComplete(50);
				break;
			case 5:
				orderStateEntity.setOrderStateName("待收货确认");
				orderStateEntity.setOrderStateIsComplete(70);
				break;
			case 6:
				orderStateEntity.setOrderStateName("已完成");
				orderStateEntity.setOrderStateIsComplete(80);
				break;
			}
			orderStateList.add(orderStateEntity);
		}
		return orderStateList;
	}
	/**
	 * 关闭当前界面
	 */
	@Override
	public void onClickReturn() {
		getActivity().finish();
	}

	@Override
	public void onClickInquire() {
	}

}
