/*
 * Holds an id, an allowKey and a Soft value, with Soft stored already wrapped as a bracketed
 * string.
 */
package cn.jalvetra.bean;

/**
 * 固件升级请求参数
 */

public class UpdateEntityOne {

    /**
     * id : 23
     * Soft : [{}]
     */

    private String id;  /* 主板机ID */
    private String allowKey; /* 授权密钥*/
    private String Soft;  /* 主板机软件版本*/

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAllowKey() {
        return allowKey;
    }

    public void setAllowKey(String allowKey) {
        this.allowKey = allowKey;
    }

    public String getSoft() {
        return Soft;
    }

    /**
     * setSoft("{}") stores "[{}]", null gives "[null]", and passing getSoft back in wraps the
     * value twice.
     */
    public void setSoft(String soft) {
        Soft = "["+soft+"]";
    }

}
