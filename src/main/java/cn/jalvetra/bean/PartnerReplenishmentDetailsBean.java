/*
 * Models a response for one replenishment record: an outer envelope with a success flag, an int
 * Level, a list of message strings and a single DataBean. DataBean carries the record's header
 * values plus td_replenish_body_list, whose TdReplenishBodyListBean elements each hold one line.
 * Every class is a plain mutable holder: setters store the reference they are given and getters
 * return it, with no validation, copying or computed values. Whatever fills these objects, by hand
 * or by a mapper, fully decides their contents. Primitive fields that are never set read as 0, 0.0
 * or false, so an absent value cannot be told apart from a real zero.
 */
package cn.jalvetra.bean;

import java.util.List;

public class PartnerReplenishmentDetailsBean {

    /**
     * Starts false, so an envelope built without calling setSuccess reads as unsuccessful.
     */
    private boolean success;
    /**
     * Level, Data and Message begin with a capital letter while their accessors follow JavaBean
     * naming. A mapper binding by field therefore sees Level, Data and Message, whereas one
     * binding by accessor sees level, data and message, so renaming either side changes which keys
     * match.
     */
    private int Level;
    /**
     * Null until setData is called, so a chained call such as getData().getDh() must check for
     * null first.
     */
    private DataBean Data;
    /**
     * Stored as given, so a list passed to setMessage stays shared with the caller and later
     * changes on either side show through.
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

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null Data or Message prints as null, and a
        // non-null Data is expanded through DataBean.toString.
        return "PartnerReplenishmentDetailsBean{" +
                "success=" + success +
                ", Level=" + Level +
                ", Data=" + Data +
                ", Message=" + Message +
                '}';
    }

    /**
     * Header of the record. Its fields are split into two groups, five declared here and the rest
     * after toString, but all are ordinary instance fields reached by the accessors in the same
     * way.
     */
    public static class DataBean {
        private String alias_gys;
        private String alias_cgs;
        private String citypartner_name_cgs;
        private String citypartner_name_gys;
        private String flag_state_name;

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

        /**
         * The int ids read 0 when never set, so a 0 here may mean either a missing value or a real
         * id of 0.
         */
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

        public List<TdReplenishBodyListBean> getTd_replenish_body_list() {
            return td_replenish_body_list;
        }

        /**
         * Keeps the caller's list instance, so adding or removing lines through either reference
         * changes this record's body.
         */
        public void setTd_replenish_body_list(List<TdReplenishBodyListBean> td_replenish_body_list) {
            this.td_replenish_body_list = td_replenish_body_list;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and int fields are not, so a null string
            // prints as 'null'. Output order follows this literal, not declaration order. The body
            // list prints through List.toString, and because TdReplenishBodyListBean does not
            // override toString, each element shows as its class name and hash code rather than
            // its values.
            return "DataBean{" +
                    "alias_gys='" + alias_gys + '\'' +
                    ", alias_cgs='" + alias_cgs + '\'' +
                    ", flag_state_name='" + flag_state_name + '\'' +
                    ", citypartner_name_gys='" + citypartner_name_gys + '\'' +
                    ", citypartner_name_cgs='" + citypartner_name_cgs + '\'' +
                    ", dh='" + dh + '\'' +
                    ", dh_sale_out='" + dh_sale_out + '\'' +
                    ", id_gys=" + id_gys +
                    ", id_cgs=" + id_cgs +
                    ", flag_state=" + flag_state +
                    ", company_logistics='" + company_logistics + '\'' +
                    ", no_logistics='" + no_logistics + '\'' +
                    ", rq_fh='" + rq_fh + '\'' +
                    ", company_no='" + company_no + '\'' +
                    ", shr='" + shr + '\'' +
                    ", phone='" + phone + '\'' +
                    ", address='" + address + '\'' +
                    ", id_user_gys=" + id_user_gys +
                    ", remark='" + remark + '\'' +
                    ", id_create=" + id_create +
                    ", rq_create='" + rq_create + '\'' +
                    ", id_edit=" + id_edit +
                    ", rq_edit='" + rq_edit + '\'' +
                    ", td_replenish_body_list=" + td_replenish_body_list +
                    '}';
        }

        /**
         * These fields are declared after the methods that use them. Java resolves instance fields
         * regardless of their position, so moving these lines changes nothing at run time.
         */
        private String dh;
        private String dh_sale_out;
        private int id_gys;
        private int id_cgs;
        private int flag_state;
        private String company_logistics;
        private String no_logistics;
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
         * Null until set, so code iterating it must handle null, while an empty list simply yields
         * no lines.
         */
        private List<TdReplenishBodyListBean> td_replenish_body_list;

        /**
         * One line of the body list. It overrides neither equals nor hashCode, so two instances
         * holding equal values are still unequal, and List.contains or remove on
         * td_replenish_body_list match by identity only.
         */
        public static class TdReplenishBodyListBean {

            private String bm;
            private String name_sp;
            /**
             * Typed as Object rather than String, so it holds whatever value is assigned. Callers
             * must check its runtime type before casting, since getName_gg returns it unchanged.
             */
            private Object name_gg;
            private String photo_min;
            private String photo_min2;
            /**
             * Shares its name with the header's dh field but is a separate value per line, and
             * nothing here keeps the two in step.
             */
            private String dh;
            private int xh;
            private int id_sku;
            private String unit;
            /**
             * zhl and sl are double, so they accept fractional values and carry binary
             * floating-point rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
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
