package cn.jalvetra.bean;

import java.util.List;

/**
 * 合伙人补货单操作 (确认 / 删除) 的返回. Data is a text shown to the user on success.
 */
public class PartnerReplenishmentOperationBean {

    private boolean success;
    private String Data;
    private List<String> Message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }
}
