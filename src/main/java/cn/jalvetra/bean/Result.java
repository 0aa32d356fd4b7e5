/*
 * Holds a reply's flag, its prompts and a typed data list. toString starts with
 * getClass().getSimpleName(), so each subclass prints under its own name.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器返回：{"success":true,"Message":[...],"Data":[...]}，Data 为列表。
 * 使用时继承并给出 T，如 DeliveryAddressRelevance extends Result&lt;DeliveryAddressEntity&gt;。
 */
public class Result<T> implements Serializable {

    private boolean success;
    private List<String> Message;
    /**
     * A subclass that fixes T keeps the element type in its generic superclass, where reflection
     * can read it. A bare Result<T> loses that type to erasure.
     */
    private List<T> Data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> message) {
        Message = message;
    }

    public List<T> getData() {
        return Data;
    }

    public void setData(List<T> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "success=" + success +
                ", Message=" + Message +
                ", Data=" + Data +
                '}';
    }
}
