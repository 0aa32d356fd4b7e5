/*
 * Extends the shopping-cart item with a delete mark, the SlideView currently swiped open and a
 * current price. The fields are public and also have accessors, and both read and write the same
 * state.
 */
package cn.jalvetra.bean;

import cn.jalvetra.widget.SlideView;

//带有是否删除标记的购物车商品实体类
public class MessageBeanDelete extends ShoppingCartGoods {

	//是否删除
	public boolean yesAndNo;
	//当前滑动的组件
	public SlideView mFocusedItemView;
	//当前价格
	public double currentPrice;

    /**
     * Prints only the three fields added here and not the inherited ShoppingCartGoods fields,
     * since it does not call super.toString(); a null view prints as "null".
     */
    @Override
	public String toString() {
		return "MessageBeanDelete{" +
				"yesAndNo=" + yesAndNo +
				", mFocusedItemView=" + mFocusedItemView +
				", currentPrice="+ currentPrice +
                '}';
	}

	public boolean isYesAndNo() {
		return yesAndNo;
	}

	public void setYesAndNo(boolean yesAndNo) {
		this.yesAndNo = yesAndNo;
	}

	public SlideView getmFocusedItemView() {
		return mFocusedItemView;
	}

	public void setmFocusedItemView(SlideView mFocusedItemView) {
		this.mFocusedItemView = mFocusedItemView;
	}

	public double getCurrentPrice() {
		return currentPrice;
	}
	public void setCurrentPrice(double currentPrice) {
		this.currentPrice = currentPrice;
	}
	
}
