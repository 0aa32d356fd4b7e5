/*
 * Binds CommonalityListSuperclass to SupplierRequestEntity and adds Serializable with a fixed
 * serialVersionUID.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * 供应商接口请求返回数据集合bean
 *
 */
public class SuppliersRequestResultList extends CommonalityListSuperclass <SupplierRequestEntity> implements Serializable {
    private static final long serialVersionUID = 1L;

}
