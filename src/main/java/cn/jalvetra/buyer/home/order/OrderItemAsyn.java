/*
 * An AsyncTask that shows a loading dialog, builds 25 generated order entries in the background,
 * and closes the dialog two seconds after the work finishes. Entries with odd indexes are
 * order-type and entries with even indexes are return-type.
 */
package cn.jalvetra.buyer.home.order;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import cn.jalvetra.R;
import cn.jalvetra.adapter.OrderFragmentAdapter;
import cn.jalvetra.fragment.BuyerHomeFragment;
import cn.jalvetra.utils.ToastUtils;
import cn.jalvetra.widget.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: OrderItemAsyn
 * @Description:采购订单异步加载类
 * 
 */
public class OrderItemAsyn extends AsyncTask<String, Void, Void> {

	private Context context;

	private OrderItem orderItem;

	private List<OrderItem> orderList;

	private OrderFragmentAdapter orderFragmentAdapter;
	
	private BuyerHomeFragment orderFragment;
	
	/**
	 * Only the context is set; the other fields keep their default values until the task runs.
	 */
	public OrderItemAsyn(Context context) {
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Runs on the UI thread before doInBackground; onPostExecute closes the same dialog.
		ProgressDialogUtil.show(context, R.string.buyer_onloading);
	}

	@Override
	protected Void doInBackground(String... params) {

		// A fresh list is built on each run.
		orderList =new ArrayList<OrderItem>();

		// i runs from 1 to 25: i=2 gives a return entry marked "退" and i=3 gives an order entry
		// marked "订".
		for (int i = 1; i < 26; i++) {
			orderItem = new OrderItem();
			if (i % 2 == 0) {
				orderItem
						.setOrderTypeIcon(R.drawable.dhy_buyer_order_type_icon_th);
				orderItem.setOrderTypeText("退");
				orderItem.setOrderState("待退单审核");
			} else {
				orderItem
						.setOrderTypeIcon(R.drawable.dhy_buyer_order_type_icon_dh);
				orderItem.setOrderTypeText("订");
				orderItem.setOrderState("待订单审核");
			}
			// The suffix is "00" joined to i without padding, so i=7 ends in "007" and i=12 ends
			// in "0012".
			orderItem.setOrderNum("SuperWin-00" + i);
			orderItem.setGoodName("商品  商品--00" + i);
			orderItem.setGoodCount("数量   X" + i);
			orderItem.setSubmitOrderTime("下单时间  2015-03-10 15:02");
			orderItem.setOrderMoney("订单金额  ￥300");
			//加到list中
			orderList.add(orderItem);
		}
		
		// The result type is Void, so null is the only value that can be returned.
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// The dialog closes 2000 ms after the background work ends, not as soon as it ends.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				ProgressDialogUtil.close();

			}
		}, 2000);

	}
	
	/**
	 * Shows the same fixed text in a long toast for any clicked position.
	 */
	private AdapterView.OnItemClickListener orderItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ToastUtils.showLong(context, "sss");

		}

	};
	

}
