package cn.jalvetra.bean;

import java.util.List;

/**
 * 登录 / 注册后自动登录的返回 (ServiceAccount/Logon).
 * Keys as the reply carries them: success, Data (the login data), Message. Callers read the flag
 * through getSuccess(), not isSuccess().
 */
public class LogonEntityResult {

    private boolean success;
    private LoginResult Data; // 登录成功数据
    private List<String> Message; // 提示信息

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public LoginResult getData() {
        return Data;
    }

    public void setData(LoginResult Data) {
        this.Data = Data;
    }

    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }
}
