/*
 * Supplier order tab built on BaseOrderFragment: it sets the title, a search action that opens the
 * base search bar, and the tab layout, and it resets its flags whenever the pager shows the page.
 */
package cn.jalvetra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalvetra.R;
import cn.jalvetra.activity.OrderQueryActivity;
import cn.jalvetra.activity.SupplierMainActivity;
import cn.jalvetra.bean.OrderFormEntity;
import cn.jalvetra.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierOrderFragment extends BaseOrderFragment {

	private static final int UP_DATA = 1;
	private SupplierMainActivity activity;//Activity实例
	private boolean identifying = true;

	private List<OrderFormEntity> dataTwo = new ArrayList<>();

	private int sign_item = -1;

	private boolean isShowProgress = true;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Assigned before super.onActivityCreated, so activity is already set for anything the
		// base class runs from there.
		activity = (SupplierMainActivity) getActivity();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initViews() {
		setTitle("订单");
		setAction1(R.drawable.ic_search_white, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showSearchBar(R.string.please_input_buyer_name_or_billnumber);
			}
		});

		initTabLayout();
	}

	/**
	 * Opens OrderQueryActivity with the buyer id and user id from activity.mResult, which must be
	 * non-null here.
	 */
	private void startOrderQuery() {
		Intent intent = new Intent(activity, OrderQueryActivity.class);
		// 添加采购商ID
		intent.putExtra("cgs_id", activity.mResult.getId_buyer());
		// 添加账号ID
		intent.putExtra("user_id", activity.mResult.getId_user());
		startActivity(intent);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		LogUtils.d("SupplierQueryOrder : isVisibleToUser " + isVisibleToUser);
		if (isVisibleToUser) {
			// Becoming visible resets identifying and isShowProgress to true and sets sign_item to
			// 1; hiding the page changes nothing.
			identifying = true;
			sign_item = 1;
			isShowProgress = true;
			LogUtils.d("SupplierQueryOrder : getOrders ");
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

}
