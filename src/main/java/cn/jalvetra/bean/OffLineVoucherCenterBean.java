/*
 * Wraps one record for a pair of ids (id_cgs, id_gys) in an envelope of Data, Level, Message and
 * success. The DataBean holds je_ amounts, jf_ amounts, a rebate, an encrypt string and creation
 * info. Accessors only store and return values, so no figure is computed from another here;
 * je_payables is not derived from je_amount and je_return.
 */
package cn.jalvetra.bean;

import java.util.List;

public class OffLineVoucherCenterBean {


    private DataBean Data;
    private int Level;
    private List<String> Message;
    /**
     * success reads false and Level 0 until set; Data and Message stay null.
     */
    private boolean success;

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

    /**
     * Static nested class, so it is created without an outer instance. Amounts are double and ids
     * are int. Unset fields read 0, the same as a true zero balance.
     */
    public static class DataBean {

        private int id_cgs;
        private int id_gys;
        private double je_amount;
        private double je_return;
        private double je_payables;
        private double jf_amount;
        private double jf_return;
        /**
         * Kept as an opaque String; nothing here reads or checks its content.
         */
        private String encrypt;
        private int id_create;
        /**
         * Raw String with no parsing.
         */
        private String rq_create;
        private double je_rebate;

        public int getId_cgs() {
            return id_cgs;
        }

        public void setId_cgs(int id_cgs) {
            this.id_cgs = id_cgs;
        }

        public int getId_gys() {
            return id_gys;
        }

        public void setId_gys(int id_gys) {
            this.id_gys = id_gys;
        }

        public double getJe_amount() {
            return je_amount;
        }

        public void setJe_amount(double je_amount) {
            this.je_amount = je_amount;
        }

        public double getJe_return() {
            return je_return;
        }

        public void setJe_return(double je_return) {
            this.je_return = je_return;
        }

        public double getJf_amount() {
            return jf_amount;
        }

        public void setJf_amount(double jf_amount) {
            this.jf_amount = jf_amount;
        }

        public double getJf_return() {
            return jf_return;
        }

        public void setJf_return(double jf_return) {
            this.jf_return = jf_return;
        }

        public String getEncrypt() {
            return encrypt;
        }

        public void setEncrypt(String encrypt) {
            this.encrypt = encrypt;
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

        public double getJe_rebate() {
            return je_rebate;
        }

        public void setJe_rebate(double je_rebate) {
            this.je_rebate = je_rebate;
        }

        /**
         * The accessors for je_payables sit last although the field is declared third; declaration
         * order does not affect them.
         */
        public double getJe_payables() {
            return je_payables;
        }

        public void setJe_payables(double je_payables) {
            this.je_payables = je_payables;
        }
    }
}
