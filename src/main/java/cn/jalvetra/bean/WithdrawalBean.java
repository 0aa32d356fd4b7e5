/*
 * Holds a reply with success, Level, a Message list and one DataBean whose fields are mostly
 * numeric. Setters store references as given and getters return them, with no conversion or
 * checks.
 */
package cn.jalvetra.bean;

import java.util.List;

public class WithdrawalBean {
    /**
     * success : true
     * Level : 0
     * Message : ["申请成功！"]
     */

    private boolean success;
    private int Level;
    private DataBean Data;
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
     * Returns the List<String> as stored, so callers get String elements; it is null if no list
     * was ever set.
     */
    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    /**
     * Unlike TopUpParameterBean's DataBean, this class does not implement Serializable, so it
     * cannot be written with Java serialization.
     */
    public static class DataBean {
        /**
         * id_cgs : 12
         * id_gys : 48
         * je_amount : 5000
         * je_return : 0
         * jf_amount : 0
         * jf_return : 0
         * id_create : 24
         * rq_create : 2018-02-07 14:02:07
         */

        private int id_cgs;
        /**
         * The int ids default to 0 when never assigned.
         */
        private int id_gys;
        /**
         * je_amount, je_return, jf_amount, jf_return and je_rebate are doubles, while je_payables
         * alone is an int and so holds whole numbers only.
         */
        private double je_amount;
        private double je_return;
        private double jf_amount;
        private double jf_return;
        /**
         * encrypt is carried as the String given; nothing here reads or transforms it.
         */
        private String encrypt;
        private int id_create;
        /**
         * rq_create is kept as a String, with no date parsing.
         */
        private String rq_create;
        private double je_rebate;
        private int je_payables;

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

        public int getJe_payables() {
            return je_payables;
        }

        public void setJe_payables(int je_payables) {
            this.je_payables = je_payables;
        }
    }
}
