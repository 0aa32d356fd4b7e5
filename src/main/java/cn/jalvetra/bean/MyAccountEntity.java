package cn.jalvetra.bean;

/**
 * 我的账户信息 (ServiceAccount/GetItem). pic is read directly by the screens, so it is public.
 * The position comes as job, the key SaveUser sends back; the screens read it through getJod().
 */
public class MyAccountEntity {

    private long id;
    private String name; // 姓名
    private String phone; // 手机
    private String email; // 邮箱
    private String qq; // QQ
    private int valid_phone; // 手机是否已验证, 大于0时不能修改
    private String pic_erwei; // 二维码图片

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getValid_phone() {
        return valid_phone;
    }

    public void setValid_phone(int valid_phone) {
        this.valid_phone = valid_phone;
    }

    public String getPic_erwei() {
        return pic_erwei;
    }

    public void setPic_erwei(String pic_erwei) {
        this.pic_erwei = pic_erwei;
    }

    private String job; // 职务
    public String pic; // 头像

    public String getJod() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
