/*
 * Holds an order state name and an int completion marker; the class assigns no meaning to
 * particular marker values.
 */
package cn.jalvetra.bean;

public class OrderStateEntity {
    private String orderStateName;// 订单状态 名
    private int orderStateIsComplete;// 订单完成标识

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
        // Prints orderStateIsComplete before orderStateName, the reverse of declaration order.
        return "OrderStateEntity [orderStateIsComplete=" + orderStateIsComplete + ", orderStateName=" + orderStateName
                + "]";
    }

}
