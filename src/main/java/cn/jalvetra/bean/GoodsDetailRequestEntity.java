/*
 * Request parameters for goods details, namely goods id, supplier id and buyer id, in a bean that
 * is serializable and printable.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * 商品详情请求参数
 */

public class GoodsDetailRequestEntity implements Serializable{
    private static final long serialVersionUID = 1L;
    public long id; //商品id
    /**
     * Only id_gys is private; id and id_cgs are public, so they can be set either directly or
     * through their setters, with the same effect.
     */
    private long id_gys; //供应商id
    public long id_cgs; //采购商id

    @Override
    public String toString() {
        return "GoodsDetailRequestEntity{" +
                "id=" + id +
                ", id_gys=" + id_gys +
                ", id_cgs=" + id_cgs +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId_gys() {
        return id_gys;
    }

    public void setId_gys(long id_gys) {
        this.id_gys = id_gys;
    }

    public long getId_cgs() {
        return id_cgs;
    }

    public void setId_cgs(long id_cgs) {
        this.id_cgs = id_cgs;
    }
}
