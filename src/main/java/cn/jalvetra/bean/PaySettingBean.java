/*
 * Holds a set of payment settings as plain fields: eight int flags, one double amount and four
 * strings. Each field has one getter and one setter, with no checks or derived values. The class
 * implements Serializable, so instances can be written with Java object serialization, and all
 * thirteen fields take part.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a field changes that value and makes previously serialized instances fail
 * to deserialize with InvalidClassException.
 */
public class PaySettingBean implements Serializable {

    /**
     * The flags are plain ints, so any value is accepted; this class gives no meaning to 0, 1 or
     * any other value and never checks them.
     */
    private int flag_fund;
    private int flag_hhpay;
    private int flag_pcwx;
    private int flag_alipay;
    private int flag_state_alipay;
    private int flag_state_wx;
    private int flag_state_yee;
    private int flag_yee;
    /**
     * Stored as a double, so sums carry binary floating-point rounding, and it reads 0.0 when
     * never set.
     */
    private double je_fund_sum;
    private String ledgerno;
    private String sub_mchid;
    private String mchid_zx;
    private String signkey_zx;

    @Override
    public String toString() {
        return "PaySettingBean{" +
                "flag_fund=" + flag_fund +
                ", flag_hhpay=" + flag_hhpay +
                ", flag_pcwx=" + flag_pcwx +
                ", flag_alipay=" + flag_alipay +
                ", flag_state_alipay=" + flag_state_alipay +
                ", flag_state_wx=" + flag_state_wx +
                ", flag_state_yee=" + flag_state_yee +
                ", flag_yee=" + flag_yee +
                ", je_fund_sum=" + je_fund_sum +
                ", ledgerno='" + ledgerno + '\'' +
                ", sub_mchid='" + sub_mchid + '\'' +
                ", mchid_zx='" + mchid_zx + '\'' +
                ", signkey_zx='" + signkey_zx + '\'' +
                '}';
    }

    /**
     * Accessors are grouped in a different order from the fields, but each getter returns exactly
     * the field of the same name and each setter overwrites it.
     */
    public String getMchid_zx() {
        return mchid_zx;
    }

    public void setMchid_zx(String mchid_zx) {
        this.mchid_zx = mchid_zx;
    }

    public String getSignkey_zx() {
        return signkey_zx;
    }

    public void setSignkey_zx(String signkey_zx) {
        this.signkey_zx = signkey_zx;
    }

    public int getFlag_fund() {
        return flag_fund;
    }

    public void setFlag_fund(int flag_fund) {
        this.flag_fund = flag_fund;
    }

    public int getFlag_hhpay() {
        return flag_hhpay;
    }

    public void setFlag_hhpay(int flag_hhpay) {
        this.flag_hhpay = flag_hhpay;
    }

    public int getFlag_pcwx() {
        return flag_pcwx;
    }

    public void setFlag_pcwx(int flag_pcwx) {
        this.flag_pcwx = flag_pcwx;
    }

    public int getFlag_state_wx() {
        return flag_state_wx;
    }

    public void setFlag_state_wx(int flag_state_wx) {
        this.flag_state_wx = flag_state_wx;
    }

    public int getFlag_state_yee() {
        return flag_state_yee;
    }

    public void setFlag_state_yee(int flag_state_yee) {
        this.flag_state_yee = flag_state_yee;
    }

    public int getFlag_yee() {
        return flag_yee;
    }

    public void setFlag_yee(int flag_yee) {
        this.flag_yee = flag_yee;
    }

    public double getJe_fund_sum() {
        return je_fund_sum;
    }

    public void setJe_fund_sum(double je_fund_sum) {
        this.je_fund_sum = je_fund_sum;
    }

    public String getLedgerno() {
        return ledgerno;
    }

    public void setLedgerno(String ledgerno) {
        this.ledgerno = ledgerno;
    }

    public String getSub_mchid() {
        return sub_mchid;
    }

    public void setSub_mchid(String sub_mchid) {
        this.sub_mchid = sub_mchid;
    }

    public int getFlag_alipay() {
        return flag_alipay;
    }

    public void setFlag_alipay(int flag_alipay) {
        this.flag_alipay = flag_alipay;
    }

    public int getFlag_state_alipay() {
        return flag_state_alipay;
    }

    public void setFlag_state_alipay(int flag_state_alipay) {
        this.flag_state_alipay = flag_state_alipay;
    }
}
