/*
 * Collects key/value pairs in one Hashtable that getFf returns directly. setFf adds or replaces
 * one entry and throws NullPointerException for a null key or value.
 */
package cn.jalvetra.bean;

import java.util.Hashtable;

/**
 *商户信息界面二级界面JavaBean
 *
 */
public class CustomerRequest {

	private Hashtable<String, Object> ff=new Hashtable<String, Object>();

	public Hashtable<String, Object> getFf() {
		return ff;
	}

	public void setFf(String ffK,Object ffV) {
		this.ff.put(ffK,ffV);
	}
}
