/*
 * Standalone holder for six private fields with getters and setters, and a toString that lists all
 * of them unquoted, so a null photo prints as null. It does not extend
 * DescriptionDataName.PicListBean, has no id field, and keeps id_sp as a long rather than an int.
 */
package cn.jalvetra.bean;

public class DescriptionPicList {
	private long id_sp;
	private int xh;
	private String photo_min;
	private String photo;
	private int id_create;
	private String rq_create;
	public long getId_sp() {
		return id_sp;
	}
	public void setId_sp(long id_sp) {
		this.id_sp = id_sp;
	}
	public int getXh() {
		return xh;
	}
	public void setXh(int xh) {
		this.xh = xh;
	}
	public String getPhoto_min() {
		return photo_min;
	}
	public void setPhoto_min(String photo_min) {
		this.photo_min = photo_min;
	}
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public int getId_create() {
		return id_create;
	}
	public void setId_create(int id_create) {
		this.id_create = id_create;
	}
	public String getRq_create() {
		return rq_create;
	}
	public void setRq_create(String rq_create) {
		this.rq_create = rq_create;
	}
	@Override
	public String toString() {
		return "DescriptionPicList [id_sp=" + id_sp + ", xh=" + xh + ", photo_min=" + photo_min + ", photo=" + photo
				+ ", id_create=" + id_create + ", rq_create=" + rq_create + "]";
	}
	
}
