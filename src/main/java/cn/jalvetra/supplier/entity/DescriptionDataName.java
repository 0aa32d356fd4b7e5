/*
 * Represents the first level under a description result's data: an id and a name plus lists of
 * SKUs, spec groups, pictures and level prices, each list held by reference and null until set.
 */
package cn.jalvetra.supplier.entity;

import java.util.List;

/**描述data下第一级
 * 
 *@作用  data第一级
 */
public class DescriptionDataName {

	private long id;
	
	private String mc;
	
	private List<DescriptionSkuList> skuList;

	private List<DescriptionSpecGroupList> specGroupList;
	
	private List<DescriptionPicList> picList;
	
	public List<DescriptionPicList> getPicList() {
		return picList;
	}

	public void setPicList(List<DescriptionPicList> picList) {
		this.picList = picList;
	}

	private List<DescriptionLevelPriceList> levelPriceList;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Reads field mc; since the accessors are getName and setName, a bean-based mapper sees the
	 * property as name.
	 */
	public String getName() {
		return mc;
	}

	public void setName(String mc) {
		this.mc = mc;
	}

	public List<DescriptionSkuList> getSkuList() {
		return skuList;
	}

	public void setSkuList(List<DescriptionSkuList> skuList) {
		this.skuList = skuList;
	}

	public List<DescriptionSpecGroupList> getSpecGroupList() {
		return specGroupList;
	}

	public void setSpecGroupList(List<DescriptionSpecGroupList> specGroupList) {
		this.specGroupList = specGroupList;
	}

	public List<DescriptionLevelPriceList> getLevelPriceList() {
		return levelPriceList;
	}

	public void setLevelPriceList(List<DescriptionLevelPriceList> levelPriceList) {
		this.levelPriceList = levelPriceList;
	}

	@Override
	public String toString() {
		// Prints id, name and the SKU, spec group and level price lists; picList is left out of
		// the text.
		return "DescriptionDataName [id=" + id + ", name=" + mc + ", skuList=" + skuList + ", specGroupList="
				+ specGroupList + ", levelPriceList=" + levelPriceList + "]";
	}
	
}
