/*
 * Holds a bank-account record tied to id_gys, with bank name, account number, khr, stop and
 * default flags, create and edit stamps, and an attached PaySettingBean. Values are only stored
 * and returned; no setter validates or converts. The numeric fields are primitives, so a record
 * never filled reads 0 rather than null.
 */
package cn.jalvetra.bean;

public class OrderPaymentAllEntity {
    private long id;
    private long id_gys;
    private String name_bank;
    private String account_bank;
    private String khr;
    /**
     * flag_stop and flag_default are long, not boolean; this class gives no meaning to their
     * values and accepts any number.
     */
    private long flag_stop;
    private long flag_default;
    private long id_create;
    private String rq_create;
    private long id_edit;
    private String rq_edit;
    private long id_user_master_gys;
    private PaySettingBean PaySetting;

    public long getId_user_master_gys() {
        return id_user_master_gys;
    }

    public void setId_user_master_gys(long id_user_master_gys) {
        this.id_user_master_gys = id_user_master_gys;
    }

    public long getId(){
        return this.id;
    }

    public void setId(long id){
        this.id = id;
    }

    public long getId_gys(){
        return this.id_gys;
    }

    public void setId_gys(long id_gys){
        this.id_gys = id_gys;
    }

    public String getName_bank(){
        return this.name_bank;
    }

    public void setName_bank(String name_bank){
        this.name_bank = name_bank;
    }

    public String getAccount_bank(){
        return this.account_bank;
    }

    public void setAccount_bank(String account_bank){
        this.account_bank = account_bank;
    }

    public String getKhr(){
        return this.khr;
    }

    public void setKhr(String khr){
        this.khr = khr;
    }

    public long getFlag_stop(){
        return this.flag_stop;
    }

    public void setFlag_stop(long flag_stop){
        this.flag_stop = flag_stop;
    }

    public long getFlag_default(){
        return this.flag_default;
    }

    public void setFlag_default(long flag_default){
        this.flag_default = flag_default;
    }

    public long getId_create(){
        return this.id_create;
    }

    public void setId_create(long id_create){
        this.id_create = id_create;
    }

    public String getRq_create(){
        return this.rq_create;
    }

    public void setRq_create(String rq_create){
        this.rq_create = rq_create;
    }

    public long getId_edit(){
        return this.id_edit;
    }

    public void setId_edit(long id_edit){
        this.id_edit = id_edit;
    }

    public String getRq_edit(){
        return this.rq_edit;
    }

    public void setRq_edit(String rq_edit){
        this.rq_edit = rq_edit;
    }

    public PaySettingBean getPaySetting() {
        return PaySetting;
    }

    public void setPaySetting(PaySettingBean paySetting) {
        // The parameter is paySetting in lower case, so the bare name PaySetting here is the
        // field; renaming the parameter to PaySetting would shadow the field and turn this into a
        // self-assignment.
        PaySetting = paySetting;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null string prints as 'null'.
        // PaySetting is appended through its own toString, and id_user_master_gys is not part of
        // the output.
        return "OrderPaymentAllEntity{" +
                "id=" + id +
                ", id_gys=" + id_gys +
                ", name_bank='" + name_bank + '\'' +
                ", account_bank='" + account_bank + '\'' +
                ", khr='" + khr + '\'' +
                ", flag_stop=" + flag_stop +
                ", flag_default=" + flag_default +
                ", id_create=" + id_create +
                ", rq_create='" + rq_create + '\'' +
                ", id_edit=" + id_edit +
                ", rq_edit='" + rq_edit + '\'' +
                ", PaySetting=" + PaySetting +
                '}';
    }
}
