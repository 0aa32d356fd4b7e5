/*
 * Builds a login request whose clientvalid and flag_login fields start from shared constants,
 * while its other fields stay null until their setters run. toString prints every field in a fixed
 * order, including wxOpenid, wxUnionid and sessionid.
 */
package cn.jalvetra.bean;

import cn.jalvetra.Constants;

// 微信授权登陆请求参数
public class WXLogonEntity {

    /**
     * The value is read from StataicHttpEntiy.clientvalid once, when each instance is constructed.
     * Reassigning that static later does not change objects that already exist.
     */
    private String clientvalid=StataicHttpEntiy.clientvalid;

    private String username;

    private String flag_from;

    private String client;

    private String sessionid;  /* 一个用户一个session */

    private String id_branch_master; /* 分店主表id*/

    /**
     * Every new instance starts with Constants.LOGIN_FLAG, but setFlag_login can replace it.
     */
    private String flag_login = Constants.LOGIN_FLAG;

    private String wxOpenid;
    private String wxUnionid;

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }

    /**
     * Field initializers run as part of this constructor, so clientvalid and flag_login are set
     * before any setter is called.
     */
    public WXLogonEntity() {
    }

    @Override
    public String toString() {
        // This reads version_client even though the field is declared further down, which Java
        // allows for instance fields used in methods. A null field prints as the text null inside
        // quotes, for example username='null'.
        return "WXLogonEntity{" +
                "clientvalid='" + clientvalid + '\'' +
                ", username='" + username + '\'' +
                ", flag_from='" + flag_from + '\'' +
                ", client='" + client + '\'' +
                ", sessionid='" + sessionid + '\'' +
                ", id_branch_master='" + id_branch_master + '\'' +
                ", flag_login='" + flag_login + '\'' +
                ", wxOpenid='" + wxOpenid + '\'' +
                ", wxUnionid='" + wxUnionid + '\'' +
                ", version_client='" + version_client + '\'' +
                '}';
    }

    public String getFlag_login() {
        return flag_login;
    }

    public void setFlag_login(String flag_login) {
        this.flag_login = flag_login;
    }

    /**
     * Declared after the methods but still an ordinary instance field; it is null until
     * setVersion_client runs.
     */
    private String version_client;


    public String getId_branch_master() {
        return id_branch_master;
    }

    public void setId_branch_master(String id_branch_master) {
        this.id_branch_master = id_branch_master;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getClientvalid() {
        return clientvalid;
    }

    public void setClientvalid(String clientvalid) {
        this.clientvalid = clientvalid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFlag_from() {
        return flag_from;
    }

    public void setFlag_from(String flag_from) {
        this.flag_from = flag_from;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getVersion_client() {
        return version_client;
    }

    public void setVersion_client(String version_client) {
        this.version_client = version_client;
    }
}
