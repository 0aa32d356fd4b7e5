/*
 * Holds a reply whose Data is one object, along with the success flag and the list of server
 * messages; subclasses fix T. Each field has a plain getter and setter, and toString prints all
 * three.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器返回：{"success":true,"Message":[...],"Data":{...}}，Data 为一个对象。
 * 使用时继承并给出 T，如 MyAccountRelevance extends AllResultObjectClass&lt;MyAccountEntity&gt;。
 */
public class AllResultObjectClass<T> implements Serializable {

    private boolean success;
    /**
     * Message and Data keep the capitals of the reply's keys shown above.
     */
    private List<String> Message;
    private T Data;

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

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "AllResultObjectClass{" +
                "success=" + success +
                ", Message=" + Message +
                ", Data=" + Data +
                '}';
    }
}
