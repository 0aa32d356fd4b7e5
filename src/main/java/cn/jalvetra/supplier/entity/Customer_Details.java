/*
 * Holds one contact-level record of client details: contact person, company, address, account,
 * banking, invoicing, settlement and consignee fields. Every field is a String, including
 * balances, totals and dates, so no parsing, rounding or date handling happens here and callers
 * pass and read text as is. Each getter and setter reads or writes one field directly with no
 * checks, and unset fields stay null.
 */
package cn.jalvetra.supplier.entity;

/**客户详情返回实体类
 * 
 *@作用  返回二级
 */
public class Customer_Details{

	/**
	 * Contact fields through customerQQ describe the person; an empty or null value is stored
	 * unchanged.
	 */
	private String customerName; //联系人
	
	private String customerPosition; //职位
	
	private String customerEellphone; //手机
	
	private String customerEmail; //邮箱
	
	private String customerQQ; //QQ
	
	/**
	 * Company fields from customerGName to customerFax describe the client organization rather
	 * than the contact person.
	 */
	private String customerGName; //公司名称
	
	private String customerCoding; //业务编号
	
	private String customerRank; //客户等级
	
	private String customerRegion; //客户区域
	
	private String customerSite; //详细地址
	
	/**
	 * Kept as a String, which preserves any leading zeros a numeric type would drop.
	 */
	private String customerPostcode; //邮政编码
	
	private String customerGPhone; //公司电话
	
	private String customerFax; //传真
	
	/**
	 * Balance kept as text, so comparing or summing it needs parsing by the caller; for example
	 * "100.50" and "100.5" are different strings here.
	 */
	private String customerAccount; //账户余额
	
	/**
	 * Total also kept as text, with no check that it is at least the balance.
	 */
	private String customerAccountZ; //账户总额
	
	/**
	 * Banking fields from customerCName to customerCAccount hold account details as plain text
	 * with no format check.
	 */
	private String customerCName; //账户名称
	
	private String customerBank; //开户银行
	
	private String customerCAccount; //银行账号
	
	/**
	 * Taxpayer code kept as given, with no length or character check.
	 */
	private String customerRatepaying; //纳税人识别码
	
	private String customerInvoice; //开票地址
	
	/**
	 * Stored as a String, so any date format the caller uses passes through unchanged.
	 */
	private String customerDateK; //开票日期
	
	/**
	 * Settlement period as text; no unit or number is enforced.
	 */
	private String customerDateJ; //结算周期
	
	/**
	 * Consignee fields from customerSName to customerSSite hold shipping details separate from the
	 * company address fields above.
	 */
	private String customerSName; //收货人姓名
	
	private String customerSRegion; //收货地址
	
	private String customerSSite; //收货详细地址
	

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerPosition() {
		return customerPosition;
	}

	public void setCustomerPosition(String customerPosition) {
		this.customerPosition = customerPosition;
	}

	/**
	 * Accessor names follow the field name customerEellphone exactly, so a bean-based mapper
	 * exposes the property under that spelling.
	 */
	public String getCustomerEellphone() {
		return customerEellphone;
	}

