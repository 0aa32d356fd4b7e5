package cn.jalvetra.bean;

/**
 * 商品列表请求参数, sent as JSON. id_gys and id_user are Longs so that null leaves them out of the
 * JSON.
 */
public class GoodsRequestEntity {

    private Long id_gys; // 供应商ID
    private long id_cgs; // 采购商ID
    private int limit; // 每页条数
    private int pageIndex; // 页码
    private Long id_user; // 用户ID

    public Long getId_gys() {
        return id_gys;
    }

    public void setId_gys(Long id_gys) {
        this.id_gys = id_gys;
    }

    public long getId_cgs() {
        return id_cgs;
    }

    public void setId_cgs(long id_cgs) {
        this.id_cgs = id_cgs;
    }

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

    public Long getId_user() {
        return id_user;
    }

    public void setId_user(Long id_user) {
        this.id_user = id_user;
    }
}
