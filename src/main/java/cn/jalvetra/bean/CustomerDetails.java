/*
 * Holds one contact record as twenty-five String fields, each with a getter and a setter, plus a
 * toString that prints all of them. Every field starts null, and setters store exactly what they
 * receive, including null or empty text, with no trimming or validation. CustomerDetailsStair
 * groups a list of these records under one name.
 */
package cn.jalvetra.bean;

/**
 * 二级界面实体类
 */
public class CustomerDetails {
	/**
	 * Every field is a String, even those holding numbers or dates, so values pass through exactly
	 * as set. Any parsing or formatting has to happen outside this class.
	 */
	private String customerName;//姓名
	private String customerPosition;//职位
	private String customerEellphone;//移动电话
	private String customerEmail;//电子邮件
	private String customerQQ;//QQ
	private String customerGName;//部门名称
	private String customerCoding;//客户编码
	private String customerRank;//客户等级
	private String customerRegion;//所在区域
	private String customerSite;//站点
	private String customerPostcode;//邮政编码
	private String customerGPhone;//固定电话
	private String customerFax;//传真
	/**
	 * customerAccount, customerAccountZ and customerCAccount are three independent fields, and
	 * setting one leaves the others untouched.
	 */
	private String customerAccount;//银行账号
	private String customerAccountZ;//银行账号(忠)
	private String customerCName;//姓名(常)
	private String customerBank;//银行名称
	private String customerCAccount;//银行账号(常)
	private String customerRatepaying;//纳税人识别号
	private String customerInvoice;//开票类型（id）
	/**
	 * customerDateK and customerDateJ are free text. Nothing here parses them or checks that the
	 * start comes before the end.
	 */
	private String customerDateK;//账期开始
	private String customerDateJ;//账期结束
	private String customerSName;//联系人
	/**
	 * Separate from customerRegion and customerSite above; the two groups are set independently
	 * and never copied into each other.
	 */
	private String customerSRegion;//所在区域
	private String customerSSite;//站点名称（可以不填）
	/**
	 * The explicit no-arg constructor only runs Object's constructor and leaves every field null.
	 * It keeps a no-argument way to create the bean.
	 */
	public CustomerDetails() {
		super();
	}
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
	/**
	 * The accessor-derived property name is customerQQ. The two uppercase letters come after the
	 * first two characters of CustomerQQ, so only the leading C is lowercased.
	 */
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
	/**
	 * Concatenates all twenty-five fields in declaration order. String concatenation renders unset
	 * fields as the text null instead of throwing.
	 */
	@Override
	public String toString() {
		return "CustomerDetails [customerName=" + customerName + ", customerPosition=" + customerPosition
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
