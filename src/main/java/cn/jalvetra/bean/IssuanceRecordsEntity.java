/*
 * Pairs a list of IssuanceRecordsOne entries with one IssuanceRecordsTwo; accessors store and
 * return the references unchanged, and toString prints both parts through their own toString,
 * showing null for any part not set.
 */
package cn.jalvetra.bean;

import java.util.List;

public class IssuanceRecordsEntity {
    /**
     * 发包记录返回实体,内包含IssuanceRecordsOne IssuanceRecordsTwo 两个实体
     */
    private List<IssuanceRecordsOne> out;
    private IssuanceRecordsTwo order;

    public List<IssuanceRecordsOne> getOut() {
        return out;
    }

    public void setOut(List<IssuanceRecordsOne> out) {
        this.out = out;
    }

    public IssuanceRecordsTwo getOrder() {
        return order;
    }

    public void setOrder(IssuanceRecordsTwo order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "IssuanceRecordsEntity [out=" + out + ", order=" + order + "]";
    }

}
