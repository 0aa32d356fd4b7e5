package cn.jalvetra.bean;

import java.util.List;

/**
 * 秒杀抢购的返回 (ServicePromotions/Save). Data is the id of the snapped-up sale
 * (id_promote_seckill_sale), which is sent on to ServiceOrder/SaleGetItem.
 */
public class SnapUpBean {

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
