/*
 * Carries one order line as a serializable bean: each value is stored as given through a plain
 * setter and read back through its getter, with no checks and no computed fields. Each line can
 * hold a list of nested promotion entries. Those entries implement Comparable, so a caller can
 * sort them with the highest condition first and ties broken by the highest result. Both classes
 * render every field in toString, and the outer toString pulls in each entry's toString through
 * the list. Instances share no state and need no particular call order; a fresh object holds
 * zeros, false and nulls until set.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets a line and its nested entries go through Java serialization, but
 * only if the list object set on it is itself serializable, as ArrayList is; otherwise writing the
 * line fails with NotSerializableException.
 */
public class WriteOrderSubclassList implements Serializable {
    /**
     * A fixed version id keeps already serialized lines readable after recompiling, as long as the
     * fields change only in compatible ways; changing this number makes old streams fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    @Override
    public String toString() {
        // Builds the text by concatenation in a fixed order that starts with the two goods fields.
        // String fields are wrapped in single quotes and numbers are not, so an unset remark
        // prints as remark='null' while an unset dj prints as dj=0.0. The nested list is printed
        // through List.toString, which calls each entry's own toString, and a null list prints as
        // promote_sp_query_list=null.
        return "WriteOrderSubclassList{" +
                "GoodsBm='" + GoodsBm + '\'' +
                ", GoodsName='" + GoodsName + '\'' +
                ", agio=" + agio +
                ", alias_cgs='" + alias_cgs + '\'' +
                ", alias_gys='" + alias_gys + '\'' +
                ", bm='" + bm + '\'' +
                ", dh='" + dh + '\'' +
                ", dj=" + dj +
                ", dj_base=" + dj_base +
                ", dj_bhs=" + dj_bhs +
                ", dj_cb=" + dj_cb +
                ", dj_dh=" + dj_dh +
                ", dj_hs=" + dj_hs +
                ", dj_pay=" + dj_pay +
                ", flag_promote_style='" + flag_promote_style + '\'' +
                ", flag_sp_zs=" + flag_sp_zs +
                ", flag_state=" + flag_state +
                ", formatname='" + formatname + '\'' +
                ", id_promote_scheme='" + id_promote_scheme + '\'' +
                ", id_sku=" + id_sku +
                ", id_sp=" + id_sp +
                ", je_bhs=" + je_bhs +
                ", je_bonus=" + je_bonus +
                ", je_dh=" + je_dh +
                ", je_hs=" + je_hs +
                ", je_pay=" + je_pay +
                ", je_yh_promote=" + je_yh_promote +
                ", je_yh_tj=" + je_yh_tj +
                ", mc_flag_state='" + mc_flag_state + '\'' +
                ", photo='" + photo + '\'' +
                ", remark='" + remark + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", remark2='" + remark2 + '\'' +
                ", remark3='" + remark3 + '\'' +
                ", rq_create='" + rq_create + '\'' +
                ", sl=" + sl +
                ", sl_ck=" + sl_ck +
                ", sl_dh_min=" + sl_dh_min +
                ", sl_fh=" + sl_fh +
                ", sl_return=" + sl_return +
                ", slv=" + slv +
                ", spj=" + spj +
                ", th_number=" + th_number +
                ", th_statues=" + th_statues +
                ", unit='" + unit + '\'' +
                ", xh=" + xh +
                ", zhl=" + zhl +
                ", promote_sp_query_list=" + promote_sp_query_list +
                '}';
    }

    /**
     * Primitive fields start at 0, 0.0 or false, so a line whose value was never set cannot be
     * told apart from one set to zero; String and List fields start as null.
     */
    private double agio;
    private String alias_cgs;
    private String alias_gys;
    private String bm;
    private String dh;
    /**
     * Prices and amounts are held as double, so any arithmetic a caller does with them carries
     * binary floating-point rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double dj;
    private double dj_base;
    private double dj_bhs;
    private double dj_cb;
    private double dj_dh;
    private double dj_hs;
    private double dj_pay;
    private String flag_promote_style;
    /**
     * These two flags are plain int codes that are 0 when unset; the class places no limit on
     * which values they may take.
     */
    private int flag_sp_zs;
    private int flag_state;
    private String formatname;
    private String id_promote_scheme;
    /**
     * The two ids are long rather than int, so values above 2147483647 fit without overflow.
     */
    private long id_sku;
    private long id_sp;
    private double je_bhs;
    private double je_bonus;
    private double je_dh;
    private double je_hs;
    private double je_pay;
    private double je_yh_promote;
    private double je_yh_tj;
    private String mc_flag_state;
    private String photo;
    private String remark;
    private String remark1;
    private String remark2;
    private String remark3;
    private String rq_create;
    /**
     * Unlike the other fields, sl is public, so it can be read or written directly as well as
     * through getSl and setSl; both routes touch the same value.
     */
    public double sl;
    /**
     * The quantities next to sl are int, while sl and sl_dh_min are double, so only those two hold
     * fractions. Passing 2.5 to an int setter does not compile without a cast, and the cast
     * truncates it to 2.
     */
    private int sl_ck;
    private double sl_dh_min;
    private int sl_fh;
    private int sl_return;
    private int slv;
    private int spj;
    private int th_number;
    /**
     * Because this field is boolean, its accessor follows the JavaBeans is-prefix as isTh_statues
     * rather than a get method.
     */
    private boolean th_statues;
    private String unit;
    private int xh;
    private int zhl;
    /**
     * Holds the nested promotion entries for this line; it is null until set, and this class never
     * creates the list itself.
     */
    private List<PromoteSpQueryListBean> promote_sp_query_list;

