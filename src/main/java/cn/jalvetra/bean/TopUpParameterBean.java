/*
 * Holds a top-up parameter reply as a tree of plain mutable objects. The outer bean carries
 * success, Level, a Message list and one DataBean. That DataBean carries the je_min and id
 * strings, one BankBean, one PaySettingBean and a list of SchemeListBean rows. Nothing is
 * computed: each getter returns the exact reference its setter stored, so lists and nested beans
 * are shared rather than copied, and a change made through one holder shows through every other.
 * The outer bean and its three nested classes implement Serializable, so the reply can be written
 * and read back with Java serialization.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java computes one from each
 * class's shape, and any field change stops earlier serialized copies from being read back.
 */
public class TopUpParameterBean implements Serializable {
    /**
     * success : true
     * Level : 0
     * Message : ["查询成功"]
     */

    private boolean success;
    /**
     * Level keeps a capital first letter, as do Data and Message. A binder that matches keys to
     * field names needs that exact spelling, while getLevel and setLevel follow the usual
     * lower-case bean form.
     */
    private int Level;
    private DataBean Data;
    /**
     * This stays null unless assigned. The list must be of a serializable type, or writing the
     * bean fails.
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

    /**
     * Returns the same list setMessage stored, typed as List<?>, so elements read through it come
     * back as Object and need a cast to String.
     */
    public List<?> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    public static class DataBean implements Serializable{
        /**
         * je_min : 5.00
         * id_user_master_gys : 159
         */

        private BankBean bank;
        /**
         * This object is serialized along with DataBean, so the PaySettingBean held here must
         * itself be serializable, or writing the tree throws NotSerializableException.
         */
        private PaySettingBean PaySetting;
        /**
         * je_min is a String, unlike the double amounts in SchemeListBean, so any arithmetic on it
         * needs the caller to parse it first; it is null when never assigned.
         */
        private String je_min;
        private String id_gys;
        private String id_user_master_gys;
        /**
         * The rows come back as the same list instance that was set, and the field is null rather
         * than empty when no list was assigned.
         */
        private List<SchemeListBean> schemeList;

        public String getJe_min() {
            return je_min;
        }

        public void setJe_min(String je_min) {
            this.je_min = je_min;
        }

        public String getId_gys() {
            return id_gys;
        }

        public void setId_gys(String id_gys) {
            this.id_gys = id_gys;
        }

        public String getId_user_master_gys() {
            return id_user_master_gys;
        }

        public void setId_user_master_gys(String id_user_master_gys) {
            this.id_user_master_gys = id_user_master_gys;
        }

        public PaySettingBean getPaySetting() {
            return PaySetting;
        }

        public void setPaySetting(PaySettingBean PaySetting) {
            this.PaySetting = PaySetting;
        }
        
        public BankBean getBank() {
            return bank;
        }

        public void setBank(BankBean bank) {
            this.bank = bank;
        }

        public List<SchemeListBean> getSchemeList() {
            return schemeList;
        }

        public void setSchemeList(List<SchemeListBean> schemeList) {
            this.schemeList = schemeList;
        }

        /**
         * The flag and id fields are ints, so a reply that omits them leaves 0 rather than null.
         * The rq_ fields stay as raw strings and are not parsed here.
         */
        public static class BankBean implements Serializable{
            /**
             * flag_stop : 1
             * id_gys : 48
             * id_edit : 15
             * id_create : 15
             * flag_default : 1
             * name_bank : 中国建设银行
             * rq_edit : 2018-05-09 09:23:01
             * rq_create : 2018-01-30 17:09:18
             * id : 38
             */

            private int flag_stop;
            private int id_gys;
            private String account_bank;
            private int id_edit;
            private int id_create;
            private int flag_default;
            private String name_bank;
            private String rq_edit;
            private String rq_create;
            private int id;
            private String khr;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
            public int getFlag_stop() {
                return flag_stop;
            }

            public void setFlag_stop(int flag_stop) {
                this.flag_stop = flag_stop;
            }

            public int getFlag_default() {
                return flag_default;
            }

            public void setFlag_default(int flag_default) {
                this.flag_default = flag_default;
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
        }

        /**
         * Each row keeps id as a String while id_gys, xh and id_create are ints. BankBean keeps
         * its id as an int, so ids from the two classes are held in different types.
         */
        public static class SchemeListBean implements Serializable{
            /**
             * rq_create : 2018-02-01 18:11:57
             * id : 0064037D-6C0B-4B28-89E1-FD966FF41913
             * id_gys : 48
             * xh : 37
             * je : 3000.0
             * je_return : 3003.0
             * rq_begin : 2018-08-23 00:00:00
             * rq_end : 2018-08-23 00:00:00
             * id_create : 24
             */

            private String rq_create;
            private String id;
            private int id_gys;
            private int xh;
            /**
             * je and je_return are doubles that default to 0.0 when absent; nothing here rounds
             * them or checks them against each other.
             */
            private double je;
            private double je_return;
            private String rq_begin;
            private String rq_end;
            private int id_create;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getId_gys() {
                return id_gys;
            }

            public void setId_gys(int id_gys) {
                this.id_gys = id_gys;
            }

            public int getXh() {
                return xh;
            }

            public void setXh(int xh) {
                this.xh = xh;
            }

            public double getJe() {
                return je;
            }

            public void setJe(double je) {
                this.je = je;
            }

            public double getJe_return() {
                return je_return;
            }

            public void setJe_return(double je_return) {
                this.je_return = je_return;
            }

            public String getRq_begin() {
                return rq_begin;
            }

            public void setRq_begin(String rq_begin) {
                this.rq_begin = rq_begin;
            }

            public String getRq_end() {
                return rq_end;
            }

            public void setRq_end(String rq_end) {
                this.rq_end = rq_end;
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
        }
    }
}
