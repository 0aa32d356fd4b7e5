package cn.jalvetra.bean;

/**
 * 购物车
 */
public class ShoppingCartRelevance extends AllResultObjectClass<ShoppingCartSubclass> {
}
