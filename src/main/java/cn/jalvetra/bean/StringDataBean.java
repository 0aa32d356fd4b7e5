package cn.jalvetra.bean;

import java.util.List;

/**
 * A reply whose Data is a plain string, shown to the user as it is.
 */
public class StringDataBean {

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
