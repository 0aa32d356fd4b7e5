/*
 * Holds a slimmer order record: its number, three status flags and a list of IssuanceRecordsOneTwo
 * rows, each exposed through plain accessors.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 争拍单信息
 */
public class IssuanceRecordsTwo {
    private String dh;  // 单号
    private byte flag_out;// 是否订金或出库 1：订金 2：整单出库（默认） 4：分批出库(不用)
    private byte flag_fh;//是否发货1：已完成  2：未完成 3：已核对 并且已经完成
    private int flag_state;


    public byte getFlag_out() {
        return flag_out;
    }

    public void setFlag_out(byte flag_out) {
        this.flag_out = flag_out;
    }

    public byte getFlag_fh() {
        return flag_fh;
    }

    public void setFlag_fh(byte flag_fh) {
        this.flag_fh = flag_fh;
    }

    public int getFlag_state() {
        return flag_state;
    }

    public void setFlag_state(int flag_state) {
        this.flag_state = flag_state;
    }

    /**
     * Returns the stored list itself, or null if setOrder_body was never called.
     */
    public List<IssuanceRecordsOneTwo> getOrder_body() {
        return order_body;
    }

    public void setOrder_body(List<IssuanceRecordsOneTwo> order_body) {
        this.order_body = order_body;
    }

    private List<IssuanceRecordsOneTwo> order_body;

    public String getDh() {
        return dh;
    }
    public void setDh(String dh) {
        this.dh = dh;
    }

    @Override
    public String toString() {
        // Prints only the row list, labelled saleorder_body, and dh. The three flags do not appear
        // in the output.
        return "IssuanceRecordsTwo [saleorder_body=" + order_body + ", dh=" + dh + "]";
    }
}
