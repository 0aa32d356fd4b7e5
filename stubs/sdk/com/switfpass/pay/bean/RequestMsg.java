/*
 * Stand-in for SwiftPass's com.switfpass.pay.bean.RequestMsg (not served on Maven Central): one
 * payment request.
 */
package com.switfpass.pay.bean;

public class RequestMsg {

    private String appId;
    private String tokenId;
    private String tradeType;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
