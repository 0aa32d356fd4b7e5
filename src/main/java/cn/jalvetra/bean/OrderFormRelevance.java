package cn.jalvetra.bean;

/**
 * @description:订单关联单据
 */

public class OrderFormRelevance extends CommonalityListSuperclass<OrderFormEntity> {
}
