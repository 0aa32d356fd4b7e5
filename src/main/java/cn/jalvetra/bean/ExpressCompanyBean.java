/*
 * Models a response holding a level number, a success flag, a list of DataBean rows and a message
 * list of unspecified element type, plus a separate list of ExpressCompanyItem.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 类描述：    相应实体
 */
public class ExpressCompanyBean {

    /**
     * Distinct from Data below, because Java names are case-sensitive: getData and setData read
     * and write Data, and this field is used only by toString.
     */
    private List<ExpressCompanyItem> data;

    private int Level;
    private boolean Success;
    private List<DataBean> Data;
    /**
     * Declared with a wildcard, so the setter accepts a list of any element type and callers
     * reading it get Object elements.
     */
    private List<?> Message;

    public int getLevel() {
        return Level;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public List<?> getMessage() {
        return Message;
    }

    public void setMessage(List<?> Message) {
        this.Message = Message;
    }

    @Override
    public String toString() {
        // Prints both data and Data, each through its elements' toString.
        return "ExpressCompanyBean{" +
                "data=" + data +
                ", Level=" + Level +
                ", Success=" + Success +
                ", Data=" + Data +
                ", Message=" + Message +
                '}';
    }

    /**
     * One row of Data: a string Id, the text fields bm, mc and rq_create, and the int fields
     * id_create and id_master, all set through plain accessors with no checks.
     */
    public static class DataBean {
        private String Id;
        private String bm;
        private int id_create;

        private int id_master;
        private String mc;
        private String rq_create;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getBm() {
            return bm;
        }

        public void setBm(String bm) {
            this.bm = bm;
        }

        public int getId_create() {
            return id_create;
        }

        public void setId_create(int id_create) {
            this.id_create = id_create;
        }

        public int getId_master() {
            return id_master;
        }

        public void setId_master(int id_master) {
            this.id_master = id_master;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getRq_create() {
            return rq_create;
        }

        public void setRq_create(String rq_create) {
            this.rq_create = rq_create;
        }

        @Override
        public String toString() {
            // Quotes the string fields and leaves the two ints bare, so a null string prints as
            // 'null' inside quotes.
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", bm='" + bm + '\'' +
                    ", id_create=" + id_create +
                    ", id_master=" + id_master +
                    ", mc='" + mc + '\'' +
                    ", rq_create='" + rq_create + '\'' +
                    '}';
        }
    }
}
