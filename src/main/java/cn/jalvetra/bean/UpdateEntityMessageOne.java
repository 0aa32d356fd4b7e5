package cn.jalvetra.bean;

/**
 * 升级接口 (Upgrade) 的返回. State is "Done" when the call worked; Message then holds the update
 * entry as JSON inside square brackets.
 */
public class UpdateEntityMessageOne {

    private String State;
    private String Message;

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    @Override
    public String toString() {
        return "UpdateEntityMessageOne [State=" + State + ", Message=" + Message + "]";
    }
}
