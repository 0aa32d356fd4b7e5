/*
 * Carries display data for many unrelated list rows in one Serializable object. The fields come in
 * groups that share a prefix, such as kanBan, indent, clientele, shipping, message, customer,
 * list, promotion and commodity. Each field is private and has a plain getter and setter with no
 * checks, so nulls and any text pass straight through. Fields that are never set keep Java
 * defaults: null for objects, 0 for ints and false for booleans.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;
import java.util.List;

public class Banks_Entity implements Serializable{
	/**
	 * Java serialization compares this value when it reads an instance back, and a stream written
	 * with a different value fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * name, opening and account are free text with no format checks, and toString prints them
	 * first.
	 */
	private String name;
	private String opening;
	private String account;
	/** 进销存 */
	private int item;

	/** 看板详情 名字 */
	private String dateYue;
	/**
	 * dateJin and dateBi sit beside dateYue, which is declared just above. All three are strings,
	 * so any date formatting has to happen before they are set.
	 */
	private String dateJin;
	private String dateBi;
	private String kanBanTitle;
	private String kanBanName;
	/**
	 * kanBanMoney is stored as text, so an amount is kept exactly as given and nothing here parses
	 * or rounds it.
	 */
	private String kanBanMoney;
	private String kanBanIt;
	/**
	 * kanBanItem is the only int in the kanBan group and reads 0 until set.
	 */
	private int kanBanItem;
	private String indentTitle;
	/**
	 * indentMoney and indentState are strings like the rest of this group, so states and amounts
	 * are compared as text wherever they are used.
	 */
	private String indentMoney;
	private String indentDate;
	private String indentState;
	private String clienteleName;
	private String clienteleDate;
	private String clienteleStati;
	private String merchandiseName;
	private String merchandiseMoney;
	private String notificationTitle;
	private String notificationNotifi;
	private String notificationYue;
	private String shippingName;
	private String shippingNumber;
	private String shippingPhone;
	private String shippingMan;
	private String shippingRegion;
	private String shippingSite;
	/**
	 * The explicit false matches the default Java already gives a boolean field.
	 */
	private boolean shippingMoren = false;
	/**
	 * shippingMoRenZi is kept apart from the shippingMoren boolean, and setting one never updates
	 * the other.
	 */
	private String shippingMoRenZi;

	private String messageTitle;
	private String messageStati;
	private String messageDate;
	/**
	 * Serializing this object also serializes dataE, so the list and every element in it must be
	 * Serializable at runtime, or writing fails with NotSerializableException.
	 */
	private List<Message_Expan> dataE;

	private String customerName;
	private String customerTitle;
	private String customerDate;
	/**
	 * dataC has the same rule as dataE: the list and its elements must be Serializable when the
	 * object is written.
	 */
	private List<Customer_Details> dataC;
	/**
	 * The list and promotion fields are not included in toString.
	 */
	private String listName;
	private String listDate;
	private String listMoney;

	private String promotionTitle;
	private String promotionDate;
	private String promotionMoney;
	private String promotionXP;
	/**
	 * promotionXXP is an int that sits beside the String promotionXP, so the two never convert
	 * into each other here.
	 */
	private int promotionXXP;

	/**
	 * The commodity fields are the last group and are also left out of toString. commodityNumber
	 * is a String, so leading zeros survive.
	 */
	private String commodityName;
	private String commodityNumber;
	private String commodityMoney;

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
	 * Returns the stored list itself, not a copy, so a caller that changes it changes this
	 * object's data.
	 */
	public List<Customer_Details> getDataC() {
		return dataC;
	}

	public void setDataC(List<Customer_Details> dataC) {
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
	 * Like getDataC, returns the stored list reference directly.
	 */
	public List<Message_Expan> getDataE() {
		return dataE;
	}

	public void setDataE(List<Message_Expan> dataE) {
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
	 * Uses the "is" prefix that JavaBeans tools expect for a boolean property.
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
	 * Concatenates the fields from name through dataC, and a null field appears as the text
	 * "null". The list, promotion and commodity fields are left out.
	 */
	@Override
	public String toString() {
		return "Banks_Entity [name=" + name + ", opening=" + opening + ", account=" + account + ", item=" + item + ", dateYue=" + dateYue + ", dateJin=" + dateJin + ", dateBi=" + dateBi + ", kanBanTitle=" + kanBanTitle + ", kanBanName=" + kanBanName + ", kanBanMoney=" + kanBanMoney + ", kanBanIt=" + kanBanIt + ", kanBanItem=" + kanBanItem + ", indentTitle=" + indentTitle + ", indentMoney=" + indentMoney + ", indentDate=" + indentDate + ", indentState=" + indentState + ", clienteleName=" + clienteleName + ", clienteleDate=" + clienteleDate + ", clienteleStati=" + clienteleStati + ", merchandiseName=" + merchandiseName + ", merchandiseMoney=" + merchandiseMoney + ", notificationTitle=" + notificationTitle + ", notificationNotifi=" + notificationNotifi + ", notificationYue=" + notificationYue + ", shippingName=" + shippingName + ", shippingNumber=" + shippingNumber + ", shippingPhone=" + shippingPhone + ", shippingMan=" + shippingMan + ", shippingRegion=" + shippingRegion + ", shippingSite=" + shippingSite + ", shippingMoren=" + shippingMoren + ", shippingMoRenZi=" + shippingMoRenZi + ", messageTitle=" + messageTitle + ", messageStati=" + messageStati + ", messageDate=" + messageDate + ", dataE=" + dataE + ", customerName=" + customerName + ", customerTitle=" + customerTitle + ", customerDate=" + customerDate + ", dataC=" + dataC + "]";
	}
	
}
