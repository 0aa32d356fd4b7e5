/*
 * Holds only the success flag and the message list of the reply; any other key in the reply has no
 * field here.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 客服设置的返回 (ServiceSetting/GetCustomerService). Only the flag and the prompts are read.
 */
public class CustomerServiceBean {

    private boolean success;
    private List<String> Message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }
}
