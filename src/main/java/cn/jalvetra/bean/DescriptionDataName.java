/*
 * Mutable data holder for one record and everything nested under it. It has top-level scalar
 * fields, a single SpecGroupBean, and lists of tag, level-price, parameter, picture, SKU and
 * spec-group beans, where each SKU holds its own tag, promotion and spec lists. The outer class
 * and its static nested classes declare no constructors, so each starts with object fields null
 * and numeric fields 0. Every setter only assigns and every getter only returns, with no
 * validation, copying or derived values, so a bean holds exactly what was last set. The only
 * behaviour beyond storage is the toString overrides, which join fields into text for display.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * The nested classes are static, so their instances hold no reference to a DescriptionDataName and
 * can be built alone, for example with new DescriptionDataName.SkuListBean(), then attached
 * through the list setters.
 */
public class DescriptionDataName {
    private String brand;
    private String cd;
    /**
     * flag_stop and the id fields are primitive ints, so a value never set cannot be told apart
     * from one set to 0; the same holds for every int, long and double field in the nested beans.
     */
    private int flag_stop;
    private int id;
    private int id_create;
    private int id_edit;
    private int id_gys_create;
    private String keywords;
    private String mc;
    /**
     * rq_create and rq_edit are kept as raw Strings; nothing here parses or checks their format,
     * so any ordering done with String.compareTo is plain text ordering.
     */
    private String rq_create;
    private String rq_edit;
    /**
     * A single SpecGroupBean, separate from specGroupList, whose elements are SpecGroupListBean;
     * the two types share only an int id field, so one cannot stand in for the other.
     */
    private SpecGroupBean specGroup;
    /**
     * Declared as List<?>, so a list of any element type can be stored; code reading it gets
     * elements only as Object, and through this type the compiler allows adding nothing but null.
     */
    private List<?> CustomerPriceList;
    /**
     * Each list field below stays null until its setter runs; nothing substitutes an empty list,
     * so code iterating a getter's result must check for null first.
     */
    private List<GysTagListBean> gysTagList;
    /**
     * Elements are typed LevelPriceListBean, so DescriptionLevelPriceList instances, which extend
     * it, may be stored here too; calls on them through this list dispatch to the subclass's
     * overridden accessors.
     */
    private List<LevelPriceListBean> levelPriceList;
    /**
     * Each ParamListBean carries its own id_sp; nothing here checks that it matches this record's
     * id.
     */
    private List<ParamListBean> paramList;
    /**
     * Holds PicListBean only; DescriptionPicList is an unrelated class, so its objects cannot be
     * added here without copying their fields into a new PicListBean.
     */
    private List<PicListBean> picList;
    /**
     * Each SkuListBean carries its own GoodsSkuTagListBean, PromoteSpList and SpecListBean lists,
     * making this the deepest branch of the object graph.
     */
    private List<SkuListBean> skuList;
    private List<SpecGroupListBean> specGroupList;

