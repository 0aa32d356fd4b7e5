/*
 * A plain mutable record of ten fields, each with a getter and a setter, and a toString that
 * prints all ten in declaration order. The setters store values unchanged, so nothing here ties
 * id_user to id_user_master or limits the values of flag_type.
 */
package cn.jalvetra.bean;

public class OperationOne {

    private String user_name;
    private String user_companyname;
    private String flag_mc;
    /**
     * A primitive long that defaults to 0, so an instance that was never set cannot be told apart
     * from one whose id really is 0.
     */
    private long id;
    private String dh;
    private String rq;
    private long id_user;
    private long id_user_master;
    /**
     * A primitive int, so an instance that was never set reads as 0 rather than null.
     */
    private int flag_type;
    private String content;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_companyname() {
        return user_companyname;
    }

    public void setUser_companyname(String user_companyname) {
        this.user_companyname = user_companyname;
    }

    public String getFlag_mc() {
        return flag_mc;
    }

    public void setFlag_mc(String flag_mc) {
        this.flag_mc = flag_mc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public String getRq() {
        return rq;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public long getId_user() {
        return id_user;
    }

    public void setId_user(long id_user) {
        this.id_user = id_user;
    }

    public long getId_user_master() {
        return id_user_master;
    }

    public void setId_user_master(long id_user_master) {
        this.id_user_master = id_user_master;
    }

    public int getFlag_type() {
        return flag_type;
    }

    public void setFlag_type(int flag_type) {
        this.flag_type = flag_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Prints the string fields without quotes, so a null shows as the bare text null, unlike the
     * quoted style used in OnlineSystemGoThree.
     */
    @Override
    public String toString() {
        return "OperationOne [user_name=" + user_name + ", user_companyname="
                + user_companyname + ", flag_mc=" + flag_mc + ", id=" + id
                + ", dh=" + dh + ", rq=" + rq + ", id_user=" + id_user
                + ", id_user_master=" + id_user_master + ", flag_type="
                + flag_type + ", content=" + content + "]";
    }


}
