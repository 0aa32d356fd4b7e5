/*
 * Holds one bank account record linked through id_gys: bank name, account number, khr, stop and
 * default flags, and creator and editor ids. It has plain getters and setters and a toString that
 * lists every field.
 */
package cn.jalvetra.bean;

public class BankSAccountAndClazz {
    
    //主键
    private long id;
    //供应商id 外键
    private long id_gys;
    
    private String name_bank;
    private String account_bank;
    private String khr;
    
    /**
     * Both flags are long rather than boolean, so they hold whatever number is set. Nothing here
     * gives a meaning to any value, and both default to 0.
     */
    private long flag_stop;
    private long flag_default;
    
    /**
     * Creator and editor ids are also long and stay 0 when never set.
     */
    private long id_create;
    private long id_edit;
    
    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public long getId_gys() {
        return id_gys;
    }
    
    public void setId_gys(long id_gys) {
        this.id_gys = id_gys;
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
    
    public long getFlag_stop() {
        return flag_stop;
    }
    
    public void setFlag_stop(long flag_stop) {
        this.flag_stop = flag_stop;
    }
    
    public long getFlag_default() {
        return flag_default;
    }
    
    public void setFlag_default(long flag_default) {
        this.flag_default = flag_default;
    }
    
    public long getId_create() {
        return id_create;
    }
    
    public void setId_create(long id_create) {
        this.id_create = id_create;
    }
    
    public long getId_edit() {
        return id_edit;
    }
    
    public void setId_edit(long id_edit) {
        this.id_edit = id_edit;
    }
    
    
    /**
     * Prints account_bank and khr in full without quotes, so a null field shows as null and an
     * empty one shows nothing after the equals sign.
     */
    @Override
    public String toString() {
        return "BankSAccountAndClazz ["
                + "id=" + id
                + ", id_gys=" + id_gys
                + ", name_bank=" + name_bank
                + ", account_bank=" + account_bank
                + ", khr=" + khr
                + ", flag_stop=" + flag_stop
                + ", flag_default=" + flag_default
                + ", id_create=" + id_create
                + ", id_edit=" + id_edit
                + "]";
    }
    
    
}
