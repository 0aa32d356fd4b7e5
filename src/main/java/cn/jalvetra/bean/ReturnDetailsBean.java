/*
 * Holds a second response shape with the same envelope as ReplenishmentDetailsBean: a success
 * flag, Level, a Message list and one DataBean. DataBean carries many header fields of mixed int,
 * double, String and Object types plus a list of OrderBodyBean rows, and each row repeats some
 * header keys such as dh, dh_order and alias_cgs. All classes are plain holders: getters return
 * fields as stored, setters overwrite them, and no method computes, validates or links one field
 * to another. Values come only from whoever fills the tree, and unset fields read as null, 0, 0.0
 * or false.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * Has the same fields and accessors as ReplenishmentDetailsBean but shares no supertype with it,
 * so code that handles both must treat them separately.
 */
public class ReturnDetailsBean {

    /**
     * False by default. Nothing ties this flag to Data, so a true value alone does not mean
     * getData() is non-null.
     */
    private boolean success;
    /**
     * As in the other envelope, the field is Level but introspection of getLevel yields the
     * property level. Renaming the field or the accessor changes which key binds to it.
     */
    private int Level;
    private DataBean Data;
    /**
     * The same List instance goes in and comes out, and null and empty stay distinct.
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

    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    public static class DataBean {

        /**
         * CustomeName, GoodsBm, GoodsName, Sl and InvalidRemark start with a capital letter, while
         * their accessors give the decapitalized properties customeName, goodsBm, goodsName, sl
         * and invalidRemark. Keep field and accessor spellings as they are, including CustomeName,
         * or binding by either route may stop matching.
         */
        private String CustomeName;
        private String GoodsBm;
        private String GoodsName;
        /**
         * An int here, while each OrderBodyBean.sl is a double. A row sum such as 1.5 + 2.0 = 3.5
         * can only be stored here through an explicit narrowing cast, and (int) 3.5 gives 3.
         */
        private int Sl;
        private int id_sp;
        private int id_user_master;
        /**
         * flag_citypartner and flag_state are int, but flag_from below is a String, so the three
         * flags can't be compared or handled the same way.
         */
        private int flag_citypartner;
        private String dh;
        private String dh_order;
        private String InvalidRemark;
        private int id_gys;
        private int id_cgs;
        private int flag_state;
        /**
         * Kept apart from flag_state with nothing deriving one from the other, so both must be set
         * together to stay consistent.
         */
        private String mc_flag_state;
        private int id_user;
        /**
         * je_hs, je_bhs, je_yh and je_payed are independent doubles, and no method relates them.
         * Any figure combining them, such as 100.0 minus 30.0 giving 70.0, is computed by the
         * caller with the usual double rounding, e.g. 0.1 + 0.2 = 0.30000000000000004.
         */
        private double je_hs;
        private double je_bhs;
        private double je_yh;
        private double je_payed;
        /**
         * Primitive int, so a value that was never set reads as 0, the same as a set value of 0.
         */
        private int count_nopay;
        private String name_bank;
        /**
         * Held as String, so leading zeros and separators in the text are kept exactly as set.
         */
        private String account_bank;
        private String lxr;
        /**
         * Contact text such as lxr and phone is kept as String, so any characters are accepted
         * with no format check.
         */
        private String phone;
        private String remark;
        private int id_create;
        private String rq_create;
        private int id_edit;
        private String rq_edit;
        /**
         * Separate from the int flag_citypartner, and nothing relates the two.
         */
        private int id_citypartners;
        private String flag_from;
        /**
         * Location ids and the province_name, city_name and county_name texts are separate fields,
         * so setting an id leaves the matching name as it was.
         */
        private int id_province;
        private int id_city;
        private int id_county;
        private String address;
        private String mc_payment_state;
        /**
         * bm_gys_Interface and buyer_name are typed Object while supplier_name is String. Reading
         * either as text needs an instanceof check or String.valueOf, which yields "null" for a
         * null value.
         */
        private Object bm_gys_Interface;
        private Object buyer_name;
        private String supplier_name;
        private String province_name;
        private String city_name;
        private String county_name;
        private String level_name;
        private String alias_cgs;
        private String alias_gys;
        private String user_name;
        /**
         * Rows live only in this list. Each row repeats dh, dh_order, alias_cgs, flag_state and
         * mc_flag_state, and nothing checks those row values against the ones in this DataBean.
         */
        private List<OrderBodyBean> order_body;

