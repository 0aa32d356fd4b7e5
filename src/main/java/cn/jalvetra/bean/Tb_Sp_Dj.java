/*
 * Holds one id_cgs_level, dj_dh and sl_dh_min triple, all defaulting to 0; dj_dh is a float and
 * sl_dh_min is a long, so fractional minimums cannot be stored.
 */
package cn.jalvetra.bean;

public class Tb_Sp_Dj {

    private long id_cgs_level=0;

    private float dj_dh=0;

    private long sl_dh_min=0;

    public long getId_cgs_level() {
        return id_cgs_level;
    }

    public void setId_cgs_level(long id_cgs_level) {
        this.id_cgs_level = id_cgs_level;
    }

    public float getDj_dh() {
        return dj_dh;
    }

    public void setDj_dh(float dj_dh) {
        this.dj_dh = dj_dh;
    }

    public long getSl_dh_min() {
        return sl_dh_min;
    }

    public void setSl_dh_min(long sl_dh_min) {
        this.sl_dh_min = sl_dh_min;
    }
}
