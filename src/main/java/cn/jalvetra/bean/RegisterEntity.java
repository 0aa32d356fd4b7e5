/*
 * Gathers nine text values about the device and client for a terminal registration request. Each
 * is a plain getter and setter pair that is never checked, and any value left unset stays null.
 * The class only stores values, so what is sent depends entirely on which setters the caller ran.
 */
package cn.jalvetra.bean;

/**
 * 终端注册参数 (SoftRegister), sent as JSON.
 */
public class RegisterEntity {

    /**
     * Nothing is generated here; the id stays null until setId is called.
     */
    private String id; // 设备ID
    private String version; // 软件版本
    private String client; // 客户端名称
    private String company; // 公司名称
    private String bm_oem; // OEM编码
    /**
     * Held as text rather than a number or enum, so any value the caller sets passes through
     * unchanged.
     */
    private String flag_login; // 登录方式
    private String osversion; // 系统版本
    private String screen; // 屏幕
    private String hardware; // 机型

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getBm_oem() {
        return bm_oem;
    }

    public void setBm_oem(String bm_oem) {
        this.bm_oem = bm_oem;
    }

    public String getFlag_login() {
        return flag_login;
    }

    public void setFlag_login(String flag_login) {
        this.flag_login = flag_login;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }
}
