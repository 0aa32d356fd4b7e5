/*
 * Holds a success flag, a total count, a message list and a list of DataBean records, where each
 * DataBean is a flat record of text, int and double fields with one getter and setter apiece.
 * Values enter only through the setters and leave through the getters or toString. No method
 * checks, converts or derives anything, so each field keeps its Java default of false, 0, 0.0 or
 * null until its setter runs. Lists are stored and handed back by reference, so changing a list
 * after passing it in or getting it out changes what this object holds.
 */
package cn.jalvetra.bean;

import java.util.List;

public class ReturnOrdersBean {

    /**
     * Set on its own: nothing ties it to Data or Message, so a true flag can sit beside a null or
     * empty Data list.
     */
    private boolean success;
    /**
     * Independent of Data, so it need not equal getData().size(); for instance it can read 120
     * while Data holds 20 rows, and it stays 0 until set.
     */
    private int TotalCount;
    /**
     * The wildcard type accepts a list of any element type, but through this reference elements
     * read back only as Object and nothing except null can be added.
     */
    private List<?> Message;
    /**
     * Null until setData runs; a null list and an empty one are separate states, and callers
     * iterating it must handle both.
     */
    private List<DataBean> Data;

    /**
     * Prints Message and Data before success and TotalCount, not in declaration order. Each list
     * prints through its own toString, so Data expands into one DataBean{...} block per row; with
     * nothing set the result is ReturnOrdersBean{Message=null, Data=null, success=false,
     * TotalCount=0}.
     */
    @Override
    public String toString() {
        return "ReturnOrdersBean{" +
                "Message=" + Message +
                ", Data=" + Data +
                ", success=" + success +
                ", TotalCount=" + TotalCount +
                '}';
    }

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

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * bean.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference without copying; later changes the caller makes to that
     * list show up through getData.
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
     * Static nested, so a row can be built with new ReturnOrdersBean.DataBean() and no outer
     * instance. Every field is independent storage: for example je_payed is never compared with
     * je_hs, and dh is never checked against dh_order.
     */
    public static class DataBean {

        /**
         * The getter and setter keep this exact spelling, getCustomeName and setCustomeName, so
         * renaming the field means renaming both and every caller.
         */
        private String  CustomeName;
        private String  GoodsBm;
        private String  GoodsName;
        private String  InvalidRemark;
        /**
         * Int fields start at 0, so an unset Sl reads the same as one explicitly set to 0; the
         * String fields start at null instead.
         */
        private int Sl;
        private String  account_bank;
        private String  address;
        private String  alias_cgs;
        private String  alias_gys;
        private String  buyer_name;
        private String  city_name;
        private int count_nopay;
        private String  county_name;
        private String  dh;
        private String  dh_order;
        private int id_citypartners;
        /**
         * Held as a String, unlike flag_citypartner and flag_state, which are ints; an unset value
         * reads null rather than 0.
         */
        private String flag_from;
        private int id_cgs;
        private int id_city;
        private int flag_citypartner;
        private int flag_state;
        private int id_county;
        private int id_create;
        private int id_edit;
        private int id_gys;
        private int   id_province;
        private int   id_sp;
        private int   id_user;
        private int   id_user_master;
        /**
         * The four je_ fields are doubles: toString prints a whole value such as 15 as 15.0, and
         * sums built from them carry binary rounding, so 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double je_bhs;
        private double je_hs;
        private double je_payed;
        private double je_yh;
        private String  level_name;
        private String  lxr;
        /**
         * mc_flag_state and mc_payment_state are plain text set on their own; setting flag_state
         * does not update mc_flag_state, or the reverse.
         */
        private String  mc_flag_state;
        private String  mc_payment_state;
        private String  name_bank;
        private String  phone;
        private String  province_name;
        private String  remark;
        /**
         * rq_create and rq_edit are kept as raw text: no parsing or format check runs here, so any
         * string, empty or not, is accepted.
         */
        private String  rq_create;
        private String  rq_edit;
        private String  supplier_name;
        private String  user_name;

