/*
 * Holds one tender status row as ten String values, filled in one constructor call and then read
 * or changed one field at a time through the getters and setters.
 */
package com.welnorix;

public class HELPER_TENDER_STATUS {

	private String category;
	private String nitDate;
	/**
	 * Bidder, day and item counts are text here, not numbers, so sorting or summing them needs
	 * parsing by the caller.
	 */
	private String noOfBidders;
	private String noOfDays;
	private String noOfItems;
	private String sno;
	private String tenderRef;
	private String tenderStatus;
	/**
	 * visible is a String, not a boolean; this class never interprets it and returns whatever text
	 * was stored.
	 */
	private String visible;
	private String noOfDaysCount;
	
	/**
	 * Argument order matches the field order, including noOfDaysCount after visible. Since every
	 * parameter is a String, an argument passed out of place compiles and is stored in the wrong
	 * field.
	 */
	public HELPER_TENDER_STATUS(String category, String nitDate,
			String noOfBidders, String noOfDays, String noOfItems, String sno,
			String tenderRef, String tenderStatus, String visible,
			String noOfDaysCount) {
		super();
		// Values are stored unchanged and may be null.
		this.category = category;
		this.nitDate = nitDate;
		this.noOfBidders = noOfBidders;
		this.noOfDays = noOfDays;
		this.noOfItems = noOfItems;
		this.sno = sno;
		this.tenderRef = tenderRef;
		this.tenderStatus = tenderStatus;
		this.visible = visible;
		this.noOfDaysCount = noOfDaysCount;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getNitDate() {
		return nitDate;
	}
	public void setNitDate(String nitDate) {
		this.nitDate = nitDate;
	}
	public String getNoOfBidders() {
		return noOfBidders;
	}
	public void setNoOfBidders(String noOfBidders) {
		this.noOfBidders = noOfBidders;
	}
	public String getNoOfDays() {
		return noOfDays;
	}
	public void setNoOfDays(String noOfDays) {
		this.noOfDays = noOfDays;
	}
	public String getNoOfItems() {
		return noOfItems;
	}
	public void setNoOfItems(String noOfItems) {
		this.noOfItems = noOfItems;
	}
	public String getSno() {
		return sno;
	}
	public void setSno(String sno) {
		this.sno = sno;
	}
	public String getTenderRef() {
		return tenderRef;
	}
	public void setTenderRef(String tenderRef) {
		this.tenderRef = tenderRef;
	}
	public String getTenderStatus() {
		return tenderStatus;
	}
	public void setTenderStatus(String tenderStatus) {
		this.tenderStatus = tenderStatus;
	}
	public String getVisible() {
		return visible;
	}
	public void setVisible(String visible) {
		this.visible = visible;
	}
	public String getNoOfDaysCount() {
		return noOfDaysCount;
	}
	public void setNoOfDaysCount(String noOfDaysCount) {
		this.noOfDaysCount = noOfDaysCount;
	}
	
}
