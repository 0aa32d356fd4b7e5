/*
 * Holds a start and an end date string, set once in the constructor, with getters and a toString
 * that prints both in quotes.
 */
package cn.jalvetra.utils.bean;

/**
 * 一段时间：起止日期（yyyy-MM-dd）
 */
public class TimeQuantumBean {

    private String startDate;
    private String endDate;

    /**
     * Stores both as given, with no check of format or order.
     */
    public TimeQuantumBean(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    @Override
    public String toString() {
        return "TimeQuantumBean{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
