/*
 * Holds four String values, Status, TotalMoney, cartCount and SkuQuantity, each with a getter and
 * setter that store and return the value unchanged with no parsing, so numeric-looking values stay
 * text and each field is null until set.
 */
package cn.jalvetra.bean;

public class HomeBean {

    private String Status;
    private String TotalMoney;
    private String cartCount;
    private String SkuQuantity;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getSkuQuantity() {
        return SkuQuantity;
    }

    public void setSkuQuantity(String SkuQuantity) {
        this.SkuQuantity = SkuQuantity;
    }
}
