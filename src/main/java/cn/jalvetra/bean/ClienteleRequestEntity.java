package cn.jalvetra.bean;

/**
 * 客户列表请求参数 (ServiceCustomer/GetPage), sent as JSON. id_gys is a Long so that it is left out
 * of the JSON when it is not set.
 */
public class ClienteleRequestEntity {

    private int limit; // 每页条数
    private int pageIndex; // 页码
    private Long id_gys; // 供应商ID

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Long getId_gys() {
        return id_gys;
    }

    public void setId_gys(Long id_gys) {
        this.id_gys = id_gys;
    }
}
