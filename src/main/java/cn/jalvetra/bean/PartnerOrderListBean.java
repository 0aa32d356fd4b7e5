/*
 * An empty public class with no fields and no methods.
 */
package cn.jalvetra.bean;

public class PartnerOrderListBean {}
