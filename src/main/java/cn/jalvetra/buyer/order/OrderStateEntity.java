/*
 * Data holder for one row of the order-progress list: a display name, plus an integer that
 * OrderStateAdapter compares with the activity's signState to decide whether the row is drawn as
 * reached.
 */
package cn.jalvetra.buyer.order;

public class OrderStateEntity {

	private int orderStateIsComplete;
	private String orderStateName;

	public String getOrderStateName() {
		return orderStateName;
	}

	public void setOrderStateName(String orderStateName) {
		this.orderStateName = orderStateName;
	}

	public int getOrderStateIsComplete() {
		return orderStateIsComplete;
	}

	public void setOrderStateIsComplete(int orderStateIsComplete) {
		this.orderStateIsComplete = orderStateIsComplete;
	}

	@Override
	public String toString() {
		return "OrderStateEntity [orderStateIsComplete="
				+ orderStateIsComplete + ", orderStateName=" + orderStateName
				+ "]";
	}
	
	
}
