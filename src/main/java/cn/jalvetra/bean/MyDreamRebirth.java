/*
 * Holds a result envelope (success flag, level, message list) around a DataBean of order totals:
 * today, yesterday and month counts and amounts, plus pending and paid sums. Accessors only read
 * or replace fields. No total is computed or checked against another here, so je_payed_order_today
 * is not derived from je_order_today.
 */
package cn.jalvetra.bean;

import java.util.List;

public class MyDreamRebirth {

    /**
     * Data, Level and Message start with a capital letter while success does not; the accessor
     * names hide this, but any mapping that works by field name sees these exact spellings.
     */
    private DataBean Data;
    private int Level;
    /**
     * Primitive, so it reads false when never set; Level likewise reads 0.
     */
    private boolean success;
    /**
     * Stays null until set, so a caller should null-check before reading messages.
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
     * Static nested class, so it can be created without an outer instance. Counts are int and
     * amounts are double. Any unset field reads 0 or 0.0, which cannot be told apart from a real
     * zero total.
     */
    public static class DataBean {

        private double je_order_today;//今天的订单总金额
        private int count_order_today; //今天的订单总数量
        private double je_order_yesterday; //昨天的订单总金额
        private int count_order_yesterday; //昨天的订单总数量
        private double je_order_month; //月度销售总金额
        private int count_order_month; //月度销售总数量
        private int count_je_pay; //待付款订单数
        private double sum_je_pay;  //待付款总金额
        private double sum_je_payed;  //已付款的总金额
        private double je_payed_order_today;//已付款的今天订单总金额
        private double je_payed_order_yesterday; //已付款的昨天订单总金额
        private double je_payed_order_month; //已付款的月度订单总金额

        /**
         * sum_je_pay and count_je_pay are set independently, so nothing here keeps the amount and
         * the order count in step.
         */
        public double getSum_je_pay() {
            return sum_je_pay;
        }

        public void setSum_je_pay(double sum_je_pay) {
            this.sum_je_pay = sum_je_pay;
        }


        public int getCount_je_pay() {
            return count_je_pay;
        }

        public void setCount_je_pay(int count_je_pay) {
            this.count_je_pay = count_je_pay;
        }


        public double getJe_order_today() {
            return je_order_today;
        }

        public void setJe_order_today(double je_order_today) {
            this.je_order_today = je_order_today;
        }

        public int getCount_order_today() {
            return count_order_today;
        }

        public void setCount_order_today(int count_order_today) {
            this.count_order_today = count_order_today;
        }

        public double getJe_order_yesterday() {
            return je_order_yesterday;
        }

        public void setJe_order_yesterday(double je_order_yesterday) {
            this.je_order_yesterday = je_order_yesterday;
        }

        public int getCount_order_yesterday() {
            return count_order_yesterday;
        }

        public void setCount_order_yesterday(int count_order_yesterday) {
            this.count_order_yesterday = count_order_yesterday;
        }

        public double getJe_order_month() {
            return je_order_month;
        }

        public void setJe_order_month(double je_order_month) {
            this.je_order_month = je_order_month;
        }

        public int getCount_order_month() {
            return count_order_month;
        }

        public void setCount_order_month(int count_order_month) {
            this.count_order_month = count_order_month;
        }


        /**
         * sum_je_payed and the three je_payed_order_* fields are stored apart from the je_order_*
         * totals. Nothing here checks one against the other, for instance that
         * je_payed_order_month is not above je_order_month.
         */
        public double getSum_je_payed() {
            return sum_je_payed;
        }

        public void setSum_je_payed(double sum_je_payed) {
            this.sum_je_payed = sum_je_payed;
        }

        public double getJe_payed_order_today() {
            return je_payed_order_today;
        }

        public void setJe_payed_order_today(double je_payed_order_today) {
            this.je_payed_order_today = je_payed_order_today;
        }

        public double getJe_payed_order_yesterday() {
            return je_payed_order_yesterday;
        }

        public void setJe_payed_order_yesterday(double je_payed_order_yesterday) {
            this.je_payed_order_yesterday = je_payed_order_yesterday;
        }

        public double getJe_payed_order_month() {
            return je_payed_order_month;
        }

        public void setJe_payed_order_month(double je_payed_order_month) {
            this.je_payed_order_month = je_payed_order_month;
        }

    }
}
