/*
 * Wraps an upgrade reply as a success flag and one nested DataBean with three text fields:
 * download path, update notes and version. Code reading the reply must check getData() for null
 * before touching the nested fields.
 */
package cn.jalvetra.bean;

/**
 * 自动升级接口的返回 (Constants.Url.AUTO_UP_URL). Data is null when there is nothing newer.
 */
public class UpDataEntityBean {

    private boolean success;
    private DataBean Data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so it can be built without an outer instance. version is text, so any
     * comparison with the installed version happens outside this class.
     */
    public static class DataBean {

        private String down_path; // 下载地址
        private String updateinfo; // 更新说明
        private String version; // 版本号

        public String getDown_path() {
            return down_path;
        }

        public void setDown_path(String down_path) {
            this.down_path = down_path;
        }

        public String getUpdateinfo() {
            return updateinfo;
        }

        public void setUpdateinfo(String updateinfo) {
            this.updateinfo = updateinfo;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
