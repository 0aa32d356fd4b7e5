/*
 * Holds a success flag, an int Level, a message list and one DataBean that wraps a list of
 * ListBean entries, each with an int billtotal, four doubles and a ymd string. Entries are reached
 * as getData().getList(), which throws NullPointerException while Data is still null.
 */
package cn.jalvetra.bean;

import java.util.List;

public class RoyaltyBean {

    private DataBean Data;
    /**
     * Starts at 0 and accepts any int; nothing here relates it to the list contents.
     */
    private int Level;
    private boolean success;
    private List<?> Message;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<?> getMessage() {
        return Message;
    }

    public void setMessage(List<?> Message) {
        this.Message = Message;
    }

    /**
     * Adds one level of nesting and holds only the list; the list keeps whatever order it was
     * given.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int    billtotal;
            private double je_bonus;
            private double je_cb;
            private double je_pay;
            private double je_payed;
            /**
             * Kept as raw text with no parsing; nothing here sorts or de-duplicates entries by it,
             * so two entries may share one ymd.
             */
            private String ymd;

            public int getBilltotal() {
                return billtotal;
            }

            public void setBilltotal(int billtotal) {
                this.billtotal = billtotal;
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

            public String getYmd() {
                return ymd;
            }

            public void setYmd(String ymd) {
                this.ymd = ymd;
            }
        }
    }
}
