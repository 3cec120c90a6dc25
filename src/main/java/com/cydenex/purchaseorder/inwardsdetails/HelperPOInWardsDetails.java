/*
 * Holds one inward record as nine raw strings in the column order of the web response.
 * POInwardInfoFragment creates one per '$'-separated entry, and AdapterPoInWardsDetails reads the
 * values back through the getters. No value is parsed or checked, so dates and quantities stay
 * text exactly as received.
 */
package com.cydenex.purchaseorder.inwardsdetails;

public class HelperPOInWardsDetails {

	/**
	 * When the fragment fills these fields, each one is a substring from String.split, which never
	 * yields null elements. A field can be null only if a caller passes or sets null.
	 */
	private String sNo;
	private String wareHouse;
	private String receiptDate;
	private String igrMrcDate;
	private String invoiceNoDate;
	private String batchNo;
	private String batchRecQty;
	private String shorTage;
	private String qcStatus;

	/**
	 * The parameter order matches item2[0] through item2[8] in POInwardInfoFragment.onPostExecute,
	 * so the columns must stay in this order.
	 */
	public HelperPOInWardsDetails(String sNo, String wareHouse, String receiptDate, String igrMrcDate, String invoiceNoDate, String batchNo, String batchRecQty, String shorTage, String qcStatus) {
		this.sNo = sNo;
		this.wareHouse = wareHouse;
		this.receiptDate = receiptDate;
		this.igrMrcDate = igrMrcDate;
		this.invoiceNoDate = invoiceNoDate;
		this.batchNo = batchNo;
		this.batchRecQty = batchRecQty;
		this.shorTage = shorTage;
		this.qcStatus = qcStatus;
	}

	public String getsNo() {
		return sNo;
	}

	public void setsNo(String sNo) {
		this.sNo = sNo;
	}

	public String getWareHouse() {
		return wareHouse;
	}

	public void setWareHouse(String wareHouse) {
		this.wareHouse = wareHouse;
	}

	public String getReceiptDate() {
		return receiptDate;
	}

	public void setReceiptDate(String receiptDate) {
		this.receiptDate = receiptDate;
	}

	public String getIgrMrcDate() {
		return igrMrcDate;
	}

	public void setIgrMrcDate(String igrMrcDate) {
		this.igrMrcDate = igrMrcDate;
	}

	public String getInvoiceNoDate() {
		return invoiceNoDate;
	}

	public void setInvoiceNoDate(String invoiceNoDate) {
		this.invoiceNoDate = invoiceNoDate;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getBatchRecQty() {
		return batchRecQty;
	}

	public void setBatchRecQty(String batchRecQty) {
		this.batchRecQty = batchRecQty;
	}

	public String getShorTage() {
		return shorTage;
	}

	public void setShorTage(String shorTage) {
		this.shorTage = shorTage;
	}

	public String getQcStatus() {
		return qcStatus;
	}

	public void setQcStatus(String qcStatus) {
		this.qcStatus = qcStatus;
	}
}
