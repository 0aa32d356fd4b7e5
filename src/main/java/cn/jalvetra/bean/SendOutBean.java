/*
 * Holds one send-out response as plain data: a count, a success flag, a list of DataBean records
 * and a list of message strings, with DataBean nested inside to carry one record's fields. No
 * method computes, validates or copies anything. Each getter returns the stored value and each
 * setter replaces it, so lists are shared by reference between caller and bean. Nothing ties
 * TotalCount to the size of Data, so the two can differ. Unset fields keep Java defaults: 0, 0.0,
 * false or null.
 */
package cn.jalvetra.bean;

import java.util.List;

public class SendOutBean {

    /**
     * These outer field names start with capitals while the accessors follow getter naming. A
     * mapper that reads accessors sees the keys totalCount, data and message, while one that reads
     * fields sees TotalCount, Data and Message. Renaming either side can change which key is
     * matched.
     */
    private int TotalCount;
    /**
     * Defaults to false, so a bean whose flag was never set reads as unsuccessful.
     */
    private boolean success;
    /**
     * Null until setData is called, so code iterating getData must handle null as well as an empty
     * list.
     */
    private List<DataBean> Data;
    private List<String> Message;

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
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's contents.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show up here.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Like getData, this returns the stored list itself, or null if setMessage was never called.
     */
    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    /**
     * Static nested class, so records can be created without an outer SendOutBean instance. Each
     * field has exactly one getter and one setter, which store and return it unchanged.
     */
    public static class DataBean {

        private String dh;
        private String dh_order;

        private String CustomeName;
        private String SupplierName;
        private String LibraryHours;
        private String DeliveryTime;
        private String GoodsBm;
        private String GoodsName;
        /**
         * Sl_ck and Sl_fh are int and hold whole numbers only, while sl_sum below is double. A
         * value such as 2.5 fits sl_sum but cannot be stored in either of these without a cast
         * that drops the fraction.
         */
        private int Sl_ck;
        private int Sl_fh;

        /**
         * id_sale_order_expenses and id_expenses are String while the other id_ fields are int, so
         * comparing them with the int ids needs a conversion first.
         */
        private String id_sale_order_expenses;
        private int id_freight_check;
        private double je_freight_check;
        /**
         * Both flag_freight_state fields are typed as Object and accept any value type. Readers
         * must check the runtime type before casting, since a mismatched cast throws
         * ClassCastException.
         */
        private Object flag_freight_state;
        private Object flag_freight_state_name;
        private int id_user_master_gys;
        private int flag_citypartner;
        private double je;
        private String photo;
        private String id_expenses;
        /**
         * The int flag fields carry no range check, so any int passed to their setters is stored
         * as given.
         */
        private int flag_delete;
        private double sl_sum;
        private String company_logistics;
        public String company_no;
        private String no_logistics;
        private String rq_fh_logistics;
        private String shr;
        private String phone;
        private String address;
        private String name_expenses;
        private String flag_state_name;
        private int id_gys;
        private int id_cgs;
        private int id_cgs_sh;
        private int flag_state;
        private String rq_fh;
        private int id_fh;
        private String remark;
        private int id_create;
        private String rq_create;
        private int id_edit;
        private String rq_edit;
        private double je_freight;
        private int id_user_fh;
        private int fhType;
        private int flag_buyer_fh;
        /**
         * The element type is unspecified, so readers can only take elements as Object, and the
         * setter accepts a list of any element type.
         */
        private List<?> out_body;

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

        public String getCustomeName() {
            return CustomeName;
        }

        /**
         * The capitalised fields are assigned by bare name. This works because each parameter's
         * first letter differs in case from the field's. A parameter renamed to match the field
         * exactly would shadow it, and the assignment would then change only the parameter.
         */
        public void setCustomeName(String customeName) {
            CustomeName = customeName;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String supplierName) {
            SupplierName = supplierName;
        }

        public String getLibraryHours() {
            return LibraryHours;
        }

        public void setLibraryHours(String libraryHours) {
            LibraryHours = libraryHours;
        }

        public String getDeliveryTime() {
            return DeliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            DeliveryTime = deliveryTime;
        }

        public String getGoodsBm() {
            return GoodsBm;
        }

