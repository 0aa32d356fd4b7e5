package cn.jalvetra.supplier.entity;

/**
 *@Description:相关单据-零售单享
 */
public class OrderFormRelevance extends CommonalityListSuperclass<OrderFormEntity> {
}
