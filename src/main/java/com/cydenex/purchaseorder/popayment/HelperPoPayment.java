/*
 * Holds one payment record as nine raw strings in the column order of the web response.
 * POPaymentInfoFragment creates one per '$'-separated entry, and AdapterPoPayment reads the values
 * back through the getters. Amounts, dates and numbers are kept as received text and never parsed,
 * so no arithmetic or formatting happens here.
 */
package com.cydenex.purchaseorder.popayment;

public class HelperPoPayment {

	/**
	 * When the fragment fills these fields, each one is a split substring and so is never null;
	 * null appears only if a caller passes or sets it.
	 */
	private String sNo;
	private String sanctioNo;
	private String sanctionDate;
	private String totalNetAmount;
	private String deduction;
	private String sanctionedAmmount;
	private String checkNo;
	private String checkDate;
	private String checkAmount;

	/**
	 * The parameter order matches item2[0] through item2[8] in
	 * POPaymentInfoFragment.onPostExecute, so reordering either side misplaces the columns.
	 */
	public HelperPoPayment(String sNo, String sanctioNo, String sanctionDate, String totalNetAmount, String deduction, String sanctionedAmmount, String checkNo, String checkDate, String checkAmount) {
		this.sNo = sNo;
		this.sanctioNo = sanctioNo;
		this.sanctionDate = sanctionDate;
		this.totalNetAmount = totalNetAmount;
		this.deduction = deduction;
		this.sanctionedAmmount = sanctionedAmmount;
		this.checkNo = checkNo;
		this.checkDate = checkDate;
		this.checkAmount = checkAmount;
	}

	public String getsNo() {
		return sNo;
	}

	public void setsNo(String sNo) {
		this.sNo = sNo;
	}

	public String getSanctioNo() {
		return sanctioNo;
	}

	public void setSanctioNo(String sanctioNo) {
		this.sanctioNo = sanctioNo;
	}

	public String getSanctionDate() {
		return sanctionDate;
	}

	public void setSanctionDate(String sanctionDate) {
		this.sanctionDate = sanctionDate;
	}

	public String getTotalNetAmount() {
		return totalNetAmount;
	}

	public void setTotalNetAmount(String totalNetAmount) {
		this.totalNetAmount = totalNetAmount;
	}

	public String getDeduction() {
		return deduction;
	}

	public void setDeduction(String deduction) {
		this.deduction = deduction;
	}

	public String getSanctionedAmmount() {
		return sanctionedAmmount;
	}

	public void setSanctionedAmmount(String sanctionedAmmount) {
		this.sanctionedAmmount = sanctionedAmmount;
	}

	public String getCheckNo() {
		return checkNo;
	}

	public void setCheckNo(String checkNo) {
		this.checkNo = checkNo;
	}

	public String getCheckDate() {
		return checkDate;
	}

	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}

	public String getCheckAmount() {
		return checkAmount;
	}

	public void setCheckAmount(String checkAmount) {
		this.checkAmount = checkAmount;
	}
}