        /**
         * Accessors appear in a different order from the field declarations. Order has no effect
         * on behaviour, so new pairs can be added anywhere.
         */
        public int getCount_nopay() {
            return count_nopay;
        }

        public void setCount_nopay(int count_nopay) {
            this.count_nopay = count_nopay;
        }

        public String getMc_payment_state() {
            return mc_payment_state;
        }

        public void setMc_payment_state(String mc_payment_state) {
            this.mc_payment_state = mc_payment_state;
        }

        public Object getBm_gys_Interface() {
            return bm_gys_Interface;
        }

        public void setBm_gys_Interface(Object bm_gys_Interface) {
            this.bm_gys_Interface = bm_gys_Interface;
        }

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

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public Object getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(Object buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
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

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCustomeName() {
            return CustomeName;
        }

        public void setCustomeName(String CustomeName) {
            this.CustomeName = CustomeName;
        }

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

        public int getSl() {
            return Sl;
        }

        public void setSl(int Sl) {
            this.Sl = Sl;
        }

        public int getId_sp() {
            return id_sp;
        }

        public void setId_sp(int id_sp) {
            this.id_sp = id_sp;
        }

        public int getId_user_master() {
            return id_user_master;
        }

        public void setId_user_master(int id_user_master) {
            this.id_user_master = id_user_master;
        }

        public int getFlag_citypartner() {
            return flag_citypartner;
        }

        public void setFlag_citypartner(int flag_citypartner) {
            this.flag_citypartner = flag_citypartner;
        }

        public String getDh() {
            return dh;
        }

        public void setDh(String dh) {
            this.dh = dh;
        }

        public String getDh_order() {
            return dh_order;
        }

        public void setDh_order(String dh_order) {
            this.dh_order = dh_order;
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

        public String getMc_flag_state() {
            return mc_flag_state;
        }

        public void setMc_flag_state(String mc_flag_state) {
            this.mc_flag_state = mc_flag_state;
        }

        public int getId_user() {
            return id_user;
        }

        public void setId_user(int id_user) {
            this.id_user = id_user;
        }

        public double getJe_hs() {
            return je_hs;
        }

        public void setJe_hs(double je_hs) {
            this.je_hs = je_hs;
        }

        public double getJe_bhs() {
            return je_bhs;
        }

        public void setJe_bhs(double je_bhs) {
            this.je_bhs = je_bhs;
        }

        public double getJe_yh() {
            return je_yh;
        }

        public void setJe_yh(double je_yh) {
            this.je_yh = je_yh;
        }

        public double getJe_payed() {
            return je_payed;
        }

        public void setJe_payed(double je_payed) {
            this.je_payed = je_payed;
        }

        public String getName_bank() {
            return name_bank;
        }

        public void setName_bank(String name_bank) {
            this.name_bank = name_bank;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public void setAccount_bank(String account_bank) {
            this.account_bank = account_bank;
        }

        public String getLxr() {
            return lxr;
        }

        public void setLxr(String lxr) {
            this.lxr = lxr;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getInvalidRemark() {
            return InvalidRemark;
        }

        public void setInvalidRemark(String InvalidRemark) {
            this.InvalidRemark = InvalidRemark;
        }

        public String getRq_edit() {
            return rq_edit;
        }

        public void setRq_edit(String rq_edit) {
            this.rq_edit = rq_edit;
        }

        public int getId_citypartners() {
            return id_citypartners;
        }

        public void setId_citypartners(int id_citypartners) {
            this.id_citypartners = id_citypartners;
        }

        public String getFlag_from() {
            return flag_from;
        }

        public void setFlag_from(String flag_from) {
            this.flag_from = flag_from;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the stored list itself, so a null check is needed before looping. Changes made
         * through the returned list are changes to this bean.
         */
        public List<OrderBodyBean> getOrder_body() {
            return order_body;
        }

        public void setOrder_body(List<OrderBodyBean> order_body) {
            this.order_body = order_body;
        }

        /**
         * One row of order_body. It holds no reference to its DataBean, so a row handed on alone
         * carries only the header keys it repeats.
         */
        public static class OrderBodyBean {

            private String bm;
            private String mc_flag_state;
            private String dh;
            private String dh_order;
            private String GoodsBm;
            private String GoodsName;
            /**
             * xh_order and xh are separate ints, and nothing ties either to the row's position in
             * the list, so list order and these numbers can differ.
             */
            private int xh_order;
            private String alias_cgs;
            private int xh;
            private int id_sku;
            private String unit;
            /**
             * An int, so fractional values for sl_dh_min can't be stored, while sl below is a
             * double. Comparing them promotes the int, e.g. 2 to 2.0.
             */
            private int sl_dh_min;
            private double zhl;
            private double sl;
            /**
             * slv, dj_old, dj_bhs, dj_hs, je_bhs and je_hs are stored as given, and no method
             * computes an amount from a price and a quantity. After changing sl, a caller who
             * wants je_hs to match, for example 2.0 * 3.5 = 7.0, must set it too.
             */
            private double slv;
            private double dj_old;
            private double dj_bhs;
            private double dj_hs;
            private double je_bhs;
            private double je_hs;
            /**
             * dj_base and dj are int, unlike the double dj_ fields. Putting a fractional price in
             * them needs an explicit cast, which truncates, so (int) 9.99 stores 9.
             */
            private int dj_base;
            private String remark;
            /**
             * The row state is its own int, so a row can hold a different flag_state from the
             * header, and nothing here carries one over to the other.
             */
            private int flag_state;
            /**
             * formatname is a String while photo below is Object, so only photo needs a type check
             * before use as text.
             */
            private String formatname;
            private Object photo;
            /**
             * Raw String with no date parsing. The row's rq_create is not tied to the header
             * rq_create, and the two may differ.
             */
            private String rq_create;
            private int id_sp;
            private int dj;

            public int getDj_base() {
                return dj_base;
            }

            public void setDj_base(int dj_base) {
                this.dj_base = dj_base;
            }

            public int getSl_dh_min() {
                return sl_dh_min;
            }

            public void setSl_dh_min(int sl_dh_min) {
                this.sl_dh_min = sl_dh_min;
            }

            public int getDj() {
                return dj;
            }

            public void setDj(int dj) {
                this.dj = dj;
            }

            public Object getPhoto() {
                return photo;
            }

            public void setPhoto(Object photo) {
                this.photo = photo;
            }

            public String getGoodsBm() {
                return GoodsBm;
            }

            public void setGoodsBm(String GoodsBm) {
                this.GoodsBm = GoodsBm;
            }

            public String getRq_create() {
                return rq_create;
            }

            public void setRq_create(String rq_create) {
                this.rq_create = rq_create;
            }

            public String getMc_flag_state() {
                return mc_flag_state;
            }

            public void setMc_flag_state(String mc_flag_state) {
                this.mc_flag_state = mc_flag_state;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public String getFormatname() {
                return formatname;
            }

            public void setFormatname(String formatname) {
                this.formatname = formatname;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getAlias_cgs() {
                return alias_cgs;
            }

            public void setAlias_cgs(String alias_cgs) {
                this.alias_cgs = alias_cgs;
            }

            public String getBm() {
                return bm;
            }

            public void setBm(String bm) {
                this.bm = bm;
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

            public int getId_sp() {
                return id_sp;
            }

            public void setId_sp(int id_sp) {
                this.id_sp = id_sp;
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

            public double getSlv() {
                return slv;
            }

            public void setSlv(double slv) {
                this.slv = slv;
            }

            public double getDj_old() {
                return dj_old;
            }

            public void setDj_old(double dj_old) {
                this.dj_old = dj_old;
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

            public double getJe_bhs() {
                return je_bhs;
            }

            public void setJe_bhs(double je_bhs) {
                this.je_bhs = je_bhs;
            }

            public double getJe_hs() {
                return je_hs;
            }

            public void setJe_hs(double je_hs) {
                this.je_hs = je_hs;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDh_order() {
                return dh_order;
            }

            public void setDh_order(String dh_order) {
                this.dh_order = dh_order;
            }

            public int getXh_order() {
                return xh_order;
            }

            public void setXh_order(int xh_order) {
                this.xh_order = xh_order;
            }
        }
    }
}
