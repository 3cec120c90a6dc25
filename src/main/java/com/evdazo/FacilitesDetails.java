/*
 * Carries one drug line issued to a facility: code, name, unit, issued amount and date, serial
 * number, requested quantity and, optionally, unit price and total price. Two constructors cover
 * rows with and without pricing. Everything is kept as strings, so any price arithmetic happens in
 * the code that fills or reads these objects.
 */
package com.evdazo;

public class FacilitesDetails {
	private String drugCode;
	private String drugName;
	private String drugUnit;
	private String drugIssue;
	private String drugIssueDate;
	private String drugsno;
	private String drugSingleUnitprice;
	private String totalPrice;

	/**
	 * Requested quantity is the last argument of both constructors, which keeps it apart from the
	 * issued amount held in drugIssue.
	 */
	private String requestedQty;
	/**
	 * Priced form: stores all nine values directly. totalPrice is taken as given and is not
	 * computed from drugSingleUnitprice.
	 */
	public FacilitesDetails(String drugCode, String drugName, String drugUnit,
			String drugIssue, String drugIssueDate, String drugsno,
			String drugSingleUnitprice, String totalPrice, String requestedQty) {
		super();
		this.drugCode = drugCode;
		this.drugName = drugName;
		this.drugUnit = drugUnit;
		this.drugIssue = drugIssue;
		this.drugIssueDate = drugIssueDate;
		this.drugsno = drugsno;
		this.drugSingleUnitprice = drugSingleUnitprice;
		this.totalPrice = totalPrice;
		this.requestedQty = requestedQty;
	}

	/**
	 * Unpriced form: drugSingleUnitprice and totalPrice stay null, so code that calls
	 * getTotalPrice on objects built this way must handle null.
	 */
	public FacilitesDetails(String drugCode, String drugName, String drugUnit,
			String drugIssue, String drugIssueDate, String drugsno,
			String requestedQty) {
		super();
		setDrugCode(drugCode);
		setDrugIssue(drugIssue);
		setDrugIssueDate(drugIssueDate);
		setDrugName(drugName);
		setDrugUnit(drugUnit);
		setDrugsno(drugsno);
		setRequestedQty(requestedQty);
	}

	public String getRequestedQty() {
		return requestedQty;
	}

	public void setRequestedQty(String requestedQty) {
		this.requestedQty = requestedQty;
	}

	public String getDrugSingleUnitprice() {
		return drugSingleUnitprice;
	}

	public void setDrugSingleUnitprice(String drugSingleUnitprice) {
		this.drugSingleUnitprice = drugSingleUnitprice;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getDrugCode() {
		return drugCode;
	}

	public void setDrugCode(String drugCode) {
		this.drugCode = drugCode;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getDrugUnit() {
		return drugUnit;
	}

	public void setDrugUnit(String drugUnit) {
		this.drugUnit = drugUnit;
	}

	public String getDrugIssue() {
		return drugIssue;
	}

	public void setDrugIssue(String drugIssue) {
		this.drugIssue = drugIssue;
	}

	public String getDrugIssueDate() {
		return drugIssueDate;
	}

	public void setDrugIssueDate(String drugIssueDate) {
		this.drugIssueDate = drugIssueDate;
	}

	public String getDrugsno() {
		return drugsno;
	}

	public void setDrugsno(String drugsno) {
		this.drugsno = drugsno;
	}

}
