/*
 * Typed, Serializable container for SupplierRequstEntity results, with every field inherited from
 * CommonalityListSuperclass.
 */
package cn.jalvetra.buyer.attention;

import cn.jalvetra.supplier.entity.CommonalityListSuperclass;

import java.io.Serializable;

/**
 * 供应商员讯 供应商详细信息  存贮集合类
 */
public class SuppliersRequestResultList extends CommonalityListSuperclass<SupplierRequstEntity> implements Serializable {

    private static final long serialVersionUID = 1L;
}
