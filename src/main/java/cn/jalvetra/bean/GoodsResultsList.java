/*
 * Plain data holder for one goods entry: flat scalar fields plus three lists of nested holder
 * types, SpExpandQueryBean, SpTagListBean and PromoteSpQueryListBean, each of which is itself only
 * fields with accessors. No method computes or validates anything. Setters store the argument
 * unchanged and getters hand back the stored value or list reference, so an object can be filled
 * in any order and read back directly. Some fields are public and can also be reached without the
 * accessors, and toString renders most of the state as one line.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * No constructor sets anything, so a new instance has every numeric field at 0, every boolean
 * false and every String and List null; callers must check the lists for null before iterating
 * them.
 */
public class GoodsResultsList {
    /**
     * Public fields like this one can be written directly, bypassing the setter; both routes use
     * the same storage, so a value assigned either way is what the getter returns.
     */
    public String alias_gys;
    private String barcode;
    private String bm;
    private String bm_Interface;
    private String description;
    /**
     * The explicit 0 equals the default a double field gets anyway, so dropping the initializer
     * would change nothing; being public, it may also be read without getDj.
     */
    public double dj = 0;
    private double dj_base;
    private double dj_cb;
    private long flag_Favorites;
    /**
     * Held as a String, while flag_stop and flag_up below are ints, so comparisons on this field
     * must use equals rather than ==.
     */
    private String flag_preferential;
    private int flag_stop;
    private int flag_up;
    private int gwc;
    public int gwcsl;
    /**
     * A long here, whereas PromoteSpQueryListBean declares its id as a String, so the two cannot
     * be compared without converting one of them.
     */
    public long id;
    private long id_create;
    private long id_edit;
    public long id_gys;
    private long id_gys_be_fd;
    private long id_gys_create;
    private String id_promote_scheme;
    /**
     * Reached only as a public field, since the class declares no getter or setter for id_sku.
     */
    public long id_sku;
    public long id_sp;
    private long id_spfl;
    private double je_bonus;
    private int kc_flag;
    private String keywords;
    private String name_fl;
    private String name_sp;
    private String name_spec_id;
    public String name_spec_zh;
    public String photo;
    private String photo_min;
    private String photo_min2;
    /**
     * skill_dj and skill_id are also plain public fields with no accessors in this class.
     */
    public double skill_dj;
    public String skill_id;
    /**
     * Public and also exposed through getSl_dh_min and setSl_dh_min, which read and write this
     * same field.
     */
    public int sl_dh_min;
    private int sl_kc;
    private int sl_kc_bj;
    private long sort_id;
    private String unit;
    private double zhl;
    private String name;
    /**
     * Public and also exposed through isChecked and setChecked; the is- prefix is the JavaBeans
     * form for a boolean getter.
     */
    public boolean checked;
    /**
     * Starts at 0.0 when never set, since it has no initializer.
     */
    public double orderNumber;