        /**
         * Lists fields in an order that differs from their declaration, for example
         * flag_citypartner before flag_from and id_cgs. Strings are wrapped in single quotes and
         * numbers are not, so a null String prints as 'null', indistinguishable from the
         * four-character text null. A field added to the class appears here only when added to
         * this chain by hand.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "CustomeName='" + CustomeName + '\'' +
                    ", GoodsBm='" + GoodsBm + '\'' +
                    ", GoodsName='" + GoodsName + '\'' +
                    ", InvalidRemark='" + InvalidRemark + '\'' +
                    ", Sl=" + Sl +
                    ", account_bank='" + account_bank + '\'' +
                    ", address='" + address + '\'' +
                    ", alias_cgs='" + alias_cgs + '\'' +
                    ", alias_gys='" + alias_gys + '\'' +
                    ", buyer_name='" + buyer_name + '\'' +
                    ", city_name='" + city_name + '\'' +
                    ", count_nopay=" + count_nopay +
                    ", county_name='" + county_name + '\'' +
                    ", dh='" + dh + '\'' +
                    ", dh_order='" + dh_order + '\'' +
                    ", flag_citypartner=" + flag_citypartner +
                    ", flag_from='" + flag_from + '\'' +
                    ", flag_state=" + flag_state +
                    ", id_cgs=" + id_cgs +
                    ", id_city=" + id_city +
                    ", id_citypartners=" + id_citypartners +
                    ", id_county=" + id_county +
                    ", id_create=" + id_create +
                    ", id_edit=" + id_edit +
                    ", id_gys=" + id_gys +
                    ", id_province=" + id_province +
                    ", id_sp=" + id_sp +
                    ", id_user=" + id_user +
                    ", id_user_master=" + id_user_master +
                    ", je_bhs=" + je_bhs +
                    ", je_hs=" + je_hs +
                    ", je_payed=" + je_payed +
                    ", je_yh=" + je_yh +
                    ", level_name='" + level_name + '\'' +
                    ", lxr='" + lxr + '\'' +
                    ", mc_flag_state='" + mc_flag_state + '\'' +
                    ", mc_payment_state='" + mc_payment_state + '\'' +
                    ", name_bank='" + name_bank + '\'' +
                    ", phone='" + phone + '\'' +
                    ", province_name='" + province_name + '\'' +
                    ", remark='" + remark + '\'' +
                    ", rq_create='" + rq_create + '\'' +
                    ", rq_edit='" + rq_edit + '\'' +
                    ", supplier_name='" + supplier_name + '\'' +
                    ", user_name='" + user_name + '\'' +
                    '}';
        }

        public String getCustomeName() {
            return CustomeName;
        }

        /**
         * Accepts null and empty strings alike, with no trimming or validation; every String
         * setter below behaves the same way.
         */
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

        public String getInvalidRemark() {
            return InvalidRemark;
        }

        public void setInvalidRemark(String InvalidRemark) {
            this.InvalidRemark = InvalidRemark;
        }

        public int getSl() {
            return Sl;
        }

        /**
         * No range check: zero and negative values are stored as given.
         */
        public void setSl(int Sl) {
            this.Sl = Sl;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public void setAccount_bank(String account_bank) {
            this.account_bank = account_bank;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getCount_nopay() {
            return count_nopay;
        }

        public void setCount_nopay(int count_nopay) {
            this.count_nopay = count_nopay;
        }

        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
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

        public int getFlag_citypartner() {
            return flag_citypartner;
        }

        public void setFlag_citypartner(int flag_citypartner) {
            this.flag_citypartner = flag_citypartner;
        }

        public String getFlag_from() {
            return flag_from;
        }

        public void setFlag_from(String flag_from) {
            this.flag_from = flag_from;
        }

        public int getFlag_state() {
            return flag_state;
        }

        /**
         * Any int is stored; the class defines no fixed set of allowed values for this field.
         */
        public void setFlag_state(int flag_state) {
            this.flag_state = flag_state;
        }

        public int getId_cgs() {
            return id_cgs;
        }

        public void setId_cgs(int id_cgs) {
            this.id_cgs = id_cgs;
        }

        public int getId_city() {
            return id_city;
        }

        public void setId_city(int id_city) {
            this.id_city = id_city;
        }

        public int getId_citypartners() {
            return id_citypartners;
        }

        public void setId_citypartners(int id_citypartners) {
            this.id_citypartners = id_citypartners;
        }

        public int getId_county() {
            return id_county;
        }

        public void setId_county(int id_county) {
            this.id_county = id_county;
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

        public int getId_province() {
            return id_province;
        }

        public void setId_province(int id_province) {
            this.id_province = id_province;
        }

        public int getId_sp() {
            return id_sp;
        }

        public void setId_sp(int id_sp) {
            this.id_sp = id_sp;
        }

        public int getId_user() {
            return id_user;
        }

        public void setId_user(int id_user) {
            this.id_user = id_user;
        }

        public int getId_user_master() {
            return id_user_master;
        }

        public void setId_user_master(int id_user_master) {
            this.id_user_master = id_user_master;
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

        public double getJe_payed() {
            return je_payed;
        }

        /**
         * Stores any double, including negatives, NaN or infinity, without comparing it with
         * je_hs, je_bhs or je_yh.
         */
        public void setJe_payed(double je_payed) {
            this.je_payed = je_payed;
        }

        public double getJe_yh() {
            return je_yh;
        }

        public void setJe_yh(double je_yh) {
            this.je_yh = je_yh;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getLxr() {
            return lxr;
        }

        public void setLxr(String lxr) {
            this.lxr = lxr;
        }

        public String getMc_flag_state() {
            return mc_flag_state;
        }

        public void setMc_flag_state(String mc_flag_state) {
            this.mc_flag_state = mc_flag_state;
        }

        public String getMc_payment_state() {
            return mc_payment_state;
        }

        public void setMc_payment_state(String mc_payment_state) {
            this.mc_payment_state = mc_payment_state;
        }

        public String getName_bank() {
            return name_bank;
        }

        public void setName_bank(String name_bank) {
            this.name_bank = name_bank;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * A field added after this one is printed only if a matching line is added to toString
         * above.
         */
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }


    }
}
