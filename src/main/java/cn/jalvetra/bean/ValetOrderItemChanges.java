/*
 * Wraps one GoodsResultsList, given to the constructor, in a public mutable field.
 */
package cn.jalvetra.bean;

public class ValetOrderItemChanges {

    public GoodsResultsList goods;

    public ValetOrderItemChanges(GoodsResultsList optItem) {
        this.goods = optItem;
    }
}
