/*
 * Wraps a single id_gys value, which is 0 until set.
 */
package cn.jalvetra.bean;

public class GoodClassifyRequestArgs {

    private long id_gys;

    public long getId_gys() {
        return id_gys;
    }

    public void setId_gys(long id_gys) {
        this.id_gys = id_gys;
    }
}
