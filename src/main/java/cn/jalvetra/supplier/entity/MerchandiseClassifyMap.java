/*
 * Maps string keys to further MerchandiseClassifyMap objects, so entries can nest to any depth.
 */
package cn.jalvetra.supplier.entity;

import java.util.HashMap;

/**
 * 保存所有一级商品分类的信息
 */
public class MerchandiseClassifyMap {

	/**
	 * Starts empty, not null, unless setMap(null) is called.
	 */
	private HashMap<String, MerchandiseClassifyMap> map = new HashMap<>();

	public HashMap<String, MerchandiseClassifyMap> getMap() {
		return map;
	}

	public void setMap(HashMap<String, MerchandiseClassifyMap> map) {
		this.map = map;
	}	
}
