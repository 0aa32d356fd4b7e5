/*
 * Shows an order's number and submit time, taken from intent extras, above a fixed list of seven
 * order stages. Each stage is paired with a numeric state code for OrderStateAdapter. signState is
 * read from the intent, defaults to 0 and stays public for other code.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.OrderStateAdapter;
import cn.jalvetra.bean.OrderStateEntity;

import java.util.ArrayList;
import java.util.List;

public class BuyerOrderStateActivity extends ToolbarActivity {
	private String dh;// 编号
	private String dhDate;// 时间
	@BindView(R.id.order_state_list_view)
	ListView mListView;
	@BindView(R.id.order_state_number)
	TextView order_state_number;// 编号
	@BindView(R.id.order_state_submit_time)
	TextView order_state_submit_time;// 时间
	private OrderStateAdapter mAdapter;
	public int signState;

	@Override
	protected void initData() {
		Intent intent = getIntent();
		dh = intent.getStringExtra("dh");
		dhDate = intent.getStringExtra("dhDate");
		signState = intent.getIntExtra("signState", 0);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_buyer_order_state;
	}

	@Override
	protected void initViews() {
		// The views used here are bound, and initData has set dh and dhDate, before this runs.
		setTitle(R.string.order_state_title);
		order_state_number.setText(dh);
		order_state_submit_time.setText(dhDate);
		setAdapterForOrderStateLv();
	}

	public void setAdapterForOrderStateLv() {
		mAdapter = new OrderStateAdapter(getActivity(), initOrderStateList());
		mListView.setAdapter(mAdapter);
	}

	private List<OrderStateEntity> initOrderStateList() {
		List<OrderStateEntity> orderStateList = new ArrayList<OrderStateEntity>();
		// Builds the stages in process order, with state codes rising as 1, 10, 20, 30, 50, 70 and
		// 80. The codes are not evenly spaced, and there is no 40 or 60.
		for (int i = 0; i < 7; i++) {
			OrderStateEntity orderStateEntity = new OrderStateEntity();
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
}