        public void setGoodsBm(String goodsBm) {
            GoodsBm = goodsBm;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public int getSl_ck() {
            return Sl_ck;
        }

        public void setSl_ck(int sl_ck) {
            Sl_ck = sl_ck;
        }

        public int getSl_fh() {
            return Sl_fh;
        }

        public void setSl_fh(int sl_fh) {
            Sl_fh = sl_fh;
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

        public String getName_expenses() {
            return name_expenses;
        }

        public void setName_expenses(String name_expenses) {
            this.name_expenses = name_expenses;
        }

        public String getFlag_state_name() {
            return flag_state_name;
        }

        public void setFlag_state_name(String flag_state_name) {
            this.flag_state_name = flag_state_name;
        }

        /**
         * Returns whatever object was stored, or null if never set, with no conversion applied.
         */
        public Object getFlag_freight_state_name() {
            return flag_freight_state_name;
        }

        public void setFlag_freight_state_name(Object flag_freight_state_name) {
            this.flag_freight_state_name = flag_freight_state_name;
        }

        public int getId_user_master_gys() {
            return id_user_master_gys;
        }

        public void setId_user_master_gys(int id_user_master_gys) {
            this.id_user_master_gys = id_user_master_gys;
        }

        public int getFlag_citypartner() {
            return flag_citypartner;
        }

        public void setFlag_citypartner(int flag_citypartner) {
            this.flag_citypartner = flag_citypartner;
        }

        public int getFhType() {
            return fhType;
        }

        public void setFhType(int fhType) {
            this.fhType = fhType;
        }

        public int getFlag_buyer_fh() {
            return flag_buyer_fh;
        }

        public void setFlag_buyer_fh(int flag_buyer_fh) {
            this.flag_buyer_fh = flag_buyer_fh;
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

        public int getId_cgs_sh() {
            return id_cgs_sh;
        }

        public void setId_cgs_sh(int id_cgs_sh) {
            this.id_cgs_sh = id_cgs_sh;
        }

        public int getFlag_state() {
            return flag_state;
        }

        public void setFlag_state(int flag_state) {
            this.flag_state = flag_state;
        }

        public int getFlag_delete() {
            return flag_delete;
        }

        public void setFlag_delete(int flag_delete) {
            this.flag_delete = flag_delete;
        }

        public double getSl_sum() {
            return sl_sum;
        }

        public void setSl_sum(double sl_sum) {
            this.sl_sum = sl_sum;
        }

        public String getCompany_logistics() {
            return company_logistics;
        }

        public void setCompany_logistics(String company_logistics) {
            this.company_logistics = company_logistics;
        }

        public String getCompany_no() {
            return company_no;
        }

        public void setCompany_no(String company_no) {
            this.company_no = company_no;
        }

        public String getNo_logistics() {
            return no_logistics;
        }

        public void setNo_logistics(String no_logistics) {
            this.no_logistics = no_logistics;
        }

        public String getRq_fh_logistics() {
            return rq_fh_logistics;
        }

        public void setRq_fh_logistics(String rq_fh_logistics) {
            this.rq_fh_logistics = rq_fh_logistics;
        }

        public String getRq_fh() {
            return rq_fh;
        }

        public void setRq_fh(String rq_fh) {
            this.rq_fh = rq_fh;
        }

        public int getId_fh() {
            return id_fh;
        }

        public void setId_fh(int id_fh) {
            this.id_fh = id_fh;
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

        public double getJe() {
            return je;
        }

        public void setJe(double je) {
            this.je = je;
        }

        public String getId_expenses() {
            return id_expenses;
        }

        public void setId_expenses(String id_expenses) {
            this.id_expenses = id_expenses;
        }

        public String getId_sale_order_expenses() {
            return id_sale_order_expenses;
        }

        public void setId_sale_order_expenses(String id_sale_order_expenses) {
            this.id_sale_order_expenses = id_sale_order_expenses;
        }

        public int getId_user_fh() {
            return id_user_fh;
        }

        public void setId_user_fh(int id_user_fh) {
            this.id_user_fh = id_user_fh;
        }

        public double getJe_freight() {
            return je_freight;
        }

        public void setJe_freight(double je_freight) {
            this.je_freight = je_freight;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public double getJe_freight_check() {
            return je_freight_check;
        }

        public void setJe_freight_check(double je_freight_check) {
            this.je_freight_check = je_freight_check;
        }

        /**
         * Same as the name getter: this returns the raw stored object, so callers must check its
         * type before using it as a number or string.
         */
        public Object getFlag_freight_state() {
            return flag_freight_state;
        }

        public void setFlag_freight_state(Object flag_freight_state) {
            this.flag_freight_state = flag_freight_state;
        }

        public int getId_freight_check() {
            return id_freight_check;
        }

        public void setId_freight_check(int id_freight_check) {
            this.id_freight_check = id_freight_check;
        }

        /**
         * Returns the stored list itself, or null. Because of the wildcard type, nothing but null
         * can be added through this reference.
         */
        public List<?> getOut_body() {
            return out_body;
        }

        /**
         * Stores the given list by reference. Passing null makes getOut_body return null.
         */
        public void setOut_body(List<?> out_body) {
            this.out_body = out_body;
        }
    }
}
