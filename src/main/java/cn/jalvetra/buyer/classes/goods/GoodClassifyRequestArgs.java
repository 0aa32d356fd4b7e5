package cn.jalvetra.buyer.classes.goods;

/**
 * 商品分类请求参数类
 */
public class GoodClassifyRequestArgs {
	/**
	 * 供应商id
	 */
	private long id_gys;
	
	/**
	 * 获取供应商id
	 * @return
	 */
	public long getId_gys() {
		// Returns 0 until setId_gys is called.
		return id_gys;
	}
	
	/**
	 * 设置供应商id
	 * @param id_gys
	 */
	public void setId_gys(long id_gys) {
		this.id_gys = id_gys;
	}
}
