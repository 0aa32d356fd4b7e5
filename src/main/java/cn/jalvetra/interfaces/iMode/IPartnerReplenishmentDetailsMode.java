package cn.jalvetra.interfaces.iMode;

import cn.jalvetra.utils.HttpHelper;

import java.util.HashMap;

/**
 * as partner details.
 */
public interface IPartnerReplenishmentDetailsMode {

    /**
     * Inquire of commodity information.
     * @param mHttpHelper The network framework.
     * @param mParameter Request parameters.
     * @param mURL Request address.
     */
    void queryGoodsList(HttpHelper mHttpHelper, HashMap<String,String> mParameter, String mURL);

    /**
     * Delete the order.
     * @param mHttpHelper The network framework.
     * @param mParameter Request parameters.
     * @param mURL Request address.
     */
    void deleteOrder(HttpHelper mHttpHelper, HashMap<String,String> mParameter, String mURL);

}
