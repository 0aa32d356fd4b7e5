/*
 * Holds one merchandise record for editing as plain mutable state: scalar fields, three
 * apply-flags with fixed defaults, and lists of nested beans for tags, dj rows, pictures, SKUs,
 * parameters and spec values. Every accessor only reads or replaces a field, with no checks,
 * copying or cross-field logic. Any consistency between the lists must therefore be kept by
 * callers, such as id_sku values in DjBean and SpecBean matching a SkuBean id. Four of the nested
 * classes are inner classes bound to an outer instance; SpParamBean alone is static.
 */
package cn.jalvetra.bean;

import java.util.List;

public class MerchandiseEditBean   {


    /**
     * Starts false, so a fresh bean has this flag off until setApplyallcgs(true) is called.
     */
    private boolean applyallcgs =false;
    /**
     * applyallsku and applyunit start as the string "0" rather than null, so reads on a new bean
     * never return null unless a caller sets null explicitly; being Strings, they must be compared
     * with equals.
     */
    private String applyallsku="0";
    private String applyunit="0";

    public boolean isApplyallcgs() {
        return applyallcgs;
    }

    public void setApplyallcgs(boolean applyallcgs) {
        this.applyallcgs = applyallcgs;
    }

    public String getApplyallsku() {
        return applyallsku;
    }

    public void setApplyallsku(String applyallsku) {
        this.applyallsku = applyallsku;
    }

    public String getApplyunit() {
        return applyunit;
    }

    public void setApplyunit(String applyunit) {
        this.applyunit = applyunit;
    }

    /**
     * All scalar fields below, ids included, are Strings that default to null; no numeric parsing
     * or validation happens here.
     */
    private String description;
    private String id;
    private String id_gys;//供应商ID

    private String id_sku;
    private String id_spfl;//商品分类ID

    private String keywords;
    private String mc;//商品名称

    private String sort_id;
    private String unit;

    /**
     * The field name starts with a capital letter and its accessors are
     * getTb_Gys_Tag/setTb_Gys_Tag. The lists default to null rather than empty, so callers must
     * null-check before iterating.
     */
    private List<TbGysTagBean> Tb_Gys_Tag;
    /**
     * Declared with a wildcard, so elements read back are only known as Object and nothing but
     * null can be added through this reference; callers must cast.
     */
    private List<?> cgs;
    private List<DjBean> dj;
    private List<String> pic;
    private List<SkuBean> sku;
    private List<SpParamBean> sp_param;
    private List<SpecBean> spec;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_gys() {
        return id_gys;
    }

    public void setId_gys(String id_gys) {
        this.id_gys = id_gys;
    }

    public String getId_sku() {
        return id_sku;
    }

    public void setId_sku(String id_sku) {
        this.id_sku = id_sku;
    }

    public String getId_spfl() {
        return id_spfl;
    }

    public void setId_spfl(String id_spfl) {
        this.id_spfl = id_spfl;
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

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Getters return the stored list itself, so changes made through the returned list change this
     * bean's state; setters keep the caller's list reference the same way.
     */
    public List<TbGysTagBean> getTb_Gys_Tag() {
        return Tb_Gys_Tag;
    }

    public void setTb_Gys_Tag(List<TbGysTagBean> Tb_Gys_Tag) {
        this.Tb_Gys_Tag = Tb_Gys_Tag;
    }

    public List<?> getCgs() {
        return cgs;
    }

    public void setCgs(List<?> cgs) {
        this.cgs = cgs;
    }

    public List<DjBean> getDj() {
        return dj;
    }

    public void setDj(List<DjBean> dj) {
        this.dj = dj;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public List<SkuBean> getSku() {
        return sku;
    }

    public void setSku(List<SkuBean> sku) {
        this.sku = sku;
    }

    public List<SpParamBean> getSp_param() {
        return sp_param;
    }

    public void setSp_param(List<SpParamBean> sp_param) {
        this.sp_param = sp_param;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing MerchandiseEditBean
     * and must be created as outer.new TbGysTagBean(), so anything that instantiates it needs that
     * outer object.
     */
    public class TbGysTagBean {

        private String id_tag;
        private String mc;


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
    }

    /**
     * Also a non-static inner class, so it needs an enclosing bean instance. It links a dj row to
     * a supplier, SKU and item through id fields. All its values are Strings, sl_dh_min included,
     * so numeric use needs parsing by the caller.
     */
    public class DjBean {

        private String dj_dh;
        private String id_cgs_level;
        private String id_gys;
        private String id_sku;
        private String id_sp;
        private String sl_dh_min;

        public String getDj_dh() {
            return dj_dh;
        }

        public void setDj_dh(String dj_dh) {
            this.dj_dh = dj_dh;
        }

        public String getId_cgs_level() {
            return id_cgs_level;
        }

        public void setId_cgs_level(String id_cgs_level) {
            this.id_cgs_level = id_cgs_level;
        }

        public String getId_gys() {
            return id_gys;
        }

        public void setId_gys(String id_gys) {
            this.id_gys = id_gys;
        }

        public String getId_sku() {
            return id_sku;
        }

        public void setId_sku(String id_sku) {
            this.id_sku = id_sku;
        }

        public String getId_sp() {
            return id_sp;
        }

        public void setId_sp(String id_sp) {
            this.id_sp = id_sp;
        }

        public String getSl_dh_min() {
            return sl_dh_min;
        }

        public void setSl_dh_min(String sl_dh_min) {
            this.sl_dh_min = sl_dh_min;
        }
    }

    /**
     * Non-static inner class holding one SKU row; every field, including dj_base and flag_up, is a
     * String, and none is validated or parsed here.
     */
    public class SkuBean {

        private String barcode;
        private String bm;
        private String dj_base;
        private String flag_up;
        private String id;
        private String id_sp;
        private String photo;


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

        public String getDj_base() {
            return dj_base;
        }

        public void setDj_base(String dj_base) {
            this.dj_base = dj_base;
        }

        public String getFlag_up() {
            return flag_up;
        }

        public void setFlag_up(String flag_up) {
            this.flag_up = flag_up;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId_sp() {
            return id_sp;
        }

        public void setId_sp(String id_sp) {
            this.id_sp = id_sp;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    /**
     * The only static nested class here, so it can be created without an outer
     * MerchandiseEditBean; it is a plain tag/val pair.
     */
    public  static class SpParamBean {

        private String tag;
        private String val;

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
    }

    /**
     * Non-static inner class like the others, so it needs an enclosing instance. It ties a val to
     * an SKU, an item and a template id, with no check that the referenced SKU exists in sku.
     */
    public class SpecBean {

        private String id_sku;
        private String id_sp;
        private String id_sp_expand_template;
        private String val;

        public String getId_sku() {
            return id_sku;
        }

        public void setId_sku(String id_sku) {
            this.id_sku = id_sku;
        }

        public String getId_sp() {
            return id_sp;
        }

        public void setId_sp(String id_sp) {
            this.id_sp = id_sp;
        }

        public String getId_sp_expand_template() {
            return id_sp_expand_template;
        }

        public void setId_sp_expand_template(String id_sp_expand_template) {
            this.id_sp_expand_template = id_sp_expand_template;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
