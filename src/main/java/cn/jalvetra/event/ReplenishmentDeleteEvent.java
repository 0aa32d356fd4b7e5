/*
 * Carries one order number string, set in the constructor and only read afterwards.
 */
package cn.jalvetra.event;

public class ReplenishmentDeleteEvent {
    private String orderNumber;

    public ReplenishmentDeleteEvent(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
