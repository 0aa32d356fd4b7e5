package cn.jalvetra.bean;

/**
 * 客户详情请求参数 (ServiceCustomer/GetItem), sent as JSON.
 */
public class CustomerDetailsGetItem {

    private long id; // 客户ID

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
