/*
 * Serializable carrier with public fields and no methods: dh_order, three long ids and a list of
 * Hashtable rows.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;

public class ChuKu_DeliverGoods implements Serializable{
	private static final long serialVersionUID = 1L;
	public String dh_order;
	public long id_user;
	public long id_gys;
	public long id_cgs;
	public List<Hashtable<String, Object>> dataHash;

	
}
