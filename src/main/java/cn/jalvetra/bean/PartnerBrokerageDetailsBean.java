/*
 * Holds one response as plain mutable data: an outer object with a success flag, an int Level, a
 * list of message strings and one DataBean, which in turn carries date strings, totals and a list
 * of OrderHeadListBean rows. No method computes or checks anything. Every getter returns its field
 * exactly as stored, and every setter overwrites it, so values enter only through setters or a
 * tool that writes fields directly. Fields never set keep Java defaults: null for references, 0
 * for numbers and false for booleans.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * Outer wrapper; nothing here ties Data to success, so Data can be null whether success is true or
 * false, and readers should check both.
 */
public class PartnerBrokerageDetailsBean {

    private boolean success;
    /**
     * Level, Data and Message start with a capital while their accessors are getLevel, getData and
     * getMessage; a tool mapping by field name sees the capitalised names, while bean
     * introspection sees level, data and message, so renaming either side changes which key binds.
     */
    private int Level;
    private DataBean Data;
    /**
     * Null until setMessage is called, so check before iterating.
     */
    private List<String> Message;

    /**
     * Returns false for a bean that was never filled, so an empty instance reads as unsuccessful.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns 0 when setLevel was never called; 0 cannot be told apart from an explicit 0.
     */
    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    /**
     * May return null; a DataBean exists here only after setData was given one.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Returns the list object held in the field, not a copy, so a caller adding or removing
     * entries changes this bean too.
     */
    public List<String> getMessage() {
        return Message;
    }

    /**
     * Keeps the caller's reference as is; later edits to that list show through getMessage.
     */
    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    /**
     * Static nested class, so a DataBean can be built on its own and then passed to setData.
     */
    public static class DataBean {

        /**
         * Dates stay raw strings; no parsing or format check happens here, so comparing or
         * ordering them needs a conversion by the caller.
         */
        private String start_date;
        private String end_date;
        /**
         * Totals mix types: z_billtotal, z_je_cb and z_je_bonus are int and hold whole numbers
         * only, while z_je_pay and z_je_payed are double and keep fractions.
         */
        private int z_billtotal;
        private double z_je_pay;
        private double z_je_payed;
        private int z_je_cb;
        private int z_je_bonus;
        /**
         * dh and flag_type are Object at this level but String in OrderHeadListBean, so a value
         * read here needs an instanceof check or cast before it is used as text.
         */
        private Object dh;
        private Object flag_type;
        /**
         * Set on its own; nothing ties TotalCount to order_head_list.size(), so the two can
         * differ.
         */
        private int TotalCount;
        /**
         * Declared Object, so it accepts any value and getReport_bonus_seller_list hands it back
         * untyped.
         */
        private Object report_bonus_seller_list;
        /**
         * Order rows for this result; null until setOrder_head_list is called.
         */
        private List<OrderHeadListBean> order_head_list;

        /**
         * Same plain read and write as the other accessors, with no conversion of the untyped
         * value.
         */
        public Object getReport_bonus_seller_list() {
            return report_bonus_seller_list;
        }

