package cn.jalvetra.supplier.entity;

/**客户详情继承公共结果类
 */
public class CustomerDetailsSubclass extends AllResultObjectClass<CustomerDetailsResultSecond>{

}
