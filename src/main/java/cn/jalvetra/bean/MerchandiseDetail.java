/*
 * Holds a product's detail as a mutable bean whose getters return the stored values unchanged.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 商品详情
 */
public class MerchandiseDetail {


    /**
     * The string fields start as empty strings and sp_pic as an empty array, so these getters
     * return non-null values unless a setter is passed null. sku has no initializer and stays null
     * until setSku is called.
     */
    private String mc = "";
    private String cd = "";
    /**
     * flag_stop and id_spfl start at 0, which looks the same as a value explicitly set to 0.
     */
    private int flag_stop = 0;
    private String brand = "";// 品牌
    private String description = "";//描述
    private long id_spfl;
    private String unit = "";
    private String[] sp_pic = new String[0];
    private List<SkuData> sku;

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    public int getFlag_stop() {
        return flag_stop;
    }

    public void setFlag_stop(int flag_stop) {
        this.flag_stop = flag_stop;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId_spfl() {
        return id_spfl;
    }

    public void setId_spfl(long id_spfl) {
        this.id_spfl = id_spfl;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String[] getSp_pic() {
        return sp_pic;
    }

    /**
     * Stores the array reference passed in, so changing that array's elements afterwards also
     * changes this object's picture list.
     */
    public void setSp_pic(String[] sp_pic) {
        this.sp_pic = sp_pic;
    }

    public List<SkuData> getSku() {
        return sku;
    }

    public void setSku(List<SkuData> sku) {
        this.sku = sku;
    }
}
