/*
 * Holds one cart line as plain mutable fields, plus a nested list of PromoteSpQueryListBean
 * entries that carry their own numbers, names and scheme identifiers. Apart from the accessors,
 * the only logic is the two toString methods and the nested compareTo, which orders entries by
 * condition first and result second. No field is validated or recomputed: each value stays exactly
 * as last set, and until then numeric fields are 0 and references are null. The outer toString
 * prints the nested list through each entry's own toString.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * equals and hashCode are inherited from Object, so two instances with the same ids are still
 * distinct in sets and maps.
 */
public class ShoppingCartGoods {
    private String bm_Interface;
    /**
     * dj, dj_base and dj_old are independent doubles; no method here derives one from another or
     * from sl, so callers must keep them consistent themselves.
     */
    private double dj;
    private double dj_base;
    private double dj_old;
    /**
     * flag_up and xj accept any int; no code here tests their values, so any codes they carry are
     * fixed outside this class.
     */
    private int flag_up;
    private String gg;
    /**
     * The five ids are longs that default to 0 when never set, so 0 here cannot be told apart from
     * a missing id.
     */
    private long id_cgs;
    private long id_gys;
    private long id_sku;
    private long id_sp;
    private long id_user;
    /**
     * mc and promote_sp_query_list are public, so they can be changed directly as well as through
     * their accessors; both routes write the same field.
     */
    public String mc;
    private String photo;
    /**
     * sl and sl_dh_min are doubles, so fractional quantities are kept; nothing here compares sl
     * against sl_dh_min.
     */
    private double sl;
    private double sl_dh_min;
    private String unit;
    private int xj;
    /**
     * Stays null until set; the getter then returns this same list, so sorting or editing the
     * returned list changes this object.
     */
    public List<PromoteSpQueryListBean> promote_sp_query_list;

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null, and the nested list is
        // printed through List.toString, which calls each entry's toString.
        return "ShoppingCartGoods{" +
                "bm_Interface='" + bm_Interface + '\'' +
                ", dj=" + dj +
                ", dj_base=" + dj_base +
                ", dj_old=" + dj_old +
                ", flag_up=" + flag_up +
                ", gg='" + gg + '\'' +
                ", id_cgs=" + id_cgs +
                ", id_gys=" + id_gys +
                ", id_sku=" + id_sku +
                ", id_sp=" + id_sp +
                ", id_user=" + id_user +
                ", mc='" + mc + '\'' +
                ", photo='" + photo + '\'' +
                ", sl=" + sl +
                ", sl_dh_min=" + sl_dh_min +
                ", unit='" + unit + '\'' +
                ", xj=" + xj +
                ", promote_sp_query_list=" + promote_sp_query_list +
                '}';
    }

    public String getBm_Interface() {
        return bm_Interface;
    }

    public void setBm_Interface(String bm_Interface) {
        this.bm_Interface = bm_Interface;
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

    public double getDj_old() {
        return dj_old;
    }

    public void setDj_old(double dj_old) {
        this.dj_old = dj_old;
    }

    public int getFlag_up() {
        return flag_up;
    }

    public void setFlag_up(int flag_up) {
        this.flag_up = flag_up;
    }

    public String getGg() {
        return gg;
    }

    public void setGg(String gg) {
        this.gg = gg;
    }

    public long getId_cgs() {
        return id_cgs;
    }

    public void setId_cgs(long id_cgs) {
        this.id_cgs = id_cgs;
    }

    public long getId_gys() {
        return id_gys;
    }

    public void setId_gys(long id_gys) {
        this.id_gys = id_gys;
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

    public long getId_user() {
        return id_user;
    }

    public void setId_user(long id_user) {
        this.id_user = id_user;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getSl_dh_min() {
        return sl_dh_min;
    }

    public void setSl_dh_min(double sl_dh_min) {
        this.sl_dh_min = sl_dh_min;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getXj() {
        return xj;
    }

    public void setXj(int xj) {
        this.xj = xj;
    }

    public List<PromoteSpQueryListBean> getPromote_sp_query_list() {
        return promote_sp_query_list;
    }

    /**
     * Stores the given reference as is, null included; later changes to the caller's list also
     * show up here.
     */
    public void setPromote_sp_query_list(List<PromoteSpQueryListBean> promote_sp_query_list) {
        this.promote_sp_query_list = promote_sp_query_list;
    }

    /**
     * Raw Comparable, so compareTo takes Object and casts it; a list of these can be sorted by
     * natural order, for example with Collections.sort, without a separate comparator.
     */
    public static class PromoteSpQueryListBean implements Comparable {
        private String barcode;
        private String bm;
        /**
         * condition and result are the two sort keys read by compareTo; both are doubles compared
         * with > and ==.
         */
        private double condition;
        /**
         * dj, dj_base and dj_old repeat the outer class's field names but are separate values;
         * nothing links an entry's dj to its parent's.
         */
        private double dj;
        private double dj_base;
        private double dj_old;
        /**
         * flag_examine, flag_preferential and flag_style are kept as raw text; no method here
         * parses or checks them.
         */
        private String flag_examine;
        private String flag_preferential;
        private String flag_style;
        /**
         * id is a String while the outer class's ids are longs, so matching them needs a
         * conversion.
         */
        private String id;
        private String id_cgs_level_group;
        /**
         * id_city, id_county and id_province are longs that default to 0; no hierarchy among them
         * is enforced here.
         */
        private long id_city;
        private long id_county;
        /**
         * id_gys and id_gys_create are distinct fields; no method here copies one into the other.
         */
        private long id_gys;
        private long id_gys_create;
        private long id_master;
        private String id_promote_scheme;
        private long id_province;
        private long id_sku;
        private long id_sku_zs;
        private long id_sp;
        /**
         * mc, name, name_sp and name_spec_zh are separate strings; none is filled from another
         * here.
         */
        private String mc;
        private String name;
        private String name_sp;
        private String name_spec_zh;
        /**
         * photo, photo_min and photo_min2 are independent strings; none falls back to another when
         * null.
         */
        private String photo;
        private String photo_min;
        private String photo_min2;
        private double result;
        /**
         * rq_begin, rq_create and rq_end are plain strings; nothing here parses or compares them,
         * so this class imposes no check on them.
         */
        private String rq_begin;
        private String rq_create;
        private String rq_end;
        /**
         * sort_id is stored and printed but plays no part in compareTo.
         */
        private int sort_id;
        private String unit;

        /**
         * 按 condition 降序排列，condition 相同时按 result 降序排列
         *
         * @param another the object to be compared.
         */
        @Override
        public int compareTo(Object another) {
            // Worked example: with this.condition = 10 and another.condition = 5, bean.condition >
            // condition is false and the values differ, so results = -1 and this entry sorts
            // first; an ascending sort therefore puts larger condition values earlier.
            int results;
            // The cast throws ClassCastException when another is not a PromoteSpQueryListBean, and
            // a null argument throws NullPointerException at the first field read below.
            PromoteSpQueryListBean bean = (PromoteSpQueryListBean) another;

            if (bean.condition > condition) {
                results = 1;
            } else if (bean.condition == condition) {
                // Exact double equality decides the tie, so values that differ only by rounding
                // are not treated as equal.
                results = 0;
            } else {
                results = -1;
            }

            // result is consulted only when the condition values were exactly equal; example: both
            // conditions 10, this.result 3 and another.result 8 gives 8 > 3, so results = 1 and
            // the other entry sorts first.
            if (results == 0) {
                if (bean.result > result) {
                    results = 1;
                } else if (bean.result < result) {
                    results = -1;
                }
            }

            // When both result values are also equal, results stays 0, and a stable sort such as
            // Collections.sort keeps the entries' existing relative order.
            return results;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order; null strings print as null through
            // concatenation.
            return "PromoteSpQueryListBean{" +
                    "barcode='" + barcode + '\'' +
                    ", bm='" + bm + '\'' +
                    ", condition=" + condition +
                    ", dj=" + dj +
                    ", dj_base=" + dj_base +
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
                    ", id_sp=" + id_sp +
                    ", mc='" + mc + '\'' +
                    ", name='" + name + '\'' +
                    ", name_sp='" + name_sp + '\'' +
                    ", name_spec_zh='" + name_spec_zh + '\'' +
                    ", photo='" + photo + '\'' +
                    ", photo_min='" + photo_min + '\'' +
                    ", photo_min2='" + photo_min2 + '\'' +
                    ", result=" + result +
                    ", rq_begin='" + rq_begin + '\'' +
                    ", rq_create='" + rq_create + '\'' +
                    ", rq_end='" + rq_end + '\'' +
                    ", sort_id=" + sort_id +
                    ", unit='" + unit + '\'' +
                    '}';
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getBm() {
            return bm;
        }

        public void setBm(String bm) {
            this.bm = bm;
        }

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

        public double getDj_base() {
            return dj_base;
        }

        public void setDj_base(double dj_base) {
            this.dj_base = dj_base;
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

        public long getId_sp() {
            return id_sp;
        }

        public void setId_sp(long id_sp) {
            this.id_sp = id_sp;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName_sp() {
            return name_sp;
        }

        public void setName_sp(String name_sp) {
            this.name_sp = name_sp;
        }

        public String getName_spec_zh() {
            return name_spec_zh;
        }

        public void setName_spec_zh(String name_spec_zh) {
            this.name_spec_zh = name_spec_zh;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto_min() {
            return photo_min;
        }

        public void setPhoto_min(String photo_min) {
            this.photo_min = photo_min;
        }

        public String getPhoto_min2() {
            return photo_min2;
        }

        public void setPhoto_min2(String photo_min2) {
            this.photo_min2 = photo_min2;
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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
