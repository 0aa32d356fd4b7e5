package cn.jalvetra.bean;

/*
 * 使用时只需要把result换成自己JavaBean就可以了
 */
public class DeliveryAddressRelevance extends Result<DeliveryAddressEntity> {
}
