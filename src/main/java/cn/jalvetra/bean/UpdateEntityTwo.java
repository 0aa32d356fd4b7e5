/*
 * Holds a software code and its current version as two text fields with plain accessors and no
 * checks.
 */
package cn.jalvetra.bean;

/**
 * 升级请求里的软件版本 (the Soft entry of UpdateEntityOne).
 */
public class UpdateEntityTwo {

    private String bm_soft; // 软件编码
    private String version; // 当前版本

    public String getBm_soft() {
        return bm_soft;
    }

    public void setBm_soft(String bm_soft) {
        this.bm_soft = bm_soft;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
