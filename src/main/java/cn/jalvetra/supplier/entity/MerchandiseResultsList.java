/*
 * Holds one product entry in a list result: its SKU id, thumbnail, product id, name, SKU count and
 * lowest price. The members only read or write their own fields.
 */
package cn.jalvetra.supplier.entity;

public class MerchandiseResultsList {
	
	private long id_sku; // sku id
	private String photo_min2; // sku 缩略图
	private long id; // 商品id
	private String name; // 商品名称
	private int count_sku; // sku数量
	/**
	 * A boxed Double, so it can be null when no price was given. Reading it into a primitive
	 * double then throws a NullPointerException, while the primitive fields default to 0.
	 */
	private Double dj; // 最低价
	public long getId_sku() {
		return id_sku;
	}
	public void setId_sku(long id_sku) {
		this.id_sku = id_sku;
	}
	public String getPhoto_min2() {
		return photo_min2;
	}
	public void setPhoto_min2(String photo_min2) {
		this.photo_min2 = photo_min2;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getCount_sku() {
		return count_sku;
	}
	public void setCount_sku(int count_sku) {
		this.count_sku = count_sku;
	}
	public Double getDj() {
		return dj;
	}
	public void setDj(Double dj) {
		this.dj = dj;
	}
	@Override
	public String toString() {
		return "MerchandiseResultsList [id_sku=" + id_sku + ", photo_min2=" + photo_min2 + ", id=" + id + ", name="
				+ name + ", count_sku=" + count_sku + ", dj=" + dj + "]";
	}

}
