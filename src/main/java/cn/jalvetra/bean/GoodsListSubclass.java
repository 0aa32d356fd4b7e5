/*
 * Fixes CommonalityListSuperclass to GoodsResultsList as a concrete serializable result type.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * 商品列表结果类
 */
public class GoodsListSubclass extends CommonalityListSuperclass<GoodsResultsList> implements Serializable{

	private static final long serialVersionUID = 1L;


}
