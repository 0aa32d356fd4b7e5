/*
 * Holds a nested record set as plain mutable JavaBeans. The outer object carries TotalCount, a
 * success flag, a Message list and a Data list of DataBean rows, and each DataBean can hold a list
 * of SpExpandQueryBean entries. No type here computes, validates or cross-checks anything, and
 * every method only reads or replaces one field. Lists are stored and returned as the same
 * reference and stay null until set. Nothing ties TotalCount to the size of Data, or a row's id_sp
 * to its entries' id_sp, so callers that rely on such agreement must set both.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * Top level of the nesting. A new instance reports TotalCount 0, success false and null for both
 * lists, so a value that was never set looks the same to readers as a real zero or false.
 */
public class CommodityRoyaltyBean {
    /**
     * The JavaBeans property name taken from this getter is totalCount, while the field is
     * TotalCount, so tools that bind by field name and tools that bind through accessors see
     * different names.
     */
    public int getTotalCount(){
        return TotalCount;
    }
    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }
    /**
     * This count is set independently of Data. A bean can report 50 here while Data holds 10 rows,
     * and no method here reconciles the two.
     */
    private int TotalCount;
    /**
     * Because this boolean is read through the is-prefix, the accessor-derived property name is
     * success, which matches the field.
     */
    public boolean isSuccess(){
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    private boolean success;
    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through the
     * result changes this bean. It is null until setData is called.
     */
    public List<DataBean> getData() {
        return Data;
    }
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }
    /**
     * The wildcard element type means entries can be read only as Object, and nothing but null can
     * be added through this reference.
     */
    public List<?> getMessage() {
        return Message;
    }
    public void setMessage(List<?> Message) {
        this.Message = Message;
    }

    private List<DataBean> Data;
    private List<?> Message;
    /**
     * Declared static, so a row can be built with new CommodityRoyaltyBean.DataBean() without an
     * outer instance. Reflection-based builders can use its implicit no-arg constructor for the
     * same reason.
     */
    public static class DataBean {
        public int getId_gys_create() {
            return id_gys_create;
        }
        public void setId_gys_create(int id_gys_create) {
            this.id_gys_create = id_gys_create;
        }
        /**
         * The int and double fields in a row default to 0 and 0.0, so a row that never had them
         * set cannot be told apart from one explicitly set to zero.
         */
        private int id_gys_create;
        public double getDj() {
            return dj;
        }
        public void setDj(double dj) {
            this.dj = dj;
        }
        private double dj;
        /**
         * The accessor-derived property name is bm_Interface, the same as the field. The name
         * after the get prefix has its first letter lowercased, and it is left unchanged only when
         * its first two characters are both uppercase.
         */
        public String getBm_Interface(){
            return bm_Interface;
        }
        public void setBm_Interface(String bm_Interface) {
            this.bm_Interface = bm_Interface;
        }
        private String bm_Interface;
        public String getBm(){
            return bm;
        }
        public void setBm(String bm) {
            this.bm = bm;
        }
        private String bm;
        public int getId_spfl(){
            return id_spfl;
        }
        public void setId_spfl(int id_spfl) {
            this.id_spfl = id_spfl;
        }
        private int id_spfl;
        public int getSort_id(){
            return sort_id;
        }
        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }
        private int sort_id;
        public double getDj_base(){
            return dj_base;
        }
        public void setDj_base(double dj_base) {
            this.dj_base = dj_base;
        }
        private double dj_base;
        public double getDj_cb(){
            return dj_cb;
        }
        public void setDj_cb(double dj_cb) {
            this.dj_cb = dj_cb;
        }
        private double dj_cb;
        public double getZhl(){
            return zhl;
        }
        public void setZhl(double zhl) {
            this.zhl = zhl;
        }
        private double zhl;
        /**
         * Flag-style fields such as flag_up, kc_flag, flag_Favorites and flag_stop are plain ints,
         * so any int is accepted and kept, not only 0 or 1.
         */
        public int getFlag_up(){
            return flag_up;
        }
        public void setFlag_up(int flag_up) {
            this.flag_up = flag_up;
        }
        private int flag_up;
        public double getSl_dh_min(){
            return sl_dh_min;
        }
        public void setSl_dh_min(double sl_dh_min) {
            this.sl_dh_min = sl_dh_min;
        }
        private double sl_dh_min;
        public double getSl_kc(){
            return sl_kc;
        }
        public void setSl_kc(double sl_kc) {
            this.sl_kc = sl_kc;
        }
        private double sl_kc;
        public double getSl_kc_bj(){
            return sl_kc_bj;
        }
        public void setSl_kc_bj(double sl_kc_bj) {
            this.sl_kc_bj = sl_kc_bj;
        }
        private double sl_kc_bj;
        /**
         * Typed as Object, like sp_dj, sp_tag and name_gys_be_fd, so any value can be stored.
         * Readers must check the type and cast, and a wrong cast fails only at that point, with
         * ClassCastException.
         */
        public Object getSp_expand(){
            return sp_expand;
        }
        public void setSp_expand(Object sp_expand) {
            this.sp_expand = sp_expand;
        }
        private Object sp_expand;
        public Object getSp_dj(){
            return sp_dj;
        }
        public void setSp_dj(Object sp_dj) {
            this.sp_dj = sp_dj;
        }
        private Object sp_dj;
        public String getName_fl(){
            return name_fl;
        }
        public void setName_fl(String name_fl) {
            this.name_fl = name_fl;
        }
        private String name_fl;
        public String getName_spec_zh(){
            return name_spec_zh;
        }
        public void setName_spec_zh(String name_spec_zh) {
            this.name_spec_zh = name_spec_zh;
        }
        private String name_spec_zh;
        public String getName_sp(){
            return name_sp;
        }
        public void setName_sp(String name_sp) {
            this.name_sp = name_sp;
        }
        private String name_sp;
        public String getName_spec_id(){
            return name_spec_id;
        }
        public void setName_spec_id(String name_spec_id) {
            this.name_spec_id = name_spec_id;
        }
        private String name_spec_id;
        public double getJe_bonus(){
            return je_bonus;
        }
        public void setJe_bonus(double je_bonus) {
            this.je_bonus = je_bonus;
        }
        private double je_bonus;
        public int getId_gys(){
            return id_gys;
        }
        public void setId_gys(int id_gys) {
            this.id_gys = id_gys;
        }
        private int id_gys;
        public int getKc_flag(){
            return kc_flag;
        }
        public void setKc_flag(int kc_flag) {
            this.kc_flag = kc_flag;
        }
        private int kc_flag;
        public String getAlias_gys(){
            return alias_gys;
        }
        public void setAlias_gys(String alias_gys) {
            this.alias_gys = alias_gys;
        }
        private String alias_gys;
        public int getGwc(){
            return gwc;
        }
        public void setGwc(int gwc) {
            this.gwc = gwc;
        }
        private int gwc;
        public double getGwcsl(){
            return gwcsl;
        }
        public void setGwcsl(double gwcsl) {
            this.gwcsl = gwcsl;
        }
        private double gwcsl;
        public int getFlag_Favorites(){
            return flag_Favorites;
        }
        public void setFlag_Favorites(int flag_Favorites) {
            this.flag_Favorites = flag_Favorites;
        }
        private int flag_Favorites;
        public Object getSp_tag(){
            return sp_tag;
        }
        public void setSp_tag(Object sp_tag) {
            this.sp_tag = sp_tag;
        }
        private Object sp_tag;
        public Object getName_gys_be_fd(){
            return name_gys_be_fd;
        }
        public void setName_gys_be_fd(Object name_gys_be_fd) {
            this.name_gys_be_fd = name_gys_be_fd;
        }
        private Object name_gys_be_fd;
        public int getId_gys_be_fd(){
            return id_gys_be_fd;
        }
        public void setId_gys_be_fd(int id_gys_be_fd) {
            this.id_gys_be_fd = id_gys_be_fd;
        }
        private int id_gys_be_fd;
        /**
         * getId and getId_sp read two distinct fields. The id_sp value is also repeated in each
         * SpExpandQueryBean entry, and the two are set separately.
         */
        public int getId(){
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }
        private int id;
        public int getId_sp(){
            return id_sp;
        }
        public void setId_sp(int id_sp) {
            this.id_sp = id_sp;
        }
        private int id_sp;
        public String getUnit(){
            return unit;
        }
        public void setUnit(String unit) {
            this.unit = unit;
        }
        private String unit;
        public String getKeywords(){
            return keywords;
        }
        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
        private String keywords;
        public int getFlag_stop(){
            return flag_stop;
        }
        public void setFlag_stop(int flag_stop) {
            this.flag_stop = flag_stop;
        }
        private int flag_stop;
        public String getBarcode(){
            return barcode;
        }
        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }
        private String barcode;
        public String getDescription(){
            return description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        private String description;
        public String getPhoto_min2(){
            return photo_min2;
        }
        public void setPhoto_min2(String photo_min2) {
            this.photo_min2 = photo_min2;
        }
        private String photo_min2;
        public String getPhoto_min(){
            return photo_min;
        }
        public void setPhoto_min(String photo_min) {
            this.photo_min = photo_min;
        }
        private String photo_min;
        public String getPhoto(){
            return photo;
        }
        public void setPhoto(String photo) {
            this.photo = photo;
        }
        private String photo;
        public int getId_create(){
            return id_create;
        }
        public void setId_create(int id_create) {
            this.id_create = id_create;
        }
        private int id_create;
        /**
         * rq_create and rq_edit are kept as Strings, so whatever text is set comes back unchanged,
         * with no parsing or format check.
         */
        public String getRq_create(){
            return rq_create;
        }
        public void setRq_create(String rq_create) {
            this.rq_create = rq_create;
        }
        private String rq_create;
        public int getId_edit(){
            return id_edit;
        }
        public void setId_edit(int id_edit) {
            this.id_edit = id_edit;
        }
        private int id_edit;
        public String getRq_edit(){
            return rq_edit;
        }
        public void setRq_edit(String rq_edit) {
            this.rq_edit = rq_edit;
        }
        private String rq_edit;
        /**
         * Returns the stored list of SpExpandQueryBean entries by reference. It is separate from
         * sp_expand, which is an untyped Object, and setting one never affects the other.
         */
        public List<SpExpandQueryBean> getSp_expand_query() {
            return sp_expand_query;
        }
        public void setSp_expand_query(List<SpExpandQueryBean> sp_expand_query) {
            this.sp_expand_query = sp_expand_query;
        }
        private List<SpExpandQueryBean> sp_expand_query;
        /**
         * The same wildcard rule as Message applies: entries come back as Object, and only null
         * can be added through this reference.
         */
        public List<?> getSp_tag_list() {
            return sp_tag_list;
        }
        public void setSp_tag_list(List<?> sp_tag_list) {
            this.sp_tag_list = sp_tag_list;
        }
        private List<?> sp_tag_list;
        /**
         * Static for the same reason as DataBean, so an entry can be created without a DataBean or
         * an outer instance.
         */
        public static class SpExpandQueryBean {
            public String getMc(){
                return mc;
            }
            public void setMc(String mc) {
                this.mc = mc;
            }
            private String mc;
            public int getId_sku(){
                return id_sku;
            }
            public void setId_sku(int id_sku) {
                this.id_sku = id_sku;
            }
            private int id_sku;
            public int getId_sp_expand_template(){
                return id_sp_expand_template;
            }
            public void setId_sp_expand_template(int id_sp_expand_template) {
                this.id_sp_expand_template = id_sp_expand_template;
            }
            private int id_sp_expand_template;
            /**
             * Independent of the enclosing row's id_sp. Nothing here checks that an entry placed
             * in a row's sp_expand_query carries the same value.
             */
            public int getId_sp(){
                return id_sp;
            }
            public void setId_sp(int id_sp) {
                this.id_sp = id_sp;
            }
            private int id_sp;
            public String getVal(){
                return val;
            }
            public void setVal(String val) {
                this.val = val;
            }
            private String val;
            public int getId_create(){
                return id_create;
            }
            public void setId_create(int id_create) {
                this.id_create = id_create;
            }
            private int id_create;
            public String getRq_create(){
                return rq_create;
            }
            public void setRq_create(String rq_create) {
                this.rq_create = rq_create;
            }
            private String rq_create;
            public int getId_edit(){
                return id_edit;
            }
            public void setId_edit(int id_edit) {
                this.id_edit = id_edit;
            }
            private int id_edit;
            public String getRq_edit(){
                return rq_edit;
            }
            public void setRq_edit(String rq_edit) {
                this.rq_edit = rq_edit;
            }
            private String rq_edit;
        }
    }
}