	public void setCustomerEellphone(String customerEellphone) {
		this.customerEellphone = customerEellphone;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public String getCustomerQQ() {
		return customerQQ;
	}

	public void setCustomerQQ(String customerQQ) {
		this.customerQQ = customerQQ;
	}

	public String getCustomerGName() {
		return customerGName;
	}

	public void setCustomerGName(String customerGName) {
		this.customerGName = customerGName;
	}

	public String getCustomerCoding() {
		return customerCoding;
	}

	public void setCustomerCoding(String customerCoding) {
		this.customerCoding = customerCoding;
	}

	public String getCustomerRank() {
		return customerRank;
	}

	public void setCustomerRank(String customerRank) {
		this.customerRank = customerRank;
	}

	public String getCustomerRegion() {
		return customerRegion;
	}

	public void setCustomerRegion(String customerRegion) {
		this.customerRegion = customerRegion;
	}

	public String getCustomerSite() {
		return customerSite;
	}

	public void setCustomerSite(String customerSite) {
		this.customerSite = customerSite;
	}

	public String getCustomerPostcode() {
		return customerPostcode;
	}

	public void setCustomerPostcode(String customerPostcode) {
		this.customerPostcode = customerPostcode;
	}

	public String getCustomerGPhone() {
		return customerGPhone;
	}

	public void setCustomerGPhone(String customerGPhone) {
		this.customerGPhone = customerGPhone;
	}

	public String getCustomerFax() {
		return customerFax;
	}

	public void setCustomerFax(String customerFax) {
		this.customerFax = customerFax;
	}

	/**
	 * Returns the stored text unchanged; an unset balance comes back null, not "0".
	 */
	public String getCustomerAccount() {
		return customerAccount;
	}

	public void setCustomerAccount(String customerAccount) {
		this.customerAccount = customerAccount;
	}

	public String getCustomerAccountZ() {
		return customerAccountZ;
	}

	public void setCustomerAccountZ(String customerAccountZ) {
		this.customerAccountZ = customerAccountZ;
	}

	public String getCustomerCName() {
		return customerCName;
	}

	public void setCustomerCName(String customerCName) {
		this.customerCName = customerCName;
	}

	public String getCustomerBank() {
		return customerBank;
	}

	public void setCustomerBank(String customerBank) {
		this.customerBank = customerBank;
	}

	public String getCustomerCAccount() {
		return customerCAccount;
	}

	public void setCustomerCAccount(String customerCAccount) {
		this.customerCAccount = customerCAccount;
	}

	public String getCustomerRatepaying() {
		return customerRatepaying;
	}

	public void setCustomerRatepaying(String customerRatepaying) {
		this.customerRatepaying = customerRatepaying;
	}

	public String getCustomerInvoice() {
		return customerInvoice;
	}

	public void setCustomerInvoice(String customerInvoice) {
		this.customerInvoice = customerInvoice;
	}

	public String getCustomerDateK() {
		return customerDateK;
	}

	public void setCustomerDateK(String customerDateK) {
		this.customerDateK = customerDateK;
	}

	public String getCustomerDateJ() {
		return customerDateJ;
	}

	public void setCustomerDateJ(String customerDateJ) {
		this.customerDateJ = customerDateJ;
	}

	public String getCustomerSName() {
		return customerSName;
	}

	public void setCustomerSName(String customerSName) {
		this.customerSName = customerSName;
	}

	public String getCustomerSRegion() {
		return customerSRegion;
	}

	public void setCustomerSRegion(String customerSRegion) {
		this.customerSRegion = customerSRegion;
	}

	public String getCustomerSSite() {
		return customerSSite;
	}

	public void setCustomerSSite(String customerSSite) {
		this.customerSSite = customerSSite;
	}

	@Override
	public String toString() {
		// Lists all 25 fields in declaration order; a null field prints as null, and banking and
		// balance values appear in full in the text.
		return "Customer_Details [customerName=" + customerName + ", customerPosition=" + customerPosition
				+ ", customerEellphone=" + customerEellphone + ", customerEmail=" + customerEmail + ", customerQQ="
				+ customerQQ + ", customerGName=" + customerGName + ", customerCoding=" + customerCoding
				+ ", customerRank=" + customerRank + ", customerRegion=" + customerRegion + ", customerSite="
				+ customerSite + ", customerPostcode=" + customerPostcode + ", customerGPhone=" + customerGPhone
				+ ", customerFax=" + customerFax + ", customerAccount=" + customerAccount + ", customerAccountZ="
				+ customerAccountZ + ", customerCName=" + customerCName + ", customerBank=" + customerBank
				+ ", customerCAccount=" + customerCAccount + ", customerRatepaying=" + customerRatepaying
				+ ", customerInvoice=" + customerInvoice + ", customerDateK=" + customerDateK + ", customerDateJ="
				+ customerDateJ + ", customerSName=" + customerSName + ", customerSRegion=" + customerSRegion
				+ ", customerSSite=" + customerSSite + "]";
	}

}
