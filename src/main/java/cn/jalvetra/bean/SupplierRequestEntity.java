package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * 一个供应商 (ServiceSupplier/GetPage). The fields are public because the supplier pickers read
 * them directly.
 */
public class SupplierRequestEntity implements Serializable {

    /**
     * Fixed at 1L, as in SuppliersRequestResultList that holds these entries.
     */
    private static final long serialVersionUID = 1L;

    public long id; // 供应商ID
    public String companyname; // 公司名称

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    @Override
    public String toString() {
        return "SupplierRequestEntity [id=" + id + ", companyname=" + companyname + "]";
    }
}
