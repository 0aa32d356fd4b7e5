/*
 * Serializable holder for the three long ids, id, id_gys and id_cgs, used to request a good's
 * details.
 */
package cn.jalvetra.buyer.home.goods;

import java.io.Serializable;

public class GoodsDetailRequestEntity implements Serializable {
	/**
	 * Kept at 1 so serialized copies stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private long id;
	private long id_gys; 
	private long id_cgs;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getId_gys() {
		return id_gys;
	}
	public void setId_gys(long id_gys) {
		this.id_gys = id_gys;
	}
	public long getId_cgs() {
		return id_cgs;
	}
	public void setId_cgs(long id_cgs) {
		this.id_cgs = id_cgs;
	}
	
}
