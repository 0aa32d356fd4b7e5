/*
 * Holds one update entry as four text fields with plain accessors, and toString prints all four in
 * declaration order.
 */
package cn.jalvetra.bean;

/**
 * 一条升级信息. setup is "normal", "must" (the update cannot be skipped) or "hide".
 */
public class UpdateEntityMessageTwo {

    private String url; // 下载地址
    private String info; // 更新说明
    private String version; // 版本号
    /**
     * Any text is accepted and nothing checks it against the expected values. An unknown value
     * simply matches none of them.
     */
    private String setup; // 升级方式

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSetup() {
        return setup;
    }

    public void setSetup(String setup) {
        this.setup = setup;
    }

    @Override
    public String toString() {
        return "UpdateEntityMessageTwo [url=" + url + ", info=" + info + ", version=" + version + ", setup=" + setup + "]";
    }
}
