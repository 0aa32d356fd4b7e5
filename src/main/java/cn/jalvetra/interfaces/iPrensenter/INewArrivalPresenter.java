/*
 * Combines IBasePresenter and IRefreshPresenter with calls for setup, page loading, item clicks
 * and quantity changes; onChangeQuantity receives both the dialog's change event and a
 * GoodsPresenter.
 */
package cn.jalvetra.interfaces.iPrensenter;

import android.view.View;
import android.widget.AdapterView;

import cn.jalvetra.dialog.ChangeQuantityDialog;
import cn.jalvetra.presenter.GoodsPresenter;

/**
 * 新品上市 Presenter
 */
public interface INewArrivalPresenter extends IBasePresenter,IRefreshPresenter {

    /**
     * 初始化Map数据
     */
    void initHttp();

    void loadingData();

    /**
     * 下拉刷新和上拉加载数据
     */
    void loadGoodsList(int mPageCode);

    /**
     * Receives the AdapterView itself as well as the clicked position.
     */
    void setItemClickEvent(AdapterView<?> adapterView, int position);

    /**
     * 购买栏 数量,选规格 改变事件
     * @param v
     */
    void onChangeQuantity(View v, ChangeQuantityDialog.QuantityChangeEvent mQuantityChange,
                          GoodsPresenter mBuyCarPresenter);

}
