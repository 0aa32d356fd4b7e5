/*
 * Holds one response as a tree of mutable beans: an outer envelope with a success flag, a Level
 * number, a Message list and one DataBean. That DataBean holds one CgsShdzBean and a list of
 * TdReplenishBodyListBean rows. The classes contain no logic: each getter returns its field as
 * stored and each setter overwrites it, so the tree carries whatever values the filling code put
 * in. There is no constructor, validation or required call order, so any field read before it is
 * set yields null, 0, 0.0 or false.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * Top-level envelope. The nested classes are static, so each can be created on its own without an
 * instance of this class, and the tree can be built from the inner beans outward.
 */
public class ReplenishmentDetailsBean {

    /**
     * Defaults to false, so an envelope that was never filled reads as unsuccessful instead of
     * failing with an exception.
     */
    private boolean success;
    /**
     * The field is capitalized but its accessors are getLevel and setLevel. JavaBeans
     * introspection turns those accessor names into the property level, while the field itself is
     * Level, so binding by field and binding by accessor use keys that differ in case. Data and
     * Message follow the same pattern.
     */
    private int Level;
    /**
     * Null until setData runs, since nothing here creates a DataBean, so a chain such as
     * getData().getDh() needs a null check first.
     */
    private DataBean Data;
    /**
     * Null when never set, which is not the same as an empty list, so code that loops over it must
     * handle both.
     */
    private List<String> Message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this envelope.
     */
    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    public static class DataBean {

        /**
         * Text fields of DataBean accept any String, including null. No trimming or length check
         * is applied, so an empty string and null stay distinct.
         */
        private String alias_gys;
        private String alias_cgs;
        /**
         * Stored apart from the int flag_state, and no code derives one from the other. Setting
         * flag_state leaves this name unchanged, so the two can disagree.
         */
        private String flag_state_name;
        private String citypartner_name_gys;
        private String citypartner_name_cgs;
        /**
         * Ids in this class are primitive int, so an id that was never set reads as 0 and can't be
         * told apart from a real value of 0. The largest storable id is 2147483647.
         */
        private int id_user_master_gys;
        private int id_user_master_cgs;
        /**
         * Holds its own address, shr and phone, separate from the address, shr and phone fields
         * below. Nothing copies one set into the other, so changing one leaves the other as it
         * was.
         */
        private CgsShdzBean cgs_shdz;
        private String dh;
        private String dh_sale_out;
        private int id_gys;
        private int id_cgs;
        private int flag_state;
        private String company_logistics;
        private String no_logistics;
        /**
         * This field, rq_create and rq_edit are raw Strings with no parsing or format check.
         * Comparing or sorting them as dates needs the caller to parse them first, since string
         * order matches time order only for fixed-width, largest-unit-first formats.
         */
        private String rq_fh;
        private String company_no;
        private String shr;
        private String phone;
        private String address;
        private int id_user_gys;
        private String remark;
        private int id_create;
        private String rq_create;
        private int id_edit;
        private String rq_edit;
        /**
         * Rows belong to this DataBean only through this list. Each row also has its own dh field,
         * and no code checks that it equals this DataBean's dh.
         */
        private List<TdReplenishBodyListBean> td_replenish_body_list;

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

        public String getFlag_state_name() {
            return flag_state_name;
        }

        public void setFlag_state_name(String flag_state_name) {
            this.flag_state_name = flag_state_name;
        }

        public String getCitypartner_name_gys() {
            return citypartner_name_gys;
        }

        public void setCitypartner_name_gys(String citypartner_name_gys) {
            this.citypartner_name_gys = citypartner_name_gys;
        }

        public String getCitypartner_name_cgs() {
            return citypartner_name_cgs;
        }

        public void setCitypartner_name_cgs(String citypartner_name_cgs) {
            this.citypartner_name_cgs = citypartner_name_cgs;
        }

        public int getId_user_master_gys() {
            return id_user_master_gys;
        }

        public void setId_user_master_gys(int id_user_master_gys) {
            this.id_user_master_gys = id_user_master_gys;
        }

        public int getId_user_master_cgs() {
            return id_user_master_cgs;
        }

        public void setId_user_master_cgs(int id_user_master_cgs) {
            this.id_user_master_cgs = id_user_master_cgs;
        }

        public CgsShdzBean getCgs_shdz() {
            return cgs_shdz;
        }

        public void setCgs_shdz(CgsShdzBean cgs_shdz) {
            this.cgs_shdz = cgs_shdz;
        }

        public String getDh() {
            return dh;
        }

        public void setDh(String dh) {
            this.dh = dh;
        }

        public String getDh_sale_out() {
            return dh_sale_out;
        }

        public void setDh_sale_out(String dh_sale_out) {
            this.dh_sale_out = dh_sale_out;
        }

        public int getId_gys() {
            return id_gys;
        }

        public void setId_gys(int id_gys) {
            this.id_gys = id_gys;
        }

        public int getId_cgs() {
            return id_cgs;
        }

        public void setId_cgs(int id_cgs) {
            this.id_cgs = id_cgs;
        }

        public int getFlag_state() {
            return flag_state;
        }

        public void setFlag_state(int flag_state) {
            this.flag_state = flag_state;
        }

        public String getCompany_logistics() {
            return company_logistics;
        }

        public void setCompany_logistics(String company_logistics) {
            this.company_logistics = company_logistics;
        }

        public String getNo_logistics() {
            return no_logistics;
        }

        public void setNo_logistics(String no_logistics) {
            this.no_logistics = no_logistics;
        }

        public String getRq_fh() {
            return rq_fh;
        }

        public void setRq_fh(String rq_fh) {
            this.rq_fh = rq_fh;
        }

        public String getCompany_no() {
            return company_no;
        }

        public void setCompany_no(String company_no) {
            this.company_no = company_no;
        }

        public String getShr() {
            return shr;
        }

        public void setShr(String shr) {
            this.shr = shr;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getId_user_gys() {
            return id_user_gys;
        }

        public void setId_user_gys(int id_user_gys) {
            this.id_user_gys = id_user_gys;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getId_create() {
            return id_create;
        }

        public void setId_create(int id_create) {
            this.id_create = id_create;
        }

        public String getRq_create() {
            return rq_create;
        }

        public void setRq_create(String rq_create) {
            this.rq_create = rq_create;
        }

        public int getId_edit() {
            return id_edit;
        }

        public void setId_edit(int id_edit) {
            this.id_edit = id_edit;
        }

        public String getRq_edit() {
            return rq_edit;
        }

        public void setRq_edit(String rq_edit) {
            this.rq_edit = rq_edit;
        }

        /**
         * Returns the live list, so iterate only after a null check. Edits made through it show up
         * in this bean.
         */
        public List<TdReplenishBodyListBean> getTd_replenish_body_list() {
            return td_replenish_body_list;
        }

        public void setTd_replenish_body_list(List<TdReplenishBodyListBean> td_replenish_body_list) {
            this.td_replenish_body_list = td_replenish_body_list;
        }

        /**
         * Names (province_name, city_name, county_name) and numeric ids (id_province, id_city,
         * id_county) are stored side by side with no link between them, so updating an id does not
         * refresh its name.
         */
        public static class CgsShdzBean {

            private String province_name;
            private String city_name;
            private String county_name;
            private int id;
            private int id_cgs;
            /**
             * Plain int with no enforced range, so any value passed to setFlag_default is stored
             * unchanged.
             */
            private int flag_default;
            private String shr;
            private String phone;
            private String tel;
            private int id_province;
            private int id_city;
            private int id_county;
            private String zipcode;
            private String address;
            private int id_create;
            private String rq_create;
            private int id_edit;
            private String rq_edit;
            /**
             * Typed Object, unlike the int id_gys of the enclosing DataBean, so these two fields
             * may hold null or any type. A caller must test with instanceof before casting, since
             * a wrong cast throws ClassCastException.
             */
            private Object id_user_master;
            private Object id_gys;

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getCounty_name() {
                return county_name;
            }

            public void setCounty_name(String county_name) {
                this.county_name = county_name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getId_cgs() {
                return id_cgs;
            }

            public void setId_cgs(int id_cgs) {
                this.id_cgs = id_cgs;
            }

            public int getFlag_default() {
                return flag_default;
            }

            public void setFlag_default(int flag_default) {
                this.flag_default = flag_default;
            }

            public String getShr() {
                return shr;
            }

            public void setShr(String shr) {
                this.shr = shr;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public int getId_province() {
                return id_province;
            }

            public void setId_province(int id_province) {
                this.id_province = id_province;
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

            public String getZipcode() {
                return zipcode;
            }

            public void setZipcode(String zipcode) {
                this.zipcode = zipcode;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getId_create() {
                return id_create;
            }

            public void setId_create(int id_create) {
                this.id_create = id_create;
            }

            public String getRq_create() {
                return rq_create;
            }

            public void setRq_create(String rq_create) {
                this.rq_create = rq_create;
            }

            public int getId_edit() {
                return id_edit;
            }

            public void setId_edit(int id_edit) {
                this.id_edit = id_edit;
            }

            public String getRq_edit() {
                return rq_edit;
            }

            public void setRq_edit(String rq_edit) {
                this.rq_edit = rq_edit;
            }

            public Object getId_user_master() {
                return id_user_master;
            }

            public void setId_user_master(Object id_user_master) {
                this.id_user_master = id_user_master;
            }

            public Object getId_gys() {
                return id_gys;
            }

            public void setId_gys(Object id_gys) {
                this.id_gys = id_gys;
            }
        }

        /**
         * One row of the list held by DataBean. Rows carry no reference back to their DataBean, so
         * a row passed around alone loses that context.
         */
        public static class TdReplenishBodyListBean {

            private String bm;
            private String name_sp;
            /**
             * Typed Object rather than String like the other text fields, so reading it as text
             * needs a type check or String.valueOf, which returns "null" for a null value.
             */
            private Object name_gg;
            private String photo_min;
            private String photo_min2;
            private String dh;
            /**
             * Primitive int. The row's position in the list and the value of xh are independent,
             * since nothing sorts rows by xh.
             */
            private int xh;
            private int id_sku;
            private String unit;
            /**
             * zhl and sl are doubles, so decimal quantities are binary approximations: 0.1 + 0.2
             * evaluates to 0.30000000000000004. Sums across rows should be rounded before they are
             * shown or compared.
             */
            private double zhl;
            private double sl;
            private String remark;

            public String getBm() {
                return bm;
            }

            public void setBm(String bm) {
                this.bm = bm;
            }

            public String getName_sp() {
                return name_sp;
            }

            public void setName_sp(String name_sp) {
                this.name_sp = name_sp;
            }

            public Object getName_gg() {
                return name_gg;
            }

            public void setName_gg(Object name_gg) {
                this.name_gg = name_gg;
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

            public String getDh() {
                return dh;
            }

            public void setDh(String dh) {
                this.dh = dh;
            }

            public int getXh() {
                return xh;
            }

            public void setXh(int xh) {
                this.xh = xh;
            }

            public int getId_sku() {
                return id_sku;
            }

            public void setId_sku(int id_sku) {
                this.id_sku = id_sku;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public double getZhl() {
                return zhl;
            }

            public void setZhl(double zhl) {
                this.zhl = zhl;
            }

            public double getSl() {
                return sl;
            }

            public void setSl(double sl) {
                this.sl = sl;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