        public void setReport_bonus_seller_list(Object report_bonus_seller_list) {
            this.report_bonus_seller_list = report_bonus_seller_list;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        /**
         * Returns the stored int; 0 both when unset and when set to 0.
         */
        public int getZ_billtotal() {
            return z_billtotal;
        }

        public void setZ_billtotal(int z_billtotal) {
            this.z_billtotal = z_billtotal;
        }

        /**
         * Returns the double as stored; no rounding is applied here.
         */
        public double getZ_je_pay() {
            return z_je_pay;
        }

        public void setZ_je_pay(double z_je_pay) {
            this.z_je_pay = z_je_pay;
        }

        public double getZ_je_payed() {
            return z_je_payed;
        }

        public void setZ_je_payed(double z_je_payed) {
            this.z_je_payed = z_je_payed;
        }

        public int getZ_je_cb() {
            return z_je_cb;
        }

        public void setZ_je_cb(int z_je_cb) {
            this.z_je_cb = z_je_cb;
        }

        public int getZ_je_bonus() {
            return z_je_bonus;
        }

        public void setZ_je_bonus(int z_je_bonus) {
            this.z_je_bonus = z_je_bonus;
        }

        /**
         * Returns Object; callers must cast, since this level does not fix the type of dh.
         */
        public Object getDh() {
            return dh;
        }

        public void setDh(Object dh) {
            this.dh = dh;
        }

        public Object getFlag_type() {
            return flag_type;
        }

        public void setFlag_type(Object flag_type) {
            this.flag_type = flag_type;
        }

        /**
         * Reports whatever was last set, not a count of the rows held in order_head_list.
         */
        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the live list, so rows added or removed through it change this DataBean.
         */
        public List<OrderHeadListBean> getOrder_head_list() {
            return order_head_list;
        }

        public void setOrder_head_list(List<OrderHeadListBean> order_head_list) {
            this.order_head_list = order_head_list;
        }

        /**
         * One order row. Each field is independent and none is derived from another, so related
         * values such as je_pay and je_payed, or the three gross profit figures, are only as
         * consistent as whatever set them.
         */
        public static class OrderHeadListBean {

            /**
             * CustomeName keeps its spelling and capital letter, and getCustomeName and
             * setCustomeName follow it, so the property name stays as written.
             */
            private String CustomeName;
            private String rq_jh;
            private int flag_tj;
            private int flag_state;
            private int flag_out;
            private int flag_fh;
            private int flag_fd;
            private String flag_type;
            private int flag_delete;
            /**
             * flag_invoice is a String while most other flag_ fields are int, so compare it as
             * text.
             */
            private String flag_invoice;
            private String order_file;
            private String title_invoice;
            private String user_name;
            private String shr;
            private String address;
            private String phone;
            /**
             * je_cb, je_hs and je_expenses are int, unlike je_pay and je_payed, which are double;
             * a fractional amount cannot be stored in the int ones.
             */
            private int je_cb;
            private int je_hs;
            private int je_expenses;
            private double je_pay;
            private double je_payed;
            private String dh;
            private String areaname;
            private String remark;
            private String mc_flag_state;
            private String level_name;
            private String zipcode;
            private int count_nopay;
            private int id_user_master;
            private String content_invoice;          //发票信息

            /**
             * This boolean and the int invoiceFlag further down are separate fields with separate
             * accessors; setting one leaves the other unchanged.
             */
            private boolean invoice_flag;

            private String supplier_name;                                   //供应商名称
            private String alias_cgs;
            private String alias_gys;

            private int id_cgs_sh;
            private String rq_edit;
            private String rq_lastallowpay;
            private String rq_dfjh;
            private int je_freight;

            /**
             * Object-typed fields accept any value without checks; readers must test the runtime
             * type before casting.
             */
            private Object father_alias_gys;
            private Object father_alias_cgs;
            private Object father_level_name;
            private int id_user_master_gys;
            private int id_user_master_cgs;
            private int id_province;
            private String name_bank;
            private String account_bank;
            private String no_tax;
            private Object md5_user_master;
            private boolean isFundAccount;
            private Object id_promote_seckill_sale;
            private Object je_ye;
            private int flag_cx;
            /**
             * already_gross_profit, wait_gross_profit and all_gross_profit are stored separately;
             * nothing makes the total equal the sum, so values 3 and 5 do not force 8.
             */
            private int already_gross_profit;
            private int wait_gross_profit;
            private int all_gross_profit;
            private Object order_Log;
            private Object order_body;
            private Object children_list;
            private Object param_business_list;

            /**
             * GoodsBm and GoodsName start with a capital, and their setters take lower-case
             * parameters, which is why those setters assign without a this prefix.
             */
            private String GoodsBm;
            private String GoodsName;

            private Object bm_gys_Interface;
            private Object form_val_list;
            private Object sale_order_expenses;
            private Object sale_order_expenses_query;
            private Object mc_payment_state;

            private int id_sp;
            /**
             * Sl and Sl_ck are independent ints; nothing limits Sl_ck relative to Sl or keeps
             * either non-negative.
             */
            private int Sl;
            private int Sl_ck;
            private int id_city;
            private int id_county;
            private int id_user_bill;
            private int id_cgs;
            private int id_gys;
            private int invoiceFlag;                    //是否开票
            private String flag_out_mc;
            private String flag_fh_mc;

            private Object creator;
            private String province_name;
            private String city_name;
            private String county_name;
            /**
             * tax, vat and slv are int, so they hold whole numbers only.
             */
            private int tax;
            private int vat;
            private int slv;
            private int id_create;
            private String rq_create;
            private int id_edit;
            private int flag_lastallowpay;

            /**
             * Returns the untyped value as stored; its shape depends entirely on what was
             * assigned.
             */
            public Object getOrder_body() {
                return order_body;
            }

            public void setOrder_body(Object order_body) {
                this.order_body = order_body;
            }

            public Object getOrder_Log() {
                return order_Log;
            }

            public void setOrder_Log(Object order_Log) {
                this.order_Log = order_Log;
            }

            public Object getChildren_list() {
                return children_list;
            }

            public void setChildren_list(Object children_list) {
                this.children_list = children_list;
            }

            public Object getForm_val_list() {
                return form_val_list;
            }

            public void setForm_val_list(Object form_val_list) {
                this.form_val_list = form_val_list;
            }

            public Object getSale_order_expenses() {
                return sale_order_expenses;
            }

            public void setSale_order_expenses(Object sale_order_expenses) {
                this.sale_order_expenses = sale_order_expenses;
            }

            public Object getSale_order_expenses_query() {
                return sale_order_expenses_query;
            }

            public void setSale_order_expenses_query(Object sale_order_expenses_query) {
                this.sale_order_expenses_query = sale_order_expenses_query;
            }

            public Object getParam_business_list() {
                return param_business_list;
            }

            public void setParam_business_list(Object param_business_list) {
                this.param_business_list = param_business_list;
            }

            /**
             * Returns 0 when never set, so an unset row cannot be told from one holding 0.
             */
            public int getCount_nopay() {
                return count_nopay;
            }

            public void setCount_nopay(int count_nopay) {
                this.count_nopay = count_nopay;
            }

            public Object getMc_payment_state() {
                return mc_payment_state;
            }

            public void setMc_payment_state(Object mc_payment_state) {
                this.mc_payment_state = mc_payment_state;
            }

            public Object getBm_gys_Interface() {
                return bm_gys_Interface;
            }

            public void setBm_gys_Interface(Object bm_gys_Interface) {
                this.bm_gys_Interface = bm_gys_Interface;
            }

            public Object getFather_alias_cgs() {
                return father_alias_cgs;
            }

            public void setFather_alias_cgs(Object father_alias_cgs) {
                this.father_alias_cgs = father_alias_cgs;
            }

            public Object getFather_alias_gys() {
                return father_alias_gys;
            }

            public void setFather_alias_gys(Object father_alias_gys) {
                this.father_alias_gys = father_alias_gys;
            }

            public Object getFather_level_name() {
                return father_level_name;
            }

            public void setFather_level_name(Object father_level_name) {
                this.father_level_name = father_level_name;
            }

            public Object getCreator() {
                return creator;
            }

            public void setCreator(Object creator) {
                this.creator = creator;
            }

            /**
             * Boolean accessor for invoice_flag; getInvoiceFlag further down reads the separate
             * int field.
             */
            public boolean isInvoice_flag() {
                return invoice_flag;
            }

            public void setInvoice_flag(boolean invoice_flag) {
                this.invoice_flag = invoice_flag;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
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

            /**
             * The parameter differs from the field only in case, so the bare GoodsBm names the
             * field and is not shadowed.
             */
            public void setGoodsBm(String goodsBm) {
                GoodsBm = goodsBm;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String goodsName) {
                GoodsName = goodsName;
            }

            /**
             * Plain int read; no link to Sl_ck or any total in DataBean.
             */
            public int getSl() {
                return Sl;
            }

            public void setSl(int Sl) {
                this.Sl = Sl;
            }

            public int getSl_ck() {
                return Sl_ck;
            }

            public void setSl_ck(int Sl_ck) {
                this.Sl_ck = Sl_ck;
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

            public int getTax() {
                return tax;
            }

            public void setTax(int tax) {
                this.tax = tax;
            }

            public int getVat() {
                return vat;
            }

            public void setVat(int vat) {
                this.vat = vat;
            }

            public int getId_sp() {
                return id_sp;
            }

            public void setId_sp(int id_sp) {
                this.id_sp = id_sp;
            }

            public String getMc_flag_state() {
                return mc_flag_state;
            }

            public void setMc_flag_state(String mc_flag_state) {
                this.mc_flag_state = mc_flag_state;
            }

            /**
             * Reads the int field invoiceFlag, not the boolean invoice_flag behind isInvoice_flag.
             */
            public int getInvoiceFlag() {
                return invoiceFlag;
            }

            public void setInvoiceFlag(int invoiceFlag) {
                this.invoiceFlag = invoiceFlag;
            }

            public int getId_user_master() {
                return id_user_master;
            }

            public void setId_user_master(int id_user_master) {
                this.id_user_master = id_user_master;
            }

            public String getFlag_out_mc() {
                return flag_out_mc;
            }

            public void setFlag_out_mc(String flag_out_mc) {
                this.flag_out_mc = flag_out_mc;
            }

            public String getFlag_fh_mc() {
                return flag_fh_mc;
            }

            public void setFlag_fh_mc(String flag_fh_mc) {
                this.flag_fh_mc = flag_fh_mc;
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

            public Object getMd5_user_master() {
                return md5_user_master;
            }

            public void setMd5_user_master(Object md5_user_master) {
                this.md5_user_master = md5_user_master;
            }

            /**
             * The name has a doubled Is because the field itself already starts with is; bean
             * introspection reports the property as isFundAccount.
             */
            public boolean isIsFundAccount() {
                return isFundAccount;
            }

            public void setIsFundAccount(boolean isFundAccount) {
                this.isFundAccount = isFundAccount;
            }

            public Object getId_promote_seckill_sale() {
                return id_promote_seckill_sale;
            }

            public void setId_promote_seckill_sale(Object id_promote_seckill_sale) {
                this.id_promote_seckill_sale = id_promote_seckill_sale;
            }

            public Object getJe_ye() {
                return je_ye;
            }

            public void setJe_ye(Object je_ye) {
                this.je_ye = je_ye;
            }

            public int getFlag_cx() {
                return flag_cx;
            }

            public void setFlag_cx(int flag_cx) {
                this.flag_cx = flag_cx;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            /**
             * Returns the stored figure; it is not recalculated from wait_gross_profit or
             * all_gross_profit.
             */
            public int getAlready_gross_profit() {
                return already_gross_profit;
            }

            public void setAlready_gross_profit(int already_gross_profit) {
                this.already_gross_profit = already_gross_profit;
            }

            public int getWait_gross_profit() {
                return wait_gross_profit;
            }

            public void setWait_gross_profit(int wait_gross_profit) {
                this.wait_gross_profit = wait_gross_profit;
            }

            public int getAll_gross_profit() {
                return all_gross_profit;
            }

            public void setAll_gross_profit(int all_gross_profit) {
                this.all_gross_profit = all_gross_profit;
            }

            public int getJe_cb() {
                return je_cb;
            }

            public void setJe_cb(int je_cb) {
                this.je_cb = je_cb;
            }

            public int getJe_freight() {
                return je_freight;
            }

            public void setJe_freight(int je_freight) {
                this.je_freight = je_freight;
            }

            /**
             * Returns String here, whereas DataBean.getFlag_type returns Object.
             */
            public String getFlag_type() {
                return flag_type;
            }

            public void setFlag_type(String flag_type) {
                this.flag_type = flag_type;
            }

            /**
             * Returns String here, whereas DataBean.getDh returns Object.
             */
            public String getDh() {
                return dh;
            }

            public void setDh(String dh) {
                this.dh = dh;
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

            public int getFlag_out() {
                return flag_out;
            }

            public void setFlag_out(int flag_out) {
                this.flag_out = flag_out;
            }

            public int getFlag_fh() {
                return flag_fh;
            }

            public void setFlag_fh(int flag_fh) {
                this.flag_fh = flag_fh;
            }

            public int getFlag_delete() {
                return flag_delete;
            }

            public void setFlag_delete(int flag_delete) {
                this.flag_delete = flag_delete;
            }

            public int getId_user_bill() {
                return id_user_bill;
            }

            public void setId_user_bill(int id_user_bill) {
                this.id_user_bill = id_user_bill;
            }

            public String getRq_jh() {
                return rq_jh;
            }

            public void setRq_jh(String rq_jh) {
                this.rq_jh = rq_jh;
            }

            public int getJe_hs() {
                return je_hs;
            }

            public void setJe_hs(int je_hs) {
                this.je_hs = je_hs;
            }

            /**
             * je_pay and je_payed are doubles, so equality tests after arithmetic can miss by
             * rounding; for example, 0.1 + 0.2 stored in one does not equal 0.3 stored in the
             * other.
             */
            public double getJe_pay() {
                return je_pay;
            }

            public void setJe_pay(double je_pay) {
                this.je_pay = je_pay;
            }

            public double getJe_payed() {
                return je_payed;
            }

            public void setJe_payed(double je_payed) {
                this.je_payed = je_payed;
            }

            public int getFlag_tj() {
                return flag_tj;
            }

            public void setFlag_tj(int flag_tj) {
                this.flag_tj = flag_tj;
            }

            public String getFlag_invoice() {
                return flag_invoice;
            }

            public void setFlag_invoice(String flag_invoice) {
                this.flag_invoice = flag_invoice;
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

            public String getNo_tax() {
                return no_tax;
            }

            public void setNo_tax(String no_tax) {
                this.no_tax = no_tax;
            }

            public String getShr() {
                return shr;
            }

            public void setShr(String shr) {
                this.shr = shr;
            }

            public int getSlv() {
                return slv;
            }

            public void setSlv(int slv) {
                this.slv = slv;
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

            /**
             * Plain int read with no check that it refers to anything.
             */
            public int getId_create() {
                return id_create;
            }

            public void setId_create(int id_create) {
                this.id_create = id_create;
            }

            /**
             * Returns the raw date string with no parsing.
             */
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

            public int getId_cgs_sh() {
                return id_cgs_sh;
            }

            public void setId_cgs_sh(int id_cgs_sh) {
                this.id_cgs_sh = id_cgs_sh;
            }

            public int getFlag_fd() {
                return flag_fd;
            }

            public void setFlag_fd(int flag_fd) {
                this.flag_fd = flag_fd;
            }

            public String getOrder_file() {
                return order_file;
            }

            public void setOrder_file(String order_file) {
                this.order_file = order_file;
            }

            public int getFlag_lastallowpay() {
                return flag_lastallowpay;
            }

            public void setFlag_lastallowpay(int flag_lastallowpay) {
                this.flag_lastallowpay = flag_lastallowpay;
            }

            public String getRq_lastallowpay() {
                return rq_lastallowpay;
            }

            public void setRq_lastallowpay(String rq_lastallowpay) {
                this.rq_lastallowpay = rq_lastallowpay;
            }

            public String getRq_dfjh() {
                return rq_dfjh;
            }

            public void setRq_dfjh(String rq_dfjh) {
                this.rq_dfjh = rq_dfjh;
            }

            /**
             * Like every accessor here, a straight read with no range check, so a negative value
             * comes back as given.
             */
            public int getJe_expenses() {
                return je_expenses;
            }

            public void setJe_expenses(int je_expenses) {
                this.je_expenses = je_expenses;
            }
        }
    }
}
