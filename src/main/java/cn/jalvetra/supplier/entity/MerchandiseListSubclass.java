/*
 * Fixes CommonalityListSuperclass's element type to MerchandiseResultsList and adds Serializable.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;

/**
 * 商品信息的实体类（继承通用的解析实体类）
 */

public class MerchandiseListSubclass extends CommonalityListSuperclass<MerchandiseResultsList> implements Serializable {
	private static final long serialVersionUID = 1L;

}
