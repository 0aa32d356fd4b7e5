/*
 * Adds the row count over all pages to Result, reachable through the getter and setter as well as
 * the field.
 */
package cn.jalvetra.bean;

/**
 * 分页列表的服务器返回：{"success":true,"Message":[...],"Data":[...],"TotalCount":n}，
 * TotalCount 为全部条数（不只是本页）。
 */
public class CommonalityListSuperclass<T> extends Result<T> {

    // Public as well: OrderFragment reads entity.TotalCount directly.
    public int TotalCount;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    /**
     * Appends TotalCount after whatever Result's own toString prints.
     */
    @Override
    public String toString() {
        return super.toString() + "{TotalCount=" + TotalCount + '}';
    }
}
