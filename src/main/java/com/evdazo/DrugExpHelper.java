/*
 * Carries one row of drug stock by batch and expiry date: serial number, drug code and name,
 * batch, available stock, expiry date and a wh value. Every field is a string stored as given
 * through its setter, so no numeric or date checks happen here.
 */
package com.evdazo;

public class DrugExpHelper {
	private String sNo, drugCode, batchNo, avlStock, expDate, wh, drugName;

	/**
	 * Arguments are stored in parameter order, and drugName is the last argument, after wh.
	 */
	public DrugExpHelper(String sNo, String drugCode, String batchNo,
			String avlStock, String expDate, String wh, String drugName) {
		super();
		setsNo(sNo);
		setDrugCode(drugCode);
		setBatchNo(batchNo);
		setAvlStock(avlStock);
		setExpDate(expDate);
		setWh(wh);
		setDrugName(drugName);
	}

	public String getsNo() {
		return sNo;
	}

	public void setsNo(String sNo) {
		this.sNo = sNo;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getAvlStock() {
		return avlStock;
	}

	public void setAvlStock(String avlStock) {
		this.avlStock = avlStock;
	}

	public String getExpDate() {
		return expDate;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public String getWh() {
		return wh;
	}

	public void setWh(String wh) {
		this.wh = wh;
	}

	public String getDrugCode() {
		return drugCode;
	}

	public void setDrugCode(String drugCode) {
		this.drugCode = drugCode;
	}
}
