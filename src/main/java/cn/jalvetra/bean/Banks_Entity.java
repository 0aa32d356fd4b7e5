/*
 * Serializable bag of screen values holding many unrelated groups of fields, grouped by name
 * prefix (commodity, promotion, list, customer, message, shipping, notification, merchandise,
 * clientele, indent, kanBan, date) plus an item, name, opening and account set. Nearly all values
 * are strings, with a few ints, one boolean and two lists (dataC of CustomerDetails, dataE of
 * MessageExpan). There is no logic: each setter stores its value and the matching getter returns
 * it unchanged. One instance can be filled for whichever group a caller needs while the other
 * groups stay null or zero, and toString prints most fields for logging.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

public class Banks_Entity implements Serializable {

	/**
	 * Fixed at 1L for Java serialization; a stream written under one value is rejected with
	 * InvalidClassException when read by a class declaring another, so keep it while old
	 * serialized data must still load. Serializing an instance also serializes each element of
	 * dataC and dataE, so those element types must be serializable or writing fails with
	 * NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 商品名称
	 * */
	private String commodityName;
	
	/**
	 * 商品数量
	 * */
	private String commodityNumber;
	
	/**
	 * 商品金额
	 * */
	private String commodityMoney;
	
	/**
	 * 促销时间
	 * */
	private int promotionXXP;
	/**
	 * The promotion group mixes types: promotionXXP above is an int that reads 0 until set, while
	 * these strings read null, so callers must detect an unset value differently for each field.
	 */
	private String promotionTitle;
	private String promotionDate;
	private String promotionMoney;//金额
	private String promotionXP;//细品
	
	/**
	 * 客单时间
	 * */
	private String listDate;
	/**
	 * Like listDate, these are plain text; amounts such as listMoney are never parsed or checked
	 * here, so a caller doing arithmetic must parse the text and handle bad input itself.
	 */
	private String listName;
	private String listMoney;
	
	/**
	 * 客单列表
	 * */
	private List<CustomerDetails> dataC;
	
	/**
	 * 客户角色
	 * */
	private String customerName;
	/**
	 * These three are the only fields with the customer prefix; the detail rows live in dataC,
	 * which is set separately, and nothing here keeps the two in step.
	 */
	private String customerTitle;
	private String customerDate;
	
	/**
	 * 消息标题
	 * */
	private String messageTitle;
	private String messageStati;//销售简报
	private String messageDate;
	
	/**
	 * 消息列表
	 * */
	private List<MessageExpan> dataE;
	
	/**
	 * 快递名称
	 * */
	private String shippingName;
	private String shippingNumber;//快递单号
	private String shippingPhone;//快递电话
	private String shippingMan;//快递员
	private String shippingRegion;//地区
	private String shippingSite;//地址
	/**
	 * Starts false, the same as the Java default; the flag and the text in shippingMoRenZi are set
	 * independently, so nothing here clears the text when the flag is false.
	 */
	private boolean shippingMoren=false;//是否是默认字
	private String shippingMoRenZi;//默认字
	
	/**
	 * 通知标题
	 * */
	private String notificationTitle;//销售预警
	private String notificationNotifi;
	private String notificationYue;//本月累计
	
	/**
	 * 商品标题
	 * */
	private String merchandiseName;
	private String merchandiseMoney;
	
	/**
	 * 到货通知
	 * */
	private String clienteleName;
	private String clienteleDate;//时间
	private String clienteleStati;//状态（待签收）
	
	/**
	 * 订单标题
	 * */
	private String indentTitle;
	private String indentMoney;//金额
	private String indentDate;//时间
	private String indentState;//状态（待签收）
	
	/**
	 * 看板标题
	 * */
	private int kanBanItem;
	private String kanBanTitle;
	private String kanBanName;
	private String kanBanMoney;
	private String kanBanIt;

	/**
	 * 首页顶寸布局
	 * */
	private String dateYue;//-月
	private String dateJin;//今日时间
	private String dateBi;//上月同比
	
	
	/**
	 * Reads 0 until set; this class defines no allowed values and the setter accepts any int, so
	 * each number's meaning is fixed only by the code that reads it.
	 */
	private int item;//表示界面
	private String name;
	private String opening;
	private String account;
	
	
	
	/**
	 * Counts and money here are strings, so a value such as "12.50" is stored and returned exactly
	 * as given, with no rounding, parsing or null check.
	 */
	public String getCommodityName() {
		return commodityName;
	}
	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}
	public String getCommodityNumber() {
		return commodityNumber;
	}
	public void setCommodityNumber(String commodityNumber) {
		this.commodityNumber = commodityNumber;
	}
	public String getCommodityMoney() {
		return commodityMoney;
	}
	public void setCommodityMoney(String commodityMoney) {
		this.commodityMoney = commodityMoney;
	}
	/**
	 * Returns the int promotionXXP; a value that was never set reads 0 and cannot be told apart
	 * from an explicit 0.
	 */
	public int getPromotionXXP() {
		return promotionXXP;
	}
	public void setPromotionXXP(int promotionXXP) {
		this.promotionXXP = promotionXXP;
	}
	public String getPromotionTitle() {
		return promotionTitle;
	}
	public void setPromotionTitle(String promotionTitle) {
		this.promotionTitle = promotionTitle;
	}
	public String getPromotionDate() {
		return promotionDate;
	}
	public void setPromotionDate(String promotionDate) {
		this.promotionDate = promotionDate;
	}
	public String getPromotionMoney() {
		return promotionMoney;
	}
	public void setPromotionMoney(String promotionMoney) {
		this.promotionMoney = promotionMoney;
	}
	public String getPromotionXP() {
		return promotionXP;
	}
	public void setPromotionXP(String promotionXP) {
		this.promotionXP = promotionXP;
	}
	
	public String getListDate() {
		return listDate;
	}
	public void setListDate(String listDate) {
		this.listDate = listDate;
	}
	public String getListName() {
		return listName;
	}
	public void setListName(String listName) {
		this.listName = listName;
	}
	public String getListMoney() {
		return listMoney;
	}
	public void setListMoney(String listMoney) {
		this.listMoney = listMoney;
	}
	
	/**
	 * Returns the stored list reference itself, not a copy, so adding or removing items through
	 * the result changes this entity; it is null until setDataC is called.
	 */
	public List<CustomerDetails> getDataC() {
		return dataC;
	}
	/**
	 * Keeps the caller's list as is, so later changes the caller makes to that list also show up
	 * here.
	 */
	public void setDataC(List<CustomerDetails> dataC) {
		this.dataC = dataC;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getCustomerTitle() {
		return customerTitle;
	}
	public void setCustomerTitle(String customerTitle) {
		this.customerTitle = customerTitle;
	}
	public String getCustomerDate() {
		return customerDate;
	}
	public void setCustomerDate(String customerDate) {
		this.customerDate = customerDate;
	}
	
	public String getMessageTitle() {
		return messageTitle;
	}
	public void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}
	public String getMessageStati() {
		return messageStati;
	}
	public void setMessageStati(String messageStati) {
		this.messageStati = messageStati;
	}
	public String getMessageDate() {
		return messageDate;
	}
	public void setMessageDate(String messageDate) {
		this.messageDate = messageDate;
	}
	/**
	 * Shares the list the same way as dataC: the stored MessageExpan list is kept and returned by
	 * reference, and it is null until set.
	 */
	public List<MessageExpan> getDataE() {
		return dataE;
	}
	public void setDataE(List<MessageExpan> dataE) {
		this.dataE = dataE;
	}
	
	public String getShippingMan() {
		return shippingMan;
	}
	public void setShippingMan(String shippingMan) {
		this.shippingMan = shippingMan;
	}
	public String getShippingNumber() {
		return shippingNumber;
	}
	public void setShippingNumber(String shippingNumber) {
		this.shippingNumber = shippingNumber;
	}
	public String getShippingPhone() {
		return shippingPhone;
	}
	public void setShippingPhone(String shippingPhone) {
		this.shippingPhone = shippingPhone;
	}
	public String getShippingRegion() {
		return shippingRegion;
	}
	public void setShippingRegion(String shippingRegion) {
		this.shippingRegion = shippingRegion;
	}
	public String getShippingName() {
		return shippingName;
	}
	public void setShippingName(String shippingName) {
		this.shippingName = shippingName;
	}
	public String getShippingSite() {
		return shippingSite;
	}
	public void setShippingSite(String shippingSite) {
		this.shippingSite = shippingSite;
	}
	/**
	 * Uses the is- prefix that the JavaBeans convention gives boolean getters, so bean tools see a
	 * property named shippingMoren.
	 */
	public boolean isShippingMoren() {
		return shippingMoren;
	}
	public void setShippingMoren(boolean shippingMoren) {
		this.shippingMoren = shippingMoren;
	}
	public String getShippingMoRenZi() {
		return shippingMoRenZi;
	}
	public void setShippingMoRenZi(String shippingMoRenZi) {
		this.shippingMoRenZi = shippingMoRenZi;
	}
	
	public String getNotificationTitle() {
		return notificationTitle;
	}
	public void setNotificationTitle(String notificationTitle) {
		this.notificationTitle = notificationTitle;
	}
	public String getNotificationNotifi() {
		return notificationNotifi;
	}
	public void setNotificationNotifi(String notificationNotifi) {
		this.notificationNotifi = notificationNotifi;
	}
	public String getNotificationYue() {
		return notificationYue;
	}
	public void setNotificationYue(String notificationYue) {
		this.notificationYue = notificationYue;
	}
	public String getMerchandiseName() {
		return merchandiseName;
	}
	public void setMerchandiseName(String merchandiseName) {
		this.merchandiseName = merchandiseName;
	}
	public String getMerchandiseMoney() {
		return merchandiseMoney;
	}
	public void setMerchandiseMoney(String merchandiseMoney) {
		this.merchandiseMoney = merchandiseMoney;
	}
	
	public String getClienteleName() {
		return clienteleName;
	}
	public void setClienteleName(String clienteleName) {
		this.clienteleName = clienteleName;
	}
	public String getClienteleDate() {
		return clienteleDate;
	}
	public void setClienteleDate(String clienteleDate) {
		this.clienteleDate = clienteleDate;
	}
	public String getClienteleStati() {
		return clienteleStati;
	}
	public void setClienteleStati(String clienteleStati) {
		this.clienteleStati = clienteleStati;
	}
	
	public String getIndentTitle() {
		return indentTitle;
	}
	public void setIndentTitle(String indentTitle) {
		this.indentTitle = indentTitle;
	}
	public String getIndentMoney() {
		return indentMoney;
	}
	public void setIndentMoney(String indentMoney) {
		this.indentMoney = indentMoney;
	}
	public String getIndentDate() {
		return indentDate;
	}
	public void setIndentDate(String indentDate) {
		this.indentDate = indentDate;
	}
	public String getIndentState() {
		return indentState;
	}
	public void setIndentState(String indentState) {
		this.indentState = indentState;
	}
	
	/**
	 * kanBanItem is an int that reads 0 until set; the setter accepts any value, including
	 * negatives.
	 */
	public int getKanBanItem() {
		return kanBanItem;
	}
	public void setKanBanItem(int kanBanItem) {
		this.kanBanItem = kanBanItem;
	}
	public String getKanBanTitle() {
		return kanBanTitle;
	}
	public void setKanBanTitle(String kanBanTitle) {
		this.kanBanTitle = kanBanTitle;
	}
	public String getKanBanName() {
		return kanBanName;
	}
	public void setKanBanName(String kanBanName) {
		this.kanBanName = kanBanName;
	}
	public String getKanBanMoney() {
		return kanBanMoney;
	}
	public void setKanBanMoney(String kanBanMoney) {
		this.kanBanMoney = kanBanMoney;
	}
	public String getKanBanIt() {
		return kanBanIt;
	}
	public void setKanBanIt(String kanBanIt) {
		this.kanBanIt = kanBanIt;
	}
	
	public String getDateYue() {
		return dateYue;
	}
	public void setDateYue(String dateYue) {
		this.dateYue = dateYue;
	}
	public String getDateJin() {
		return dateJin;
	}
	public void setDateJin(String dateJin) {
		this.dateJin = dateJin;
	}
	public String getDateBi() {
		return dateBi;
	}
	public void setDateBi(String dateBi) {
		this.dateBi = dateBi;
	}
	
	public int getItem() {
		return item;
	}
	public void setItem(int item) {
		this.item = item;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getOpening() {
		return opening;
	}
	public void setOpening(String opening) {
		this.opening = opening;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	/**
	 * Builds one string from 40 of the fields, starting with name, opening and account; the
	 * commodity, promotion and list fields are left out, so they never appear in logged output.
	 * Null fields print as "null", and dataE and dataC print through the list's own toString,
	 * which prints each element in turn.
	 */
	@Override
	public String toString() {
		return "Banks_Entity [name=" + name + ", opening=" + opening
				+ ", account=" + account + ", item=" + item + ", dateYue="
				+ dateYue + ", dateJin=" + dateJin + ", dateBi=" + dateBi
				+ ", kanBanTitle=" + kanBanTitle + ", kanBanName=" + kanBanName
				+ ", kanBanMoney=" + kanBanMoney + ", kanBanIt=" + kanBanIt
				+ ", kanBanItem=" + kanBanItem + ", indentTitle=" + indentTitle
				+ ", indentMoney=" + indentMoney + ", indentDate=" + indentDate
				+ ", indentState=" + indentState + ", clienteleName="
				+ clienteleName + ", clienteleDate=" + clienteleDate
				+ ", clienteleStati=" + clienteleStati + ", merchandiseName="
				+ merchandiseName + ", merchandiseMoney=" + merchandiseMoney
				+ ", notificationTitle=" + notificationTitle
				+ ", notificationNotifi=" + notificationNotifi
				+ ", notificationYue=" + notificationYue + ", shippingName="
				+ shippingName + ", shippingNumber=" + shippingNumber
				+ ", shippingPhone=" + shippingPhone + ", shippingMan="
				+ shippingMan + ", shippingRegion=" + shippingRegion
				+ ", shippingSite=" + shippingSite + ", shippingMoren="
				+ shippingMoren + ", shippingMoRenZi=" + shippingMoRenZi
				+ ", messageTitle=" + messageTitle + ", messageStati="
				+ messageStati + ", messageDate=" + messageDate + ", dataE="
				+ dataE + ", customerName=" + customerName
				+ ", customerTitle=" + customerTitle + ", customerDate="
				+ customerDate + ", dataC=" + dataC + "]";
	}
	
}
