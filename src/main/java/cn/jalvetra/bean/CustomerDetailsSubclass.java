package cn.jalvetra.bean;

/*
 * 客户详情二级联系方式界面子类
 */
public class CustomerDetailsSubclass extends AllResultObjectClass<CustomerDetailsResultSecond> {

}
