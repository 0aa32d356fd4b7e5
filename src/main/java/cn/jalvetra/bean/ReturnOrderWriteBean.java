/*
 * Holds a two-field reply: the success flag and the prompt list, each with a plain getter and
 * setter. Message stays null until set.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 提交退货单的返回. Only the flag and the prompts are read.
 */
public class ReturnOrderWriteBean {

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
