/*
 * Holds one paged response: a total count, a success result, a list of order rows and a list of
 * messages, all set and read through accessors that store values as given and check nothing. The
 * outer object keeps two boolean fields for the same success result and merges them when read, so
 * the answer is true whether the value came through the setter or was written straight into either
 * field. Each row is a DataBean that only stores values. None of its setters validate, convert or
 * derive one field from another, so related fields such as a numeric flag and its text form stay
 * in step only if whoever fills the row keeps them so.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * Plain mutable holder with only the implicit no-argument constructor, so a fresh instance reports
 * TotalCount 0, isSuccess false and null for both lists until something sets them.
 */
public class PrintOrderMsg {

    /**
     * Count reported with the response; nothing here ties it to Data.size(), so the two can
     * differ.
     */
    private int TotalCount;
    /**
     * Capitalised twin of success holding the same result; isSuccess ORs the pair, so either one
     * being true is enough.
     */
    private boolean Success;
    /**
     * Lower-case twin of Success; setSuccess writes both, so they only disagree when one is filled
     * by direct field access.
     */
    private boolean success;
    /**
     * Rows of the response; stays null until setData is called, so callers must check for null
     * before iterating.
     */
    private List<DataBean> Data;
    /**
     * Messages with the element type left open, so readers can only treat elements as Object; null
     * until set.
     */
    private List<?> Message;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the OR of both fields: Success=false with success=true gives true, and only both
     * false gives false.
     */
    public boolean isSuccess() {
        return Success || success;
    }

