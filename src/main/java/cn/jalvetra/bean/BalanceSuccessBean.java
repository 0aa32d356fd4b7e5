/*
 * Holds a response with a success flag, a level, message strings and one DataBean carrying the int
 * ids id_cgs and id_gys_partner, the doubles lv_kd_cgsgivegys and je_sum, and the int flag_cy.
 * Unlike BalanceListBean, neither type implements Serializable, so an instance cannot be written
 * with Java serialization.
 */
package cn.jalvetra.bean;

import java.util.List;

public class BalanceSuccessBean {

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

    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }

    public static class DataBean {

        /**
         * Both ids are int, so values above 2147483647 cannot be held, unlike the long ids in
         * BalanceListBean rows.
         */
        private int id_cgs;
        private int id_gys_partner;
        private double lv_kd_cgsgivegys;
        private double je_sum;
        private int flag_cy;

        public int getId_cgs() {
            return id_cgs;
        }

        public void setId_cgs(int id_cgs) {
            this.id_cgs = id_cgs;
        }

        public int getId_gys_partner() {
            return id_gys_partner;
        }

        public void setId_gys_partner(int id_gys_partner) {
            this.id_gys_partner = id_gys_partner;
        }

        public double getLv_kd_cgsgivegys() {
            return lv_kd_cgsgivegys;
        }

        public void setLv_kd_cgsgivegys(double lv_kd_cgsgivegys) {
            this.lv_kd_cgsgivegys = lv_kd_cgsgivegys;
        }

        public double getJe_sum() {
            return je_sum;
        }

        public void setJe_sum(double je_sum) {
            this.je_sum = je_sum;
        }

        public int getFlag_cy() {
            return flag_cy;
        }

        public void setFlag_cy(int flag_cy) {
            this.flag_cy = flag_cy;
        }
    }
}
