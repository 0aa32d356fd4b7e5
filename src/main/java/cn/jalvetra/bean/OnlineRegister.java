package cn.jalvetra.bean;

/**
 * 注册 / 获取验证码 / 重置密码的返回 (ServiceRegister/*). Keys: success and Message (an array of
 * prompts; callers show the first one).
 */
public class OnlineRegister {

    private boolean success;
    private String[] Message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String[] getMessage() {
        return Message;
    }

    public void setMessage(String[] Message) {
        this.Message = Message;
    }
}
