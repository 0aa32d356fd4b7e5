package cn.jalvetra.bean;

import java.util.List;

/**
 * 物流轨迹 (ServiceExpress/GetOrderTraces). Data holds the trace points in the order the reply
 * gives them; each has the time and the description of one step.
 */
public class LogisticsDetailsBean {

    private boolean success;
    private List<DataBean> Data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String AcceptTime; // 时间
        private String AcceptStation; // 描述

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }

        @Override
        public String toString() {
            return "DataBean [AcceptTime=" + AcceptTime + ", AcceptStation=" + AcceptStation + "]";
        }
    }
}
