/*
 * Models a response envelope whose Data is a list of DataBean rows, alongside an int Level, a
 * success flag and a Message list of unspecified element type. Each DataBean is a flat holder of
 * one row's values, mixing strings, ints, doubles and a boolean, and every accessor only reads or
 * overwrites a single field. Nothing is computed or checked here, so any relation among the
 * numeric fields must be kept by the code that fills them. Neither class overrides toString,
 * equals or hashCode, so printing shows the class name and hash code, and comparisons go by
 * identity.
 */
package cn.jalvetra.bean;

import java.util.List;

public class PrintListMsg {

    /**
     * Field names are capitalised while the accessors use JavaBean naming. A mapper binding by
     * field sees Level, Message and Data, while one binding by accessor sees level, message and
     * data.
     */
    private int Level;
    private boolean success;
    /**
     * The wildcard type means readers get elements only as Object and cannot add anything but null
     * through this reference, while setMessage accepts a list of any element type.
     */
    private List<?> Message;
    /**
     * Null until setData runs, so both a null and an empty list are possible, and callers must
     * treat them separately.
     */
    private List<DataBean> Data;

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public List<?> getMessage() {
        return Message;
    }

    public void setMessage(List<?> Message) {
        this.Message = Message;
    }

    /**
     * One row: every numeric field left unset reads 0 or 0.0, the boolean reads false and every
     * reference field reads null.
     */
    public static class DataBean {

        private String bm;
        private String formatname;
        private String photo;
        private int spj;
        /**
         * GoodsName and GoodsBm start with a capital, so the JavaBean property names derived from
         * getGoodsName and getGoodsBm are goodsName and goodsBm. This differs from the lowercase,
         * underscored names of the other fields.
         */
        private String GoodsName;
        private String GoodsBm;
        /**
         * The double fields carry binary floating-point rounding, so amounts built from them, such
         * as 0.1 + 0.2, yield 0.30000000000000004 rather than 0.3.
         */
        private double zhl;
        private double dj_bhs;
        private double dj_hs;
        private double sl;
        private double je_hs;
        private double je_pay;
        private String barcode;
        private int id_sku;
        private int xh;
        private String unit;
        private double dj_base;
        private double dj;
        private double sl_ck;
        /**
         * flag_state and mc_flag_state are stored independently, and setting one never updates the
         * other.
         */
        private int flag_state;
        private String dh;
        private String mc_flag_state;
        private String remark;
        /**
         * sl_return, agio and spj are int while sl, sl_ck and the other quantity fields are
         * double, so these three cannot hold a fraction. Assigning a double to them needs an
         * explicit cast, which drops the fraction; for example, (int) 2.7 gives 2.
         */
        private int sl_return;
        private int agio;
        private int id_sp;
        private String rq_create;
        private String alias_gys;
        private String alias_cgs;
        private double sl_fh;
        private double sl_dh_min;
        /**
         * The getter is isTh_statues because the field is a primitive boolean, giving the JavaBean
         * property name th_statues.
         */
        private boolean th_statues;
        private double slv;

        public String getBm() {
            return bm;
        }

        public void setBm(String bm) {
            this.bm = bm;
        }

        public String getFormatname() {
            return formatname;
        }

        public void setFormatname(String formatname) {
            this.formatname = formatname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getSpj() {
            return spj;
        }

        public void setSpj(int spj) {
            this.spj = spj;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getGoodsBm() {
            return GoodsBm;
        }

        public void setGoodsBm(String GoodsBm) {
            this.GoodsBm = GoodsBm;
        }

        public double getZhl() {
            return zhl;
        }

        public void setZhl(double zhl) {
            this.zhl = zhl;
        }

        public double getDj_bhs() {
            return dj_bhs;
        }

        public void setDj_bhs(double dj_bhs) {
            this.dj_bhs = dj_bhs;
        }

        public double getDj_hs() {
            return dj_hs;
        }

        public void setDj_hs(double dj_hs) {
            this.dj_hs = dj_hs;
        }

        public double getSl() {
            return sl;
        }

        public void setSl(double sl) {
            this.sl = sl;
        }

        public double getJe_hs() {
            return je_hs;
        }

        public void setJe_hs(double je_hs) {
            this.je_hs = je_hs;
        }

        public double getJe_pay() {
            return je_pay;
        }

        public void setJe_pay(double je_pay) {
            this.je_pay = je_pay;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public int getId_sku() {
            return id_sku;
        }

        public void setId_sku(int id_sku) {
            this.id_sku = id_sku;
        }

        public int getXh() {
            return xh;
        }

        public void setXh(int xh) {
            this.xh = xh;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getDj_base() {
            return dj_base;
        }

        public void setDj_base(double dj_base) {
            this.dj_base = dj_base;
        }

        public double getDj() {
            return dj;
        }

        public void setDj(double dj) {
            this.dj = dj;
        }

        public double getSl_ck() {
            return sl_ck;
        }

        public void setSl_ck(double sl_ck) {
            this.sl_ck = sl_ck;
        }

        public int getFlag_state() {
            return flag_state;
        }

        public void setFlag_state(int flag_state) {
            this.flag_state = flag_state;
        }

        public String getDh() {
            return dh;
        }

        public void setDh(String dh) {
            this.dh = dh;
        }

        public String getMc_flag_state() {
            return mc_flag_state;
        }

        public void setMc_flag_state(String mc_flag_state) {
            this.mc_flag_state = mc_flag_state;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSl_return() {
            return sl_return;
        }

        public void setSl_return(int sl_return) {
            this.sl_return = sl_return;
        }

        public int getAgio() {
            return agio;
        }

        public void setAgio(int agio) {
            this.agio = agio;
        }

        public int getId_sp() {
            return id_sp;
        }

        public void setId_sp(int id_sp) {
            this.id_sp = id_sp;
        }

        public String getRq_create() {
            return rq_create;
        }

        public void setRq_create(String rq_create) {
            this.rq_create = rq_create;
        }

        public String getAlias_gys() {
            return alias_gys;
        }

        public void setAlias_gys(String alias_gys) {
            this.alias_gys = alias_gys;
        }

        public String getAlias_cgs() {
            return alias_cgs;
        }

        public void setAlias_cgs(String alias_cgs) {
            this.alias_cgs = alias_cgs;
        }

        public double getSl_fh() {
            return sl_fh;
        }

        public void setSl_fh(double sl_fh) {
            this.sl_fh = sl_fh;
        }

        public double getSl_dh_min() {
            return sl_dh_min;
        }

        public void setSl_dh_min(double sl_dh_min) {
            this.sl_dh_min = sl_dh_min;
        }

        public boolean isTh_statues() {
            return th_statues;
        }

        public void setTh_statues(boolean th_statues) {
            this.th_statues = th_statues;
        }

        public double getSlv() {
            return slv;
        }

        public void setSlv(double slv) {
            this.slv = slv;
        }
    }
}
