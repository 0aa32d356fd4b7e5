package cn.jalvetra.bean;

/**
 * @description: 专门用来解析订单的一些详情
 */

public class OrderDetailsClazz extends AllResultObjectClass<OrderFormEntity> {
}
