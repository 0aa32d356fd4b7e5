/*
 * Models a response envelope: a success flag, a Level number, a list of message strings and a
 * DataBean payload. DataBean carries the date range as strings, a TotalCount, summary totals
 * prefixed z_, and a list of ReportBonusSellerListBean rows whose fields repeat those totals per
 * seller. All three classes only store and return values. The nested classes are static, so each
 * can be created on its own without an outer instance.
 */
package cn.jalvetra.bean;

import java.util.List;

public class PartnerBrokerageBean {

    private DataBean Data;
    private int Level;
    private boolean success;
    private List<String> Message;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        // The parameter has the same name as the field, so this. is what reaches the field;
        // without it the value would be assigned to the parameter and the field left unchanged.
        // The same holds in setLevel, setMessage and setTotalCount.
        this.Data = Data;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    /**
     * This boolean property uses the is prefix instead of get, following the JavaBeans naming
     * convention.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show in this
     * bean. It is null until set.
     */
    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    public static class DataBean {

        /**
         * TotalCount is stored apart from report_bonus_seller_list; nothing here checks it against
         * the list's size.
         */
        private int TotalCount;
        /**
         * Start and end dates are kept as raw strings; no parsing or ordering check happens here.
         */
        private String end_date;
        private String start_date;
        /**
         * The z_ totals sit beside per-row fields of the same names without the prefix. Nothing
         * links them, so agreement between a total and the sum of its rows depends on whoever
         * fills the bean.
         */
        private int z_billtotal;
        private double z_je_bonus;
        private double z_je_cb;
        private double z_je_pay;
        private double z_je_payed;
        private List<ReportBonusSellerListBean> report_bonus_seller_list;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public int getZ_billtotal() {
            return z_billtotal;
        }

        public void setZ_billtotal(int z_billtotal) {
            this.z_billtotal = z_billtotal;
        }

        public double getZ_je_bonus() {
            return z_je_bonus;
        }

        public void setZ_je_bonus(double z_je_bonus) {
            this.z_je_bonus = z_je_bonus;
        }

        public double getZ_je_cb() {
            return z_je_cb;
        }

        public void setZ_je_cb(double z_je_cb) {
            this.z_je_cb = z_je_cb;
        }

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

        public List<ReportBonusSellerListBean> getReport_bonus_seller_list() {
            return report_bonus_seller_list;
        }

        public void setReport_bonus_seller_list(List<ReportBonusSellerListBean> report_bonus_seller_list) {
            this.report_bonus_seller_list = report_bonus_seller_list;
        }

        public static class ReportBonusSellerListBean {

            private int billtotal;
            private String gys_name;
            /**
             * id_seller is an int, so an unset row reads 0.
             */
            private int id_seller;
            private double je_bonus;
            private double je_cb;
            private double je_pay;
            private double je_payed;
            private String seller_name;

            public int getBilltotal() {
                return billtotal;
            }

            public void setBilltotal(int billtotal) {
                this.billtotal = billtotal;
            }

            public String getGys_name() {
                return gys_name;
            }

            public void setGys_name(String gys_name) {
                this.gys_name = gys_name;
            }

            public int getId_seller() {
                return id_seller;
            }

            public void setId_seller(int id_seller) {
                this.id_seller = id_seller;
            }

            public double getJe_bonus() {
                return je_bonus;
            }

            public void setJe_bonus(double je_bonus) {
                this.je_bonus = je_bonus;
            }

            public double getJe_cb() {
                return je_cb;
            }

            public void setJe_cb(double je_cb) {
                this.je_cb = je_cb;
            }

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

            public String getSeller_name() {
                return seller_name;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }
        }
    }
}
