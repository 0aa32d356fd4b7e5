package cn.jalvetra.bean;

/**
 * 提交订单的返回. Data holds the new order number (dh); Message holds the prompts, the first of
 * which is shown on failure.
 */
public class WriteOrderSubmitReturnBean {

    private boolean success;
    private String Data; // 订单号
    private String[] Message;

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

    public String[] getMessage() {
        return Message;
    }

    public void setMessage(String[] Message) {
        this.Message = Message;
    }
}
