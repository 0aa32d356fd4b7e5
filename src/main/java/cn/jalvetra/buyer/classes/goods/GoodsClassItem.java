package cn.jalvetra.buyer.classes.goods;

/**
 * 商品分类列表器类
 *
 */
public class GoodsClassItem {
	/**
	 * 商品的名称
	 */
	private String clsName;

	/**
	 * 获取商品的名称
	 * @return
	 */
	public String getClsName() {
		// Null until setClsName is called; the list adapter shows this value in each row.
		return clsName;
	}
	
	/**
	 * 设置商品的名称
	 * @param clsName
	 */
	public void setClsName(String clsName) {
		this.clsName = clsName;
	}
	
	
}
