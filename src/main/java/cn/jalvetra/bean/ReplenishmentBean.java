/*
 * Holds one response of records: a total count, a success flag, a list of rows and a list of
 * String messages, each set and read through accessors that store values as given. Each row is a
 * DataBean of ids, flags and text whose toString prints every field, so a whole row can be shown
 * as one string without going through its getters one by one.
 */
package cn.jalvetra.bean;

import java.util.List;

//补货记录

public class ReplenishmentBean {

    /**
     * Count reported with the response; nothing here ties it to Data.size().
     */
    private int TotalCount;
    /**
     * A single success field, so isSuccess returns exactly what was last set, and false by
     * default.
     */
    private boolean success;
    /**
     * Rows of the response; null until setData runs, so callers must check before iterating.
     */
    private List<DataBean> Data;
    /**
     * Typed as List<String>, so elements can be read as String without a cast; null until set.
     */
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
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    /**
     * One record row of ids, flags and text, filled and read only through plain accessors apart
     * from company_no.
     */
    public static class DataBean {

        private String dh_sale_out;
        private String alias_gys;
        private String alias_cgs;
        private int id_cgs;
        private String rq_fh;
        private String remark;
        /**
         * Numeric state kept apart from flag_state_name; setting either leaves the other
         * unchanged.
         */
        private int flag_state;
        private String no_logistics;
        private String company_logistics;
        private String phone;
        private String dh;
        private String address;
        private int id_gys;
        /**
         * An int that reads 0 when never set, which cannot be told apart from a real 0.
         */
        private int id_user_gys;
        private String rq_create;
        private String rq_edit;
        private int id_create;
        private int id_edit;
        private String shr;
        private String flag_state_name;
        private String citypartner_name_cgs;
        private String citypartner_name_gys;
        /**
         * Public, unlike every other field here, so code can read or write it directly and bypass
         * getCompany_no and setCompany_no; toString prints whatever it holds either way.
         */
        public String company_no;

        /**
         * Prints all 23 fields in alphabetical order of name, not declaration order. Strings are
         * wrapped in single quotes and ints are printed bare, so a row with address "A",
         * flag_state 2 and a null phone gives DataBean{address='A', ..., flag_state=2, ...,
         * phone='null', ...}.
         */
        @Override
        public String toString() {
            // The field list here is written out by hand, so a field added to the class will not
            // appear in the output until it is added to this expression.
            return "DataBean{" +
                    "address='" + address + '\'' +
                    ", alias_cgs='" + alias_cgs + '\'' +
                    ", alias_gys='" + alias_gys + '\'' +
                    ", citypartner_name_cgs='" + citypartner_name_cgs + '\'' +
                    ", citypartner_name_gys='" + citypartner_name_gys + '\'' +
                    ", company_logistics='" + company_logistics + '\'' +
                    ", company_no='" + company_no + '\'' +
                    ", dh='" + dh + '\'' +
                    ", dh_sale_out='" + dh_sale_out + '\'' +
                    ", flag_state=" + flag_state +
                    ", flag_state_name='" + flag_state_name + '\'' +
                    ", id_cgs=" + id_cgs +
                    ", id_create=" + id_create +
                    ", id_edit=" + id_edit +
                    ", id_gys=" + id_gys +
                    ", id_user_gys=" + id_user_gys +
                    ", no_logistics='" + no_logistics + '\'' +
                    ", phone='" + phone + '\'' +
                    ", remark='" + remark + '\'' +
                    ", rq_create='" + rq_create + '\'' +
                    ", rq_edit='" + rq_edit + '\'' +
                    ", rq_fh='" + rq_fh + '\'' +
                    ", shr='" + shr + '\'' +
                    '}';
        }

        public String getDh_sale_out() {
            return dh_sale_out;
        }

        public void setDh_sale_out(String dh_sale_out) {
            this.dh_sale_out = dh_sale_out;
        }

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

        public int getId_cgs() {
            return id_cgs;
        }

        public void setId_cgs(int id_cgs) {
            this.id_cgs = id_cgs;
        }

        public String getRq_fh() {
            return rq_fh;
        }

        public void setRq_fh(String rq_fh) {
            this.rq_fh = rq_fh;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getFlag_state() {
            return flag_state;
        }

        public void setFlag_state(int flag_state) {
            this.flag_state = flag_state;
        }

        public String getNo_logistics() {
            return no_logistics;
        }

        public void setNo_logistics(String no_logistics) {
            this.no_logistics = no_logistics;
        }

        public String getCompany_logistics() {
            return company_logistics;
        }

        public void setCompany_logistics(String company_logistics) {
            this.company_logistics = company_logistics;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDh() {
            return dh;
        }

        public void setDh(String dh) {
            this.dh = dh;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getId_gys() {
            return id_gys;
        }

        public void setId_gys(int id_gys) {
            this.id_gys = id_gys;
        }

        public int getId_user_gys() {
            return id_user_gys;
        }

        public void setId_user_gys(int id_user_gys) {
            this.id_user_gys = id_user_gys;
        }

        /**
         * Kept as a plain String, so no parsing or format check happens on set or get.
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

        public String getShr() {
            return shr;
        }

        public void setShr(String shr) {
            this.shr = shr;
        }

        public String getFlag_state_name() {
            return flag_state_name;
        }

        public void setFlag_state_name(String flag_state_name) {
            this.flag_state_name = flag_state_name;
        }

        public String getCitypartner_name_cgs() {
            return citypartner_name_cgs;
        }

        public void setCitypartner_name_cgs(String citypartner_name_cgs) {
            this.citypartner_name_cgs = citypartner_name_cgs;
        }

        public String getCitypartner_name_gys() {
            return citypartner_name_gys;
        }

        public void setCitypartner_name_gys(String citypartner_name_gys) {
            this.citypartner_name_gys = citypartner_name_gys;
        }

        public String getCompany_no() {
            return company_no;
        }

        /**
         * Has the same effect as assigning the public field directly.
         */
        public void setCompany_no(String company_no) {
            this.company_no = company_no;
        }
    }
}
