/*
 * Holds one crash report as nine text fields covering the app, user, device and exception, each
 * behind a plain getter and setter with no checks, so any of them may be null or empty. toString
 * joins all nine into one bracketed line in declaration order, so the whole report can be printed
 * in a single call.
 */
package cn.jalvetra.bean;

/**
 * 崩溃日志的内容, written into the exception log file.
 */
public class ErrorLogBean {

    private String appName; // 包名
    private String appVersion; // 版本名称
    private String idUser; // 用户ID
    private String userName; // 用户名
    private String phone; // 机型
    private String phoneVersion; // bootloader
    private String systemVersion; // 系统版本
    private String exceptionName; // 异常名称
    private String message; // 堆栈

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // String concatenation writes an unset field as the text null instead of failing. For
        // example, a bean with only appName set gives appName=<value>, then appVersion=null and so
        // on. message is appended last, after all the short fields.
        return "ErrorLogBean [appName=" + appName + ", appVersion=" + appVersion + ", idUser=" + idUser + ", userName=" + userName + ", phone=" + phone + ", phoneVersion=" + phoneVersion + ", systemVersion=" + systemVersion + ", exceptionName=" + exceptionName + ", message=" + message + "]";
    }
}
