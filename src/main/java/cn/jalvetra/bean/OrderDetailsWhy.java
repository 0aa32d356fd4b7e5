package cn.jalvetra.bean;

/**
 * 订单详情审核信息: the reply of ServiceSaleOrder/CheckOrder and CheckFinance. Keys: success and
 * Message; callers show Message[0].
 */
public class OrderDetailsWhy {

    private boolean success;
    private String[] Message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String[] getMessage() {
        return Message;
    }

    public void setMessage(String[] Message) {
        this.Message = Message;
    }
}
