/*
 * Holds a balance-list response: a success flag, a level, message strings and one DataBean with
 * four je_ totals plus a list of ListBean rows. Each row carries two aliases, several ids, je_ and
 * jf_ amounts, an encrypt string and creation fields. All three types implement Serializable, so
 * the whole tree can be written with Java serialization. The toString methods nest, so printing
 * the outer bean prints every total and every row.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceListBean implements Serializable{

    private boolean success;
    private int Level;
    private DataBean Data;
    /**
     * Stored as List<String>, but getMessage returns it as List<?>, so readers get Object elements
     * and must cast to use them as strings.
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

    public List<?> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    @Override
    public String toString() {
        // Message and Data are printed through their own toString, e.g. a message list prints as
        // [a, b]; a null field prints as null.
        return "BalanceListBean{" +
                "success=" + success +
                ", Level=" + Level +
                ", Data=" + Data +
                ", Message=" + Message +
                '}';
    }

    /**
     * Static nested class, so it can be created without a BalanceListBean. It must stay
     * Serializable, or serializing the outer bean fails with NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private double je_return_sum;
        private double je_amount_sum;
        private double je_rebate_sum;
        private double je_sum;
        /**
         * The list object and every ListBean in it must also be serializable for Java
         * serialization of this DataBean to succeed.
         */
        private List<ListBean> list;

        public double getJe_return_sum() {
            return je_return_sum;
        }

        public void setJe_return_sum(double je_return_sum) {
            this.je_return_sum = je_return_sum;
        }

        public double getJe_amount_sum() {
            return je_amount_sum;
        }

        public void setJe_amount_sum(double je_amount_sum) {
            this.je_amount_sum = je_amount_sum;
        }

        public double getJe_rebate_sum() {
            return je_rebate_sum;
        }

        public void setJe_rebate_sum(double je_rebate_sum) {
            this.je_rebate_sum = je_rebate_sum;
        }

        public double getJe_sum() {
            return je_sum;
        }

        public void setJe_sum(double je_sum) {
            this.je_sum = je_sum;
        }

        /**
         * An int argument selects this overload and widens to double, e.g. setJe_sum(12) stores
         * 12.0. A double argument selects the overload above; both leave the same value in je_sum.
         */
        public void setJe_sum(int je_sum) {
            this.je_sum = je_sum;
        }
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Calls the list's toString, which prints each ListBean in full, so the output grows with
         * the number of rows.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "je_return_sum=" + je_return_sum +
                    ", je_amount_sum=" + je_amount_sum +
                    ", je_rebate_sum=" + je_rebate_sum +
                    ", je_sum=" + je_sum +
                    ", list=" + list +
                    '}';
        }

        /**
         * Serializable for the same reason as DataBean. Here id_cgs and id_gys are long, whereas
         * BalanceSuccessBean holds id_cgs as an int.
         */
        public static class ListBean implements Serializable{

            private String alias_cgs;
            private String alias_gys;
            private int id_user_master_gys;
            private double je_sum;
            private long id_cgs;
            private long id_gys;
            private double je_amount;
            private double je_return;
            private double jf_amount;
            private double jf_return;
            private String encrypt;
            private int id_create;
            private String rq_create;
            private double je_rebate;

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

            public int getId_user_master_gys() {
                return id_user_master_gys;
            }

            public void setId_user_master_gys(int id_user_master_gys) {
                this.id_user_master_gys = id_user_master_gys;
            }

            public double getJe_sum() {
                return je_sum;
            }

            public void setJe_sum(double je_sum) {
                this.je_sum = je_sum;
            }

            public long getId_cgs() {
                return id_cgs;
            }

            public void setId_cgs(long id_cgs) {
                this.id_cgs = id_cgs;
            }

            public long getId_gys() {
                return id_gys;
            }

            public void setId_gys(long id_gys) {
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
             * String fields are wrapped in single quotes, which makes leading or trailing spaces
             * visible; a null string prints as 'null'.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "alias_cgs='" + alias_cgs + '\'' +
                        ", alias_gys='" + alias_gys + '\'' +
                        ", id_user_master_gys=" + id_user_master_gys +
                        ", je_sum=" + je_sum +
                        ", id_cgs=" + id_cgs +
                        ", id_gys=" + id_gys +
                        ", je_amount=" + je_amount +
                        ", je_return=" + je_return +
                        ", jf_amount=" + jf_amount +
                        ", jf_return=" + jf_return +
                        ", encrypt='" + encrypt + '\'' +
                        ", id_create=" + id_create +
                        ", rq_create='" + rq_create + '\'' +
                        ", je_rebate=" + je_rebate +
                        '}';
            }
        }
    }
}
