/*
 * Holds item stock counts for one category as strings: total items, items under QC, partially
 * QC-passed items, items ready for issue, a serial number and an item type id.
 */
package com.evdazo;

public class HelperItemStock {
	private String category, partialQCPassed, readyForIssue, sno,
			totalItems_in_cgmsc, underQC, itemTypeId;

	/**
	 * sno is the fourth argument and itemTypeId the last. Every parameter is a String, so a
	 * swapped pair still compiles and ends up in the wrong field. None of the counts is checked or
	 * summed here.
	 */
	public HelperItemStock(String category, String partialQCPassed,
			String readyForIssue, String sno, String totalItems_in_cgmsc,
			String underQC, String itemTypeId) {
		super();
		this.category = category;
		this.partialQCPassed = partialQCPassed;
		this.readyForIssue = readyForIssue;
		this.sno = sno;
		this.totalItems_in_cgmsc = totalItems_in_cgmsc;
		this.underQC = underQC;
		this.itemTypeId = itemTypeId;
	}

	public String getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(String itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getPartialQCPassed() {
		return partialQCPassed;
	}

	public void setPartialQCPassed(String partialQCPassed) {
		this.partialQCPassed = partialQCPassed;
	}

	public String getReadyForIssue() {
		return readyForIssue;
	}

	public void setReadyForIssue(String readyForIssue) {
		this.readyForIssue = readyForIssue;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getTotalItems_in_cgmsc() {
		return totalItems_in_cgmsc;
	}

	public void setTotalItems_in_cgmsc(String totalItems_in_cgmsc) {
		this.totalItems_in_cgmsc = totalItems_in_cgmsc;
	}

	public String getUnderQC() {
		return underQC;
	}

	public void setUnderQC(String underQC) {
		this.underQC = underQC;
	}

}