    /**
     * The goods code and name fields are declared further down, below their accessors, which Java
     * permits; their position has no effect on toString, which prints them first.
     */
    public String getGoodsBm() {
        return GoodsBm;
    }

    public void setGoodsBm(String GoodsBm) {
        this.GoodsBm = GoodsBm;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    private String GoodsBm;//商品编码
    private String GoodsName;//商品名称

    public double getAgio() {
        return agio;
    }

    /**
     * Setters store any double, including negative values, NaN or infinity, with no range check;
     * the same holds for every setter in both classes.
     */
    public void setAgio(double agio) {
        this.agio = agio;
    }

    public String getAlias_cgs() {
        return alias_cgs;
    }

    public void setAlias_cgs(String alias_cgs) {
        this.alias_cgs = alias_cgs;
    }

    public String getAlias_gys() {
        return alias_gys;
    }

    public void setAlias_gys(String alias_gys) {
        this.alias_gys = alias_gys;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public double getDj() {
        return dj;
    }

    public void setDj(double dj) {
        this.dj = dj;
    }

    public double getDj_base() {
        return dj_base;
    }

    public void setDj_base(double dj_base) {
        this.dj_base = dj_base;
    }

    public double getDj_bhs() {
        return dj_bhs;
    }

    public void setDj_bhs(double dj_bhs) {
        this.dj_bhs = dj_bhs;
    }

    public double getDj_cb() {
        return dj_cb;
    }

    public void setDj_cb(double dj_cb) {
        this.dj_cb = dj_cb;
    }

    public double getDj_dh() {
        return dj_dh;
    }

    public void setDj_dh(double dj_dh) {
        this.dj_dh = dj_dh;
    }

    public double getDj_hs() {
        return dj_hs;
    }

    public void setDj_hs(double dj_hs) {
        this.dj_hs = dj_hs;
    }

    public double getDj_pay() {
        return dj_pay;
    }

    public void setDj_pay(double dj_pay) {
        this.dj_pay = dj_pay;
    }

    public String getFlag_promote_style() {
        return flag_promote_style;
    }

    public void setFlag_promote_style(String flag_promote_style) {
        this.flag_promote_style = flag_promote_style;
    }

    public int getFlag_sp_zs() {
        return flag_sp_zs;
    }

    public void setFlag_sp_zs(int flag_sp_zs) {
        this.flag_sp_zs = flag_sp_zs;
    }

    public int getFlag_state() {
        return flag_state;
    }

    public void setFlag_state(int flag_state) {
        this.flag_state = flag_state;
    }

    public String getFormatname() {
        return formatname;
    }

    public void setFormatname(String formatname) {
        this.formatname = formatname;
    }

    public String getId_promote_scheme() {
        return id_promote_scheme;
    }

    public void setId_promote_scheme(String id_promote_scheme) {
        this.id_promote_scheme = id_promote_scheme;
    }

    public long getId_sku() {
        return id_sku;
    }

    public void setId_sku(long id_sku) {
        this.id_sku = id_sku;
    }

    public long getId_sp() {
        return id_sp;
    }

    public void setId_sp(long id_sp) {
        this.id_sp = id_sp;
    }

    public double getJe_bhs() {
        return je_bhs;
    }

    public void setJe_bhs(double je_bhs) {
        this.je_bhs = je_bhs;
    }

    public double getJe_bonus() {
        return je_bonus;
    }

    public void setJe_bonus(double je_bonus) {
        this.je_bonus = je_bonus;
    }

    public double getJe_dh() {
        return je_dh;
    }

    public void setJe_dh(double je_dh) {
        this.je_dh = je_dh;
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

    public double getJe_yh_promote() {
        return je_yh_promote;
    }

    public void setJe_yh_promote(double je_yh_promote) {
        this.je_yh_promote = je_yh_promote;
    }

    public double getJe_yh_tj() {
        return je_yh_tj;
    }

    public void setJe_yh_tj(double je_yh_tj) {
        this.je_yh_tj = je_yh_tj;
    }

    public String getMc_flag_state() {
        return mc_flag_state;
    }

    public void setMc_flag_state(String mc_flag_state) {
        this.mc_flag_state = mc_flag_state;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRq_create() {
        return rq_create;
    }

    public void setRq_create(String rq_create) {
        this.rq_create = rq_create;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public int getSl_ck() {
        return sl_ck;
    }

    public void setSl_ck(int sl_ck) {
        this.sl_ck = sl_ck;
    }

    public double getSl_dh_min() {
        return sl_dh_min;
    }

    public void setSl_dh_min(double sl_dh_min) {
        this.sl_dh_min = sl_dh_min;
    }

    public int getSl_fh() {
        return sl_fh;
    }

    public void setSl_fh(int sl_fh) {
        this.sl_fh = sl_fh;
    }

    public int getSl_return() {
        return sl_return;
    }

    public void setSl_return(int sl_return) {
        this.sl_return = sl_return;
    }

    public int getSlv() {
        return slv;
    }

    public void setSlv(int slv) {
        this.slv = slv;
    }

    public int getSpj() {
        return spj;
    }

    public void setSpj(int spj) {
        this.spj = spj;
    }

    public int getTh_number() {
        return th_number;
    }

    public void setTh_number(int th_number) {
        this.th_number = th_number;
    }

    public boolean isTh_statues() {
        return th_statues;
    }

    public void setTh_statues(boolean th_statues) {
        this.th_statues = th_statues;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getXh() {
        return xh;
    }

    public void setXh(int xh) {
        this.xh = xh;
    }

    public int getZhl() {
        return zhl;
    }

    public void setZhl(int zhl) {
        this.zhl = zhl;
    }

    /**
     * Returns the stored list itself rather than a copy, so sorting or editing the returned list
     * changes this line's entries; it may also be null.
     */
    public List<PromoteSpQueryListBean> getPromote_sp_query_list() {
        return promote_sp_query_list;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show up here; passing null clears the entries, and toString then prints null.
     */
    public void setPromote_sp_query_list(List<PromoteSpQueryListBean> promote_sp_query_list) {
        this.promote_sp_query_list = promote_sp_query_list;
    }

    /**
     * Being static nested, entries are created and serialized without any outer line instance. It
     * uses the raw Comparable type, so compareTo takes Object and type errors surface only at run
     * time.
     */
    public static class PromoteSpQueryListBean implements Serializable, Comparable {
        @Override
        public String toString() {
            // Uses the same format as the outer toString: String fields in single quotes and
            // numbers bare, with condition first and sort_id last.
            return "PromoteSpQueryListBean{" +
                    "condition=" + condition +
                    ", dj=" + dj +
                    ", dj_old=" + dj_old +
                    ", flag_examine='" + flag_examine + '\'' +
                    ", flag_preferential='" + flag_preferential + '\'' +
                    ", flag_style='" + flag_style + '\'' +
                    ", id='" + id + '\'' +
                    ", id_cgs_level_group='" + id_cgs_level_group + '\'' +
                    ", id_city=" + id_city +
                    ", id_county=" + id_county +
                    ", id_gys=" + id_gys +
                    ", id_gys_create=" + id_gys_create +
                    ", id_master=" + id_master +
                    ", id_promote_scheme='" + id_promote_scheme + '\'' +
                    ", id_province=" + id_province +
                    ", id_sku=" + id_sku +
                    ", id_sku_zs=" + id_sku_zs +
                    ", name='" + name + '\'' +
                    ", result=" + result +
                    ", rq_begin='" + rq_begin + '\'' +
                    ", rq_create='" + rq_create + '\'' +
                    ", rq_end='" + rq_end + '\'' +
                    ", sort_id=" + sort_id +
                    '}';
        }

        /**
         * condition and result are the only two keys compareTo reads, so two entries with equal
         * condition and result compare as 0 even when their ids differ.
         */
        private double condition;
        private double dj;
        private double dj_old;
        private String flag_examine;
        private String flag_preferential;
        private String flag_style;
        private String id;
        private String id_cgs_level_group;
        /**
         * These region and party ids are long and default to 0 when unset.
         */
        private long id_city;
        private long id_county;
        private long id_gys;
        private long id_gys_create;
        private long id_master;
        private String id_promote_scheme;
        private long id_province;
        private long id_sku;
        private long id_sku_zs;
        private String name;
        private double result;
        private String rq_begin;
        private String rq_create;
        private String rq_end;
        /**
         * compareTo does not read sort_id, so setting it leaves the sort order unchanged.
         */
        private int sort_id;

        public double getCondition() {
            return condition;
        }

        public void setCondition(double condition) {
            this.condition = condition;
        }

        public double getDj() {
            return dj;
        }

        public void setDj(double dj) {
            this.dj = dj;
        }

        public double getDj_old() {
            return dj_old;
        }

        public void setDj_old(double dj_old) {
            this.dj_old = dj_old;
        }

        public String getFlag_examine() {
            return flag_examine;
        }

        public void setFlag_examine(String flag_examine) {
            this.flag_examine = flag_examine;
        }

        public String getFlag_preferential() {
            return flag_preferential;
        }

        public void setFlag_preferential(String flag_preferential) {
            this.flag_preferential = flag_preferential;
        }

        public String getFlag_style() {
            return flag_style;
        }

        public void setFlag_style(String flag_style) {
            this.flag_style = flag_style;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId_cgs_level_group() {
            return id_cgs_level_group;
        }

        public void setId_cgs_level_group(String id_cgs_level_group) {
            this.id_cgs_level_group = id_cgs_level_group;
        }

        public long getId_city() {
            return id_city;
        }

        public void setId_city(long id_city) {
            this.id_city = id_city;
        }

        public long getId_county() {
            return id_county;
        }

        public void setId_county(long id_county) {
            this.id_county = id_county;
        }

        public long getId_gys() {
            return id_gys;
        }

        public void setId_gys(long id_gys) {
            this.id_gys = id_gys;
        }

        public long getId_gys_create() {
            return id_gys_create;
        }

        public void setId_gys_create(long id_gys_create) {
            this.id_gys_create = id_gys_create;
        }

        public long getId_master() {
            return id_master;
        }

        public void setId_master(long id_master) {
            this.id_master = id_master;
        }

        public String getId_promote_scheme() {
            return id_promote_scheme;
        }

        public void setId_promote_scheme(String id_promote_scheme) {
            this.id_promote_scheme = id_promote_scheme;
        }

        public long getId_province() {
            return id_province;
        }

        public void setId_province(long id_province) {
            this.id_province = id_province;
        }

        public long getId_sku() {
            return id_sku;
        }

        public void setId_sku(long id_sku) {
            this.id_sku = id_sku;
        }

        public long getId_sku_zs() {
            return id_sku_zs;
        }

        public void setId_sku_zs(long id_sku_zs) {
            this.id_sku_zs = id_sku_zs;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getResult() {
            return result;
        }

        public void setResult(double result) {
            this.result = result;
        }

        public String getRq_begin() {
            return rq_begin;
        }

        public void setRq_begin(String rq_begin) {
            this.rq_begin = rq_begin;
        }

        public String getRq_create() {
            return rq_create;
        }

        public void setRq_create(String rq_create) {
            this.rq_create = rq_create;
        }

        public String getRq_end() {
            return rq_end;
        }

        public void setRq_end(String rq_end) {
            this.rq_end = rq_end;
        }

        public int getSort_id() {
            return sort_id;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        // Orders by condition descending, then by result descending.
        @Override
        public int compareTo(Object another) {
            int resutls;
            // Casts the argument straight to this class, so comparing with any other type throws
            // ClassCastException, and a null argument throws NullPointerException when its
            // condition is read.
            PromoteSpQueryListBean bag = (PromoteSpQueryListBean) another;
            // Returning 1 when the other entry's condition is larger puts this entry after it. For
            // example, with this.condition 50 and bag.condition 80 the result is 1, so
            // Collections.sort places the 80 entry first.
            if (bag.condition > this.condition) {
                resutls = 1;
            } else if (bag.condition == this.condition) {
                resutls = 0;
            } else {
                resutls = -1;
            }
            // Result decides only on an exact condition tie. For example, with both conditions at
            // 100, this.result 5 and bag.result 9 give 1, so the entry with 9 comes first; if the
            // results are also equal, resutls stays 0 from the tie.
            if (resutls == 0){
                if (bag.result > this.result){
                   resutls = 1;
                }else if (bag.result < this.result) {
                    resutls = -1;
                }
            }
            // The returned value is always -1, 0 or 1, and sorting uses only its sign.
            return resutls;
        }
    }
}