    /**
     * Stores the value as given, with no rounding or range check, so negative or fractional
     * numbers are kept as they are.
     */
    public void setOrderNumber(double orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Builds one line of the form GoodsResultsList{alias_gys='…', barcode='…', dj=…, …}. String
     * fields are wrapped in single quotes, so a null String prints as 'null', while numbers,
     * booleans and lists are appended bare. The labels are string literals, so renaming a field
     * does not change its label.
     */
    @Override
    public String toString() {
        // Lists print through their elements' toString: SpExpandQueryBean elements show their
        // field values, but SpTagListBean does not override toString, so its elements print in
        // Object's class-name@hash form, and a null list prints as null.
        return "GoodsResultsList{" +
                "alias_gys='" + alias_gys + '\'' +
                ", barcode='" + barcode + '\'' +
                ", bm='" + bm + '\'' +
                ", bm_Interface='" + bm_Interface + '\'' +
                ", description='" + description + '\'' +
                ", dj=" + dj +
                ", dj_base=" + dj_base +
                ", dj_cb=" + dj_cb +
                ", flag_Favorites=" + flag_Favorites +
                ", flag_preferential='" + flag_preferential + '\'' +
                ", flag_stop=" + flag_stop +
                ", flag_up=" + flag_up +
                ", gwc=" + gwc +
                ", gwcsl=" + gwcsl +
                ", id=" + id +
                ", id_create=" + id_create +
                ", id_edit=" + id_edit +
                ", id_gys=" + id_gys +
                ", id_gys_be_fd=" + id_gys_be_fd +
                ", id_gys_create=" + id_gys_create +
                ", id_promote_scheme='" + id_promote_scheme + '\'' +
                ", id_sp=" + id_sp +
                ", id_spfl=" + id_spfl +
                ", je_bonus=" + je_bonus +
                ", kc_flag=" + kc_flag +
                ", keywords='" + keywords + '\'' +
                ", name_fl='" + name_fl + '\'' +
                ", name_sp='" + name_sp + '\'' +
                ", name_spec_id='" + name_spec_id + '\'' +
                ", name_spec_zh='" + name_spec_zh + '\'' +
                ", photo='" + photo + '\'' +
                ", photo_min='" + photo_min + '\'' +
                ", photo_min2='" + photo_min2 + '\'' +
                ", rq_create='" + rq_create + '\'' +
                ", rq_edit='" + rq_edit + '\'' +
                ", sl_dh_min=" + sl_dh_min +
                ", sl_kc=" + sl_kc +
                ", sl_kc_bj=" + sl_kc_bj +
                ", sort_id=" + sort_id +
                ", unit='" + unit + '\'' +
                ", zhl=" + zhl +
                ", name='" + name + '\'' +
                ", checked=" + checked +
                ", orderNumber=" + orderNumber +
                ", sp_expand_query=" + sp_expand_query +
                ", sp_tag_list=" + sp_tag_list +
                '}';
    }

    /**
     * Returns the same value as reading the public checked field directly.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns 0.0 until setOrderNumber or a direct write to the public field has run.
     */
    public double getOrderNumber() {
        return orderNumber;
    }

    /**
     * Declared below the methods that use them; instance fields are visible throughout the class,
     * so toString can read rq_create and rq_edit regardless of where they sit. Both are kept as
     * Strings and never parsed here.
     */
    private String rq_create;
    private String rq_edit;

    /**
     * Private, unlike promote_sp_query_list and sp_tag_list, so it is reached only through
     * getSp_expand_query and setSp_expand_query.
     */
    private List<SpExpandQueryBean> sp_expand_query;
    public List<PromoteSpQueryListBean> promote_sp_query_list;

    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from the
     * result changes this object's list; the result is null until a list is set.
     */
    public List<PromoteSpQueryListBean> getPromote_sp_query_list() {
        return promote_sp_query_list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears it.
     */
    public void setPromote_sp_query_list(List<PromoteSpQueryListBean> promote_sp_query_list) {
        this.promote_sp_query_list = promote_sp_query_list;
    }

    /**
     * Public, so code may replace or read the list directly as well as through the accessors.
     */
    public List<SpTagListBean> sp_tag_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equivalent to reading the public alias_gys field directly.
     */
    public String getAlias_gys() {
        return alias_gys;
    }

    public void setAlias_gys(String alias_gys) {
        this.alias_gys = alias_gys;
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

    public String getBm_Interface() {
        return bm_Interface;
    }

    public void setBm_Interface(String bm_Interface) {
        this.bm_Interface = bm_Interface;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns 0 until a value is set, because of the initializer on dj.
     */
    public double getDj() {
        return dj;
    }

    /**
     * Overwrites the initial 0 without any check; the public field can also be assigned directly
     * with the same effect.
     */
    public void setDj(double dj) {
        this.dj = dj;
    }

    /**
     * Reads a private field that only setDj_base writes; it is independent of dj, and neither
     * setter touches the other.
     */
    public double getDj_base(){
        return dj_base;
    }
    public void setDj_base(double dj_base){
        this.dj_base=dj_base;
    }

    public double getDj_cb() {
        return dj_cb;
    }

    public void setDj_cb(double dj_cb) {
        this.dj_cb = dj_cb;
    }

    public long getFlag_Favorites() {
        return flag_Favorites;
    }

    /**
     * Takes a long, so the full long range can be stored, unlike the int-typed flag fields below.
     */
    public void setFlag_Favorites(long flag_Favorites) {
        this.flag_Favorites = flag_Favorites;
    }

    public String getFlag_preferential() {
        return flag_preferential;
    }

    /**
     * Stores the String reference as given, so null or an empty string are both kept.
     */
    public void setFlag_preferential(String flag_preferential) {
        this.flag_preferential = flag_preferential;
    }

    public int getFlag_stop() {
        return flag_stop;
    }

    public void setFlag_stop(int flag_stop) {
        this.flag_stop = flag_stop;
    }

    public int getFlag_up() {
        return flag_up;
    }

    public void setFlag_up(int flag_up) {
        this.flag_up = flag_up;
    }

    public int getGwc() {
        return gwc;
    }

    public void setGwc(int gwc) {
        this.gwc = gwc;
    }

    /**
     * Reads the public gwcsl field, which can also be assigned directly without this accessor.
     */
    public int getGwcsl() {
        return gwcsl;
    }

    public void setGwcsl(int gwcsl) {
        this.gwcsl = gwcsl;
    }

    /**
     * The public id field may be read directly too; both give the same long.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId_create() {
        return id_create;
    }

    public void setId_create(long id_create) {
        this.id_create = id_create;
    }

    public long getId_edit() {
        return id_edit;
    }

    public void setId_edit(long id_edit) {
        this.id_edit = id_edit;
    }

    public long getId_gys() {
        return id_gys;
    }

    public void setId_gys(long id_gys) {
        this.id_gys = id_gys;
    }

    public long getId_gys_be_fd() {
        return id_gys_be_fd;
    }

    public void setId_gys_be_fd(long id_gys_be_fd) {
        this.id_gys_be_fd = id_gys_be_fd;
    }

    public long getId_gys_create() {
        return id_gys_create;
    }

    public void setId_gys_create(long id_gys_create) {
        this.id_gys_create = id_gys_create;
    }

    /**
     * A String in both this class and PromoteSpQueryListBean, so values from the two can be
     * compared with equals.
     */
    public String getId_promote_scheme() {
        return id_promote_scheme;
    }

    public void setId_promote_scheme(String id_promote_scheme) {
        this.id_promote_scheme = id_promote_scheme;
    }

    /**
     * The setter below takes a long, whereas PromoteSpQueryListBean stores id_sp as a long but its
     * setter accepts an int.
     */
    public long getId_sp() {
        return id_sp;
    }

    public void setId_sp(long id_sp) {
        this.id_sp = id_sp;
    }

    public long getId_spfl() {
        return id_spfl;
    }

    public void setId_spfl(long id_spfl) {
        this.id_spfl = id_spfl;
    }

    /**
     * Returned exactly as stored; this class does no rounding on any double field.
     */
    public double getJe_bonus() {
        return je_bonus;
    }

    public void setJe_bonus(double je_bonus) {
        this.je_bonus = je_bonus;
    }

    public int getKc_flag() {
        return kc_flag;
    }

    public void setKc_flag(int kc_flag) {
        this.kc_flag = kc_flag;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getName_fl() {
        return name_fl;
    }

    public void setName_fl(String name_fl) {
        this.name_fl = name_fl;
    }

    public String getName_sp() {
        return name_sp;
    }

    public void setName_sp(String name_sp) {
        this.name_sp = name_sp;
    }

    public String getName_spec_id() {
        return name_spec_id;
    }

    public void setName_spec_id(String name_spec_id) {
        this.name_spec_id = name_spec_id;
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

    /**
     * Returns the stored text unchanged; the class never turns it into a date or number.
     */
    public String getRq_create() {
        return rq_create;
    }

    public void setRq_create(String rq_create) {
        this.rq_create = rq_create;
    }

    public String getRq_edit() {
        return rq_edit;
    }

    public void setRq_edit(String rq_edit) {
        this.rq_edit = rq_edit;
    }

    /**
     * Same storage as the public sl_dh_min field, so a direct assignment is visible here.
     */
    public int getSl_dh_min() {
        return sl_dh_min;
    }

    public void setSl_dh_min(int sl_dh_min) {
        this.sl_dh_min = sl_dh_min;
    }

    public int getSl_kc() {
        return sl_kc;
    }

    public void setSl_kc(int sl_kc) {
        this.sl_kc = sl_kc;
    }

    public int getSl_kc_bj() {
        return sl_kc_bj;
    }

    public void setSl_kc_bj(int sl_kc_bj) {
        this.sl_kc_bj = sl_kc_bj;
    }

    /**
     * A long here, while the sort_id in PromoteSpQueryListBean is an int.
     */
    public long getSort_id() {
        return sort_id;
    }

    public void setSort_id(long sort_id) {
        this.sort_id = sort_id;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returned as stored, with no conversion or bounds applied.
     */
    public double getZhl() {
        return zhl;
    }

    public void setZhl(double zhl) {
        this.zhl = zhl;
    }

    /**
     * Returns the stored list reference, so changes through it affect this object; null until set.
     */
    public List<SpExpandQueryBean> getSp_expand_query() {
        return sp_expand_query;
    }

    public void setSp_expand_query(List<SpExpandQueryBean> sp_expand_query) {
        this.sp_expand_query = sp_expand_query;
    }

    /**
     * Returns the stored list reference; since sp_tag_list is public, code that assigns the field
     * directly changes what this returns.
     */
    public List<SpTagListBean> getSp_tag_list() {
        return sp_tag_list;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setSp_tag_list(List<SpTagListBean> sp_tag_list) {
        this.sp_tag_list = sp_tag_list;
    }

    /**
     * Static nested holder, so instances can be created without a GoodsResultsList and hold no
     * link to one; its id_sku and id_sp are stored on their own and are not compared with the
     * enclosing entry's values.
     */
    public static class SpExpandQueryBean {
        private long id_create;
        private long id_edit;
        private long id_sku;
        private long id_sp;
        private long id_sp_expand_template;
        private String mc;
        private String rq_create;
        private String rq_edit;
        private String val;

        /**
         * Of the three nested types, only this one overrides toString, so its elements show their
         * field values when the outer toString prints sp_expand_query.
         */
        @Override
        public String toString() {
            return "SpExpandQueryBean{" +
                    "id_create=" + id_create +
                    ", id_edit=" + id_edit +
                    ", id_sku=" + id_sku +
                    ", id_sp=" + id_sp +
                    ", id_sp_expand_template=" + id_sp_expand_template +
                    ", mc='" + mc + '\'' +
                    ", rq_create='" + rq_create + '\'' +
                    ", rq_edit='" + rq_edit + '\'' +
                    ", val='" + val + '\'' +
                    '}';
        }

        public long getId_create() {
            return id_create;
        }

        public void setId_create(long id_create) {
            this.id_create = id_create;
        }

        public long getId_edit() {
            return id_edit;
        }

        public void setId_edit(long id_edit) {
            this.id_edit = id_edit;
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

        public long getId_sp_expand_template() {
            return id_sp_expand_template;
        }

        public void setId_sp_expand_template(long id_sp_expand_template) {
            this.id_sp_expand_template = id_sp_expand_template;
        }

        /**
         * Returns the mc text as stored; it may be null, like val.
         */
        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getRq_create() {
            return rq_create;
        }

        public void setRq_create(String rq_create) {
            this.rq_create = rq_create;
        }

        public String getRq_edit() {
            return rq_edit;
        }

        public void setRq_edit(String rq_edit) {
            this.rq_edit = rq_edit;
        }

        /**
         * val is a String and is returned as given, with no parsing into another type.
         */
        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    /**
     * Static nested holder whose fields are private except mc, which is public as well as
     * reachable through getMc and setMc. It keeps Object's default toString.
     */
    public static class SpTagListBean {
        private long id_create;
        private long id_edit;
        private long id_gys;
        private long id_sku;
        private long id_sp;
        private String id_tag;
        /**
         * Public, so getMc and a direct read of mc return the same reference.
         */
        public String mc;
        private String rq_create;
        private String rq_edit;

        public long getId_create() {
            return id_create;
        }

        public void setId_create(long id_create) {
            this.id_create = id_create;
        }

        public long getId_edit() {
            return id_edit;
        }

        public void setId_edit(long id_edit) {
            this.id_edit = id_edit;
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

        /**
         * Held as a String, unlike the long id fields around it.
         */
        public String getId_tag() {
            return id_tag;
        }

        public void setId_tag(String id_tag) {
            this.id_tag = id_tag;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getRq_create() {
            return rq_create;
        }

        public void setRq_create(String rq_create) {
            this.rq_create = rq_create;
        }

        public String getRq_edit() {
            return rq_edit;
        }

        public void setRq_edit(String rq_edit) {
            this.rq_edit = rq_edit;
        }
    }

    /**
     * Static nested holder for one entry of promote_sp_query_list, with no toString override. Its
     * id is a String rather than a long, and several long fields are filled through setters that
     * take an int.
     */
    public static class PromoteSpQueryListBean {

        private String barcode;
        private String bm;
        /**
         * A double with no range check; setCondition stores whatever is passed.
         */
        private double condition;
        /**
         * dj, flag_preferential and result are public in this type, so they can be read or
         * assigned without their accessors.
         */
        public double dj;
        private double dj_base;
        private double dj_old;
        private String flag_examine;
        public String flag_preferential;
        private String flag_style;
        /**
         * A String here, unlike the long id of the enclosing class.
         */
        private String id;
        private String id_cgs_level_group;
        /**
         * Stored as a long although setId_city takes an int.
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
        private long id_sp;
        private String mc;
        private String name;
        private String name_sp;
        private String name_spec_zh;
        private String photo;
        private String photo_min;
        private String photo_min2;
        public double result;
        private String rq_begin;
        private String rq_create;
        private String rq_end;
        /**
         * An int, so its getter and setter both use int.
         */
        private int sort_id;
        private String unit;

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

        /**
         * The int argument is widened to long on assignment, so through this setter only values in
         * the int range can be stored even though the getter returns long. setId_county,
         * setId_gys, setId_gys_create, setId_master, setId_province and setId_sp do the same.
         */
        public void setId_city(int id_city) {
            this.id_city = id_city;
        }

        public long getId_county() {
            return id_county;
        }

        public void setId_county(int id_county) {
            this.id_county = id_county;
        }

        public long getId_gys() {
            return id_gys;
        }

        public void setId_gys(int id_gys) {
            this.id_gys = id_gys;
        }

        public long getId_gys_create() {
            return id_gys_create;
        }

        public void setId_gys_create(int id_gys_create) {
            this.id_gys_create = id_gys_create;
        }

        public long getId_master() {
            return id_master;
        }

        public void setId_master(int id_master) {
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

        public void setId_province(int id_province) {
            this.id_province = id_province;
        }

        public long getId_sku() {
            return id_sku;
        }

        /**
         * Takes a long, as does setId_sku_zs, so these two accept the full long range.
         */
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

        /**
         * Takes an int though the field and getter are long; the outer class's setId_sp takes a
         * long.
         */
        public void setId_sp(int id_sp) {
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

        /**
         * Writes the public result field, which direct assignment can also change.
         */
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

        /**
         * Returns an int, while the outer class's getSort_id returns a long.
         */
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
