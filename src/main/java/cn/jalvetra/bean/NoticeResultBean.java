/*
 * Holds a notice-list response: a total count, a success flag, a message list and a list of
 * DataBean notice entries. Accessors only read or replace fields. TotalCount and Data are
 * therefore independent, and TotalCount need not equal Data.size(): 10 entries can sit alongside a
 * total of 57.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 *
 * 通知公告
 */

public class NoticeResultBean {

    /**
     * TotalCount, Success, Data and Message begin with capitals. Any mapping done by field name
     * uses these spellings, while the accessors follow the usual get/is pattern.
     */
    private int TotalCount;
    private boolean Success;
    private List<DataBean> Data;
    /**
     * Wildcard element type: entries come back as Object and must be cast by the caller.
     */
    private List<?> Message;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until set, so check for null before
     * iterating.
     */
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
     * Static nested class for one notice entry. Ids and counters are int and read 0 when unset.
     * rq_create, rq, dh and the other text fields are raw Strings with no parsing here.
     */
    public static class DataBean {

        private int id;
        /**
         * Title and Info_type_name are capitalized while the other fields are not, which matters
         * to any mapping done by field name.
         */
        private String Title;
        private String content;
        private int id_info_type;
        private int id_create;
        private String rq_create;
        private int id_master;
        private String filename;
        /**
         * sl_send and sl_read are set independently; nothing here relates one count to the other.
         */
        private int sl_send;
        private int sl_read;
        private String flag_from;
        /**
         * Held as a String, so comparing or sorting these values compares text: "9" sorts after
         * "10".
         */
        private String fileSize;
        private String mediatype;
        private String dh;
        private String bm_djlx;
        /**
         * reade and flag_reade are two separate int fields with no link kept between them here.
         */
        private int reade;
        private int flag_reade;
        private String dh_openmode;
        private String rq;
        /**
         * Typed as Object, so it can hold any value; callers must check its type before casting.
         */
        private Object username;
        private String name;
        private String companyname;
        private String Info_type_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId_info_type() {
            return id_info_type;
        }

        public void setId_info_type(int id_info_type) {
            this.id_info_type = id_info_type;
        }

        public int getId_create() {
            return id_create;
        }

        public void setId_create(int id_create) {
            this.id_create = id_create;
        }

        public String getRq_create() {
            return rq_create;
        }

        public void setRq_create(String rq_create) {
            this.rq_create = rq_create;
        }

        public int getId_master() {
            return id_master;
        }

        public void setId_master(int id_master) {
            this.id_master = id_master;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public int getSl_send() {
            return sl_send;
        }

        public void setSl_send(int sl_send) {
            this.sl_send = sl_send;
        }

        public int getSl_read() {
            return sl_read;
        }

        public void setSl_read(int sl_read) {
            this.sl_read = sl_read;
        }

        public String getFlag_from() {
            return flag_from;
        }

        public void setFlag_from(String flag_from) {
            this.flag_from = flag_from;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getMediatype() {
            return mediatype;
        }

        public void setMediatype(String mediatype) {
            this.mediatype = mediatype;
        }

        public String getDh() {
            return dh;
        }

        public void setDh(String dh) {
            this.dh = dh;
        }

        public String getBm_djlx() {
            return bm_djlx;
        }

        public void setBm_djlx(String bm_djlx) {
            this.bm_djlx = bm_djlx;
        }

        public int getReade() {
            return reade;
        }

        public void setReade(int reade) {
            this.reade = reade;
        }

        public int getFlag_reade() {
            return flag_reade;
        }

        public void setFlag_reade(int flag_reade) {
            this.flag_reade = flag_reade;
        }

        public String getDh_openmode() {
            return dh_openmode;
        }

        public void setDh_openmode(String dh_openmode) {
            this.dh_openmode = dh_openmode;
        }

        public String getRq() {
            return rq;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getInfo_type_name() {
            return Info_type_name;
        }

        public void setInfo_type_name(String Info_type_name) {
            this.Info_type_name = Info_type_name;
        }
    }
}
