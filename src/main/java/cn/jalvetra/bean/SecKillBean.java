/*
 * Holds a total count, a success flag, a message list and a list of DataBean records, each of
 * which carries its own list of SpExpandQueryBean entries, giving three levels of nesting. All
 * state is plain fields behind getters and setters, with no checks between them. None of the three
 * classes overrides toString, so printing an instance shows only its class name and hash code, not
 * its fields.
 */
package cn.jalvetra.bean;

import java.util.List;

public class SecKillBean {

    /**
     * Set separately from Data and so not tied to its size; stays 0 until set.
     */
    private int TotalCount;
    private boolean success;
    private List<DataBean> Data;
    /**
     * Elements read back only as Object through this wildcard list.
     */
    private List<?> Message;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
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

    /**
     * Keeps the list reference as given; the caller's later edits to that list appear through
     * getData.
     */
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
     * Static nested, so it can be created without a SecKillBean instance; its fields default to
     * null, 0 or 0.0 until set.
     */
    public static class DataBean {

        private String barcode;
        private String bm;
        /**
         * dj and dj_old are independent doubles; nothing here requires one to be below or above
         * the other.
         */
        private double dj;
        private double dj_old;
        /**
         * A String, unlike the int id_ fields, so an unset id reads null while an unset id_sp
         * reads 0.
         */
        private String id;
        private String id_cgs_level_group;
        private int id_city;
        private int id_county;
        private int id_gys;
        private int id_gys_create;
        private int id_master;
        /**
         * Also text rather than int, like id_cgs_level_group; compare these with equals, not ==.
         */
        private String    id_promote_scheme;
        private int id_province;
        private int id_sku;
        private int    id_sp;
        private String name_sp;
        private String photo;
        private String photo_min;
        private String photo_min2;
        /**
         * rq_create, rq_begin and rq_end are raw text; no parsing runs here and nothing checks
         * that rq_begin comes before rq_end.
         */
        private String rq_create;
        private String rq_begin;
        private String rq_end;

        /**
         * sp_expand and sp_expand_query are set separately, so changing one leaves the other as it
         * was.
         */
        private String sp_expand;
        private String unit;
        private List<SpExpandQueryBean> sp_expand_query;
        /**
         * sl_sale and sl_total are public, so code can read or write them directly as well as
         * through their getters and setters; both paths reach the same field. Nothing keeps
         * sl_sale at or below sl_total.
         */
        public  double sl_sale;
        public  double sl_total;
        private String name_fl;
        /**
         * Stored only; the order of Data is whatever the list was given and is not rearranged by
         * sort_id here.
         */
        private int    sort_id;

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

        public int getId_sp() {
            return id_sp;
        }

        public void setId_sp(int id_sp) {
            this.id_sp = id_sp;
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

        public double getSl_sale() {
            return sl_sale;
        }

        public void setSl_sale(double sl_sale) {
            this.sl_sale = sl_sale;
        }

        public double getSl_total() {
            return sl_total;
        }

        public void setSl_total(double sl_total) {
            this.sl_total = sl_total;
        }

        public int getSort_id() {
            return sort_id;
        }

        public void setSort_id(int sort_id) {
            // Any int, including negatives and values repeated across records, is accepted.
            this.sort_id = sort_id;
        }

        public String getSp_expand() {
            return sp_expand;
        }

        public void setSp_expand(String sp_expand) {
            this.sp_expand = sp_expand;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns the stored list reference, null until setSp_expand_query runs; changes made
         * through it alter this record.
         */
        public List<SpExpandQueryBean> getSp_expand_query() {
            return sp_expand_query;
        }

        public void setSp_expand_query(List<SpExpandQueryBean> sp_expand_query) {
            this.sp_expand_query = sp_expand_query;
        }


        /**
         * Static nested entry; its id_sku and id_sp are never compared with those of the DataBean
         * whose list holds it, so they can differ.
         */
        public static class SpExpandQueryBean {

            private int id_create;
            private int id_edit;
            private int id_sku;
            private int id_sp;
            private int id_sp_expand_template;
            /**
             * mc and val are stored as a pair of plain strings; neither is checked or parsed, and
             * either may be null.
             */
            private String mc;
            private String rq_create;
            private String rq_edit;
            private String val;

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

            /**
             * Starts at 0, so a 0 here cannot be told apart from an unset value.
             */
            public int getId_sp_expand_template() {
                return id_sp_expand_template;
            }

            public void setId_sp_expand_template(int id_sp_expand_template) {
                this.id_sp_expand_template = id_sp_expand_template;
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

            public String getVal() {
                return val;
            }

            /**
             * Stores val as given; setting it does not touch rq_edit or id_edit, which change only
             * through their own setters.
             */
            public void setVal(String val) {
                this.val = val;
            }
        }
    }
}
