/*
 * Holds a reply with the same success, Level, Data and Message shape as WithdrawalBean, but its
 * DataBean has a different set of fields. The getters and setters only store and return
 * references, so the Message list and the DataBean are shared with whoever set them. Neither class
 * here implements Serializable, so passing this reply through Java serialization throws
 * NotSerializableException.
 */
package cn.jalvetra.bean;

import java.util.List;

public class VerifyWithdrawalBean {
    /**
     * success : true
     * Level : 0
     * Message : ["申请成功！"]
     */

    private boolean success;
    private int Level;
    private DataBean Data;
    /**
     * Message is typed List<String> here, so getMessage hands back String elements directly; it is
     * null if never set.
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

    /**
     * A plain field holder: twenty-two fields, each with one getter and one setter, and no checks
     * or conversions.
     */
    public static class DataBean {
        /**
         * id_gys : 48
         * name_bank : 中国建设银行
         * flag_state : 1
         * je : 2000
         * je_ye : 22328
         * filename : 224f204b-0a68-4021-b62a-493c82dde576
         * dh_pay : 201802010900039659061
         * id_create : 24
         * rq_create : 2018-02-01 09:00:04
         * id_check : 0
         * rq_check : 1899-12-30 00:00:00
         * id_void : 0
         * rq_void : 1899-12-30 00:00:00
         * flag_delete : 0
         * id_delete : 0
         * rq_delete : 1899-12-30 00:00:00
         */

        private String dh;
        private String bm_djlx;
        /**
         * The int ids default to 0 when never assigned, and this class cannot tell that apart from
         * a real id of 0.
         */
        private int id_cgs;
        private int id_gys;
        private String name_bank;
        private String account_bank;
        /**
         * name_bank, account_bank and khr also appear in TopUpParameterBean's BankBean. They live
         * in separate objects there, so each copy is set independently.
         */
        private String khr;
        private int flag_state;
        /**
         * je and je_ye are doubles: a whole-number sample such as je 2000 reads back as 2000.0.
         * Nothing here ties je_ye to je.
         */
        private double je;
        private double je_ye;
        private String filename;
        private String dh_pay;
        private int id_create;
        /**
         * The rq_ fields are raw Strings; no date parsing or validation happens here, so each
         * holds whatever text was stored.
         */
        private String rq_create;
        private int id_check;
        private String rq_check;
        private int id_void;
        private String rq_void;
        /**
         * The flag_ fields are ints rather than booleans, so any integer can be stored, not just 0
         * and 1.
         */
        private int flag_delete;
        private int id_delete;
        private String rq_delete;
        /**
         * remark, dh, bm_djlx, id_cgs, account_bank and khr have no entry in the sample above;
         * they stay null or 0 unless set.
         */
        private String remark;

        public String getDh() {
            return dh;
        }

        public void setDh(String dh) {
            this.dh = dh;
        }

        public String getBm_djlx() {
            return bm_djlx;
        }

        public void setBm_djlx(String bm_djlx) {
            this.bm_djlx = bm_djlx;
        }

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

        public String getKhr() {
            return khr;
        }

        public void setKhr(String khr) {
            this.khr = khr;
        }

        public int getFlag_state() {
            return flag_state;
        }

        public void setFlag_state(int flag_state) {
            this.flag_state = flag_state;
        }

        public double getJe() {
            return je;
        }

        public void setJe(double je) {
            this.je = je;
        }

        public double getJe_ye() {
            return je_ye;
        }

        public void setJe_ye(double je_ye) {
            this.je_ye = je_ye;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getDh_pay() {
            return dh_pay;
        }

        public void setDh_pay(String dh_pay) {
            this.dh_pay = dh_pay;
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

        public int getId_check() {
            return id_check;
        }

        public void setId_check(int id_check) {
            this.id_check = id_check;
        }

        public String getRq_check() {
            return rq_check;
        }

        public void setRq_check(String rq_check) {
            this.rq_check = rq_check;
        }

        public int getId_void() {
            return id_void;
        }

        public void setId_void(int id_void) {
            this.id_void = id_void;
        }

        public String getRq_void() {
            return rq_void;
        }

        public void setRq_void(String rq_void) {
            this.rq_void = rq_void;
        }

        public int getFlag_delete() {
            return flag_delete;
        }

        public void setFlag_delete(int flag_delete) {
            this.flag_delete = flag_delete;
        }

        public int getId_delete() {
            return id_delete;
        }

        public void setId_delete(int id_delete) {
            this.id_delete = id_delete;
        }

        public String getRq_delete() {
            return rq_delete;
        }

        public void setRq_delete(String rq_delete) {
            this.rq_delete = rq_delete;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
