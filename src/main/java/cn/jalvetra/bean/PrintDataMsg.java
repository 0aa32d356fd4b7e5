/*
 * Carries one printable order entirely as text: eleven string fields for the header, the totals
 * and the remarks, plus a list of DetailedBean lines that hold six more strings each. Every member
 * is a plain getter and setter pair with no validation or arithmetic. So whatever the filler sets
 * is exactly what gets read back, and nothing here keeps the totals in step with the lines.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 打印一张订单所需的内容: the header from the order (ServiceSaleOrder/GetPage), the lines from its
 * details (ServiceSaleOrder/DetailedList), and the totals. Every value is already text.
 */
public class PrintDataMsg {

    private String commercialTenant; // 商户
    private String customerCompany; // 客户
    private String customer; // 收货人
    private String customerPhone; // 电话
    private String customerAddress; // 地址
    private String oddNumbers; // 单号
    private String operator; // 经办人
    /**
     * Free text; no date format is parsed or enforced.
     */
    private String date; // 开单时间
    /**
     * setDetailed keeps the caller's list reference, so later changes to that list show up here.
     * The list is null until it is set.
     */
    private List<DetailedBean> detailed; // 商品明细
    /**
     * Text, not a number, so no sum is derived from detailed here. The filler must keep it
     * consistent with the lines; for example, lines of 2 and 3 pieces need 5.
     */
    private String sumDetailed; // 总件数
    /**
     * Likewise no arithmetic: lines of 12.50 and 7.50 need sumTotal set to 20.00 by the caller.
     */
    private String sumTotal; // 总金额
    private String remarks; // 备注

    public String getCommercialTenant() {
        return commercialTenant;
    }

    public void setCommercialTenant(String commercialTenant) {
        this.commercialTenant = commercialTenant;
    }

    public String getCustomerCompany() {
        return customerCompany;
    }

    public void setCustomerCompany(String customerCompany) {
        this.customerCompany = customerCompany;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getOddNumbers() {
        return oddNumbers;
    }

    public void setOddNumbers(String oddNumbers) {
        this.oddNumbers = oddNumbers;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DetailedBean> getDetailed() {
        return detailed;
    }

    public void setDetailed(List<DetailedBean> detailed) {
        this.detailed = detailed;
    }

    public String getSumDetailed() {
        return sumDetailed;
    }

    public void setSumDetailed(String sumDetailed) {
        this.sumDetailed = sumDetailed;
    }

    public String getSumTotal() {
        return sumTotal;
    }

    public void setSumTotal(String sumTotal) {
        this.sumTotal = sumTotal;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 一行商品.
     */
    public static class DetailedBean {

        private String commodityName; // 商品名称
        private String barCode; // 条码
        private String unit; // 单位
        /**
         * number, price and total are all text, so total is never computed from number times
         * price. For example, 3 at 2.50 needs total 7.50 supplied.
         */
        private String number; // 数量
        private String price; // 单价
        private String total; // 金额

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
