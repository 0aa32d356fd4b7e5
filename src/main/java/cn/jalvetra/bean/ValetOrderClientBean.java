/*
 * Pairs a numeric clientId with a list of WriteOrderSubclassList entries, exposed through plain
 * getters and setters.
 */
package cn.jalvetra.bean;

import java.util.List;

public class ValetOrderClientBean {

    /**
     * clientId is a long, so it reads 0 rather than null when never set.
     */
    private long clientId;
    private List<WriteOrderSubclassList> clientValue;

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public List<WriteOrderSubclassList> getClientValue() {
        return clientValue;
    }

    public void setClientValue(List<WriteOrderSubclassList> clientValue) {
        this.clientValue = clientValue;
    }
}
