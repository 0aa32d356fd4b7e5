/*
 * Groups a named section of the cart, holding a list of ShoppingCartGoods lines and a list of
 * ShoppingCartSuppliertoGson entries, with no link kept between the two lists.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 购物车下的子目录
 */
public class ShoppingCartSubclass {
    private String name;
    /**
     * Both lists stay null until set, and the getters return the stored references, so callers'
     * edits reach this object.
     */
    private List<ShoppingCartGoods> cart;
    private List<ShoppingCartSuppliertoGson> cupplier;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShoppingCartGoods> getCart() {
        return this.cart;
    }

    public void setCart(List<ShoppingCartGoods> cart) {
        this.cart = cart;
    }

    public List<ShoppingCartSuppliertoGson> getCupplier() {
        return this.cupplier;
    }

    public void setCupplier(List<ShoppingCartSuppliertoGson> cupplier) {
        this.cupplier = cupplier;
    }

    @Override
    public String toString() {
        return "ShoppingCartSubclass [name=" + name + ", cupplier=" + cupplier
                + ", cart=" + cart + "]";
    }


}
