/*
 * Combines IBasePresenter and IRefreshPresenter; besides setup and item clicks it takes a
 * quantity-change event together with a GoodsPresenter, and a separate SecKillEvent through
 * onSecKillClickListener.
 */
package cn.jalvetra.interfaces.iPrensenter;

import android.view.View;
import android.widget.AdapterView;

import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.event.SecKillEvent;
import cn.jalvetra.presenter.GoodsPresenter;

public interface IPromotionListPresenter extends IBasePresenter,IRefreshPresenter{

    /**
     * Neither this nor setSecKillChecked takes arguments, so the choice is carried only by which
     * one is called.
     */
    void setPromotionChecked();

    void setSecKillChecked();
    /**
     * 初始化Map数据
     */
    void initHttp();

    void setItemClickEvent(AdapterView<?> adapterView, int position);

    /**
     * 购买栏 数量,选规格 改变事件
     *
     * @param mQuantityChange
     * @param v
     * @param mBuyCarPresenter
     */
    void onChangeQuantity(ChangeQuantityDialog.QuantityChangeEvent mQuantityChange, View v, GoodsPresenter mBuyCarPresenter);

    /**
     * 秒杀活动数量变化及点击加入购物车监听
     * @param mSecKillEvent
     */
    void onSecKillClickListener(SecKillEvent mSecKillEvent);

}
