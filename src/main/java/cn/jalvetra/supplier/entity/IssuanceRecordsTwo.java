/*
 * Groups the status flags of one issuance document (flag_out, flag_fh, flag_state) with its number
 * dh and its detail lines in order_body, which reuse IssuanceRecordsOneTwo. The class only stores
 * values; no rule ties the flags to each other or to the lines.
 */
package cn.jalvetra.supplier.entity;

import java.util.List;

public class IssuanceRecordsTwo {

	public String getDh() {
		return dh;
	}
	public void setDh(String dh) {
		this.dh = dh;
	}
	private byte flag_out;                           // 出库状态==> 0已全部出库   1部分出库   2未出库
	private byte flag_fh;                            // 是否已发货  0未发货  1部分发货  2已全部发货
	/**
	 * Null until setOrder_body is called, and the getter returns the same list object, not a copy.
	 */
	private List<IssuanceRecordsOneTwo> order_body;         // 从表
    private String dh;                              //调拨单号
    private int flag_state;                         //状态==> 单据 0 已通过 ，3终止
    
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
	public List<IssuanceRecordsOneTwo> getOrder_body() {
		return order_body;
	}
	public void setOrder_body(List<IssuanceRecordsOneTwo> order_body) {
		this.order_body = order_body;
	}
	@Override
	public String toString() {
		// Prints only order_body and dh; the three flags are left out of the text.
		return "IssuanceRecordsTwo [saleorder_body=" + order_body + ", dh=" + dh
				+ "]";
	}

}
