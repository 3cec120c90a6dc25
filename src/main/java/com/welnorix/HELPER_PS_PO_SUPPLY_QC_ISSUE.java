/*
 * Holds one row of purchase-order supply and QC figures as twelve String values, with no parsing,
 * checks or derived values. The constructor fills every field in one call, and the getters and
 * setters then read or replace single fields.
 */
package com.welnorix;

public class HELPER_PS_PO_SUPPLY_QC_ISSUE {
	/**
	 * Every value, counts and amounts included, is kept as text, so a caller that needs numbers
	 * must parse them itself; a null is stored and returned as given.
	 */
	private String complete_passed;
	private String  fac_issue_value;
	private String issue_count;
	private String  item_in_po;
	private String itemCategory;
	private String no_of_po;
	private String paritial_passed;
	private String po_received;
	private String po_value_;
	private String sno;
	private String total_time_received;
	private String under_qc;
	
	/**
	 * Parameters come in the same order as the field declarations. All twelve are Strings, so
	 * passing two of them in swapped order still compiles and silently stores them in the wrong
	 * fields.
	 */
	public HELPER_PS_PO_SUPPLY_QC_ISSUE(String complete_passed,
			String fac_issue_value, String issue_count, String item_in_po,
			String itemCategory, String no_of_po, String paritial_passed,
			String po_received, String po_value_, String sno,
			String total_time_received, String under_qc) {
		super();
		// Each argument is stored as given, with no trimming or null check, so the getters return
		// exactly what was passed here or later set.
		this.complete_passed = complete_passed;
		this.fac_issue_value = fac_issue_value;
		this.issue_count = issue_count;
		this.item_in_po = item_in_po;
		this.itemCategory = itemCategory;
		this.no_of_po = no_of_po;
		this.paritial_passed = paritial_passed;
		this.po_received = po_received;
		this.po_value_ = po_value_;
		this.sno = sno;
		this.total_time_received = total_time_received;
		this.under_qc = under_qc;
	}
	public String getComplete_passed() {
		return complete_passed;
	}
	/**
	 * Setters replace one field without touching the others, so a row can be edited field by field
	 * after construction.
	 */
	public void setComplete_passed(String complete_passed) {
		this.complete_passed = complete_passed;
	}
	public String getFac_issue_value() {
		return fac_issue_value;
	}
	public void setFac_issue_value(String fac_issue_value) {
		this.fac_issue_value = fac_issue_value;
	}
	public String getIssue_count() {
		return issue_count;
	}
	public void setIssue_count(String issue_count) {
		this.issue_count = issue_count;
	}
	public String getItem_in_po() {
		return item_in_po;
	}
	public void setItem_in_po(String item_in_po) {
		this.item_in_po = item_in_po;
	}
	public String getItemCategory() {
		return itemCategory;
	}
	public void setItemCategory(String itemCategory) {
		this.itemCategory = itemCategory;
	}
	public String getNo_of_po() {
		return no_of_po;
	}
	public void setNo_of_po(String no_of_po) {
		this.no_of_po = no_of_po;
	}
	public String getParitial_passed() {
		return paritial_passed;
	}
	public void setParitial_passed(String paritial_passed) {
		this.paritial_passed = paritial_passed;
	}
	public String getPo_received() {
		return po_received;
	}
	public void setPo_received(String po_received) {
		this.po_received = po_received;
	}
	public String getPo_value_() {
		return po_value_;
	}
	public void setPo_value_(String po_value_) {
		this.po_value_ = po_value_;
	}
	public String getSno() {
		return sno;
	}
	public void setSno(String sno) {
		this.sno = sno;
	}
	public String getTotal_time_received() {
		return total_time_received;
	}
	public void setTotal_time_received(String total_time_received) {
		this.total_time_received = total_time_received;
	}
	public String getUnder_qc() {
		return under_qc;
	}
	public void setUnder_qc(String under_qc) {
		this.under_qc = under_qc;
	}
	
	

}
