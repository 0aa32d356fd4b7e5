/*
 * Holds paging and search input for a supplier query: page size, page number and a keyword. No
 * defaults exist beyond zero and null.
 */
package cn.jalvetra.bean;

/**
 * 查询供应商的请求参数, sent as JSON.
 */
public class SuppliersRequestEntity {

    private int limit; // 每页条数
    /**
     * No base is enforced; whether pages start at 0 or 1 is left to the caller.
     */
    private int pageIndex; // 页码
    private String keyword; // 关键字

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
