/*
 * Declares the goods screen's contracts. The view shows toast text and supplies the request
 * signing entity. The presenter adds, deletes or changes the quantity of a goods item and reports
 * the outcome through a listener.
 */
package cn.jalvetra.contract;

import cn.jalvetra.bean.GoodsResultsList;
import cn.jalvetra.bean.RequestSignEntity;

public interface GoodsContract {

    interface GoodsView {
        void toast(String msg);

        RequestSignEntity getAccountEntity();
    }

    interface GoodsPresenter {


        /**
         * number is the quantity to add, and the listener receives the result once the operation
         * ends.
         */
        void addToCart(GoodsResultsList goods, int number, cn.jalvetra.presenter.GoodsPresenter.OnResultListener listener);

        void delete(GoodsResultsList goods, cn.jalvetra.presenter.GoodsPresenter.OnResultListener listener);

        void changeQuantity(GoodsResultsList goods, int quantity, cn.jalvetra.presenter.GoodsPresenter.OnResultListener listener);

    }
}
