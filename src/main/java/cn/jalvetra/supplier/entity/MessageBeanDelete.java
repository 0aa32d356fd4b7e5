package cn.jalvetra.supplier.entity;

import cn.jalvetra.supplier.ui.SlideView;

/**
 * Public fields with no accessors; callers read and write them directly. yesAndNo starts as false
 * and mFocusedItemView as null.
 */
public class MessageBeanDelete {
	  public long flag_up;   //是否是联网商品   0:否    1:是
	  public String bm_Interface;//接口码
	  public String mc;//商品名称
	  public String gg;//商品规格
	  public String unit;//单位
	  public String photo;//图片
	  public double dj; //价格 
	  public double dj_base;//基础价
	  public long id_gys;//供应商id
	  public long id_cgs;//cgsid
	  public long id_sp; //商品id
	  public long id_sku;//sp_sku
	  public double sl; //数量
	  public boolean yesAndNo;//true:全选   false:全不选 
	  /**
	   * Holds a live view reference, so the bean should not outlive the screen that owns the view.
	   */
	  public SlideView mFocusedItemView;//存放当前观察的View 用来提示删除
	  
	@Override
	public String toString() {
		return "MessageBeanDelete [flag_up=" + flag_up + ", bm_Interface=" + bm_Interface + ", mc=" + mc + ", gg=" + gg
				+ ", unit=" + unit + ", photo=" + photo + ", dj=" + dj + ", dj_base=" + dj_base + ", id_gys=" + id_gys
				+ ", id_cgs=" + id_cgs + ", id_sp=" + id_sp + ", id_sku=" + id_sku + ", sl=" + sl
				+ ", mFocusedItemView=" + mFocusedItemView + "]";
	}
	  
	  
}
