/*
 * Serializable carrier with public fields only: an order number, three long ids and a list of
 * string-keyed Hashtable rows.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;

public class ChuKu_DeliverGoods implements Serializable {
	private static final long serialVersionUID = 1L;

	public String dh_order ;// 单号
	public long id_cgs;
	public long id_gys;
	public long id_user;

	public List<Hashtable<String,Object>> dataHash;
	
	

}