    /**
     * Nested beans and list elements print through their own toString. SpecGroupBean,
     * GysTagListBean, LevelPriceListBean and PicListBean don't override it, so they appear only as
     * class name and hash code. String fields are wrapped in single quotes, so a null string
     * prints as 'null', the same as the text "null".
     */
    @Override
    public String toString() {
        // Because CustomerPriceList is a wildcard list, its elements print with whatever toString
        // their runtime class has; a null list field prints as null without quotes, unlike null
        // String fields.
        return "DescriptionDataName{" +
            "brand='" + brand + '\'' +
            ", cd='" + cd + '\'' +
            ", flag_stop=" + flag_stop +
            ", id=" + id +
            ", id_create=" + id_create +
            ", id_edit=" + id_edit +
            ", id_gys_create=" + id_gys_create +
            ", keywords='" + keywords + '\'' +
            ", mc='" + mc + '\'' +
            ", rq_create='" + rq_create + '\'' +
            ", rq_edit='" + rq_edit + '\'' +
            ", specGroup=" + specGroup +
            ", CustomerPriceList=" + CustomerPriceList +
            ", gysTagList=" + gysTagList +
            ", levelPriceList=" + levelPriceList +
            ", paramList=" + paramList +
            ", picList=" + picList +
            ", skuList=" + skuList +
            ", specGroupList=" + specGroupList +
            '}';
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_create() {
        return id_create;
    }

    public void setId_create(int id_create) {
        this.id_create = id_create;
    }

    public int getId_edit() {
        return id_edit;
    }

    public void setId_edit(int id_edit) {
        this.id_edit = id_edit;
    }

    public int getId_gys_create() {
        return id_gys_create;
    }

    public void setId_gys_create(int id_gys_create) {
        this.id_gys_create = id_gys_create;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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

    public SpecGroupBean getSpecGroup() {
        return specGroup;
    }

    public void setSpecGroup(SpecGroupBean specGroup) {
        this.specGroup = specGroup;
    }

    /**
     * Returns List<?>; callers wanting typed elements must cast each one, and a cast to the wrong
     * type fails at runtime with ClassCastException.
     */
    public List<?> getCustomerPriceList() {
        return CustomerPriceList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this bean and in toString.
     */
    public void setCustomerPriceList(List<?> CustomerPriceList) {
        this.CustomerPriceList = CustomerPriceList;
    }

    /**
     * Like the other outer list getters, returns the stored list itself rather than a copy, so
     * adding or removing through the result changes this bean.
     */
    public List<GysTagListBean> getGysTagList() {
        return gysTagList;
    }

    public void setGysTagList(List<GysTagListBean> gysTagList) {
        this.gysTagList = gysTagList;
    }

    /**
     * If elements are DescriptionLevelPriceList instances, getDj_dh, getSl_dh_min, getId_sku and
     * getName_cgs_level on them read the subclass's fields, while getAgio and getId_cgs_level read
     * the fields declared in LevelPriceListBean.
     */
    public List<LevelPriceListBean> getLevelPriceList() {
        return levelPriceList;
    }

    public void setLevelPriceList(List<LevelPriceListBean> levelPriceList) {
        this.levelPriceList = levelPriceList;
    }

    public List<ParamListBean> getParamList() {
        return paramList;
    }

    public void setParamList(List<ParamListBean> paramList) {
        this.paramList = paramList;
    }

    public List<PicListBean> getPicList() {
        return picList;
    }

    public void setPicList(List<PicListBean> picList) {
        this.picList = picList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<SpecGroupListBean> getSpecGroupList() {
        return specGroupList;
    }

    public void setSpecGroupList(List<SpecGroupListBean> specGroupList) {
        this.specGroupList = specGroupList;
    }

    /**
     * fatherId is a plain int set like any other field; nothing here resolves it to another
     * SpecGroupBean, checks that such a group exists, or stops a group from naming itself.
     */
    public static class SpecGroupBean {
        private int fatherId;
        private int id;
        private int id_create;
        private int id_edit;
        private int id_gys;
        private String mc;
        private String rq_create;
        private String rq_edit;

        public int getFatherId() {
            return fatherId;
        }

        public void setFatherId(int fatherId) {
            this.fatherId = fatherId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId_create() {
            return id_create;
        }

        public void setId_create(int id_create) {
            this.id_create = id_create;
        }

        public int getId_edit() {
            return id_edit;
        }

        public void setId_edit(int id_edit) {
            this.id_edit = id_edit;
        }

        public int getId_gys() {
            return id_gys;
        }

        public void setId_gys(int id_gys) {
            this.id_gys = id_gys;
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
     * id_tag is a String while id_gys, id_create and id_edit are ints, so tag ids must be compared
     * with equals rather than ==, and an unset id_tag is null, not 0.
     */
    public static class GysTagListBean {
        private String bm;
        private int id_create;
        private int id_edit;
        private int id_gys;
        private String id_tag;
        private String mc;
        private String rq_create;
        private String rq_edit;
        /**
         * xh is stored as given; nothing here sorts gysTagList by it, so list order is the order
         * of the list passed to setGysTagList.
         */
        private int xh;

        public String getBm() {
            return bm;
        }

        public void setBm(String bm) {
            this.bm = bm;
        }

        public int getId_create() {
            return id_create;
        }

        public void setId_create(int id_create) {
            this.id_create = id_create;
        }

        public int getId_edit() {
            return id_edit;
        }

        public void setId_edit(int id_edit) {
            this.id_edit = id_edit;
        }

        public int getId_gys() {
            return id_gys;
        }

        public void setId_gys(int id_gys) {
            this.id_gys = id_gys;
        }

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

        public int getXh() {
            return xh;
        }

        public void setXh(int xh) {
            this.xh = xh;
        }
    }

    /**
     * Extended by DescriptionLevelPriceList, which redeclares id_sku, dj_dh, sl_dh_min and
     * name_cgs_level and overrides their accessors; these private fields are invisible to it, so
     * on a subclass instance the overridden setters never write the copies declared here, and
     * edits to these four accessors do not reach subclass instances.
     */
    public static class LevelPriceListBean {
        private int agio;
        /**
         * dj_dh and sl_dh_min are doubles, so values carry binary floating-point rounding: 0.1 +
         * 0.2 evaluates to 0.30000000000000004, which matters if amounts are summed or compared
         * with ==.
         */
        private double dj_dh;
        private int id_cgs_level;
        /**
         * long here but int in SkuListBean, GoodsSkuTagListBean and PromoteSpList; comparing with
         * those widens the int safely, while copying this value into them needs an explicit cast
         * that keeps only the low 32 bits, so 4294967297L becomes 1.
         */
        private long id_sku;
        private String name_cgs_level;
        private double sl_dh_min;

        public int getAgio() {
            return agio;
        }

        public void setAgio(int agio) {
            this.agio = agio;
        }

        public double getDj_dh() {
            return dj_dh;
        }

        public void setDj_dh(double dj_dh) {
            this.dj_dh = dj_dh;
        }

        public int getId_cgs_level() {
            return id_cgs_level;
        }

        public void setId_cgs_level(int id_cgs_level) {
            this.id_cgs_level = id_cgs_level;
        }

        public long getId_sku() {
            return id_sku;
        }

        public void setId_sku(long id_sku) {
            this.id_sku = id_sku;
        }

        public String getName_cgs_level() {
            return name_cgs_level;
        }

        public void setName_cgs_level(String name_cgs_level) {
            this.name_cgs_level = name_cgs_level;
        }

        public double getSl_dh_min() {
            return sl_dh_min;
        }

        public void setSl_dh_min(double sl_dh_min) {
            this.sl_dh_min = sl_dh_min;
        }
    }

    /**
     * id is a String here, unlike the int ids of the sibling beans, so an unset id is null;
     * toString is overridden, so each parameter shows its fields inside the outer toString.
     */
    public static class ParamListBean {
        private String id;
        private int id_create;
        private int id_sp;
        private String rq_create;
        private String tag;
        private String val;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getId_create() {
            return id_create;
        }

        public void setId_create(int id_create) {
            this.id_create = id_create;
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

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        @Override
        public String toString() {
            return "ParamListBean{" +
                "id='" + id + '\'' +
                ", id_create=" + id_create +
                ", id_sp=" + id_sp +
                ", rq_create='" + rq_create + '\'' +
                ", tag='" + tag + '\'' +
                ", val='" + val + '\'' +
                '}';
        }
    }

    /**
     * DescriptionPicList has these fields except id, with id_sp as long, but the two types are
     * unrelated, so moving data between them means copying field by field and casting id_sp down
     * to int.
     */
    public static class PicListBean {
        private int id;
        private int id_create;
        private int id_sp;
        /**
         * photo is public while its siblings are private, so code may read or write it directly;
         * getPhoto and setPhoto use the same field, so both routes see each other's writes.
         */
        public String photo;
        private String photo_min;
        private String rq_create;
        private int xh;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId_create() {
            return id_create;
        }

        public void setId_create(int id_create) {
            this.id_create = id_create;
        }

        public int getId_sp() {
            return id_sp;
        }

        public void setId_sp(int id_sp) {
            this.id_sp = id_sp;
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

        public String getRq_create() {
            return rq_create;
        }

        public void setRq_create(String rq_create) {
            this.rq_create = rq_create;
        }

        public int getXh() {
            return xh;
        }

        public void setXh(int xh) {
            this.xh = xh;
        }
    }

    /**
     * toString lists AfterService after description rather than in declaration order; nested lists
     * print through their element toString, so GoodsSkuTagListBean and SpecListBean entries show
     * their fields while PromoteSpList entries show only class name and hash.
     */
    public static class SkuListBean {
        private String AfterService;
        private String barcode;
        private String bm_Interface;
        private String description;
        /**
         * dj, dj_base, sl_dh_min and sl_kc are independent doubles; no method derives one from
         * another, so keeping them consistent is up to whoever sets them.
         */
        private double dj;
        private double dj_base;
        private int flag_favorites;
        private int flag_stop;

        /**
         * flag_up is public, unlike the other flags, so it can be changed without setFlag_up;
         * direct access and the accessors read and write the same field.
         */
        public int flag_up;
        private int id;
        private int id_sku;
        private int id_spfl;
        private String keywords;
        private String name_spfl;
        private String photo;
        private String photo_min;
        private String photo_min2;
        private double sl_dh_min;
        private double sl_kc;
        private int sort_id;
        private String unit;
        private List<GoodsSkuTagListBean> GoodsSkuTagList;
        /**
         * One SKU may hold several PromoteSpList entries; nothing here chooses among them or
         * checks that their id_sku equals this SKU's id_sku.
         */
        private List<PromoteSpList> promote_sp_list;
        /**
         * Entries keep the order of the list passed to setSpecList, and nothing rejects two
         * entries with the same id_spec_group.
         */
        private List<SpecListBean> specList;

        @Override
        public String toString() {
            return "SkuListBean{" +
                "barcode='" + barcode + '\'' +
                ", bm_Interface='" + bm_Interface + '\'' +
                ", description='" + description + '\'' +
                ", AfterService='" + AfterService + '\'' +
                ", dj=" + dj +
                ", dj_base=" + dj_base +
                ", flag_favorites=" + flag_favorites +
                ", flag_stop=" + flag_stop +
               ", flag_up=" + flag_up +
                ", id=" + id +
                ", id_sku=" + id_sku +
                ", id_spfl=" + id_spfl +
                ", keywords='" + keywords + '\'' +
                ", name_spfl='" + name_spfl + '\'' +
                ", photo='" + photo + '\'' +
                ", photo_min='" + photo_min + '\'' +
                ", photo_min2='" + photo_min2 + '\'' +
                ", sl_dh_min=" + sl_dh_min +
                ", sl_kc=" + sl_kc +
                ", sort_id=" + sort_id +
                ", unit='" + unit + '\'' +
                ", GoodsSkuTagList=" + GoodsSkuTagList +
                ", promote_sp_list=" + promote_sp_list +
                ", specList=" + specList +
                '}';
        }

        public String getAfterService() {
            return AfterService;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the
         * unqualified AfterService below is the field and afterService the argument; renaming the
         * parameter to AfterService without adding this. would make the line assign the parameter
         * to itself.
         */
        public void setAfterService(String afterService) {
            AfterService = afterService;
        }

        public List<PromoteSpList> getPromote_sp_list() {
            return promote_sp_list;
        }

        public void setPromote_sp_list(List<PromoteSpList> promote_sp_list) {
            this.promote_sp_list = promote_sp_list;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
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

        public int getFlag_favorites() {
            return flag_favorites;
        }

        public void setFlag_favorites(int flag_favorites) {
            this.flag_favorites = flag_favorites;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId_sku() {
            return id_sku;
        }

        public void setId_sku(int id_sku) {
            this.id_sku = id_sku;
        }

        public int getId_spfl() {
            return id_spfl;
        }

        public void setId_spfl(int id_spfl) {
            this.id_spfl = id_spfl;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getName_spfl() {
            return name_spfl;
        }

        public void setName_spfl(String name_spfl) {
            this.name_spfl = name_spfl;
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

        public double getSl_dh_min() {
            return sl_dh_min;
        }

        public void setSl_dh_min(double sl_dh_min) {
            this.sl_dh_min = sl_dh_min;
        }

        public double getSl_kc() {
            return sl_kc;
        }

        public void setSl_kc(double sl_kc) {
            this.sl_kc = sl_kc;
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

        public List<GoodsSkuTagListBean> getGoodsSkuTagList() {
            return GoodsSkuTagList;
        }

        public void setGoodsSkuTagList(List<GoodsSkuTagListBean> GoodsSkuTagList) {
            this.GoodsSkuTagList = GoodsSkuTagList;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        /**
         * Has GysTagListBean's fields minus bm and xh, plus id_sku and id_sp; unlike
         * GysTagListBean it overrides toString, so tags under a SKU print their contents while
         * top-level tags print only class name and hash.
         */
        public static class GoodsSkuTagListBean {
            private int id_create;
            private int id_edit;
            private int id_gys;
            private int id_sku;
            private int id_sp;
            /**
             * id_tag is a String, so matching a SKU tag against a GysTagListBean entry uses equals
             * on id_tag; nothing here links the two lists.
             */
            private String id_tag;
            private String mc;
            private String rq_create;
            private String rq_edit;

            @Override
            public String toString() {
                return "GoodsSkuTagListBean{" +
                    "id_create=" + id_create +
                    ", id_edit=" + id_edit +
                    ", id_gys=" + id_gys +
                    ", id_sku=" + id_sku +
                    ", id_sp=" + id_sp +
                    ", id_tag='" + id_tag + '\'' +
                    ", mc='" + mc + '\'' +
                    ", rq_create='" + rq_create + '\'' +
                    ", rq_edit='" + rq_edit + '\'' +
                    '}';
            }

            public int getId_create() {
                return id_create;
            }

            public void setId_create(int id_create) {
                this.id_create = id_create;
            }

            public int getId_edit() {
                return id_edit;
            }

            public void setId_edit(int id_edit) {
                this.id_edit = id_edit;
            }

            public int getId_gys() {
                return id_gys;
            }

            public void setId_gys(int id_gys) {
                this.id_gys = id_gys;
            }

            public int getId_sku() {
                return id_sku;
            }

            public void setId_sku(int id_sku) {
                this.id_sku = id_sku;
            }

            public int getId_sp() {
                return id_sp;
            }

            public void setId_sp(int id_sp) {
                this.id_sp = id_sp;
            }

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
         * Both fields are public, so direct access and the accessors share state; nothing checks
         * that id_spec_group matches the id of any SpecGroupBean or SpecGroupListBean.
         */
        public static class SpecListBean {
            public int id_spec_group;
            public String val;

            @Override
            public String toString() {
                return "SpecListBean{" +
                    "id_spec_group=" + id_spec_group +
                    ", val='" + val + '\'' +
                    '}';
            }

            public int getId_spec_group() {
                return id_spec_group;
            }

            public void setId_spec_group(int id_spec_group) {
                this.id_spec_group = id_spec_group;
            }

            public String getVal() {
                return val;
            }

            public void setVal(String val) {
                this.val = val;
            }
        }

        /**
         * Flags and several ids here are Strings (flag_examine, flag_preferential, flag_style, id,
         * id_cgs_level_group, id_promote_scheme), whereas flag_stop and flag_favorites elsewhere
         * are ints, so these compare with equals and an unset one is null rather than 0.
         */
        public static class PromoteSpList {

            /**
             * condition, dj, dj_old and result are stored exactly as set; no method here computes
             * one from the others, so any relation between them is kept by callers.
             */
            private double condition;
            private double dj;
            private double dj_old;
            private String flag_examine;
            private String flag_preferential;
            private String flag_style;
            private String id;
            private String id_cgs_level_group;
            private int id_city;
            private int id_county;
            private int id_gys;
            private int id_gys_create;
            private int id_master;
            private String id_promote_scheme;
            private int id_province;
            private int id_sku;
            private int id_sku_zs;
            private String name;
            private double result;
            /**
             * rq_begin and rq_end are unchecked Strings; nothing ensures either is set or that
             * rq_begin comes before rq_end.
             */
            private String rq_begin;
            private String rq_create;
            private String rq_end;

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

            public int getId_city() {
                return id_city;
            }

            public void setId_city(int id_city) {
                this.id_city = id_city;
            }

            public int getId_county() {
                return id_county;
            }

            public void setId_county(int id_county) {
                this.id_county = id_county;
            }

            public int getId_gys() {
                return id_gys;
            }

            public void setId_gys(int id_gys) {
                this.id_gys = id_gys;
            }

            public int getId_gys_create() {
                return id_gys_create;
            }

            public void setId_gys_create(int id_gys_create) {
                this.id_gys_create = id_gys_create;
            }

            public int getId_master() {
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

            public int getId_province() {
                return id_province;
            }

            public void setId_province(int id_province) {
                this.id_province = id_province;
            }

            public int getId_sku() {
                return id_sku;
            }

            public void setId_sku(int id_sku) {
                this.id_sku = id_sku;
            }

            public int getId_sku_zs() {
                return id_sku_zs;
            }

            public void setId_sku_zs(int id_sku_zs) {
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
        }
    }

    /**
     * Declares no toString, so in the outer toString each entry prints only as class name and hash
     * and its items are not shown.
     */
    public static class SpecGroupListBean {
        /**
         * id and name are public and items private; all three start at Java defaults, with items
         * null until setItems runs.
         */
        public int id;
        public String name;

        /**
         * Items are plain Strings with no id of their own, and duplicates are kept as given.
         */
        private List<String> items;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored list, so adding an item through the result changes this group without
         * calling setItems.
         */
        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }


    }
}
