/*
 * Collects key-value parameters for a client-details GET request in one Hashtable that the
 * constructor creates, so the table is never null.
 */
package cn.jalvetra.supplier.entity;

import java.util.Hashtable;

/**客户详情get请求实体类
 * 
 *@作用  客户详情get请求
 */
public class CustomerRequest {

	//HashTable 键值对
	private Hashtable<String,Object> ff;
	
	public CustomerRequest() {
		ff=new Hashtable<String,Object>();
	}
	
	//hashtable不能存储两个相同的key
	
	public Hashtable<String, Object> getFf() {
		return ff;
	}
	
	//插入Hashtable
	public void setFf(String ffK, Object ffV) {
		// Hashtable replaces the value of an existing key and throws NullPointerException for a
		// null key or value.
		this.ff.put(ffK, ffV);
	}
	
}
