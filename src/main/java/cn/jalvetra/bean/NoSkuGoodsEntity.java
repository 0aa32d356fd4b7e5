/*
 * Binds CommonalityListSuperclass to NoSkuGoods and marks the result Serializable, adding no
 * members.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

public class NoSkuGoodsEntity extends CommonalityListSuperclass<NoSkuGoods> implements Serializable {

}
