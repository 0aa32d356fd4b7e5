/*
 * Holds one album entry: a byte, a boolean and a long held as plain fields, plus two image paths
 * whose getters put StataicHttpEntiy.urlXP in front of the stored value.
 */
package cn.jalvetra.bean;

/**
 * 相册
 */
public class PhotoAlbumEntity {

	private byte signItem;
	
	private boolean whySign;
	
	private long xh;

	public byte getSignItem() {
		return signItem;
	}

	public void setSignItem(byte signItem) {
		this.signItem = signItem;
	}

	public boolean isWhySign() {
		return whySign;
	}

	public void setWhySign(boolean whySign) {
		this.whySign = whySign;
	}

	public long getXh() {
		return xh;
	}

	public void setXh(long xh) {
		this.xh = xh;
	}

	// 返回时拼接图片服务器地址
	public String getPhoto_min() {
		// The prefix is added on every read, so passing a getter's result back into the setter
		// stores it and the next read shows it twice. A null path reads as the prefix followed by
		// null.
		return StataicHttpEntiy.urlXP+photo_min;
	}

	public void setPhoto_min(String photo_min) {
		this.photo_min = photo_min;
	}

	public String getPhoto() {
		return StataicHttpEntiy.urlXP+photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
	private String photo_min;
	private String photo;
	@Override
	public String toString() {
		// Prints the stored paths without the prefix, so its output differs from what the getters
		// return.
		return "PhotoAlbumEntity [photo_min=" + photo_min + ", photo=" + photo + "]";
	}
	
}
