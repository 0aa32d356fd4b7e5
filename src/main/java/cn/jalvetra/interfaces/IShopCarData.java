package cn.jalvetra.interfaces;

/**
 * as getting shopping cart item data
 * Transfer the parameters and have the results returned directly.
 */
public interface IShopCarData {

    /**
     * Throw the parameter. Receive the results.
     */
    void getShopCarPageItems();

}
