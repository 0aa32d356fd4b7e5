/*
 * Holds a response carrying a level, a success flag, an untyped message list and a list of
 * DataBean items, each with ids, a sort value, file name, title, URL, info text, a type flag, a
 * use flag and a click count. Getters and setters only store and return fields, so unset values
 * keep Java defaults: 0, false or null.
 */
package cn.jalvetra.bean;

import java.util.List;

public class AdvertisingBean {

    private int Level;
    private boolean Success;
    private List<DataBean> Data;

    /**
     * Typed as List<?>, so callers read elements only as Object, and the setter accepts a list of
     * any element type.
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

    /**
     * An inner class, not static, so creating one directly in Java needs an enclosing
     * AdvertisingBean, as in bean.new DataBean().
     */
    public class DataBean {

        private int id;
        private int id_edit;
        private String rq_edit;
        private int id_user_master;
        private int sort;
        private String filename;
        private String title;
        private String url;
        private String info;
        /**
         * flag_type is text while isuse and click are ints, so when they are unset the first reads
         * as null and the others as 0.
         */
        private String flag_type;
        private int isuse;
        private int click;

        public int getClick() {
            return click;
        }

        public void setClick(int click) {
            this.click = click;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getFlag_type() {
            return flag_type;
        }

        public void setFlag_type(String flag_type) {
            this.flag_type = flag_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId_edit() {
            return id_edit;
        }

        public void setId_edit(int id_edit) {
            this.id_edit = id_edit;
        }

        public int getId_user_master() {
            return id_user_master;
        }

        public void setId_user_master(int id_user_master) {
            this.id_user_master = id_user_master;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getIsuse() {
            return isuse;
        }

        public void setIsuse(int isuse) {
            this.isuse = isuse;
        }

        public String getRq_edit() {
            return rq_edit;
        }

        public void setRq_edit(String rq_edit) {
            this.rq_edit = rq_edit;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
