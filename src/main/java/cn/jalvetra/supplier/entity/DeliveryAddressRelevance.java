package cn.jalvetra.supplier.entity;

/**收货地址关联列表
 * 
 *@作用  列表关联
 */
public class DeliveryAddressRelevance extends AllResultListClass<DeliveryAddressEntity>{

}
