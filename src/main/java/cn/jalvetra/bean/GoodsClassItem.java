/*
 * Holds a single class name string, null until setClsName is called.
 */
package cn.jalvetra.bean;

public class GoodsClassItem {
	private String clsName;

	public String getClsName() {
		return clsName;
	}

	public void setClsName(String clsName) {
		this.clsName = clsName;
	}

}
