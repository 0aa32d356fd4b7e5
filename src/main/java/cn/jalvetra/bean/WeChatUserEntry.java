/*
 * Holds three text fields of a user's WeChat profile. Each is read and written only through its
 * plain getter and setter, with no checks, trimming or defaults, so a field that was never set
 * stays null.
 */
package cn.jalvetra.bean;

/**
 * 微信用户信息 (the user-info JSON that WeChat returns after login).
 */
public class WeChatUserEntry {

    private String nickname; // 昵称
    private String openid;
    private String unionid;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
