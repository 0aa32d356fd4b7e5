/*
 * Holds one record of plain fields and two lists. The defaults give a fresh instance empty strings
 * rather than null, flag_up = 1 and an empty sp_expand list.
 */
package cn.jalvetra.bean;

import java.util.ArrayList;
import java.util.List;

public class SkuData {
    //厂家编码
    private String bm_Interface="";
    //商品分类代码
    private long id_spfl;

    private String barcode = "";

    private int sort_id = 0;

    /**
     * dj_base is a float here, so a value copied from a double field loses precision beyond about
     * seven significant digits.
     */
    private float dj_base = 0;

    private int flag_up = 1;

    private String photo="";

    /**
     * Unlike sp_expand, sp_dj has no default and is null until set, so iterate it only after a
     * null check.
     */
    private List<Tb_Sp_Dj> sp_dj;

    /**
     * Typed as List<Object>, so any element type is accepted; the setter may replace the default
     * list with null.
     */
    private List<Object> sp_expand = new ArrayList<Object>();

    public String getBm_Interface() {
        return bm_Interface;
    }

    public void setBm_Interface(String bm_Interface) {
        this.bm_Interface = bm_Interface;
    }

    public long getId_spfl() {
        return id_spfl;
    }

    public void setId_spfl(long id_spfl) {
        this.id_spfl = id_spfl;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getSort_id() {
        return sort_id;
    }

    public void setSort_id(int sort_id) {
        this.sort_id = sort_id;
    }

    public float getDj_base() {
        return dj_base;
    }

    public void setDj_base(float dj_base) {
        this.dj_base = dj_base;
    }

    public int getFlag_up() {
        return flag_up;
    }

    public void setFlag_up(int flag_up) {
        this.flag_up = flag_up;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<Tb_Sp_Dj> getSp_dj() {
        return sp_dj;
    }

    public void setSp_dj(List<Tb_Sp_Dj> sp_dj) {
        this.sp_dj = sp_dj;
    }

    public List<Object> getSp_expand() {
        return sp_expand;
    }

    public void setSp_expand(List<Object> sp_expand) {
        this.sp_expand = sp_expand;
    }
}
