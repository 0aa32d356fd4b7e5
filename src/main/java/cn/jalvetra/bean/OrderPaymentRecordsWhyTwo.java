/*
 * Describes one payment record as a flat, serializable set of fields: parties by name and id,
 * order and payment numbers, bank details, state, amount, attached file name, payment flag and
 * third-party pay number, plus delete, create and edit stamps. Every field is a String or a
 * primitive, so default Java serialization covers the whole object with no custom handling. Data
 * only passes through getters and setters; nothing is computed or checked.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

/** 供应商付款记录查看
 */
public class OrderPaymentRecordsWhyTwo implements Serializable {

    /**
     * Fixed at 1L so that serialized instances still read back after compatible field changes;
     * altering it makes existing serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String cgs_name ;
    private String gys_name ;
    private String dh ;
    private String dh_order ;

    private long id_gys ;
    private long id_cgs ;

    private String name_bank ;
    private String account_bank ;
    private String khr ;

    /**
     * flag_state is an int and flag_pay a String, while flag_delete is long; compare flag_pay with
     * equals, not ==, since it is text.
     */
    private int flag_state ;
    private double je ;
    private String filename ;

    private String flag_pay ;

    /**
     * Public and without a getter or setter; no method here derives it from flag_pay, so callers
     * assign it directly, and toString leaves it out.
     */
    public String flag_pay_str;//flag_pay的支付方式

    private String dh_pay ; // (线上支付（第三方）支付单号)

    /**
     * The delete, create and edit ids are primitives, so an unset one reads 0 and cannot be told
     * apart from an explicit 0.
     */
    private long flag_delete ;
    private long id_delete ;
    private String rq_delete ;
    private String remark ;

    private long id_create ;
    private String rq_create ;
    private long id_edit ;
    private String rq_edit ;

    public String getCgs_name() {
        return cgs_name;
    }

    public void setCgs_name(String cgs_name) {
        this.cgs_name = cgs_name;
    }

    public String getGys_name() {
        return gys_name;
    }

    public void setGys_name(String gys_name) {
        this.gys_name = gys_name;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    public String getDh_order() {
        return dh_order;
    }

    public void setDh_order(String dh_order) {
        this.dh_order = dh_order;
    }

    public long getId_gys() {
        return id_gys;
    }

    public void setId_gys(long id_gys) {
        this.id_gys = id_gys;
    }

    public long getId_cgs() {
        return id_cgs;
    }

    public void setId_cgs(long id_cgs) {
        this.id_cgs = id_cgs;
    }

    public String getName_bank() {
        return name_bank;
    }

    public void setName_bank(String name_bank) {
        this.name_bank = name_bank;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }

    public String getKhr() {
        return khr;
    }

    public void setKhr(String khr) {
        this.khr = khr;
    }


    public int getFlag_state() {
        return flag_state;
    }

    public void setFlag_state(int flag_state) {
        this.flag_state = flag_state;
    }

    public double getJe() {
        return je;
    }

    public void setJe(double je) {
        this.je = je;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFlag_pay() {
        return flag_pay;
    }

    public void setFlag_pay(String flag_pay) {
        this.flag_pay = flag_pay;
    }

    public String getDh_pay() {
        return dh_pay;
    }

    public void setDh_pay(String dh_pay) {
        this.dh_pay = dh_pay;
    }

    public long getFlag_delete() {
        return flag_delete;
    }

    public void setFlag_delete(long flag_delete) {
        this.flag_delete = flag_delete;
    }

    public long getId_delete() {
        return id_delete;
    }

    public void setId_delete(long id_delete) {
        this.id_delete = id_delete;
    }

    public String getRq_delete() {
        return rq_delete;
    }

    public void setRq_delete(String rq_delete) {
        this.rq_delete = rq_delete;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getId_create() {
        return id_create;
    }

    public void setId_create(long id_create) {
        this.id_create = id_create;
    }

    public String getRq_create() {
        return rq_create;
    }

    public void setRq_create(String rq_create) {
        this.rq_create = rq_create;
    }

    public long getId_edit() {
        return id_edit;
    }

    public void setId_edit(long id_edit) {
        this.id_edit = id_edit;
    }

    public String getRq_edit() {
        return rq_edit;
    }

    public void setRq_edit(String rq_edit) {
        this.rq_edit = rq_edit;
    }

    /**
     * Static accessor for the serialization constant; it belongs to the class rather than to a
     * record, and always returns 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Strings are printed without quotes, so a null field shows as null and an empty one as
        // nothing after the equals sign. serialVersionUID and flag_pay_str are not printed.
        return "OrderPaymentRecordsWhyTwo [cgs_name=" + cgs_name + ", gys_name=" + gys_name + ", dh=" + dh
                + ", dh_order=" + dh_order + ", id_gys=" + id_gys + ", id_cgs=" + id_cgs + ", name_bank=" + name_bank
                + ", account_bank=" + account_bank + ", khr=" + khr + ", flag_state=" + flag_state + ", je=" + je
                + ", filename=" + filename + ", flag_pay=" + flag_pay + ", dh_pay=" + dh_pay + ", flag_delete="
                + flag_delete + ", id_delete=" + id_delete + ", rq_delete=" + rq_delete + ", remark=" + remark
                + ", id_create=" + id_create + ", rq_create=" + rq_create + ", id_edit=" + id_edit + ", rq_edit="
                + rq_edit + "]";
    }


}