    /**
     * Writes the same value to both fields, so a later isSuccess returns exactly this argument
     * even if one field had earlier been made true by other means.
     */
    public void setSuccess(boolean success) {
        this.success = success;
        Success = success;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding or removing rows through it changes
     * this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list by reference; a null argument is accepted and makes getData return
     * null.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public List<?> getMessage() {
        return Message;
    }

    /**
     * Same reference rule as setData: the list is kept as given, null included.
     */
    public void setMessage(List<?> Message) {
        this.Message = Message;
    }

    /**
     * One row of the response, a flat set of ids, flags, amounts and text, each with a getter and
     * setter that move the value in or out unchanged. Being a static nested class it needs no
     * outer instance and can be built on its own.
     */
    public static class DataBean {

        private int id_sp;

        /**
         * These accessors sit ahead of the field declarations; Java allows that, and they behave
         * like every other accessor in the row.
         */
        public String getCustomeName() {
            return CustomeName;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        /**
         * The parameter is lower-case while the field is CustomeName, and Java is case-sensitive,
         * so the assignment reaches the field without this.; renaming either side must keep the
         * two names distinct.
         */
        public void setCustomeName(String customeName) {
            CustomeName = customeName;
        }

        private int id_cgs;
        private int flag_fd;
        /**
         * Kept as a String while invoiceFlag and tax are ints; each of these fields is set on its
         * own and no setter touches another.
         */
        private String flag_invoice;
        /**
         * Amounts are doubles, so sums or differences of them carry binary rounding, e.g. 0.1 +
         * 0.2 evaluates to 0.30000000000000004.
         */
        private double je_hs;
        private int invoiceFlag;
        private String no_tax;
        private double je_payed;
        /**
         * No relation to je_payed or je_hs is enforced here; setting one never adjusts the others.
         */
        private double je_pay;
        /**
         * Numeric state whose text form lives separately in mc_flag_state; setting one leaves the
         * other unchanged.
         */
        private int flag_state;
        private String supplier_name;
        /**
         * Numeric value paired with the text in flag_out_mc; the two are filled independently.
         */
        private int flag_out;
        private int id_user_bill;
        private int flag_tj;
        /**
         * Quantities are ints, so they hold whole numbers only and read 0 when never set, which
         * cannot be told apart from a real 0.
         */
        private int Sl;
        private int Sl_ck;
        private String user_name;
        private int id_gys;
        private String title_invoice;
        private String content_invoice;
        private String remark;
        private String city_name;
        private String creator;
        private int vat;
        private String name_bank;
        private String account_bank;
        private String phone;
        private String address;
        private String zipcode;
        private int flag_delete;
        private String alias_gys;
        /**
         * Capitalised like GoodsBm and GoodsName; its accessors are getCustomeName and
         * setCustomeName, matching the field spelling as it stands.
         */
        private String CustomeName;
        private String GoodsBm;
        private String GoodsName;
        private String county_name;
        private String level_name;
        private String alias_cgs;
        /**
         * An int counter that defaults to 0 when the row never sets it.
         */
        private int count_nopay;
        private String dh;
        /**
         * Numeric value paired with the text in flag_fh_mc; nothing keeps the pair in step.
         */
        private int flag_fh;
        private String flag_fh_mc;
        private String flag_out_mc;
        private int id_cgs_sh;
        private int id_city;
        private int id_county;
        private int id_create;
        private int id_edit;
        private int id_province;
        private int id_user_master;
        private int id_user_master_cgs;
        private int id_user_master_gys;
        private String mc_flag_state;
        private String mc_payment_state;
        private String province_name;
        /**
         * Kept as plain Strings, so no parsing or format check happens here, and comparing two of
         * them compares text, not values.
         */
        private String rq_create;
        private String rq_edit;
        private String rq_jh;
        private String shr;
        /**
         * Another double, with the same rounding behaviour as the other amount fields.
         */
        private double slv;

        public String getAlias_cgs() {
            return alias_cgs;
        }

        public void setAlias_cgs(String alias_cgs) {
            this.alias_cgs = alias_cgs;
        }

        public int getSl() {
            return Sl;
        }

        /**
         * Parameter sl and field Sl differ only in case, which Java treats as different names, so
         * the assignment targets the field.
         */
        public void setSl(int sl) {
            Sl = sl;
        }

        public int getSl_ck() {
            return Sl_ck;
        }

        public void setSl_ck(int sl_ck) {
            Sl_ck = sl_ck;
        }

        public String getAlias_gys() {
            return alias_gys;
        }

        public void setAlias_gys(String alias_gys) {
            this.alias_gys = alias_gys;
        }

        /**
         * Declared apart from the other fields, but an ordinary int field read and written by
         * getTax and setTax.
         */
        private int tax;

        public int getId_sp() {
            return id_sp;
        }

        public void setId_sp(int id_sp) {
            this.id_sp = id_sp;
        }

        public int getId_cgs() {
            return id_cgs;
        }

        public void setId_cgs(int id_cgs) {
            this.id_cgs = id_cgs;
        }

        public int getFlag_fd() {
            return flag_fd;
        }

        public void setFlag_fd(int flag_fd) {
            this.flag_fd = flag_fd;
        }

        public String getFlag_invoice() {
            return flag_invoice;
        }

        public void setFlag_invoice(String flag_invoice) {
            this.flag_invoice = flag_invoice;
        }

        public double getJe_hs() {
            return je_hs;
        }

        public void setJe_hs(double je_hs) {
            this.je_hs = je_hs;
        }

        public int getInvoiceFlag() {
            return invoiceFlag;
        }

        public void setInvoiceFlag(int invoiceFlag) {
            this.invoiceFlag = invoiceFlag;
        }

        public String getNo_tax() {
            return no_tax;
        }

        public void setNo_tax(String no_tax) {
            this.no_tax = no_tax;
        }

        public double getJe_payed() {
            return je_payed;
        }

        public void setJe_payed(double je_payed) {
            this.je_payed = je_payed;
        }

        public double getJe_pay() {
            return je_pay;
        }

        /**
         * Stores the value as given; negative, zero or NaN amounts pass through unchanged.
         */
        public void setJe_pay(double je_pay) {
            this.je_pay = je_pay;
        }

        public int getFlag_state() {
            return flag_state;
        }

        public void setFlag_state(int flag_state) {
            this.flag_state = flag_state;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public int getFlag_out() {
            return flag_out;
        }

        public void setFlag_out(int flag_out) {
            this.flag_out = flag_out;
        }

        public int getId_user_bill() {
            return id_user_bill;
        }

        public void setId_user_bill(int id_user_bill) {
            this.id_user_bill = id_user_bill;
        }

        public int getFlag_tj() {
            return flag_tj;
        }

        public void setFlag_tj(int flag_tj) {
            this.flag_tj = flag_tj;
        }


        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getId_gys() {
            return id_gys;
        }

        public void setId_gys(int id_gys) {
            this.id_gys = id_gys;
        }

        public String getTitle_invoice() {
            return title_invoice;
        }

        public void setTitle_invoice(String title_invoice) {
            this.title_invoice = title_invoice;
        }

        public String getContent_invoice() {
            return content_invoice;
        }

        public void setContent_invoice(String content_invoice) {
            this.content_invoice = content_invoice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }


        public int getVat() {
            return vat;
        }

        public void setVat(int vat) {
            this.vat = vat;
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

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public int getFlag_delete() {
            return flag_delete;
        }

        public void setFlag_delete(int flag_delete) {
            this.flag_delete = flag_delete;
        }


        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public int getTax() {
            return tax;
        }

        public void setTax(int tax) {
            this.tax = tax;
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

        public int getCount_nopay() {
            return count_nopay;
        }

        public void setCount_nopay(int count_nopay) {
            this.count_nopay = count_nopay;
        }

        public String getDh() {
            return dh;
        }

        public void setDh(String dh) {
            this.dh = dh;
        }

        public int getFlag_fh() {
            return flag_fh;
        }

        public void setFlag_fh(int flag_fh) {
            this.flag_fh = flag_fh;
        }

        public String getFlag_fh_mc() {
            return flag_fh_mc;
        }

        public void setFlag_fh_mc(String flag_fh_mc) {
            this.flag_fh_mc = flag_fh_mc;
        }

        public String getFlag_out_mc() {
            return flag_out_mc;
        }

        public void setFlag_out_mc(String flag_out_mc) {
            this.flag_out_mc = flag_out_mc;
        }

        public int getId_cgs_sh() {
            return id_cgs_sh;
        }

        public void setId_cgs_sh(int id_cgs_sh) {
            this.id_cgs_sh = id_cgs_sh;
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

        public int getId_province() {
            return id_province;
        }

        public void setId_province(int id_province) {
            this.id_province = id_province;
        }

        public int getId_user_master() {
            return id_user_master;
        }

        public void setId_user_master(int id_user_master) {
            this.id_user_master = id_user_master;
        }

        public int getId_user_master_cgs() {
            return id_user_master_cgs;
        }

        public void setId_user_master_cgs(int id_user_master_cgs) {
            this.id_user_master_cgs = id_user_master_cgs;
        }

        public int getId_user_master_gys() {
            return id_user_master_gys;
        }

        public void setId_user_master_gys(int id_user_master_gys) {
            this.id_user_master_gys = id_user_master_gys;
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

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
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

        public String getRq_jh() {
            return rq_jh;
        }

        public void setRq_jh(String rq_jh) {
            this.rq_jh = rq_jh;
        }

        public String getShr() {
            return shr;
        }

        public void setShr(String shr) {
            this.shr = shr;
        }

        public double getSlv() {
            return slv;
        }

        /**
         * Like every setter in the row, this stores the argument without range checks, so any
         * double, including negative values, is kept.
         */
        public void setSlv(double slv) {
            this.slv = slv;
        }

    }
}
